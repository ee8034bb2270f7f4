/*
 * Binds a list of CallElevatorItemBean to rows of CallElevatorItemBinding. In each elevator name,
 * the first match of the current keyword is coloured with ty_theme_color_m1. setData replaces the
 * list and addData appends to it. Both store the keyword and redraw every row. Each row's call
 * button passes its bean to the listener set through setOnItemClickListener.
 */
package com.tuya.smart.workbench.callelevator.adapter

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tuya.android.tracker.core.ViewTrackerAgent
import com.tuya.smart.uispecs.component.util.ViewUtils
import com.tuya.smart.workbench.R
import com.tuya.smart.workbench.domain.bean.CallElevatorItemBean
import unnamed.CallElevatorItemBinding

/**
 * The elevators of a project; the searched text is marked in each name, and tapping Call on a row
 * hands its elevator to the listener.
 */
class CallElevatorListAdapter(private val context: Context) :
    RecyclerView.Adapter<CallElevatorListAdapter.ElevatorViewHolder>() {
    val data: MutableList<CallElevatorItemBean> = ArrayList()
    private var keyword: String? = null
    private var listener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(bean: CallElevatorItemBean)
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    /**
     * Clears the list before adding, so the new list replaces the old one. A null or empty keyword
     * turns highlighting off for every row.
     */
    fun setData(list: List<CallElevatorItemBean>, keyword: String?) {
        data.clear()
        data.addAll(list)
        this.keyword = keyword
        notifyDataSetChanged()
    }

    /**
     * Appends after the rows already present. The new keyword also applies to the earlier rows,
     * because every row is bound again.
     */
    fun addData(list: List<CallElevatorItemBean>, keyword: String?) {
        data.addAll(list)
        this.keyword = keyword
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ElevatorViewHolder {
        return ElevatorViewHolder(CallElevatorItemBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: ElevatorViewHolder, position: Int) {
        val bean = data[position]
        val name = bean.elevatorName ?: ""
        val text = SpannableString(name)
        // indexOf is case-sensitive and finds only the first match. Example: for the name "Lift 2
        // Lift" and the keyword "Lift", start is 0, so only characters 0 to 4 are coloured.
        val start = if (TextUtils.isEmpty(keyword)) -1 else name.indexOf(keyword!!)
        if (start >= 0) {
            text.setSpan(
                ForegroundColorSpan(context.resources.getColor(R.color.ty_theme_color_m1)),
                start, start + keyword!!.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        holder.binding.tvElevatorName.text = text
        // Each bind sets a new click listener for this position's bean, so a recycled row reports
        // its current bean. listener is read when the click happens, so a listener set after
        // binding is still called.
        ViewUtils.setOnClickListener(holder.binding.tvCallElevator) { view ->
            ViewTrackerAgent.onClick(view)
            listener?.onItemClick(bean)
        }
    }

    class ElevatorViewHolder(val binding: CallElevatorItemBinding) : RecyclerView.ViewHolder(binding.root)
}
