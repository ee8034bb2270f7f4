/*
 * Backs a device catalog screen: it loads catalog levels and paged device lists through a
 * DeviceCatalogInteractor, turns the returned beans into UI items, and publishes them through
 * LiveData fields that the view observes. initialize must run first, because it stores the
 * context, space id and scan result and creates the interactor that every load and bind call goes
 * through. Clicking a catalog either loads the next catalog level or, for a leaf, records
 * selectedCatalogId and loads that catalog's devices; both paths then rewrite the breadcrumb
 * trail. bindDevice, openQrScan and openDeviceDetail pass the stored space id and scan result on
 * to the binding call or the next screen.
 */
package com.tuya.property.device.catalog.view.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tuya.community.base.mvvm.CommunityBaseViewModel;
import com.tuya.community.base.mvvm.PageResult;
import com.tuya.community.base.mvvm.ResultState;
import com.tuya.property.device.catalog.domain.DeviceCatalogInteractor;
import com.tuya.property.device.catalog.domain.callback.IDeviceCatalogCallback;
import com.tuya.property.device.catalog.domain.entity.CatalogBindDeviceResult;
import com.tuya.property.device.catalog.domain.entity.CatalogDeviceListBean;
import com.tuya.property.device.catalog.domain.entity.CatalogDeviceListDetailBean;
import com.tuya.property.device.catalog.domain.entity.CatalogListBean;
import com.tuya.property.device.catalog.view.activity.CatalogMainActivity;
import com.tuya.property.device.catalog.view.activity.DeviceDetailInfoActivity;
import com.tuya.property.device.catalog.view.StringRes;
import com.syteno.stencil.utils.ActivityNavigator;

import java.util.ArrayList;
import java.util.List;

import unnamed.BlockConstants2;
import unnamed.BorrowItemInfo;
import unnamed.CatalogItem;
import unnamed.DeviceCatalogRepositoryImpl;
import unnamed.Router;
import unnamed.UpdateInfo;

public class CatalogMainViewModel extends CommunityBaseViewModel {
    private static final String EMPTY = "";
    /**
     * Sent as the page size of every listDevices request and recorded in each PageResult.
     */
    private static final int PAGE_SIZE = 30;
    /**
     * Written only by loadDevices, which posts either a Success holding a PageResult or an Error
     * holding the message; observers see it read-only through pagedResultLive.
     */
    private final MutableLiveData<ResultState<PageResult<List<CatalogItem>>>> pagedResult = new MutableLiveData<>();
    public LiveData<ResultState<PageResult<List<CatalogItem>>>> pagedResultLive = pagedResult;
    /**
     * This field and loading, fromQrcode and hasMore start as null and are created on first use by
     * their getters, so reach them through the getters.
     */
    public MutableLiveData<List<UpdateInfo>> breadcrumbs;
    public MutableLiveData<List<BorrowItemInfo>> topCatalogs = new MutableLiveData<>();
    public MutableLiveData<Boolean> loading;
    public MutableLiveData<Boolean> fromQrcode;
    public MutableLiveData<Boolean> hasMore;
    public MutableLiveData<CatalogBindDeviceResult> bindResult = new MutableLiveData<>();
    public MutableLiveData<String> errorMessage = new MutableLiveData<>();
    /**
     * Replaced by the converted current page on each successful load, not appended to, so it holds
     * only the latest page.
     */
    private List<CatalogItem> deviceList = new ArrayList<>();
    private Context context;
    private DeviceCatalogInteractor catalogRepo;
    private String spaceId;
    private String scanResult;
    private String selectedCatalogId;
    boolean hasMorePages = false;
    /**
     * Starts at 1; loadDevices moves it forward for load-more requests and moves it back when such
     * a request fails.
     */
    int pageNum = 1;

    public CatalogMainViewModel(Application application) {
        super(application);
    }

