/*
 * Backs a workbench screen for one community block. It loads that block's service items and
 * service types through a WorkBenchManager built in the constructor, saves the chosen service
 * codes, and reports each result through LiveData pairs. In each pair, the private field is the
 * one written and the public field is the same object, exposed for observing. setBlockId must be
 * called before any load, save or navigation, because every query and route extra reads blockId.
 * Item clicks either route to the item's link, start a camera-permission check for one special
 * link, or post true to loginState; onDestroy releases the manager.
 */
package com.tuya.smart.workbench.viewmodel;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.tuya.community.base.mvvm.CommunityBaseViewModel;
import com.tuya.sdk.core.PluginManager;
import com.tuya.smart.android.user.api.IBaseUser;
import com.tuya.smart.api.service.RouteEventListener;
import com.tuya.smart.typermission.ui.callback.PermissionUIListener;
import com.tuya.smart.typermission.ui.request.PermissionRequestBuilder;
import unnamed.UiSpecsToastUtils;
import com.tuya.smart.workbench.StringRes;
import com.tuya.smart.workbench.domain.bean.WorkBenchItemBean;
import com.tuya.smart.workbench.domain.bean.WorkBenchTypeBean;
import com.tuya.smart.workbench.domain.callback.IWorkBenchResultCallback;
import com.tuya.tyutils.typermission.PermissionBuilder;

import java.util.ArrayList;
import java.util.List;

import unnamed.ItemStatus;
import unnamed.NavigationBuilder;
import unnamed.ObservableData;
import unnamed.Router;
import unnamed.ServiceRepository;
import unnamed.WorkBenchManager;
import unnamed.WorkBenchManagerImpl;

public class WorkBenchViewModel extends CommunityBaseViewModel {
    private WorkBenchManager service;
    private String blockId;
    private IBaseUser user;
    private MutableLiveData<List<WorkBenchItemBean>> itemsData = new ObservableData<>();
    /**
     * Refers to the same instance as itemsData, so observers of items see every postValue made on
     * itemsData; postValue may be called from any thread and is delivered on the main thread.
     */
    public MutableLiveData<List<WorkBenchItemBean>> items = itemsData;
    private MutableLiveData<List<WorkBenchTypeBean>> typesData = new ObservableData<>();
    public MutableLiveData<List<WorkBenchTypeBean>> types = typesData;
    private MutableLiveData<Boolean> saveResultData = new ObservableData<>();
    public MutableLiveData<Boolean> saveResult = saveResultData;
    private MutableLiveData<Boolean> loginData = new ObservableData<>();
    public MutableLiveData<Boolean> loginState = loginData;

    public WorkBenchViewModel(Application application) {
        super(application);
        service = new WorkBenchManagerImpl(new ServiceRepository());
    }

    public void setBlockId(String blockId) {
        this.blockId = blockId;
    }

    public void loadServices() {
        if (service != null) {
            // On success the manager's list is posted as is; on error the message is toasted and
            // null is posted, so observers must treat a null list as a failed load.
            service.queryWorkBenchItems(blockId, new IWorkBenchResultCallback<ArrayList<WorkBenchItemBean>>() {
                @Override
                public void onSuccess(ArrayList<WorkBenchItemBean> workBenchItemBeans) {
                    itemsData.postValue(workBenchItemBeans);
                }

                @Override
                public void onError(String code, String error) {
                    UiSpecsToastUtils.showToast(getApplication(), error);
                    itemsData.postValue(null);
                }
            });
        }
    }

    public void loadTypes() {
        if (service != null) {
            // The callback is raw, so onSuccess receives an Object and casts it, which assumes the
            // manager delivers an ArrayList of WorkBenchTypeBean for this query.
            service.queryWorkBenchTypes(blockId, new IWorkBenchResultCallback() {
                public void handleTypes(ArrayList<WorkBenchTypeBean> workBenchTypeBeanList) {
                    typesData.postValue(workBenchTypeBeanList);
                }

                @Override
                public void onSuccess(Object o) {
                    handleTypes((ArrayList<WorkBenchTypeBean>) o);
                }

                @Override
                public void onError(String errorCode, String errorMessage) {
                    UiSpecsToastUtils.showToast(getApplication(), errorMessage);
                    typesData.postValue(null);
                }
            });
        }
    }

