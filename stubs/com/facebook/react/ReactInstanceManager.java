// Stand-in for React Native's instance manager (com.facebook.react.ReactInstanceManager): no React context is made.
package com.facebook.react;

import com.facebook.react.bridge.ReactContext;

public class ReactInstanceManager {
    public ReactContext getCurrentReactContext() {
        return null;
    }
}
