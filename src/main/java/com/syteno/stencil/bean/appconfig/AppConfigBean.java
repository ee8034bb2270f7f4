/*
 * A plain mutable holder of three int values for the app's look and ten feature switches. Each
 * field has a plain getter and setter, and nothing checks or derives a value. A new instance
 * therefore reads 0 for each int and false for each switch until a setter runs.
 */
package com.syteno.stencil.bean.appconfig;

/**
 * The app's look and the features it offers, from the stored config or the theme's attributes.
 */
public class AppConfigBean {
    /**
     * Stays 0 until set, and the getter does no lookup, so whoever reads it decides how to use the
     * int.
     */
    private int bgHomeImage;
    /**
     * Stays 0 until set, which as a colour int is fully transparent.
     */
    private int appBgColor;
    private int swipeRefreshColor;
    /**
     * Each switch from here on starts false, so a feature counts as off until its setter is
     * called.
     */
    private boolean supportScene;
    private boolean supportDeviceType;
    private boolean supportExperience;
    private boolean supportSceneShortCut;
    private boolean supportSpeech;
    private boolean supportEcho;
    private boolean supportGoogleHome;
    private boolean supportIFTTT;
    /**
     * The name appears as it stands in the accessors too (isSupportTamllGenie), so renaming the
     * field changes the names that callers use.
     */
    private boolean supportTamllGenie;
    private boolean supportMesh;

    public int getBgHomeImage() {
        return bgHomeImage;
    }

    public void setBgHomeImage(int bgHomeImage) {
        this.bgHomeImage = bgHomeImage;
    }

    public int getAppBgColor() {
        return appBgColor;
    }

    public void setAppBgColor(int appBgColor) {
        this.appBgColor = appBgColor;
    }

    public int getSwipeRefreshColor() {
        return swipeRefreshColor;
    }

    public void setSwipeRefreshColor(int swipeRefreshColor) {
        this.swipeRefreshColor = swipeRefreshColor;
    }

    public boolean isSupportScene() {
        return supportScene;
    }

    public void setSupportScene(boolean supportScene) {
        this.supportScene = supportScene;
    }

    public boolean isSupportDeviceType() {
        return supportDeviceType;
    }

    public void setSupportDeviceType(boolean supportDeviceType) {
        this.supportDeviceType = supportDeviceType;
    }

    public boolean isSupportExperience() {
        return supportExperience;
    }

    public void setSupportExperience(boolean supportExperience) {
        this.supportExperience = supportExperience;
    }

    public boolean isSupportSceneShortCut() {
        return supportSceneShortCut;
    }

    public void setSupportSceneShortCut(boolean supportSceneShortCut) {
        this.supportSceneShortCut = supportSceneShortCut;
    }

    public boolean isSupportSpeech() {
        return supportSpeech;
    }

    public void setSupportSpeech(boolean supportSpeech) {
        this.supportSpeech = supportSpeech;
    }

    public boolean isSupportEcho() {
        return supportEcho;
    }

    public void setSupportEcho(boolean supportEcho) {
        this.supportEcho = supportEcho;
    }

    public boolean isSupportGoogleHome() {
        return supportGoogleHome;
    }

    public void setSupportGoogleHome(boolean supportGoogleHome) {
        this.supportGoogleHome = supportGoogleHome;
    }

    public boolean isSupportIFTTT() {
        return supportIFTTT;
    }

    public void setSupportIFTTT(boolean supportIFTTT) {
        this.supportIFTTT = supportIFTTT;
    }

    public boolean isSupportTamllGenie() {
        return supportTamllGenie;
    }

    public void setSupportTamllGenie(boolean supportTamllGenie) {
        this.supportTamllGenie = supportTamllGenie;
    }

    public boolean isSupportMesh() {
        return supportMesh;
    }

    public void setSupportMesh(boolean supportMesh) {
        this.supportMesh = supportMesh;
    }
}
