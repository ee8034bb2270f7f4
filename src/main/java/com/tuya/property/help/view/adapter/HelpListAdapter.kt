/*
 * Shows butler-help orders as rows built on RowAdapter with the butter_help_pending_recycle_item
 * layout. setData hands the list to setRows. createHolder wraps each row view in a HelpViewHolder
 * that looks up its four views once, and bind fills them from one TuyaPropertyButlerHelpItemBean.
 * onRowClick forwards the bean and position to the one listener set through
 * setOnItemClickListener, if there is one.
 */
package com.tuya.property.help.view.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.tuya.property.android.butlerhelp.bean.TuyaPropertyButlerHelpItemBean
import com.tuya.property.help.biz.ButlerHelpIds
import com.tuya.property.help.biz.ButlerHelpLayouts
import com.tuya.property.help.biz.HelpDetailStringIds
import com.tuya.smart.uispecs.component.util.DensityUtils
import com.tuya.smart.utils.StatusBarUtil
import unnamed.RowAdapter

/**
 * The help orders of one status tab: category, content, pictures and appointment time; a tap
 * hands the order to the listener.
 */
class HelpListAdapter(context: Context) :
    RowAdapter<TuyaPropertyButlerHelpItemBean, HelpListAdapter.HelpViewHolder>(context, ButlerHelpLayouts.butter_help_pending_recycle_item) {

    private var listener: OnItemClickListener? = null
    /**
     * One LayoutParams of 44dp by 44dp with an 8dp right margin, converted once; the same object
     * is passed to every addView in bind.
     */
    private val imageLayoutParams = LinearLayout.LayoutParams(DensityUtils.dp2px(context, 44f), DensityUtils.dp2px(context, 44f)).apply {
        setMargins(0, 0, DensityUtils.dp2px(context, 8f), 0)
    }

    fun setData(list: List<TuyaPropertyButlerHelpItemBean>) {
        setRows(list)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun createHolder(itemView: View): HelpViewHolder = HelpViewHolder(itemView)

    override fun bind(holder: HelpViewHolder, row: TuyaPropertyButlerHelpItemBean) {
        holder.categoryNameView.text = row.categoryName
        holder.contentView.text = row.content
        holder.orderTimeView.text = context.getString(HelpDetailStringIds.ty_property_butler_help_appointment) +
                if (row.startTime != 0L && row.endTime != 0L) {
                    StatusBarUtil.formatTime(row.startTime, "yyyy-MM-dd HH:mm") + "-" + StatusBarUtil.formatTime(row.endTime, "HH:mm")
                } else {
                    "-"
                }
        // Holders are reused, so the previous row's pictures must be cleared first, or images
        // would pile up across binds.
        holder.imagesLayout.removeAllViews()
        // A null attachments list adds nothing and leaves the container empty; each URL gets a new
        // SimpleDraweeView on every bind.
        row.attachments?.forEach { url ->
            val imageView = SimpleDraweeView(context)
            imageView.setImageURI(url)
            holder.imagesLayout.addView(imageView, imageLayoutParams)
        }
    }

    override fun onRowClick(row: TuyaPropertyButlerHelpItemBean, position: Int) {
        listener?.onItemClick(row, position)
    }

    interface OnItemClickListener {
        fun onItemClick(helpBean: TuyaPropertyButlerHelpItemBean, position: Int)
    }

    class HelpViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val categoryNameView: TextView = itemView.findViewById(ButlerHelpIds.butter_help_category_name_title_tv)
        val contentView: TextView = itemView.findViewById(ButlerHelpIds.butter_help_category_content_tv)
        val imagesLayout: ViewGroup = itemView.findViewById(ButlerHelpIds.butter_help_item_imgs_ll)
        val orderTimeView: TextView = itemView.findViewById(ButlerHelpIds.butter_help_order_time_tv)
    }
}
