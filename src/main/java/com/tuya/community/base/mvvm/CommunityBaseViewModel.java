/*
 * Gives view models a set of LiveData channels that a page observes: loading and empty-view flags,
 * toasts, page finish, navigation requests and one-off events. The show, finish, navigate and post
 * methods all go through send, so they can be called from any thread. Toasts, navigation and
 * one-off events are wrapped in ConsumableEvent so that a redelivered value is handled once.
 * Loading, empty and finish values are plain and are redelivered to new observers. The lifecycle
 * callbacks are empty hooks for subclasses.
 */
package com.tuya.community.base.mvvm;

import android.app.Application;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.tuya.community.base.mvvm.bean.ToastEvent;

import unnamed.ToastType;

/**
 * Base of the screens' view models: the events the bases (MvvmBindingActivity, CommunityVMBaseFragment)
 * observe for loading, empty view, toasts, closing, navigation and one-off events. The view model also
 * receives the lifecycle of the screen that observes it.
 */
public class CommunityBaseViewModel extends AndroidViewModel implements ViewModelLifecycle {
    /**
     * Holds the last flag sent, so a page that starts observing after a rotation gets it again.
     */
    private final MutableLiveData<Boolean> loadingEvent = new MutableLiveData<>();
    private final MutableLiveData<Boolean> emptyViewEvent = new MutableLiveData<>();
    private final MutableLiveData<ConsumableEvent<ToastEvent>> toastEvent = new MutableLiveData<>();
    private final MutableLiveData<Object> finishPageEvent = new MutableLiveData<>();
    private final MutableLiveData<ConsumableEvent<Object>> navigateEvent = new MutableLiveData<>();
    private final MutableLiveData<ConsumableEvent<Object>> singleEvent = new MutableLiveData<>();

    public CommunityBaseViewModel(@NonNull Application application) {
        super(application);
    }

    /** A factory that hands the given, already made view model to ViewModelProvider. */
    public static ViewModelProvider.Factory factory(final ViewModel viewModel) {
        // create ignores modelClass and returns the given instance with an unchecked cast, so the
        // provider keeps that exact object. A modelClass the instance does not match fails only
        // where the caller uses the result.
        return new ViewModelProvider.Factory() {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) viewModel;
            }
        };
    }

    public MutableLiveData<Boolean> getLoadingEvent() {
        return loadingEvent;
    }

    public MutableLiveData<Boolean> getEmptyViewEvent() {
        return emptyViewEvent;
    }

    public MutableLiveData<ConsumableEvent<ToastEvent>> getToastEvent() {
        return toastEvent;
    }

    public MutableLiveData<Object> getFinishPageEvent() {
        return finishPageEvent;
    }

    public MutableLiveData<ConsumableEvent<Object>> getNavigateEvent() {
        return navigateEvent;
    }

    public MutableLiveData<ConsumableEvent<Object>> getSingleEvent() {
        return singleEvent;
    }

    public void showLoadingView(boolean show) {
        send(loadingEvent, show);
    }

    public void showEmptyView(boolean show) {
        send(emptyViewEvent, show);
    }

    public void showToastView(String text) {
        send(toastEvent, new ConsumableEvent<>(new ToastEvent(ToastType.NORMAL, text)));
    }

    public void showSuccessView(String text) {
        send(toastEvent, new ConsumableEvent<>(new ToastEvent(ToastType.SUCCESS, text)));
    }

    public void showErrorView(String text) {
        send(toastEvent, new ConsumableEvent<>(new ToastEvent(ToastType.ERROR, text)));
    }

    public void showAlarmView(String text) {
        send(toastEvent, new ConsumableEvent<>(new ToastEvent(ToastType.ALARM, text)));
    }

    public void finishPage() {
        // The value sent is null; observers react to the change itself, not to its content.
        send(finishPageEvent, null);
    }

    public void navigate(NavigationRequest request) {
        send(navigateEvent, new ConsumableEvent<>(request));
    }

    public void postSingleEvent(Object event) {
        send(singleEvent, new ConsumableEvent<>(event));
    }

    private static <T> void send(MutableLiveData<T> data, T value) {
        // On the main thread, setValue delivers at once and in order. From any other thread,
        // postValue hands the value to the main thread, where only the last of several quick posts
        // is delivered.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            data.setValue(value);
        } else {
            data.postValue(value);
        }
    }

    /**
     * These lifecycle hooks do nothing here; subclasses override the ones they need.
     */
    @Override
    public void onAny(LifecycleOwner owner, Lifecycle.Event event) {
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }
}
