/*
 * Gson model of a phone entry: the number and whether it is enabled, read from the phoneNumber and
 * isEnabled keys. A missing isEnabled key leaves false.
 */
package com.welrato.data.network.model.CommPrefModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Phone {

@Expose
@SerializedName("isEnabled")
private boolean isEnabled;
@Expose
@SerializedName("phoneNumber")
private String phoneNumber;

public String getPhoneNumber() {
return phoneNumber;
}

public boolean isIsEnabled() {
return isEnabled;
}

public void setIsEnabled(boolean isEnabled) {
this.isEnabled = isEnabled;
}

public void setPhoneNumber(String phoneNumber) {
this.phoneNumber = phoneNumber;
}

}
