/*
 * Opens the system camera to take a photo, which it writes to the Uri the caller supplies, and
 * reports success as a Boolean.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract

class ImageCaptureContract : ActivityResultContract<Uri?, Boolean>() {

    override fun createIntent(context: Context, input: Uri?): Intent =
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, input)

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        "resultCode: $resultCode"
        "intent: ${intent?.data}"
        // Only RESULT_OK counts as success. The returned intent's data is never used for the
        // result.
        return resultCode == Activity.RESULT_OK
    }

}
