package com.welrato.data.network.model.CorrDoc;

import json.Exposed;
import json.JsonKey;

import java.util.List;

/**
 * One correspondence type with its documents. CorrespondenceDocument resolves from the same
 * package.
 */
public class CorrespondenceType {

@Exposed
@JsonKey("CorrespondenceDocuments")
private List<CorrespondenceDocument> correspondenceDocuments;
@Exposed
@JsonKey("DisplayName")
private String displayName;
/**
 * TypeCode and DisplayName are separate values. Match on the code and show the name.
 */
@Exposed
@JsonKey("TypeCode")
private String typeCode;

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
