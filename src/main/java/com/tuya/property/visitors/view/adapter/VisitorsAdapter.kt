/*
 * Fills four text views per row from a VisitorBean and passes row clicks to a single optional
 * listener. setData hands the list to the RowAdapter base. The base then calls createHolder to
 * cache a row's views, bind to fill them and onRowClick on a tap.
 */
package com.tuya.property.visitors.view.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tuya.property.visitors.domain.bean.VisitorBean
import com.tuya.property.visitors.view.IdRes
import com.tuya.property.visitors.view.LayoutRes
import com.tuya.smart.utils.StatusBarUtil
import unnamed.RowAdapter

/**
 * The visitor rows: name, status, the visited house and the visit start; a tap hands the visitor
 * to the listener.
 */
class VisitorsAdapter(context: Context) :
    RowAdapter<VisitorBean, VisitorsAdapter.VisitorViewHolder>(context, LayoutRes.visitor_list_item) {

    /**
     * Null until setOnItemClickListener runs, so clicks before then do nothing. A second call
     * replaces the first listener.
     */
    private var listener: OnItemClickListener? = null

    fun setData(list: List<VisitorBean>) {
        setRows(list)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun createHolder(itemView: View): VisitorViewHolder = VisitorViewHolder(itemView)

    override fun bind(holder: VisitorViewHolder, row: VisitorBean) {
        holder.nameView.text = row.visitorName
        holder.statusView.text = row.visitorStatusStr
        holder.addressView.text = row.visitorAddress
        // A start time of 0 counts as unset and shows "-". Any other value is formatted through
        // the time utility to year-month-day hour:minute, with no seconds.
        holder.timeView.text = if (row.startTime == 0L) "-" else StatusBarUtil.formatTime(row.startTime, "yyyy-MM-dd HH:mm")
    }

    override fun onRowClick(row: VisitorBean, position: Int) {
        listener?.onItemClick(row, position)
    }

    interface OnItemClickListener {
        fun onItemClick(visitorsBean: VisitorBean, position: Int)
    }

    class VisitorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView: TextView = itemView.findViewById(IdRes.tv_visitor_item_name)
        val statusView: TextView = itemView.findViewById(IdRes.tv_visitor_item_status)
        val addressView: TextView = itemView.findViewById(IdRes.tv_visitor_item_address)
        val timeView: TextView = itemView.findViewById(IdRes.tv_visitor_item_time)
    }
}
