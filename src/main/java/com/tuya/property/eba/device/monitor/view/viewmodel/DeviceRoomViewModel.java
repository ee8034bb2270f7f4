/*
 * Keeps the room list for a community's device view and the user's chosen room, which is persisted
 * in preferences under "currentDeviceRoomId" and "currentDeviceRoomNAME". Rooms are fetched
 * through the repository. Each loaded list is matched against the stored id, falling back to the
 * first room, and the choice is saved and pushed to the monitor service. The UI reacts to integer
 * codes posted to the LiveData from loadRooms or passed to the listener. roomList is one shared
 * instance that every load clears and refills.
 */
package com.tuya.property.eba.device.monitor.view.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.tuya.community.base.mvvm.CommunityBaseViewModel;
import com.tuya.property.eba.device.monitor.domain.bean.TuyaPropertyEBADeviceRoomModelTrans;
import com.tuya.property.eba.device.monitor.domain.callback.IDeviceMonitorCallback;
import com.tuya.property.eba.device.monitor.view.api.AbsDeviceMonitorService;
import com.tuya.smart.android.base.utils.PreferencesUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.DeviceMonitorApi;
import unnamed.DeviceMonitorRepositoryImpl;
import unnamed.DeviceMonitorRepositoryProxy;
import unnamed.UiSpecsToastUtils;

/**
 * <pre>
 *
 * 题目：小区设备列表楼栋信息VM
 * </pre>
 *
 */
public class DeviceRoomViewModel extends CommunityBaseViewModel {

    private MutableLiveData<Integer> roomLiveData;
    private List<TuyaPropertyEBADeviceRoomModelTrans> roomList = new ArrayList<TuyaPropertyEBADeviceRoomModelTrans>();
    private AbsDeviceMonitorService monitorService;
    /**
     * Set by applyRoomList when a room matches the stored id; requestRooms resets it before each
     * fetch so an earlier match cannot suppress the first-room fallback.
     */
    private boolean hasSelection = false;

    private DeviceMonitorApi repository;


    public DeviceRoomViewModel(Application application) {
        super(application);
        // May be null; saveSelectedRoom checks it before notifying.
        monitorService = (AbsDeviceMonitorService) com.tuya.smart.api.a.a(AbsDeviceMonitorService.class.getName());
        repository = new DeviceMonitorRepositoryProxy(new DeviceMonitorRepositoryImpl());

    }

    public void refreshRooms(String familyId, String spaceId) {
        // Unlike requestRooms, this path toasts the error message, and on success only refills
        // roomList and re-saves the selection; it neither sets selected flags nor posts to
        // roomLiveData.
        repository.getRoomList(familyId, spaceId, new IDeviceMonitorCallback() {

            public void onRoomsLoaded(ArrayList<TuyaPropertyEBADeviceRoomModelTrans> list) {
                DeviceRoomViewModel.this.onRoomsLoaded(list);
            }

            @Override
            public void onError(String errorCode, String error) {
                UiSpecsToastUtils.showToast(getApplication(), error);
            }

            @Override
            public void onSuccess(Object o) {
                // Inside the anonymous callback this resolves to the callback's own onRoomsLoaded,
                // which forwards to the view model's private method.
                onRoomsLoaded((ArrayList) o);
            }
        });
    }

    private void requestRooms(final boolean silent, String familyId, String spaceId) {
        hasSelection = false;
        if (repository != null) {
            repository.getRoomList(familyId, spaceId, new IDeviceMonitorCallback() {

                public void onRoomsLoaded(ArrayList<TuyaPropertyEBADeviceRoomModelTrans> list) {
                    if (list == null) {
                        // A null result becomes an empty list, so the view still receives 10102
                        // with an empty roomList.
                        list = new ArrayList<>();
                    }

                    applyRoomList(silent, list);
                }

                @Override
                public void onSuccess(Object o) {
                    onRoomsLoaded((ArrayList) o);
                }

                @Override
                public void onError(String errorCode, String error) {

                }
            });
        }
    }

