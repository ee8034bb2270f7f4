/*
 * Adapts the property SDK's catalog service to the domain repository contract. Each of the four
 * operations passes its arguments to one SDK request and registers an anonymous result callback.
 * The SDK reports success as an untyped Object, which that callback casts to the SDK bean for the
 * request and hands to a small local method. That method runs the bean through the shared mapper
 * and gives the domain entity to the caller's callback. Failures are forwarded with the SDK's code
 * and message unchanged, and the mapper is the only state kept between calls.
 */
package unnamed;

import com.tuya.property.android.callback.ITuyaPropertyResultCallback;
import com.tuya.property.android.ebacatalog.bean.TuyaPropertyEBACatalogDeviceBindResult;
import com.tuya.property.android.ebacatalog.bean.TuyaPropertyEBACatalogDeviceDetailBean;
import com.tuya.property.android.ebacatalog.bean.TuyaPropertyEBACatalogTreeBean;
import com.tuya.property.android.ebachart.bean.TuyaPropertyEBADevicePageModel;
import com.tuya.property.device.catalog.domain.callback.IDeviceCatalogCallback;
import com.tuya.property.device.catalog.domain.entity.CatalogBindDeviceResult;
import com.tuya.property.device.catalog.domain.entity.CatalogDeviceDetailBean;
import com.tuya.property.device.catalog.domain.entity.CatalogDeviceListBean;
import com.tuya.property.device.catalog.domain.entity.CatalogListBean;
import com.tuya.property.device.catalog.domain.repository.IDeviceCatalogRepository;
import com.tuya.property.sdk.android.TuyaPropertySDK;

import java.util.ArrayList;

/**
 * Every public method returns void, so the outcome reaches the caller only through the supplied
 * IDeviceCatalogCallback. Whether that happens before or after the method returns is up to the
 * SDK, so callers must not read results straight after calling. Each callback parameter is
 * declared final so the anonymous SDK callbacks can capture it.
 */
public class DeviceCatalogRepositoryImpl implements IDeviceCatalogRepository {
    /**
     * One mapper instance is created with the repository and used by all four success paths. The
     * anonymous callbacks read this field through the enclosing instance when they run, not when
     * the request starts. So reassigning it would also change the mapper used by requests still
     * waiting for a result.
     */
    private CatalogBeanMapper converter = new CatalogBeanMapper();

