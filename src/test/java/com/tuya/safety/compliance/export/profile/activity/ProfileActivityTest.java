/*
 * Robolectric tests open the collected-data list on a fresh copy of the compliance cloud data and
 * read its rows. They follow one row to its picture screen. They also check what the export button
 * does for an accepted and for a refused availability answer.
 */
package com.tuya.safety.compliance.export.profile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tuya.safety.compliance.ComplianceData;
import com.tuya.safety.compliance.R;
import com.tuya.smart.android.network.CloudData;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The collected-data list: its rows in order, the picture behind a row, and the export check.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void cloudData() throws Exception {
        ComplianceData.use(folder.newFolder("cloud"));
    }

    private ProfileActivity open() {
        ProfileActivity screen = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        // The rows come from work posted to the main looper, so it must run before the list is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = screen.findViewById(R.id.rcvProfile);
        // A fixed 1080 by 1920 size and an explicit layout pass make the list create its row
        // views, so that getChildAt can return them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return screen;
    }

    /**
     * Every field read here is treated as a TextView, iv_more included.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheCollectedItemsInOrderAndOpensThePictureOfARow() {
        ProfileActivity screen = open();
        RecyclerView list = screen.findViewById(R.id.rcvProfile);
        assertEquals(3, list.getAdapter().getItemCount());
        // Rows keep the order of the cloud data. The first is a text row with its value in
        // iv_more, the second a picture row with its own title view, and the third a text-style
        // row whose value text is empty.
        assertEquals("Nickname", text(list.getChildAt(0), R.id.menu_list_title));
        assertEquals("Alice", text(list.getChildAt(0), R.id.iv_more));
        assertEquals("Avatar", text(list.getChildAt(1), R.id.tv_pic_title));
        assertEquals("Face photo", text(list.getChildAt(2), R.id.menu_list_title));
        assertEquals("", text(list.getChildAt(2), R.id.iv_more));

        // Clicking the face photo row starts PicDetailActivity with the picture address in the
        // itemDetail extra; that screen takes the row's title as its own.
        list.getChildAt(2).performClick();
        Intent picture = shadowOf(screen).getNextStartedActivity();
        assertEquals(PicDetailActivity.class.getName(), picture.getComponent().getClassName());
        assertEquals("https://example.com/face.png", picture.getStringExtra("itemDetail"));
        PicDetailActivity detail = Robolectric.buildActivity(PicDetailActivity.class, picture).setup().get();
        assertEquals("Face photo", detail.getTitle().toString());
    }

    @Test
    public void exportOpensTheEmailScreenWhenAvailable() {
        ProfileActivity screen = open();
        screen.findViewById(R.id.tvExport).performClick();
        // The availability check is answered through the main looper, and the e-mail screen is
        // started only then.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ExportProfileActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void exportOverTheLimitShowsTheLimitDialog() {
        // Written into this test's copy before the screen opens, so the export check reads a
        // refusal. The dialog then shows errorMsg as its message, and no screen is started.
        CloudData.write("tuya.m.base.admin.user.export.available.json",
                "{\"success\":false,\"errorCode\":\"SUBMIT_LIMIT\",\"errorMsg\":\"One export a day\"}");
        ProfileActivity screen = open();
        screen.findViewById(R.id.tvExport).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(shadowOf(screen).getNextStartedActivity());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertEquals("One export a day", shadowOf(dialog).getMessage().toString());
        assertEquals("Too many requests", shadowOf(dialog).getTitle().toString());
    }
}
