/*
 * Gson model of one channel entry in the communication preference payload. It maps the JSON keys
 * code, label, isApplicable, isReadOnly and isSet onto fields, with plain getters and setters and
 * no checks.
 */
package com.welrato.data.network.model.CommPrefModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Channel {

@Expose
@SerializedName("code")
private String code;
/**
 * The three flags are primitive booleans, so a key missing from the JSON leaves them false rather
 * than null.
 */
@Expose
@SerializedName("isApplicable")
private boolean isApplicable;
@Expose
@SerializedName("isReadOnly")
private boolean isReadOnly;
@Expose
@SerializedName("isSet")
private boolean isSet;
@Expose
@SerializedName("label")
private String label;

public String getCode() {
return code;
}

public String getLabel() {
return label;
}

public boolean isIsApplicable() {
return isApplicable;
}

public boolean isIsReadOnly() {
return isReadOnly;
}

public boolean isIsSet() {
return isSet;
}

public void setCode(String code) {
this.code = code;
}

public void setIsApplicable(boolean isApplicable) {
this.isApplicable = isApplicable;
}

public void setIsReadOnly(boolean isReadOnly) {
this.isReadOnly = isReadOnly;
}

public void setIsSet(boolean isSet) {
this.isSet = isSet;
}

public void setLabel(String label) {
this.label = label;
}

}
