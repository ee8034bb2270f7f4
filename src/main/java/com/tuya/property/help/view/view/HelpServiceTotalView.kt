/*
 * Wraps two child panels, an edit panel and a done panel, inside one vertical layout and shows
 * exactly one of them according to a detail bean's status. The constructors inflate the layout and
 * look up both children, and every public method later reaches them through the saved references.
 * setData chooses the visible panel and pushes the same bean into both. Activity results,
 * permission results, order content, selected pictures and the edit-state listener all go to the
 * edit panel. The image click listener goes to the done panel. If a child reference is null, every
 * call aimed at it is skipped without error.
 */
package com.tuya.property.help.view.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.tuya.property.android.butlerhelp.bean.TuyaPropertyButlerHelpDetailBean
import com.tuya.property.help.biz.ButlerHelpIds
import com.tuya.property.help.biz.ButlerHelpLayouts
import com.tuya.property.help.view.listener.OnImageClickListener
import com.tuya.property.help.view.view.api.IServiceView
import unnamed.Tracer

/**
 * Compound view that implements IServiceView by delegating to its two inflated children instead of
 * holding form state of its own. The host screen must pass activity and permission callbacks
 * through it by hand, because a plain view does not receive them.
 */
class HelpServiceTotalView : LinearLayout, IServiceView {

    /**
     * This is the constructor LayoutInflater uses for XML tags. It passes 0 as the default style
     * attribute so that XML inflation and direct construction both go through the three-argument
     * path and run initView once.
     */
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * initView runs in the body, after the LinearLayout super constructor, so both child
     * references are set before any setter on this view can be called.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context, attrs)
    }

    private var context: Context? = null
    /**
     * Kotlin runs this null initializer after the super call and before the secondary constructor
     * body. The value initView assigns is therefore not overwritten back to null. If the layout
     * lacks this id, the reference stays null and every ?. call on it does nothing.
     */
    private var editView: HelpServiceEditView? = null
    /**
     * Follows the same initialization order as editView; setData and setOnImageClickListener are
     * the only code that reach this panel.
     */
    private var doneView: HelpServiceDoneView? = null

    /**
     * The attrs parameter is accepted but not read, so XML attributes on this tag only affect the
     * LinearLayout base.
     */
    private fun initView(context: Context?, attrs: AttributeSet?) {
        this.context = context
        // Passing this as the root makes the two-argument inflate attach the inflated children
        // directly under this LinearLayout. The lookups below can then find them with this view's
        // own findViewById.
        LayoutInflater.from(context).inflate(ButlerHelpLayouts.butter_help_detail_service_total_view, this)
        // The lookups must come after the inflate call; done earlier, the children would not exist
        // yet and both fields would stay null.
        editView = findViewById(ButlerHelpIds.butter_help_detail_hsev)
        doneView = findViewById(ButlerHelpIds.butter_help_detail_hsdv)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
    }

    /**
     * Chooses the visible panel. GONE is used instead of INVISIBLE so the hidden panel takes no
     * space in the linear layout. Example: processing = true gives edit VISIBLE and done GONE;
     * false gives the reverse. setData is the only caller, so the visible panel changes only when
     * new data arrives.
     */
    private fun setStatus(processing: Boolean) {
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        if (processing) {
            editView?.visibility = View.VISIBLE
            doneView?.visibility = View.GONE
        } else {
            editView?.visibility = View.GONE
            doneView?.visibility = View.VISIBLE
        }
    }

    /**
     * Only the edit panel receives activity results; the done panel gets none. Request and result
     * codes pass through unchanged, so the request codes the edit panel started with must reach it
     * intact.
     */
    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        // A null data Intent is passed on as is; this view does not check it.
        editView?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Permission results are forwarded unchanged and only to the edit panel. The permissions and
     * grantResults arrays are handed over without copying or filtering.
     */
    override fun handlePermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
        // When editView is null, the permission result is dropped with no fallback.
        editView?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Reads the current text from the edit panel at call time. The result is null when editView is
     * missing or when the edit panel itself returns null. The value is fetched first and returned
     * unchanged after the trace calls.
     */
    override fun getOrderContent(): String? {
        val orderContent = editView?.getOrderContent()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        return orderContent
    }

    /**
     * Implements the interface method under its name as spelled and forwards to the edit panel's
     * getSelectedPics. The result is null under the same conditions as getOrderContent.
     */
    override fun getSelectedPice(): String? {
        val selectedPics = editView?.getSelectedPics()
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        return selectedPics
    }

    /**
     * Both panels receive the same bean no matter which one is shown. The hidden panel is
     * therefore already filled if a later setData call flips the visibility.
     */
    override fun setData(detailBean: TuyaPropertyButlerHelpDetailBean) {
        // The comparison is exact and case sensitive, and Kotlin's == is null safe. Example:
        // status "Processing" shows the edit panel, while "processing", "Done" or null all show
        // the done panel.
        setStatus("Processing" == detailBean.status)
        editView?.setData(detailBean)
        doneView?.setData(detailBean)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
    }

    /**
     * The edit-state listener is registered only on the edit panel. Edit state changes reach the
     * caller only while that panel exists.
     */
    fun setEditStateListener(listener: HelpServiceEditView.EditStateListener) {
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
        // Set again each time it is called; this view keeps no copy of the listener.
        editView?.setEditStateListener(listener)
    }

    /**
     * The image click listener goes only to the done panel, so image taps in the edit panel are
     * not routed through this method.
     */
    fun setOnImageClickListener(listener: OnImageClickListener) {
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        // The call is skipped when doneView is null, and no error reaches the caller.
        doneView?.setOnImageClickListener(listener)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
    }
}
