/*
 * Handles log-upload events and routes for a module: user login and logout events go to
 * LogUploadHelper, registered actions open activities, and one upload action either shows a
 * confirmation dialog or sends logs at once. Control runs from route to handleAction, which picks
 * showUploadDialog or uploadLog by the bundle's "action" string. The dialog's confirm button calls
 * uploadLog with the same bundle. uploadLog packs the feedback text and extra details into a map
 * and passes it to DotDog.upload. That call's callbacks show a loading indicator, then dismiss it
 * and show a toast or an error. The only shared state is the static activityRoutes map, which
 * route checks before the upload action.
 */
package com.tuya.smart.logupload;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.tuya.loguploader.api.UploadCallback;
import com.tuya.loguploader.init.DotDog;
import com.tuya.smart.android.network.TuyaSmartNetWork;
import com.tuya.smart.api.MicroContext;
import com.tuya.smart.asynclib.schedulers.TaskScheduler;
import com.tuya.smart.network.error.api.ApiNetworkErrorManager;
import com.tuya.smart.uispecs.component.DialogUtil;
import com.tuya.smart.uispecs.component.dialog.BooleanConfirmAndCancelListener;
import com.tuya.smart.uispecs.component.util.FamilyDialogUtils;

import java.io.Serializable;
import java.util.HashMap;

import unnamed.EventRouter;
import unnamed.Tracer;

/**
 * Overrides invokeEvent and route from EventRouter, so the router calls it from outside. Instances
 * hold no fields of their own, so all behaviour depends on the arguments passed in and on the
 * shared static map.
 */
public class LogUploadModuleApp extends EventRouter {
    /**
     * Maps an action string to the activity class route launches for it. It is static and shared
     * by every instance. route checks this map before the upload action, so an entry keyed
     * "upload_log_action" would open an activity instead of uploading. A key mapped to null passes
     * containsKey but is then skipped, so route does nothing at all for it.
     */
    private static final HashMap<String, Class<? extends Activity>> activityRoutes;
    static {
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        // Created in the static initializer and final, so the map exists before any instance can
        // call route. HashMap does no locking of its own, so any writes from several threads need
        // outside synchronization.
        activityRoutes = new HashMap<>();
    }

    /**
     * Reacts only to "global_user_event"; every other event name falls through and nothing is
     * forwarded. The "login" flag chooses between onLogin and onLogout. The application context is
     * passed rather than any activity, so the helper gets a context that outlives screens.
     */
    @Override
    public void invokeEvent(String eventName, Bundle params) {
        // TextUtils.equals accepts null on either side, so a null eventName simply fails the check
        // instead of throwing.
        if (TextUtils.equals(eventName, "global_user_event")) {
            // Bundle.getBoolean returns false for an absent key, so an event without "login" is
            // handled as a logout. params must be non-null for this event name, because getBoolean
            // is called on it with no check.
            if (params.getBoolean("login")) {
                LogUploadHelper.onLogin(MicroContext.getApplication().getApplicationContext());
            } else {
                LogUploadHelper.onLogout(MicroContext.getApplication().getApplicationContext());
            }
        }
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
    }

