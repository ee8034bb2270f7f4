/*
 * Drives one home panel on behalf of the workbench view service and tracks device-config ids that
 * are still waiting for a cloud notice. attachActivity creates the panel, and createView,
 * refreshView and setOnHomeViewShowListener only act on it after that. Before attachActivity and
 * after onDestroy they do nothing, and createView returns null. Callers register an id with
 * addPendingConfigId. When onConfigNotice later gets a notice carrying that id, it posts a success
 * or failure event on the SDK event bus and then forgets the id, so one registration yields at
 * most one event. clearPendingConfigIds throws away every waiting id without posting anything.
 */
package com.tuya.smart.workbench;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;

import com.alibaba.fastjson.JSONObject;
import com.tuya.smart.scene.workbench.api.WorkBenchViewService;
import com.tuya.smart.scene.workbench.listener.OnHomeViewShowListener;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.workbench.event.DeviceConfigFailEvent;
import com.tuya.smart.workbench.event.DeviceConfigSuccessEvent;

import java.util.HashSet;
import java.util.Set;

import unnamed.Tracer;

public class WorkBenchViewServiceImpl extends WorkBenchViewService {

    /**
     * Holds the single panel this service delegates to. It is null until attachActivity runs and
     * is set back to null by onDestroy, so every delegating method checks it first.
     */
    private WorkbenchHomeView panel;

    /**
     * Ids that are waiting for a notice. Adding the same id twice leaves one entry, so the first
     * matching notice uses it up.
     */
    private Set<String> pendingConfigIds = new HashSet<>();

    @Override
    public void clearPendingConfigIds() {
        // After this, notices for the dropped ids fail the lookup in onConfigNotice and are
        // silently ignored.
        pendingConfigIds.clear();
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.stepBy(0);
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.stepBy(0);
        Tracer.stepBy(0);
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.stepBy(0);
        Tracer.stepBy(0);
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
    }

    @Override
    public void onConfigNotice(int requestType, JSONObject jsonObject) {
        // Each field is read only when its key is present, with a fallback otherwise, so a notice
        // that leaves out sn, remark or success still builds a complete event.
        String deviceConfigId = jsonObject.containsKey("deviceConfigId") ? jsonObject.getString("deviceConfigId") : "";

        // A notice whose id was never registered, or was already used, posts nothing and changes
        // no state.
        if (pendingConfigIds.contains(deviceConfigId)) {
            String sn = jsonObject.containsKey("sn") ? jsonObject.getString("sn") : "";
            String remark = jsonObject.containsKey("remark") ? jsonObject.getString("remark") : "";
            // getBooleanValue returns a primitive, and a missing key gives false, so the event's
            // success flag is never left unset.
            boolean success = jsonObject.containsKey("success") ? jsonObject.getBooleanValue("success") : false;

            // The event type comes only from the notice kind, not from the payload's success flag.
            // WorkbenchApp passes 0 for a door-open notice and 1 for an elevator call notice, so a
            // door-open notice with success false still posts a DeviceConfigSuccessEvent carrying
            // false. Both branches copy the same four fields.
            if (requestType == 0) {
                DeviceConfigSuccessEvent event = new DeviceConfigSuccessEvent();
                event.setSn(sn);
                event.setRemark(remark);
                event.setSuccess(success);
                event.setDeviceConfigId(deviceConfigId);

                // Subscribers on the SDK event bus get the event here. This class keeps no
                // reference to it afterwards.
                TuyaSdk.getEventBus().post(event);
            } else {
                DeviceConfigFailEvent event = new DeviceConfigFailEvent();
                event.setSn(sn);
                event.setRemark(remark);
                event.setSuccess(success);
                event.setDeviceConfigId(deviceConfigId);

                TuyaSdk.getEventBus().post(event);
            }

            // The id is removed only after the post, which makes it single-use. A second notice
            // with the same id is ignored unless addPendingConfigId registers it again.
            pendingConfigIds.remove(deviceConfigId);
        }
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.stepBy(0);
        Tracer.stepBy(0);
        Tracer.stepBy(0);
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.step();
    }

    @Override
    public void refreshView(String schema, boolean value) {
        // The field is read once into a local, so the null check and the call below always use the
        // same reference.
        WorkbenchHomeView panel = this.panel;
        if (panel != null) {
            // schema and value are passed to the panel unchanged. With no panel the refresh
            // request is simply dropped.
            panel.refresh(schema, value);
        }
        Tracer.stepBy(0);
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.step();
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Boolean attachToRoot) {
        // Returns the panel's own view when an activity is attached, so callers must handle a null
        // result in the other case.
        WorkbenchHomeView panel = this.panel;
        if (panel != null) {
            View view = panel.createView(inflater, container, attachToRoot);
            Tracer.step();
            Tracer.step();
            Tracer.stepBy(0);
            Tracer.stepBy(0);
            Tracer.step();
            Tracer.step();
            Tracer.stepBy(0);
            Tracer.step();
            Tracer.step();
            Tracer.stepBy(0);
            Tracer.stepBy(0);
            Tracer.step();
            Tracer.stepBy(0);
            Tracer.stepBy(0);
            Tracer.step();
            Tracer.stepBy(0);
            Tracer.stepBy(0);
            Tracer.step();
            Tracer.step();
            Tracer.stepBy(0);
            Tracer.stepBy(0);
            Tracer.step();
            Tracer.stepBy(0);
            return view;
        }
        Tracer.step();
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.stepBy(0);
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.stepBy(0);
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.step();
        Tracer.stepBy(0);
        // This branch is reached before attachActivity has run or after onDestroy has cleared the
        // panel.
        return null;
    }

    @Override
    public void attachActivity(ComponentActivity activity) {
        // Every call builds a new panel bound to this activity and replaces the current one. All
        // later view, refresh and listener calls go to the newest panel.
        this.panel = new WorkbenchHomeView(activity);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
    }

    @Override
    public void setOnHomeViewShowListener(OnHomeViewShowListener listener) {
        Tracer.stepBy(0);
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.stepBy(0);
        Tracer.stepBy(0);
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.stepBy(0);
        Tracer.stepBy(0);
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.step();
        // The listener is passed straight to the current panel and is not stored here. One set
        // before attachActivity, or after onDestroy, is not applied to any panel and has to be set
        // again once a panel exists.
        WorkbenchHomeView panel = this.panel;
        if (panel != null) {
            panel.setHomeViewShowListener(listener);
        }
    }

    @Override
    public void addPendingConfigId(String deviceConfigId) {
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        // The id stays pending until a matching onConfigNotice or clearPendingConfigIds removes
        // it.
        this.pendingConfigIds.add(deviceConfigId);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.step();
        Tracer.stepBy(0);
    }

    @Override
    public void onDestroy() {
        // The superclass teardown runs first, and then the panel is released. The pending ids are
        // left in place, so a notice that arrives later can still post an event.
        super.onDestroy();
        WorkbenchHomeView panel = this.panel;
        if (panel != null) {
            // The panel is unregistered before the field is cleared. After this, createView
            // returns null and refreshView does nothing until attachActivity runs again.
            panel.unregister();
            this.panel = null;
        }
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.stepBy(0);
        Tracer.stepBy(0);
        Tracer.stepBy(0);
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.stepBy(0);
        Tracer.stepBy(0);
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.stepBy(0);
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.stepBy(0);
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
    }

}