    /**
     * Cuts the trail at the first entry whose message equals name, marks the kept entries as not
     * current, then appends the new entry as the current (mandatory) one. Example: trail ["", "A",
     * "B"] plus addBreadcrumb("A", "Alpha") keeps "" and stops at "A", giving ["", "A"/"Alpha"].
     * An empty title leaves the trail unchanged.
     */
    private void addBreadcrumb(String name, String title) {
        if (getBreadcrumbs() != null && !TextUtils.isEmpty(title)) {
            // 先返回当前之前的面包屑
            List<UpdateInfo> oldSteps = getBreadcrumbs().getValue();
            List<UpdateInfo> newSteps = new ArrayList<>();
            if (oldSteps != null) {
                for (int i = 0; i < oldSteps.size(); i++) {
                    UpdateInfo updateInfo = oldSteps.get(i);
                    if (updateInfo != null) {
                        if (name.equals(updateInfo.getMessage())) {
                            break;
                        }
                        // Changes the existing UpdateInfo objects in place rather than copies, so
                        // the list held before this call also sees the cleared flags.
                        updateInfo.setMandatory(false);
                        newSteps.add(updateInfo);
                    }
                }
            }
            // 再添加当前页的面包屑
            UpdateInfo updateInfo = new UpdateInfo();
            updateInfo.setMandatory(true);
            updateInfo.setMessage(name);
            updateInfo.setTitle(title);
            newSteps.add(updateInfo);
            // The field is non-null here because getBreadcrumbs() in the condition above creates
            // it.
            breadcrumbs.setValue(newSteps);
        }
    }

    /**
     * 绑定设备方法
     */
    public void bindDevice(String deviceConfigId) {
        // Uses spaceId and scanResult as stored by initialize, so that call must happen first.
        catalogRepo.bindDevice(spaceId, scanResult, deviceConfigId, new IDeviceCatalogCallback<CatalogBindDeviceResult>() {
            public void onSuccess(CatalogBindDeviceResult result) {
                handleBindResult(result);
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                // A failed bind reports only through errorMessage and leaves bindResult as it was.
                CatalogMainViewModel.this.errorMessage.setValue(errorMessage);
            }
            private void handleBindResult(CatalogBindDeviceResult result) {
                if (result != null) {
                    // Tags the result with the device id that was bound so observers of bindResult
                    // can match it to a device; a null result publishes nothing.
                    result.setDeviceID(deviceConfigId);
                    bindResult.setValue(result);
                }
            }
        });
    }
    /**
     * 将 ArrayList<CatalogListBean> 转换为 ArrayList<BorrowItemInfo>
     * 如果输入为 null，返回一个空的列表。
     *
     * @param catalogListBeans 原始的列表，可以为 null
     * @return 转换后的列表，如果输入为 null，则返回空列表
     */
    public ArrayList<BorrowItemInfo> convertCatalogs(ArrayList<CatalogListBean> catalogListBeans) {
        if (catalogListBeans == null) {
            catalogListBeans = new ArrayList<>();
        }

        ArrayList<BorrowItemInfo> borrowItemInfos = new ArrayList<>();
        for (CatalogListBean bean : catalogListBeans) {
            BorrowItemInfo info = new BorrowItemInfo();
            // The has-next flag is stored as selected and the catalog id as name;
            // onCatalogItemClick reads them back that way to choose between loading a sub-level
            // and loading devices.
            info.setSelected(bean.isHasNext());
            info.setName(bean.getCatalogId());
            info.setRemark(bean.getName());
            // The device count is carried in the position field.
            info.setPosition(bean.getDeviceCount());
            borrowItemInfos.add(info);
        }

        return borrowItemInfos;
    }

    /**
     * 将 ArrayList<CatalogDeviceListDetailBean> 转换为 ArrayList<CatalogItem>
     * 如果输入为 null，返回一个空的列表。
     * @param deviceListDetailBeans 原始的列表，可以为 null
     * @param selectedCatalogId 选中的catalogID
     * @return 转换后的列表，如果输入为 null，则返回空列表
     */
    public ArrayList<CatalogItem> convertDevices(ArrayList<CatalogDeviceListDetailBean> deviceListDetailBeans,String selectedCatalogId) {
        if (deviceListDetailBeans == null) {
            deviceListDetailBeans = new ArrayList<>();
        }

        ArrayList<CatalogItem> devices = new ArrayList<>();
        for (CatalogDeviceListDetailBean bean : deviceListDetailBeans) {
            CatalogItem catalogItem = new CatalogItem();
            catalogItem.setInstallAddress(bean.getInstallAddress());
            catalogItem.setIfException(bean.isIfException());
            catalogItem.setDeviceName(bean.getDeviceName());
            catalogItem.setDeviceCatalogPathCN(bean.getDeviceCatalogPathCN());
            catalogItem.setDeviceStatus(bean.getDeviceStatus());
            catalogItem.setDeviceConfigId(bean.getDeviceConfigId());
            // Every item gets the catalog id passed in, not a value from the bean.
            catalogItem.setCatalogId(selectedCatalogId);

            // On a screen opened from a QR scan, every device item starts out selected.
            if (getFromQrcode().getValue()) {
                catalogItem.setSelected(true);
            }
            devices.add(catalogItem);
        }

        return devices;
    }

