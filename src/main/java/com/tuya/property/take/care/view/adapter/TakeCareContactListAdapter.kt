/*
 * Adapter holding its own copy of a house's contacts; setData replaces the copy and redraws every
 * row. Each row shows the name, the number and the name's first character. Taps on a row's edit
 * area go to the single registered listener.
 */
package com.tuya.property.take.care.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tuya.property.take.care.domain.bean.takecare.TakeCareHouseContact
import unnamed.EmergencyContactBinding

/**
 * Emergency contacts of a house; a tap on a row edits the contact.
 */
class TakeCareContactListAdapter(private val context: Context) :
    RecyclerView.Adapter<TakeCareContactListAdapter.ContactHolder>() {

    interface OnItemClickListener {
        fun onItemClick(contact: TakeCareHouseContact)
    }

    class ContactHolder(val binding: EmergencyContactBinding) : RecyclerView.ViewHolder(binding.root)

    private val contacts = ArrayList<TakeCareHouseContact>()
    /**
     * Null until setOnItemClickListener runs, and taps do nothing until then; setting a listener
     * again replaces the previous one.
     */
    private var listener: OnItemClickListener? = null

    fun setData(list: List<TakeCareHouseContact>) {
        contacts.clear()
        contacts.addAll(list)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactHolder {
        return ContactHolder(EmergencyContactBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun getItemCount(): Int = contacts.size

    override fun onBindViewHolder(holder: ContactHolder, position: Int) {
        val contact = contacts[position]
        holder.binding.contactName.text = contact.contactName
        holder.binding.contactPhoneNum.text = contact.contactMobile
        // take(1) yields the first character, so "Alice" gives "A", and an empty name gives an
        // empty string.
        holder.binding.contactSimpleName.text = contact.contactName.take(1)
        // The listener is read at tap time, so a listener set after binding is still used.
        holder.binding.editContactLayout.setOnClickListener { listener?.onItemClick(contact) }
    }
}
