/*
 * Adapter that keeps its own list of device parameters and builds each row in code, with no layout
 * file. setParams replaces the whole list and redraws every row.
 */
package com.tuya.property.take.care.view.adapter

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tuya.property.take.care.domain.bean.takecare.TakeCareHouseDeviceParams

/**
 * The parameters of a device on its info page, one "label  value" row each.
 */
class FragmentVisibility(private val context: Context) : RecyclerView.Adapter<FragmentVisibility.ParamHolder>() {

    class ParamHolder(val row: LinearLayout, val label: TextView, val value: TextView) : RecyclerView.ViewHolder(row)

    private val params = ArrayList<TakeCareHouseDeviceParams>()

    /**
     * The contents are copied into params, so later changes to the caller's list don't show until
     * the next call.
     */
    fun setParams(list: List<TakeCareHouseDeviceParams>) {
        params.clear()
        params.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParamHolder {
        val row = LinearLayout(context)
        row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val label = TextView(context)
        val value = TextView(context)
        label.setTextColor(Color.parseColor("#FF888888"))
        value.setTextColor(Color.parseColor("#FF222222"))
        // Width 0 with weight 1 on both views splits the row into equal halves, label left and
        // value right, since a LinearLayout is horizontal by default.
        row.addView(label, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        row.addView(value, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        return ParamHolder(row, label, value)
    }

    override fun getItemCount(): Int = params.size

    override fun onBindViewHolder(holder: ParamHolder, position: Int) {
        holder.label.text = params[position].label
        // A null value shows "-", but an empty value shows as blank.
        holder.value.text = params[position].value ?: "-"
    }
}