    public void initialize(Context context, Bundle intentExtras) {
        this.context = context;
        // The space id is read under the same key that openDeviceDetail later uses to pass it on.
        this.spaceId = intentExtras.getString(CatalogMainActivity.catalogTag);
        getFromQrcode().setValue(intentExtras.getBoolean("is_from_qrcode", false));
        this.scanResult = intentExtras.getString("scan_result"); // 扫码结果
        
        // The interactor is created only once, so a repeated initialize keeps the existing one.
        if (catalogRepo == null) {
            catalogRepo = new DeviceCatalogInteractor(new DeviceCatalogRepositoryImpl()); // 使用实际的仓库实现
        }

        // The first load asks for the top level (empty catalog id) and shows the all-devices
        // breadcrumb.
        loadCatalogs(EMPTY,true);
    }

    /**
     * 加载Catalog列表方法
     */
    public void loadCatalogs(String catalogId,boolean alldevices) {
        catalogRepo.listCatalogs(spaceId, catalogId, new IDeviceCatalogCallback<ArrayList<CatalogListBean>>() {

            @Override
            public void onSuccess(ArrayList<CatalogListBean> list) {
                // A null list becomes an empty one, so the catalog list is cleared rather than
                // left unchanged.
                topCatalogs.setValue(convertCatalogs(list));
                getLoading().setValue(false);
                // The all-devices crumb uses the empty name, so when the trail already starts with
                // it, addBreadcrumb cuts back to that root and re-adds it as current. Example:
                // ["", "A"] becomes [""]. No crumb is added for an empty result.
                if (list != null && list.size() >0 && alldevices){
                    addBreadcrumb(EMPTY, context.getResources().getString(StringRes.ty_property_all_device));
                }
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                CatalogMainViewModel.this.errorMessage.setValue(errorMessage);
            }
        });
    }

    /**
     * 获取Catalog列表
     */
    public MutableLiveData<List<BorrowItemInfo>> getCatalogList() {
        if (topCatalogs == null) {
            topCatalogs = new MutableLiveData<>();
        }
        return topCatalogs;
    }

    public MutableLiveData<List<UpdateInfo>> getBreadcrumbs() {
        if (this.breadcrumbs == null) {
            this.breadcrumbs = new MutableLiveData<>();
        }

        return this.breadcrumbs;
    }

    /**
     * 加载设备列表方法
     */
    public void loadDevices(String catalogId, boolean loadmore,boolean isSelectCatalog) {
        // Example: after pages 1 and 2 have loaded, pageNum is 2; a load-more asks for 3, and a
        // failure at that point returns it to 2, so the next attempt asks for 3 again.
        pageNum = loadmore ? pageNum + 1 : 1;
        catalogRepo.listDevices(spaceId, catalogId, false, selectedCatalogId, pageNum, PAGE_SIZE, new IDeviceCatalogCallback() {

            @Override
            public void onSuccess(Object o) {
                handleDeviceList((CatalogDeviceListBean) o);
            }
            public void handleDeviceList(CatalogDeviceListBean devicestemp) {
                // Stored even when the page carries no data; only the PageResult below passes this
                // server flag on.
                hasMorePages = devicestemp.isHasMore();
                if (devicestemp.getData() != null) {
                    if (!isSelectCatalog){
                        //非点击 Catalog列表多面情况下，才改Loading状态
                        getLoading().setValue(true);
                        // The hasMore LiveData follows isSelectCatalog here, not the server's
                        // flag.
                        getHasMore().setValue(false);
                    }else {
                        getHasMore().setValue(true);
                    }
                    deviceList = convertDevices(devicestemp.getData(),selectedCatalogId);
                    // The PageResult carries the loadmore flag, the page number and the server's
                    // total record count along with the converted items.
                    PageResult<List<CatalogItem>> pageResult = new PageResult<>(deviceList,loadmore,hasMorePages, pageNum,PAGE_SIZE,devicestemp.getTotalRecord());

                    pagedResult.setValue(new ResultState.Success<>(pageResult));
                }
            }
            @Override
            public void onError(String errorCode, String errorMessage) {
                if (loadmore) {
                    pageNum--;
                }
                // A failure in either mode publishes an Error state with the server message.
                pagedResult.setValue(new ResultState.Error<>(errorMessage));
            }
        });
    }

