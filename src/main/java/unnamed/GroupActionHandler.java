/*
 * Computes a status number for a group and, when no usable device is found, offers ways to manage
 * or dismiss it. queryGroupStatus, also reached through resolveStatus, fetches the group's device
 * list. With none, it shows a chooser or dialog and returns 4; otherwise getGroupStatus picks a
 * device by group type and has the listener, or else the parent node, resolve it. Dismiss choices
 * open a confirmation whose listener dismisses the cloud or mesh group and calls onGroupDismissed
 * on success, and manage choices open the group page.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.tuya.smart.commonbiz.api.AbsDeviceService;
import com.tuya.smart.commonbiz.api.OnDeviceServiceListener;
import com.tuya.smart.panelcaller.R;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;
import com.tuya.smart.uispecs.component.dialog.BooleanConfirmAndCancelListener;
import com.tuya.smart.uispecs.component.util.FamilyDialogUtils;

import java.util.List;
import java.util.Locale;

public class GroupActionHandler extends PageNode {

    protected Activity activity;

    /**
     * When false, every no-device path only calls w.c with the no-device string and offers no
     * manage or dismiss choices.
     */
    private boolean canManage = false;
    /**
     * Takes priority over the parent node when a found device is resolved to a status.
     */
    private GroupActionListener listener;

    public GroupActionHandler(Activity activity, boolean canManage) {
        this.activity = activity;
        this.canManage = canManage;
    }

    /**
     * Cloud path: confirming hands only the group id to CloudGroupDismissListener, which dismisses
     * the group through GroupServiceProvider.
     */
    private void showCloudDismissDialog(long groupId) {
        FamilyDialogUtils.showConfirmAndCancelDialog(activity,
                activity.getString(R.string.ty_simple_confirm_title),
                activity.getString(R.string.group_dismiss_dialog_title),
                new CloudGroupDismissListener(this, groupId)
        );
    }

    private void showMeshDismissDialog(GroupBean group) {
        FamilyDialogUtils.showConfirmAndCancelDialog(activity,
                activity.getString(R.string.ty_simple_confirm_title),
                activity.getString(R.string.group_dismiss_dialog_title),
                new MeshGroupDismissListener(this, group)
        );
    }

    private void showNoDeviceDialog(final GroupBean group, String msgNoDevice) {
        if (group == null) {
            return;
        }
        if (!canManage) {
            com.tuya.smart.utils.w.c(activity, R.string.group_no_device);
        } else {
            // A shared group gets a message-only dialog whose confirm does nothing, so it can be
            // neither dismissed nor managed from here.
            if (group.isShare()) {
                FamilyDialogUtils.showConfirmDialog(activity, msgNoDevice, "", new FamilyDialogUtils.ConfirmListener() {
                    @Override
                    public void onConfirmClick() {

                    }
                });

            } else {
                // Confirm maps to dismiss and cancel to manage, matching the button labels passed
                // in that order; dismissing from here always takes the cloud path.
                FamilyDialogUtils.showConfirmDialog(
                        activity,
                        "",
                        msgNoDevice,
                        activity.getString(R.string.group_no_device_dismiss),
                        activity.getString(R.string.group_no_device_manage),
                        true,
                        new BooleanConfirmAndCancelListener() {
                            @Override
                            public boolean onConfirm(Object data) {
                                showCloudDismissDialog(group.getId());
                                return true;
                            }

                            @Override
                            public boolean onCancel(Object data) {
                                openGroupPage(group.getId());
                                return true;
                            }
                        }
                );
            }
        }
    }

    private int getGroupStatus(GroupBean group, List<DeviceBean> existDevices){
        DeviceBean device = null;
        // Types 0, 2 and 4, and type 3 with isStandard set, resolve through GroupDeviceFinder;
        // type 1, and type 3 without isStandard, pick from the fetched list; any other type finds
        // no device.
        if (group.getGroupType() == 0
                || group.getGroupType() == 2
                || group.getGroupType() == 4
                || isStandardGroup(group))
        {
            device = GroupDeviceFinder.findDevice(group);
        }
        else if (group.getGroupType() == 1
                || isCustomGroup(group))
        {
            if (existDevices != null) {
                device = findOnlineDevice(existDevices);
            }
        } else {
            String.format(Locale.ENGLISH, "Not support groupType: %d yet!", group.getGroupType());
        }
        // Example: a type 1 group whose list holds only nulls finds no device, so the no-device
        // dialog is shown and 4 is returned; a found device with no listener and no parent gives
        // 3.
        int status = 4;
        if (device != null) {
            if (listener != null) {
                status = listener.resolve(device);
            } else if (getParent() != null) {
                status = getParent().resolve(device);
            } else {
                status = 3;
            }
        } else {
            showNoDeviceDialog(group, activity.getString(R.string.group_no_device));
        }

        return status;
    }

    // Returns the first online device, or the last non-null one if none is online.
    private static DeviceBean findOnlineDevice(List<DeviceBean> devices) {
        DeviceBean anyDevice = null;
        for (DeviceBean item : devices) {
            if (item != null) {
                // Set for every non-null item, so [A offline, null, B offline] returns B, while [A
                // offline, B online] returns B at once.
                anyDevice = item;
                if (item.getIsOnline()) {
                    return item;
                }
            }
        }

        return anyDevice;
    }

    /**
     * Reached only for groups with a mesh id and type 1 or 3, so dismissing from here goes through
     * the mesh path.
     */
    private void showNoDeviceChooser(final GroupBean group, final String msgNoDevice) {
        if (!canManage) {
            com.tuya.smart.utils.w.c(activity, R.string.group_no_device);
        } else {
            FamilyDialogUtils.showSingleChooseDialog(activity, null, msgNoDevice,
                    new String[]{
                            activity.getString(R.string.group_no_device_manage),
                            activity.getString(R.string.group_no_device_dismiss)
                    }, activity.getString(R.string.action_cancel), new FamilyDialogUtils.SingleChooseListener() {
                        @Override
                        public void onChoose(int which) {
                            // Indices follow the option array: 0 is manage and 1 is dismiss, so
                            // reordering the array means changing these checks.
                            if (which == 0) {
                                openGroupPage(group.getId());
                            } else if (which == 1) {
                                showMeshDismissDialog(group);
                            }
                        }

                        @Override
                        public void onCancelClick() {
                        }
                    });
        }
    }

    private void openGroupPage(long groupId) {
        Bundle bundle = new Bundle();
        bundle.putLong("extra_group_id", groupId);
        Router.navigate(Router.build(activity, "group").addExtras(bundle));
    }

    /**
     * Called by both dismiss callbacks on success; the service is looked up by AbsDeviceService's
     * class name, and when it is present the id is passed to its x method.
     */
    final void onGroupDismissed(long groupId) {
        OnDeviceServiceListener deviceService = (AbsDeviceService) com.tuya.smart.api.service.b.b().a(AbsDeviceService.class.getName());
        if (deviceService != null) {
            deviceService.x(groupId);
        }
    }

    @Override
    public int resolveStatus(Object data) {
        return queryGroupStatus((GroupBean) data);
    }

    protected boolean isCommunityGroup(GroupBean group) {
        return group != null && group.getGroupType() == 3;
    }

    protected boolean isCustomGroup(GroupBean group) {
        return (isCommunityGroup(group) && !group.isStandard());
    }

    protected boolean isStandardGroup(GroupBean group) {
        return (isCommunityGroup(group) && group.isStandard());
    }

    public int queryGroupStatus(final GroupBean group) {
        int status;
        List<DeviceBean> devices = com.tuya.smart.businessinject.a.c().b().getGroupDeviceList(group.getId());
        // A null list, or an empty list for a group reporting zero devices, counts as no devices;
        // an empty list with a nonzero device count still reaches getGroupStatus.
        if (devices == null || (devices.size() < 1 && group.getDeviceNum() == 0)) {
            // Groups with a mesh id and type 1 or 3 get the chooser, whose dismiss uses the mesh
            // path; all others get the dialog, whose dismiss uses the cloud path.
            if (!TextUtils.isEmpty(group.getMeshId())
                    && (group.getGroupType() == 1 || group.getGroupType() == 3)) {
                showNoDeviceChooser(group, activity.getString(R.string.group_no_device));
            } else {
                showNoDeviceDialog(group, activity.getString(R.string.group_no_device));
            }

            status = 4;
        } else {
            status = getGroupStatus(group, devices);
        }
        return status;
    }

    public GroupActionListener setListener(GroupActionListener listener) {
        this.listener = listener;
        return this.listener;
    }

    @Override
    public void prepare() {
    }

}
