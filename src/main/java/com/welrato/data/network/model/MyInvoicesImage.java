/*
 * Carries the fields of a stored file record, namely object name, bucket, URL, size, tag and
 * content type, plus a nested MetaData and Tags object and optionally the file body as Base64
 * text. Gson fills it from JSON, and it can also travel by Java serialization or through a Parcel.
 * The Parcel constructor reads the eleven fields in exactly the order writeToParcel writes them,
 * so a field added to one must go at the same position in the other.
 */
package com.welrato.data.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MyInvoicesImage implements Serializable, Parcelable
{

    /**
     * This nested MetaData is itself Parcelable and Serializable, so Gson, Parcel and Java
     * serialization each handle it as one value.
     */
    @SerializedName("MetaData")
    @Expose
    private MetaData metaData;
    @SerializedName("Tags")
    @Expose
    private Tags tags;
    /**
     * This "ContentType" key is separate from the "Content-Type" entry inside metaData, and each
     * is filled from its own key.
     */
    @SerializedName("ContentType")
    @Expose
    private String contentType;
    @SerializedName("ETag")
    @Expose
    private String eTag;
    /**
     * This is a primitive int, so a missing "FileSize" key leaves it at 0.
     */
    @SerializedName("FileSize")
    @Expose
    private int fileSize;
    @SerializedName("Url")
    @Expose
    private String url;
    @SerializedName("BucketId")
    @Expose
    private String bucketId;
    @SerializedName("ObjectName")
    @Expose
    private String objectName;
    /**
     * This is a primitive boolean, so a missing "IsDir" key leaves it false; its getter is named
     * isIsDir.
     */
    @SerializedName("IsDir")
    @Expose
    private boolean isDir;
    /**
     * Typed as Object, so Gson fills it with whatever JSON shape arrives, such as a string,
     * number, map, list or null.
     */
    @SerializedName("VersionId")
    @Expose
    private Object versionId;
    /**
     * Holds the file body as Base64 text; nothing here decodes it.
     */
    @SerializedName("FileContentInBase64")
    @Expose
    private String fileContentInBase64;

    /**
     * Java serialization checks this number on read; changing it breaks reading of stored objects.
     */
    private static final long serialVersionUID = -2188983503687794357L;

    public MyInvoicesImage() {
    }

    protected MyInvoicesImage(Parcel in) {
        // readValue rebuilds the nested MetaData through its CREATOR, which it finds with the
        // MetaData class loader passed here.
        this.metaData = (MetaData)in.readValue((MetaData.class.getClassLoader()));
        this.tags = (Tags)in.readValue((Tags.class.getClassLoader()));
        this.contentType = (String)in.readValue((String.class.getClassLoader()));
        this.eTag = (String)in.readValue((String.class.getClassLoader()));
        // fileSize was boxed to an Integer when written, so the Integer returned here is unboxed
        // into the int field; isDir below works the same way as a Boolean.
        this.fileSize = (Integer)in.readValue((int.class.getClassLoader()));
        this.url = (String)in.readValue((String.class.getClassLoader()));
        this.bucketId = (String)in.readValue((String.class.getClassLoader()));
        this.objectName = (String)in.readValue((String.class.getClassLoader()));
        this.isDir = (Boolean)in.readValue((boolean.class.getClassLoader()));
        // Reads back whatever type writeValue recorded for versionId, or null.
        this.versionId = (Object)in.readValue((Object.class.getClassLoader()));
        this.fileContentInBase64 = (String)in.readValue((String.class.getClassLoader()));
    }

    /**
     *
     * @return
     * The metaData
     */
    public MetaData getMetaData() {
        return metaData;
    }

    /**
     *
     * @param metaData
     * The MetaData
     */
    public void setMetaData(MetaData metaData) {
        this.metaData = metaData;
    }

    /**
     *
     * @return
     * The tags
     */
    public Tags getTags() {
        return tags;
    }

    /**
     *
     * @param tags
     * The Tags
     */
    public void setTags(Tags tags) {
        this.tags = tags;
    }

    /**
     *
     * @return
     * The contentType
     */
    public String getContentType() {
        return contentType;
    }

    /**
     *
     * @param contentType
     * The ContentType
     */
    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    /**
     *
     * @return
     * The eTag
     */
    public String getETag() {
        return eTag;
    }

    /**
     *
     * @param eTag
     * The ETag
     */
    public void setETag(String eTag) {
        this.eTag = eTag;
    }

    /**
     *
     * @return
     * The fileSize
     */
    public int getFileSize() {
        return fileSize;
    }

    /**
     *
     * @param fileSize
     * The FileSize
     */
    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    /**
     *
     * @return
     * The url
     */
    public String getUrl() {
        return url;
    }

    /**
     *
     * @param url
     * The Url
     */
    public void setUrl(String url) {
        this.url = url;
    }

    /**
     *
     * @return
     * The bucketId
     */
    public String getBucketId() {
        return bucketId;
    }

    /**
     *
     * @param bucketId
     * The BucketId
     */
    public void setBucketId(String bucketId) {
        this.bucketId = bucketId;
    }

    /**
     *
     * @return
     * The objectName
     */
    public String getObjectName() {
        return objectName;
    }

    /**
     *
     * @param objectName
     * The ObjectName
     */
    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    /**
     *
     * @return
     * The isDir
     */
    public boolean isIsDir() {
        // Returns false when the JSON had no "IsDir" key, the same as an explicit false.
        return isDir;
    }

    /**
     *
     * @param isDir
     * The IsDir
     */
    public void setIsDir(boolean isDir) {
        this.isDir = isDir;
    }

    /**
     *
     * @return
     * The versionId
     */
    public Object getVersionId() {
        return versionId;
    }

    /**
     *
     * @param versionId
     * The VersionId
     */
    public void setVersionId(Object versionId) {
        this.versionId = versionId;
    }

    /**
     *
     * @return
     * The fileContentInBase64
     */
    public String getFileContentInBase64() {
        return fileContentInBase64;
    }

    /**
     *
     * @param fileContentInBase64
     * The FileContentInBase64
     */
    public void setFileContentInBase64(String fileContentInBase64) {
        this.fileContentInBase64 = fileContentInBase64;
    }

    public static final Parcelable.Creator<com.welrato.data.network.model.MyInvoicesImage> CREATOR = new Parcelable.Creator<com.welrato.data.network.model.MyInvoicesImage>() {

        public com.welrato.data.network.model.MyInvoicesImage createFromParcel(Parcel in) {
            return new com.welrato.data.network.model.MyInvoicesImage(in);
        }

        public com.welrato.data.network.model.MyInvoicesImage[] newArray(int size) {

            // Entries start null, and Parcel fills them when reading arrays.
            return new com.welrato.data.network.model.MyInvoicesImage[size];
        }
    };

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(metaData);
        dest.writeValue(tags);
        dest.writeValue(contentType);
        dest.writeValue(eTag);
        dest.writeValue(fileSize);
        dest.writeValue(url);
        dest.writeValue(bucketId);
        dest.writeValue(objectName);
        dest.writeValue(isDir);
        // writeValue supports only types Parcel knows how to write, so versionId must hold one of
        // them, such as a string, number, map, list or null.
        dest.writeValue(versionId);
        dest.writeValue(fileContentInBase64);
    }

    public int describeContents() {
        // Zero means the content has no file descriptors.
        return 0;
    }

}
