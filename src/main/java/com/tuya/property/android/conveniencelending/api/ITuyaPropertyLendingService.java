package com.tuya.property.android.conveniencelending.api;

import com.tuya.property.android.callback.ITuyaPropertyResultCallback;
import com.tuya.property.android.conveniencelending.bean.TuyaPropertyLendingDetailBean;
import com.tuya.property.android.conveniencelending.bean.TuyaPropertyLendingRecordListBean;

/**
 * 查询借用详细 + 出借记录 + 出借 + 取消出借 + 归还.
 */
public interface ITuyaPropertyLendingService {

    /**
     * 查询借用详情信息
     * @param orgId 指定的组织ID
     * @param itemId 借物项目ID
     * @param pageNo 当前第几页
     * @param pageSize 每页条数
     * @param callback 详细结果回调
     */
     void getLendingDetail(String orgId,String itemId,int pageNo,int pageSize,ITuyaPropertyResultCallback<TuyaPropertyLendingDetailBean> callback);

    /**
     * 查询借出记录列表
     * @param orgId 指定的组织ID
     * @param itemId 借物项目ID
     * @param pageNo 当前第几页
     * @param pageSize 每页条数
     * @param callback 详细结果回调
     */
    void getLendingRecord(String orgId,String itemId,int pageNo,int pageSize,ITuyaPropertyResultCallback<TuyaPropertyLendingRecordListBean> callback);

    /**
     * 批量操作出借物
     * @param orgId 指定的组织ID
     * @param itemId 借物项目ID
     * @param batchItemIds 批量出借ID
     * @param callback 结果回调
     */
    void lendItems(String orgId,String itemId,String batchItemIds,ITuyaPropertyResultCallback<Boolean> callback);

    /**
     * 批量操作取消出借
     * @param orgId 指定的组织ID
     * @param itemId 借物项目ID
     * @param batchItemIds 批量取消出借ID
     * @param callback 结果回调
     */
    void cancelItems(String orgId,String itemId,String batchItemIds,ITuyaPropertyResultCallback<Boolean> callback);


    /**
     * 批量归还借用物
     * @param orgId 指定的组织ID
     * @param itemId 借物项目ID
     * @param batchItemIds 批量归还借用ID
     * @param callback 结果回调
     */
    void returnItems(String orgId,String itemId,String batchItemIds,ITuyaPropertyResultCallback<Boolean> callback);
}
