/*
 * Shows a dialog-styled activity with a spinning circular progress bar while the presenter works
 * on an app id and version read from the launch intent. onCreate sizes and centres the window and
 * starts the spinner, and only then does initViews hand the id to the presenter and log a stat
 * event. The presenter reports back through showError, which moves the progress value,
 * showMessage, which toasts and closes, or complete, which navigates home and closes. Views are
 * looked up through a per-activity cache, and the base context is wrapped for resource loading.
 */
package com.tuya.smart.iot.preview.activity

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.os.Bundle
import android.view.Display
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.tuya.android.tracker.core.ViewTrackerAgent
import com.tuya.smart.api.MicroContext
import com.tuya.smart.dynamic.resource.DynamicResource
import com.tuya.smart.iot.preview.IoTPreviewIds
import com.tuya.smart.iot.preview.IoTPreviewLayouts
import com.tuya.smart.iot.preview.contract.IIoTPreviewContract
import com.tuya.smart.statapi.StatService
import com.tuya.smart.uispecs.component.circleprogress.CircleProgressView
import unnamed.IoTPreviewPresenter
import unnamed.Router
import unnamed.UiSpecsToastUtils

class IoTPreviewDialogActivity : Activity(), View.OnClickListener, IIoTPreviewContract.IView {
    /**
     * The activity is passed as both constructor arguments, and onDestroy releases the presenter.
     */
    private var presenter: IIoTPreviewContract.IPresenter = IoTPreviewPresenter(this, this)
    /**
     * This map is filled lazily by findView, and only lookups that found a view are stored.
     */
    private val viewCache: MutableMap<Int, View> = mutableMapOf()
    /**
     * This stays true until the first showError call ends the indeterminate spin.
     */
    private var animatePending = true

    private fun initViews() {
        setFinishOnTouchOutside(false)
        this.findView<TextView>(IoTPreviewIds.tv_cancel)!!.setOnClickListener(this)

        // With extras present but no "appId" key, the value is "0". With no extras at all it is
        // null, so the whole block below is skipped, including the presenter call and the stat
        // event.
        val appId: String? = intent.extras?.getString("appId", "0")
        val appVersion: String? = intent.extras?.getString("appVersion")
        appId?.let {
            presenter.onError(it.toInt(), appVersion)
            val statService: StatService = MicroContext.findService(StatService::class.java.name) as StatService
            val params: MutableMap<String, Any> = HashMap()
            params["scanAppId"] = it.toInt()
            statService.event("ty_s5cgje6y63llk4p8uosem9txbndjrmd4", params)
        }
    }


    private fun setupProgress() {
        // The bar spins from value 0 until showError stops it.
        this.findView<CircleProgressView>(IoTPreviewIds.circleView)!!.run {
            setValue(0f)
            spin()
            setBarWidth(7)
        }
    }


    override fun showError(code: Int) {
        // The bar stops spinning only once, so later calls just animate to the new value.
        if (animatePending) {
            this.findView<CircleProgressView>(IoTPreviewIds.circleView)!!.stopSpinning()
            animatePending = false
        }
        // The code is used directly as the progress value, so a code of 40 animates the bar to 40.
        this.findView<CircleProgressView>(IoTPreviewIds.circleView)!!.setValueAnimated(code)
    }

    override fun showMessage(message: String?) {
        UiSpecsToastUtils.showToast(applicationContext, message)
        finish()
    }

    override fun complete() {
        val path = Router.build(this@IoTPreviewDialogActivity, "home")
            .addString("tab", "ty_device")
            .addString("from", "iot_preview")
        Router.navigate(path)
        finish()
    }

    override fun onClick(v: View?) {
        ViewTrackerAgent.onClick(v)
        when (v) {
            // Only the cancel button closes the dialog; other clicks are tracked and then ignored.
            this.findView<TextView>(IoTPreviewIds.tv_cancel) -> finish()
            else -> {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(IoTPreviewLayouts.iot_preview_activity_dialog_download)

        val display: Display = windowManager.defaultDisplay
        val lp = window.attributes
        val outPoint = Point()
        display.getSize(outPoint)
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // The width is 83% of the display width, so a 1080 px display gives (1080 * 0.83).toInt()
        // = 896.
        lp.width = (outPoint.x * 0.83).toInt()
        lp.gravity = Gravity.CENTER
        window.attributes = lp
        // The spinner is started before initViews, so it is already running when the presenter
        // begins.
        setupProgress()
        initViews()
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    /**
     * The cast is unchecked, so T must match the actual view type at that id.
     */
    private fun <T : View> findView(id: Int): T? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view as T?
    }

    override fun attachBaseContext(base: Context?) {
        // Because the wrapped context becomes baseContext, getResources below reads through it.
        super.attachBaseContext(DynamicResource.wrap(base))
    }

    // Resources come from the dynamically wrapped base context
    override fun getResources(): Resources {
        return baseContext.resources
    }
}
