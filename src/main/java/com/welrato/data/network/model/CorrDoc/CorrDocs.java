/*
 * Gson model of one correspondence category: its name, the documents in it and two counts. These
 * are mapped from capitalised JSON keys such as Category and TotalLettersCount.
 */
package com.welrato.data.network.model.CorrDoc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CorrDocs {

@Expose
@SerializedName("Category")
private String category;
@Expose
@SerializedName("CorrespondenceDocuments")
private List<CorrespondenceDocument> correspondenceDocuments;
/**
 * The counts are primitive ints taken from the payload as given, not derived from the document
 * list. A missing key reads as 0, and nothing here keeps them in step with
 * correspondenceDocuments.size().
 */
@Expose
@SerializedName("TotalLettersCount")
private int totalLettersCount;
@Expose
@SerializedName("UnreadLettersCount")
private int unreadLettersCount;

public String getCategory() {
return category;
}

public List<CorrespondenceDocument> getCorrespondenceDocuments() {
return correspondenceDocuments;
}

public int getTotalLettersCount() {
return totalLettersCount;
}

public int getUnreadLettersCount() {
return unreadLettersCount;
}

public void setCategory(String category) {
this.category = category;
}

public void setCorrespondenceDocuments(List<CorrespondenceDocument> correspondenceDocuments) {
this.correspondenceDocuments = correspondenceDocuments;
}

public void setTotalLettersCount(int totalLettersCount) {
this.totalLettersCount = totalLettersCount;
}

public void setUnreadLettersCount(int unreadLettersCount) {
this.unreadLettersCount = unreadLettersCount;
}

}
