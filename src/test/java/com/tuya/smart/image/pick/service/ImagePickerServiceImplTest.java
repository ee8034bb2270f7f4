/*
 * Finds the picker through MicroContext and opens it from a FragmentActivity with storage and
 * camera already granted. The test then answers the gallery intent that Robolectric recorded with
 * a content URI. Whatever map the picker's callback passes is merged into results, which should
 * hold that URI.
 */
package com.tuya.smart.image.pick.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.tuya.smart.api.MicroContext;
import com.tuya.smart.gallerypick.api.AbsImagePickerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.HashMap;
import java.util.Map;

/** The image picker service: with storage and camera granted the gallery opens and its pick comes back. */
@RunWith(RobolectricTestRunner.class)
public class ImagePickerServiceImplTest {
    @Test
    public void pickedPictureReachesTheCallback() {
        // Both permissions are granted before the picker opens, so it can go straight to the
        // gallery.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AbsImagePickerService picker = MicroContext.findService(AbsImagePickerService.class.getName());
        Map<String, Object> results = new HashMap<>();
        // Empty options; each map given to the callback is merged into results.
        picker.openPicker(activity, new HashMap<>(), results::putAll);
        // Idling runs the posted work that starts the gallery.
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity.IntentForResult gallery = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        // receiveResult delivers the reply as the activity's result for that intent, which reaches
        // the picker.
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        shadowOf(Looper.getMainLooper()).idle();

        // The picked URI comes back as its string form under "uri".
        assertEquals("content://media/external/images/media/7", results.get("uri"));
    }
}
