/*
 * Opens an asset by path, decodes it into a Bitmap and closes the stream; returns null when the
 * asset cannot be opened or decoded.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class AssetBitmapLoader {

	public static Bitmap loadAssetBitmap(Context context, String path) {
		AssetManager assetManager = context.getAssets();
		InputStream stream = null;
		Bitmap bitmap = null;
		try {
			stream = assetManager.open(path);
			bitmap = BitmapFactory.decodeStream(stream);
		} catch (IOException e) {
			e.printStackTrace();
			bitmap = null;
		} finally {
			// Close errors are only logged, so an already decoded bitmap is still returned.
			try {
				if (stream != null) {
					stream.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return bitmap;
	}

}
