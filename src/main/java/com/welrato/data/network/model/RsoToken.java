/*
 * Plain holder for a Type and a Url string, set field by field.
 */
package com.welrato.data.network.model;

public class RsoToken {

    public String Type;
    public String Url;
}
