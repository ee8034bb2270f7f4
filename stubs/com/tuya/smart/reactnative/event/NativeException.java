// Stand-in for the React Native host's error (com.tuya.smart.reactnative.event.NativeException).
package com.tuya.smart.reactnative.event;

public class NativeException extends Exception {
    public NativeException(String message) {
        super(message);
    }
}
