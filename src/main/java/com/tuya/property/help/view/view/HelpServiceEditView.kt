/*
 * A compound layout for typing a help-request description and attaching up to three pictures.
 * Construction inflates the layout, wires up the text field and, when the context is an Activity,
 * creates the picture controller. The activity-result, permission and selected-picture methods all
 * delegate to that controller. Each text change updates the character counter, tells the optional
 * EditStateListener whether the text is non-empty, and grows or shrinks the field's height. The
 * hosting screen reads the results through getOrderContent and getSelectedPics, and passes
 * activity and permission results in here.
 */
package com.tuya.property.help.view.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.tuya.property.android.butlerhelp.bean.TuyaPropertyButlerHelpDetailBean
import com.tuya.property.help.biz.ButlerHelpIds
import com.tuya.property.help.biz.ButlerHelpLayouts
import com.tuya.property.help.biz.R
import com.tuya.smart.community.choose_pic.ChoosePicConfig
import com.tuya.smart.community.choose_pic.ChoosePicController
import com.tuya.smart.community.choose_pic.bean.ChoosePicBean
import com.tuya.smart.uispecs.component.util.DensityUtils

class HelpServiceEditView : LinearLayout {

    private var context: Context? = null
    private var recordNumView: TextView? = null
    private var contentEditText: EditText? = null
    private lateinit var mChooseRv: RecyclerView
    private  lateinit var choosePicHelper: ChoosePicController

    /**
     * Records whether the text field is at its taller height; updateEditHeight compares against it
     * so layout params change only when the 100-character threshold is crossed.
     */
    private var expanded = false
    /**
     * Stops the parent from intercepting touches while a gesture is on the text field, so the
     * field can scroll its own text inside a scrolling container. The block is lifted on
     * ACTION_UP, and returning false leaves the event to the field's normal handling.
     */
    private object ParentTouchInterceptListener: OnTouchListener{
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            v.parent.requestDisallowInterceptTouchEvent(true)
            if(MotionEvent.ACTION_UP == event.action){
                v.parent.requestDisallowInterceptTouchEvent(false)
            }
            return false
        }
    }

    private var editStateListener: EditStateListener? = null

    fun setEditStateListener(listener: EditStateListener) {
        editStateListener = listener
    }

    // 空状态或非空状态
    interface EditStateListener {
        /**
         * Called on every text change, not only when emptiness flips, so a listener may receive
         * the same value several times in a row.
         */
        fun onStateChanged(state: Boolean)
    }

    fun setData(detailBean: TuyaPropertyButlerHelpDetailBean) {
        // do nothing
    }

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    private fun init(context: Context?, attrs: AttributeSet?) {
        this.context = context
        LayoutInflater.from(context).inflate(ButlerHelpLayouts.butter_help_detail_service_view,this)
        recordNumView = findViewById(ButlerHelpIds.butter_help_detail_service_record_num_tv)
        contentEditText = findViewById(ButlerHelpIds.butter_help_detail_service_content_et)
        mChooseRv = findViewById(ButlerHelpIds.rv_selected_pics)
        // Set here because the watcher added below fires only on later changes.
        recordNumView?.text = "0/200"
        initEditText()
        initChoosePicHelper()
    }

    private fun initEditText() {
        contentEditText?.setOnTouchListener(ParentTouchInterceptListener)
        contentEditText?.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                recordNumView?.text = "${s.length}/200"
                editStateListener?.onStateChanged(s.isNotEmpty())
                // Typing the 101st character switches the field to 210dp, and further typing
                // changes nothing; deleting back to 100 characters returns it to 120dp.
                updateEditHeight(s.length > 100)
            }
        })
    }

    private fun initChoosePicHelper() {
        val config = ChoosePicConfig
            .Builder()
            .maxPicCount(3)
            .uploadType("housekeeper_help_image")
            .itemSize(DensityUtils.dp2px(context,80f))
            .edgeMargin(DensityUtils.dp2px(context,20f))
            .itemSpacing(DensityUtils.dp2px(context,4f))
            .cornerRadius(DensityUtils.dp2px(context,3f))
            .addIcon(R.drawable.butter_help_add_pic)
            .deleteIcon(R.drawable.icon_pic_butterhelp_delete)
            .showDelete(true)
            .enablePreview(true)
            .enableCamera(true)
            .build()

        // the picture chooser needs an Activity to start pickers and request permissions
        if (context is Activity) {
            // Assigned only for an Activity context; onActivityResult, getSelectedPics and
            // onRequestPermissionsResult all read this lateinit field.
            choosePicHelper = ChoosePicController(mChooseRv, context as Activity, config)
        }
    }

    private fun updateEditHeight(curIsExpanded: Boolean) {
        if (expanded != curIsExpanded) {
            expanded = curIsExpanded
            contentEditText?.run {
                val llp = layoutParams
                llp.height = DensityUtils.dp2px(this@HelpServiceEditView.context, if (curIsExpanded) 210f else 120f)
                // Reassigning layoutParams is what makes the view measure again with the new
                // height.
                layoutParams = llp
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        choosePicHelper.onActivityResult(requestCode,resultCode,data)
    }

    fun getOrderContent(): String? {
        return contentEditText?.text.toString().trim()
    }

    fun getSelectedPics(): String? {
        // Appends each picture path followed by a comma, then drops the final comma, so paths a
        // and b give "a,b". With no pictures the result is an empty string.
        val stringBuffer = StringBuffer()
        if (choosePicHelper.picBeans != null && choosePicHelper.picBeans.size > 0) {
            for (item in choosePicHelper.picBeans) {
                stringBuffer.append((item as ChoosePicBean).picPath)
                stringBuffer.append(",")
            }

            if (stringBuffer.length > 1) {
                stringBuffer.deleteCharAt(stringBuffer.length - 1)
            }
        }
        return stringBuffer.toString()
    }

    fun  onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Passes permission results to the picture controller; the host must route them here for
        // requests the controller made.
        choosePicHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
