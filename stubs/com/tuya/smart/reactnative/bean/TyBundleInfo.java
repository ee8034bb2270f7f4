// Stand-in for the React Native host's bundle description (com.tuya.smart.reactnative.bean.TyBundleInfo):
// a script bundle's name and file.
package com.tuya.smart.reactnative.bean;

public class TyBundleInfo {
    private String name;
    private String jsBundleFilePath;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getJsBundleFilePath() {
        return jsBundleFilePath;
    }

    public void setJsBundleFilePath(String jsBundleFilePath) {
        this.jsBundleFilePath = jsBundleFilePath;
    }
}
