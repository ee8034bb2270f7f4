/*
 * Offers static entry points that show toast messages and routes all of them through one IToast.
 * Each public method calls getInstance() for the lazily created singleton and then getToast().
 * getToast asks MicroServiceHelper for the ICameraDialogMicroService, naming
 * IPCDefaultDialogMircoServiceImpl as the default, and takes the IToast from its result; a new
 * ToastAdapter is used when that result is null. The overloads differ in how they turn resource
 * ids into text and in which duration, gravity and extra arguments they pass on, and several fix
 * these values themselves. The static singleton field is the only shared state.
 */
package com.tuya.smart.camera.panelimpl.dialog.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.tuya.smart.camera.panelimpl.dialog.IPCDefaultDialogMircoServiceImpl;
import com.tuya.smart.camera.utils.AppUtils;
import com.tuya.smart.ipc.panel.api.base.mircoservice.MicroServiceHelper;
import com.tuya.smart.ipc.panel.api.dialog.IToast;
import com.tuya.smart.ipc.panel.api.dialog.service.AbsCameraDialogMicroService;
import com.tuya.smart.ipc.panel.api.dialog.service.ICameraDialogMicroService;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.Tracer;

/**
 * Has no instance fields, so the singleton carries no state; it exists only so that getToast can
 * be called on an instance.
 */
public class CameraToastUtil {
    /**
     * Null until the first getInstance call; once set, nothing in this class clears or replaces
     * it.
     */
    private static CameraToastUtil toastUtil;

    /**
     * Double-checked creation. The outer null check skips locking once the instance exists, and
     * the inner check under the class lock makes sure that two threads which both saw null assign
     * only one instance.
     */
    private static CameraToastUtil getInstance() {
        if (toastUtil == null) {
            try {
                synchronized (CameraToastUtil.class) {
                    if (toastUtil == null) {
                        toastUtil = new CameraToastUtil();
                    }
                }
            } catch (Throwable e) {
                Tracer.trace();
                Tracer.traceLevel(0);
                Tracer.traceLevel(0);
                Tracer.traceLevel(0);
                Tracer.trace();
                Tracer.traceLevel(0);
                Tracer.trace();
                Tracer.traceLevel(0);
                Tracer.traceLevel(0);
                Tracer.trace();
                Tracer.trace();
                Tracer.traceLevel(0);
                Tracer.trace();
                Tracer.traceLevel(0);
                Tracer.trace();
                Tracer.traceLevel(0);
                Tracer.trace();
                Tracer.traceLevel(0);
                Tracer.traceLevel(0);
                Tracer.trace();
                Tracer.traceLevel(0);
                Tracer.trace();
                Tracer.trace();
                Tracer.traceLevel(0);
                Tracer.trace();
                Tracer.traceLevel(0);
                Tracer.trace();
                Tracer.trace();
                Tracer.traceLevel(0);
                Tracer.trace();
                Tracer.traceLevel(0);
                Tracer.trace();
                // Any Throwable from the locked block is rethrown after the calls above, so the
                // caller sees the original failure, and toastUtil stays unassigned if construction
                // failed.
                throw e;
            }
        }
        // Reads the field into a local once, so the method returns the value seen here even though
        // more statements run before the return.
        CameraToastUtil instance = toastUtil;
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        return instance;
    }

    /**
     * The lookup is rebuilt on every call and nothing is cached, so each toast asks
     * MicroServiceHelper again.
     */
    private static ICameraDialogMicroService getService() {
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.trace();
        // setDefaultServiceImpl is applied before getService in the same chain, so the default
        // class is already part of the lookup that returns the ICameraDialogMicroService.
        ICameraDialogMicroService service = MicroServiceHelper.create(AbsCameraDialogMicroService.class).setDefaultServiceImpl(IPCDefaultDialogMircoServiceImpl.class).getService(ICameraDialogMicroService.class);
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        return service;
    }

    /**
     * Resolves resId with context.getString, so context must not be null here. It then delegates
     * to the String form, which passes duration 0.
     */
    public static void shortToast(Context context, int resId) {
        shortToast(context, context.getString(resId));
    }

