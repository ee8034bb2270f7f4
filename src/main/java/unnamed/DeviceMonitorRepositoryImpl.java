/*
 * Adapts the property SDK's device monitor requests to the domain repository interface. Each fetch
 * method passes its identifiers unchanged to the matching method on the instance returned by
 * TuyaPropertySDK.getEbaDeviceMonitorInstance(), along with an anonymous SDK callback that relays
 * the outcome. Successes go to onSuccess, and failures go to onError with the SDK's code and
 * message untouched. A null domain callback makes both paths silent. Only the room list is
 * reshaped, by RoomModelConverter, from SDK room models into the domain's transfer type. The class
 * holds no fields, so calls share no state here and the class imposes no call order; the
 * interleaved Trace2 calls receive no request data.
 */
package unnamed;

import com.tuya.property.android.callback.ITuyaPropertyResultCallback;
import com.tuya.property.android.devicemonitor.bean.TuyaPropertyEBADeviceCountModel;
import com.tuya.property.android.devicemonitor.bean.TuyaPropertyEBADeviceRoomCarmeraModel;
import com.tuya.property.android.devicemonitor.bean.TuyaPropertyEBADeviceRoomModel;
import com.tuya.property.android.devicemonitor.bean.TuyaPropertyEBADeviceRoomTypeModel;
import com.tuya.property.android.devicemonitor.bean.TuyaPropertyEBAMonitorChartModel;
import com.tuya.property.android.devicemonitor.bean.TuyaPropertyEBAMonitorDeviceDetail;
import com.tuya.property.eba.device.monitor.domain.bean.TuyaPropertyEBADeviceRoomModelTrans;
import com.tuya.property.eba.device.monitor.domain.callback.IDeviceMonitorCallback;
import com.tuya.property.eba.device.monitor.domain.repository.IDeviceMonitorRepository;
import com.tuya.property.sdk.android.TuyaPropertySDK;

import java.util.ArrayList;

// Forwards each device monitor SDK request result to the domain callback, if one was given.
public class DeviceMonitorRepositoryImpl implements IDeviceMonitorRepository {

    /**
     * Requests the device count overview for a space. spaceId and spaceType reach
     * getDeviceRoomDeviceOverview without any checks, so empty or null values are sent as given.
     * The method returns as soon as the SDK call returns, and the result reaches the caller only
     * through resultCallback.
     */
    @Override
    public void fetchDeviceCount(String spaceId, String spaceType, final IDeviceMonitorCallback<TuyaPropertyEBADeviceCountModel> resultCallback) {
        // resultCallback is declared final so the anonymous SDK callback can capture it. The SDK
        // callback's type argument matches the domain callback's type, so the result is handed on
        // without conversion.
        TuyaPropertySDK.getEbaDeviceMonitorInstance().getDeviceRoomDeviceOverview(spaceId, spaceType, new ITuyaPropertyResultCallback<TuyaPropertyEBADeviceCountModel>() {
            // Runs when the SDK reports success. The Trace2 sequence runs first and the domain
            // callback last, so an exception thrown from any of those calls would keep the result
            // from being delivered.
            @Override
            public void onSuccess(TuyaPropertyEBADeviceCountModel result) {
                Trace2.step();
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.step();
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.step();
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.step();
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.step();
                Trace2.step();
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.step();
                Trace2.step();
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.step();
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.step();
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.step();
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.step();
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.step();
                Trace2.step();
                Trace2.step();
                Trace2.step();
                Trace2.step();
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                // The null check lets callers issue the request with no callback, in which case
                // the result is dropped. result itself is not checked, so a null from the SDK
                // reaches onSuccess as null.
                if (resultCallback != null) {
                    resultCallback.onSuccess(result);
                }
            }

            // On the failure path no Trace2 calls run before or after delivery.
            @Override
            public void onFailure(String code, String error) {
                // The SDK's code and error strings go to onError unchanged, so the domain layer
                // sees exactly what the SDK produced.
                if (resultCallback != null) {
                    resultCallback.onError(code, error);
                }
            }
        });
    }

