/*
 * Holds front and back side strings for an ID card plus a response status.
 */
package com.welrato.data.network.model;

public class IdCardImage {
    public final static String NOT_AVAILABLE = "Not Found";

    public String FrontSide;
    public String BackSide;
    public String ResponseStatus;


}