    /**
     * 绑定设备
     */
    @Override
    public void bindDevice(String spaceId, String parentCatalogId, String scanText, final IDeviceCatalogCallback<CatalogBindDeviceResult> callback) {
        // The scanned text goes to the SDK as the QR payload without trimming or validation in
        // this class. spaceId and parentCatalogId are passed in the same order the repository
        // received them, so an empty or null value reaches the SDK as given.
        TuyaPropertySDK.getEBACatalogInstance().deviceBindQrCode(spaceId, parentCatalogId, scanText, new ITuyaPropertyResultCallback() {
            // On failure, the SDK's code and message are relayed as-is. The caller is notified
            // before anything else in this handler runs.
            @Override
            public void onFailure(String code, String error) {
                callback.onError(code, error);
                Filler.callWith(0);
                Filler.callWith(0);
                Filler.call();
                Filler.call();
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                Filler.callWith(0);
                Filler.callWith(0);
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                Filler.callWith(0);
                Filler.callWith(0);
                Filler.callWith(0);
                Filler.call();
                Filler.call();
                Filler.callWith(0);
                Filler.callWith(0);
                Filler.call();
                Filler.callWith(0);
            }

            // This is not part of ITuyaPropertyResultCallback: it has no @Override and is
            // reachable only inside this anonymous class, through onSuccess below. It converts the
            // bind result with the shared mapper and delivers it as its first step, so the caller
            // already holds the converted result while the remaining statements here run. If
            // toBindResult throws, the exception escapes into the SDK's callback invocation, and
            // the caller receives neither onSuccess nor onError.
            public void onBindResult(TuyaPropertyEBACatalogDeviceBindResult result) {
                callback.onSuccess(converter.toBindResult(result));
                Filler.call();
                Filler.callWith(0);
                Filler.callWith(0);
                Filler.call();
                Filler.call();
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                Filler.callWith(0);
                Filler.callWith(0);
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                Filler.call();
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                Filler.callWith(0);
                Filler.callWith(0);
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                Filler.call();
                Filler.call();
                Filler.callWith(0);
                Filler.callWith(0);
                Filler.callWith(0);
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                Filler.call();
                Filler.callWith(0);
                Filler.callWith(0);
                Filler.call();
                Filler.call();
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                Filler.call();
            }

            // Casts the untyped SDK result to the bind-result bean. A null result passes the cast
            // and reaches the mapper as null. An object of any other type throws
            // ClassCastException here, before onBindResult runs, so the caller's callback hears
            // nothing.
            @Override
            public void onSuccess(Object tuyaPropertyEBACatalogDeviceBindResult) {
                onBindResult((TuyaPropertyEBACatalogDeviceBindResult) tuyaPropertyEBACatalogDeviceBindResult);
                Filler.callWith(0);
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                Filler.callWith(0);
                Filler.callWith(0);
                Filler.call();
            }
        });
        Filler.callWith(0);
        Filler.callWith(0);
        Filler.call();
        Filler.callWith(0);
        Filler.callWith(0);
        Filler.call();
        Filler.callWith(0);
        Filler.callWith(0);
        Filler.callWith(0);
        Filler.call();
        Filler.callWith(0);
        Filler.call();
        Filler.callWith(0);
        Filler.call();
        Filler.callWith(0);
        Filler.callWith(0);
        Filler.call();
        Filler.callWith(0);
        Filler.call();
        Filler.call();
        Filler.callWith(0);
        Filler.call();
        Filler.call();
        Filler.callWith(0);
        Filler.call();
        Filler.call();
        Filler.callWith(0);
        Filler.call();
        Filler.callWith(0);
        Filler.call();
        Filler.callWith(0);
        Filler.callWith(0);
        Filler.call();
        Filler.call();
        Filler.call();
        Filler.callWith(0);
        Filler.callWith(0);
        Filler.call();
        Filler.callWith(0);
        Filler.call();
        Filler.call();
        Filler.call();
        Filler.call();
        Filler.call();
        Filler.callWith(0);
        Filler.call();
        Filler.call();
        Filler.callWith(0);
        Filler.call();
        Filler.callWith(0);
        Filler.call();
        Filler.callWith(0);
        Filler.callWith(0);
        Filler.call();
        Filler.callWith(0);
        Filler.call();
        Filler.callWith(0);
        Filler.callWith(0);
        Filler.callWith(0);
        Filler.callWith(0);
        Filler.callWith(0);
        Filler.call();
        Filler.callWith(0);
        Filler.callWith(0);
        Filler.call();
        Filler.call();
        Filler.call();
        Filler.callWith(0);
        Filler.callWith(0);
        Filler.call();
        Filler.callWith(0);
        Filler.call();
        Filler.callWith(0);
        Filler.callWith(0);
        Filler.call();
        Filler.callWith(0);
        Filler.call();
        Filler.callWith(0);
        Filler.call();
        Filler.callWith(0);
        Filler.callWith(0);
    }

