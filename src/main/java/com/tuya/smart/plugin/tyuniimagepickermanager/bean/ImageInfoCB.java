/*
 * A plain holder for an image's width, height, orientation and type.
 */
package com.tuya.smart.plugin.tyuniimagepickermanager.bean;

public class ImageInfoCB {
    public float width;
    public float height;
    public String orientation;
    public String type;
}
