/*
 * Registers one high-importance Android notification channel per entry in the parallel
 * TuyaPushChnnels arrays, and does so only on API 26 and above. createNotificationChannels walks
 * the arrays by index and resolves each entry's sound URI through MediaTypeLookup. It then hands
 * the id, name and sound to the private helper, which builds the channel and registers it with the
 * system NotificationManager.
 */
package com.tuya.smart.push.pushmanager.utils;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.tuya.smart.api.MicroContext;
import com.tuya.smart.push.api.TuyaPushChnnels;
import com.syteno.stencil.component.media.MediaTypeLookup;

public class NotificationUtils {

    @TargetApi(Build.VERSION_CODES.O)
    private static void createNotificationChannel(String channelId, String channelName, int importance, String soundUri) {
        // Entries with a null or empty id are skipped rather than registered.
        if (TextUtils.isEmpty(channelId)) return;
        NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
        channel.setSound(Uri.parse(soundUri), android.app.Notification.AUDIO_ATTRIBUTES_DEFAULT);
        // Android reads this pattern as alternating off and on times: wait 300 ms, vibrate 1000
        // ms, then repeat once.
        channel.setVibrationPattern(new long[]{300, 1000, 300, 1000});
        channel.canBypassDnd();
        channel.setBypassDnd(true);
        channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
        NotificationManager notificationManager = (NotificationManager) MicroContext.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(channel);
    }

    public static void createNotificationChannels() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // channelIds, channelNames and medialFileTypes are read at the same index, so the
            // other two need at least as many entries as channelIds.
            for (int i = 0; i < TuyaPushChnnels.channelIds.length; i++) {
                String soundUri = MediaTypeLookup.to(TuyaPushChnnels.medialFileTypes[i]).medialFile;
                createNotificationChannel(TuyaPushChnnels.channelIds[i], TuyaPushChnnels.channelNames[i], NotificationManager.IMPORTANCE_HIGH, soundUri);
            }
        }
    }
}
