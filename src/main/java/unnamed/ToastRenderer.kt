/*
 * Builds and shows a centered Android toast from an ImageItem config by choosing one of three
 * layouts. dispatchToast is the entry point and picks the path. Each show method inflates its
 * layout, fills in text and an icon or image, applies the default style, then applies optional
 * styling through bindCallback. It finally passes the view to displayToast, which creates a fresh
 * Toast and stores it in the toast field.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder
import com.tuya.smart.baseuicomponents.R
import com.tuya.smart.widget.TYSimpleDraweeView
import com.tuya.smart.widget.TYTextView
import com.tuya.smart.widget.toast.api.ITYToast
import com.tuya.smart.widget.utils.ToastCompat
import com.tuya.smart.widget.utils.ToastUtils

class ToastRenderer(private val context: Context, private val builderConfig: ImageItem) :
    ITYToast {

    /**
     * Holds the most recent toast; each displayToast call overwrites it and does not cancel the
     * earlier one.
     */
    private var toast: Toast? = null

    private fun showIconToast() {
        val iconToast = LayoutInflater.from(context).inflate(R.layout.widget_ty_icon_toast, null)
        val tvTip = iconToast.findViewById<TYTextView>(R.id.tv_widget_ty_icon_toast_tip)
        val ivIcon = iconToast.findViewById<ImageView>(R.id.iv_widget_ty_icon_toast_icon)
        // The tip hides when the text is null or empty, so an icon-only toast shows just the icon.
        tvTip.visibility = if (builderConfig.text.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        ivIcon.visibility = if (builderConfig.icon == null) {
            View.GONE
        } else {
            View.VISIBLE
        }
        ivIcon.setImageDrawable(builderConfig.icon)
        ivIcon.animation = builderConfig.animation
        tvTip.text = builderConfig.text
        ToastUtils.applyDefaultStyle(iconToast)
        bindCallback(iconToast, tvTip)
        displayToast(iconToast)
    }

    private fun showImageToast() {
        // This path inflates with the application context, while the icon and simple paths use the
        // given context.
        val imageToast =
            LayoutInflater.from(context.applicationContext).inflate(R.layout.widget_ty_image_toast, null)

        val imgUrl = imageToast.findViewById<TYSimpleDraweeView>(R.id.iv_widet_image_toast_icon)
        val tvTip = imageToast.findViewById<TYTextView>(R.id.tv_widet_image_toast_tip)
        tvTip.visibility = if (builderConfig.text.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }

        // Fresco loads builderConfig.uri into the drawee view, and auto-play starts animated
        // images without any further call.
        val mPipelineDraweeControllerBuilder =
            (Fresco.newDraweeControllerBuilder().setUri(builderConfig.uri) as PipelineDraweeControllerBuilder).setAutoPlayAnimations(
                true
            )
        val ctr = mPipelineDraweeControllerBuilder.build()
        imgUrl.controller = ctr
        tvTip.text = builderConfig.text
        ToastUtils.applyDefaultStyle(imageToast)
        ToastUtils.applyDefaultStyle(imageToast)
        bindCallback(imageToast, tvTip)
        displayToast(imageToast)
    }

    /**
     * Only reached with non-empty text, because dispatchToast returns early when both the text and
     * the icon are missing.
     */
    private fun showSimpleToast() {
        val simpleToast = LayoutInflater.from(context).inflate(R.layout.widget_ty_simple_toast, null)
        val tvTip = simpleToast.findViewById<TYTextView>(R.id.tv_widget_ty_simple_toast_tip)
        tvTip.text = builderConfig.text
        ToastUtils.applyDefaultStyle(simpleToast)
        bindCallback(simpleToast, tvTip)
        displayToast(simpleToast)
    }

    @SuppressLint("all")
    private fun displayToast(view: View?) {
        // A new Toast is built for every display; its duration comes from the config and the zero
        // offsets keep it exactly centered.
        toast = Toast(context)
        ToastCompat.setToastStyle(toast)
        toast?.view = view
        toast?.duration = builderConfig.duration
        toast?.setGravity(Gravity.CENTER, 0, 0)
        toast?.show()
    }

    private fun bindCallback(
        view: View,
        tvTip: TYTextView
    ) {
        // The background is styled first, then the text. If onResult reports false, the whole view
        // falls back to the default style.
        if (builderConfig.callBack != null) {
            ToastUtils.applyBackgroundStyle(context, builderConfig.callBack!!, view)
            ToastUtils.applyTextStyle(builderConfig.callBack!!, tvTip, null ,object : ToastUtils.CallBack {
                override fun onResult(show: Boolean) {
                    // fall back to the default look when the style could not be applied
                    if (!show) {
                        ToastUtils.applyDefaultStyle(view)
                    }
                }
            })
        }
    }

    override fun dispatchToast() {
        // With no icon and null or empty text, nothing is shown, even when a uri is set.
        if (builderConfig.icon == null && (builderConfig.text == null || builderConfig.text!!.isEmpty())) {
            return
        }
        // Example: icon null, uri set, text "Hi" leads to the image toast; with an icon set, the
        // icon toast wins even if a uri is also present.
        if (builderConfig.icon == null && builderConfig.uri == null) {
            showSimpleToast()
        } else {
            if (builderConfig.icon != null) {
                showIconToast()
            } else {
                showImageToast()
            }
        }
    }
}
