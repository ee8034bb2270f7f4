/*
 * Declares four async lookups for exception-log data. Each takes a request object and returns
 * nothing; the result comes back through a callback typed to its reply. So a caller handles the
 * outcome in onSuccess or onFailure rather than from a return value.
 */
package com.tuya.property.eba.exceptionlog.domain.repository;

import com.tuya.property.eba.exceptionlog.domain.callback.IPropertyExceptionLogResultCallback;

import java.util.ArrayList;

import unnamed.CatalogNode;
import unnamed.DeviceRecord;
import unnamed.ExceptionLogDetail;
import unnamed.ExceptionLogDetailParams;
import unnamed.LabelHolder;
import unnamed.StringHolder;
import unnamed.StringPair;
import unnamed.Bounds;

public interface IExceptionlogRepository {

    void fetchStatistics(StringHolder dataHolder,
                         IPropertyExceptionLogResultCallback<Bounds> callback);

    void fetchSummary(StringPair pairHolder,
                      IPropertyExceptionLogResultCallback<DeviceRecord> callback);

    /**
     * The whole list arrives in one onSuccess call as an ArrayList of nodes.
     */
    void fetchRecordList(LabelHolder params,
                         IPropertyExceptionLogResultCallback<ArrayList<CatalogNode>> callback);

    void fetchDetail(ExceptionLogDetailParams params,
                     IPropertyExceptionLogResultCallback<ExceptionLogDetail> callback);
}
