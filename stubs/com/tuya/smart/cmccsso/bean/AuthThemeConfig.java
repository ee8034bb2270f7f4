// Stand-in for the vendor one-tap sign-in page theme (com.tuya.smart.cmccsso.bean.AuthThemeConfig) and its Builder.
package com.tuya.smart.cmccsso.bean;

public class AuthThemeConfig {
    public static class Builder {
    }
}
