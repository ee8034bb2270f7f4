/*
 * Wraps six community-keeper device catalog endpoints as asynchronous requests. Each method builds
 * an ApiParams for a named API, puts its arguments into the post body, and passes it to an
 * inherited request helper along with the class the reply should be decoded into. Results reach
 * the caller through its ResultListener, and the class adds no fields of its own, so calls do not
 * depend on each other. Five methods decode a single object; the catalog query decodes a list.
 */
package unnamed;

import com.tuya.property.android.ebacatalog.bean.TuyaPropertyEBACatalogDeviceBindResult;
import com.tuya.property.android.ebacatalog.bean.TuyaPropertyEBACatalogDeviceDetailBean;
import com.tuya.property.android.ebacatalog.bean.TuyaPropertyEBACatalogTreeBean;
import com.tuya.property.android.ebachart.bean.TuyaPropertyEBADevicePageModel;
import com.tuya.smart.android.base.ApiParams;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.TuyaApiParams;

import java.util.ArrayList;

public class EbaCatalogBusiness extends Business {

    /**
     * 通过二维码绑定设备
     */
    public void bindQrCode(String blockId, String qrCode, String deviceConfigId, ResultListener<TuyaPropertyEBACatalogDeviceBindResult> completion) {
        // The API name selects the server operation and "1.0" its version; every method here uses
        // version 1.0.
        TuyaApiParams apiParams = new ApiParams("tuya.industry.community.keeper.app.device.bind.qrcode", "1.0");

        apiParams.putPostData("blockId", blockId);
        apiParams.putPostData("qrCode", qrCode);
        apiParams.putPostData("deviceConfigId", deviceConfigId);

        asyncRequest(apiParams, TuyaPropertyEBACatalogDeviceBindResult.class, completion);
    }

    /**
     * 获取设备详情
     */
    public void getDeviceDetail(String blockId, String deviceConfigId, ResultListener<TuyaPropertyEBACatalogDeviceDetailBean> completion) {
        TuyaApiParams apiParams = new ApiParams("tuya.industry.community.keeper.app.device.detail", "1.0");

        apiParams.putPostData("blockId", blockId);
        apiParams.putPostData("deviceConfigId", deviceConfigId);

        asyncRequest(apiParams, TuyaPropertyEBACatalogDeviceDetailBean.class, completion);
    }

    /**
     * 获取设备分页信息
     */
    public void getDevicePage(String blockId, String deviceName, boolean hasBindQrCode, String deviceCatalogId, int pageNo, int pageSize, ResultListener<TuyaPropertyEBADevicePageModel> completion) {
        TuyaApiParams apiParams = new ApiParams("tuya.industry.community.keeper.app.device.info.page", "1.0");

        apiParams.putPostData("blockId", blockId);
        // pageNo and pageSize are sent unchanged, and nothing here validates or shifts them, so
        // the page numbering base is set by the server side.
        apiParams.putPostData("pageNo", pageNo);
        apiParams.putPostData("pageSize", pageSize);

        apiParams.putPostData("deviceName", deviceName);
        // hasBindQrCode is a primitive boolean, so it is always sent with a value; the name and
        // catalog filters are sent exactly as the caller passes them.
        apiParams.putPostData("hasBindQrCode", hasBindQrCode);
        apiParams.putPostData("deviceCatalogId", deviceCatalogId);
        asyncRequest(apiParams, TuyaPropertyEBADevicePageModel.class, completion);
    }

    /**
     * 查询二维码是否已绑定设备
     */
    public void hasQrCodeBoundDevice(String blockId, String qrCode, ResultListener<String> completion) {
        TuyaApiParams apiParams = new ApiParams("tuya.industry.community.keeper.app.has.qrcode.bind.device", "1.0");

        apiParams.putPostData("blockId", blockId);
        apiParams.putPostData("qrCode", qrCode);

        // The reply is decoded as a String rather than a bean, so the listener receives it as
        // text.
        asyncRequest(apiParams, String.class, completion);
    }

    /**
     * 校验二维码有效性
     */
    public void checkQrCodeValid(String blockId, String qrCode, String deviceConfigId, ResultListener<Boolean> completion) {
        TuyaApiParams apiParams = new ApiParams("tuya.industry.community.keeper.app.device.check.qrcode.valid", "1.0");

        apiParams.putPostData("blockId", blockId);
        apiParams.putPostData("qrcode", qrCode);
        apiParams.putPostData("deviceConfigId", deviceConfigId);

        asyncRequest(apiParams, Boolean.class, completion);
    }

    /**
     * 通过父类目id查询类目分页
     */
    public void getCatalogPage(String blockId, String parentId, ResultListener<ArrayList<TuyaPropertyEBACatalogTreeBean>> completion) {
        TuyaApiParams apiParams = new ApiParams("tuya.industry.community.keeper.app.device.catalog.page", "1.0");

        apiParams.putPostData("blockId", blockId);
        apiParams.putPostData("parentId", parentId);

        // asyncArrayList is used instead of asyncRequest because the reply is a list. Each element
        // is decoded as a catalog tree bean, and the listener receives an ArrayList of them.
        asyncArrayList(apiParams, TuyaPropertyEBACatalogTreeBean.class, completion);
    }
}
