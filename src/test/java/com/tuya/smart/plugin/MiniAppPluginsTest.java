/*
 * Drives several mini-app plugins directly. Each is built on a UniContext that wraps a Robolectric
 * AppCompatActivity, or null to model a missing one. Answers come back through success and error
 * callbacks captured in AtomicReferences, and any callback that must not run throws
 * AssertionError. Dialogs are found with ShadowDialog after idling the main looper. Events a
 * plugin publishes are read from the context's events list as pairs of name and payload.
 */
package com.tuya.smart.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.tuya.android.universal.base.TYPluginResult;
import com.tuya.android.universal.base.UniContext;
import com.tuya.smart.android.base.utils.PreferencesUtil;
import com.tuya.smart.plugin.tyunibaseminiprogrammanager.TYUniBaseMiniProgramManager;
import com.tuya.smart.plugin.tyunibaseminiprogrammanager.bean.ToMiniProgramBean;
import com.tuya.smart.plugin.tyunicountryselectmanager.TYUniCountrySelectManager;
import com.tuya.smart.plugin.tyunicountryselectmanager.bean.CountrySelectResultResponse;
import com.tuya.smart.plugin.tyuniinteractionmanager.TYUniInteractionManager;
import com.tuya.smart.plugin.tyuniinteractionmanager.bean.ActionSheet;
import com.tuya.smart.plugin.tyuniinteractionmanager.bean.ActionSheetCallback;
import com.tuya.smart.plugin.tyuniinteractionmanager.bean.ModalBean;
import com.tuya.smart.plugin.tyuniinteractionmanager.bean.ModalCallback;
import com.tuya.smart.plugin.tyuniinteractionmanager.bean.ToastBean;
import com.tuya.smart.plugin.tyunipropertyinfomanager.TYUniPropertyInfoManager;
import com.tuya.smart.plugin.tyunipropertyinfomanager.bean.PropertyInfoResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

/** The mini-app plugins answer a page's calls through their channel callbacks. */
@RunWith(RobolectricTestRunner.class)
public class MiniAppPluginsTest {

    private static AppCompatActivity host() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // An AppCompat theme is set because the androidx AlertDialog the plugins build needs one
        // to inflate.
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void modalShowsTheTextsAndAnswersWhichButtonWasTapped() {
        TYUniInteractionManager plugin = new TYUniInteractionManager(new UniContext(host(), null, 0));
        ModalBean modal = new ModalBean();
        modal.title = "Leave";
        modal.content = "Leave the page?";
        modal.confirmText = "Yes";
        modal.cancelText = "No";
        // An unparseable cancel colour must not stop the dialog; the cancel button still gets its
        // text.
        modal.cancelColor = "not a colour";
        modal.showCancel = true;
        AtomicReference<TYPluginResult<ModalCallback>> answer = new AtomicReference<>();
        // The answer arrives through the success callback; an error answer fails the test.
        plugin.showModal(modal, answer::set, r -> { throw new AssertionError("error " + r.errorCode); });
        // The dialog is shown through posted work, so idle before looking it up.
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Leave the page?", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals("No", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // The negative button answers cancel true and confirm false in the same result.
        assertTrue(answer.get().data.cancel);
        assertFalse(answer.get().data.confirm);
    }

    @Test
    public void actionSheetListsTheItemsAndAnswersTheTappedIndex() {
        TYUniInteractionManager plugin = new TYUniInteractionManager(new UniContext(host(), null, 0));
        ActionSheet sheet = new ActionSheet();
        sheet.alertText = "Pick one";
        sheet.itemList = Arrays.asList("Camera", "Album");
        sheet.itemColor = "#FF0000";
        AtomicReference<TYPluginResult<ActionSheetCallback>> answer = new AtomicReference<>();
        plugin.showActionSheet(sheet, answer::set, r -> { throw new AssertionError("error " + r.errorCode); });
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup container = dialog.findViewById(com.tuya.smart.plugin.tyuniinteractionmanager.R.id.container);
        // title, divider, Camera, divider, Album, padding strip, cancel
        assertEquals(7, container.getChildCount());
        // Index 4 is the second item because a divider sits between rows, while tapIndex counts
        // items only, so it is 1.
        TextView album = (TextView) container.getChildAt(4);
        assertEquals("Album", album.getText().toString());
        // itemColor "#FF0000" is parsed to opaque red, with the alpha filled in as 0xFF.
        assertEquals(0xFFFF0000, album.getCurrentTextColor());
        album.performClick();
        assertEquals(1, answer.get().data.tapIndex);
        // Tapping an item also dismisses the sheet.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void withoutAnActivityAToastAnswersActivityIsInvalid() {
        // With a null activity, showToast answers ACTIVITY_IS_INVALID at once, since the check
        // follows with no idle.
        TYUniInteractionManager plugin = new TYUniInteractionManager(new UniContext(null, null, 0));
        AtomicReference<TYPluginResult> error = new AtomicReference<>();
        plugin.showToast(new ToastBean(), r -> { throw new AssertionError("success"); }, error::set);
        assertEquals("ACTIVITY_IS_INVALID", error.get().errorCode);
    }

    @Test
    public void propertyInfoAnswersTheCurrentProjectAndLeavesAnEmptyNameNull() {
        PreferencesUtil.set("currentBlockId", "block-7");
        // An empty stored project name comes back as a null blockName rather than an empty string.
        PreferencesUtil.set("currentProjectNAME", "");
        AtomicReference<TYPluginResult<PropertyInfoResponse>> answer = new AtomicReference<>();
        // Answered synchronously, since the assertions follow with no idle; needDesensitize is
        // false here.
        new TYUniPropertyInfoManager(new UniContext(host(), null, 0)).getProperty(answer::set, r -> { });
        assertEquals("block-7", answer.get().data.blockId);
        assertNull(answer.get().data.blockName);
        assertFalse(answer.get().data.needDesensitize);
    }

    @Test
    public void countrySelectOpensTheListAndPublishesOnlyAnAcceptedChoice() {
        AppCompatActivity activity = host();
        UniContext context = new UniContext(activity, null, 0);
        TYUniCountrySelectManager plugin = new TYUniCountrySelectManager(context);
        plugin.openCountrySelectPage(r -> { }, r -> { throw new AssertionError(r.errorCode); });
        Intent data = new Intent().putExtra("PHONE_CODE", "86").putExtra("COUNTRY_NAME", "China").putExtra("country_key", "CN");
        // Request code 1036 with RESULT_CANCELED publishes nothing, even though the data is
        // complete.
        plugin.onActivityResult(1036, Activity.RESULT_CANCELED, data);
        assertTrue(context.events.isEmpty());
        // Only RESULT_OK publishes onCountrySelectResult, whose countryCode comes from the
        // PHONE_CODE extra.
        plugin.onActivityResult(1036, Activity.RESULT_OK, data);
        assertEquals("TYUniCountrySelectManager.onCountrySelectResult", context.events.get(0)[0]);
        assertEquals("86", ((CountrySelectResultResponse) context.events.get(0)[1]).countryCode);
    }

    @Test
    public void openingAnotherMiniAppWithoutItsServiceAnswersServiceIsNull() {
        AtomicReference<TYPluginResult> error = new AtomicReference<>();
        new TYUniBaseMiniProgramManager(new UniContext(host(), null, 0))
                .navigateToMiniProgram(new ToMiniProgramBean(), r -> { throw new AssertionError("success"); }, error::set);
        // The error code is the string "-1", not a number, and the message is fixed text.
        assertEquals("-1", error.get().errorCode);
        assertEquals("Service is null", error.get().errorMsg);
    }
}
