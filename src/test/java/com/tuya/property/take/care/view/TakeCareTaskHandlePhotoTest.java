/*
 * Robolectric tests of the handle screen, which is started directly with task extras. A photo is
 * added in four steps: click the add cell, choose item 1 in the source dialog, catch the
 * ACTION_PICK started for a result, and answer it with the Uri of a PNG written into a temporary
 * folder. Each test then settles until the adapter grows. Other tests check the note's hint and
 * counter, the top-to-bottom order of note, pictures and submit in a 1080x1920 window, that the
 * picked photo is drawn in its cell and sent to the preview, and that two photos submit two
 * distinct keys.
 */
package com.tuya.property.take.care.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.tuya.property.take.care.view.activity.TakeCareTaskHandleActivity;
import com.tuya.smart.android.network.CloudData;
import com.tuya.smart.community.choose_pic.ChoosePicGroupAdapter;
import com.tuya.smart.community.choose_pic.ChoosePicId;
import com.tuya.smart.community.choose_pic.bean.ChoosePicBean;
import com.tuya.smart.uicommoncomponents.R;
import com.tuya.smart.widget.common.edittextwithwordcount.TYCommonEditTextWithWordCount;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/** The handle screen: a photo picked from the gallery is uploaded and submitted with the note. */
@RunWith(RobolectricTestRunner.class)
public class TakeCareTaskHandlePhotoTest {
    /**
     * Each test gets a fresh folder, deleted afterwards, for its picture files and, in the
     * two-photo test, for its own cloud answers.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void cloud() {
        TakeCareScreens.useCloud();
        // grantPermissions makes permission checks for these three report granted for the
        // application under test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void aPickedPhotoIsSubmittedWithTheNote() throws IOException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TakeCareTaskHandleActivity.class);
        // Only this test passes community and house ids; the others start the screen with task_id
        // alone.
        intent.putExtra("community_id", "b1");
        intent.putExtra("houseID", "r101");
        intent.putExtra("task_id", "e2");
        Activity handle = Robolectric.buildActivity(TakeCareTaskHandleActivity.class, intent).setup().get();
        RecyclerView photos = handle.findViewById(ViewIds.rv_upload_pic);
        // The add cell is bound only after a layout pass, so the test waits up to 1000 ms for the
        // RecyclerView to have a child.
        TakeCareScreens.settle(() -> photos.getChildCount() > 0, 1000);
        // the add cell is tapped by its picture's id, as a touch on it reaches the cell
        ((View) photos.findViewById(ChoosePicId.iv_pic).getParent()).performClick();
        // Clicking the add cell shows an AlertDialog, and ShadowAlertDialog returns the most
        // recent one shown.
        AlertDialog source = ShadowAlertDialog.getLatestAlertDialog();
        // Index 1 is the dialog's second item, the one the next lines expect to start a gallery
        // pick.
        shadowOf(source).clickOnItem(1);
        // The pick is started for a result, so its intent is needed to route the answer back
        // through receiveResult.
        Intent pick = shadowOf(handle).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        File picture = folder.newFile("photo.png");
        // An 8x8 PNG is written so that the screen gets a real, decodable image file.
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // This delivers RESULT_OK with the file Uri to the handle screen as the answer to that
        // exact pick request.
        shadowOf(handle).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // Adding the photo finishes asynchronously; before the pick the list had one cell, so a
        // count above 1 means the photo's cell has appeared.
        TakeCareScreens.settle(() -> photos.getAdapter().getItemCount() > 1, 5000);
        // Two cells: the picked photo plus the add cell.
        assertEquals(2, photos.getAdapter().getItemCount());

        ((TYCommonEditTextWithWordCount) handle.findViewById(ViewIds.et_handle)).setText("Pressed by mistake");
        // The note is set before submitting because TakeCareTaskTest shows that an empty note
        // keeps the screen open.
        handle.findViewById(ViewIds.btn_submit).performClick();
        // Submit completes asynchronously, and success finishes the screen, so the test waits on
        // isFinishing for up to 3000 ms.
        TakeCareScreens.settle(handle::isFinishing, 3000);
        assertTrue(handle.isFinishing());
        // RESULT_OK is the result the caller that started this screen receives.
        assertEquals(Activity.RESULT_OK, shadowOf(handle).getResultCode());
    }

    @Test
    public void theNoteShowsItsHintAndCountsAgainstItsLimit() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TakeCareTaskHandleActivity.class);
        intent.putExtra("task_id", "e2");
        View input = Robolectric.buildActivity(TakeCareTaskHandleActivity.class, intent).setup().get().findViewById(ViewIds.et_handle);
        // The word-count widget wraps an inner EditText with the id et from the common UI
        // components' R, and the hint is read from that field.
        EditText note = input.findViewById(R.id.et);
        assertEquals("How was the alarm handled? (at most 200 characters)", note.getHint().toString());
        // 21 characters, so the counter should read 21 against a limit of 200.
        note.setText("abcdefghijklmnopqrstu");
        // tv_num holds the current count and tv_countnum the limit; joining them gives "21/200".
        assertEquals("21/200", ((TextView) input.findViewById(R.id.tv_num)).getText() + "/" + ((TextView) input.findViewById(R.id.tv_countnum)).getText());
    }

    @Test
    public void theNoteComesFirstThenThePicturesThenSubmit() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TakeCareTaskHandleActivity.class);
        intent.putExtra("task_id", "e2");
        Activity handle = Robolectric.buildActivity(TakeCareTaskHandleActivity.class, intent).setup().get();
        // drawnInWindow measures and lays out the decor view at exactly 1080x1920, and the
        // position checks below depend on that layout.
        assertTrue("Submit is drawn", TakeCareScreens.drawnInWindow(handle, ViewIds.btn_submit));
        int[] at = new int[2];
        int below = 0;
        // below holds the bottom of the previous view and starts at 0; each view's top must be at
        // or under it, so the order must be note, pictures, submit.
        for (int id : new int[] {ViewIds.et_handle, ViewIds.rv_upload_pic, ViewIds.btn_submit}) {
            View view = handle.findViewById(id);
            view.getLocationInWindow(at);
            assertTrue(at[1] + " below " + below, at[1] >= below);
            below = at[1] + view.getHeight();
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void thePickedPhotoShowsInItsCellAndItsPreview() throws IOException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TakeCareTaskHandleActivity.class);
        intent.putExtra("task_id", "e2");
        Activity handle = Robolectric.buildActivity(TakeCareTaskHandleActivity.class, intent).setup().get();
        RecyclerView photos = handle.findViewById(ViewIds.rv_upload_pic);
        TakeCareScreens.settle(() -> photos.getChildCount() > 0, 1000);
        ((View) photos.findViewById(ChoosePicId.iv_pic).getParent()).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent pick = shadowOf(handle).getNextStartedActivityForResult().intent;
        File picture = folder.newFile("red.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A solid 40x40 red image, so any pixel near the cell's centre should be red once the
            // photo is drawn.
            Bitmap red = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
            red.eraseColor(Color.RED);
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(handle).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        TakeCareScreens.settle(() -> photos.getAdapter().getItemCount() > 1, 5000);
        // The condition is never true, so this always idles for the full 1000 ms, giving the image
        // load time to finish.
        TakeCareScreens.settle(() -> false, 1000);

        // two frames, the picture fading in between them
        View cell = photos.findViewHolderForAdapterPosition(0).itemView;
        // The bitmap matches the cell's laid-out size, so the centre pixel read below falls inside
        // the drawn photo.
        Bitmap shown = Bitmap.createBitmap(cell.getWidth(), cell.getHeight(), Bitmap.Config.ARGB_8888);
        cell.draw(new Canvas(shown));
        // idleFor advances the main looper's clock by 500 ms, so posted animation frames run
        // before the second draw; only that second frame is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        cell.draw(new Canvas(shown));
        // The thresholds (red above 240, green and blue below 16) leave room for small colour
        // shifts from scaling and blending.
        int pixel = shown.getPixel(cell.getWidth() / 2, cell.getHeight() / 2);
        assertTrue(Integer.toHexString(pixel), Color.red(pixel) > 240 && Color.green(pixel) < 16 && Color.blue(pixel) < 16);

        // Position 0 is the photo's cell, and clicking it starts the preview screen for a result.
        cell.performClick();
        // The preview gets its paths in the bundle data_bundle under data_preview_data, and the
        // first entry belongs to the clicked photo.
        String previewed = shadowOf(handle).getNextStartedActivityForResult().intent.getBundleExtra("data_bundle")
                .getStringArrayList("data_preview_data").get(0);
        // The preview must get a path to an existing file, not a content Uri or a key.
        assertTrue(previewed, new File(previewed).isFile());
    }

    @Test
    public void twoPickedPhotosSubmitTwoKeys() throws IOException {
        // the upload answers no key: each photo's key names its stored copy
        System.setProperty(CloudData.PROPERTY, folder.newFolder("cloud").getPath());
        // The System property now points CloudData at an empty new folder, and the upload answer
        // is written into it with an empty result.
        CloudData.write("tuya.industry.file.upload.json", "{\"success\":true,\"result\":{}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TakeCareTaskHandleActivity.class);
        intent.putExtra("task_id", "e2");
        Activity handle = Robolectric.buildActivity(TakeCareTaskHandleActivity.class, intent).setup().get();
        RecyclerView photos = handle.findViewById(ViewIds.rv_upload_pic);
        for (int picked = 0; picked < 2; picked++) {
            // cells is a fresh effectively-final copy for the lambdas. The add cell sits at cells
            // - 1: for picked 0 the test clicks position 0 and waits for more than 1 item, and for
            // picked 1 it clicks position 1 and waits for more than 2.
            int cells = picked + 1;
            TakeCareScreens.settle(() -> photos.findViewHolderForAdapterPosition(cells - 1) != null, 1000);
            photos.findViewHolderForAdapterPosition(cells - 1).itemView.performClick();
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
            Intent pick = shadowOf(handle).getNextStartedActivityForResult().intent;
            // Distinct names are needed because TemporaryFolder.newFile fails when the file
            // already exists.
            File picture = folder.newFile("photo" + picked + ".png");
            try (FileOutputStream out = new FileOutputStream(picture)) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            shadowOf(handle).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
            TakeCareScreens.settle(() -> photos.getAdapter().getItemCount() > cells, 5000);
        }
        List<String> keys = new ArrayList<>();
        // Each bean's pic path is taken as the key that gets submitted.
        for (ChoosePicBean bean : ((ChoosePicGroupAdapter) photos.getAdapter()).getData()) {
            keys.add(bean.getPicPath());
        }
        // The set must hold two values, so the two keys must differ even though the upload
        // answered without one.
        assertEquals(keys.toString(), 2, new HashSet<>(keys).size());

        // the submit is answered only with these two keys
        CloudData.write("tuya.industry.community.smarthome.alarmevent.task.submit.json", "[{\"params\":{\"fileCloudKeyList\":"
                + JSON.toJSONString(JSON.toJSONString(keys)) + "},\"response\":{\"success\":true,\"result\":true}}]");
        ((TYCommonEditTextWithWordCount) handle.findViewById(ViewIds.et_handle)).setText("Two photos");
        // The fixture written above puts the key list in fileCloudKeyList as a JSON string, with
        // JSON.toJSONString applied twice and the outer call quoting it. The screen finishes only
        // if its request carries exactly those keys.
        handle.findViewById(ViewIds.btn_submit).performClick();
        TakeCareScreens.settle(handle::isFinishing, 3000);
        assertTrue(handle.isFinishing());
    }
}