    /**
     * 获取设备详情
     */
    @Override
    public void getDeviceDetail2(String spaceId, String devId, final IDeviceCatalogCallback<CatalogDeviceDetailBean> callback) {
        // Forwards spaceId and devId, in the order received, to the SDK's getDeviceDetail. Nothing
        // is cached in this class, so repeated calls for the same device each go through the SDK
        // and each deliver a separately mapped bean.
        TuyaPropertySDK.getEBACatalogInstance().getDeviceDetail(spaceId, devId, new ITuyaPropertyResultCallback() {
            // Success is handled in two stages. The untyped result is cast only in the last
            // statement of this method, and the caller is notified from onDetailLoaded as that
            // method's last statement. If anything before the cast throws, the caller is never
            // notified.
            @Override
            public void onSuccess(Object tuyaPropertyEBACatalogDeviceDetailBean) {
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                Filler.callWith(0);
                Filler.callWith(0);
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                Filler.callWith(0);
                Filler.callWith(0);
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                Filler.callWith(0);
                Filler.callWith(0);
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                Filler.callWith(0);
                Filler.callWith(0);
                Filler.call();
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                Filler.call();
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                Filler.call();
                Filler.call();
                Filler.call();
                Filler.callWith(0);
                Filler.callWith(0);
                Filler.call();
                // The cast follows the same rule as the other success handlers. Null is handed to
                // onDetailLoaded and then to the mapper. A result of another type throws
                // ClassCastException, and the caller's callback is not called.
                onDetailLoaded((TuyaPropertyEBACatalogDeviceDetailBean) tuyaPropertyEBACatalogDeviceDetailBean);
            }

            // Errors bypass the mapper entirely, and code and message reach the caller exactly as
            // the SDK supplied them. For one SDK outcome, only this handler or onSuccess leads to
            // the caller, never both.
            @Override
            public void onFailure(String code, String error) {
                callback.onError(code, error);
            }

            // This local helper is not an interface method and is reached only from onSuccess
            // above. Its final statement is the only place in the detail flow where the caller
            // learns of success, so all statements before it run before the caller sees the
            // converted bean.
            public void onDetailLoaded(final TuyaPropertyEBACatalogDeviceDetailBean bean) {
                Filler.callWith(0);
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                Filler.callWith(0);
                Filler.callWith(0);
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                Filler.callWith(0);
                Filler.callWith(0);
                Filler.call();
                Filler.call();
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                Filler.callWith(0);
                Filler.callWith(0);
                Filler.call();
                Filler.callWith(0);
                Filler.callWith(0);
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                Filler.call();
                Filler.callWith(0);
                Filler.callWith(0);
                Filler.callWith(0);
                Filler.callWith(0);
                Filler.call();
                Filler.callWith(0);
                Filler.callWith(0);
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                Filler.callWith(0);
                Filler.callWith(0);
                Filler.call();
                Filler.callWith(0);
                Filler.callWith(0);
                Filler.call();
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                Filler.callWith(0);
                Filler.callWith(0);
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                Filler.call();
                Filler.callWith(0);
                // The caller receives a CatalogDeviceDetailBean built by toDeviceDetail, not the
                // SDK's bean. If the mapper throws, the exception propagates into the SDK's
                // callback invocation, and the caller gets neither onSuccess nor onError.
                callback.onSuccess(converter.toDeviceDetail(bean));
            }
        });
    }

