package com.tuya.property.visitors.domain.repository;

import com.tuya.property.android.visitor.bean.TuyaPropertyCarBean;
import com.tuya.property.android.visitor.bean.TuyaPropertyVisitorHomeTreeBean;
import com.tuya.property.android.visitor.bean.TuyaPropertyVisitorReasonBean;
import com.tuya.property.visitors.domain.callback.IVisitorCallback;
import com.tuya.property.visitors.domain.request.VisitorAddRequest;

import java.util.ArrayList;

/**
 * What registering a visitor needs: adding the pass, the visit reasons, the houses of the project
 * and whether the project has visitor parking.
 */
public interface IVisitorInputRepository {
    void addVisitor(VisitorAddRequest request, IVisitorCallback<String> callback);

    void getVisitorReasons(String houseId, IVisitorCallback<ArrayList<TuyaPropertyVisitorReasonBean>> callback);

    void getHomeTree(String houseId, IVisitorCallback<ArrayList<TuyaPropertyVisitorHomeTreeBean>> callback);

    void getCarInfo(String carNo, IVisitorCallback<TuyaPropertyCarBean> callback);

    void onDestroy();
}
