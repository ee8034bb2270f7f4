/*
 * Adapter holding its own copy of a house's guard objects. updateData replaces the copy and
 * redraws every row, and each bind fills a row inflated from GuardObjectItemBinding.
 */
package com.tuya.property.take.care.view.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tuya.property.take.care.domain.bean.takecare.TakeCareHouseGuardObject
import unnamed.GuardObjectItemBinding

/**
 * Guard objects of a house: portrait, name and role.
 */
class GuardObjectAdapter(private val context: Context) : RecyclerView.Adapter<GuardObjectAdapter.GuardHolder>() {

    class GuardHolder(val binding: GuardObjectItemBinding) : RecyclerView.ViewHolder(binding.root)

    private val guards = ArrayList<TakeCareHouseGuardObject>()

    fun updateData(list: List<TakeCareHouseGuardObject>) {
        val copy = ArrayList(list)
        guards.clear()
        guards.addAll(copy)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GuardHolder {
        return GuardHolder(GuardObjectItemBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun getItemCount(): Int = guards.size

    override fun onBindViewHolder(holder: GuardHolder, position: Int) {
        val guard = guards[position]
        holder.binding.tvGruardName.text = guard.guardObjectName
        holder.binding.tvGuardRole.text = guard.roomUserTypeName
        // A null or empty headPic clears the portrait with a null Uri, so a recycled row never
        // keeps the previous guard's picture; the cast picks the setImageURI overload that takes a
        // Uri.
        if (!guard.headPic.isNullOrEmpty()) {
            holder.binding.ivGuardPortrait.setImageURI(Uri.parse(guard.headPic))
        } else {
            holder.binding.ivGuardPortrait.setImageURI(null as Uri?)
        }
    }
}