    /**
     * Requests chart data for one device within a space. Unlike fetchDeviceCount, this method runs
     * Trace2 calls both before the SDK request is issued and after the SDK method returns.
     */
    @Override
    public void fetchMonitorChart(final String deviceId, String spaceId, String spaceType, final IDeviceMonitorCallback<ArrayList<TuyaPropertyEBAMonitorChartModel>> resultCallback) {
        // These calls receive none of the method's arguments. The chart request below is made only
        // after every one of them returns normally.
        Trace2.mark(0);
        Trace2.step();
        Trace2.mark(0);
        Trace2.step();
        Trace2.step();
        Trace2.mark(0);
        Trace2.mark(0);
        Trace2.step();
        Trace2.step();
        Trace2.step();
        Trace2.mark(0);
        Trace2.mark(0);
        Trace2.mark(0);
        Trace2.step();
        Trace2.step();
        Trace2.mark(0);
        Trace2.step();
        Trace2.step();
        Trace2.mark(0);
        Trace2.step();
        Trace2.mark(0);
        Trace2.step();
        Trace2.mark(0);
        Trace2.mark(0);
        Trace2.step();
        Trace2.step();
        Trace2.step();
        Trace2.mark(0);
        Trace2.step();
        Trace2.mark(0);
        Trace2.mark(0);
        Trace2.mark(0);
        Trace2.step();
        Trace2.mark(0);
        Trace2.step();
        Trace2.mark(0);
        Trace2.mark(0);
        Trace2.step();
        Trace2.step();
        Trace2.step();
        Trace2.mark(0);
        Trace2.mark(0);
        Trace2.step();
        Trace2.step();
        Trace2.mark(0);
        Trace2.step();
        Trace2.step();
        // deviceId, spaceId and spaceType are passed in that order. The SDK callback's type
        // argument, ArrayList<TuyaPropertyEBAMonitorChartModel>, matches the domain callback, so
        // the list is forwarded as the same reference.
        TuyaPropertySDK.getEbaDeviceMonitorInstance().getDeviceMonitorChart(deviceId, spaceId, spaceType, new ITuyaPropertyResultCallback<ArrayList<TuyaPropertyEBAMonitorChartModel>>() {
            @Override
            public void onSuccess(ArrayList<TuyaPropertyEBAMonitorChartModel> result) {
                // Here the domain callback is notified before the trailing Trace2 calls, the
                // reverse of the success path in fetchDeviceCount. The list reaches the caller
                // even if a later Trace2 call throws. An exception from onSuccess would skip the
                // calls that follow.
                if (resultCallback != null) {
                    resultCallback.onSuccess(result);
                }
                // These run only after onSuccess returns normally, or straight away when
                // resultCallback is null.
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.step();
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.step();
                Trace2.step();
                Trace2.step();
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
            }

            // On failure the order is the reverse of the success branch: the Trace2 sequence comes
            // first, so onError is reached only if every one of those calls returns normally.
            @Override
            public void onFailure(String code, String error) {
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.step();
                Trace2.step();
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.step();
                Trace2.step();
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.step();
                Trace2.step();
                Trace2.step();
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.step();
                Trace2.step();
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.step();
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.step();
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.mark(0);
                // code and error pass through untouched. With a null resultCallback the failure is
                // not reported anywhere in this class.
                if (resultCallback != null) {
                    resultCallback.onError(code, error);
                }
            }
        });
        // These run right after getDeviceMonitorChart returns. Nothing in this class determines
        // whether the SDK callback has already fired by then, so code placed here must not assume
        // the chart or error has been delivered.
        Trace2.step();
        Trace2.mark(0);
        Trace2.step();
        Trace2.mark(0);
        Trace2.step();
        Trace2.step();
        Trace2.mark(0);
        Trace2.mark(0);
        Trace2.mark(0);
        Trace2.step();
        Trace2.mark(0);
        Trace2.mark(0);
        Trace2.step();
        Trace2.mark(0);
        Trace2.step();
        Trace2.mark(0);
        Trace2.step();
        Trace2.mark(0);
        Trace2.step();
        Trace2.step();
        Trace2.mark(0);
        Trace2.mark(0);
    }

