package com.welrato.data.network.model.CommPreferences;

import json.Exposed;
import json.JsonKey;

/**
 * Smaller Channel carrying only code and isSet. The imports decide whether this one or the
 * CommPrefModels version is used.
 */
public class Channel {

@Exposed
@JsonKey("code")
private String code;
@Exposed
@JsonKey("isSet")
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
