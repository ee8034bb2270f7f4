/*
 * Declares the native side of the toasts, modals, loading indicator and action sheets that a page
 * asks for. Every method takes two channel callbacks: one for the success result and one for
 * errors. showModal and showActionSheet type their success result with a ModalCallback or an
 * ActionSheetCallback. The other methods return a bare TYPluginResult. The hide methods take
 * nothing but the two callbacks, so each acts on whatever toast or loading indicator is showing.
 */
package com.tuya.smart.plugin.tyuniinteractionmanager;

import com.tuya.android.universal.base.ITYUniChannelCallback;
import com.tuya.android.universal.base.TYPluginResult;
import com.tuya.smart.plugin.tyuniinteractionmanager.bean.ActionSheet;
import com.tuya.smart.plugin.tyuniinteractionmanager.bean.ActionSheetCallback;
import com.tuya.smart.plugin.tyuniinteractionmanager.bean.LoadingBean;
import com.tuya.smart.plugin.tyuniinteractionmanager.bean.ModalBean;
import com.tuya.smart.plugin.tyuniinteractionmanager.bean.ModalCallback;
import com.tuya.smart.plugin.tyuniinteractionmanager.bean.ToastBean;

/**
 * Toasts, modals, loading and action sheets that a mini-app page asks for.
 */
public interface ITYUniInteractionManagerSpec {
    /**
     * The toast's text, duration and image or icon come from ToastBean.
     */
    void showToast(ToastBean toast, ITYUniChannelCallback<TYPluginResult> callbackContext, ITYUniChannelCallback<TYPluginResult> errorCallbackContext);

    void hideToast(ITYUniChannelCallback<TYPluginResult> callbackContext, ITYUniChannelCallback<TYPluginResult> errorCallbackContext);

    /**
     * The success result carries a ModalCallback whose confirm and cancel flags describe how the
     * dialog was closed.
     */
    void showModal(ModalBean modal, ITYUniChannelCallback<TYPluginResult<ModalCallback>> callbackContext, ITYUniChannelCallback<TYPluginResult> errorCallbackContext);

    /**
     * LoadingBean.mask is passed with the title, so the caller decides whether a mask is used.
     */
    void showLoading(LoadingBean loading, ITYUniChannelCallback<TYPluginResult> callbackContext, ITYUniChannelCallback<TYPluginResult> errorCallbackContext);

    void hideLoading(ITYUniChannelCallback<TYPluginResult> callbackContext, ITYUniChannelCallback<TYPluginResult> errorCallbackContext);

    /**
     * The success result carries an ActionSheetCallback whose tapIndex refers to an entry of
     * actionSheet.itemList.
     */
    void showActionSheet(ActionSheet actionSheet, ITYUniChannelCallback<TYPluginResult<ActionSheetCallback>> callbackContext, ITYUniChannelCallback<TYPluginResult> errorCallbackContext);
}
