/*
 * Converts source catalog beans into the domain entity beans used elsewhere: catalog tree nodes
 * become a list, a device page becomes a list bean with paging fields, a device detail keeps its
 * custom parameters, and a bind result is carried over too. Each conversion copies fields getter
 * to setter and shares no state, so the methods can be called in any order. Every public method
 * replaces a null argument with an empty list or a default-constructed source bean, so the
 * returned object itself is never null.
 */
package unnamed;

import com.tuya.property.android.ebacatalog.bean.TuyaPropertyEBACatalogDeviceBindResult;
import com.tuya.property.android.ebacatalog.bean.TuyaPropertyEBACatalogDeviceCustomParamBean;
import com.tuya.property.android.ebacatalog.bean.TuyaPropertyEBACatalogDeviceDetailBean;
import com.tuya.property.android.ebacatalog.bean.TuyaPropertyEBACatalogTreeBean;
import com.tuya.property.android.ebachart.bean.TuyaPropertyEBADeviceItemModel;
import com.tuya.property.android.ebachart.bean.TuyaPropertyEBADevicePageModel;
import com.tuya.property.device.catalog.domain.entity.CatalogBindDeviceResult;
import com.tuya.property.device.catalog.domain.entity.CatalogDeviceDetailBean;
import com.tuya.property.device.catalog.domain.entity.CatalogDeviceListBean;
import com.tuya.property.device.catalog.domain.entity.CatalogDeviceListDetailBean;
import com.tuya.property.device.catalog.domain.entity.CatalogListBean;
import com.tuya.property.device.catalog.domain.entity.ParamBean;

import java.util.ArrayList;

public class CatalogBeanMapper {

    public CatalogBeanMapper() {

    }

    /**
     * 目录列表转化
     */
    public ArrayList<CatalogListBean> toCatalogList(ArrayList<TuyaPropertyEBACatalogTreeBean> list) {
        // A null list yields an empty result list rather than null. Elements are read without a
        // null check, so each element must be non-null, and the output keeps the input order one
        // to one.
        if (null == list) list = new ArrayList<>();
        ArrayList<CatalogListBean> result = new ArrayList<>();
        for (TuyaPropertyEBACatalogTreeBean temp : list) {
            CatalogListBean item = new CatalogListBean();
            item.setCatalogId(temp.getCatalogId());
            item.setDeviceCount(temp.getDeviceCount());
            item.setHasNext(temp.isHasNext());
            item.setLevel(temp.getLevel());
            item.setName(temp.getName());
            item.setNamePath(temp.getNamePath());
            item.setParentId(temp.getParentId());
            result.add(item);
        }
        return result;
    }

    /**
     * 设备分页
     */
    public CatalogDeviceListBean toDevicePage(TuyaPropertyEBADevicePageModel model) {
        // With a null model the result still gets hasMore and totalRecord, taken from a
        // default-constructed page model.
        if (model == null) model = new TuyaPropertyEBADevicePageModel();
        CatalogDeviceListBean result = new CatalogDeviceListBean();
        result.setHasMore(model.isHasMore());
        result.setTotalRecord(model.getTotalRecord());
        // When the source has no data list, setData is never called, so the result's data keeps
        // whatever CatalogDeviceListBean starts with rather than becoming an empty list as in
        // toCatalogList.
        if (model.getData() != null) {
            ArrayList<CatalogDeviceListDetailBean> devices = new ArrayList<>();
            for (TuyaPropertyEBADeviceItemModel temp : model.getData()) {
                CatalogDeviceListDetailBean item = new CatalogDeviceListDetailBean();
                item.setDeviceCatalogPathCN(temp.getDeviceCatalogPathCN());
                item.setDeviceConfigId(temp.getDeviceConfigId());
                item.setDeviceName(temp.getDeviceName());
                item.setDeviceId(temp.getDeviceId());
                item.setDeviceStatus(temp.getDeviceStatus());
                item.setIfException(temp.isIfException());
                item.setInstallAddress(temp.getInstallAddress());
                devices.add(item);
            }
            result.setData(devices);
        }
        return result;
    }

    /**
     * 设备详情转化
     */
    public CatalogDeviceDetailBean toDeviceDetail(TuyaPropertyEBACatalogDeviceDetailBean bean) {
        if (bean == null) bean = new TuyaPropertyEBACatalogDeviceDetailBean();
        CatalogDeviceDetailBean result = new CatalogDeviceDetailBean();
        result.setBrand(bean.getBrand());
        result.setDetailAddress(bean.getDetailAddress());
        result.setDeviceCatalogId(bean.getDeviceCatalogId());
        result.setDeviceCatalogPartNameList(bean.getDeviceCatalogPartNameList());
        result.setDeviceCatalogPath(bean.getDeviceCatalogPath());
        // The cast needs the returned list to be an ArrayList or null, and any other List
        // implementation makes it throw ClassCastException. A null passes through the cast, and
        // toParamBeans turns it into an empty list, so deviceCustomParam is then set to an empty
        // list.
        result.setDeviceCustomParam(toParamBeans((ArrayList<TuyaPropertyEBACatalogDeviceCustomParamBean>) bean.getDeviceCustomParamNameList()));
        result.setDeviceName(bean.getDeviceName());
        result.setDeviceStatus(bean.getDeviceStatus());
        result.setEnableTime(bean.getEnableTime());
        result.setIfSmartDevice(bean.isIfSmartDevice());
        result.setInstallAddress(bean.getInstallAddress());
        result.setWarrantyTime(bean.getWarrantyTime());
        result.setDeviceId(bean.getDeviceId());
        result.setIfExceptionOnlineStatus(bean.getIfExceptionOnlineStatus());
        return result;
    }

    /**
     * 绑定设备结果
     */
    public CatalogBindDeviceResult toBindResult(TuyaPropertyEBACatalogDeviceBindResult result) {
        if (result == null) result = new TuyaPropertyEBACatalogDeviceBindResult();
        CatalogBindDeviceResult catalogBindDeviceResult = new CatalogBindDeviceResult();
        catalogBindDeviceResult.setBindMessage(result.getBindMessage());
        // The source flag isHasBindSuccess is carried into the result's success field.
        catalogBindDeviceResult.setSuccess(result.isHasBindSuccess());
        return catalogBindDeviceResult;
    }

    /**
     * Copies each custom parameter's name and value into a ParamBean, keeping order; a null list
     * gives an empty list.
     */
    private ArrayList<ParamBean> toParamBeans(ArrayList<TuyaPropertyEBACatalogDeviceCustomParamBean> list) {
        if (list == null) list = new ArrayList<>();
        ArrayList<ParamBean> result = new ArrayList<>();
        for (TuyaPropertyEBACatalogDeviceCustomParamBean temp : list) {
            ParamBean item = new ParamBean();
            item.setName(temp.getName());
            item.setValue(temp.getValue());
            result.add(item);
        }
        return result;
    }

}
