/*
 * Maps an error code to a resource name: Code 12 gives "reg_error_12".
 */
package com.welrato.data.network.model;

public class RegisterError {
    public int Code;
    public String Message;

    public String getErrorResourceString() {
        return "reg_error_" + Code;
    }
}
