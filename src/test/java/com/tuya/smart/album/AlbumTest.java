/*
 * Tests of the local album, which is opened with the "local_album" link and lists media from a
 * content provider registered under the "media" authority. Each test first fills that provider
 * through FakeMediaStore.add. openAlbum routes from a host activity, builds AlbumActivity from the
 * started intent and idles the looper so the loaded list is posted. tap lays out the list, clicks
 * a row, and builds the viewer from the intent started for a result. The last test drives
 * AlbumPresenter directly through a view that records each list it is given.
 */
package com.tuya.smart.album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.tuya.smart.album.activity.AlbumActivity;
import com.tuya.smart.album.activity.AlbumContentActivity;
import com.tuya.smart.album.bean.IMediaBean;
import com.tuya.smart.album.bean.MediaBean;
import com.tuya.smart.album.bean.MediaTimeBean;
import com.tuya.smart.album.contract.AlbumContract;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.AlbumPresenter;
import unnamed.Router;

/** The local album (link local_album) lists the media store by day and opens its viewer on a tap. */
@RunWith(RobolectricTestRunner.class)
public class AlbumTest {
    /**
     * One day in seconds, matching the second-based times passed to the store.
     */
    private static final long DAY = 24 * 3600;
    private FakeMediaStore store;
    /**
     * The current time in seconds; the store entries are dated relative to it.
     */
    private final long now = System.currentTimeMillis() / 1000;

    @Before
    public void mediaStore() {
        // A new provider for each test means no media carries over between tests.
        store = Robolectric.setupContentProvider(FakeMediaStore.class, "media");
    }

    private AlbumActivity openAlbum(Bundle extras) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Router.navigate(host, "local_album", extras);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertNotNull(started);
        AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class, started).setup().get();
        // Idling lets the media list post back before the caller inspects the adapter.
        shadowOf(Looper.getMainLooper()).idle();
        return album;
    }

    private AlbumContentActivity tap(AlbumActivity album, int row) {
        RecyclerView list = album.findViewById(R.id.album_list);
        // Without a layout the RecyclerView has no view holder for the row, and the click below
        // would have nothing to act on.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        // The viewer is started for a result, so its intent is read from the for-result record.
        Intent viewer = shadowOf(album).getNextStartedActivityForResult().intent;
        AlbumContentActivity content = Robolectric.buildActivity(AlbumContentActivity.class, viewer).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return content;
    }

    @Test
    public void albumListsTheMediaStoreAndPreviewsOne() {
        store.add("/sdcard/DCIM/gate.jpg", "image/jpeg", MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE, now - 60, 0);
        store.add("/sdcard/DCIM/lobby.mp4", "video/mp4", MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO, now, 5000);
        // The audio entry exists only to check that it is filtered out.
        store.add("/sdcard/Music/song.mp3", "audio/mpeg", MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO, now, 1000);

        AlbumActivity album = openAlbum(new Bundle());
        RecyclerView list = album.findViewById(R.id.album_list);
        // one day header, then the video (newest) and the picture; the song is no picture or video
        assertEquals(3, list.getAdapter().getItemCount());

        // Row 1 is the video, the first item after the day header.
        AlbumContentActivity content = tap(album, 1);
        ViewPager2 pager = content.findViewById(R.id.album_viewpager2);
        // The viewer pages through both items of the day and opens on the tapped video at index 0.
        assertEquals(2, pager.getAdapter().getItemCount());
        assertEquals(0, pager.getCurrentItem());
        // The title is the day of the shown item, formatted from now in the default locale.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(now * 1000)),
                ((TextView) content.findViewById(R.id.album_title)).getText().toString());
        // The video's 5000 entered in the store shows as 5 seconds, "00:05".
        assertEquals("00:05", ((TextView) content.findViewById(R.id.mg_total_time)).getText().toString());
        assertEquals(View.VISIBLE, content.findViewById(R.id.mg_video_seek_bar).getVisibility());
        // the download button shows only when the link asks for it
        assertEquals(View.GONE, content.findViewById(R.id.album_download).getVisibility());
    }

    @Test
    public void deletingTheLastPageRemovesTheFileAndClosesTheViewer() {
        store.add("/sdcard/DCIM/gate.jpg", "image/jpeg", MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE, now - 60, 0);
        store.add("/sdcard/DCIM/door.jpg", "image/jpeg", MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE, now, 0);
        // The rows are the header, door.jpg (newest) and gate.jpg, so row 2 opens the last page, a
        // picture.
        AlbumContentActivity content = tap(openAlbum(new Bundle()), 2);
        // A picture hides the seek bar but keeps its space, hence INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, content.findViewById(R.id.mg_video_seek_bar).getVisibility());

        content.findViewById(R.id.album_delete).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The file is removed only after the confirmation dialog's positive button is clicked.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, store.count());
        assertTrue(content.isFinishing());
        // With no page left the viewer finishes and returns result code 100.
        assertEquals(100, shadowOf(content).getResultCode());
    }

    @Test
    public void deletingADaysLastItemDropsItsHeader() {
        store.add("/sdcard/DCIM/old.jpg", "image/jpeg", MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE, now - 3 * DAY, 0);
        store.add("/sdcard/DCIM/new.jpg", "image/jpeg", MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE, now, 0);
        List<IMediaBean> shown = new ArrayList<>();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The recording view keeps only the latest list passed to showMediaList, so each check
        // sees the current state.
        AlbumPresenter presenter = new AlbumPresenter(host, new AlbumContract.View() {
            @Override
            public void showLoading() {
            }

            @Override
            public void hideLoading() {
            }

            @Override
            public void showMediaList(List<? extends IMediaBean> list) {
                shown.clear();
                shown.addAll(list);
            }
        }, null, new String[]{"/sdcard/DCIM/"});
        presenter.loadMedia();
        shadowOf(Looper.getMainLooper()).idle();
        // The 4 entries are two day headers, each followed by its one picture, with the newest day
        // first.
        assertEquals(4, shown.size());

        // the older day's only picture
        ((MediaBean) shown.get(3)).setSelect(true);
        presenter.deleteSelected();
        shadowOf(Looper.getMainLooper()).idle();

        // Deleting the only item of a day also removes that day's header, leaving 2 entries: a
        // header and the new picture.
        assertEquals(2, shown.size());
        assertTrue(shown.get(0) instanceof MediaTimeBean);
        assertEquals(1, store.count());
    }
}