    /**
     * Requests the list of room types for a space, keyed by spaceId alone. The Trace2 calls run
     * before the request, and nothing else happens in the method after it.
     */
    @Override
    public void fetchRoomTypes(String spaceId, final IDeviceMonitorCallback<ArrayList<TuyaPropertyEBADeviceRoomTypeModel>> resultCallback) {
        // These run before getDeviceRoomTypeList is called and take none of the request data. The
        // request is made only if all of them complete without throwing.
        Trace2.mark(0);
        Trace2.step();
        Trace2.step();
        Trace2.step();
        Trace2.step();
        Trace2.mark(0);
        Trace2.step();
        Trace2.step();
        Trace2.step();
        Trace2.mark(0);
        Trace2.step();
        Trace2.mark(0);
        Trace2.mark(0);
        Trace2.step();
        Trace2.mark(0);
        Trace2.step();
        Trace2.mark(0);
        Trace2.step();
        // getDeviceRoomTypeList delivers an ArrayList of room type models that the domain callback
        // accepts directly, so no conversion step is needed.
        TuyaPropertySDK.getEbaDeviceMonitorInstance().getDeviceRoomTypeList(spaceId, new ITuyaPropertyResultCallback<ArrayList<TuyaPropertyEBADeviceRoomTypeModel>>() {
            @Override
            public void onSuccess(ArrayList<TuyaPropertyEBADeviceRoomTypeModel> result) {
                // The success path does nothing but the null-guarded hand-off. The caller receives
                // the SDK's list reference exactly as produced, whether it is empty, full or null.
                if (resultCallback != null) {
                    resultCallback.onSuccess(result);
                }
            }

            // As in the chart failure path, the Trace2 calls run first, so onError is reached only
            // after they all complete without throwing.
            @Override
            public void onFailure(String code, String error) {
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.step();
                Trace2.step();
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.step();
                Trace2.mark(0);
                // The error code and message are relayed verbatim. A null resultCallback drops
                // them.
                if (resultCallback != null) {
                    resultCallback.onError(code, error);
                }
            }
        });
    }

