package com.welrato.data.network.model.CommPrefModels;

import json.Exposed;
import json.JsonKey;

/**
 * JSON model for a phone entry. isEnabled is primitive, so an unset flag reads as false.
 */
public class Phone {

@Exposed
@JsonKey("isEnabled")
private boolean isEnabled;
@Exposed
@JsonKey("phoneNumber")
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
