/*
 * Holds the state behind a visitor-detail screen: two ids, the last loaded visitor record, and two
 * LiveData streams that the view observes. The caller must first store a block id and a visitor id
 * with setBlockIdAndVisitorId. After that, loadVisitorDetail fetches the record and confirmVisitor
 * sends a confirmation, each through the same repository. Each request shows a loading indicator,
 * and the success or error callback closes it again. Results reach the view only through postValue
 * on the LiveData fields, never as return values.
 */
package com.tuya.property.visitors.view.model;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.tuya.community.base.mvvm.CommunityBaseViewModel;
import com.tuya.property.android.visitor.bean.TuyaPropertyVisitorBean;
import com.tuya.property.visitors.domain.callback.IVisitorCallback;
import com.tuya.smart.uispecs.component.LoadingHelper;
import com.tuya.smart.utils.StringUtils;
import unnamed.UiSpecsToastUtils;

import unnamed.MessageHelper;
import unnamed.Tracer;
import unnamed.VisitorApi;
import unnamed.VisitorRepositoryDelegate;

/**
 * View model that lives for the screen's lifetime and is built with the Application, so it holds
 * no Activity reference of its own. Methods that show loading UI take a Context per call instead.
 */
public class VisitorInfoDetailViewModel extends CommunityBaseViewModel {

    /**
     * Created once in the constructor and reused for every request. Both the detail load and the
     * confirmation go through this one instance.
     */
    private VisitorRepositoryDelegate repository;

    /**
     * Null until setBlockIdAndVisitorId runs. Every request method checks it first and stops early
     * with a toast if it is blank.
     */
    private String blockId;

    /**
     * Paired with blockId. Both ids must be non-blank, as StringUtils.isBlank decides, before any
     * repository call is made.
     */
    private String visitorId;

    /**
     * Last visitor record received by loadVisitorDetail, or null before any load succeeds. It is
     * public, so a view can read it directly outside the LiveData stream.
     */
    public TuyaPropertyVisitorBean visitorBean;

    /**
     * Receives each loaded visitor through postValue. That makes it safe to feed from a background
     * callback thread. If several values are posted before the main thread runs, observers see
     * only the last one.
     */
    public MutableLiveData<TuyaPropertyVisitorBean> visitorLiveData = new MutableLiveData<>();

    /**
     * Carries the Boolean outcome of confirmVisitor. It is posted as delivered, so a null result
     * reaches observers as null.
     */
    public MutableLiveData<Boolean> resultLiveData = new MutableLiveData<>();

    /**
     * The repository is wired to a fresh VisitorApi here. Nothing else in this class replaces it
     * later.
     */
    public VisitorInfoDetailViewModel(Application application) {
        super(application);
        repository = new VisitorRepositoryDelegate(new VisitorApi());
    }

