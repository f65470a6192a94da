/*
 * Gson model of a correspondence type: a type code, a display name and the documents of that type,
 * read from the TypeCode, DisplayName and CorrespondenceDocuments keys.
 */
package com.welrato.data.network.model.CorrDoc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CorrespondenceType {

@Expose
@SerializedName("CorrespondenceDocuments")
private List<CorrespondenceDocument> correspondenceDocuments;
@Expose
@SerializedName("DisplayName")
private String displayName;
@Expose
@SerializedName("TypeCode")
private String typeCode;

/**
 * Returns the stored list reference itself, or null when the key was absent from the JSON.
 */
public List<CorrespondenceDocument> getCorrespondenceDocuments() {
return correspondenceDocuments;
}

public String getDisplayName() {
return displayName;
}

public String getTypeCode() {
return typeCode;
}

public void setCorrespondenceDocuments(List<CorrespondenceDocument> correspondenceDocuments) {
this.correspondenceDocuments = correspondenceDocuments;
}

public void setDisplayName(String displayName) {
this.displayName = displayName;
}

public void setTypeCode(String typeCode) {
this.typeCode = typeCode;
}

}