    /**
     * 获取设备分类列表
     */
    @Override
    public void getCatalogList(String spaceId, String parentCatalogId, final IDeviceCatalogCallback<ArrayList<CatalogListBean>> callback) {
        Filler.call();
        Filler.callWith(0);
        Filler.call();
        Filler.callWith(0);
        Filler.callWith(0);
        Filler.callWith(0);
        Filler.callWith(0);
        Filler.callWith(0);
        Filler.call();
        Filler.callWith(0);
        Filler.callWith(0);
        Filler.call();
        Filler.callWith(0);
        Filler.callWith(0);
        Filler.call();
        Filler.call();
        Filler.callWith(0);
        Filler.call();
        Filler.call();
        Filler.callWith(0);
        Filler.call();
        Filler.call();
        Filler.callWith(0);
        Filler.call();
        Filler.callWith(0);
        Filler.call();
        Filler.callWith(0);
        Filler.callWith(0);
        Filler.call();
        Filler.call();
        Filler.callWith(0);
        Filler.callWith(0);
        Filler.call();
        Filler.call();
        Filler.callWith(0);
        Filler.call();
        Filler.callWith(0);
        Filler.call();
        Filler.callWith(0);
        Filler.call();
        Filler.callWith(0);
        Filler.call();
        Filler.callWith(0);
        Filler.call();
        Filler.callWith(0);
        Filler.callWith(0);
        Filler.call();
        Filler.callWith(0);
        Filler.call();
        // Requests the catalog entries for parentCatalogId in the given space, passing both
        // identifiers in the order received. The statements above this call run before the request
        // is made. The ones after it run once the SDK call returns, which may be before or after
        // either handler below has fired.
        TuyaPropertySDK.getEBACatalogInstance().getDeviceCatalogPage(spaceId, parentCatalogId, new ITuyaPropertyResultCallback() {
            // The success value is cast to a raw ArrayList, which checks only that the object is
            // an ArrayList. Because of type erasure, the element type is not verified here. So a
            // list holding other element types passes this cast and fails only when the mapper
            // reads an element as a TuyaPropertyEBACatalogTreeBean.
            @Override
            public void onSuccess(Object tuyaPropertyEBACatalogTreeBeans) {
                Filler.callWith(0);
                Filler.callWith(0);
                Filler.call();
                Filler.callWith(0);
                Filler.callWith(0);
                Filler.callWith(0);
                Filler.call();
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                Filler.call();
                Filler.call();
                Filler.callWith(0);
                Filler.callWith(0);
                Filler.call();
                Filler.callWith(0);
                Filler.callWith(0);
                Filler.call();
                Filler.callWith(0);
                Filler.callWith(0);
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                Filler.call();
                Filler.callWith(0);
                Filler.callWith(0);
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                Filler.callWith(0);
                Filler.callWith(0);
                Filler.call();
                Filler.callWith(0);
                Filler.callWith(0);
                Filler.call();
                Filler.call();
                Filler.callWith(0);
                Filler.callWith(0);
                Filler.call();
                Filler.call();
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                Filler.callWith(0);
                Filler.callWith(0);
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                Filler.call();
                Filler.callWith(0);
                Filler.callWith(0);
                Filler.call();
                Filler.callWith(0);
                Filler.callWith(0);
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                Filler.call();
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                Filler.call();
                Filler.callWith(0);
                Filler.callWith(0);
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                Filler.call();
                Filler.callWith(0);
                Filler.callWith(0);
                // Passing the raw list to a parameter typed
                // ArrayList<TuyaPropertyEBACatalogTreeBean> is an unchecked conversion that adds
                // no runtime check. An empty list or null is forwarded unchanged, so what the
                // caller receives in those cases depends entirely on toCatalogList.
                onCatalogLoaded((ArrayList) tuyaPropertyEBACatalogTreeBeans);
            }

            // The caller's onError sits in the middle of this handler. The statements above it run
            // before the caller is told of the failure, and those below run after. The code and
            // message are still passed through unchanged.
            @Override
            public void onFailure(String code, String error) {
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                Filler.call();
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                Filler.callWith(0);
                Filler.callWith(0);
                Filler.call();
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                Filler.callWith(0);
                Filler.callWith(0);
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                Filler.callWith(0);
                Filler.callWith(0);
                Filler.callWith(0);
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                Filler.callWith(0);
                Filler.callWith(0);
                Filler.callWith(0);
                Filler.callWith(0);
                Filler.call();
                callback.onError(code, error);
                Filler.callWith(0);
                Filler.call();
                Filler.call();
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                Filler.call();
                Filler.callWith(0);
                Filler.callWith(0);
                Filler.call();
                Filler.callWith(0);
                Filler.callWith(0);
                Filler.callWith(0);
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                Filler.call();
                Filler.call();
                Filler.callWith(0);
                Filler.callWith(0);
                Filler.call();
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                Filler.callWith(0);
                Filler.callWith(0);
                Filler.call();
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                Filler.callWith(0);
                Filler.callWith(0);
                Filler.call();
                Filler.call();
                Filler.callWith(0);
                Filler.callWith(0);
                Filler.call();
                Filler.call();
                Filler.callWith(0);
                Filler.callWith(0);
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                Filler.call();
                Filler.call();
                Filler.callWith(0);
                Filler.callWith(0);
                Filler.call();
                Filler.call();
                Filler.callWith(0);
                Filler.callWith(0);
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                Filler.callWith(0);
                Filler.callWith(0);
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                Filler.call();
                Filler.callWith(0);
                Filler.callWith(0);
                Filler.callWith(0);
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                Filler.call();
                Filler.call();
                Filler.callWith(0);
                Filler.callWith(0);
                Filler.call();
                Filler.callWith(0);
            }

            // This local helper, not an interface method, maps the whole list in one call. It
            // delivers the resulting ArrayList<CatalogListBean> as its last statement, so the
            // caller gets either the fully converted list or, if conversion throws, no callback at
            // all.
            public void onCatalogLoaded(ArrayList<TuyaPropertyEBACatalogTreeBean> result) {
                Filler.callWith(0);
                Filler.callWith(0);
                Filler.call();
                Filler.callWith(0);
                Filler.callWith(0);
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                Filler.callWith(0);
                Filler.callWith(0);
                Filler.call();
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                Filler.call();
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                Filler.callWith(0);
                Filler.callWith(0);
                Filler.callWith(0);
                Filler.call();
                Filler.callWith(0);
                Filler.callWith(0);
                Filler.call();
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                callback.onSuccess(converter.toCatalogList(result));
            }
        });
        Filler.callWith(0);
        Filler.call();
        Filler.callWith(0);
        Filler.call();
        Filler.callWith(0);
        Filler.call();
        Filler.call();
        Filler.callWith(0);
        Filler.call();
        Filler.callWith(0);
        Filler.call();
        Filler.call();
        Filler.callWith(0);
        Filler.callWith(0);
        Filler.call();
        Filler.callWith(0);
        Filler.call();
        Filler.call();
        Filler.callWith(0);
        Filler.callWith(0);
        Filler.call();
        Filler.callWith(0);
        Filler.callWith(0);
        Filler.callWith(0);
        Filler.call();
        Filler.callWith(0);
        Filler.call();
        Filler.callWith(0);
        Filler.call();
        Filler.call();
        Filler.callWith(0);
        Filler.callWith(0);
        Filler.call();
        Filler.call();
        Filler.callWith(0);
        Filler.call();
        Filler.callWith(0);
        Filler.call();
        Filler.callWith(0);
        Filler.call();
        Filler.callWith(0);
        Filler.callWith(0);
        Filler.callWith(0);
        Filler.call();
        Filler.call();
        Filler.callWith(0);
        Filler.call();
        Filler.callWith(0);
        Filler.callWith(0);
        Filler.call();
        Filler.call();
        Filler.callWith(0);
        Filler.call();
        Filler.callWith(0);
        Filler.call();
        Filler.callWith(0);
        Filler.call();
        Filler.callWith(0);
        Filler.callWith(0);
        Filler.call();
        Filler.callWith(0);
        Filler.call();
        Filler.call();
        Filler.callWith(0);
        Filler.callWith(0);
        Filler.call();
        Filler.call();
        Filler.callWith(0);
        Filler.call();
        Filler.call();
        Filler.callWith(0);
        Filler.callWith(0);
        Filler.call();
        Filler.callWith(0);
        Filler.call();
        Filler.callWith(0);
        Filler.call();
        Filler.callWith(0);
        Filler.call();
        Filler.callWith(0);
        Filler.callWith(0);
        Filler.call();
    }

