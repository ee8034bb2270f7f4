package com.tuya.property.visitors.view.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tuya.android.tracker.core.ViewTrackerAgent
import com.tuya.property.visitors.domain.bean.VisitorBean
import com.tuya.property.visitors.view.IdRes
import com.tuya.property.visitors.view.LayoutRes
import com.tuya.smart.utils.StatusBarUtil

/**
 * The visitor rows: name, status, the visited house and the visit start; a tap hands the visitor
 * to the listener.
 */
class VisitorsAdapter(private val context: Context) : RecyclerView.Adapter<VisitorsAdapter.VisitorViewHolder>() {

    private var visitors: List<VisitorBean> = emptyList()
    private var listener: OnItemClickListener? = null

    fun setData(list: List<VisitorBean>) {
        visitors = ArrayList(list)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun getItemCount(): Int = visitors.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VisitorViewHolder {
        val itemView = View.inflate(context, LayoutRes.visitor_list_item, null)
        itemView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return VisitorViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: VisitorViewHolder, position: Int) {
        val visitor = visitors[position]
        holder.nameView.text = visitor.visitorName
        holder.statusView.text = visitor.visitorStatusStr
        holder.addressView.text = visitor.visitorAddress
        holder.timeView.text = if (visitor.startTime == 0L) "-" else StatusBarUtil.formatTime(visitor.startTime, "yyyy-MM-dd HH:mm")
        holder.itemView.setOnClickListener { view ->
            ViewTrackerAgent.onClick(view)
            listener?.onItemClick(visitor, position)
        }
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
