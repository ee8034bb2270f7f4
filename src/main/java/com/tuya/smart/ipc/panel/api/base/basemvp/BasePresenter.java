/*
 * Generic MVP presenter that binds a model and a view, forwards lifecycle callbacks to the model,
 * and subscribes to named event-bus channels. Call attachMV first: it attaches the model to the
 * owner's lifecycle, stores the view and owner, then runs the onObserver hook. Subscriptions made
 * while an owner is set follow that owner's lifecycle; the others are stored in
 * liveDataObserverMap so onDestroy can remove them.
 */
package com.tuya.smart.ipc.panel.api.base.basemvp;

import android.annotation.SuppressLint;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.tuya.android.eventbus.TuyaLiveBus;
import com.tuya.android.eventbus.TuyaLiveData;
import com.tuya.smart.ipc.panel.api.base.basemvp.livedata.LiveDataObserver;
import com.tuya.smart.ipc.panel.api.base.basemvp.livedata.ObserverListener;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@SuppressLint("EventBusUsageDetector")
public abstract class BasePresenter<M extends IBaseModel,V> implements ObserverListener, IBasePresenter<M, V> {

    protected V mIView;
    protected M mIModel;
    private String TAG = BasePresenter.class.getSimpleName();
    private LifecycleOwner lifecycleOwner;
    protected Map<TuyaLiveData, Observer> liveDataObserverMap = new ConcurrentHashMap<>();

    @Override
    public void attachMV(V view, M model, LifecycleOwner owner) {
        mIModel = model;
        // model and owner must be non-null, and the model is attached before the view is stored.
        mIModel.attach(owner.getLifecycle());

        mIView = view;
        lifecycleOwner = owner;

        // Runs after lifecycleOwner is set, so observer() calls made from the hook bind to the
        // owner.
        onObserver();
    }

    @Override
    public void detachMV() {
        // mIModel stays set, so later onResume, onPause and onDestroy calls still reach the model.
        mIModel.detach();
        String message = "detachMV: " + getClass().getName();
        mIView = null;
        lifecycleOwner = null;
    }

    protected <T> void observer(final String eventName, Class<T> type) {
        // The default observer passes each event, with its name, back to this presenter as the
        // ObserverListener.
        observer(eventName, type, new LiveDataObserver(eventName, this));
    }

    protected <T> void observer(String eventName, Class<T> type, Observer<? super T> observer) {
        // Without a lifecycle owner the observer is kept so it can be removed in onDestroy()
        if (lifecycleOwner != null) {
            TuyaLiveBus.with(eventName, type).observe(lifecycleOwner,observer);
        }else {
            TuyaLiveData liveData =TuyaLiveBus.with(eventName, type);
            liveDataObserverMap.put(liveData, observer);
            liveData.observeForever(observer);
        }
    }


    @Override
    public void onResume() {
        if (mIModel != null) {
            mIModel.onResume();
        }

    }

    @Override
    public void onPause() {
        if (mIModel != null) {
            mIModel.onPause();
        }
    }

    @Override
    public void onDestroy() {
        if (mIModel != null) {
            mIModel.onDestroy();
        }
        // Only observeForever subscriptions are listed here, because lifecycle-bound ones are
        // removed by LiveData when the owner is destroyed.
        if (liveDataObserverMap!=null&&!liveDataObserverMap.isEmpty()){
            for (Map.Entry<TuyaLiveData, Observer> entry: liveDataObserverMap.entrySet()) {
                TuyaLiveData liveData = entry.getKey();
                Observer observer = entry.getValue();
                liveData.removeObserver(observer);
            }
        }

    }

    protected void onObserver() {
    }

}
