/*
 * A form row that lets the user pick one visitor reason from a list the caller supplies. Init
 * inflates the layout, binds the title, value text and clickable row, then wires the click. A tap
 * shows a tip when no reasons are set; otherwise it opens an action sheet of them. Both a picked
 * item and a newly supplied list go through selectReason, which stores the choice, shows it and
 * notifies the listener.
 */
package com.tuya.property.visitors.view.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.tuya.android.tracker.core.ViewTrackerAgent
import com.tuya.property.visitors.view.ColorRes
import com.tuya.property.visitors.view.IdRes
import com.tuya.property.visitors.view.LayoutRes
import com.tuya.property.visitors.view.StringRes
import com.tuya.smart.uispecs.component.util.ViewUtils

import unnamed.CommonActionSheet
import unnamed.ToastBuilder

/**
 * @description: 访客原因选择
 */
class ReasonChooseItemView @JvmOverloads constructor(context: Context?, attrs: AttributeSet?, defStyle: Int = 0)
    : LinearLayout(context, attrs, defStyle) {


    private lateinit var reasonTitleView: TextView
    private lateinit var reasonShowView:TextView

    private lateinit var btnVisitReason:RelativeLayout

    private val reasonList = arrayListOf<String>()
    private var changeListener: OnChooseChange? = null
    /**
     * Before any selection these stay 0 and an empty string, so the getters return them even when
     * nothing was chosen.
     */
    private var chooseIndex = 0
    private var chooseReason = ""

    fun getChooseIndex(): Int {
        return chooseIndex
    }

    fun getChooseReason(): String {
        return chooseReason
    }
    fun setChangeListener(listener: OnChooseChange) {
        this.changeListener = listener
    }

    init {
        initView(context, attrs)
    }
    /**
     * The index must be valid for reasonList; callers pass 0 right after filling it or the sheet
     * position of the same list.
     */
    private fun selectReason(index: Int) {
        chooseIndex = index
        chooseReason = reasonList[index]
        reasonShowView.text = reasonList[index]
        //做颜色区分
        reasonShowView.setTextColor(context.resources.getColor(ColorRes.visitor_input_text_color))

        // Fires on every selection, including the automatic first pick from setReasonList.
        if (changeListener != null) {
            changeListener!!.onReasonChanged()
        }
    }
    private fun initView(context: Context?, attrs: AttributeSet?){
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(LayoutRes.visitor_view_input_reason_choose_item, this)
        reasonTitleView = view.findViewById(IdRes.tv_visit_reason_title)
        reasonShowView = view.findViewById(IdRes.tv_visit_reason)
        // The row must be bound before setupClickListener attaches to it.
        btnVisitReason = view.findViewById(IdRes.btn_visit_reason)
        setupClickListener()
    }
    private fun setupClickListener(){
        ViewUtils.setOnClickListener(btnVisitReason, { view ->
            ViewTrackerAgent.onClick(view)
            // With no reasons configured, the tap only shows a tip and never opens the sheet.
            if (reasonList.isEmpty()) {
                ToastBuilder.ToastBuilderProvider.create(context)
                    .setMessage(context.getString(StringRes.ty_property_not_config__reason_tips))
                    .show()
                return@setOnClickListener
            }
            showReasonDialog()
        })
    }
    private fun showReasonDialog() {
        CommonActionSheet.Builder(context).apply {
            setTitle(context.getString(StringRes.ty_property_visitor_reason_title))
            // which is the position in reasonList, so tapping the second item selects index 1.
            setItems(reasonList) { dialog, which, text ->
                selectReason(which)
            }
            setCancelListener {

            }
            show()
        }
    }
    interface OnChooseChange {
        fun onReasonChanged()
    }

    /**
     * An empty list is ignored and keeps the previous options and choice; a non-empty list such as
     * ["Delivery","Guest"] replaces them and selects "Delivery" at index 0.
     */
    fun setReasonList(visitorReason: ArrayList<String>) {
        if (visitorReason.isNotEmpty()) {
            this.reasonList.clear()
            this.reasonList.addAll(visitorReason)
            selectReason(0)
        }
    }
}
