/*
 * Builds the file preview directly from a bundle wrapped under "data_bundle" and checks its pages,
 * its title and the result it hands back when a file is dropped. Plain picture paths and typed
 * file beans share one pager: a picture gets a picture page, a video gets a video page, and a file
 * with no type gets no page. The title counts pages as "current/total" unless an explicit title is
 * given. Dropping finishes the activity with RESULT_OK and a "position" extra, and the last test
 * shows that this extra is the file's list index, not its page index.
 */
package com.tuya.smart.community.choose_pic.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.tuya.smart.community.choose_pic.R;
import com.tuya.smart.community.choose_pic.bean.PreviewFileBean;
import com.tuya.smart.community.choose_pic.fragment.PicPreviewFragment;
import com.tuya.smart.community.choose_pic.fragment.VideoPreviewFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Arrays;

import unnamed.MediaKind;

/** The file preview pages pictures and videos, counts them in the title and hands back a dropped one. */
@RunWith(RobolectricTestRunner.class)
public class FilePreviewActivityTest {

    /**
     * Every option travels inside one Bundle stored under "data_bundle", not as separate intent
     * extras.
     */
    private static Intent intent(Bundle bundle) {
        return new Intent(RuntimeEnvironment.getApplication(), FilePreviewActivity.class).putExtra("data_bundle", bundle);
    }

    @Test
    public void picturesAndVideosGetTheirPagesAndTheTitleCountsThem() {
        // Registers a 1000 ms clip with no preparation delay, so the video page's media player can
        // prepare the path without a real file.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/sdcard/clip.mp4"), new ShadowMediaPlayer.MediaInfo(1000, 0));
        PreviewFileBean video = new PreviewFileBean();
        video.setFileUrl("/sdcard/clip.mp4");
        video.setFileType(MediaKind.VIDEO);
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("data_preview_data", new ArrayList<>(Arrays.asList("/sdcard/a.jpg")));
        bundle.putParcelableArrayList("data_preview_file", new ArrayList<>(Arrays.asList(video)));
        bundle.putBoolean("data_show_page", true);
        // Position 1 is the video's page, since the picture path comes first; the title is then 1
        // + 1 of 2 pages, "2/2".
        bundle.putInt("data_current_position", 1);
        FilePreviewActivity activity = Robolectric.buildActivity(FilePreviewActivity.class, intent(bundle)).setup().get();
        assertEquals("2/2", activity.getTitle().toString());
        ViewPager pager = activity.findViewById(R.id.vp_preview);
        assertEquals(2, pager.getAdapter().getCount());
        // Asking the adapter for page 0 gives the picture page.
        Fragment first = (Fragment) pager.getAdapter().instantiateItem(pager, 0);
        assertTrue(first instanceof PicPreviewFragment);
        // The video page may sit at index 0 or 1 of the fragment manager's list, so both indexes
        // are accepted.
        assertTrue(activity.getSupportFragmentManager().getFragments().get(0) instanceof VideoPreviewFragment
                || activity.getSupportFragmentManager().getFragments().get(1) instanceof VideoPreviewFragment);
    }

    @Test
    public void anExplicitTitleWinsAndDroppingHandsBackThePosition() {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("data_preview_data", new ArrayList<>(Arrays.asList("/sdcard/a.jpg", "/sdcard/b.jpg")));
        // With "data_title" set, the title stays "Photos" and no "current/total" count is shown.
        bundle.putString("data_title", "Photos");
        bundle.putBoolean("data_show_page", true);
        bundle.putBoolean("data_allow_drop", true);
        FilePreviewActivity activity = Robolectric.buildActivity(FilePreviewActivity.class, intent(bundle)).setup().get();
        ViewPager pager = activity.findViewById(R.id.vp_preview);
        // Moves to the second picture, so a drop should hand back position 1.
        pager.setCurrentItem(1);
        assertEquals("Photos", activity.getTitle().toString());
        ImageView drop = null;
        // The last ImageView in the toolbar is taken as the drop button; if there is none, drop
        // stays null and the click throws.
        for (int i = 0; i < activity.getToolBar().getChildCount(); i++) {
            if (activity.getToolBar().getChildAt(i) instanceof ImageView) {
                drop = (ImageView) activity.getToolBar().getChildAt(i);
            }
        }
        drop.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // -1 is only the default of the lookup, so a missing "position" extra would fail this
        // check.
        assertEquals(1, shadowOf(activity).getResultIntent().getIntExtra("position", -1));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void droppingAfterAFileWithNoPageHandsBackThatFilesListIndex() {
        PreviewFileBean untyped = new PreviewFileBean();
        untyped.setFileUrl("/sdcard/notes.txt");
        PreviewFileBean picture = new PreviewFileBean();
        picture.setFileUrl("/sdcard/b.jpg");
        picture.setFileType(MediaKind.PICTURE);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("data_preview_file", new ArrayList<>(Arrays.asList(untyped, picture)));
        bundle.putBoolean("data_show_page", true);
        bundle.putBoolean("data_allow_drop", true);
        FilePreviewActivity activity = Robolectric.buildActivity(FilePreviewActivity.class, intent(bundle)).setup().get();
        // The untyped file gets no page, so the picture is page one of one.
        assertEquals("1/1", activity.getTitle().toString());
        ImageView drop = null;
        for (int i = 0; i < activity.getToolBar().getChildCount(); i++) {
            if (activity.getToolBar().getChildAt(i) instanceof ImageView) {
                drop = (ImageView) activity.getToolBar().getChildAt(i);
            }
        }
        drop.performClick();
        // The picture is on page 0, yet position 1 comes back, which is its index in the file
        // list.
        assertEquals(1, shadowOf(activity).getResultIntent().getIntExtra("position", -1));
    }
}
