/*
 * Carries one preview item through a Parcel: its MediaKind, url and placeholder resource id. The
 * Parcel constructor must read the fields in the order writeToParcel writes them (kind as
 * Serializable, then url, then the int), or every value shifts into the wrong field. Android
 * rebuilds the bean from a Parcel through CREATOR.
 */
package com.tuya.smart.community.choose_pic.bean;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.MediaKind;

/**
 * A picture or video handed to the preview pages: its kind, url and the placeholder picture shown
 * while it loads.
 */
public class PreviewFileBean implements Parcelable {
    private MediaKind fileType;
    private String fileUrl;
    private int previewPicPlaceholder;

    public PreviewFileBean() {
    }

    protected PreviewFileBean(Parcel in) {
        // readSerializable returns null when null was written, so the kind may come back null.
        fileType = (MediaKind) in.readSerializable();
        fileUrl = in.readString();
        previewPicPlaceholder = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(fileType);
        dest.writeString(fileUrl);
        dest.writeInt(previewPicPlaceholder);
    }

    @Override
    public int describeContents() {
        // 0 means the contents hold no file descriptors.
        return 0;
    }

    public static final Creator<PreviewFileBean> CREATOR = new Creator<PreviewFileBean>() {
        @Override
        public PreviewFileBean createFromParcel(Parcel in) {
            return new PreviewFileBean(in);
        }

        @Override
        public PreviewFileBean[] newArray(int size) {
            return new PreviewFileBean[size];
        }
    };

    public MediaKind getFileType() {
        return fileType;
    }

    public void setFileType(MediaKind fileType) {
        this.fileType = fileType;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public int getPreviewPicPlaceholder() {
        return previewPicPlaceholder;
    }

    public void setPreviewPicPlaceholder(int previewPicPlaceholder) {
        this.previewPicPlaceholder = previewPicPlaceholder;
    }
}
