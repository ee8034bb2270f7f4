/*
 * Routes alert-task links to their screens and turns incoming MQTT alert pushes into in-app
 * navigation. A static listener keeps only protocol 856 messages, reads the alert fields from the
 * nested JSON payload and navigates by a link name that route also handles. route compares the
 * alert's block id with the project service's current project id. When they differ, it forwards
 * the bundle to "ty_py_switch_community"; otherwise it opens the matching activity. invokeEvent
 * registers the listener on login and removes it on logout, so pushes are handled only while a
 * user is logged in.
 */
package com.tuya.property.alerttask.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.tuya.property.alerttask.view.activity.AlertDetailActivity;
import com.tuya.property.alerttask.view.activity.AlertTaskMainActivity;
import com.tuya.property.alerttask.view.activity.AlertTaskPushDialogActivity;
import com.tuya.property.project.api.AbsPropertyProjectService;
import com.tuya.smart.android.mqtt.ITuyaMqttRetainChannelListener;
import com.tuya.smart.android.mqtt.MqttMessageBean;
import com.tuya.smart.home.sdk.TuyaHomeSdk;

import unnamed.AlertTaskKeys;
import unnamed.EventRouter;
import unnamed.NavigationBuilder;
import unnamed.Router;

public class AlertTaskApp extends EventRouter {

  /**
   * 告警任务的消息接收器
   */
  static ITuyaMqttRetainChannelListener mqttRetainChannelListener =
      new ITuyaMqttRetainChannelListener() {
        @Override
        public void onMessageReceived(MqttMessageBean mqttMessageBean) {
          // Any other protocol is dropped before its data is read.
          if (mqttMessageBean.getProtocol() != 856) return;
          JSONObject data = mqttMessageBean.getData();
          if (data == null) {
            return;
          }
          // Any exception thrown while parsing is printed and swallowed, so one malformed push
          // does not escape the listener. This includes a null "data" or "cloudParams" value,
          // which causes a null dereference.
          try {
            parseAlertPayload(data);
          } catch (Exception e) {
            e.printStackTrace();
          }
        }

        private void parseAlertPayload(JSONObject data) {
          // The expected shape is data.data.reqType equal to "communityEbaAlertNotice", with the
          // fields under data.data.cloudParams. Any other shape returns without navigating.
          if (!data.containsKey("data")) {
            return;
          }
          JSONObject payload = data.getJSONObject("data");
          if (payload.containsKey("reqType")) {
            if ("communityEbaAlertNotice".equals(payload.getString("reqType"))) {
              if (payload.containsKey("cloudParams")) {
                JSONObject cloudParams = payload.getJSONObject("cloudParams");

                // Each missing key falls back to an empty string, except deviceCatalogPathCN,
                // which defaults to "1". A key that is present with a null value still yields
                // null.
                String blockId = cloudParams.containsKey("blockId") ? cloudParams.getString("blockId") : "";
                String alertRecordId = cloudParams.containsKey("alertRecordId") ? cloudParams.getString("alertRecordId") : "";
                String deviceName = cloudParams.containsKey("deviceName") ? cloudParams.getString("deviceName") : "";
                String alertContent = cloudParams.containsKey("alertContent") ? cloudParams.getString("alertContent") : "";
                String deviceCatalogPathCN = cloudParams.containsKey("deviceCatalogPathCN") ? cloudParams.getString("deviceCatalogPathCN") : "1";
                String alertHappenTime = cloudParams.containsKey("alertHappenTime") ? cloudParams.getString("alertHappenTime") : "";
                NavigationBuilder builder = new NavigationBuilder(com.tuya.smart.api.a.b(),
                    "ty_property_alert_task_message");
                // blockId is stored under BLOCK_ID, which route reads back as the community id.
                builder.addString(AlertTaskKeys.BLOCK_ID, blockId);
                builder.addString(AlertTaskKeys.ALERT_RECORD_ID, alertRecordId);
                builder.addString(AlertTaskKeys.DEVICE_NAME, deviceName);
                builder.addString(AlertTaskKeys.ALERT_CONTENT, alertContent);
                builder.addString(AlertTaskKeys.DEVICE_CATALOG_PATH, deviceCatalogPathCN);
                builder.addString(AlertTaskKeys.ALERT_HAPPEN_TIME, alertHappenTime);
                Router.navigate(builder);
              }
            }
          }
        }
      };

