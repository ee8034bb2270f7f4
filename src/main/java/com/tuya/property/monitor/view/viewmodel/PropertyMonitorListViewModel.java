/*
 * Backs a monitoring-camera list screen that browses either a space tree or flat device groups,
 * chosen by the IS_SPACE_MODEL argument, and publishes two LiveData values: the visible rows and a
 * breadcrumb bar of top items. initialize must run first to supply the context, community id and
 * mode, and both LiveData getters must be called before any load, because the async callbacks
 * write to those lazily created fields directly. Row clicks either drill into a node, which
 * reloads both LiveData values, or open a device. Opening a device first loads its configuration
 * through the property SDK and only then starts the video screen.
 */
package com.tuya.property.monitor.view.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.tuya.community.base.mvvm.CommunityBaseViewModel;
import com.tuya.property.android.callback.ISuccessFailureCallback;
import com.tuya.property.monitor.data.PropertyMonitorRepository;
import com.tuya.property.monitor.domain.PropertyMonitorUseCase;
import com.tuya.property.monitor.domain.callback.IPropertyMonitorResultCallback;
import com.tuya.property.monitor.domain.data.PropertyMonitorDeviceData;
import com.tuya.property.monitor.domain.data.PropertyMonitorDeviceGroupData;
import com.tuya.property.monitor.domain.data.PropertyMonitorDeviceTreeData;
import com.tuya.property.monitor.domain.request.MonitorDeviceGroupRequest;
import com.tuya.property.monitor.domain.request.MonitorDeviceRequest;
import com.tuya.property.monitor.domain.request.MonitorSpaceRequest;
import com.tuya.property.monitor.view.R;
import com.tuya.property.monitor.view.activity.PropertyMonitorListActivity;
import com.tuya.property.monitor.view.activity.PropertyMonitorVideoActivity;
import com.tuya.property.monitor.view.bean.PropertyMonitorItemUIBean;
import com.tuya.property.monitor.view.bean.PropertyMonitorTopItemBean;
import com.tuya.property.monitor.view.utils.PropertyMonitorUIMapper;
import com.tuya.property.sdk.android.TuyaPropertySDK;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds per-screen browsing state; all loads go through monitorUseCase and results are mapped to
 * UI beans by monitorUIMapper before being posted.
 */
public class PropertyMonitorListViewModel extends CommunityBaseViewModel {

    /**
     * Rows currently shown; replaced wholesale on every successful load, never appended to.
     */
    MutableLiveData<List<PropertyMonitorItemUIBean>> listMutableLiveData;

    /**
     * Breadcrumb items; exactly one item has showing set to true after each update, and that item
     * marks the level currently displayed.
     */
    MutableLiveData<List<PropertyMonitorTopItemBean>> chooseListData;

    /**
     * Used only to resolve the localized label of the "all groups" breadcrumb item.
     */
    Context context;

    String communityId;

    /**
     * True selects space-tree browsing; false selects group-then-device browsing. Defaults to
     * false when the argument is absent.
     */
    boolean isSpaceModel;

    PropertyMonitorUseCase monitorUseCase;

    PropertyMonitorUIMapper monitorUIMapper;

    /**
     * Builds the use case and mapper eagerly, so the null checks on monitorUseCase in the load
     * methods pass once construction has finished.
     */
    public PropertyMonitorListViewModel(Application application) {
        super(application);
        monitorUseCase = new PropertyMonitorUseCase(new PropertyMonitorRepository());
        monitorUIMapper = new PropertyMonitorUIMapper();
    }

    /**
     * Must be called before any load; with a null or empty community id every load method silently
     * does nothing.
     */
    public void initialize(Context context, Bundle args) {
        this.context = context;
        communityId = args.getString(PropertyMonitorListActivity.PATROL_COMMUNITY_ID);
        isSpaceModel = args.getBoolean(PropertyMonitorListActivity.IS_SPACE_MODEL, false);
    }

    /**
     * Lazily creates the list LiveData; callers must invoke this before loading, since callbacks
     * use the field without a null check.
     */
    public MutableLiveData<List<PropertyMonitorItemUIBean>> getListMutableLiveData() {
        if (listMutableLiveData == null) {
            listMutableLiveData = new MutableLiveData<>();
        }
        return listMutableLiveData;
    }

