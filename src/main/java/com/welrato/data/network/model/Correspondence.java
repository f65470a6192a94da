/*
 * Holds a list of MemberCorrespondence records in one public field, which stays null until it is
 * assigned.
 */
package com.welrato.data.network.model;

import java.util.ArrayList;

public class Correspondence {

    public ArrayList<MemberCorrespondence> MemberCorrespondence;
}
