// Stand-in for a phone maker's push SDK network receiver (com.xiaomi.push.service.receivers.NetworkStatusReceiver).
package com.xiaomi.push.service.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NetworkStatusReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
