/*
 * Resizes the sdvFace view after Fresco delivers the final image, so its height keeps the image's
 * aspect ratio at the view's current width.
 */
package com.tuya.safety.compliance.export.profile.activity

import android.graphics.drawable.Animatable
import android.widget.LinearLayout
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo
import com.tuya.safety.compliance.R

class PicDetailControllerListener(private val activity: PicDetailActivity) : BaseControllerListener<ImageInfo>() {

    override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
        val imageView = activity.findViewById<SimpleDraweeView>(R.id.sdvFace)
        // The cast requires sdvFace's parent to be a LinearLayout; any other parent throws
        // ClassCastException here.
        val layoutParams = imageView.layoutParams as LinearLayout.LayoutParams
        val imgWidth = activity.findViewById<SimpleDraweeView>(R.id.sdvFace).width
        // A null imageInfo leaves the layout unchanged. For example, a 1080 px wide view showing
        // an 800×600 image gets height 1080*600/800 = 810.
        if (imageInfo != null) {
            // Scale the height to keep the image's aspect ratio at the view's width
            layoutParams.height =
                (imgWidth.toFloat() * imageInfo.height / imageInfo.width).toInt()
            // Assigning the params again requests a new layout with the computed height.
            activity.findViewById<SimpleDraweeView>(R.id.sdvFace).layoutParams = layoutParams
        }
    }

}
