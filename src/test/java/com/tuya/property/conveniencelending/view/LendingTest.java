/*
 * Covers the lending screens, starting with the detail opened through the lend_detail route with
 * block b1 and scanned code P001. It checks the detail's lend and return actions with their
 * confirm dialogs and toasts, and the history screen the detail opens. It also checks that the
 * history view model retries a next page that failed. setUp points cloud.data at
 * /cloud/tasks/lending, and the paging test calls setUp again to restore it after making a load
 * fail. There are three view walks: texts keeps shown TextViews, collectAll keeps any non-empty
 * TextView regardless of visibility so it can read a toast's own view, and find returns the first
 * TextView whose whole text matches.
 */
package com.tuya.property.conveniencelending.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.tuya.property.conveniencelending.view.activity.LendingDetailActivity;
import com.tuya.property.conveniencelending.view.activity.LendingHistoryActivity;
import com.tuya.property.conveniencelending.view.viewmodel.LendingHistoryViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.Router;

@RunWith(RobolectricTestRunner.class)
public class LendingTest {

    @Before
    public void setUp() throws Exception {
        System.setProperty("cloud.data", new File(getClass().getResource("/cloud/tasks/lending").toURI()).getPath());
    }

    @Test
    public void lendingPointShowsItsItemsAndLendsTheBookedOne() {
        LendingDetailActivity detail = openDetail();
        List<String> texts = texts(detail.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Li Hua (Owner)"));
        assertTrue(texts.toString(), texts.contains("Block 3, Room 402"));
        assertTrue(texts.toString(), texts.contains("Umbrella"));
        assertTrue(texts.toString(), texts.contains("Ladder"));

        // Row 0 is the booked item and row 1 the lent one in the answer files.
        View booked = row(detail, 0);
        // a booked item offers lend and discard, not return
        assertEquals(View.VISIBLE, booked.findViewById(R.id.tv_detail_confirm).getVisibility());
        // INVISIBLE keeps the return button's space in the row, unlike the GONE used for a lent
        // item.
        assertEquals(View.INVISIBLE, booked.findViewById(R.id.tv_detail_return).getVisibility());
        booked.findViewById(R.id.tv_detail_confirm).performClick();
        // The confirm dialog is an appcompat AlertDialog, taken from the latest dialog Robolectric
        // recorded.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("Lend this item?"));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The Done toast shows that the lend call was answered with success.
        assertEquals("Done", toastText());
    }

    @Test
    public void returningAnItemTheCloudRefusesShowsTheFailure() {
        LendingDetailActivity detail = openDetail();
        View lent = row(detail, 1);
        // A lent item hides the lend button completely (GONE) and offers return.
        assertEquals(View.GONE, lent.findViewById(R.id.tv_detail_confirm).getVisibility());
        lent.findViewById(R.id.tv_detail_return).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("Has the item been returned?"));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The answer files refuse the return, so the Failed toast is expected.
        assertEquals("Failed", toastText());
    }

    @Test
    public void historyListsTheHouseholdersRecordsWithTheirStatus() {
        LendingDetailActivity detail = openDetail();
        // The history entry is found by its exact visible label and then clicked.
        View log = find(detail.getWindow().getDecorView(), "Borrow history");
        assertNotNull(log);
        log.performClick();
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(LendingHistoryActivity.class.getName(), intent.getComponent().getClassName());
        // The householder id from the detail answer is passed on under the key householder_Id,
        // with that exact capitalisation.
        assertEquals("h1", intent.getStringExtra("householder_Id"));

        LendingHistoryActivity history = Robolectric.buildActivity(LendingHistoryActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = texts(history.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Ladder"));
        assertTrue(texts.toString(), texts.contains("Lent"));
        assertTrue(texts.toString(), texts.contains("Toolbox"));
        assertTrue(texts.toString(), texts.contains("Returned"));
    }

    /** A next page of the history that fails to load is asked for again, not skipped. */
    @Test
    public void aFailedNextPageOfTheHistoryIsAskedForAgain() throws Exception {
        // The view model is built directly, with no activity, and given the same extras the
        // history screen receives.
        LendingHistoryViewModel model = new LendingHistoryViewModel(RuntimeEnvironment.getApplication());
        model.initFromIntent(new Intent().putExtra("block_id", "b1").putExtra("householder_Id", "h1"));
        System.setProperty("cloud.data", ""); // no answers, as on a network error
        model.loadRecords(true);
        shadowOf(Looper.getMainLooper()).idle();
        // setUp restores the answer folder so the second request can succeed.
        setUp();
        model.loadRecords(true);
        shadowOf(Looper.getMainLooper()).idle();
        // The loaded page number must be 2: the retry asks for the same next page instead of
        // moving past the failed one.
        assertEquals(2, model.pageResult.getValue().getData().getPage());
    }

    /**
     * Routes from a plain activity with block_id and scan_result extras, checks that the intent
     * targets the detail activity, builds it, and idles so its first load has run.
     */
    private static LendingDetailActivity openDetail() {
        Application app = RuntimeEnvironment.getApplication();
        Activity scan = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle extras = new Bundle();
        extras.putString("block_id", "b1");
        extras.putString("scan_result", "P001");
        Router.navigate(scan, "lend_detail", extras);
        Intent intent = shadowOf(scan).getNextStartedActivity();
        assertEquals(LendingDetailActivity.class.getName(), intent.getComponent().getClassName());
        LendingDetailActivity detail = Robolectric.buildActivity(LendingDetailActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return detail;
    }

    /** The text of the last toast, which the toast builder shows in its own view. */
    private static String toastText() {
        List<String> texts = new ArrayList<>();
        collectAll(ShadowToast.getLatestToast().getView(), texts);
        // Takes the first non-empty text in the toast view, or null if it has none.
        return texts.isEmpty() ? null : texts.get(0);
    }

    private static void collectAll(View view, List<String> out) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectAll(group.getChildAt(i), out);
            }
        }
    }

    private static View row(LendingDetailActivity detail, int position) {
        RecyclerView list = detail.findViewById(R.id.rv_detail);
        // findViewHolderForAdapterPosition returns null for a position that has not been laid out,
        // so the list is measured EXACTLY at 1080 by 1920 and laid out first.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static View find(View view, String text) {
        // Whole-text match; the first hit in depth-first order wins, and null means no TextView
        // matched.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view instanceof TextView && view.isShown()) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
