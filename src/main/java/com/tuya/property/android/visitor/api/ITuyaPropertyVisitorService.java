package com.tuya.property.android.visitor.api;

import com.tuya.property.android.callback.ITuyaPropertyResultCallback;
import com.tuya.property.android.visitor.bean.TuyaPropertyCarBean;
import com.tuya.property.android.visitor.bean.TuyaPropertyVisitorAccessListBean;
import com.tuya.property.android.visitor.bean.TuyaPropertyVisitorBean;
import com.tuya.property.android.visitor.bean.TuyaPropertyVisitorHomeTreeBean;
import com.tuya.property.android.visitor.bean.TuyaPropertyVisitorListBean;
import com.tuya.property.android.visitor.bean.TuyaPropertyVisitorReasonBean;
import com.tuya.property.android.visitor.bean.TuyaPropertyVisitorStatisticsBean;

import java.util.ArrayList;

/**
 * 访客管理接口定义
 */
public interface ITuyaPropertyVisitorService {


    /**
     * 创建访客通行证
     * @param visitorVName 访客名称
     * @param visitorTel 访客电话
     * @param visitorPlate 车牌
     * @param visitorParkingId  车位id
     * @param doorIds 门id
     * @param visitorStartTime 起始时间
     * @param visitorEndTime 结束时间
     * @param visitKerIds 访问者住户信息
     * @param visitorGroupId 访客组id
     * @param carType 车辆类型
     * @param reason 创建理由
     * @param callback 回调结果信息
     */
    void createVisitorPassWithCommunityId(String visitorVName, String visitorTel, String visitorPlate, int visitorParkingId, String doorIds,
                                          long visitorStartTime, long visitorEndTime, String visitKerIds,
                                          String visitorGroupId, String carType, int permit, String reason, int area, ITuyaPropertyResultCallback<String> callback);

    /**
     * 获取访客记录列表
     * @param bizId  业务Id
     * @param bizType 业务类型
     * @param pageNum 页码
     * @param pageSize 每页展示数量
     * @param callback 返回访客列表信息
     */
    void getVisitorRecordListWithCommunityId(String bizId, String bizType, int pageNum, int pageSize, int state, ITuyaPropertyResultCallback<TuyaPropertyVisitorListBean> callback);

    /**
     * 获取访客列表数据统计
     * @param bizId 业务id
     * @param callback 回调信息
     */
    void getVisitorDataStatisticsWithCommunityId(String bizId, ITuyaPropertyResultCallback<TuyaPropertyVisitorStatisticsBean> callback);

    /**
     * Loads the reason list for the given business type. The result arrives through the callback
     * as an ArrayList.
     */
    void getVisitorReasonListWithCommunityId(String bizType, ITuyaPropertyResultCallback<ArrayList<TuyaPropertyVisitorReasonBean>> callback);

    /**
     * The visitorId selects one pass within the business bizId, and its detail arrives through the
     * callback.
     */
    void getVisitorPassDetailWithCommunityId(String bizId,String visitorId,ITuyaPropertyResultCallback<TuyaPropertyVisitorBean>callback);

    void getVisitorCarConfigWithCommunityId(String bizId,ITuyaPropertyResultCallback<TuyaPropertyCarBean>callback);

    /**
     * Takes a space tree id rather than a community business id, unlike the other methods here.
     */
    void getVisitorHouseListWithSpaceTreeId(String treeid,ITuyaPropertyResultCallback<ArrayList<TuyaPropertyVisitorHomeTreeBean>>callback);

    /**
     * Paged in the same way as the record list: pageNum and pageSize select the page to return.
     */
    void getVisitorAccessRecordsListWithCommunityId(String bizId,String userId, int pageNum,int pageSize,ITuyaPropertyResultCallback<TuyaPropertyVisitorAccessListBean>callback);

    /**
     * Here visitorCode comes before bizId, the reverse of the order used elsewhere. Both are
     * String, so swapping them still compiles.
     */
    void deleteVisitorPassWithCommunityId(String visitorCode,String bizId,ITuyaPropertyResultCallback<Boolean> callback);

}
