/*
 * Backs an Android screen for a single block id. parseIntent stores the id from the launching
 * Intent. loadLogs, loadPage and loadDetail each send that id, with any filter values, through one
 * ExceptionLogUseCase and return at once. Each reply arrives later in a callback. On success the
 * callback posts the value to its own LiveData; on failure it shows errMsg as a toast and posts
 * nothing. loadPage also keeps a page cursor that moves before each request and may move back on
 * failure. The setters only store filters for the next loadPage, and openDetail starts the detail
 * Activity for one chosen item under the same block id.
 */
package com.tuya.property.eba.exceptionlog.view.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.tuya.community.base.mvvm.CommunityBaseViewModel;
import com.tuya.property.eba.exceptionlog.data.ExceptionLogRepositoryImpl;
import com.tuya.property.eba.exceptionlog.domain.ExceptionLogUseCase;
import com.tuya.property.eba.exceptionlog.domain.callback.IPropertyExceptionLogResultCallback;
import com.tuya.property.eba.exceptionlog.view.activity.ExceptionLogDetailActivity;

import java.util.ArrayList;

import unnamed.Bounds;
import unnamed.CatalogNode;
import unnamed.DeviceTypeInfo;
import unnamed.ExceptionLogDetail;
import unnamed.ExceptionLogDetailParams;
import unnamed.LabelHolder;
import unnamed.StringHolder;
import unnamed.Tracer;
import unnamed.ToastBuilder;

/**
 * Each instance owns one use case and three LiveData fields, each created once. The getters
 * therefore hand out the same objects for the ViewModel's whole life, and a value posted by any
 * load call reaches whoever observes the matching getter. blockId must be set through parseIntent
 * before any load or openDetail call; until then it is null and goes into every holder and params
 * object as null.
 */
public class ExceptionLogViewModel extends CommunityBaseViewModel {
    /**
     * Assigned only in parseIntent. All three requests and the detail navigation read it at the
     * moment they run, so a call made before parseIntent carries null.
     */
    private String blockId;

    /**
     * type and level start at -1, and -1 is what every page request carries until setType or
     * setLevel replaces it.
     */
    private int type=-1;
    private int level=-1;
    /**
     * keyword, status and owner stay null until their setters run. They, startTime and sortOrder
     * go into ExceptionLogDetailParams exactly as held, with no trimming or default applied here.
     */
    private String keyword;
    private String startTime;
    private String status;
    private String owner;
    private String sortOrder;
    /**
     * Holds the page number most recently sent by loadPage, or one less after a failed next page.
     * It starts at 1 and moves before the request is sent, so a first call with true asks for page
     * 2, not page 1.
     */
    private int pageIndex=1;
    /**
     * Nothing in this class changes it, so every page request asks for 10 items.
     */
    private int pageSize=10;


    /**
     * Written only by loadDetail's success callback.
     */
    private MutableLiveData<Bounds> detailLiveData = new MutableLiveData<>();
    /**
     * Written only by loadPage's success path. Each post replaces the previous value with that one
     * page's result; nothing here merges pages.
     */
    private MutableLiveData<ExceptionLogDetail> resultLiveData = new MutableLiveData<>();
    /**
     * Written only by loadLogs' success path, with the list exactly as the use case returned it.
     */
    private MutableLiveData<ArrayList<CatalogNode>> logsLiveData = new MutableLiveData<>();

    /**
     * One use case per ViewModel, built over a new ExceptionLogRepositoryImpl. All three load
     * methods go through it, and its replies come back only through the callbacks handed to it.
     */
    ExceptionLogUseCase service = new ExceptionLogUseCase(new ExceptionLogRepositoryImpl());


    public ExceptionLogViewModel(Application application) {
        super(application);
    }


    /**
     * Returns the same MutableLiveData every time, the one loadLogs posts into. Because LiveData
     * gives its latest value to a newly active observer, observing after loadLogs has already
     * finished still delivers the list.
     */
    public MutableLiveData<ArrayList<CatalogNode>> getLogs(){
        return logsLiveData;
    }


    /**
     * Wraps blockId in a LabelHolder, hands it to queryLogList and returns before any reply.
     * Calling it again sends a second request with no cancel or de-duplication. Whichever success
     * posts last is the value observers end up holding.
     */
    public void loadLogs(){
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);

        // The holder is built from blockId as it is right now. A later parseIntent changes only
        // requests sent after it, not this one.
        LabelHolder labelHolder = new LabelHolder(blockId);

