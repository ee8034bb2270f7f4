/*
 * Shows one image at the view's width with an optional toolbar title, both read from intent extras
 * keyed by ProfileParamsDes. initView sets up the toolbar, then waits for the first layout pass
 * before handing the URI to Fresco on the sdvFace view. PicDetailControllerListener then resizes
 * that same view's height once the final image arrives.
 */
package com.tuya.safety.compliance.export.profile.activity

import android.view.ViewTreeObserver
import android.widget.ImageView
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.tuya.safety.compliance.R
import com.tuya.safety.compliance.base.BaseComplianceActivity
import com.tuya.safety.compliance.export.profile.ProfileParamsDes

class PicDetailActivity : BaseComplianceActivity() {
    /**
     * Holds this activity so it can look up sdvFace when Fresco reports the final image.
     */
    private val controllerListener = PicDetailControllerListener(this)

    override fun getPageName(): String = PicDetailActivity::class.java.simpleName

    override fun getLayoutRes() = R.layout.ep_activity_pic_detail

    override fun initToolbar() {
        super.initToolbar()
        setDisplayHomeAsUpEnabled()
        val title = intent.getStringExtra(ProfileParamsDes.ITEM_TITLE)
        // A missing title extra leaves the toolbar title untouched.
        if (title != null) {
            setTitle(title)
        }
    }

    override fun initView() {
        initToolbar()
        val detailUrl = intent.getStringExtra(ProfileParamsDes.ITEM_DETAIL)
        // Without an image extra, no controller is built and the view stays empty.
        if (detailUrl != null) {
            val par = findViewById<ImageView>(R.id.sdvFace)
            // Load the image once the view has been laid out so its width is known
            par.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removed on the first callback so later layout passes, including the one
                    // caused by the listener's height change, don't build a new controller and
                    // reload the image.
                    par.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val controller = Fresco.newDraweeControllerBuilder()
                        .setControllerListener(this@PicDetailActivity.controllerListener)
                        .setUri(detailUrl)
                        .build()
                    val draweeView = findViewById<SimpleDraweeView>(R.id.sdvFace)
                    draweeView.controller = controller
                }
            })
        }
    }

}
