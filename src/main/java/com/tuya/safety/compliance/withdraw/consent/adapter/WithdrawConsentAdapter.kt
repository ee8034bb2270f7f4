/*
 * Keeps its own copy of the paragraphs and binds each one to a row's text view. setData replaces
 * the whole copy and redraws the list.
 */
package com.tuya.safety.compliance.withdraw.consent.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tuya.safety.compliance.R

/**
 * The paragraphs that tell what withdrawing consent means, one a row.
 */
class WithdrawConsentAdapter(private val context: Context) : RecyclerView.Adapter<WithdrawConsentAdapter.ViewHolder>() {

    private val data = mutableListOf<String>()

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val content: TextView = itemView.findViewById(R.id.tvContent)
    }

    fun setData(list: List<String>) {
        // Clearing first means a call replaces the rows rather than appending to them. Because the
        // list is copied, later changes to the caller's list are not shown until setData runs
        // again.
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(context).inflate(R.layout.ep_item_withdraw_consent, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.content.text = data[position]
    }

    override fun getItemCount(): Int = data.size
}
