/*
 * Fits a list row type into the BaseUIDelegate framework. Beans that are ClickableSubTextBean get
 * the ep_base_list_click_sub_text layout and a ClickableSubTextViewHolder, and each bind passes
 * the bean to the holder's update. Click handling goes to a single ClickAbleImpl held in a field,
 * so a listener set later reaches the same object that produced the operator.
 */
package com.tuya.safety.compliance.export.profile.plug.text

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.tuya.safety.compliance.R
import com.tuya.smart.uispec.list.bean.IUIItemBean
import com.tuya.smart.uispec.list.delegate.BaseUIDelegate
import com.tuya.smart.uispec.list.operate.IOperator
import com.tuya.smart.uispec.list.plug.text.OnTextItemClickListener
import com.tuya.smart.uispec.list.plug.text.clickable.IClickAble
import com.tuya.smart.uispec.list.plug.text.clickable.ClickAbleImpl

class ClickableSubTextUIDelegate(context: Context) : BaseUIDelegate(context) {
    private val clickable: IClickAble = ClickAbleImpl()
    override fun generateOperator(): IOperator<*> {
        return clickable.generateOperator()
    }

    /**
     * The other overrides rely on this check: their casts throw ClassCastException for any other
     * bean or holder type.
     */
    override fun isUIItemBeanYouT(bean: IUIItemBean?): Boolean {
        return bean is ClickableSubTextBean
    }

    override fun getLayoutResId(): Int {
        return R.layout.ep_base_list_click_sub_text
    }

    override fun generateViewHolder(view: View): RecyclerView.ViewHolder {
        return createClickableViewHolder(view)
    }

    override fun updateViewHolder(holder: RecyclerView.ViewHolder, bean: IUIItemBean?) {
        updateViewHolder(holder as ClickableSubTextViewHolder?, bean as ClickableSubTextBean?)
    }

    fun setOnTextItemClickListener(listener: OnTextItemClickListener) {
        clickable.setOnTextItemClickListener(listener)
    }

    protected open fun createClickableViewHolder(view: View): ClickableSubTextViewHolder {
        return ClickableSubTextViewHolder(view)
    }

    protected open fun updateViewHolder(
        viewHolder: ClickableSubTextViewHolder?,
        dataBean: ClickableSubTextBean?
    ) {
        // The holder must be non-null. A null bean is passed on and fails inside the holder's
        // update.
        viewHolder!!.update(dataBean)
    }
}
