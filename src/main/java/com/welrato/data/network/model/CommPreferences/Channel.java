/*
 * Gson model pairing a channel code with its isSet flag, the reduced channel shape held by
 * CommPreferences.ContactPreference. A missing isSet key reads as false.
 */
package com.welrato.data.network.model.CommPreferences;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Channel {

@Expose
@SerializedName("code")
private String code;
@Expose
@SerializedName("isSet")
private boolean isSet;

public String getCode() {
return code;
}

public boolean isIsSet() {
return isSet;
}

public void setCode(String code) {
this.code = code;
}

public void setIsSet(boolean isSet) {
this.isSet = isSet;
}

}
