/*
 * RecyclerView adapter that lists floors and lets the user pick one per status. Each row is drawn
 * in one of three styles, chosen by comparing the bean's isChecked and currentStatus with the
 * adapter's selectedStatus. A tap on a free floor marks it for the current status and clears the
 * other floors that are not held by a different status. Other statuses' floors stay fixed and only
 * show a toast. The adapter edits the beans in the supplied list directly, redraws all rows, then
 * passes the chosen floor name to the listener.
 */
package com.tuya.smart.workbench.callelevator.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tuya.android.tracker.core.ViewTrackerAgent
import com.tuya.smart.uispecs.component.util.ViewUtils
import com.tuya.smart.workbench.R
import com.tuya.smart.workbench.domain.bean.CallElevatorFloorItemBean
import unnamed.ItemCallElevatorFloorListBinding
import unnamed.ToastBuilder

class CallElevatorFloorListAdapter(private val hostContext: Context) :
    RecyclerView.Adapter<CallElevatorFloorListAdapter.FloorViewHolder>() {
    /**
     * Held by reference, so selectFloor changes the caller's bean objects too.
     */
    private var floors: List<CallElevatorFloorItemBean>? = null
    /**
     * The status that a tap assigns; row styles and tap rules compare each bean's currentStatus
     * with it.
     */
    private var selectedStatus = 0
    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        listener = onItemClickListener
    }

    fun setData(floorBeans: List<CallElevatorFloorItemBean>?, status: Int) {
        floors = floorBeans
        selectedStatus = status
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return floors?.size ?: 0
    }

    /**
     * Every row's style depends on this value, so all rows are redrawn.
     */
    fun setSelectedStatus(status: Int) {
        selectedStatus = status
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FloorViewHolder {
        return FloorViewHolder(
            ItemCallElevatorFloorListBinding.inflate(
                LayoutInflater.from(
                    hostContext
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: FloorViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class FloorViewHolder(private val binding: ItemCallElevatorFloorListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            // Null floors give getItemCount 0, so bind is never reached with a null list.
            val bean = floors!![position]
            binding.tvFloorText.text = bean.floorName
            if (bean.isChecked) {
                // With selectedStatus 2, a checked bean with currentStatus 2 is drawn as selected,
                // and a checked bean with currentStatus 1 is drawn as not selectable.
                if (selectedStatus == bean.currentStatus) {
                    binding.tvFloorText.background =
                        context.resources.getDrawable(R.drawable.shape_floor_item_bg_selected)
                    binding.tvFloorText
                        .setTextColor(context.resources.getColor(R.color.white))
                } else {
                    binding.tvFloorText.background =
                        context.resources.getDrawable(R.drawable.shape_floor_item_bg_can_not_selected)
                    binding.tvFloorText.setTextColor(
                        context.resources.getColor(R.color.ty_theme_color_b1_n2)
                    )
                }
            } else {
                binding.tvFloorText.background =
                    context.resources.getDrawable(R.drawable.shape_floor_item_bg_normal)
                binding.tvFloorText.setTextColor(
                    context.resources.getColor(R.color.ty_theme_color_b1_n2)
                )
            }

            // Set again on every bind, so the click handler always uses the bean now at this
            // position.
            ViewUtils.setOnClickListener(binding.root) { view ->
                ViewTrackerAgent.onClick(view)
                // Tapping the floor already chosen for this status does nothing, and the listener
                // is not called.
                if (bean.isChecked && bean.currentStatus == selectedStatus) return@setOnClickListener
                // A floor already chosen for another status cannot be chosen again
                if (bean.isChecked && (bean.currentStatus != selectedStatus)) {
                    val text = context.resources.getString(R.string.ty_property_elevator_same_tips)
                    ToastBuilder.ToastBuilderProvider.create(context).setMessage(text).show()
                    return@setOnClickListener
                }
                selectFloor(bean)
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(floor: String)
    }

    private fun selectFloor(bean: CallElevatorFloorItemBean) {
        var selectFloor = ""
        // With selectedStatus 2, a floor checked for status 1 is left alone. A floor checked for 2
        // that was not tapped is cleared, and the tapped floor becomes checked for 2.
        floors?.forEach { floorBean ->
            if (floorBean.isChecked && floorBean.currentStatus != selectedStatus) {
            } else {
                if (floorBean.floorName == bean.floorName) {
                    floorBean.isChecked = true
                    floorBean.currentStatus = selectedStatus
                    selectFloor = floorBean.floorName
                } else {
                    floorBean.isChecked = false
                    // Status 0 goes with an unchecked bean.
                    floorBean.currentStatus = 0
                }
            }
        }
        notifyDataSetChanged()

        // The listener gets a name only when some bean matched the tapped floor's name.
        if (!TextUtils.isEmpty(selectFloor)) {
            listener?.onItemClick(selectFloor)
        }
    }

    val context: Context
        get() = hostContext
}