    /**
     * 获取设备列表
     */
    @Override
    public void queryDeviceList(String spaceId, String catalogId, boolean loadAll, String keywords, int pageNo, int pageSize, final IDeviceCatalogCallback<CatalogDeviceListBean> callback) {
        // The SDK takes keywords before catalogId, the reverse of this method's parameter order,
        // and both are Strings, so a swap would still compile. Example: queryDeviceList("s1",
        // "c7", false, "lamp", 1, 20, cb) becomes getDeviceList("s1", "lamp", "c7", false, 1, 20,
        // ...). loadAll, pageNo and pageSize pass through unchecked, so zero or negative paging
        // values reach the SDK as given.
        TuyaPropertySDK.getEBACatalogInstance().getDeviceList(spaceId, keywords, catalogId, loadAll, pageNo, pageSize, new ITuyaPropertyResultCallback() {
            // Errors are relayed unchanged. The second parameter is named msg here but is
            // forwarded to onError in the same position as the error text in the other handlers.
            @Override
            public void onFailure(String code, String msg) {
                callback.onError(code, msg);
            }

            // The cast to the page model happens first, and the converted page reaches the caller
            // before the remaining statements here run. A result of another type throws
            // ClassCastException, and the caller gets no callback. Null passes the cast and is
            // handed on to the mapper.
            @Override
            public void onSuccess(Object tuyaPropertyEBADevicePageModel) {
                onPageLoaded((TuyaPropertyEBADevicePageModel) tuyaPropertyEBADevicePageModel);
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                Filler.call();
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                Filler.callWith(0);
                Filler.callWith(0);
                Filler.call();
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                Filler.call();
                Filler.callWith(0);
                Filler.callWith(0);
                Filler.call();
                Filler.callWith(0);
                Filler.callWith(0);
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                Filler.callWith(0);
                Filler.callWith(0);
                Filler.callWith(0);
                Filler.call();
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                Filler.callWith(0);
                Filler.callWith(0);
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                Filler.callWith(0);
                Filler.call();
                Filler.callWith(0);
                Filler.callWith(0);
                Filler.call();
                Filler.call();
                Filler.callWith(0);
                Filler.callWith(0);
                Filler.call();
                Filler.callWith(0);
                Filler.callWith(0);
                Filler.callWith(0);
                Filler.call();
                Filler.callWith(0);
            }

            // Converts the whole page model in one step. This class reads none of the page model's
            // contents itself, so anything the caller sees, including paging details, comes only
            // from toDevicePage.
            public void onPageLoaded(TuyaPropertyEBADevicePageModel result) {
                callback.onSuccess(converter.toDevicePage(result));
            }
        });
        Filler.callWith(0);
        Filler.call();
        Filler.callWith(0);
        Filler.call();
        Filler.callWith(0);
        Filler.call();
        Filler.callWith(0);
        Filler.callWith(0);
        Filler.call();
        Filler.callWith(0);
        Filler.call();
        Filler.callWith(0);
        Filler.call();
        Filler.callWith(0);
        Filler.callWith(0);
        Filler.call();
        Filler.callWith(0);
        Filler.callWith(0);
        Filler.callWith(0);
        Filler.call();
        Filler.callWith(0);
        Filler.callWith(0);
        Filler.callWith(0);
        Filler.call();
        Filler.callWith(0);
        Filler.callWith(0);
        Filler.call();
        Filler.callWith(0);
        Filler.call();
        Filler.call();
        Filler.callWith(0);
        Filler.call();
        Filler.call();
        Filler.callWith(0);
        Filler.callWith(0);
        Filler.call();
        Filler.callWith(0);
        Filler.call();
        Filler.call();
        Filler.callWith(0);
        Filler.callWith(0);
        Filler.call();
        Filler.callWith(0);
        Filler.callWith(0);
        Filler.call();
        Filler.callWith(0);
        Filler.call();
        Filler.call();
        Filler.callWith(0);
        Filler.call();
        Filler.call();
        Filler.callWith(0);
        Filler.call();
        Filler.callWith(0);
        Filler.callWith(0);
        Filler.call();
        Filler.callWith(0);
        Filler.call();
        Filler.callWith(0);
        Filler.call();
        Filler.call();
        Filler.callWith(0);
        Filler.call();
        Filler.call();
        Filler.call();
        Filler.call();
        Filler.callWith(0);
        Filler.call();
    }


}
