/*
 * Gson model pairing a document id with a read flag, serialised under documentId and IsRead. The
 * differing key capitalisation must match the JSON exactly.
 */
package com.welrato.data.network.model.CorrespondenceDocsWrite;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class readDocs {

@Expose
@SerializedName("documentId")
private String documentId;
@Expose
@SerializedName("IsRead")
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
