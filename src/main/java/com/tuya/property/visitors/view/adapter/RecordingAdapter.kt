/*
 * Shows each access record's identifyRecord string as the image URI of a drawee view, and passes
 * row clicks to one optional listener. Rows arrive through updateRecords. The RowAdapter base,
 * given the item layout, calls back the createHolder, bind and onRowClick overrides.
 */
package com.tuya.property.visitors.view.adapter

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.tuya.property.android.visitor.bean.TuyaPropertyVisitorAccessRecordsBean
import com.tuya.property.visitors.view.IdRes
import com.tuya.property.visitors.view.LayoutRes
import unnamed.RowAdapter

/**
 * A visitor's access records: the picture taken at each entry; a tap hands the record to the
 * listener (which shows the picture).
 */
class RecordingAdapter(activity: Activity) :
    RowAdapter<TuyaPropertyVisitorAccessRecordsBean, RecordingAdapter.RecordViewHolder>(activity, LayoutRes.visitor_recording_item) {

    /**
     * Only one listener is kept, so a later setOnItemClickListener replaces the earlier one.
     * Clicks before any listener is set are dropped.
     */
    private var listener: OnItemClickListener? = null

    fun updateRecords(list: List<TuyaPropertyVisitorAccessRecordsBean>) {
        setRows(list)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun createHolder(itemView: View): RecordViewHolder = RecordViewHolder(itemView)

    override fun bind(holder: RecordViewHolder, row: TuyaPropertyVisitorAccessRecordsBean) {
        holder.pictureView.setImageURI(row.identifyRecord)
    }

    override fun onRowClick(row: TuyaPropertyVisitorAccessRecordsBean, position: Int) {
        listener?.onItemClick(row, position)
    }

    interface OnItemClickListener {
        fun onItemClick(bean: TuyaPropertyVisitorAccessRecordsBean, position: Int)
    }

    class RecordViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The picture view is looked up once per holder, so bind only has to set the URI on a
         * recycled row.
         */
        val pictureView: SimpleDraweeView = itemView.findViewById(IdRes.iv_visitor_record)
    }
}
