package com.welrato.data.network.model.CorrespondenceDocsWrite;

import json.Exposed;
import json.JsonKey;

/**
 * Read-state model for one document. Its keys mix cases ("documentId", "IsRead"), and each must
 * match the server exactly.
 */
public class readDocs {

@Exposed
@JsonKey("documentId")
private String documentId;
@Exposed
@JsonKey("IsRead")
private boolean isRead;

public String getDocumentId() {
return documentId;
}

public boolean isIsRead() {
return isRead;
}

public void setDocumentId(String documentId) {
this.documentId = documentId;
}

public void setIsRead(boolean isRead) {
this.isRead = isRead;
}

}
