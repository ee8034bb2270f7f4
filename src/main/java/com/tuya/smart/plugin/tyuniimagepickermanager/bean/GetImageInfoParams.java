package com.tuya.smart.plugin.tyuniimagepickermanager.bean;

public class GetImageInfoParams {
    /** The picture: a file or content URI, or a web address. */
    public String src;
}
