// Stand-in for React Native's delegate (com.facebook.react.ReactDelegate).
package com.facebook.react;

public class ReactDelegate {
    private final ReactInstanceManager reactInstanceManager = new ReactInstanceManager();

    public ReactInstanceManager getReactInstanceManager() {
        return reactInstanceManager;
    }
}
