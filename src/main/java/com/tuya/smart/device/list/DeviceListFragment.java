/*
 * Loads the home's devices from the SDK data cache whenever the fragment starts while visible or
 * is shown again. It turns each device into a card and hands the list to the BLE connect service.
 * While started it is registered on the SDK event bus, and each device-status event rebuilds the
 * cards from the cache without calling the service. A function tap reads the current value of the
 * data point named by the block's title. Only Boolean values are toggled, and a successful publish
 * rebuilds the cards. The view fields are set in onCreateView, so refresh and the event handler
 * check them before use.
 */
package com.tuya.smart.device.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tuya.sdk.core.PluginManager;
import com.tuya.sdk.os.TuyaOSDevice;
import com.tuya.smart.bluet.api.ITuyaBleConnectService;
import com.tuya.smart.device.list.api.bean.ui.HomeItemUIBean;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.interior.event.DeviceStatusEvent;
import com.tuya.smart.panel.base.utils.PanelUtils;
import com.tuya.smart.panelcaller.DevicePanelCaller;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaDevice;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.uibizcomponents.homedevicefunction.bean.HomeDeviceFunctionDataBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The home device list: a card per device of the home, with its online state and a function block per data
 * point. Showing the list (the device tab) hands its devices to the BLE connect service, which links the Bluetooth ones; a link
 * that comes up or goes down redraws the cards. A tap on a card opens the device's panel; a tap on a switch
 * block publishes the opposite value, and a refused command shows its error text.
 */
public class DeviceListFragment extends Fragment implements DeviceCardAdapter.OnCardListener {
    /**
     * Null until onCreateView; refresh and the event handler do nothing while it is.
     */
    private DeviceCardAdapter adapter;
    /**
     * Visible only when there are no cards.
     */
    private TextView emptyView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.device_list_fragment, container, false);
        RecyclerView list = view.findViewById(R.id.device_list_rv);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new DeviceCardAdapter(this);
        list.setAdapter(adapter);
        emptyView = view.findViewById(R.id.device_list_empty);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered here and unregistered in onStop, so events arrive only while the fragment is
        // started.
        TuyaSdk.getEventBus().register(this);
        // A hidden fragment is loaded later by onHiddenChanged(false).
        if (!isHidden()) {
            refresh();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads on becoming visible, so changes made while hidden show up.
        if (!hidden) {
            refresh();
        }
    }

    @Override
    public void onStop() {
        // Unregistered before super.onStop, mirroring the order in onStart.
        TuyaSdk.getEventBus().unregister(this);
        super.onStop();
    }

    /** Loads the home's devices, shows them and has their Bluetooth links made. */
    private void refresh() {
        // Guards against calls before the view exists or after the fragment is detached.
        if (adapter == null || !isAdded()) {
            return;
        }
        List<DeviceBean> devices = TuyaHomeSdk.getDataInstance().getHomeDeviceList();
        showCards(devices);
        // When the service lookup returns null, only the cards are shown.
        ITuyaBleConnectService connectService = PluginManager.service(ITuyaBleConnectService.class);
        if (connectService != null) {
            connectService.displayDeviceList(devices);
        }
    }

    /**
     * Builds new card beans on every call, taking each device's own online flag. With zero devices
     * the empty text becomes VISIBLE; otherwise it is GONE.
     */
    private void showCards(List<DeviceBean> devices) {
        List<HomeItemUIBean> cards = new ArrayList<>();
        for (DeviceBean device : devices) {
            cards.add(new HomeItemUIBean(device, device.getIsOnline()));
        }
        adapter.setCards(cards);
        emptyView.setVisibility(cards.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Called by the event bus for each DeviceStatusEvent while registered. It ignores the event's
     * contents and redraws all cards from the cache.
     */
    public void onEventMainThread(DeviceStatusEvent event) {
        if (adapter != null && isAdded()) {
            showCards(TuyaHomeSdk.getDataInstance().getHomeDeviceList());
        }
    }

    @Override
    public void onCardClick(HomeItemUIBean card) {
        // Passes the fragment's arguments through, which may be null.
        DevicePanelCaller.goPanel(requireActivity(), card.getDeviceBean(), getArguments());
    }

    @Override
    public void onFunctionClick(HomeItemUIBean card, HomeDeviceFunctionDataBean function) {
        // HomeItemUIBean builds each block from a data-point key, so the title is used here as
        // that key. Missing dps or a missing key give null.
        Object value = card.getDeviceBean().getDps() == null ? null : card.getDeviceBean().getDps().get(function.getTitle());
        // Only Boolean points are toggled; a text or number value, or null, ends the tap with no
        // command.
        if (!(value instanceof Boolean)) {
            return;
        }
        // No device instance means no command is sent.
        ITuyaDevice device = TuyaOSDevice.newDeviceInstance(card.getId());
        if (device == null) {
            return;
        }
        // Sends the negation, e.g. a value of true publishes false for that key. The cast makes
        // the map's value type Object rather than Boolean.
        device.publishCommands(Collections.singletonMap(function.getTitle(), (Object) !((Boolean) value)), new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                // The callback can arrive after the fragment is detached; getContext is then null
                // and no toast is shown.
                if (getContext() == null) {
                    return;
                }
                // PanelUtils turns the error code into the text shown.
                Toast.makeText(getContext(), PanelUtils.checkCommandErrorCode(code), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess() {
                // Redraws all cards from the data cache.
                showCards(TuyaHomeSdk.getDataInstance().getHomeDeviceList());
            }
        });
    }
}
