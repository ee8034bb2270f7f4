/*
 * Presents a time picker inside a platform Dialog with cancel and done buttons, and reports the
 * choice through OnTimePickerClickListener callbacks. Settings come from the setters or from the
 * nested Builder, which copies its fields into a new instance. The Dialog is built lazily on the
 * first show(). Labels, outside-touch behaviour and layout style are read only at that moment,
 * while the listener fields are read each time an event fires. Every interaction ends in
 * dismiss(), which fires the dismiss listener with this wrapper rather than the Dialog.
 */
package com.tuya.smart.widget.common.timepicker

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import com.tuya.android.tracker.core.ViewTrackerAgent
import com.tuya.smart.theme.TyTheme
import com.tuya.smart.uicommoncomponents.DensityUtils
import com.tuya.smart.uicommoncomponents.R
import com.tuya.smart.widget.TYTextView
import com.tuya.smart.widget.common.timepicker.bean.TYCommonTimePickerBean
import kotlin.jvm.JvmOverloads
import unnamed.ColorAlphaUtils

/**
 * Holds configuration in plain fields so it can be set before any view exists, and the Dialog
 * later pulls these values instead of being pushed them.
 */
class TYCommonTimePickerDialogImpl : ITYCommonTimePickerDialog {

    private var doneText:CharSequence?=null

    private var doneListener:OnTimePickerClickListener?=null

    private var cancelText:CharSequence?=null
    private var cancelListener:OnTimePickerClickListener?=null

    private var onShowListener:OnShowListener?=null
    private var onDismissListener:OnDismissListener?=null

    private var canceledOnTouchOutside:Boolean=false


    private val context:Context
    constructor(context:Context){
        this.context=context
    }


    /**
     * Stays null until the first show(), and the same Dialog and views are reused on later calls.
     */
    private var dialog: Dialog?=null
    private var cancelView: TYTextView?=null
    private var doneView: TYTextView?=null
    private var picker: TYCommonTimePicker?=null

    /**
     * Reads the current text, outside-touch and bottom-style values once, so setting them after
     * the first show() has no visible effect. The click and show/dismiss lambdas read the listener
     * fields when they fire, so listener changes still take effect.
     */
    private fun createDialog():Dialog{
        val dialog=Dialog(context)
        val contentView=LayoutInflater.from(context).inflate(R.layout.ty_common_timepicker_dialog_view,null,false)
        cancelView=contentView.findViewById(R.id.ty_tv_cancel)
        doneView=contentView.findViewById(R.id.ty_tv_done)
        picker=contentView.findViewById(R.id.ty_time_picker)

        // Clears the picker with setPickerTime(null) and hands the cancel listener a freshly
        // constructed bean rather than the picker's value, then closes.
        cancelView?.setOnClickListener { view->
            ViewTrackerAgent.onClick(view)
            picker?.setPickerTime(null)
            cancelListener?.onClick(TYCommonTimePickerBean())
            dismiss()
        }

        // Passes the picker's current bean to the done listener. If the picker view was not found,
        // no callback is made but the dialog still closes.
        doneView?.setOnClickListener { view->
            ViewTrackerAgent.onClick(view)
            picker?.let { picker->
                doneListener?.onClick(picker.getPickerTimeBean())
            }
            dismiss()
        }


        // A null label passed here comes from leaving the Builder or setter unset.
        cancelView?.text=getCancelText()
        doneView?.text=getDoneText()

        dialog.setContentView(contentView)
        // Defaults to false, so a tap outside does not close the dialog unless the setter was
        // called before the first show().
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside())
        // Passes this wrapper, not the Dialog, so listeners can call its getters and dismiss().
        dialog.setOnShowListener { dialog->
            onShowListener?.onShow(this)
        }

        dialog.setOnDismissListener { dialog->
            onDismissListener?.onDismiss(this)
        }

        val window:Window? = dialog.window
        window?.let { window->

            val attributes=window.attributes
            attributes.width= WindowManager.LayoutParams.MATCH_PARENT

            // Bottom style (the default) docks the dialog at the bottom, raised 46dp converted
            // through DensityUtils, and uses the bottom slide animation. Otherwise it is centred
            // without a custom animation.
            if (isBottomStyle()){
                attributes.gravity= Gravity.BOTTOM
                attributes.y= DensityUtils.INSTANCE.dpToPixWidth(46f,context).toInt()
                attributes.windowAnimations= R.style.TYCommonDialogBottomAnimation
            }else{
                attributes.gravity= Gravity.CENTER
            }
            // Derives the dim from the alpha channel of the theme colour n8; for example, an alpha
            // of 128 gives 128 / 255 ≈ 0.50.
            attributes.dimAmount = ColorAlphaUtils.getAlpha(TyTheme.B1().n8) / 255f
            window.attributes=attributes
            // A transparent window background lets the inflated layout draw its own background.
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        return dialog
    }

