/*
 * Fills a FakeMediaStore, registered under the media authority, with five entries and counts the
 * rows matched by MediaLoaderCallbacks.buildSelection together with QueryArgs.selectionArgs. Both
 * calls get the same kind flags, bucket and MIME list, so their placeholders and values have to
 * stay in step. The last case counts the question marks to prove it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.provider.MediaStore;

import com.tuya.smart.album.FakeMediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

/** The gallery's media query: its placeholders and values line up, and short videos join the pictures. */
@RunWith(RobolectricTestRunner.class)
public class MediaLoaderCallbacksTest {
    private static final int IMAGE = MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE;
    private static final int VIDEO = MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;

    /**
     * Runs the selection through the content resolver on the external files URI and returns the
     * number of rows; try-with-resources closes the cursor.
     */
    private int count(String selection, String[] args) {
        try (Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver()
                .query(MediaStore.Files.getContentUri("external"), null, selection, args, null)) {
            return cursor.getCount();
        }
    }

    @Test
    public void picturesAndVideosShorterThanTheLimit() {
        FakeMediaStore store = Robolectric.setupContentProvider(FakeMediaStore.class, "media");
        // The arguments are path, MIME type, media kind, a running number and the duration in
        // milliseconds; pictures carry 0.
        store.add("/sdcard/DCIM/a.jpg", "image/jpeg", IMAGE, 1, 0);
        store.add("/sdcard/DCIM/b.png", "image/png", IMAGE, 2, 0);
        store.add("/sdcard/DCIM/short.mp4", "video/mp4", VIDEO, 3, 30_000);
        store.add("/sdcard/DCIM/long.mp4", "video/mp4", VIDEO, 4, 120_000);
        store.add("/sdcard/Pictures/c.jpg", "image/jpeg", IMAGE, 5, 0);

        // Both kinds with a 60-second limit: the three pictures plus short.mp4 (30 s) make 4, and
        // long.mp4 (120 s) is left out.
        assertEquals(4, count(MediaLoaderCallbacks.buildSelection(null, null, true, true),
                QueryArgs.selectionArgs(true, true, null, null, 60_000)));
        // One row matches, which fits only short.mp4 on its own: videos under the limit, with "-1"
        // not narrowing by bucket.
        assertEquals(1, count(MediaLoaderCallbacks.buildSelection("-1", null, false, true),
                QueryArgs.selectionArgs(false, true, "-1", null, 60_000)));

        // both kinds, a bucket and two MIME types: 4 + 1 + 2 values for as many placeholders
        ArrayList<String> types = new ArrayList<>(Arrays.asList("image/jpeg", "video/mp4"));
        String selection = MediaLoaderCallbacks.buildSelection("/sdcard/DCIM", types, true, true);
        String[] args = QueryArgs.selectionArgs(true, true, "/sdcard/DCIM", types, 60_000);
        assertEquals(7, args.length);
        // Counts the placeholders by deleting every '?' and comparing the lengths.
        assertEquals(7, selection.length() - selection.replace("?", "").length());
        // In /sdcard/DCIM with jpeg and mp4, a.jpg and short.mp4 match. b.png has another type,
        // long.mp4 is over the limit and c.jpg lies in another folder.
        assertEquals(2, count(selection, args));
    }
}
