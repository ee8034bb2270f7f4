/*
 * ListAdapter that compares each submitted list with the old one off the main thread and updates
 * only the changed rows. Each item's itemType is used directly as its view type, and the title row
 * shows the item's deviceName. A device row shows an icon, online state and an optional guard
 * object. Its tap passes the adapter's roomId, shared by every row, and the item's id to
 * SmartTakeCareDeviceInfoActivity.start.
 */
package com.tuya.property.take.care.view.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tuya.property.take.care.domain.bean.takecare.TakeCareHouseDeviceListItem
import com.tuya.property.take.care.view.TakeCareStrings
import com.tuya.property.take.care.view.activity.SmartTakeCareDeviceInfoActivity
import unnamed.DeviceGroupItemBinding
import unnamed.ItemHouseDeviceBinding

/**
 * A house's devices: a title row per category (item type 0), then its devices. A tap on a device
 * opens its details.
 */
class TakeCareDeviceAdapter(private val context: Context, private val roomId: String?) :
    ListAdapter<TakeCareHouseDeviceListItem, RecyclerView.ViewHolder>(DIFF) {

    class GroupHolder(val binding: DeviceGroupItemBinding) : RecyclerView.ViewHolder(binding.root)

    class DeviceHolder(val binding: ItemHouseDeviceBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemViewType(position: Int): Int = getItem(position).itemType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        // Holders are only reused within one view type, so a title row never carries a device
        // row's click listener.
        return if (viewType == 0) {
            GroupHolder(DeviceGroupItemBinding.inflate(inflater, parent, false))
        } else {
            DeviceHolder(ItemHouseDeviceBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (holder is GroupHolder) {
            holder.binding.deviceGroupName.text = item.deviceName
            return
        }
        val binding = (holder as DeviceHolder).binding
        binding.deviceName.text = item.deviceName
        // Only an onlineStatus of 1 counts as online; 0, 2 or any other value shows offline.
        binding.deviceStatus.setText(
            if (item.onlineStatus == 1) TakeCareStrings.typy_takecare_device_online
            else TakeCareStrings.typy_takecare_device_offline
        )
        // A missing image URL clears the icon, so a recycled row doesn't show another device's
        // picture.
        if (!item.deviceImageUrl.isNullOrEmpty()) {
            binding.deviceIcon.setImageURI(Uri.parse(item.deviceImageUrl))
        } else {
            binding.deviceIcon.setImageURI(null as Uri?)
        }
        binding.guardObjectNameLayout.visibility =
            if (item.guardObjectName.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.guardObjectName.text = item.guardObjectName
        binding.root.setOnClickListener {
            SmartTakeCareDeviceInfoActivity.start(context, roomId, item.id)
        }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<TakeCareHouseDeviceListItem>() {
            // Rows match on id and name together, so a renamed device is treated as one row
            // removed and another inserted rather than as a changed row.
            override fun areItemsTheSame(a: TakeCareHouseDeviceListItem, b: TakeCareHouseDeviceListItem) =
                a.id == b.id && a.deviceName == b.deviceName

            override fun areContentsTheSame(a: TakeCareHouseDeviceListItem, b: TakeCareHouseDeviceListItem) = a == b
        }
    }
}
