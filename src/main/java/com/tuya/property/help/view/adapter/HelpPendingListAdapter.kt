/*
 * Adapter that shows pending help requests in a RecyclerView, one row per item with its category
 * name, content, appointment time and attachment images. The list starts null or as given, and
 * setHelpItems replaces it and redraws every row. onCreateViewHolder inflates a row layout whose
 * views the holder looks up once, and onBindViewHolder hands each holder to bindItem. Row clicks
 * are forwarded, with the item and its position, to a single registered OnItemClickListener.
 */
package com.tuya.property.help.view.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.tuya.android.tracker.core.ViewTrackerAgent
import com.tuya.property.android.butlerhelp.bean.TuyaPropertyButlerHelpItemBean
import com.tuya.property.help.biz.ButlerHelpIds
import com.tuya.property.help.biz.ButlerHelpLayouts
import com.tuya.property.help.biz.HelpDetailStringIds
import com.tuya.smart.uispecs.component.util.DensityUtils
import com.tuya.smart.uispecs.component.util.ViewUtils
import com.tuya.smart.utils.StatusBarUtil

class HelpPendingListAdapter(private var context: Context, private var helpItems: List<TuyaPropertyButlerHelpItemBean>?=null) : RecyclerView.Adapter<HelpPendingListAdapter.HelpPendingViewHolder>() {

    private var listener: OnItemClickListener? = null
    /**
     * The size and margin are worked out once from the context, and every attachment image in
     * every row shares the one imageLayoutParams built from them.
     */
    private val iconSize = DensityUtils.a(context, 44.0f)
    private val imageMargin = DensityUtils.a(context, 8.0f)
    private val imageLayoutParams = LinearLayout.LayoutParams(iconSize, iconSize)

    init {
        // Only a right margin is set, so it spaces images apart along the row.
        imageLayoutParams.setMargins(0, 0, imageMargin, 0)
    }

    override fun getItemCount(): Int {
        // While the list is null, before setHelpItems or with no constructor list, the adapter
        // reports zero rows.
        return helpItems?.size ?:0;
    }

    fun setHelpItems(helps:List<TuyaPropertyButlerHelpItemBean>){
        helpItems = helps;
        // Every row is redrawn, because no difference between the old and new lists is computed.
        notifyDataSetChanged()
    }

    private fun formatAppointmentTime(startTime: Long, endTime: Long): CharSequence{
        var appointmentTime = context.getString(HelpDetailStringIds.ty_property_butler_help_appointment)
        // The time range is shown only when both times are nonzero. With startTime set and endTime
        // 0, the label is followed by "-". Otherwise it is followed by the start date and time and
        // the end time, joined by "-".
        appointmentTime += if(startTime != 0L && endTime != 0L)
            StatusBarUtil.b(startTime, "yyyy-MM-dd HH:mm") + "-" + StatusBarUtil.b(endTime, "HH:mm")
        else
            "-"
        return appointmentTime
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    fun bindItem(holder: HelpPendingViewHolder, position: Int){
        // A null list or a null item at this position skips binding, so the holder keeps whatever
        // it showed before.
        helpItems?.get(position)?.let { helpItem ->
            holder.categoryNameView.setText(helpItem.categoryName)
            holder.contentView.setText(helpItem.content)
            holder.orderTimeView.text = formatAppointmentTime(helpItem.startTime, helpItem.endTime)

            // The lambda records the click with the tracker first, then calls the listener if one
            // is set, passing the position captured at bind time.
            ViewUtils.i(holder.itemView) { view ->
                ViewTrackerAgent.onClick(view)
                listener?.onItemClick(helpItem, position)
            }

            // Holders are recycled, so without this clear, images from an earlier item would stay
            // and new ones would be appended after them.
            holder.imagesLayout.removeAllViews();
            // Null attachments leave the image row empty.
            helpItem.attachments?.forEach { url ->
                val imageView = SimpleDraweeView(context)
                imageView.setImageURI(url)
                holder.imagesLayout.addView(imageView, imageLayoutParams)
            }
        }
    }
    interface OnItemClickListener {
        fun onItemClick(helpBean: TuyaPropertyButlerHelpItemBean, position: Int)
    }

    class HelpPendingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val categoryNameView: TextView = itemView.findViewById(ButlerHelpIds.butter_help_category_name_title_tv)
        val contentView: TextView = itemView.findViewById(ButlerHelpIds.butter_help_category_content_tv)
        val imagesLayout: ViewGroup = itemView.findViewById(ButlerHelpIds.butter_help_item_imgs_ll)
        val orderTimeView: TextView = itemView.findViewById(ButlerHelpIds.butter_help_order_time_tv)
        private val submitView: TextView = itemView.findViewById(ButlerHelpIds.butter_help_item_submit_tv)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): HelpPendingListAdapter.HelpPendingViewHolder {
        // The row is inflated with no parent.
        val itemView = View.inflate(context, ButlerHelpLayouts.butter_help_pending_recycle_item, null)
        val holder = HelpPendingViewHolder(itemView)
        return holder
    }

    override fun onBindViewHolder(holder: HelpPendingViewHolder, position: Int) {
        bindItem(holder, position)
    }
}
