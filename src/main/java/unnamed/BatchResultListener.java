/*
 * Receives the reply to the batched device and product request and routes it. A failure goes
 * straight to the caller's callback with the server's error code and message. A success is handed
 * to a ParseResultTask, so that CommunityDeviceApi.handleBatchResults parses the replies away from
 * the thread that delivered them. The listener keeps the API object and callback it was built with
 * and passes both on unchanged; loadDevicesAndProducts creates a new one for each call. The two
 * Business.ResultListener entry points only cast the payload and delegate to the handle methods.
 */
package unnamed;

import android.os.AsyncTask;

import com.tuya.property.android.callback.ISuccessFailureCallback;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.bean.ApiResponeBean;
import com.tuya.smart.android.network.http.BusinessResponse;

import java.util.ArrayList;

/**
 * Implements the raw Business.ResultListener, so the payload arrives as Object and is cast here.
 * The batch request it listens to is sent through asyncArrayList with ApiResponeBean elements, so
 * a success payload is expected to be an ArrayList of those.
 */
class BatchResultListener
        implements Business.ResultListener {

    /**
     * The API whose handleBatchResults parses a successful batch; ParseResultTask reads this field
     * instead of holding its own reference.
     */
    final CommunityDeviceApi api;
    /**
     * The caller's callback, which gets onFailure directly or onSuccess after parsing. It may be
     * null; each use checks for that first, so a null callback silently drops the outcome.
     */
    final ISuccessFailureCallback callback;

    BatchResultListener(CommunityDeviceApi api, ISuccessFailureCallback callback) {
        this.api = api;
        this.callback = callback;
    }

    /**
     * Only the BusinessResponse is read; the reply list and the string argument are ignored. The
     * caller therefore learns the error code and message but not which API in the batch failed.
     */
    public void handleFailure(BusinessResponse resp, ArrayList<ApiResponeBean> respeRespeBeanlist, String s1) {
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        // Unlike the success path, nothing is parsed, queued or delayed before the callback runs.
        if (callback != null) callback.onFailure(resp.getErrorCode(), resp.getErrorMsg());
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
    }

    /**
     * Does not parse inline. The reply list is passed by reference to a task, so the JSON parsing
     * and the plugin updates run off this thread.
     */
    public void handleSuccess(BusinessResponse resp, ArrayList<ApiResponeBean> respeRespeBeanlist, String s1) {
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        // AsyncTask.execute(Runnable) queues the task on AsyncTask's shared serial executor, so
        // consecutive batch replies are parsed one after another rather than in parallel. The
        // callback's onSuccess is later posted back to the main thread by handleBatchResults.
        AsyncTask.execute(new ParseResultTask(this, respeRespeBeanlist));
    }

    /**
     * The cast assumes the payload is an ArrayList; a null payload casts without error, and
     * handleFailure never reads it anyway.
     */
    @Override
    public void onFailure(BusinessResponse bizResp, Object obj, String s) {
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        handleFailure(bizResp, (ArrayList) obj, s);
    }

    /**
     * The payload is cast to a raw ArrayList of ApiResponeBean entries and passed on unchanged;
     * the string argument is forwarded, but handleSuccess does not use it.
     */
    @Override
    public void onSuccess(BusinessResponse bizResp, Object obj, String s) {
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        handleSuccess(bizResp, (ArrayList) obj, s);
    }
}
