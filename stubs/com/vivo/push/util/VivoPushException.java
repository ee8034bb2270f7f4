// Stand-in for a phone maker's push SDK error (com.vivo.push.util.VivoPushException).
package com.vivo.push.util;

public class VivoPushException extends Exception {
    public VivoPushException(String message) {
        super(message);
    }
}
