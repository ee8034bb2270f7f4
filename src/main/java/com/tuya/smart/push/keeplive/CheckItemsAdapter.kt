/*
 * Shows CheckItem rows in a RecyclerView, one inflated KeepAliveListItemCheckBinding per holder.
 * submit swaps in a whole new list and redraws every row; there is no diffing. Each bound row
 * shows title and description and two toggle views driven by opposite values of activated. Only
 * the plain toggle has a click listener, and it reports the row's item to onToggle.
 */
package com.tuya.smart.push.keeplive

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tuya.smart.push.keep_alive.databinding.KeepAliveListItemCheckBinding
import com.tuya.smart.push.keeplive.adapters.bindIsGone
import com.tuya.smart.push.keeplive.adapters.bindWhenActivated
import com.tuya.smart.push.keeplive.data.CheckItem

/** The guide's settings: title, why, and "Turn on" (tapped: [onToggle]) or "On". */
class CheckItemsAdapter(private val onToggle: (CheckItem) -> Unit) :
    RecyclerView.Adapter<CheckItemsAdapter.ViewHolder>() {
    /**
     * The list starts empty, so getItemCount is 0 until the first submit.
     */
    private var items: List<CheckItem> = emptyList()

    /**
     * The list reference is kept as given, not copied. notifyDataSetChanged then rebinds every
     * visible row, even if only one item changed.
     */
    fun submit(checkItems: List<CheckItem>) {
        items = checkItems
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(KeepAliveListItemCheckBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        with(holder.binding) {
            keepAliveCheckItemTitle.text = item.title
            keepAliveCheckItemDesc.text = item.desc
            keepAliveCheckItemToggle.bindIsGone(item.activated)
            // The listener is set on every bind, so a recycled row always reports the item it
            // currently shows rather than the one it was first bound to.
            keepAliveCheckItemToggle.setOnClickListener { onToggle(item) }
            // The activated view gets the inverse flag of the toggle above it, so the two views
            // get opposite visibility states.
            keepAliveCheckItemToggleActivated.bindIsGone(!item.activated)
            keepAliveCheckItemToggleActivated.bindWhenActivated(item.activated)
        }
    }

    override fun getItemCount() = items.size

    class ViewHolder(val binding: KeepAliveListItemCheckBinding) : RecyclerView.ViewHolder(binding.root)
}
