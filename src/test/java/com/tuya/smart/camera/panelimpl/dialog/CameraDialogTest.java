/*
 * Checks the camera dialog and toast helpers on a plain AppCompatActivity. A confirm/cancel dialog
 * must be showing once created, must report CONFIRM to its listener when its positive button is
 * clicked, and must no longer show after its screen is paused. The toast helper's text is read
 * back from Robolectric's record of the latest toast.
 */
package com.tuya.smart.camera.panelimpl.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.tuya.smart.camera.panelimpl.dialog.utils.CameraDialogUtil;
import com.tuya.smart.camera.panelimpl.dialog.utils.CameraToastUtil;
import com.tuya.smart.ipc.panel.api.dialog.DialogBuilder;
import com.tuya.smart.ipc.panel.api.dialog.IDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The camera dialogs service: a confirm/cancel dialog reports the tap, closes when its screen pauses; toasts show. */
@RunWith(RobolectricTestRunner.class)
public class CameraDialogTest {
    @Test
    public void confirmDialogReportsTheTapAndToastShows() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AppCompatActivity screen = controller.get();
        List<DialogBuilder.CLICK> clicks = new ArrayList<>();
        IDialog dialog = CameraDialogUtil.getInstance().getConfirmAndCancelDialog(screen, "Delete", "Delete this day?",
                "Delete", "Keep", true, true, (builder, click) -> clicks.add(click));
        assertTrue(dialog.isShowing());
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DialogBuilder.CLICK.CONFIRM, clicks.get(0));

        IDialog second = CameraDialogUtil.getInstance().getConfirmAndCancelDialog(screen, "Delete", "Delete this day?",
                "Delete", "Keep", true, true, (builder, click) -> true);
        // Pause alone, without finishing, must close the dialog still open.
        controller.pause();
        assertFalse(second.isShowing());

        CameraToastUtil.showToast(screen, "Day deleted");
        assertEquals("Day deleted", ShadowToast.getTextOfLatestToast());
    }
}
