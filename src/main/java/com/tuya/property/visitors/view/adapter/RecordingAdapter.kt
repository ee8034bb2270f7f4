package com.tuya.property.visitors.view.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.tuya.android.tracker.core.ViewTrackerAgent
import com.tuya.property.android.visitor.bean.TuyaPropertyVisitorAccessRecordsBean
import com.tuya.property.visitors.view.IdRes
import com.tuya.property.visitors.view.LayoutRes

/**
 * A visitor's access records: the picture taken at each entry; a tap hands the record to the
 * listener (which shows the picture).
 */
class RecordingAdapter(private val activity: Activity) : RecyclerView.Adapter<RecordingAdapter.RecordViewHolder>() {

    private var records: List<TuyaPropertyVisitorAccessRecordsBean> = emptyList()
    private var listener: OnItemClickListener? = null

    fun updateRecords(list: List<TuyaPropertyVisitorAccessRecordsBean>) {
        records = ArrayList(list)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun getItemCount(): Int = records.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecordViewHolder {
        val itemView = View.inflate(activity, LayoutRes.visitor_recording_item, null)
        itemView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return RecordViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecordViewHolder, position: Int) {
        val record = records[position]
        holder.pictureView.setImageURI(record.identifyRecord)
        holder.itemView.setOnClickListener { view ->
            ViewTrackerAgent.onClick(view)
            listener?.onItemClick(record, position)
        }
    }

    interface OnItemClickListener {
        fun onItemClick(bean: TuyaPropertyVisitorAccessRecordsBean, position: Int)
    }

    class RecordViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val pictureView: SimpleDraweeView = itemView.findViewById(IdRes.iv_visitor_record)
    }
}