    /**
     * Fetches the visitor identified by the stored ids. The result is delivered through
     * visitorBean and visitorLiveData, and failures are shown as a message. The context is used
     * only for the loading indicator.
     */
    public void loadVisitorDetail(Context context) {
        // The guard runs before showLoading, so a rejected call leaves no indicator to dismiss.
        // For example, if setBlockIdAndVisitorId was never called, blockId is null, the toast
        // appears, and no request is made.
        if (StringUtils.isBlank(blockId) || StringUtils.isBlank(visitorId)) {
            // The toast uses the application context. It can therefore be shown even if the passed
            // context is no longer usable.
            UiSpecsToastUtils.showToast(getApplication(), "mBlockId or mVisitorId is isBlank");
            return;
        }
        // Once the indicator is shown, both callback paths below must dismiss it. If either path
        // stops calling dismissLoading, the indicator stays on screen.
        LoadingHelper.showLoading(context);
        // The anonymous callback captures this view model, so the results land in its fields.
        repository.getVisitorDetail(blockId, visitorId, new IVisitorCallback() {
            // A plain helper on the callback, not an interface override, and it is reached only
            // from onSuccess. It stores the record, publishes it, and closes the indicator.
            public void handleVisitorDetail(TuyaPropertyVisitorBean visitor) {
                Tracer.record(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.record(0);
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
                Tracer.record(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.mark();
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
                Tracer.mark();
                Tracer.record(0);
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
                Tracer.record(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.record(0);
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
                Tracer.record(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.record(0);
                Tracer.record(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.record(0);
                // The field is assigned before posting. Because postValue dispatches later on the
                // main thread, an observer that reads visitorBean sees the same object it was
                // handed.
                visitorBean = visitor;
                visitorLiveData.postValue(visitor);
                // This dismiss ends the success path. It pairs with the showLoading call made
                // before the request.
                LoadingHelper.dismissLoading();
            }

            @Override
            public void onSuccess(Object result) {
                // The repository hands back an untyped Object, so it is cast here. Any other type
                // would throw ClassCastException before the indicator is dismissed. A null result
                // passes the cast and is posted as null.
                handleVisitorDetail((TuyaPropertyVisitorBean) result);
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
                Tracer.record(0);
                Tracer.record(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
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
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.mark();
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.record(0);
                Tracer.record(0);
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
                Tracer.record(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.record(0);
                Tracer.record(0);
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
                Tracer.record(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.record(0);
                Tracer.record(0);
                Tracer.mark();
                // A message appears only when errorCode has content. TextUtils.isEmpty is true for
                // both null and "", so an error with no code fails silently. The loading indicator
                // is still closed in that case.
                if (!TextUtils.isEmpty(errorCode)) {
                    // The message is shown with the application context, unlike confirmVisitor's
                    // error path, which toasts on the caller's context.
                    MessageHelper.showMessage(getApplication(), errorMessage);
                }
                // This dismiss runs whether or not a message was shown. That keeps the indicator
                // from staying up after any failure.
                LoadingHelper.dismissLoading();
                Tracer.record(0);
                Tracer.record(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.mark();
                Tracer.mark();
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
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
            }
        });
    }

    /**
     * Asks the repository to confirm the stored visitor in the stored block. The Boolean outcome
     * goes to resultLiveData, and any failure appears as a toast on the given context.
     */
    public void confirmVisitor(Context context) {
        // This is the same id guard as the detail load. A rejected call returns before
        // showLoading, so the callbacks below never run and resultLiveData is not updated.
        if (StringUtils.isBlank(blockId) || StringUtils.isBlank(visitorId)) {
            UiSpecsToastUtils.showToast(getApplication(), "mBlockId or mVisitorId is isBlank");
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
            Tracer.record(0);
            Tracer.record(0);
            Tracer.record(0);
            Tracer.mark();
            Tracer.mark();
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
            Tracer.mark();
            Tracer.mark();
            Tracer.record(0);
            Tracer.record(0);
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
            Tracer.mark();
            Tracer.mark();
            Tracer.record(0);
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
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
            return;
        }
        // The indicator is shown only after the guard passes. Both checkVisitor callbacks are
        // responsible for dismissing it.
        LoadingHelper.showLoading(context);
        // The context parameter is captured by this anonymous callback. It stays referenced until
        // the callback runs.
        repository.checkVisitor(blockId, visitorId, new IVisitorCallback() {
            // Publishes the outcome, then closes the indicator. It is called only from onSuccess.
            public void handleConfirmResult(Boolean result) {
                resultLiveData.postValue(result);
                LoadingHelper.dismissLoading();
            }

            @Override
            public void onSuccess(Object result) {
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.record(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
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
                Tracer.mark();
                Tracer.record(0);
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
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.mark();
                // The untyped result is cast to Boolean. A non-Boolean value throws here and skips
                // both the post and the dismiss. A null passes through and is posted unchanged.
                handleConfirmResult((Boolean) result);
                Tracer.mark();
                Tracer.record(0);
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.record(0);
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                // As with the detail load, an empty or null errorCode suppresses the message. For
                // example, onError(null, "timeout") shows nothing but still dismisses loading.
                if (!TextUtils.isEmpty(errorCode)) {
                    // The toast uses the caller's context instead of the application. It relies on
                    // that context still being usable when the response arrives.
                    UiSpecsToastUtils.showToast(context, errorMessage);
                }
                // The failure path dismisses the indicator after the optional toast. It is the
                // counterpart to the showLoading call made before the request.
                LoadingHelper.dismissLoading();
                Tracer.mark();
                Tracer.mark();
                Tracer.record(0);
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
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
                Tracer.mark();
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
            }
        });
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
    }

    /**
     * Must be called before loadVisitorDetail or confirmVisitor. Values are stored without
     * validation, so blank ids are accepted here and rejected only by those methods' guards.
     */
    public void setBlockIdAndVisitorId(String blockId, String visitorId) {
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
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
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
        Tracer.mark();
        Tracer.record(0);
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
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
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
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        // Both ids are overwritten together. A later load or confirm always uses the pair from the
        // most recent call, including one made while an earlier request is still pending.
        this.blockId = blockId;
        this.visitorId = visitorId;
    }
}
