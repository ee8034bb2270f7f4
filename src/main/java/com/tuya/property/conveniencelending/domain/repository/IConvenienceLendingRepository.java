/*
 * Declares the lending back-end operations, all of which report through callbacks rather than
 * return values. Three actions take three strings and a plain callback. Two paged queries take two
 * strings, a page number and a size, and deliver a typed bean.
 */
package com.tuya.property.conveniencelending.domain.repository;

import com.tuya.property.conveniencelending.domain.callback.IPropertyCallback;
import com.tuya.property.conveniencelending.domain.callback.IPropertyResultCallback;
import com.tuya.property.conveniencelending.domain.entity.DetailListBean;
import com.tuya.property.conveniencelending.domain.entity.RecordListBean;

public interface IConvenienceLendingRepository {
    void reserveItem(String first, String second, String third, IPropertyCallback callback);

    /**
     * Paging values are passed through as given. For example, the detail query in
     * PropertyLendingService always asks for page 1 with 15 entries.
     */
    void getDetailList(String first, String second, int pageNo, int pageSize, IPropertyResultCallback<DetailListBean> callback);

    void getRecordList(String first, String second, int pageNo, int pageSize, IPropertyResultCallback<RecordListBean> callback);

    void cancelReservation(String first, String second, String third, IPropertyCallback callback);

    void confirmReturn(String first, String second, String third, IPropertyCallback callback);
}