    /**
     * The caller supplies no context: the toast uses AppUtils.getContext() and goes to the
     * two-argument IToast.showToast, which chooses its own duration. With ToastAdapter as the
     * provider, that is showToastWithDuration(context, text, 0).
     */
    public static void show(String text) {
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        getInstance().getToast().showToast(AppUtils.getContext(), text);
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
    }

    /**
     * Loads text from resource textResId and a drawable from resource iconResId, then shows them with 0, 17, 0,
     * 0. With ToastAdapter as provider the drawable is dropped and this becomes makeToast(context,
     * text, 0, 17, 0, 0).
     */
    public static void showTipToast(Context context, int textResId, int iconResId) {
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        // Arguments are evaluated left to right, so a bad textResId fails before the icon is
        // loaded. getDrawable resolves iconResId even though ToastAdapter drops the drawable, so
        // an invalid icon id throws Resources.NotFoundException before any toast appears.
        getInstance().getToast().showToast(context, context.getResources().getString(textResId), context.getResources().getDrawable(iconResId), 0, 17, 0, 0);
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
    }

    /**
     * This is the String form that other overloads funnel into. showToast(Context, int) resolves
     * its resource and calls this method, so text shown through either method gets the same
     * duration 1.
     */
    public static void showToast(Context context, String text) {
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        getInstance().getToast().showToast(context, text, 1);
    }

    /**
     * Returns the dialog service's IToast, or a new ToastAdapter when getResult() yields null. The
     * adapter is not stored, so each call that falls back creates a new one.
     */
    public IToast getToast() {
        // getResult() is cast to IToast, so a non-null result of another type raises
        // ClassCastException here instead of reaching the fallback.
        IToast iToast = (IToast) getService().getToast().getResult();
        // Only null triggers the fallback; any IToast the service returns is used as it is.
        if (iToast == null) {
            iToast = new ToastAdapter();
        }
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.trace();
        return iToast;
    }

    /**
     * Passes duration 0 where showToast(Context, String) passes 1. shortToast(Context, int)
     * resolves its resource id and ends up here.
     */
    public static void shortToast(Context context, String text) {
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        getInstance().getToast().showToast(context, text, 0);
    }

    /**
     * The caller supplies both duration and gravity. With ToastAdapter as the provider, they reach
     * makeToast unchanged, followed by offsets 0, 0, so passing gravity 17 matches
     * showToast(context, text, duration).
     */
    public static void showToast(Context context, String text, int duration, int gravity) {
        getInstance().getToast().showToast(context, text, duration, gravity);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
    }

    /**
     * Only the text resource textResId is read. i2 through i6 do not change what is shown, and the toast
     * uses the same 1 as showToast(Context, String).
     */
    public static void showTipToast(Context context, int textResId, int i2, int i3, int i4, int i5, int i6) {
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
        // Unlike showToast(Context, int), this calls getString on context with no null check, so
        // context must not be null.
        getInstance().getToast().showToast(context, context.getString(textResId), 1);
    }

    /**
     * The only overload that tolerates a null context: it substitutes the application context from
     * AppUtils before resolving resource resId.
     */
    public static void showToast(Context context, int resId) {
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
        // A null context is replaced before getString runs, because calling getString on null
        // would throw a NullPointerException.
        if (context == null) {
            context = AppUtils.getContext();
        }
        // The context passed on may be the substituted one. The resolved text goes through
        // showToast(Context, String), so duration 1 applies.
        showToast(context, context.getString(resId));
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
    }

    /**
     * duration goes to the provider unchanged. For example, duration 0 here gives the same call as
     * shortToast(context, text), and duration 1 the same as showToast(context, text).
     */
    public static void showToast(@NotNull Context context, @NotNull String text, int duration) {
        getInstance().getToast().showToast(context, text, duration);
    }

    /**
     * The drawable and the four ints are not forwarded. Only the text is shown, with 1, as in
     * showToast(Context, String), and a null text is passed on as is.
     */
    public static void showToast(@NotNull Context context, @Nullable String text, @Nullable Drawable drawable, int duration, int gravity, int xOffset, int yOffset) {
        getInstance().getToast().showToast(context, text, 1);
    }
}
