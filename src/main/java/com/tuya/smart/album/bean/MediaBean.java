/*
 * Holds one album item's URI, MIME type, creation time and duration, all fixed at construction,
 * plus a selection flag that can change. isFileUri and isVideo classify the item from the URI
 * scheme and the MIME prefix.
 */
package com.tuya.smart.album.bean;

import android.net.Uri;

/** One picture or video of the album. createTime and duration are in milliseconds. */
public class MediaBean implements IMediaBean {
    private final Uri mediaUri;
    private final String mimeType;
    /**
     * Boxed Long, so createTime and duration may be null, and callers that unbox them must check
     * first.
     */
    private final Long createTime;
    private final Long duration;
    private boolean select;

    public MediaBean(Uri mediaUri, String mimeType, Long createTime, Long duration) {
        this.mediaUri = mediaUri;
        this.mimeType = mimeType;
        this.createTime = createTime;
        this.duration = duration;
    }

    public Uri getMediaUri() {
        return mediaUri;
    }

    public String getMimeType() {
        return mimeType;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public Long getDuration() {
        return duration;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * A null URI, or a URI of any other scheme such as content, gives false.
     */
    public boolean isFileUri() {
        return mediaUri != null && "file".equals(mediaUri.getScheme());
    }

    /**
     * This is a case-sensitive prefix test: "video/mp4" counts as a video, while "image/jpeg" or a
     * null type does not.
     */
    public boolean isVideo() {
        return mimeType != null && mimeType.startsWith("video/");
    }
}
