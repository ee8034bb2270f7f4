/*
 * Answers permission questions for camera features in three ways: by asking the permission
 * library, by actually recording a short burst of audio, and by creating and deleting a probe file
 * in external storage. A separate helper starts a permission request when one is missing, reports
 * false at once, and passes the system's raw answer to the hosting activity's result callback
 * under the caller's request code. No state is shared across calls beyond constants.
 */
package com.tuya.smart.camera.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.media.AudioRecord;
import android.os.Build;
import android.os.Environment;

import com.tuya.smart.camera.panelimpl.extend.ContextsKt;
import com.tuya.smart.camera.utils.chaos.L;
import com.tuya.smart.typermission.ui.request.PermissionRequestBuilder;
import com.tuya.smart.typermission.ui.callback.PermissionUIListener;
import com.tuya.tyutils.typermission.PermissionBuilder;

import java.io.File;
import java.util.List;

public class PermissionUtils {
    private static final String TAG = "PermissionUtils";
    /**
     * Request codes callers can pass to requestPermission so the activity can tell the results
     * apart.
     */
    public static final int EXTERNAL_STORAGE_REQ_CODE = 10;
    public static final int EXTERNAL_AUDIO_REQ_CODE = 11;

    public static boolean checkPermission(final Context context, final String permission) {
        return PermissionBuilder.hasPermissions(context, permission);
    }

    /**
     * Judges microphone access by whether a recording actually yields data, not by the granted
     * flag alone.
     */
    @SuppressLint("all")
    public static boolean hasRecordPermission() {
        // Arguments are passed as raw numbers: sample rate 8000 and the channel and encoding
        // values that also size the buffer.
        int audioSource = 0;
        final int bufferSize = AudioRecord.getMinBufferSize(8000, 16, 2);
        byte[] bytes = new byte[640];
        AudioRecord audioRecord = null;
        try {
            audioRecord = new AudioRecord(audioSource, 8000, 16, 2, bufferSize);
            audioRecord.startRecording();
        } catch (Exception e) {
            if (audioRecord != null) {
                audioRecord.release();
            }
            return false;
        }
        // A recorder that did not enter the recording state counts as no access.
        if (audioRecord.getRecordingState() != 3) {
            audioRecord.stop();
            audioRecord.release();
            return false;
        }
        final int audioSize = audioRecord.read(bytes, 0, 640);
        audioRecord.stop();
        audioRecord.release();

        // A read of zero or a negative error code means no usable audio, so only a positive byte
        // count returns true.
        return audioSize > 0;
    }

    /**
     * Synchronized because every call probes the same fixed file path.
     */
    public static synchronized boolean hasStoragePermission() {
        // On API 29 and later without legacy storage, the check is skipped and true is returned.
        if (Build.VERSION.SDK_INT >= 29  && !Environment.isExternalStorageLegacy()) {
            return true;
        }
        // Probe write access by creating and deleting a file in external storage
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "a.log";
        File file;
        try {
            file = new File(path);
            if (!file.exists()) {
                // Creation success alone proves write access, so a failed cleanup delete is only
                // logged.
                if (file.createNewFile()) {
                    if (!file.delete()) {
                        L.e(TAG, "hasStoragePermission method, file not exists, delete fail, path: " + path);
                    }
                    return true;
                }
                return false;
            }
            // A leftover file is deleted; failing to delete it counts as no access.
            if (!file.delete()) {
                L.e(TAG, "hasStoragePermission method, file exists, delete fail, path: " + path);
                return false;
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean requestPermission(final Context context,
                                            final String permission,
                                            final int requestCode) {
        final Activity activity = ContextsKt.getActivity(context);
        if (activity == null) {
            L.e(TAG, "Can't check permissions for null context");
            return false;
        }
        // When the permission is missing, an asynchronous request starts and false is returned
        // before the user answers.
        if (!PermissionBuilder.hasPermissions(activity, permission)) {
            // The grant and deny callbacks do nothing, so the outcome reaches the caller only
            // through the activity's result callback.
            final PermissionUIListener permissionUIListener = new PermissionUIListener() {
                @Override
                public void onGranted(final List<String> permissions,
                                      boolean isImmediate) {
                }

                @Override
                public void onDenied(final List<String> permissions) {
                }

                @Override
                public void onPermissionOriginResult(String[] permissions, int[] result) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        activity.onRequestPermissionsResult(requestCode, permissions, result);
                    }
                }
            };
            final PermissionRequestBuilder permissionRequestBuilder = new PermissionRequestBuilder(activity);
            permissionRequestBuilder.permissions(permission)
                    .listener(permissionUIListener)
                    .build()
                    .request();
            return false;
        }
        return true;
    }
}
