package com.tuya.smart.gzlminiapp.core.api.miniapp;

/**
 * The capsule's rectangle on the screen, as unnamed.MiniAppManager fills it.
 */
public class CapsuleBounds {
    public int width;
    public int height;
    public int top;
    public int right;
    public int bottom;
    public int left;
}
