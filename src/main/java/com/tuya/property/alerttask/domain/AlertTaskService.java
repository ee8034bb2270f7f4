/*
 * Routes four alert-task operations to an IAlertTaskRepository given at construction: confirming a
 * task, fetching a paged task list, fetching one exception's detail, and fetching a count. Each
 * caller's arguments and callback are passed through unchanged. Every public method returns void,
 * so results reach the caller only through the callback. When the repository is null, a method
 * makes no repository call, and this class never invokes the callback, so the caller gets no
 * answer from it. The Tracer.mark and Tracer.record(0) calls run in every method whether or not a
 * repository is present.
 */
package com.tuya.property.alerttask.domain;

import com.tuya.property.workorder.repo.api.IPropertyResultCallback;
import com.tuya.property.alerttask.domain.entity.AlertTaskDealStatus;
import com.tuya.property.alerttask.domain.entity.AlertTaskListBean;
import com.tuya.property.alerttask.domain.entity.ExceptionDetailBean;
import com.tuya.property.alerttask.domain.repository.IAlertTaskRepository;

import unnamed.Tracer;

/**
 * Forwards alert task requests to the repository when one is set.
 * The Tracer calls around each request are kept in their original order.
 */
public class AlertTaskService {

    /**
     * Assigned once in the constructor and never reassigned. It may be null, and each method
     * checks that before use, so a service built with null makes no repository calls.
     */
    private final IAlertTaskRepository repository;

    /**
     * Accepts null without complaint. A missing repository only shows up later, when a method call
     * skips the repository.
     */
    public AlertTaskService(IAlertTaskRepository repository) {
        this.repository = repository;
    }

    /**
     * Passes the four arguments to dealAlertTask2 in the same order, and the Boolean outcome
     * arrives through the callback. Unlike the other three methods, the repository call here comes
     * first, ahead of every Tracer call.
     */
    public void confirmTask(String houseId, String resultId, String eventResult, IPropertyResultCallback<Boolean> callback) {
        if (repository != null) {
            repository.dealAlertTask2(houseId, resultId, eventResult, callback);
        }
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
    }

    /**
     * pageNum and pageSize go to getAlertTaskList2 exactly as given. Nothing here checks their
     * range, so zero, negative or oversized pages are left for the repository to handle. The
     * repository is reached only after the long run of Tracer calls above it has finished. If one
     * of those calls throws, the request is never sent.
     */
    public void getTaskList(String houseId, AlertTaskDealStatus status, int pageNum, int pageSize, IPropertyResultCallback<AlertTaskListBean> callback) {
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        // This is the same null guard as in the other methods. With no repository, the callback
        // stays uncalled, and the Tracer calls below still run.
        if (repository != null) {
            repository.getAlertTaskList2(houseId, status, pageNum, pageSize, callback);
        }
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
    }

    /**
     * Looks up a single exception by house id and result id. It forwards to a repository method of
     * the same name, while the confirm and list calls map to differently named repository methods.
     */
    public void getExceptionDetail(String houseId, String resultId, IPropertyResultCallback<ExceptionDetailBean> callback) {
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        // Between the two runs of Tracer calls, this guard decides whether the callback can ever
        // be answered for this request.
        if (repository != null) {
            repository.getExceptionDetail(houseId, resultId, callback);
        }
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
    }

    /**
     * Forwards houseId and the callback to getAlertCount, and the Integer count arrives through
     * the callback. houseId is not checked for null or empty here.
     */
    public void getTaskCount(String houseId, IPropertyResultCallback<Integer> callback) {
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        // As in the other methods, a null repository skips only this call, and the trailing Tracer
        // calls still run.
        if (repository != null) {
            repository.getAlertCount(houseId, callback);
        }
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
    }
}
