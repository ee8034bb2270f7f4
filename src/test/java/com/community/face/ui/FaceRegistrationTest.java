/*
 * Drives the face registration screen under Robolectric and checks three things: the status
 * message, the agreement, pick and stop dialogs, and the gallery request. setUp copies the
 * /cloud/community/face resource folder into a temporary folder and points the cloud.data system
 * property at it. Each test can then write, rewrite or delete a JSON file named after an API call
 * to change what the screen reports. Results arrive off the main thread, so every check goes
 * through waitFor, which idles the main looper between sleeps. nextDialog takes the previously
 * seen dialog so it can tell a new dialog from one that is still recorded as latest.
 */
package com.community.face.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.community.face.ui.dialog.AgreementDialogSpec;

/**
 * Face registration on its screen, with the capability framework that the Application registers: the
 * agreement and pick dialogs, the permission and the gallery, the upload and the cloud answers.
 */
@RunWith(RobolectricTestRunner.class)
public class FaceRegistrationTest {
    /**
     * Each test gets its own fresh copy of the answer files, so files written or deleted by one
     * test do not carry into the next.
     */
    @Rule
    public TemporaryFolder cloud = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        // new File(URI) only accepts a file-scheme URI, so the resource folder must be a plain
        // directory on the class path.
        File data = new File(getClass().getResource("/cloud/community/face").toURI());
        for (File file : data.listFiles()) {
            Files.copy(file.toPath(), new File(cloud.getRoot(), file.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        // A system property is process-wide, so every screen the test opens afterwards is answered
        // from this test's own copy.
        System.setProperty("cloud.data", cloud.getRoot().getAbsolutePath());
        // Storage reading is granted for every test; withoutTheStoragePermissionNoGalleryOpens
        // overrides it with a deny before opening the screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Polls at most 250 times with 20 ms sleeps, about five seconds in all, and idles the main
     * looper each round so posted results get delivered. The last idle and assert make a condition
     * that never comes true fail the test instead of hanging it.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Reads the status line, which the tests use to tell registered, not registered and query
     * failed apart.
     */
    private static String message(Activity screen) {
        return ((TextView) screen.findViewById(R.id.face_message)).getText().toString();
    }

    /**
     * setup runs create, start and resume, then the wait holds until the query has answered. Tests
     * that change the answer files open a new screen to see the change take effect.
     */
    private static FaceRegistrationActivity openScreen(int expectedMessage) throws InterruptedException {
        FaceRegistrationActivity screen = Robolectric.buildActivity(FaceRegistrationActivity.class).setup().get();
        waitFor(() -> message(screen).equals(screen.getString(expectedMessage)));
        return screen;
    }

    /** The dialog showing now, after the one given (null: any). */
    private static AlertDialog nextDialog(Dialog after) throws InterruptedException {
        // getLatestDialog keeps returning a closed dialog until another one is shown. Passing the
        // previous dialog makes the wait demand a new one, and isShowing skips a dialog that was
        // built but not yet shown.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog() != after
                && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Used with android.R.id.message, the id the platform AlertDialog gives its message text.
     */
    private static String dialogText(AlertDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void theQueryShowsWhetherAFaceIsOnRecord() throws Exception {
        openScreen(R.string.ty_face_not_registered);

        // A detail answer carrying a faceImg is expected to make the query report a face on
        // record; a second screen is opened because the first has already shown its result.
        Files.write(new File(cloud.getRoot(), "tuya.industry.community.app.admin.photo.detail.json").toPath(),
                "{\"success\":true,\"result\":{\"faceImg\":\"face/admin-1.jpg\"}}".getBytes());
        openScreen(R.string.ty_face_registered);

        // With the detail file gone the query has no answer, and the screen is expected to show
        // the failure text.
        new File(cloud.getRoot(), "tuya.industry.community.app.admin.photo.detail.json").delete();
        openScreen(R.string.ty_face_query_failed);
    }

    @Test
    public void theAgreementIsShownAndADeclineStopsTheRegistration() throws Exception {
        FaceRegistrationActivity screen = openScreen(R.string.ty_face_not_registered);
        // Accepting the agreement from its own link still leaves the register button showing the
        // agreement, as the next dialog proves.
        screen.findViewById(R.id.face_agreement).performClick();
        AlertDialog shown = nextDialog(null);
        assertEquals(screen.getString(R.string.ty_face_agreement_content), dialogText(shown, android.R.id.message));
        assertEquals(screen.getString(R.string.ty_face_agreement_ok), shown.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        shown.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling lets the dismiss and any posted work finish before the next click.
        shadowOf(Looper.getMainLooper()).idle();

        screen.findViewById(R.id.face_register).performClick();
        // The accepted dialog stays the latest after closing, so it is passed in to be skipped.
        AlertDialog agreement = nextDialog(shown);
        assertEquals(screen.getString(R.string.ty_face_agreement_decline), agreement.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        agreement.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // no photo is asked for
        assertEquals(agreement, ShadowDialog.getLatestDialog());
        // Declining leaves the status line as it was.
        assertEquals(screen.getString(R.string.ty_face_not_registered), message(screen));
    }

    @Test
    public void anAgreementActionReadsBackFromSavedState() {
        // Writes the ACCEPT action through a Parcel and reads it back the way saved state is
        // restored, checking that the round trip keeps equality.
        Bundle saved = new Bundle();
        saved.putParcelable("action", AgreementDialogSpec.Action.INSTANCE.getACCEPT());
        Parcel parcel = Parcel.obtain();
        saved.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Bundle restored = Bundle.CREATOR.createFromParcel(parcel);
        // The class loader must be set before getParcelable so the Bundle can find the action's
        // class while unparcelling.
        restored.setClassLoader(getClass().getClassLoader());
        assertEquals(AgreementDialogSpec.Action.INSTANCE.getACCEPT(), restored.getParcelable("action"));
        parcel.recycle();
    }

    @Test
    public void theStopDialogShowsItsTextsAgainWhenTheScreenIsRestoredAfterProcessDeath() throws Exception {
        // The controller is kept so the same activity can be paused, stopped and asked for its
        // saved state.
        ActivityController<FaceRegistrationActivity> controller = Robolectric.buildActivity(FaceRegistrationActivity.class).setup();
        FaceRegistrationActivity screen = controller.get();
        waitFor(() -> message(screen).equals(screen.getString(R.string.ty_face_not_registered)));
        screen.findViewById(R.id.face_stop).performClick();
        AlertDialog stop = nextDialog(null);
        Bundle saved = new Bundle();
        // Marshalling to a Parcel and back keeps only what a real process death would keep, not
        // live objects.
        controller.pause().stop().saveInstanceState(saved);
        Parcel parcel = Parcel.obtain();
        saved.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Bundle restored = Bundle.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        // A new activity built from the restored bundle must show the stop dialog again by itself;
        // passing the old dialog makes the wait require a fresh one.
        FaceRegistrationActivity again = Robolectric.buildActivity(FaceRegistrationActivity.class).setup(restored).get();
        AlertDialog shown = nextDialog(stop);
        // AlertDialog has no public title getter, so the title is read through its shadow.
        assertEquals(again.getString(R.string.ty_face_stop_alert_title), shadowOf(shown).getTitle().toString());
        assertEquals(again.getString(R.string.ty_face_stop_alert_msg), dialogText(shown, android.R.id.message));
        assertEquals(again.getString(R.string.ty_face_upload_stop), shown.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
    }

    @Test
    public void anAcceptedAgreementAndAPickedPhotoRegisterTheFace() throws Exception {
        FaceRegistrationActivity screen = openScreen(R.string.ty_face_not_registered);
        screen.findViewById(R.id.face_register).performClick();
        AlertDialog agreement = nextDialog(null);
        agreement.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // Accepting leads to a pick list in which item 1 is the gallery entry, labelled with the
        // capability library's pick-image string.
        AlertDialog pick = nextDialog(agreement);
        assertEquals(screen.getString(com.tuya.smart.R.string.capability_pick_image), pick.getListView().getAdapter().getItem(1).toString());
        shadowOf(pick).clickOnItem(1);
        shadowOf(Looper.getMainLooper()).idle();

        // With the permission granted in setUp, choosing the gallery starts an activity for result
        // with ACTION_PICK.
        ShadowActivity.IntentForResult gallery = shadowOf(screen).getNextStartedActivityForResult();
        assertNotNull(gallery);
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        // An 8 by 8 PNG written to the temporary folder gives the screen a real, decodable image
        // file.
        File photo = cloud.newFile("face.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Delivers the file URI as the gallery's result, which leads to the upload and the
        // registered status.
        shadowOf(screen).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        waitFor(() -> message(screen).equals(screen.getString(R.string.ty_face_registered)));

        // the agreement is kept: the next registration asks for the photo at once
        screen.findViewById(R.id.face_register).performClick();
        AlertDialog again = nextDialog(pick);
        // A dialog other than the agreement, with the two pick entries, shows that the agreement
        // step was skipped.
        assertNotSame(agreement, again);
        assertEquals(2, again.getListView().getAdapter().getCount());
    }

    @Test
    public void withoutTheStoragePermissionNoGalleryOpens() throws Exception {
        // Overrides the grant from setUp before the screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        FaceRegistrationActivity screen = openScreen(R.string.ty_face_not_registered);
        screen.findViewById(R.id.face_register).performClick();
        AlertDialog agreement = nextDialog(null);
        agreement.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AlertDialog pick = nextDialog(agreement);
        shadowOf(pick).clickOnItem(1);
        shadowOf(Looper.getMainLooper()).idle();

        // With the permission denied, no activity is started for result and the status stays not
        // registered.
        assertEquals(null, shadowOf(screen).getNextStartedActivityForResult());
        assertEquals(screen.getString(R.string.ty_face_not_registered), message(screen));
    }

    @Test
    public void aRegisteredFaceIsClearedWhenTheUploadIsStopped() throws Exception {
        FaceRegistrationActivity screen = openScreen(R.string.ty_face_not_registered);
        screen.findViewById(R.id.face_register).performClick();
        AlertDialog agreement = nextDialog(null);
        agreement.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AlertDialog pick = nextDialog(agreement);
        shadowOf(pick).clickOnItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        File photo = cloud.newFile("face.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        waitFor(() -> message(screen).equals(screen.getString(R.string.ty_face_registered)));

        // a refused clear leaves the face registered
        File clear = new File(cloud.getRoot(), "tuya.industry.community.app.admin.clear.photo.json");
        // A clear answer with success false and an error code should leave the registered status
        // unchanged.
        Files.write(clear.toPath(), "{\"success\":false,\"errorCode\":\"FACE_BUSY\",\"errorMsg\":\"The face is in use\"}".getBytes());
        stopAndConfirm(screen);
        assertEquals(screen.getString(R.string.ty_face_registered), message(screen));

        // an accepted clear shows that no face is on record
        Files.write(clear.toPath(), "{\"success\":true,\"result\":true}".getBytes());
        // The same screen is reused, so a stop after a refused clear must still work.
        stopAndConfirm(screen);
        waitFor(() -> message(screen).equals(screen.getString(R.string.ty_face_not_registered)));
    }

    @Test
    public void aStopDialogClosedWithoutAnswerLetsTheNextStopClearTheFace() throws Exception {
        Files.write(new File(cloud.getRoot(), "tuya.industry.community.app.admin.photo.detail.json").toPath(),
                "{\"success\":true,\"result\":{\"faceImg\":\"face/admin-1.jpg\"}}".getBytes());
        FaceRegistrationActivity screen = openScreen(R.string.ty_face_registered);
        // Exceptions reaching the test thread's handler are recorded instead of lost, so a crash
        // after the cancel shows up in the final assert.
        List<Throwable> crashes = new ArrayList<>();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        screen.findViewById(R.id.face_stop).performClick();
        // cancel closes the stop dialog without pressing either button.
        nextDialog(null).cancel();
        shadowOf(Looper.getMainLooper()).idle();

        stopAndConfirm(screen);
        waitFor(() -> message(screen).equals(screen.getString(R.string.ty_face_not_registered)));
        // The handler is removed before asserting, so later code on this thread gets default
        // handling back.
        Thread.currentThread().setUncaughtExceptionHandler(null);
        // Comparing with an empty list prints any recorded crashes in the failure message.
        assertEquals(new ArrayList<Throwable>(), crashes);
    }

    /**
     * Opens the stop dialog, checks its message and confirms it. The wait then holds until a later
     * dialog has appeared and closed again.
     */
    private static void stopAndConfirm(FaceRegistrationActivity screen) throws InterruptedException {
        screen.findViewById(R.id.face_stop).performClick();
        AlertDialog stop = nextDialog(null);
        assertEquals(screen.getString(R.string.ty_face_stop_alert_msg), dialogText(stop, android.R.id.message));
        stop.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // the progress dialog of the clear closes when the cloud has answered the clear call
        waitFor(() -> ShadowDialog.getLatestDialog() != stop && !ShadowDialog.getLatestDialog().isShowing());
    }
}
