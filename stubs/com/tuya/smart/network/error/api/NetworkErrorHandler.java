// Stand-in for the vendor network-error presenter (com.tuya.smart.network.error.api.NetworkErrorHandler): shows
// the error message as a toast (the code when there is no message).
package com.tuya.smart.network.error.api;

import android.content.Context;
import android.widget.Toast;

public final class NetworkErrorHandler {
    private NetworkErrorHandler() {
    }

    public static void showError(Context context, String errorCode, String errorMsg) {
        Toast.makeText(context, errorMsg != null ? errorMsg : String.valueOf(errorCode), Toast.LENGTH_SHORT).show();
    }
}
