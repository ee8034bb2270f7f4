// Stand-in for the vendor network-error handling (com.tuya.smart.network.error.api.ApiNetworkErrorManager): the
// error message as a toast.
package com.tuya.smart.network.error.api;

import android.content.Context;
import android.widget.Toast;

public final class ApiNetworkErrorManager {
    private ApiNetworkErrorManager() {
    }

    public static void handleError(Context context, String errorCode, String errorMsg) {
        Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();
    }
}
