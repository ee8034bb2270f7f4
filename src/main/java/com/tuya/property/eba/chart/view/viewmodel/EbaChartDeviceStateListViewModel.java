/*
 * Backs a screen that lists devices in one target state, with a catalog filter tree and a paged
 * device list. readIntentExtras must run first, because the deviceId and targetStatus it reads are
 * sent with both the catalog request and every page request. getCatalogLiveData starts a fresh
 * catalog request on each call and posts the converted result. buildCatalogTree turns that result
 * into nested filter nodes whose values are catalog ids, and one of those ids is passed to
 * getPageLiveData. The pageIndex field is shared across page loads: a refresh resets it, a
 * load-more advances it, and a failure steps it back.
 */
package com.tuya.property.eba.chart.view.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.tuya.community.base.mvvm.CommunityBaseViewModel;
import com.tuya.property.android.callback.ITuyaPropertyResultCallback;
import com.tuya.property.android.ebachart.bean.TuyaPropertyEBADeviceItemModel;
import com.tuya.property.android.ebachart.bean.TuyaPropertyEBADevicePageModel;
import com.tuya.property.android.exceptionlog.bean.TuyaPropertyEBAExceptionDeviceCatalogBean;
import com.tuya.property.eba.chart.domain.bean.PropertyExceptionLogCatelogData;
import com.tuya.property.eba.chart.domain.callback.PropertyEbaChartCallback;
import com.tuya.property.eba.chart.view.R;
import com.tuya.property.sdk.android.TuyaPropertySDK;

import java.util.ArrayList;
import java.util.List;

import unnamed.BlockConstants;
import unnamed.DropDownItem;
import unnamed.EbaChartDataSource;
import unnamed.EbaChartDelegate;
import unnamed.EbaChartRepository;
import unnamed.NavigationBuilder;
import unnamed.PropertyDataConverter;
import unnamed.Router;
import unnamed.ToastBuilder;
import unnamed.TreeNode;

/**
 * 设备状态列表；
 */
public class EbaChartDeviceStateListViewModel extends CommunityBaseViewModel {

    /**
     * Set once in the constructor to a delegate wrapping the repository; loadPage still checks it
     * for null before use.
     */
    private EbaChartDataSource repository;
    private String deviceId;
    /**
     * Stays 0 when the intent has no "target_status" extra.
     */
    private int targetStatus;
    private MutableLiveData<TuyaPropertyEBADevicePageModel> devicePageLiveData;
    private MutableLiveData<List<PropertyExceptionLogCatelogData>> catalogLiveData;
    /**
     * One-based number of the page most recently requested.
     */
    private int pageIndex = 1;

    public EbaChartDeviceStateListViewModel(Application application) {
        super(application);
        repository = new EbaChartDelegate(new EbaChartRepository());
    }

    /**
     * 读取页面参数；
     */
    public void readIntentExtras(Intent data) {
        // Must be called before any loader, or deviceId is sent as null.
        deviceId = data.getStringExtra(BlockConstants.blockIdKey);
        targetStatus = data.getIntExtra("target_status", 0);
    }

    /**
     * 获取目录数据；
     */
    public MutableLiveData<List<PropertyExceptionLogCatelogData>> getCatalogLiveData() {
        // The LiveData is created before the load starts so that either callback always has an
        // object to post to.
        if (catalogLiveData == null) {
            catalogLiveData = new MutableLiveData<>();
        }
        loadDeviceCatalog();
        return catalogLiveData;
    }

    /**
     * 解析出第一个不为空的字符串；
     *
     * @param texts 待判断字符串列表；
     * @return 第一个不为空的字符串；
     */
    public String firstNonEmpty(ArrayList<String> texts) {
        // Returns "" when the list is null, is empty, or holds only null or empty strings; for
        // [null, "", "a", "b"] the loop stops at "a".
        String firstNonEmpty = "";
        if (texts != null && !texts.isEmpty()) {
            for (int i = 0; i < texts.size(); i++) {
                if (!TextUtils.isEmpty(texts.get(i))) {
                    firstNonEmpty = texts.get(i);
                    break;
                }
            }
        }
        return firstNonEmpty;
    }

    private void loadDeviceCatalog() {
            // Both views are switched on before the request, and each callback switches both off
            // again.
            showEmptyView(true);
            showLoadingView(true);
            TuyaPropertySDK.getEbaExceptionLogInstance().getDeviceCatalog(deviceId, new ITuyaPropertyResultCallback<ArrayList<TuyaPropertyEBAExceptionDeviceCatalogBean>>() {
                @Override
                public void onSuccess(ArrayList<TuyaPropertyEBAExceptionDeviceCatalogBean> result) {
                    showLoadingView(false);
                    showEmptyView(false);
                    List<PropertyExceptionLogCatelogData> results = PropertyDataConverter.convertCatalogs(result);
                    // postValue can be called from any thread, so the SDK callback thread does not
                    // matter here.
                    catalogLiveData.postValue(results);
                }

                @Override
                public void onFailure(String errorCode, String errorMessage) {
                    showLoadingView(false);
                    showEmptyView(false);
                    // Observers receive null on failure, and the server's error message is then
                    // shown as a toast.
                    catalogLiveData.postValue(null);
                    ToastBuilder.ToastBuilderProvider.create(getApplication()).setMessage(errorMessage).show();
                }
            });
    }