    /**
     * 获取监控全部设备分组列表
     *
     * @param groupId
     * @param showLoading
     */
    public void getMonitorGroupListData(String groupId, boolean showLoading) {
        // The spinner is hidden in both callbacks only when it was shown here, keeping show and
        // hide calls paired.
        if (monitorUseCase != null && !TextUtils.isEmpty(communityId)) {
            if (showLoading) {
                showLoadingView(true);
            }
            if (isSpaceModel) {
                // Space mode fetches one tree level for groupId; the response carries its own
                // parent id and name, which become the new breadcrumb tail.
                monitorUseCase.getMonitorDeviceSpaceTreeList(new MonitorSpaceRequest(communityId, groupId), new IPropertyMonitorResultCallback<PropertyMonitorDeviceTreeData>() {
                    @Override
                    public void onSuccess(PropertyMonitorDeviceTreeData monitorDeviceTreeData) {
                        if (showLoading) {
                            showLoadingView(false);
                        }
                        if (monitorDeviceTreeData != null) {
                            listMutableLiveData.setValue(monitorUIMapper.transformSpaceTreeData(monitorDeviceTreeData));
                            addSpaceTreeChooseListData(monitorDeviceTreeData.getParentTreeId(), monitorDeviceTreeData.getParentTreeName());
                        }
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMessage) {
                        if (showLoading) {
                            showLoadingView(false);
                        }
                        showToastView( errorMessage);
                    }
                });
            } else {
                // Group mode ignores groupId and always fetches the full group list, so the
                // breadcrumb is reset to the single "all" item.
                monitorUseCase.getMonitorDeviceGroups(new MonitorDeviceGroupRequest(communityId), new IPropertyMonitorResultCallback<ArrayList<PropertyMonitorDeviceGroupData>>() {
                    @Override
                    public void onSuccess(ArrayList<PropertyMonitorDeviceGroupData> propertyMonitorDeviceGroupDataArrayList) {
                        if (showLoading) {
                            showLoadingView(false);
                        }
                        if (propertyMonitorDeviceGroupDataArrayList != null) {
                            listMutableLiveData.setValue(monitorUIMapper.transformDeviceGroupData(propertyMonitorDeviceGroupDataArrayList));
                            // Empty id and name produce a breadcrumb holding only the highlighted
                            // "all groups" entry.
                            addGroupChooseListData("", "");
                        }
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMessage) {
                        if (showLoading) {
                            showLoadingView(false);
                        }
                        showToastView( errorMessage);
                    }
                });
            }
        }
    }

    /**
     * 按钮分组后添加列表选择头部数据
     *
     * @param groupId
     * @param groupName
     */
    private void addGroupChooseListData(String groupId, String groupName) {
        // Rebuilds the group-mode breadcrumb from scratch; it is never deeper than two items.
        List<PropertyMonitorTopItemBean> list = new ArrayList<>();
        PropertyMonitorTopItemBean allItem = new PropertyMonitorTopItemBean();
        allItem.setShowing(false);
        allItem.setNodeId("");
        allItem.setNodeName(context.getResources().getString(R.string.ty_property_monitor_all_group));

        // With an empty groupId the "all" item is the current level; otherwise "all" stays
        // clickable and the group item is highlighted, giving for example [all (off), group (on)].
        if (TextUtils.isEmpty(groupId)) {
            allItem.setShowing(true);
            list.add(allItem);
        } else {
            list.add(allItem);
            PropertyMonitorTopItemBean subItem = new PropertyMonitorTopItemBean();
            subItem.setShowing(true);
            subItem.setNodeId(groupId);
            subItem.setNodeName(groupName);
            list.add(subItem);
        }
        chooseListData.setValue(list);
    }