    /**
     * Example: with stored id "r2" and rooms r1, r2, r3, r2 is flagged selected and, when not
     * silent, saved again. With no match, r1 is flagged and saved even in silent mode. Rooms that
     * don't match keep whatever selected flag they arrived with.
     */
    private void applyRoomList(boolean silent, List<TuyaPropertyEBADeviceRoomModelTrans> list) {
        List<TuyaPropertyEBADeviceRoomModelTrans> list2 = new ArrayList<>();
        String currentRoomId = PreferencesUtil.getString("currentDeviceRoomId");
        for (TuyaPropertyEBADeviceRoomModelTrans item : list) {
            if (TextUtils.equals(item.getDeviceRoomId(), currentRoomId)) {
                item.setSelected(true);
                hasSelection = true;
                if (!silent) {
                    saveSelectedRoom(item);
                }
            }
            list2.add(item);
        }

        // Cleared and refilled rather than replaced, so a reference from getRoomList sees the new
        // contents.
        roomList.clear();
        roomList.addAll(list2);
        if (!hasSelection && roomList != null && !roomList.isEmpty()) {
            roomList.get(0).setSelected(true);
            saveSelectedRoom(roomList.get(0));
        }
        // postValue may be called from any thread. roomLiveData is non-null here because loadRooms
        // creates it before calling requestRooms.
        roomLiveData.postValue(10102);
    }

    /**
     * Every non-matching room is deselected. A matching room that was unselected is selected and
     * saved, and the loop goes on deselecting later rooms. A matching room that was already
     * selected reports 10103 and stops the loop, leaving later rooms untouched. Returns true and
     * reports 10101 only when the selection moved. An id matching no room clears every flag and
     * returns false.
     */
    public boolean selectRoom(String id, String name) {
        boolean hasSelectionChange = false;
        for (TuyaPropertyEBADeviceRoomModelTrans item : roomList) {
            if (!TextUtils.equals(id, item.getDeviceRoomId())) {
                item.setSelected(false);
                continue;
            }

            if (!item.isSelected()) {
                item.setSelected(true);
                hasSelectionChange = true;
                saveSelectedRoom(item);
            } else {
                if (listener != null) {
                    listener.onRoomStateChanged(10103);
                }
                break;
            }
        }

        if (hasSelectionChange) {
            if (listener != null) {
                listener.onRoomStateChanged(10101);
            }
        }

        return hasSelectionChange;
    }


    /**
     * Only blanks the stored keys; roomList flags are unchanged and the monitor service is not
     * notified.
     */
    public void clearSelection() {
        PreferencesUtil.set("currentDeviceRoomId", "");
        PreferencesUtil.set("currentDeviceRoomNAME", "");
    }


    /**
     * The same LiveData is returned on every call, so observers attached earlier also receive
     * posts from later loads.
     */
    public MutableLiveData<Integer> loadRooms(boolean silent, String familyId, String spaceId) {
        if (roomLiveData == null) {
            roomLiveData = new MutableLiveData<>();
        }
        requestRooms(silent, familyId, spaceId);
        return roomLiveData;
    }

    private void saveSelectedRoom(TuyaPropertyEBADeviceRoomModelTrans item) {
        PreferencesUtil.set("currentDeviceRoomId", item.getDeviceRoomId());
        PreferencesUtil.set("currentDeviceRoomNAME", item.getDeviceRoomName());
        if (monitorService != null) {
            monitorService.notifyDeviceRoomChanged(item.getDeviceRoomId(), item.getDeviceRoomName());
        }
    }

    /**
     * Picks the room whose id equals the stored one, else the first. Example: stored "r3", rooms
     * r1, r2, r3: selected starts as r1 at index 0, then r3 matches and the loop breaks. A null or
     * empty list saves nothing.
     */
    private void onRoomsLoaded(ArrayList<TuyaPropertyEBADeviceRoomModelTrans> list) {
        TuyaPropertyEBADeviceRoomModelTrans selected = null;
        String currentRoomdId = PreferencesUtil.getString("currentDeviceRoomId");

        if(roomList == null) {
            roomList = new ArrayList<>();
        }
        roomList.clear();
        if (list != null) {
            roomList.addAll(list);
        }

        for (int i = 0; i < roomList.size(); i++) {
            TuyaPropertyEBADeviceRoomModelTrans room = roomList.get(i);
            if (i == 0) {
                selected = room;
            }

            if (TextUtils.equals(currentRoomdId, room.getDeviceRoomId())) {
                selected = room;
                break;
            }
        }

        if (selected != null) {
            saveSelectedRoom(selected);
        }

    }

    /**
     * Returns the internal list itself, which later loads clear and refill.
     */
    public List<TuyaPropertyEBADeviceRoomModelTrans> getRoomList() {
        return roomList;
    }

    private OnFamilyChoosedListener listener;

    public void setOnFamilyChoosedListener(OnFamilyChoosedListener l) {
        listener = l;
    }

    /**
     * Receives 10101 after selectRoom moves the selection, and 10103 when the chosen room was
     * already selected.
     */
    public interface OnFamilyChoosedListener {
        void onRoomStateChanged(int stt);
    }

}