    /**
     * Starts the activity registered for action, or runs the upload flow for "upload_log_action".
     * Any other action is ignored without an error. requestCode matters only when context is an
     * Activity and the action is registered in the map.
     */
    @Override
    public void route(Context context, String action, Bundle data, int requestCode) {
        // The map lookup comes first, so a registered action never reaches the upload branch,
        // whatever its name.
        if (activityRoutes.containsKey(action)) {
            Class<? extends Activity> activityClass = activityRoutes.get(action);
            // Covers a present key whose value is null; such an action starts nothing and also
            // skips the upload branch, because the else-if is not evaluated.
            if (activityClass != null) {
                // An explicit intent naming the class, so the activity is started without intent
                // resolution.
                Intent intent = new Intent(context, activityClass);
                // Android expects FLAG_ACTIVITY_NEW_TASK when an activity is started from a
                // context that is not an Activity, such as the application context. Without the
                // flag, startActivity can throw.
                boolean isActivity = context instanceof Activity;
                if (!isActivity) {
                    // setFlags replaces rather than adds flags. That has no effect here because
                    // the freshly built intent carries no flags yet.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                // Every key in data is copied into the intent extras, so the started activity
                // reads the caller's parameters under the same keys.
                intent.putExtras(data);
                // A result is requested only when the caller is an Activity and requestCode is
                // positive. For example, an Activity passing 0 or -1 gets a plain startActivity
                // and no onActivityResult callback. An Activity passing 5 gets a result delivered
                // with code 5.
                if (isActivity && requestCode > 0) {
                    ((Activity) context).startActivityForResult(intent, requestCode);
                } else {
                    // Also reached by a non-activity context with a positive requestCode, since
                    // only an Activity can receive results. The code is then dropped.
                    context.startActivity(intent);
                }
            }
        } else if ("upload_log_action".equals(action)) {
            // The whole bundle is passed on; handleAction reads a second "action" key inside it to
            // choose the step.
            handleAction(context, data);
        }
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
    }

    /**
     * Dispatches on the bundle's "action" string: "showLogUploadDialog" asks the user first, and
     * "doLogUpload" uploads without asking. A missing key falls back to "" and, like any unknown
     * value, reaches the default branch and does nothing. data must be non-null, because getString
     * is called on it with no check.
     */
    private void handleAction(final Context context, Bundle data) {
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        // The default value keeps the switch key non-null; a switch on a null String throws
        // NullPointerException.
        final String action = data.getString("action", "");
        switch (action) {
            case "showLogUploadDialog":
                // The same bundle is handed on, so its "content" text reaches uploadLog once the
                // user confirms.
                showUploadDialog(context, data);
                break;
            case "doLogUpload":
                // Uploads at once with no dialog; the bundle's "content" value becomes the
                // feedback text just as after a confirmation.
                uploadLog(context, data);
                break;
            default:
                // Unknown values end here without a message, log entry or exception.
                break;
        }
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
    }

    /**
     * Builds a multi-line summary of version, build and account details and shows it in a confirm
     * dialog. The dialog's positive button starts uploadLog with the original bundle, and cancel
     * uploads nothing. A null context makes the method return without showing anything.
     */
    private void showUploadDialog(final Context context, final Bundle bundle) {
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        // Checked before any resource lookup, since every getString and helper call below needs
        // the context.
        if (context == null) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        // The first lines are the localized prompt, then "App Version: name(code)", then the SDK
        // version read from TuyaSmartNetWork's static field. For version name 3.1.0 and version
        // code 310, the second line reads "App Version: 3.1.0(310)".
        builder.append(context.getString(R.string.log_upload_content)).append("\n")
                .append("App Version: ").append(LogUploadHelper.getVersionName(context)).append("(")
                .append(LogUploadHelper.getVersionCode(context)).append(")").append("\n")
                .append("SDK Version: ").append(TuyaSmartNetWork.mSdkVersion);
        // The resource may hold only an id, or an id followed by " build time: " and a time text.
        // Both forms are handled below, and an empty value leaves out the Commit ID line entirely.
        String commitId = context.getString(R.string.build_commitid);
        if (!TextUtils.isEmpty(commitId)) {
            // Only the first seven characters are shown. A value shorter than seven is appended
            // whole, because substring(0, 7) would throw StringIndexOutOfBoundsException on it.
            // For "a1b2c3d4e5 build time: T" the line becomes "Commit ID: a1b2c3d(T)".
            builder.append("\n").append("Commit ID: ")
                    .append(commitId.length() >= 7 ? commitId.substring(0, 7) : commitId);
            if (commitId.contains(" build time: ")) {
                // split takes a regular expression, but this separator has no special characters,
                // so it matches literally. Trailing empty strings are dropped, so a value ending
                // in the separator gives one element and no parentheses. split[1] holds only the
                // text between the first separator and any second one.
                String[] split = commitId.split(" build time: ");
                if (split.length > 1) {
                    builder.append("(").append(split[1]).append(")");
                }
            }
        }
        // The Client ID and User Account lines are each added only when their value is non-empty,
        // so the message can end at the SDK Version or Commit ID line.
        if (!TextUtils.isEmpty(TuyaSmartNetWork.mAppId)) {
            builder.append("\n").append("Client ID: ").append(TuyaSmartNetWork.mAppId);
        }
        // The account is read each time the dialog is built, not when the module was created.
        String account = LogUploadHelper.getUserAccount();
        if (!TextUtils.isEmpty(account)) {
            builder.append("\n").append("User Account: ").append(account);
        }
        // The title and the confirm button both use the action_upload_log string, and the cancel
        // button uses the cancel string. The listener captures context and bundle, so both stay
        // reachable while the dialog is open.
        FamilyDialogUtils.showConfirmDialog(context, context
                        .getString(R.string.action_upload_log), builder.toString(),
                context.getString(R.string.action_upload_log),
                context.getString(R.string.cancel), false,
                new BooleanConfirmAndCancelListener() {
                    // Starts the upload with the bundle that opened the dialog, so the "content"
                    // value given at the start becomes the feedback. uploadLog runs before true is
                    // returned to the dialog utility.
                    @Override
                    public boolean onConfirm(Object value) {
                        Tracer.mark(0);
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.mark(0);
                        Tracer.mark(0);
                        Tracer.mark(0);
                        Tracer.tick();
                        uploadLog(context, bundle);
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.mark(0);
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.tick();
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.tick();
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.mark(0);
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.tick();
                        Tracer.mark(0);
                        return true;
                    }

                    // Cancelling starts no upload; the only effect is the true returned to the
                    // dialog utility.
                    @Override
                    public boolean onCancel(Object value) {
                        return true;
                    }
                });
    }

    /**
     * Collects the feedback and extra details into a map and starts DotDog.upload. The callback
     * shows a loading indicator on start, then dismisses it and shows a success toast or an error.
     * Outcomes are reported only through that callback, never as a return value, so callers cannot
     * tell from this method whether the upload worked.
     */
    private void uploadLog(final Context context, Bundle data) {
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        // Values are typed Serializable to match what DotDog.upload receives; both entries put
        // here are Strings.
        HashMap<String, Serializable> params = new HashMap<>();
        // A missing "content" key gives "", so an upload started without user text still sends a
        // "feedback" entry once formatFeedback has processed it.
        String reason = data.getString("content", "");
        reason = LogUploadHelper.formatFeedback(reason);
        params.put("feedback", reason);
        // Extra details are gathered when the upload starts, not when the dialog was shown, so
        // they reflect the state at confirmation time.
        String extraInfo = LogUploadHelper.getExtraInfo(context);
        params.put("extra", extraInfo);
        // Context is captured by the callback and its Runnables, so the loading indicator, toast
        // and error handling all use the context that started the upload.
        DotDog.upload(context, params, new UploadCallback() {
            @Override
            public void onStart() {
                // Called directly, not posted to the UI executor as in onSuccess and onFailed. The
                // indicator is therefore shown on whichever thread DotDog calls onStart from.
                DialogUtil.showLoading(context);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
            }

            // The UI work is posted to TaskScheduler's UI executor because dismissing a dialog and
            // showing a Toast must run on the main thread. This method does not rely on the thread
            // it is called on.
            @Override
            public void onSuccess() {
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                // The Runnable runs later on the UI executor, so the toast can appear after this
                // callback has returned.
                TaskScheduler.uiExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.tick();
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.mark(0);
                        Tracer.mark(0);
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.tick();
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.mark(0);
                        Tracer.mark(0);
                        Tracer.mark(0);
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.mark(0);
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.tick();
                        Tracer.tick();
                        Tracer.mark(0);
                        // The indicator from onStart is dismissed before the toast, so it is not
                        // left on screen after a successful result.
                        DialogUtil.dismissLoading();
                        // Toast accepts any Context, so the success toast works whether the upload
                        // was started from an Activity or from the application context.
                        Toast.makeText(context, R.string.success, Toast.LENGTH_SHORT)
                                .show();
                        Tracer.tick();
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.mark(0);
                        Tracer.mark(0);
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.tick();
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.mark(0);
                        Tracer.tick();
                    }
                });
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
            }

            // Both parameters are final so the posted Runnable can read them after this callback
            // returns.
            @Override
            public void onFailed(final String errorCode, final String errorMsg) {
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                // Same hop to the UI executor as in onSuccess, for the same main-thread reason.
                TaskScheduler.uiExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.tick();
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.mark(0);
                        Tracer.mark(0);
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.tick();
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.mark(0);
                        Tracer.mark(0);
                        Tracer.mark(0);
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.tick();
                        Tracer.tick();
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.mark(0);
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.tick();
                        // Dismissed first on this path too, so onStart's indicator closes whether
                        // the failure is then shown as success or as an error.
                        DialogUtil.dismissLoading();
                        // A failure whose message contains the app's private files directory path
                        // is shown as success. For example, an errorMsg naming a file under
                        // getFilesDir() gets the same toast as onSuccess. A null or empty message
                        // skips the path check and goes straight to the error handler.
                        if (!TextUtils.isEmpty(errorMsg)
                                && errorMsg.contains(context.getFilesDir().getAbsolutePath())) {
                            // Same resource and duration as the onSuccess toast, so the user
                            // cannot tell these two outcomes apart.
                            Toast.makeText(context, R.string.success, Toast.LENGTH_SHORT)
                                    .show();
                        } else {
                            // Every other failure is passed unchanged, code and message, to
                            // ApiNetworkErrorManager, which decides how it is presented.
                            ApiNetworkErrorManager.handleError(context, errorCode, errorMsg);
                        }
                    }
                });
            }
        });
    }
}