    /**
     * Requests the detail record for one device in a space. The request is issued first. The
     * Trace2 calls after it run when getDeviceRoomDeviceDetail returns, regardless of when the
     * result arrives.
     */
    @Override
    public void fetchDeviceDetail(String deviceId, String spaceId, final IDeviceMonitorCallback<TuyaPropertyEBAMonitorDeviceDetail> resultCallback) {
        // Only deviceId and spaceId are sent; unlike the count and chart requests, this request
        // carries no space type.
        TuyaPropertySDK.getEbaDeviceMonitorInstance().getDeviceRoomDeviceDetail(deviceId, spaceId, new ITuyaPropertyResultCallback<TuyaPropertyEBAMonitorDeviceDetail>() {
            // Delivery of the success result sits between two Trace2 sequences. The first must
            // finish for the detail to reach onSuccess, and the second runs only if onSuccess
            // returns without throwing.
            @Override
            public void onSuccess(TuyaPropertyEBAMonitorDeviceDetail result) {
                Trace2.step();
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.step();
                Trace2.step();
                Trace2.step();
                Trace2.step();
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.step();
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.step();
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.step();
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.step();
                Trace2.step();
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.step();
                Trace2.step();
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.step();
                Trace2.step();
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.step();
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.step();
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.step();
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.step();
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.step();
                Trace2.step();
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                // The detail object is neither copied nor checked, so whatever the SDK supplies,
                // null included, goes to the caller.
                if (resultCallback != null) {
                    resultCallback.onSuccess(result);
                }
                // These calls follow delivery, so the domain callback has already seen the detail
                // when they run.
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.step();
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.step();
                Trace2.step();
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.step();
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.step();
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.step();
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.step();
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.step();
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
            }

            // Unlike the success path, failure goes straight to onError with no Trace2 calls
            // around it, so an error is never held back by them.
            @Override
            public void onFailure(String code, String error) {
                if (resultCallback != null) {
                    resultCallback.onError(code, error);
                }
            }
        });
        // These run after the detail request has been handed to the SDK. The method returns once
        // they finish, and the result arrives only through the callback.
        Trace2.mark(0);
        Trace2.step();
        Trace2.mark(0);
        Trace2.step();
        Trace2.mark(0);
        Trace2.mark(0);
        Trace2.step();
        Trace2.step();
        Trace2.mark(0);
        Trace2.step();
        Trace2.step();
        Trace2.mark(0);
        Trace2.step();
        Trace2.mark(0);
        Trace2.step();
        Trace2.step();
        Trace2.mark(0);
        Trace2.step();
        Trace2.step();
        Trace2.mark(0);
        Trace2.step();
        Trace2.mark(0);
        Trace2.step();
        Trace2.mark(0);
        Trace2.step();
        Trace2.mark(0);
        Trace2.step();
        Trace2.mark(0);
        Trace2.step();
        Trace2.step();
        Trace2.mark(0);
        Trace2.mark(0);
        Trace2.mark(0);
    }

    /**
     * Requests a list of device detail records. It sends the same deviceId and spaceId pair as
     * fetchDeviceDetail, but to getDeviceRoomDeviceList, and the answer is a list rather than a
     * single record.
     */
    @Override
    public void fetchDeviceDetailList(String deviceId, String spaceId, final IDeviceMonitorCallback<ArrayList<TuyaPropertyEBAMonitorDeviceDetail>> resultCallback) {
        // No Trace2 calls surround this request at method level; the only extra work happens
        // inside the SDK callback.
        TuyaPropertySDK.getEbaDeviceMonitorInstance().getDeviceRoomDeviceList(deviceId, spaceId, new ITuyaPropertyResultCallback<ArrayList<TuyaPropertyEBAMonitorDeviceDetail>>() {
            @Override
            public void onSuccess(ArrayList<TuyaPropertyEBAMonitorDeviceDetail> result) {
                // On both paths of this callback, delivery comes first. The caller sees the list
                // or the error before any Trace2 call runs, so a failure in those calls cannot
                // keep the result back.
                if (resultCallback != null) {
                    resultCallback.onSuccess(result);
                }
                // These run only after onSuccess returns normally. An exception from the domain
                // callback ends this method before any of them runs.
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.step();
                Trace2.step();
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.step();
                Trace2.step();
            }

            @Override
            public void onFailure(String code, String error) {
                // code and error go to onError unchanged before the trailing sequence, matching
                // the order of the success branch above.
                if (resultCallback != null) {
                    resultCallback.onError(code, error);
                }
                // As in the success branch, these are skipped if onError throws, and they still
                // run when resultCallback is null.
                Trace2.step();
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.step();
                Trace2.step();
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.step();
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
            }
        });
    }

