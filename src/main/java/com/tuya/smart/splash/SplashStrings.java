/*
 * Holds five splash string resource ids as int constants, so the splash code reads every one of
 * them through this single class, which cannot be instantiated.
 */
package com.tuya.smart.splash;

/** Names for the splash string resources that the code reads. */
public final class SplashStrings {
    public static final int ty_splash_user_privacy_url = R.string.ty_splash_user_privacy_url;
    public static final int privacy = R.string.privacy;
    public static final int service_agreement = R.string.service_agreement;
    public static final int third_sdk_service_content = R.string.third_sdk_service_content;
    public static final int ty_privacy_children_policy = R.string.ty_privacy_children_policy;

    private SplashStrings() {
    }
}