    /**
     * 获取加载状态
     */
    public MutableLiveData<Boolean> getLoading() {
        if (this.loading == null) {
            // Loading starts as true and is set to false only when a catalog load succeeds.
            this.loading = new MutableLiveData<>(true);
        }
        return this.loading;
    }

    /**
     * 获取是否从二维码进入那个Fragment标记
     */
    public MutableLiveData<Boolean> getFromQrcode() {
        if (this.fromQrcode == null) {
            this.fromQrcode = new MutableLiveData<>();
        }
        return this.fromQrcode;
    }

    /**
     * 点击面包屑事件处理
     */
    public void onTopListItemClick(int position) {
        // position must be a valid index into the trail. Clicking the current crumb does nothing;
        // the root crumb reloads the top level, whose success resets the trail, and any other
        // crumb reloads its level and becomes current again through addBreadcrumb.
        if (getBreadcrumbs() != null && getBreadcrumbs().getValue() != null) {
            List<UpdateInfo> steps = getBreadcrumbs().getValue();
            if (steps != null) {
                UpdateInfo updateInfo = steps.get(position);
                if (!updateInfo.isMandatory()) {
                    if (updateInfo.getMessage().equals(EMPTY)) {
                        loadCatalogs(updateInfo.getMessage(), true);
                    } else {
                        loadCatalogs(updateInfo.getMessage(), false);
                        addBreadcrumb(updateInfo.getMessage(), updateInfo.getTitle());
                    }
                }
            }
        }
    }

    /**
     * 获取是否有更多标记
     */
    public MutableLiveData<Boolean> getHasMore() {
        if (this.hasMore == null) {
            // Starts as false until a device page sets it.
            this.hasMore = new MutableLiveData<>(false);
        }
        return this.hasMore;
    }

    /**
     * 打开二维码扫描的方法
     */
    public void openQrScan(Context context) {
        Bundle bundle = new Bundle();
        bundle.putString("extra_source_from", "bind_device");
        bundle.putString(BlockConstants2.blockIdKey, spaceId);
        bundle.putBoolean("is_from_property", true);
        bundle.putString("scan_tip",  context.getResources().getString(StringRes.ty_property_qrcode_scan_description));
        bundle.putString("scan_title",  context.getResources().getString(StringRes.ty_property_eba_device_catalog));
        bundle.putBoolean("is_finish_scan", true);
        // This is the same key that initialize reads to set fromQrcode when the screen is opened
        // again with these extras.
        bundle.putBoolean("is_from_qrcode", true); // 标记是通过二维码跳转过来的
        Router.navigate(Router.build(context, "property_scan")
                .addExtras(bundle));
    }
    /**
     * 点击Catalog 事件处理
     */
    public void onCatalogItemClick(BorrowItemInfo item) {
        // A catalog with a sub-level reloads catalogs (the empty name means the top level with the
        // all-devices crumb); a leaf stores its id in selectedCatalogId and loads the first device
        // page with an empty catalog id. Either way the clicked catalog is then added as the
        // current breadcrumb.
        if (getCatalogList() == null || getBreadcrumbs() == null) {
            return;
        }
        // 2.1 有下一级：更新 Catalog层级 事件处理
        // 2.2 无下一级：更新 Catalog设备 事件处理
        if (item.getSelected()) {
            //多层级时，重新拉取顶层Catalog，故传"" ，否则拉取下一层级Catalog
            if (item.getName().equals(EMPTY)){
                loadCatalogs(item.getName(),true);
            }else{
                loadCatalogs(item.getName(),false);
            }
        }else{
            // 记录点击Catalog ID，用于查询设备使用
            selectedCatalogId = item.getName();
            // 执行加载设备方法
            loadDevices(EMPTY,false,false);
        }
        // 执行刷新面包屑方法
        addBreadcrumb(item.getName(), item.getRemark());
    }

    /**
     * context is cast to Activity, so this must be called with an Activity; the detail screen gets
     * the space id under the same key initialize reads, plus the device config id.
     */
    public void openDeviceDetail(String deviceConfigId ,Context context) {
        Bundle bundle = new Bundle();
        Intent intent = new Intent(context,
                DeviceDetailInfoActivity.class);
        bundle.putString(CatalogMainActivity.catalogTag, spaceId);
        bundle.putString("device_config_id", deviceConfigId);
        intent.putExtras(bundle);
        ActivityNavigator.startActivity((Activity) context, intent, 0, false);
    }
}
