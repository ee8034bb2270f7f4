/*
 * A headless fragment: attach adds it to a FragmentActivity, request stores the callbacks and asks
 * for the permissions, and the system's answer arrives in onRequestPermissionsResult. There the
 * raw arrays go to the callbacks first, then the granted and denied lists, then at most one
 * permanently denied permission. detach removes the fragment again.
 */
package com.tuya.tyutils.ui;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.tuya.tyutils.callback.InnerPermissionCallbacks;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks the system for permissions through a fragment without a view added to the activity, and sorts the
 * answer into granted, denied and permanently denied permissions.
 */
public class PermissionRequestHelper extends Fragment {
    private static final String TAG = "PermissionRequestHelper";
    /**
     * Results carrying any other request code are ignored.
     */
    private static final int REQUEST_CODE = 7533;

    private InnerPermissionCallbacks callbacks;

    public void attach(Activity activity) {
        // commitNowAllowingStateLoss adds the fragment synchronously, so isAdded is already true
        // when attach returns and a following request can go through. An activity that is not a
        // FragmentActivity is skipped, and request then asks nothing.
        if (activity instanceof FragmentActivity && !isAdded()) {
            FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
            manager.beginTransaction().add(this, TAG).commitNowAllowingStateLoss();
        }
    }

    public void detach(Activity activity) {
        if (activity instanceof FragmentActivity && isAdded()) {
            ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().remove(this)
                    .commitNowAllowingStateLoss();
        }
    }

    public void request(List<String> permissions, InnerPermissionCallbacks callbacks) {
        // The callbacks are stored even when the fragment is not added, though then nothing is
        // asked and no result comes. A second request replaces the first request's callbacks.
        this.callbacks = callbacks;
        if (isAdded()) {
            requestPermissions(permissions.toArray(new String[0]), REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode != REQUEST_CODE || callbacks == null) {
            return;
        }
        callbacks.onRequestPermissionsResult(permissions, grantResults);
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        // grantResults is read at the same index as permissions, so each result belongs to the
        // permission beside it.
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
            }
        }
        if (!granted.isEmpty()) {
            callbacks.onPermissionsGranted(granted);
        }
        if (!denied.isEmpty()) {
            callbacks.onPermissionsDenied(denied);
            // A denied permission for which the system no longer offers a rationale counts as
            // permanently denied. The break reports only the first such one, so if CAMERA and
            // LOCATION are denied and neither has a rationale, only CAMERA is reported. Without an
            // attached activity nothing is reported.
            for (String permission : denied) {
                if (getActivity() != null
                        && !ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permission)) {
                    callbacks.onPermissionPermanentlyDenied(permission);
                    break;
                }
            }
        }
    }
}
