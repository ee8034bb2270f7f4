package com.tuya.smart.gzlminiapp.core.api.miniapp;

/**
 * The capsule's rectangle on the screen, as unnamed.MiniAppManager fills it: a width, b height,
 * c top, d right, e bottom, f left.
 */
public class a {
    public int a;
    public int b;
    public int c;
    public int d;
    public int e;
    public int f;
}
