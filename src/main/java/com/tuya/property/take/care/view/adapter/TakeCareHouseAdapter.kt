/*
 * Binds house rows, one inflated HouseInfoItemBinding per row. setData replaces the list and
 * addDataEnd appends a page; both redraw every row. setHasMore passes the paging flag on to the
 * attached list when it is a SmartRecyclerView, so it reaches the list only after
 * onAttachedToRecyclerView has run. setSearchKeyword only stores the word that highlight colours
 * in each address; rows pick it up at their next bind, because the setter redraws nothing.
 */
package com.tuya.property.take.care.view.adapter

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tuya.property.take.care.domain.bean.takecare.TakeCareHouseItem
import com.tuya.property.take.care.view.activity.SmartTakeCareHouseInfoActivity
import com.tuya.recyclerview.SmartRecyclerView
import unnamed.HouseInfoItemBinding

/**
 * Houses under take care: address, unhandled alarms, guard objects, offline devices and the
 * device counts by type. A tap opens the house.
 */
class TakeCareHouseAdapter(private val context: Context) :
    RecyclerView.Adapter<TakeCareHouseAdapter.HouseViewHolder>() {

    /**
     * Null until the first setData or addDataEnd call, and getItemCount reports 0 while it is
     * null.
     */
    var data: ArrayList<TakeCareHouseItem>? = null
        private set
    var hasMore = false
        private set
    private var keyword: String? = null

    class HouseViewHolder(val binding: HouseInfoItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Copies the items into a new ArrayList, so later changes to the caller's list don't reach the
     * rows; a null list gives an empty one.
     */
    fun setData(list: List<TakeCareHouseItem>?) {
        data = ArrayList(list ?: emptyList())
        notifyDataSetChanged()
    }

    /**
     * Creates the list if no page has been set yet, then appends; a null page appends nothing but
     * still redraws.
     */
    fun addDataEnd(list: List<TakeCareHouseItem>?) {
        if (data == null) data = ArrayList()
        data!!.addAll(list ?: emptyList())
        notifyDataSetChanged()
    }

    /**
     * The RecyclerView this adapter is attached to, kept so setHasMore can reach it.
     */
    private var list: RecyclerView? = null

    /** The list asks for the next page at its end only while more exist (a SmartRecyclerView reads it). */
    fun setHasMore(hasMore: Boolean) {
        this.hasMore = hasMore
        (list as? SmartRecyclerView)?.setHasMore(hasMore)
    }

    /**
     * Stores the list for setHasMore; until this runs, setHasMore only updates the field.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        list = recyclerView
    }

    fun setSearchKeyword(keyword: String?) {
        this.keyword = keyword
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HouseViewHolder {
        return HouseViewHolder(HouseInfoItemBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun getItemCount(): Int = data?.size ?: 0

    override fun onBindViewHolder(holder: HouseViewHolder, position: Int) {
        // The !! holds because RecyclerView binds only positions below getItemCount, which is 0
        // while data is null.
        val item = data!![position]
        val binding = holder.binding
        binding.houseNameText.text = highlight(item.roomAddress.orEmpty())
        binding.untreatAlarmNumText.text = item.unhandledAlarmEventNum.toString()
        // guardObjectNum is shown as given, with "0" when it is null.
        binding.protectedPersonNumText.text = item.guardObjectNum ?: "0"
        binding.offlineNumText.text = item.offlineNum.toString()
        // Holders are reused, so the previous house's device labels must be cleared before new
        // ones are added.
        binding.flowLayout.removeAllViews()
        item.deviceStatisticList?.forEach {
            val label = TextView(context)
            label.text = "${it.deviceTypeName.orEmpty()} ${it.deviceNum}"
            binding.flowLayout.addView(label)
        }
        // The lambda captures this row's item, so a tap opens the house that was bound last.
        binding.root.setOnClickListener {
            SmartTakeCareHouseInfoActivity.start(context, item.roomId, item.roomAddress)
        }
    }

    /**
     * Colours only the first, case-sensitive match. With keyword "12" and address "Block 12, Room
     * 1203", indexOf returns 6 and characters 6 to 8 are coloured, while "1203" stays plain.
     */
    private fun highlight(address: String): CharSequence {
        val word = keyword
        if (word.isNullOrEmpty()) return address
        val start = address.indexOf(word)
        if (start < 0) return address
        val text = SpannableString(address)
        text.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF1082FE")), start, start + word.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return text
    }
}
