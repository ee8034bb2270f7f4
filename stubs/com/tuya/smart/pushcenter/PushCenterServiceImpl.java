// Stand-in for the vendor push center (implementation of com.tuya.smart.api.PushCenterService, service map): a
// message of any channel becomes a PushCenterBean and goes to the spec registered for its type (the spec classes
// are listed in assets/push_specs.txt, one a line); the notification the spec gives is posted, a tap on it starts
// the spec's intent.
package com.tuya.smart.pushcenter;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.text.TextUtils;
import android.util.Log;

import com.tuya.smart.android.push.bean.PushAlarmBean;
import com.tuya.smart.api.MicroContext;
import com.tuya.smart.api.PushCenterService;
import com.tuya.smart.api.bean.PushBean;
import com.tuya.smart.pushcenter.bean.PushCenterBean;
import com.tuya.smart.pushcenter.meta.CommonMeta;
import com.tuya.smart.pushcenter.spec.IPushSpec;
import com.tuya.smart.sdk.bean.push.TuyaPushBean;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class PushCenterServiceImpl extends PushCenterService {
    private static final String TAG = "PushCenter";
    private static final String CHANNEL = "push_center";
    private Map<String, IPushSpec> specs;
    private int notificationId;

    @Override
    public void parseTuyaPushBean(TuyaPushBean push) {
        dispatch(bean(push.getMsgId(), push.getType(), push.getLink(), push.getTitle(), push.getContent(), true));
    }

    @Override
    public void parsePushAlarmBean(PushAlarmBean alarm) {
        dispatch(bean(null, alarm.getType(), alarm.getLink(), alarm.getTitle(), alarm.getContent(), false));
    }

    @Override
    public void parsePushBean(PushBean push) {
        dispatch(bean(push.getMsgId(), push.getType(), push.getLink(), push.getTitle(), push.getContent(), false));
    }

    private static PushCenterBean bean(String msgId, String type, String link, String title, String content,
            boolean fromMqtt) {
        PushCenterBean bean = new PushCenterBean();
        bean.setMsgId(msgId);
        bean.setType(type);
        bean.setLink(link);
        bean.setTitle(title);
        bean.setContent(content);
        bean.setFromMQTT(fromMqtt);
        return bean;
    }

    private void dispatch(PushCenterBean bean) {
        IPushSpec spec = specs().get(bean.getType());
        if (spec == null) {
            Log.i(TAG, "no spec for " + bean.getType());
            return;
        }
        CommonMeta meta = spec.parser(bean, spec);
        if (meta != null) {
            notify(meta);
        }
    }

    private void notify(CommonMeta meta) {
        Application app = MicroContext.getApplication();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL, CHANNEL, NotificationManager.IMPORTANCE_HIGH));
        Notification.Builder builder = new Notification.Builder(app, CHANNEL)
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(meta.getTitle())
                .setContentText(meta.getContent())
                .setAutoCancel(true);
        if (meta.getIntent() != null) {
            builder.setContentIntent(PendingIntent.getActivity(app, notificationId, meta.getIntent(),
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        }
        manager.notify(++notificationId, builder.build());
    }

    private synchronized Map<String, IPushSpec> specs() {
        if (specs != null) {
            return specs;
        }
        specs = new HashMap<>();
        Application app = MicroContext.getApplication();
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(app.getAssets().open("push_specs.txt"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (TextUtils.isEmpty(line) || line.startsWith("#")) {
                    continue;
                }
                try {
                    IPushSpec spec = (IPushSpec) Class.forName(line).getDeclaredConstructor().newInstance();
                    specs.put(spec.setMessageType(), spec);
                } catch (ReflectiveOperationException | LinkageError e) {
                    Log.e(TAG, "cannot make spec " + line, e);
                }
            }
        } catch (IOException e) {
            Log.w(TAG, "no push_specs.txt", e);
        }
        return specs;
    }
}
