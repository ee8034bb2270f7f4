/*
 * Shows the device counts and the device list of one device room inside the monitor pager.
 * newInstance puts the block id in the arguments, and initialize hands those arguments to the view
 * model. The room arrives later as a sticky RefreshPayload on the Tuya event bus, and onEvent
 * passes its content to onDeviceChanged. That method asks the view model for the room's count and
 * list streams and, for the first room only, observes them. Each ConsumableEvent is then consumed
 * and drawn into the counters or the adapter.
 */
package com.tuya.property.eba.device.monitor.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.tuya.community.base.mvvm.ConsumableEvent;
import com.tuya.property.android.devicemonitor.bean.TuyaPropertyEBADeviceCountModel;
import com.tuya.property.android.devicemonitor.bean.TuyaPropertyEBAMonitorDeviceDetail;
import com.tuya.property.eba.device.monitor.view.R;
import com.tuya.property.eba.device.monitor.view.event.DeviceMonitorRefreshEvent;
import com.tuya.property.eba.device.monitor.view.event.RefreshPayload;
import com.tuya.property.eba.device.monitor.view.viewmodel.DeviceListViewModel;
import com.tuya.smart.sdk.TuyaSdk;
import java.util.ArrayList;
import java.util.List;
import unnamed.BlockConstants;
import unnamed.DeviceListBinding;

/**
 * The devices of the chosen device room: online, offline and exception counts and the device list.
 */
public class DeviceListFragment extends DeviceMonitorBaseFragment<DeviceListBinding, DeviceListViewModel> implements DeviceMonitorRefreshEvent {
    /**
     * Created with the fragment, not with its view, so the same adapter is set again whenever
     * initialize runs.
     */
    private final DeviceAdapter adapter = new DeviceAdapter();
    /**
     * Guards against a second sticky registration when onStart runs again; it is reset in
     * onDestroyView so that the next start registers anew.
     */
    private boolean eventBusRegistered;

