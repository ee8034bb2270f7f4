/*
 * Exposes four exception-log queries, each of which hands its parameter object and result callback
 * straight to one injected repository without changing either. The only state is that repository,
 * fixed at construction, so the queries can be called in any order and any number of times. Every
 * query is void, so results reach the caller only through the callback passed in, at whatever time
 * the repository delivers them. Two of the queries also run a fixed series of Tracer calls around
 * the repository call.
 */
package com.tuya.property.eba.exceptionlog.domain;

import com.tuya.property.eba.exceptionlog.domain.callback.IPropertyExceptionLogResultCallback;
import com.tuya.property.eba.exceptionlog.domain.repository.IExceptionlogRepository;

import java.util.ArrayList;

import unnamed.CatalogNode;
import unnamed.DeviceRecord;
import unnamed.ExceptionLogDetail;
import unnamed.ExceptionLogDetailParams;
import unnamed.LabelHolder;
import unnamed.StringHolder;
import unnamed.StringPair;
import unnamed.Tracer;
import unnamed.Bounds;

public class ExceptionLogUseCase {

    /**
     * Set once in the constructor and never reassigned. It is not checked for null, so a null
     * repository fails with a NullPointerException only when a query reaches its repository call.
     */
    private final IExceptionlogRepository repository;

    /**
     * The same repository instance serves all four queries, so any state it holds is shared across
     * them.
     */
    public ExceptionLogUseCase(IExceptionlogRepository repository) {
        this.repository = repository;
    }

    /**
     * Runs a fixed series of Tracer calls whose results are not used, then asks the repository for
     * the record list with the label holder and callback unchanged. If any Tracer call throws, the
     * repository is never called and the callback never fires.
     */
    public void queryLogList(LabelHolder labelHolder, IPropertyExceptionLogResultCallback<ArrayList<CatalogNode>> callback) {
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.traceCode(0);
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.traceCode(0);
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.trace();
        // Nothing here wraps the callback, so the caller sees exactly what fetchRecordList
        // reports, for both success and failure.
        repository.fetchRecordList(labelHolder, callback);
    }

    /**
     * Forwards to the repository's fetchDetail, so the callback receives an ExceptionLogDetail.
     * There are no Tracer calls and no checks on the parameters.
     */
    public void queryLogStatistics(ExceptionLogDetailParams paramsBuilder, IPropertyExceptionLogResultCallback<ExceptionLogDetail> callback) {
        repository.fetchDetail(paramsBuilder, callback);
    }

    /**
     * Passes the string pair unchanged to the repository's fetchSummary, whose callback delivers a
     * DeviceRecord.
     */
    public void queryLogDetail(StringPair paramsBuilder, IPropertyExceptionLogResultCallback<DeviceRecord> callback) {
        repository.fetchSummary(paramsBuilder, callback);
    }

    /**
     * Sends the string holder to the repository's fetchStatistics, with Tracer calls both before
     * and after it. The callback receives a Bounds value.
     */
    public void queryLogSummary(StringHolder holder, IPropertyExceptionLogResultCallback<Bounds> callback) {
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.traceCode(0);
        Tracer.traceCode(0);
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.traceCode(0);
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.trace();
        // All Tracer calls above complete before the request is made. The calls below run once
        // fetchStatistics returns, which may be before or after the callback fires, depending on
        // how the repository delivers results.
        repository.fetchStatistics(holder, callback);
        // If fetchStatistics throws, none of the following Tracer calls run.
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.traceCode(0);
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.traceCode(0);
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.traceCode(0);
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.traceCode(0);
    }
}
