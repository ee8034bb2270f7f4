/*
 * Shows the device room types of one block in a list and opens the detail screen for a tapped
 * type. onCreate reads the block id from the intent, binds the layout, attaches TypeAdapter and
 * then starts the load. The loaded types go into roomTypes, which the adapter reads on every bind
 * and count, so the list and the empty view are refreshed together after each load.
 */
package com.tuya.property.eba.device.monitor.view.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.syteno.stencil.base.activity.BaseStencilActivity;
import com.tuya.android.tracker.core.ViewTrackerAgent;
import com.tuya.property.android.devicemonitor.bean.TuyaPropertyEBADeviceRoomTypeModel;
import com.tuya.property.eba.device.monitor.domain.callback.IDeviceMonitorCallback;
import com.tuya.property.eba.device.monitor.view.R;
import java.util.ArrayList;
import java.util.List;
import unnamed.ActivityDeviceMonitorTypeBinding;
import unnamed.BlockConstants;
import unnamed.ItemDeviceMonitorTypeBinding;
import unnamed.DeviceMonitorApi;
import unnamed.DeviceMonitorRepositoryImpl;
import unnamed.DeviceMonitorRepositoryProxy;
import unnamed.UiSpecsToastUtils;

/**
 * Device monitoring: the device room types of the block; a type opens its rooms' devices,
 * exceptions and camera.
 */
public class DeviceMonitorTypeActivity extends BaseStencilActivity {
    /**
     * The repository implementation is reached through its proxy; the activity talks only to the
     * DeviceMonitorApi type.
     */
    private final DeviceMonitorApi monitorService = new DeviceMonitorRepositoryProxy(new DeviceMonitorRepositoryImpl());
    /**
     * Shared by the load callback and TypeAdapter; the adapter keeps no copy of its own, so every
     * change here must be followed by a notify call.
     */
    private final List<TuyaPropertyEBADeviceRoomTypeModel> roomTypes = new ArrayList<>();
    /**
     * Null when the intent lacks the extra, since getStringExtra returns null then; the value is
     * passed on unchanged to the load and to each detail launch.
     */
    private String blockId;
    private ActivityDeviceMonitorTypeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDeviceMonitorTypeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.ty_property_eba_device_monitor);
        blockId = getIntent().getStringExtra(BlockConstants.blockIdKey);
        binding.deviceList.setLayoutManager(new LinearLayoutManager(this));
        binding.deviceList.setAdapter(new TypeAdapter());
        // Must run after setAdapter, because the success callback calls notifyDataSetChanged
        // through deviceList.getAdapter().
        loadRoomTypes();
    }

    @Override
    protected String getPageName() {
        return "DeviceMonitorTypeActivity";
    }

    private void loadRoomTypes() {
        monitorService.getRoomTypes(blockId, new IDeviceMonitorCallback<ArrayList<TuyaPropertyEBADeviceRoomTypeModel>>() {
            @Override
            public void onSuccess(ArrayList<TuyaPropertyEBADeviceRoomTypeModel> result) {
                // Cleared first so a repeated load replaces the earlier types instead of appending
                // to them; a null result leaves the list empty, which then shows the empty layout.
                roomTypes.clear();
                if (result != null) {
                    roomTypes.addAll(result);
                }
                binding.emptyLayout.setVisibility(roomTypes.isEmpty() ? View.VISIBLE : View.GONE);
                binding.deviceList.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                // On failure the empty layout is shown and the message toasted, while roomTypes
                // and the list are left as they were.
                binding.emptyLayout.setVisibility(View.VISIBLE);
                UiSpecsToastUtils.showToast(DeviceMonitorTypeActivity.this, errorMsg);
            }
        });
    }

    /**
     * Reads the activity's roomTypes and blockId directly, which is why it is an inner class
     * rather than a static one.
     */
    private class TypeAdapter extends RecyclerView.Adapter<TypeAdapter.TypeHolder> {
        @Override
        public TypeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new TypeHolder(ItemDeviceMonitorTypeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(TypeHolder holder, int position) {
            // Captured as final so the click opens the type bound to this row; the listener is
            // replaced on every bind, so a recycled row never keeps an earlier type.
            final TuyaPropertyEBADeviceRoomTypeModel roomType = roomTypes.get(position);
            holder.row.typeName.setText(roomType.getDeviceRoomTypeName());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ViewTrackerAgent.onClick(v);
                    // Opens the detail screen for this block and the row's room type id, after the
                    // tapped view has been passed to ViewTrackerAgent.
                    DeviceMonitorTypeDetailActivity.launch(DeviceMonitorTypeActivity.this, blockId, roomType.getDeviceRoomTypeId());
                }
            });
        }

        @Override
        public int getItemCount() {
            return roomTypes.size();
        }

        /**
         * Keeps the row binding so onBindViewHolder can reach typeName without a findViewById
         * call.
         */
        class TypeHolder extends RecyclerView.ViewHolder {
            final ItemDeviceMonitorTypeBinding row;

            TypeHolder(ItemDeviceMonitorTypeBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }
    }
}
