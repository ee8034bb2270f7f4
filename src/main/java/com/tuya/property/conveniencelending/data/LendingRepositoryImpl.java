/*
 * Adapts the SDK's convenience-lending service to the domain repository interface. Each method
 * passes its arguments unchanged to the SDK lending instance and wraps the caller's domain
 * callback in an SDK callback. Failures pass the SDK's two error strings straight through. On
 * success, reserve, cancel and return only signal completion, while the detail and record lists
 * are converted through the shared mapper field before delivery. Results arrive asynchronously
 * through callbacks rather than as return values, and the mapper is the only state the class
 * keeps.
 */
package com.tuya.property.conveniencelending.data;

import com.tuya.property.android.callback.ITuyaPropertyResultCallback;
import com.tuya.property.android.conveniencelending.bean.TuyaPropertyLendingDetailBean;
import com.tuya.property.android.conveniencelending.bean.TuyaPropertyLendingRecordListBean;
import com.tuya.property.conveniencelending.domain.callback.IPropertyCallback;
import com.tuya.property.conveniencelending.domain.callback.IPropertyResultCallback;
import com.tuya.property.conveniencelending.domain.entity.DetailListBean;
import com.tuya.property.conveniencelending.domain.entity.RecordListBean;
import com.tuya.property.conveniencelending.domain.repository.IConvenienceLendingRepository;
import com.tuya.property.sdk.android.TuyaPropertySDK;

import unnamed.LendingBeanMapper;

/**
 * @function: 便民借还服务data层
 */
public class LendingRepositoryImpl implements IConvenienceLendingRepository {
    /**
     * The list callbacks reuse this one mapper, reaching it through the enclosing instance when
     * the SDK responds.
     */
    private LendingBeanMapper converter = new LendingBeanMapper();
    /**
     * 借位
     * @param communityId
     * @param ownerId
     * @param categoryId         物品id
     * @param callback
     */
    @Override
    public void reserveItem(String communityId, String ownerId, String categoryId, final IPropertyCallback callback) {
        TuyaPropertySDK.getPropertyConvenienceLendingInstance().lendItems(communityId,
                ownerId,
                categoryId,
                new ITuyaPropertyResultCallback() {
                    // The received value is not read here, so the domain callback learns only that
                    // the request completed.
                    public void handleResult(Boolean result) {
                        callback.onSuccess();
                    }

                    @Override
                    public void onSuccess(Object result) {
                        // The raw callback type delivers an Object, so the value is cast to
                        // Boolean before it is handed on.
                        handleResult((Boolean) result);
                    }

                    @Override
                    public void onFailure(String s, String s1) {
                        // Both error strings are forwarded in the same order they were received.
                        callback.onFailure(s, s1);
                    }

                });
    }

    /**
     * 获取明细列表
     * @param communityId
     * @param ownerId
     * @param pageNo
     * @param pageSize
     * @param iPropertyResultCallback
     */
    @Override
    public void getDetailList(String communityId, String ownerId, int pageNo, int pageSize,
                              final IPropertyResultCallback<DetailListBean> iPropertyResultCallback) {
        // The paging arguments are passed as given, with no range check here, so page numbering
        // follows whatever the SDK accepts.
        TuyaPropertySDK.getPropertyConvenienceLendingInstance().getLendingDetail(communityId,
                ownerId,
                pageNo,
                pageSize,
                new ITuyaPropertyResultCallback() {
                    public void handleDetail(TuyaPropertyLendingDetailBean tuyaPropertyLendingDetailBean) {
                        // Converts the SDK detail bean into the domain DetailListBean, so callers
                        // of the repository only receive domain types.
                        iPropertyResultCallback.onSuccess(converter.toDetailList(tuyaPropertyLendingDetailBean));
                    }

                    @Override
                    public void onSuccess(Object result) {
                        // The untyped callback delivers an Object, which is cast to the SDK detail
                        // bean before mapping.
                        handleDetail((TuyaPropertyLendingDetailBean) result);
                    }

                    @Override
                    public void onFailure(String s, String s1) {
                        iPropertyResultCallback.onFailure(s, s1);
                    }

                });
    }

    /**
     * 获取借还历史列表
     * @param communityId
     * @param ownerId
     * @param pageNo
     * @param pageSize
     * @param iPropertyResultCallback
     */
    @Override
    public void getRecordList(String communityId, String ownerId, int pageNo, int pageSize,
                              final IPropertyResultCallback<RecordListBean> iPropertyResultCallback) {
        // Same shape as getDetailList, but for lending history, converted with toRecordList
        // instead.
        TuyaPropertySDK.getPropertyConvenienceLendingInstance().getLendingRecord(communityId,
                ownerId,
                pageNo,
                pageSize,
                new ITuyaPropertyResultCallback() {
                    public void handleRecords(TuyaPropertyLendingRecordListBean tuyaPropertyLendingRecordListBean) {
                        iPropertyResultCallback.onSuccess(converter.toRecordList(tuyaPropertyLendingRecordListBean));
                    }

                    @Override
                    public void onSuccess(Object result) {
                        // Casts the untyped result to the SDK record list bean so it can be
                        // mapped.
                        handleRecords((TuyaPropertyLendingRecordListBean) result);
                    }

                    @Override
                    public void onFailure(String s, String s1) {
                        iPropertyResultCallback.onFailure(s, s1);
                    }

                });
    }

    /**
     * 取消预约
     * @param communityId
     * @param ownerId
     * @param reservationNo
     * @param callback
     */
    @Override
    public void cancelReservation(String communityId, String ownerId, String reservationNo, final IPropertyCallback callback) {
        TuyaPropertySDK.getPropertyConvenienceLendingInstance().cancelItems(communityId,
                ownerId,
                reservationNo,
                new ITuyaPropertyResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean res) {
                        callback.onSuccess();
                    }

                    @Override
                    public void onFailure(String s, String s1) {
                        callback.onFailure(s, s1);
                    }

                });
    }

    /**
     * 归还物品
     * @param communityId
     * @param ownerId
     * @param reservationNo
     * @param callback
     */
    @Override
    public void confirmReturn(String communityId, String ownerId, String reservationNo, final IPropertyCallback callback) {
        // Forwards in the same way as cancelReservation, but calls the SDK return operation for
        // the given reservation number.
        TuyaPropertySDK.getPropertyConvenienceLendingInstance().returnItems(communityId,
                ownerId,
                reservationNo,
                new ITuyaPropertyResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean s) {
                        callback.onSuccess();
                    }

                    @Override
                    public void onFailure(String s, String s1) {
                        callback.onFailure(s, s1);
                    }

                });
    }

}