        service.queryLogList(labelHolder, new IPropertyExceptionLogResultCallback<ArrayList<CatalogNode>>() {


            @Override
            public void onFailure(String errCode, String errMsg) {
                // A failed list request only shows errMsg. logsLiveData is not touched, so
                // observers receive no new value and keep the last list they had, if any.
                ToastBuilder.ToastBuilderProvider.create(getApplication()).setMessage(errMsg).show();
            }

            // Reached from onSuccess below. The list goes to observers unchanged, whether it is
            // empty, has duplicates or is null.
            public void handleList(ArrayList<CatalogNode> result) {
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                // postValue may be called from any thread and delivers to observers on the main
                // thread. If several posts land before that delivery, only the last one is seen.
                logsLiveData.postValue(result);
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
            }


            @Override
            public void onSuccess(ArrayList<CatalogNode> result) {
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                // Success hands the list straight to handleList; no filtering, sorting or copying
                // happens on the way.
                handleList(result);
            }
        });

        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
    }


    /**
     * Sends one page request built from the current filters and returns before the reply. After
     * any setter call, loadPage(true) would ask for the next page number under the new filters.
     * loadPage(false) asks for page 1, because the setters never touch the cursor.
     */
    public void loadPage(boolean nextPage) {
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        // The cursor moves before the request. Starting from 1, two calls with true send pages 2
        // and 3. A failed page 3 moves the cursor back to 2, so the next true sends 3 again. A
        // call with false resets it to 1 before sending.
        pageIndex =nextPage?pageIndex+1:1;
        // Captured so the failure callback can tell whether a newer loadPage call has moved the
        // cursor since this request went out.
        final int requestedPage = pageIndex;
        // Built after the cursor moves, so the pageIndex passed here equals requestedPage. All
        // other fields are read now, so a setter called after this line affects only later
        // requests.
        ExceptionLogDetailParams detailParams = new ExceptionLogDetailParams(blockId,keyword,type,
                level,startTime,status,owner,sortOrder,
                pageIndex,pageSize);
        // The reply comes to this anonymous callback. Success posts the page to resultLiveData;
        // failure shows the message and may roll the cursor back.
        service.queryLogStatistics(detailParams, new IPropertyExceptionLogResultCallback<ExceptionLogDetail>() {

            // Called from onSuccess. It posts the page result as it came, replacing any page
            // posted before.
            public void handleDetail(ExceptionLogDetail result) {
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                resultLiveData.postValue(result);
            }

            // resultLiveData is left as it was, and a failed next page moves pageIndex back.
            @Override
            public void onFailure(String errCode, String errMsg) {
                ToastBuilder.ToastBuilderProvider.create(getApplication()).setMessage(errMsg).show();
                // Rolls back only a next-page request that is still the newest. Example: from
                // cursor 1, true sends page 2, then true sends page 3 before page 2 fails. The
                // failure of page 2 sees pageIndex 3, not 2, and leaves it alone. A failed
                // loadPage(false) never moves the cursor.
                if (nextPage && pageIndex == requestedPage) {
                    pageIndex = requestedPage - 1;
                }
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
            }

            @Override
            public void onSuccess(ExceptionLogDetail result) {
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                // The reply is posted without comparing it to requestedPage. With two pages in
                // flight, the one whose success arrives last is what observers hold.
                handleDetail(result);
            }
        });
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
    }

    /**
     * Wraps blockId in a StringHolder and hands it to queryLogSummary, returning before the reply.
     * Success posts the summary to detailLiveData; failure shows errMsg. Repeated calls each send
     * their own request.
     */
    public void loadDetail(){
        StringHolder stringHolder = new StringHolder(blockId);
        // The callback is bound to this ViewModel's detailLiveData, so the summary lands there no
        // matter which caller started the load.
        service.queryLogSummary(stringHolder, new IPropertyExceptionLogResultCallback<Bounds>() {
            @Override
            public void onSuccess(Bounds result) {
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                // postValue lets this callback run on any thread. The summary reaches observers on
                // the main thread, with only the latest post delivered if several arrive together.
                detailLiveData.postValue(result);
            }

            @Override
            public void onFailure(String errCode, String errMsg) {
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                // On failure detailLiveData keeps any earlier summary, so observers see no change
                // and only the message appears.
                ToastBuilder.ToastBuilderProvider.create(getApplication()).setMessage(errMsg).show();
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
            }
        });
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
    }



    /**
     * Returns the single MutableLiveData that loadPage posts into. A caller holding it can set
     * values itself, and the next successful page then replaces them.
     */
    public MutableLiveData<ExceptionLogDetail> getResultLiveData() {
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        // Always this same instance, so observers attached before a loadPage call still receive
        // its result.
        return resultLiveData;
    }



    /**
     * Returns the LiveData that loadDetail fills. It is the same object for the ViewModel's life,
     * so one observer is enough for any number of loadDetail calls.
     */
    public MutableLiveData<Bounds> getDetailLiveData() {
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();

        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        // Returned as is; callers can also write to it, since it is the mutable type.
        return detailLiveData;
    }

    /**
     * Must run before the load methods and openDetail, because they all read blockId. A missing
     * "block_id" extra leaves blockId null, and a null intent throws at the getStringExtra call.
     */
    public void parseIntent(Intent intent) {
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        // Overwrites any earlier id. Calling it again with another Intent switches later requests
        // to the new block, but leaves the filters, the cursor and the LiveData values as they
        // were.
        blockId = intent.getStringExtra("block_id");
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
    }



    /**
     * Starts the detail Activity for one item of the current block, passing blockId and the item's
     * name. A null item does nothing.
     */
    public void openDetail(Activity activity, DeviceTypeInfo input) {
        // Returns early so getName() is never called on null and no Activity is started.
        if(null==input){
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            return;
        }
        // Only the name is taken from the item. blockId comes from parseIntent, so it is null if
        // parseIntent never ran.
        ExceptionLogDetailActivity.start(activity,blockId,input.getName());
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
    }

    /**
     * Stores the level filter for the next loadPage. Nothing is sent now and the cursor is not
     * reset.
     */
    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * Works like setLevel for type: the value is read only when loadPage builds its params, and -1
     * stays in place until this runs.
     */
    public void setType(int type) {
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        // A request already in flight keeps the type it was built with.
        this.type = type;
    }


    /**
     * Stored as given, null or empty included. It takes effect on the next loadPage and does not
     * reset the cursor.
     */
    public void setKeyword(String keyword) {
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        this.keyword = keyword;
    }

    /**
     * Stored for the next loadPage only; an in-flight request keeps the owner it was built with.
     */
    public void setOwner(String owner) {
        this.owner = owner;
    }

    /**
     * Stored for the next loadPage. Like the other setters it leaves pageIndex alone, so follow it
     * with loadPage(false) to start from page 1.
     */
    public void setStatus(String status) {
        this.status = status;

    }
}
