/*
 * Serializable code and description pair whose toString returns only Description, which may be
 * null.
 */
package com.welrato.data.network.model;

import java.io.Serializable;

public class IPA implements Serializable {
    public String Code;
    public String Description;

    @Override
    public String toString() {
        return Description;
    }
}