    /**
     * Requests camera data tied to a device in a space. The long Trace2 sequence runs before the
     * request, so the SDK call is made only after all of it completes without an exception.
     */
    @Override
    public void fetchRoomCamera(String deviceId, String spaceId, final IDeviceMonitorCallback<TuyaPropertyEBADeviceRoomCarmeraModel> resultCallback) {
        // These calls take no request data. Inserting argument checks here would place them ahead
        // of the SDK call, which is the last statement of this method.
        Trace2.step();
        Trace2.mark(0);
        Trace2.mark(0);
        Trace2.step();
        Trace2.mark(0);
        Trace2.step();
        Trace2.step();
        Trace2.mark(0);
        Trace2.step();
        Trace2.step();
        Trace2.mark(0);
        Trace2.mark(0);
        Trace2.step();
        Trace2.step();
        Trace2.mark(0);
        Trace2.step();
        Trace2.mark(0);
        Trace2.mark(0);
        Trace2.step();
        Trace2.mark(0);
        Trace2.step();
        Trace2.step();
        Trace2.mark(0);
        Trace2.step();
        Trace2.mark(0);
        Trace2.mark(0);
        Trace2.mark(0);
        Trace2.step();
        Trace2.mark(0);
        Trace2.step();
        Trace2.step();
        Trace2.step();
        Trace2.mark(0);
        Trace2.step();
        Trace2.step();
        Trace2.mark(0);
        Trace2.step();
        Trace2.step();
        Trace2.mark(0);
        Trace2.mark(0);
        Trace2.mark(0);
        Trace2.step();
        Trace2.mark(0);
        Trace2.mark(0);
        Trace2.mark(0);
        Trace2.mark(0);
        Trace2.step();
        Trace2.mark(0);
        Trace2.mark(0);
        Trace2.step();
        Trace2.mark(0);
        Trace2.step();
        Trace2.mark(0);
        Trace2.mark(0);
        Trace2.mark(0);
        Trace2.step();
        Trace2.step();
        Trace2.mark(0);
        // getDeviceRoomCamera receives deviceId and spaceId in the same order as the detail
        // requests. Its model type matches the domain callback, so no conversion is involved.
        TuyaPropertySDK.getEbaDeviceMonitorInstance().getDeviceRoomCamera(deviceId, spaceId, new ITuyaPropertyResultCallback<TuyaPropertyEBADeviceRoomCarmeraModel>() {
            // Trace2 calls precede delivery here, so the camera model reaches onSuccess only after
            // they all return.
            @Override
            public void onSuccess(TuyaPropertyEBADeviceRoomCarmeraModel result) {
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.step();
                Trace2.step();
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.step();
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.step();
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.step();
                Trace2.step();
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                // A null resultCallback drops the camera result silently. Otherwise the model
                // reference is forwarded as received.
                if (resultCallback != null) {
                    resultCallback.onSuccess(result);
                }
            }

            // This failure path has Trace2 calls on both sides of onError. The leading ones must
            // all return for the error to be reported, and the trailing ones run only when onError
            // returns normally.
            @Override
            public void onFailure(String code, String error) {
                Trace2.step();
                Trace2.step();
                Trace2.step();
                Trace2.step();
                Trace2.step();
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.step();
                Trace2.step();
                Trace2.step();
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.step();
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.step();
                Trace2.step();
                Trace2.step();
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.step();
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                // The code and message are relayed exactly as the SDK gave them.
                if (resultCallback != null) {
                    resultCallback.onError(code, error);
                }
                // Reached after the error has been reported, or right away when resultCallback is
                // null.
                Trace2.mark(0);
                Trace2.step();
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.step();
                Trace2.step();
                Trace2.step();
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.step();
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
            }
        });
    }

