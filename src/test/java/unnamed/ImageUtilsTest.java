/*
 * Checks ImageUtils.isBase64 on a data URI, on bare strings and on a path, then decodes a real PNG
 * passed as a data URI. The PNG is a 3 by 2 bitmap, compressed and Base64-encoded without line
 * wraps. Its width after decoding shows that the prefix was removed before the data was read.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;

/** Map icons given inline: base64 text is told apart from paths and decoded with or without its data-URI prefix. */
@RunWith(RobolectricTestRunner.class)
public class ImageUtilsTest {
    @Test
    public void base64IsToldApartFromPathsAndDecodedWithItsPrefix() {
        Bitmap bitmap = Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        String text = Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP);
        assertTrue(ImageUtils.isBase64("data:image/png;base64,x"));
        // A four-character string passes while a three-character one does not.
        assertTrue(ImageUtils.isBase64("QUJD"));
        assertFalse(ImageUtils.isBase64("QUI"));
        // A path is rejected even though '/' is itself a Base64 character.
        assertFalse(ImageUtils.isBase64("/img/pin.png"));
        Bitmap decoded = ImageUtils.base64ToBitmap("data:image/png;base64," + text);
        assertNotNull(decoded);
        assertEquals(3, decoded.getWidth());
    }
}
