// Stand-in for React Native's context (com.facebook.react.bridge.ReactContext); no React runtime runs here.
package com.facebook.react.bridge;

import android.content.Context;
import android.content.ContextWrapper;

public class ReactContext extends ContextWrapper {
    public ReactContext(Context base) {
        super(base);
    }
}