    /**
     * 空间树分组后添加列表选择头部数据
     *
     * @param groupId
     * @param groupName
     */
    private void addSpaceTreeChooseListData(String groupId, String groupName) {
        // An empty parent id leaves the breadcrumb unchanged, so the existing trail stays as it
        // was.
        if (chooseListData == null || TextUtils.isEmpty(groupId)) {
            return;
        }
        // Keeps existing items up to, but not including, the one matching groupId, then appends a
        // fresh highlighted item. Example: trail [root, A, B] with groupId A yields [root, A]; an
        // id not in the trail keeps all items and appends it, as in [root, A, B, C].
        List<PropertyMonitorTopItemBean> list = chooseListData.getValue();
        List<PropertyMonitorTopItemBean> ls = new ArrayList<>();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                PropertyMonitorTopItemBean item = list.get(i);
                if (item != null) {
                    if (groupId.equals(item.getNodeId())) {
                        break;
                    } else {
                        // Kept items are un-highlighted in place, so the same bean objects in the
                        // old list are mutated too.
                        item.setShowing(false);
                        ls.add(item);
                    }
                }
            }
        }
        if (!TextUtils.isEmpty(groupId)) {
            PropertyMonitorTopItemBean subItem = new PropertyMonitorTopItemBean();
            subItem.setShowing(true);
            subItem.setNodeId(groupId);
            subItem.setNodeName(groupName);
            ls.add(subItem);
            chooseListData.setValue(ls);
        }
    }

    /**
     * 获取监控设备列表
     *
     * @param groupId
     */
    public void getDeviceListData(String groupId, String groupName) {
        // Requires a non-empty group id; no loading spinner is shown for this request.
        if (monitorUseCase != null && !TextUtils.isEmpty(communityId) && !TextUtils.isEmpty(groupId)) {
            monitorUseCase.getMonitorDevice(new MonitorDeviceRequest(communityId, groupId), new IPropertyMonitorResultCallback<ArrayList<PropertyMonitorDeviceData>>() {
                @Override
                public void onSuccess(ArrayList<PropertyMonitorDeviceData> propertyMonitorDeviceDataArrayList) {
                    if (propertyMonitorDeviceDataArrayList != null) {
                        listMutableLiveData.setValue(monitorUIMapper.transformDeviceListData(propertyMonitorDeviceDataArrayList));
                        // Breadcrumb becomes [all groups (off), this group (on)], so tapping "all"
                        // reloads the group list.
                        addGroupChooseListData(groupId, groupName);
                    }
                }

                @Override
                public void onFailure(String errorCode, String errorMessage) {
                    showToastView( errorMessage);
                }
            });
        }
    }

    /**
     * Dispatches a row tap by mode; position must index the current row list, which must already
     * have been loaded.
     */
    public void onListItemClick(Activity activity, int position) {
        if (getListMutableLiveData() != null && getChooseListData() != null) {
            // Reads from the same list the adapter shows, so position matches what was tapped only
            // if the list has not been replaced meanwhile.
            PropertyMonitorItemUIBean itemBean = getListMutableLiveData().getValue().get(position);
            if (isSpaceModel) {
                // In space mode only non-device nodes with children drill down, without a spinner;
                // every other row, including childless nodes, is treated as a device.
                if (itemBean.isHasChild() && !itemBean.isDevice()) {
                    getMonitorGroupListData(itemBean.getNodeId(), false);
                } else {
                    navigateMonitorVideo(activity, itemBean.getDeviceData());
                }
            } else {
                // In group mode a non-device row is a group, and tapping it lists that group's
                // devices.
                if (itemBean.isDevice()) {
                    navigateMonitorVideo(activity, itemBean.getDeviceData());
                } else {
                    getDeviceListData(itemBean.getNodeId(), itemBean.getNodeName());
                }
            }
        }
    }

    /**
     * Tapping a breadcrumb item reloads that level with a spinner; the highlighted item is the
     * level already shown, so tapping it does nothing.
     */
    public void onTopListItemClick(int position) {
        if (getChooseListData() != null && getChooseListData().getValue() != null) {
            List<PropertyMonitorTopItemBean> list = getChooseListData().getValue();
            if (list != null) {
                PropertyMonitorTopItemBean itemBean = list.get(position);
                if (!itemBean.isShowing()) {
                    getMonitorGroupListData(itemBean.getNodeId(), true);
                }
            }
        }
    }

    /**
     * 跳转播放监控视频页
     *
     * @param deviceData
     */
    private void navigateMonitorVideo(Activity activity, PropertyMonitorDeviceData deviceData) {
        // Both the activity and device data are required; otherwise the tap is ignored without
        // feedback.
        if (activity != null && deviceData != null) {
            TuyaPropertySDK.getDeviceConfigInstance().loadDeviceConfig(communityId, deviceData.getDeviceId(), deviceData.getGatewayId(), new ISuccessFailureCallback() {
                @Override
                public void onFailure(String code, String error) {
                    showToastView( error);
                }

                @Override
                public void onSuccess() {
                    // Navigation happens only after the device config load succeeds; on failure
                    // just a toast is shown and the user stays on the list.
                    Intent intent = new Intent(activity, PropertyMonitorVideoActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("community_id", communityId);
                    bundle.putString("device_id", deviceData.getDeviceId());
                    bundle.putString("device_name", deviceData.getMonitorDeviceName());
                    bundle.putString("gateway_id", deviceData.getGatewayId());
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                }
            });
        }
    }

    /**
     * Lazily creates the breadcrumb LiveData; must be called before loads, because the breadcrumb
     * helpers write to the field directly.
     */
    public MutableLiveData<List<PropertyMonitorTopItemBean>> getChooseListData() {
        if (chooseListData == null) {
            chooseListData = new MutableLiveData<>();
        }
        return chooseListData;
    }
}
