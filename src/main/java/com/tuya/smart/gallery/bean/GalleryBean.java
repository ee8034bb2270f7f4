package com.tuya.smart.gallery.bean;

import android.net.Uri;

/** A picture of the device's gallery: its media-store id, URI and rotation in degrees. */
public class GalleryBean {
    private final long id;
    private final Uri imgUri;
    private final int orientation;

    public GalleryBean(long id, Uri imgUri, int orientation) {
        this.id = id;
        this.imgUri = imgUri;
        this.orientation = orientation;
    }

    public long getId() {
        return id;
    }

    public Uri getImgUri() {
        return imgUri;
    }

    public int getOrientation() {
        return orientation;
    }
}
