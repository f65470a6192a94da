/*
 * Claim holding header and line lists; hasHeaders is false when Headers is null or empty.
 */
package com.welrato.data.network.model;

import com.welrato.models.ClaimDetail;
import com.welrato.models.ClaimHeader;

import java.util.ArrayList;

public class Claim
{
    public ArrayList<ClaimHeader> Headers;
    public ArrayList<ClaimDetail> ClaimLines;

    public boolean hasHeaders()
    {
        return Headers != null && !Headers.isEmpty();
    }
}