    public void saveServices(List<WorkBenchItemBean> items) {
        // Joins service codes with commas and no trailing comma: codes a, b, c give "a,b,c"; an
        // empty list gives "" and is still sent to the manager.
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < items.size(); i++) {
            builder.append(items.get(i).getServiceCode());
            if (i != items.size() - 1) {
                builder.append(",");
            }
        }
        if (service != null) {
            // The joined codes go to updateWorkBenchName; success posts the Boolean the manager
            // returns, while an error toasts and posts false, so saveResult is false for both a
            // refused and a failed save.
            service.updateWorkBenchName(blockId, builder.toString(), new IWorkBenchResultCallback() {

                public void handleSaveResult(Boolean result) {
                    saveResultData.postValue(result);
                }

                @Override
                public void onError(String code, String error) {
                    UiSpecsToastUtils.showToast(getApplication(), error);
                    saveResultData.postValue(false);
                }

                @Override
                public void onSuccess(Object o) {
                    handleSaveResult((Boolean) o);
                }
            });
        }
    }

    /**
     * Builds a new bean rather than sharing the input, with status DELETE over a baseline
     * preStatus of NORMAL. Only editable, code, name and icon are copied; the link is not set.
     */
    public WorkBenchItemBean copyItem(WorkBenchItemBean item) {
        WorkBenchItemBean itemBean = new WorkBenchItemBean();
        itemBean.setStatus(ItemStatus.DELETE);
        itemBean.setPreStatus(ItemStatus.NORMAL);
        itemBean.setEditable(item.isEditable());
        itemBean.setServiceCode(item.getServiceCode());
        itemBean.setServiceName(item.getServiceName());
        itemBean.setServiceIcon(item.getServiceIcon());
        return itemBean;
    }

    /**
     * Walks every service of every type. Turning edit mode off puts back any status changed while
     * editing, e.g. an item with preStatus NORMAL and status DELETE returns to NORMAL. Turning it
     * on changes only the editable flag.
     */
    public void setEditMode(boolean flag, List<WorkBenchTypeBean> items) {
        for (int i = 0; i < items.size(); i++) {
            for (int j = 0; j < items.get(i).getCommunityServiceList().size(); j++) {
                WorkBenchItemBean item = (WorkBenchItemBean) items.get(i).getCommunityServiceList().get(j);
                item.setEditable(flag);
                if (!flag && item.getPreStatus() != item.getStatus()) {
                    //如果从编辑状态切回来，则还原到初始状态
                    item.setStatus(item.getPreStatus());
                }
            }
        }
    }

    /**
     * preStatus is set after status, so DELETE becomes the item's baseline and a later
     * setEditMode(false) will not revert it.
     */
    public void markDeleted(List<WorkBenchItemBean> items) {
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setStatus(ItemStatus.DELETE);
            items.get(i).setEditable(true);
            items.get(i).setPreStatus(items.get(i).getStatus());
        }
    }

    public void onItemClick(Context context, WorkBenchItemBean item) {
        // A null item or an empty link takes the else branch, which posts true to loginState
        // instead of navigating.
        if (item != null && !TextUtils.isEmpty(item.getLink())) {
            // This link never routes directly; it goes through the camera check, which may open
            // the scan page or do nothing.
            if (TextUtils.equals(item.getLink(), "ty_py_items_borrow")) {
                checkCameraPermission(context);
                return;
            }
            NavigationBuilder builder = new NavigationBuilder(context, item.getLink());
            // blockId is sent under both block_id and community_id.
            builder.addString("block_id", blockId);
            builder.addString("community_id", blockId);
            Router.navigate(builder);
        } else {
            loginData.postValue(true);
        }
    }

    /**
     * 进入物品扫描页
     */
    private void openPropertyScan(Context context) {
        // The scan page gets the same block id under both keys, plus a tip and title read from the
        // resources of the passed context.
        Bundle bundle = new Bundle();
        bundle.putString("extra_source_from", "lend_detail");
        bundle.putString("block_id", blockId);
        bundle.putString("community_id", blockId);
        bundle.putBoolean("is_from_property", true);
        bundle.putString("scan_tip", context.getResources().getString(StringRes.ty_converience_lending_scan_detail));
        bundle.putString("scan_title", context.getResources().getString(StringRes.ty_converience_lending_scan));
        Router.navigate(Router.build(context, "property_scan").addExtras(bundle));

    }

    /**
     * 进入物品扫描之前需要检测有没有开启摄像头权限
     */
    public void checkCameraPermission(Context context) {
        // Does nothing unless the context is an Activity, since the permission request is built on
        // an Activity. An existing grant opens the scan page at once; otherwise a request is made.
        if (context != null && context instanceof Activity) {
            if (PermissionBuilder.hasPermissions(context, Manifest.permission.CAMERA)) {
                openPropertyScan(context);
            } else {
                PermissionRequestBuilder builder = new PermissionRequestBuilder((Activity) context);
                builder.permissions(Manifest.permission.CAMERA).listener(new PermissionUIListener() {
                    @Override
                    public void onPermissionOriginResult(String[] permissions, int[] grantResults) {

                    }

                    @Override
                    public void onGranted(List<String> list, boolean isAllGranted) {
                        // The scan page opens only when every requested permission is granted; a
                        // denial leaves the user where they are.
                        if (isAllGranted) {
                            openPropertyScan(context);
                        }
                    }

                    @Override
                    public void onDenied(List<String> list) {

                    }
                })
                        .build()
                        .request();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the manager after the base teardown, so later load or save calls must not be
        // made on this view model.
        if (service != null) {
            service.release();
        }
    }

    public String getBlockId() {
        return blockId;
    }

    /**
     * Reacts only to event code 3 with a non-empty path and no action extra. It then looks up the
     * user service, keeps it in user, and posts true to loginState only if that user is logged in.
     */
    RouteEventListener routeListener = new RouteEventListener() {
        @Override
        public void onRouteEvent(int eventName, NavigationBuilder nb) {
            if (eventName == 3) {
                if (!TextUtils.isEmpty(nb.path) && TextUtils.isEmpty(nb.extras.getString("action"))) {
                    user = PluginManager.service(IBaseUser.class);
                    if (user != null && user.isLogin()) {
                        loginData.postValue(true);
                    }
                }
            }
        }
    };

    public void clearRouteListener() {
        Router.removeRouteListener(null);
    }

    /**
     * Detaches this view model's own listener from Router.
     */
    public void removeRouteListener() {
        if (routeListener != null) {
            Router.removeRouteListener(routeListener);
        }
    }
}