    /**
     * Does nothing before the first show(), because the Dialog is still null.
     */
    override fun dismiss(){
        dialog?.dismiss()
    }

    override fun getCancelText(): CharSequence? {
        return cancelText
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        return canceledOnTouchOutside
    }

    override fun isBottomStyle(): Boolean {
        return bottomStyle
    }
    override fun getOnDismissListener(): OnDismissListener? {
        return onDismissListener
    }

    override fun getDoneListener(): OnTimePickerClickListener? {
        return doneListener
    }

    override fun getOnShowListener(): OnShowListener? {
        return onShowListener
    }

    override fun getCancelListener(): OnTimePickerClickListener? {
        return cancelListener
    }

    override fun getDoneText(): CharSequence? {
        return doneText
    }

    override fun setCancelText(cancelText: CharSequence?) {
        this.cancelText = cancelText
    }

    override fun setCanceledOnTouchOutside(canceledOnTouchOutside: Boolean) {
        this.canceledOnTouchOutside = canceledOnTouchOutside
    }

    /**
     * Defaults to true, matching the Builder's default.
     */
    private var bottomStyle:Boolean=true
    override fun setBottomStyle(bottomStyle: Boolean) {
        this.bottomStyle = bottomStyle
    }

    override fun setOnDismissListener(onDismissListener: OnDismissListener?) {
        this.onDismissListener = onDismissListener
    }

    override fun setDoneListener(doneListener: OnTimePickerClickListener?) {
        this.doneListener = doneListener
    }
    override fun setOnShowListener(onShowListener: OnShowListener?) {
        this.onShowListener = onShowListener
    }

    override fun setCancelListener(cancelListener: OnTimePickerClickListener?) {
        this.cancelListener = cancelListener
    }

    override fun setDoneText(doneText: CharSequence?) {
        this.doneText = doneText
    }

    /**
     * Creates the Dialog once and then only re-shows it, so the picker keeps its view state
     * between shows.
     */
    override fun show(){

        if (dialog==null){
            dialog= createDialog()
        }

        dialog?.show()
    }

    /**
     * Copies every Builder value through the public setters, so the instance matches one
     * configured by hand.
     */
    private constructor(builder: Builder){
        context=builder.getContext()
        setDoneText(builder.getDoneText())
        setDoneListener(builder.getDoneListener())
        setCancelText(builder.getCancelText())
        setCancelListener(builder.getCancelListener())
        setOnShowListener(builder.getOnShowListener())
        setOnDismissListener(builder.getOnDismissListener())
        setBottomStyle(builder.isBottomStyle())
        setCanceledOnTouchOutside(builder.isCanceledOnTouchOutside())
    }


    /**
     * Provides no setters for bottomStyle or canceledOnTouchOutside, so built instances keep true
     * and false unless the setters are called on the result before show().
     */
    class Builder(private val context:Context){
        private var doneText:CharSequence?=null

        private var doneListener:OnTimePickerClickListener?=null

        private var cancelText:CharSequence?=null
        private var cancelListener:OnTimePickerClickListener?=null

        private var onShowListener:OnShowListener?=null
        private var onDismissListener:OnDismissListener?=null

        private var canceledOnTouchOutside:Boolean=false

        fun getContext(): Context {
            return context
        }

        fun getDoneText(): CharSequence? {
            return doneText
        }

        fun getDoneListener(): OnTimePickerClickListener? {
            return doneListener
        }

        fun getCancelText(): CharSequence? {
            return cancelText
        }

        fun getCancelListener(): OnTimePickerClickListener? {
            return cancelListener
        }

        fun getOnShowListener(): OnShowListener? {
            return onShowListener
        }

        fun getOnDismissListener(): OnDismissListener? {
            return onDismissListener
        }

        fun isCanceledOnTouchOutside(): Boolean {
            return canceledOnTouchOutside
        }

        /**
         * Declared separately from the other fields but has the same default as the outer class.
         */
        private var bottomStyle:Boolean=true

        public fun isBottomStyle(): Boolean {
            return bottomStyle
        }


        @JvmOverloads
        public fun setCancelButton(cancelText:CharSequence?, cancelListener:OnTimePickerClickListener? = null):Builder{
            this.cancelText=cancelText
            this.cancelListener=cancelListener
            return this
        }


        /**
         * A second call replaces both the label and the listener, including clearing the listener
         * when only text is given.
         */
        @JvmOverloads
        public fun setDoneButton(doneText:CharSequence?, doneListener: OnTimePickerClickListener? = null): Builder {
            this.doneText=doneText
            this.doneListener=doneListener
            return this
        }

        public fun build():TYCommonTimePickerDialogImpl{
            return TYCommonTimePickerDialogImpl(this)
        }

        /**
         * Builds a new instance each call, so the caller gets no handle to dismiss it or change it
         * later.
         */
        public fun show(){
            build().show()
        }


    }
}
