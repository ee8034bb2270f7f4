/*
 * Shows a room picker dialog that sits at the top of the screen at full width, backed by a
 * DeviceRoomViewModel. show() displays a loading indicator and asks the view model to load rooms
 * for the given id and name. State codes from the load's observable or from the view model's
 * listener then call refreshRooms, which hands the room list to the adapter and, when autoShow is
 * set, shows the dialog. Tapping a row selects that room in the view model and dismisses the
 * dialog. The one inflated dialogView is reused by every dialog, so clearDialog must detach it
 * before a new dialog can take it.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tuya.android.tracker.core.ViewTrackerAgent;
import com.tuya.property.eba.device.monitor.domain.bean.TuyaPropertyEBADeviceRoomModelTrans;
import com.tuya.property.eba.device.monitor.view.IdResources;
import com.tuya.property.eba.device.monitor.view.LayoutResources;
import com.tuya.property.eba.device.monitor.view.adapter.DeviceRoomAdapter;
import com.tuya.property.eba.device.monitor.view.api.DeviceRoomChangeObserver;
import com.tuya.property.eba.device.monitor.view.viewmodel.DeviceRoomViewModel;
import com.tuya.property.eba.device.monitor.view.widget.DeviceRoomDialog;
import com.tuya.property.project.widget.PHRecyclerView;
import com.tuya.smart.uispecs.component.ProgressUtil;

import java.util.ArrayList;
import java.util.List;

public class DeviceRoomShiftDialog {
    private Dialog dialog;
    /**
     * Set by each loadRooms call and read in refreshRooms to decide whether a finished load also
     * opens the dialog.
     */
    private boolean autoShow = true;
    private final DeviceRoomViewModel viewModel;
    /**
     * Listeners are told of a room change only when notifyObservers is called.
     */
    private List<DeviceRoomChangeObserver> observers = new ArrayList<>();

    private View dialogView;
    private Activity activity;
    private final PHRecyclerView roomList;
    private final DeviceRoomAdapter adapter;
    private final RoomStore store = new RoomStore(new DeviceMonitorRepositoryImpl());

    /**
     * 构造方法
     */
    public DeviceRoomShiftDialog(Activity activity) {
        this.activity = activity;

        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflated once with no parent, and the same view becomes the content of every dialog this
        // object creates.
        dialogView = inflater.inflate(LayoutResources.dialog_device_room_shift, null);


        roomList = dialogView.findViewById(IdResources.rv_project_func);
        adapter = new DeviceRoomAdapter(activity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewTrackerAgent.onClick(v);
                // The row's tag is expected to be the room model, and any other tag makes the cast
                // on the next line fail.
                Object entity = v.getTag();
                switchRoom((TuyaPropertyEBADeviceRoomModelTrans) entity);
                dialog.dismiss();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        roomList.setAdapter(adapter);
        roomList.setLayoutManager(layoutManager);

        viewModel = new DeviceRoomViewModel(activity.getApplication());
        viewModel.setOnFamilyChoosedListener(new DeviceRoomViewModel.OnFamilyChoosedListener() {
            @Override
            public void onRoomStateChanged(int state) {
                // Code 10103 only ends the loading indicator, while 10101 reloads the list from
                // the view model and may show the dialog.
                if (state == 10103) {
                    ProgressUtil.hideLoading();
                } else if (state == 10101) {
                    refreshRooms();
                }
            }
        });
    }

    private static void configureDialog(Dialog dialog, View dialogView) {
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.TOP;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        // The later call with true wins, so a touch outside the window cancels the dialog, and
        // setCancelable(true) lets the back key cancel it too.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // setContentView needs dialogView to have no parent, which is why clearDialog detaches it.
        dialog.setContentView(dialogView);
    }

    private void loadRooms(boolean autoShow, String roomId, String roomName) {
        this.autoShow = autoShow;
        // The activity must implement LifecycleOwner or this cast fails.
        viewModel.loadRooms(autoShow, roomId, roomName).observe((LifecycleOwner) activity, new Observer<Integer>() {
            @Override
            public void onChanged(Integer state) {

                // Only state 10102 refreshes here, and other states are ignored by this observer.
                if (state == 10102) {
                    refreshRooms();
                }

            }
        });
    }

    private boolean switchRoom(TuyaPropertyEBADeviceRoomModelTrans entity) {
        String roomId = entity.getDeviceRoomId();
        String roomName = entity.getDeviceRoomName();
        boolean result = viewModel.selectRoom(roomId, roomName);
        return result;
    }

    private void refreshRooms() {
        ProgressUtil.hideLoading();
        setRooms(viewModel.getRoomList());
        // autoShow is true after show(), so a load started there opens the dialog once the list is
        // set.
        if (autoShow) {
            showDialog();
        }
    }

    /**
     * 销毁时清理 ViewModel
     */
    public void release() {
        if (viewModel != null) {
            viewModel.clearSelection();
        }
    }

    /**
     * 更新选中房间信息
     */
    public void updateRoom(String roomId, String roomName) {
        // Only asks the view model to reload, and the adapter is updated only if the view model
        // then reports a state handled by the listener set in the constructor.
        viewModel.refreshRooms(roomId, roomName);
    }

    public void clearDialog() {
        if (dialog != null) {
            // Detaching dialogView lets a new dialog set it as content, and dropping the reference
            // makes showDialog build a fresh DeviceRoomDialog.
            if (dialogView.getParent() instanceof ViewGroup) {
                ((ViewGroup) dialogView.getParent()).removeView(dialogView);
            }
            dialog = null;
        }
    }

    /**
     * 注册房间变更监听者
     */
    public void addObserver(DeviceRoomChangeObserver observer) {
        // Null observers are ignored, and an observer added twice is then notified twice.
        if (observers != null && observer != null) {
            observers.add(observer);
        }
    }

    /**
     * 通知监听者房间变更
     */
    public void notifyObservers(String roomId, String roomName) {
        if (observers != null) {
            // Callbacks must not add or remove observers, since changing the ArrayList during this
            // for-each throws ConcurrentModificationException.
            for (DeviceRoomChangeObserver observer : observers) {
                observer.onRoomChanged(roomId, roomName);
            }
        }
    }

    /**
     * 显示房间切换Dialog
     */
    public void show(Activity activity, String roomId, String roomName) {
        this.activity = activity;
        // The loading indicator stays until refreshRooms, showDialog or state 10103 hides it.
        ProgressUtil.showLoading(activity);
        loadRooms(true, roomId, roomName);
    }

    public void showDialog() {
        ProgressUtil.hideLoading();
        dialogView.forceLayout();
        if (dialog == null) {
            dialog = new DeviceRoomDialog(activity);
        }
        // Window settings and content are applied on every show, including when the existing
        // dialog is reused.
        configureDialog(dialog, dialogView);
        dialog.show();
    }

    /**
     * 移除房间变更监听者
     */
    public void removeObserver(DeviceRoomChangeObserver observer) {
        if (observers != null && observer != null) {
            observers.remove(observer);
        }
    }

    /**
     * 设置 房间子目录
     */
    public void setRooms(List<TuyaPropertyEBADeviceRoomModelTrans> trans_ZigBeeInfoBeans) {
        // Replaces the adapter's data and redraws every row.
        adapter.setData(trans_ZigBeeInfoBeans);
        adapter.notifyDataSetChanged();
    }
}