    /**
     * 解析级别名称；
     */
    private String resolveLevelName(Context context, PropertyExceptionLogCatelogData data) {
        // Only the codes DOMAIN, SYSTEM and CATEGORY are replaced by localized labels; any other
        // level value, including null, is returned unchanged.
        String value = data.getLevel();
        if ("DOMAIN".equals(value)) {
            value = context.getResources().getString(R.string.ty_property_eba_sort_subject);
        }
        if ("SYSTEM".equals(value)) {
            value = context.getResources().getString(R.string.ty_property_eba_sort_system);
        }
        if ("CATEGORY".equals(value)) {
            value = context.getResources().getString(R.string.ty_property_eba_type);
        }
        return value;
    }

    /**
     * 构建树结构列表；
     */
    public List<TreeNode> buildCatalogTree(Context context, TreeNode root, List<PropertyExceptionLogCatelogData> items) {
        List<TreeNode> results = new ArrayList<>();
        // Returns null rather than an empty list, so a leaf node's children end up null.
        if (items == null ||
                items.size() <= 0) {
            return null;
        }
        for (int i = 0; i < items.size(); i++) {
            PropertyExceptionLogCatelogData catalogData = items.get(i);
            String name = resolveLevelName(context, catalogData);
            // Only the first item at each level gets an extra "all" option before it: its value is
            // "", it starts selected, and its name is the all-filter text followed by the level
            // name. Items [A, B] therefore yield [all-option, A, B].
            if (i == 0) {
                TreeNode firstChild = new TreeNode();
                firstChild.setName(name);
                firstChild.setParent(root);
                DropDownItem firstInfo = new DropDownItem();
                firstInfo.setName(context.getResources().getString(R.string.ty_property_knowledge_all_filter) + name);
                firstInfo.setValue("");
                firstInfo.setSelected(true);
                firstChild.setInfo(firstInfo);
                results.add(firstChild);
            }
            // This runs on every iteration, so the parent ends up named after the level of the
            // last item.
            root.setName(name);
            TreeNode child = new TreeNode();
            child.setName(resolveLevelName(context, catalogData));
            child.setParent(root);
            DropDownItem info = new DropDownItem();
            info.setName(catalogData.getName());
            info.setValue(catalogData.getCatalogId());
            child.setInfo(info);
            results.add(child);
            // The recursive call passes this child as its root, so the child's name is overwritten
            // with the level name of its own children.
            List<PropertyExceptionLogCatelogData> children = catalogData.getChildren();
            if (children != null && !children.isEmpty()) {
                child.setChildren(buildCatalogTree(context, child, catalogData.getChildren()));
            }
        }
        return results;
    }

    /**
     * 获取分页数据；
     */
    public MutableLiveData<TuyaPropertyEBADevicePageModel> getPageLiveData(boolean isRefresh, String catalogId) {
        if (devicePageLiveData == null) {
            devicePageLiveData = new MutableLiveData<>();
        }
        loadPage(isRefresh, catalogId);
        return devicePageLiveData;
    }

    private void loadPage(boolean isRefresh, String catalogId) {
        if (repository != null) {
                // For example, with pageIndex at 3 a load-more requests page 4, and a refresh
                // requests page 1.
                pageIndex = isRefresh ? 1 : pageIndex + 1;
                repository.getDevicePage(deviceId, targetStatus, catalogId, pageIndex, BlockConstants.pageLimit, new PropertyEbaChartCallback<TuyaPropertyEBADevicePageModel>() {
                    @Override
                    public void onSuccess(TuyaPropertyEBADevicePageModel result) {
                        devicePageLiveData.postValue(result);
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMessage) {
                        // Undoes the advance so the same page is requested again next time; the
                        // value never drops below 1.
                        pageIndex = pageIndex <= 1 ? 1 : pageIndex - 1;
                        // Posts null so observers can end their loading state after a failure.
                        devicePageLiveData.postValue(null);
                        ToastBuilder.ToastBuilderProvider.create(getApplication()).setMessage(errorMessage).show();
                    }
                });
        }
    }

    /**
     * 打开设备详情；
     */
    public void openDeviceDetail(Context context, TuyaPropertyEBADeviceItemModel model) {
        Bundle bundle = new Bundle();
        // Sends this screen's deviceId from the intent together with the tapped item's config id.
        bundle.putString(BlockConstants.blockIdKey, deviceId);
        bundle.putString("device_config_id", model.getDeviceConfigId());
        NavigationBuilder builder = new NavigationBuilder(context, "ty_property_device_detail_info");
        builder.addExtras(bundle);
        Router.navigate(builder);
    }

    public int getTargetStatus() {
        return targetStatus;
    }
}
