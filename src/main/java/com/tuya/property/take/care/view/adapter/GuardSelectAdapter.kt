/*
 * Single-choice adapter over guard objects. setGuards stores the list and a starting id. The check
 * icon follows each item's own isSelect flag, not selectedUserId. A tap moves the flag to the
 * tapped item, records its roomUserId and redraws all rows, after which selectedId() returns that
 * id.
 */
package com.tuya.property.take.care.view.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tuya.property.take.care.domain.bean.takecare.TakeCareHouseGuardObject
import unnamed.GuardItemBinding

/**
 * Guard objects to pick one from; a tap checks that row only.
 */
class GuardSelectAdapter(private val context: Context) : RecyclerView.Adapter<GuardSelectAdapter.GuardHolder>() {

    class GuardHolder(val binding: GuardItemBinding) : RecyclerView.ViewHolder(binding.root)

    private val guards = ArrayList<TakeCareHouseGuardObject>()
    private var selectedUserId: String? = null

    fun setGuards(selectedUserId: String?, list: List<TakeCareHouseGuardObject>) {
        this.selectedUserId = selectedUserId
        guards.clear()
        guards.addAll(list)
        notifyDataSetChanged()
    }

    fun selectedId(): String? = selectedUserId

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GuardHolder {
        return GuardHolder(GuardItemBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun getItemCount(): Int = guards.size

    override fun onBindViewHolder(holder: GuardHolder, position: Int) {
        val guard = guards[position]
        holder.binding.nameText.text = guard.guardObjectName
        holder.binding.phoneText.text = guard.mobile
        holder.binding.roleText.text = guard.roomUserTypeName
        // INVISIBLE rather than GONE keeps the icon's space, so rows line up whether checked or
        // not.
        holder.binding.checkedIcon.visibility = if (guard.isSelect) View.VISIBLE else View.INVISIBLE
        if (!guard.headPic.isNullOrEmpty()) {
            holder.binding.portrait.setImageURI(Uri.parse(guard.headPic))
        } else {
            holder.binding.portrait.setImageURI(null as Uri?)
        }
        holder.binding.root.setOnClickListener {
            // Compares by identity, so only the tapped object is flagged even if others are equal
            // to it. The flags are set on the same objects the caller passed in, since addAll
            // copies only references.
            guards.forEach { it.isSelect = it === guard }
            selectedUserId = guard.roomUserId
            notifyDataSetChanged()
        }
    }
}
