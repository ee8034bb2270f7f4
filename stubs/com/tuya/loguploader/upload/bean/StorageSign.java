// Stand-in for the log uploader's upload permit (com.tuya.loguploader.upload.bean.StorageSign): where the log
// file goes.
package com.tuya.loguploader.upload.bean;

public class StorageSign {
    private String url;

    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
}
