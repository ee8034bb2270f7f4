// Stand-in for the React Native host's script loader (com.tuya.smart.reactnative.preload.JsLoaderManager).
package com.tuya.smart.reactnative.preload;

public class JsLoaderManager {
    /** Hears about the React context a load makes (no React runtime here). */
    public interface ReactContextCallBack {
    }
}
