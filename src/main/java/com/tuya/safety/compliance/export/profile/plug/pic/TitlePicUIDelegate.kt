/*
 * Lets a list of the UI spec library show TitlePicBean items. It claims only that bean type,
 * inflates the title-and-picture row, and fills the row with the bean's text and picture address.
 * It supplies no operator for the rows.
 */
package com.tuya.safety.compliance.export.profile.plug.pic

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.tuya.safety.compliance.R
import com.tuya.smart.uispec.list.bean.IUIItemBean
import com.tuya.smart.uispec.list.delegate.BaseUIDelegate
import com.tuya.smart.uispec.list.operate.IOperator

/**
 * Rows of collected pictures: the name, then the picture.
 */
class TitlePicUIDelegate(context: Context) : BaseUIDelegate(context) {

    class TitlePicViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.tv_pic_title)
        val pic: SimpleDraweeView = itemView.findViewById(R.id.sdv_pic)
    }

    override fun generateOperator(): IOperator<*>? = null

    override fun isUIItemBeanYouT(bean: IUIItemBean?): Boolean = bean is TitlePicBean

    override fun getLayoutResId(): Int = R.layout.ep_base_list_title_pic

    override fun generateViewHolder(view: View): RecyclerView.ViewHolder = TitlePicViewHolder(view)

    override fun updateViewHolder(holder: RecyclerView.ViewHolder, bean: IUIItemBean?) {
        // The casts hold for beans accepted by isUIItemBeanYouT. Any other holder or bean makes
        // them throw ClassCastException.
        holder as TitlePicViewHolder
        bean as TitlePicBean
        holder.title.text = bean.text
        holder.pic.setImageURI(bean.picUrl)
    }
}