    /**
     * The block id is stored under BlockConstants.blockIdKey, the key that parseArguments reads in
     * initialize.
     */
    public static DeviceListFragment newInstance(String blockId) {
        DeviceListFragment fragment = new DeviceListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(BlockConstants.blockIdKey, blockId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected DeviceListBinding getBinding(LayoutInflater inflater, ViewGroup container) {
        return DeviceListBinding.inflate(inflater, container, false);
    }

    @Override
    protected DeviceListViewModel createViewModel() {
        // Calls getActivity() directly, so the fragment must be attached to an activity when the
        // view model is created.
        return new DeviceListViewModel(getActivity().getApplication());
    }

    @Override
    protected String getPageName() {
        return "DeviceListFragment";
    }

    /**
     * Sets up only the list; no device data is drawn until a room arrives through onEvent.
     */
    @Override
    protected void initialize(DeviceListViewModel viewModel, Bundle savedInstanceState) {
        viewModel.parseArguments(getArguments());
        getBinding().deviceList.setLayoutManager(new LinearLayoutManager(getActivity()));
        getBinding().deviceList.setAdapter(adapter);
    }

    @Override
    public void onDeviceChanged(String roomId) {
        // Both view model calls run for every room, even when the streams are already observed and
        // the method returns early below.
        LiveData<ConsumableEvent<TuyaPropertyEBADeviceCountModel>> counts = viewModel.observeDeviceCount(roomId);
        LiveData<ConsumableEvent<List<TuyaPropertyEBAMonitorDeviceDetail>>> details = viewModel.observeDeviceList(roomId);
        // every room's answers come on the same two streams: observed once, at the first room
        if (counts.hasObservers()) {
            return;
        }
        counts.observe(this, new Observer<ConsumableEvent<TuyaPropertyEBADeviceCountModel>>() {
            @Override
            public void onChanged(ConsumableEvent<TuyaPropertyEBADeviceCountModel> event) {
                // When consume() yields null, the three counters keep their previous text.
                TuyaPropertyEBADeviceCountModel count = event.consume();
                if (count != null) {
                    getBinding().onlineDeviceNum.setText(String.valueOf(count.getOnlineDeviceNum()));
                    getBinding().offlineDeviceNum.setText(String.valueOf(count.getOfflineDeviceNum()));
                    getBinding().exceptionDeviceNum.setText(String.valueOf(count.getErrorDeviceNum()));
                }
            }
        });
        details.observe(this, new Observer<ConsumableEvent<List<TuyaPropertyEBAMonitorDeviceDetail>>>() {
            @Override
            public void onChanged(ConsumableEvent<List<TuyaPropertyEBAMonitorDeviceDetail>> event) {
                List<TuyaPropertyEBAMonitorDeviceDetail> devices = event.consume();
                // A null or empty list shows the empty layout and hides the list, and the adapter
                // still gets an empty list so that no old rows stay.
                boolean empty = devices == null || devices.isEmpty();
                getBinding().emptyLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
                getBinding().deviceList.setVisibility(empty ? View.GONE : View.VISIBLE);
                adapter.setDevices(empty ? new ArrayList<TuyaPropertyEBAMonitorDeviceDetail>() : devices);
            }
        });
    }

    @Override
    public void showLoadingView(boolean show) {
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!eventBusRegistered) {
            // Sticky registration also delivers an event posted before this call, so a room chosen
            // before this page started still reaches onEvent.
            TuyaSdk.getEventBus().registerSticky(this);
            eventBusRegistered = true;
        }
    }

    @Override
    public void onDestroyView() {
        // Unregisters together with the view, so no event reaches the binding after the view is
        // gone.
        TuyaSdk.getEventBus().unregister(this);
        eventBusRegistered = false;
        super.onDestroyView();
    }

    @Override
    public void onEvent(RefreshPayload payload) {
        // A null payload or empty content is ignored, so a blank room id never reaches the view
        // model.
        if (payload != null && !TextUtils.isEmpty(payload.getContent())) {
            onDeviceChanged(payload.getContent());
        }
    }

    private class DeviceAdapter extends RecyclerView.Adapter<DeviceAdapter.DeviceHolder> {
        private List<TuyaPropertyEBAMonitorDeviceDetail> devices = new ArrayList<>();

        /**
         * Replaces the list reference and redraws every row; the caller never passes null, since
         * the observer turns null into an empty list.
         */
        void setDevices(List<TuyaPropertyEBAMonitorDeviceDetail> devices) {
            this.devices = devices;
            notifyDataSetChanged();
        }

        @Override
        public DeviceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new DeviceHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_device_monitor_device, parent, false));
        }

        @Override
        public void onBindViewHolder(DeviceHolder holder, int position) {
            TuyaPropertyEBAMonitorDeviceDetail device = devices.get(position);
            holder.name.setText(device.getDeviceName());
            holder.address.setText(device.getInstallAddress());
            // The exception flag wins over the status: a device with ifException true and
            // deviceStatus 1 is shown as abnormal. Without the flag, status 1 means normal and any
            // other value means offline.
            int status = device.isIfException() ? R.string.ty_property_device_status_abnormal
                    : device.getDeviceStatus() == 1 ? R.string.ty_property_device_status_normal : R.string.ty_property_device_status_offline;
            holder.status.setText(status);
        }

        @Override
        public int getItemCount() {
            return devices.size();
        }

        /**
         * Looks up its three text views once per row view, so a recycled row skips findViewById
         * when it is bound again.
         */
        class DeviceHolder extends RecyclerView.ViewHolder {
            final TextView name;
            final TextView address;
            final TextView status;

            DeviceHolder(View itemView) {
                super(itemView);
                name = itemView.findViewById(R.id.tv_device_monitor_device_name);
                address = itemView.findViewById(R.id.tv_device_monitor_device_address);
                status = itemView.findViewById(R.id.tv_device_monitor_device_status);
            }
        }
    }
}