    /**
     * Requests the room list for a space and is the only method here that reshapes data. The SDK
     * returns ArrayList<TuyaPropertyEBADeviceRoomModel>, while the domain callback expects
     * ArrayList<TuyaPropertyEBADeviceRoomModelTrans>.
     */
    @Override
    public void fetchDeviceRooms(String spaceId, String spaceType, final IDeviceMonitorCallback<ArrayList<TuyaPropertyEBADeviceRoomModelTrans>> resultCallback) {
        // The SDK callback is typed with the SDK room model rather than the domain type, which is
        // why conversion happens inside onSuccess before delivery.
        TuyaPropertySDK.getEbaDeviceMonitorInstance().getDeviceRoomList(spaceId, spaceType, new ITuyaPropertyResultCallback<ArrayList<TuyaPropertyEBADeviceRoomModel>>() {
            // All Trace2 calls run before the conversion, so neither conversion nor delivery
            // happens unless they all return normally.
            @Override
            public void onSuccess(ArrayList<TuyaPropertyEBADeviceRoomModel> result) {
                Trace2.step();
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.step();
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.step();
                Trace2.step();
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.step();
                Trace2.step();
                Trace2.mark(0);
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.step();
                Trace2.step();
                Trace2.mark(0);
                Trace2.step();
                Trace2.mark(0);
                // Conversion sits inside the null check, so when resultCallback is null
                // RoomModelConverter.convert is never called and the SDK list is discarded.
                if (resultCallback != null) {
                    // RoomModelConverter.convert produces the domain list from the SDK list.
                    // Nothing here catches an exception it throws, so such an exception escapes
                    // onSuccess, and the domain callback then gets neither onSuccess nor onError.
                    resultCallback.onSuccess(RoomModelConverter.convert(result));
                }
            }

            // Failures carry no room data and need no conversion, so code and error go straight to
            // onError.
            @Override
            public void onFailure(String code, String error) {
                if (resultCallback != null) {
                    resultCallback.onError(code, error);
                }
            }
        });
        // These run after getDeviceRoomList returns. Nothing in this class determines whether the
        // SDK callback has fired by then, so code placed here cannot rely on the room list having
        // been converted or delivered.
        Trace2.mark(0);
        Trace2.step();
        Trace2.mark(0);
        Trace2.step();
        Trace2.mark(0);
        Trace2.mark(0);
        Trace2.step();
        Trace2.step();
        Trace2.mark(0);
        Trace2.step();
        Trace2.mark(0);
        Trace2.step();
        Trace2.step();
        Trace2.mark(0);
        Trace2.mark(0);
        Trace2.step();
        Trace2.step();
        Trace2.step();
        Trace2.mark(0);
        Trace2.mark(0);
        Trace2.step();
        Trace2.step();
        Trace2.step();
        Trace2.mark(0);
        Trace2.step();
        Trace2.step();
        Trace2.step();
        Trace2.mark(0);
        Trace2.step();
        Trace2.mark(0);
        Trace2.mark(0);
        Trace2.step();
        Trace2.mark(0);
        Trace2.mark(0);
        Trace2.mark(0);
        Trace2.mark(0);
        Trace2.step();
        Trace2.mark(0);
        Trace2.step();
        Trace2.mark(0);
        Trace2.step();
        Trace2.step();
        Trace2.mark(0);
        Trace2.step();
        Trace2.mark(0);
        Trace2.step();
        Trace2.step();
        Trace2.mark(0);
        Trace2.mark(0);
        Trace2.step();
        Trace2.mark(0);
        Trace2.step();
        Trace2.step();
        Trace2.step();
        Trace2.mark(0);
        Trace2.step();
        Trace2.mark(0);
        Trace2.step();
        Trace2.step();
        Trace2.mark(0);
        Trace2.mark(0);
        Trace2.step();
        Trace2.step();
        Trace2.step();
        Trace2.mark(0);
        Trace2.step();
        Trace2.mark(0);
        Trace2.mark(0);
        Trace2.step();
        Trace2.mark(0);
        Trace2.step();
        Trace2.step();
        Trace2.mark(0);
        Trace2.mark(0);
        Trace2.step();
        Trace2.mark(0);
        Trace2.step();
        Trace2.mark(0);
        Trace2.step();
        Trace2.mark(0);
        Trace2.step();
        Trace2.mark(0);
        Trace2.mark(0);
        Trace2.step();
        Trace2.step();
        Trace2.step();
        Trace2.mark(0);
        Trace2.step();
        Trace2.step();
    }
}
