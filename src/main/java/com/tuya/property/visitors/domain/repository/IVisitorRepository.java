package com.tuya.property.visitors.domain.repository;

import com.tuya.property.android.visitor.bean.TuyaPropertyVisitorAccessListBean;
import com.tuya.property.android.visitor.bean.TuyaPropertyVisitorBean;
import com.tuya.property.android.visitor.bean.TuyaPropertyVisitorStatisticsBean;
import com.tuya.property.visitors.domain.bean.VisitorResponseBean;
import com.tuya.property.visitors.domain.callback.IVisitorCallback;
import com.tuya.property.visitors.domain.request.RecordingListRequest;
import com.tuya.property.visitors.domain.request.VisitorListRequest;

/**
 * The visitors of a project: statistics, the list by status or name, one pass, its access records,
 * and deleting a pass that is still waiting (checkVisitor).
 */
public interface IVisitorRepository {
    void getVisitorStatistics(String spaceId, IVisitorCallback<TuyaPropertyVisitorStatisticsBean> callback);

    void checkVisitor(String spaceId, String appId, IVisitorCallback<Boolean> callback);

    void getRecordingList(RecordingListRequest request, IVisitorCallback<TuyaPropertyVisitorAccessListBean> callback);

    void getVisitorList(VisitorListRequest request, IVisitorCallback<VisitorResponseBean> callback);

    void getVisitorDetail(String spaceId, String id, IVisitorCallback<TuyaPropertyVisitorBean> callback);

    void onDestroy();
}