  /**
   * Holds the Intent last built by route and is shared across calls. Each branch assigns a new
   * Intent before using it.
   */
  Intent intent;

  @Override
  public void route(Context context, String link, Bundle bundle, int requestCode) {

    // The block id serves as the community id in the two branches that check the current
    // community.
    String communityId = bundle.getString(AlertTaskKeys.BLOCK_ID);

    switch (link) {
      case "ty_property_alert_task_detail":
        // 从推送过来的 相关告警详情
        boolean isFormPush = bundle.getBoolean("isFormPush");

        // Only pushed details check the community; a detail opened without the flag starts
        // AlertDetailActivity directly.
        if (isFormPush) {
          boolean currentCommunity = isCurrentCommunity(communityId);
          if (!currentCommunity) {
            // 非当前项目
            bundle.putString("link", "ty_property_alert_task_detail");
            bundle.putString("community_id", communityId);
            NavigationBuilder builder = new NavigationBuilder(context, "ty_py_switch_community");
            builder.addExtras(bundle);
            Router.navigate(builder);
          } else {
            // 在当前项目
            intent = new Intent(context, AlertDetailActivity.class);
            intent.putExtras(bundle);
            com.syteno.stencil.utils.ActivityNavigator.startActivity((Activity) context, intent, 0, false);
          }
        } else {
          intent = new Intent(context, AlertDetailActivity.class);
          intent.putExtras(bundle);
          com.syteno.stencil.utils.ActivityNavigator.startActivity((Activity) context, intent, 0, false);
        }
        break;

      case "ty_property_alert_task_message":
        // Unlike the detail link, this link has no push flag to test and always checks the
        // community.
        boolean inTheCurrentCommunity = isCurrentCommunity(communityId);
        if (!inTheCurrentCommunity) {
          //在不同的项目中
          bundle.putString("link", "ty_property_alert_task_message");
          bundle.putString("community_id", communityId);
          NavigationBuilder builder = new NavigationBuilder(context, "ty_py_switch_community");
          builder.addExtras(bundle);
          Router.navigate(builder);
        } else {
          //在当前的项目中
          Activity activity = com.tuya.smart.utils.a.l();
          // When no activity is returned, nothing is opened and the message is dropped.
          if (activity != null) {
            intent = new Intent(activity, AlertTaskPushDialogActivity.class);
            intent.putExtras(bundle);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            com.syteno.stencil.utils.ActivityNavigator.startActivity(activity, intent, 3, false);

          }
        }

        break;

      case "ty_py_eba_alert_task":
        intent = new Intent(context, AlertTaskMainActivity.class);
        intent.putExtras(bundle);
        com.syteno.stencil.utils.ActivityNavigator.startActivity((Activity) context, intent, 0, false);
        break;

      default:
    }
  }

  /**
   * Returns false for a null or empty id. It also returns false when the project service is
   * missing, because equals against a null project id is false. For example, id "123" with current
   * project "123" gives true, and "123" with "456" gives false.
   */
  public boolean isCurrentCommunity(String communityId) {
    boolean isEmpty = TextUtils.isEmpty(communityId);
    if(isEmpty){
      return false;
    }
    boolean isCurrentCommunity = false;

    AbsPropertyProjectService service = (AbsPropertyProjectService) com.tuya.smart.api.a.d().a(AbsPropertyProjectService.class.getName());
    String projectId = service != null ? service.getProjectId() : null;
    isCurrentCommunity = communityId.equals(projectId);

    return isCurrentCommunity;

  }

  @Override
  public void invokeEvent(String action, Bundle data) {

    // Only "global_user_event" is handled. Its boolean "login" extra, which reads as false when
    // absent, chooses between registering and unregistering the listener.
    if (TextUtils.equals(action, "global_user_event")) {
      boolean status = data.getBoolean("login");
      if (status) {
        TuyaHomeSdk.getMqttChannelInstance().registerMqttRetainChannelListener(mqttRetainChannelListener);
      } else {
        TuyaHomeSdk.getMqttChannelInstance().unRegisterMqttRetainChannelListener(mqttRetainChannelListener);
      }
    }
  }
}
