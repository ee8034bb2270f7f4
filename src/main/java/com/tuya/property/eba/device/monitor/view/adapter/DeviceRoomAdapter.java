/*
 * Binds the rooms of the room switch dialog, colouring the selected room, and routes every row's
 * tap to one listener supplied by the caller. The room of a row travels as the row view's tag, so
 * the listener learns which room was tapped from the view it receives.
 */
package com.tuya.property.eba.device.monitor.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.tuya.property.eba.device.monitor.domain.bean.TuyaPropertyEBADeviceRoomModelTrans;
import com.tuya.property.eba.device.monitor.view.R;
import java.util.ArrayList;
import java.util.List;

/**
 * The device rooms of the room switch dialog; the chosen room is marked, and a tap hands the
 * room (as the view's tag) to the listener.
 */
public class DeviceRoomAdapter extends RecyclerView.Adapter<DeviceRoomAdapter.RoomViewHolder> {
    private final Context context;
    private final View.OnClickListener listener;
    /**
     * Starts empty so getItemCount returns 0 before setData is called.
     */
    private List<TuyaPropertyEBADeviceRoomModelTrans> rooms = new ArrayList<>();

    public DeviceRoomAdapter(Context context, View.OnClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * A null list is replaced by an empty one; a non-null list is kept as given. The adapter is
     * not notified here, so the caller must refresh the view afterwards.
     */
    public void setData(List<TuyaPropertyEBADeviceRoomModelTrans> rooms) {
        this.rooms = rooms == null ? new ArrayList<TuyaPropertyEBADeviceRoomModelTrans>() : rooms;
    }

    @Override
    public RoomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching gives the row its layout parameters;
        // RecyclerView attaches the row itself.
        return new RoomViewHolder(LayoutInflater.from(context).inflate(R.layout.item_device_room, parent, false));
    }

    @Override
    public void onBindViewHolder(RoomViewHolder holder, int position) {
        TuyaPropertyEBADeviceRoomModelTrans room = rooms.get(position);
        holder.name.setText(room.getDeviceRoomName());
        // The selected room is drawn in ty_theme_color_m1 and every other room in
        // ty_theme_color_b1_n1.
        holder.name.setTextColor(context.getResources().getColor(room.isSelected() ? R.color.ty_theme_color_m1 : R.color.ty_theme_color_b1_n1));
        // Set again on every bind, so a recycled row always carries the room it now shows.
        holder.itemView.setTag(room);
        holder.itemView.setOnClickListener(listener);
    }

    @Override
    public int getItemCount() {
        return rooms.size();
    }

    static class RoomViewHolder extends RecyclerView.ViewHolder {
        final TextView name;

        RoomViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_device_room_name);
        }
    }
}
