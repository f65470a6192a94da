/*
 * Read-only Gson model for one correspondence letter, mapped from the capitalised keys Id, Name,
 * Date and IsRead.
 */
package com.welrato.data.network.model.CorrDoc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One letter in a correspondence category. The date is kept as the server's yyyy-MM-dd text; the
 * id is what a read mark and a download send back.
 */
public class CorrespondenceDocument {

@Expose
@SerializedName("Id")
private String id;
@Expose
@SerializedName("Name")
private String name;
@Expose
@SerializedName("Date")
private String date;
/**
 * isRead is a primitive, so a payload without IsRead leaves it false and the letter reads as
 * unread.
 */
@Expose
@SerializedName("IsRead")
private boolean isRead;

public String getId() {
return id;
}

public String getName() {
return name;
}

public String getDate() {
return date;
}

public boolean isIsRead() {
return isRead;
}

}
