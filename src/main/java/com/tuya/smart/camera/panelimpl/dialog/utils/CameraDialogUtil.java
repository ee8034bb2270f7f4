/*
 * Keeps one lazily created instance that builds camera-panel dialogs. Each getter fills a
 * DialogBuilder with texts, flags and a wrapped click listener, then has the dialog micro-service
 * create the dialog. It then passes the dialog through attachLifecycle, forwards dismissal to the
 * builder, applies canCancel and turns off cancel-on-touch-outside. showLoadingDialog and
 * hideLoadingDialog share the loadingDialog field, so at most one loading dialog is tracked at a
 * time. A new show replaces the tracked dialog on the Activity's UI thread.
 */
package com.tuya.smart.camera.panelimpl.dialog.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import com.tuya.smart.camera.panelimpl.dialog.IPCDefaultDialogMircoServiceImpl;
import com.tuya.smart.camera.utils.L;
import com.tuya.smart.ipc.panel.api.base.mircoservice.MicroServiceHelper;
import com.tuya.smart.ipc.panel.api.dialog.DialogBuilder;
import com.tuya.smart.ipc.panel.api.dialog.ICameraDialogInterface;
import com.tuya.smart.ipc.panel.api.dialog.IDialog;
import com.tuya.smart.ipc.panel.api.dialog.IProgressDialog;
import com.tuya.smart.ipc.panel.api.dialog.service.AbsCameraDialogMicroService;
import com.tuya.smart.ipc.panel.api.dialog.service.ICameraDialogMicroService;

public class CameraDialogUtil implements ICameraDialogInterface {

    /**
     * Shared instance, null until the first getInstance call creates it.
     */
    private static CameraDialogUtil dialogUtil;
    private String TAG="CameraDialogUtil";

    /**
     * The first null check skips the lock once the instance exists. The second check, inside the
     * lock, stops two threads that both saw null from each creating an instance.
     */
    public static CameraDialogUtil getInstance() {
        if (dialogUtil == null) {
            synchronized (CameraDialogUtil.class) {
                if (dialogUtil == null) {
                    dialogUtil = new CameraDialogUtil();
                }
            }
        }
        return dialogUtil;
    }

    /**
     * Loading dialog opened by showLoadingDialog. hideLoadingDialog resets it to null, but only
     * when it was showing and dismiss did not throw.
     */
    private IDialog loadingDialog = null;

    /**
     * Builds the service lookup on every call, naming IPCDefaultDialogMircoServiceImpl as the
     * default implementation, and returns the ICameraDialogMicroService it yields.
     */
    private ICameraDialogMicroService getService() {
        return MicroServiceHelper.create(AbsCameraDialogMicroService.class).setDefaultServiceImpl(IPCDefaultDialogMircoServiceImpl.class).getService(ICameraDialogMicroService.class);
    }

    /**
     * Routes every dismissal of the dialog to builder.onDismiss, so the builder is told however
     * the dialog closes.
     */
    private void setDismissListener(IDialog dialog, DialogBuilder builder){
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                builder.onDismiss();
            }
        });
    }

    /**
     * Returns the dialog unchanged when dismissOnPause is off or the builder is already attached.
     * Otherwise it rebuilds the dialog through the builder. For example, dismissOnPause=true with
     * hasAttachLifecycle=false rebuilds it, while dismissOnPause=false returns it as is. A null
     * dialog is also handed to the builder, with null, and the builder's result is returned.
     */
    private<T extends IDialog> T attachLifecycle(DialogBuilder builder, T dialog, boolean isProgress){
        if(dialog != null){
            if(!builder.isDismissOnPause()||builder.isHasAttachLifecycle()){
                // Reaching this line with dismissOnPause true means the builder was already
                // attached, which is why the message depends only on that flag.
                L.d(TAG,builder.isDismissOnPause()? "had attachLifecycle":"don't need attachLifecycle");
                return dialog;
            }
            L.d(TAG,"attachLifecycle isProgress="+isProgress);
            // Progress dialogs are passed whole to buildProgressDialog. Other dialogs pass the
            // inner object from getDialog() to buildDialog. The cast back to T is unchecked.
            return (T) (isProgress ? builder.buildProgressDialog((IProgressDialog) dialog) : builder.buildDialog(dialog.getDialog()));
        }
        L.e(TAG,"attachLifecycle but dialog is null  with isProgress="+isProgress);
        return (T) (isProgress ? builder.buildProgressDialog((IProgressDialog) null) : builder.buildDialog(null));
    }

    /**
     *
     * @param title 标题
     * @param content 内容
     * @param listener 点击事件
     */
    @Override
    public IDialog getConfirmAndCancelDialog(Context context, String title, String content,  String confirm,String cancel,boolean canCancel, boolean dismissOnPause, final DialogBuilder.DialogClick listener) {
        // The wrapper passes clicks to the caller's listener. When the listener is null, each
        // click returns true without further action.
        DialogBuilder builder = DialogBuilder.create(context, DialogBuilder.TYPE.TYPE_CONFIRM_CANCEL).setTitle(title).setContent(content).setConfirm(confirm).setCancel(cancel).setDismissOnPause(dismissOnPause)
                .setClickListener(new DialogBuilder.DialogClick(){
                    @Override
                    public boolean onClick(DialogBuilder builder, DialogBuilder.CLICK click) {
                        if(listener!=null){
                            return listener.onClick(builder, click);
                        }
                        return true;
                    }
                });
        // The service wraps the created dialog in a result object, and getResult() is cast to
        // IDialog.
        IDialog dialog = (IDialog) getService().getConfirmAndCancelDialog(builder).getResult();
        dialog=attachLifecycle(builder,dialog,false);
        setDismissListener(dialog,builder);
        // canCancel decides whether the dialog can be cancelled, while the next line stops touches
        // outside from cancelling it.
        dialog.setCancelable(canCancel);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     *
     * @param title 二级标题
     * @param content 内容
     * @param confirm 确认按钮文案
     * @param listener 点击事件
     */
    @Override
    public IDialog getConfirmDialog(Context context, String title, String content, String confirm,boolean canCancel, boolean dismissOnPause, final DialogBuilder.DialogClick listener) {
        DialogBuilder builder = DialogBuilder.create(context, DialogBuilder.TYPE.TYPE_CONFIRM).setTitle(title).setContent(content).setConfirm(confirm).setDismissOnPause(dismissOnPause).setClickListener(new DialogBuilder.DialogClick() {
            @Override
            public boolean onClick(DialogBuilder builder, DialogBuilder.CLICK click) {
                if (listener != null) {
                    return listener.onClick(builder, click);
                }
                return true;
            }
        });
        IDialog dialog = (IDialog) getService().getConfirmDialog(builder).getResult();
        dialog=attachLifecycle(builder,dialog,false);
        setDismissListener(dialog,builder);
        dialog.setCancelable(canCancel);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * 输入框弹窗
     * @param title 标题
     * @param hint 输入框占位符
     * @param confirm 确认按钮文案
     * @param cancel 取消按钮文案
     * @param inputClick 输入框点击事件
     */
    @Override
    public IDialog getInputDialog(Context context, String title, String hint,String content, String confirm, String cancel,boolean canCancel, boolean dismissOnPause, final DialogBuilder.InputDialogClick<String> inputClick) {
        // Uses the raw-type constructor instead of DialogBuilder.create. inputClick is stored as
        // given and is not wrapped, so a null listener reaches the builder unchanged.
        DialogBuilder<String> dialogBuilder = new DialogBuilder(context,DialogBuilder.TYPE.TYPE_INPUT_EDIT);
        dialogBuilder.setTitle(title).setHintTxt(hint).setContent(content).setConfirm(confirm).setCancel(cancel).setInputDialogClick(inputClick).setDismissOnPause(dismissOnPause);
        IDialog dialog = (IDialog) getService().getInputDialog(dialogBuilder).getResult();
        dialog=attachLifecycle(dialogBuilder,dialog,false);
        setDismissListener(dialog,dialogBuilder);
        dialog.setCancelable(canCancel);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * 获取中性弹窗
     * @param title 二级标题
     * @param content 内容
     */
    @Override
    public IDialog getLoadingDialog(Context context, String title, String content, boolean canCancel,boolean dismissOnPause) {
        // Loading dialogs get no click listener, only title, content and the dismissOnPause flag.
        DialogBuilder builder = DialogBuilder.create(context, DialogBuilder.TYPE.TYPE_LOADING).setTitle(title).setContent(content).setDismissOnPause(dismissOnPause);
        IDialog dialog = (IDialog) getService().getLoadingDialog(builder).getResult();
        dialog=attachLifecycle(builder,dialog,false);
        setDismissListener(dialog,builder);
        dialog.setCancelable(canCancel);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * 获取进度度通用弹窗
     * @param content 取消按钮文案
     * @param listener 点击事件
     */
    @Override
    public IProgressDialog getProgressDialog(Context context,String content, boolean progressStyle, boolean canCancel, boolean dismissOnPause, final DialogBuilder.DialogClick listener) {
        // The content argument becomes the cancel-button text, and no title is set.
        DialogBuilder builder = DialogBuilder.create(context, DialogBuilder.TYPE.TYPE_PROGRESS).setDismissOnPause(dismissOnPause).setCancel(content).setClickListener(new DialogBuilder.DialogClick(){
            @Override
            public boolean onClick(DialogBuilder builder, DialogBuilder.CLICK click) {
                if(listener!=null){
                    return listener.onClick(builder, click);
                }
                return true;
            }
        });
        // progressStyle goes to the service alongside the builder. isProgress=true makes
        // attachLifecycle rebuild through buildProgressDialog, keeping the IProgressDialog type.
        IProgressDialog dialog = (IProgressDialog)getService().getProgressDialog(builder,progressStyle).getResult();
        dialog=(IProgressDialog) attachLifecycle(builder,dialog,true);
        setDismissListener(dialog,builder);
        dialog.setCancelable(canCancel);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * 获取单选弹窗
     * @param title 标题
     * @param items 条目 string []
     * @param listener 点击事件
     */
    @SuppressWarnings("unchecked")
    @Override
    public IDialog getSingleChooseDialog(Context context, String title, String content, String[] items, boolean canCancel, boolean dismissOnPause, final DialogBuilder.DialogItemClick<String> listener) {
        // The wrapper forwards both plain clicks and item clicks. An item click carries the chosen
        // index and its string. With a null listener both methods return true.
        DialogBuilder<String> builder = new DialogBuilder<>(context,DialogBuilder.TYPE.TYPE_LIST).setTitle(title).setContent(content).setDismissOnPause(dismissOnPause).setItemClick(new DialogBuilder.DialogItemClick<String>(){
            @Override
            public boolean onClick(DialogBuilder builder, DialogBuilder.CLICK click) {
                if(listener!=null){
                    return listener.onClick(builder, click);
                }
                return true;
            }

            @Override
            public boolean onItemClick(DialogBuilder builder, DialogBuilder.CLICK click, int index, String s) {
                if(listener!=null){
                    return listener.onItemClick(builder, click, index, s);
                }
                return true;
            }
        });
        // The items array is passed to the service separately, not stored on the builder.
        IDialog dialog = (IDialog) getService().getListChooseDialog(builder,items).getResult();
        dialog=attachLifecycle(builder,dialog,false);
        setDismissListener(dialog,builder);
        dialog.setCancelable(canCancel);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * A tracked dialog that is not showing is neither dismissed nor cleared here. Any exception
     * from dismiss is printed and swallowed, leaving the field set.
     */
    public void hideLoadingDialog() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only an Activity is accepted, and any other Context throws IllegalArgumentException. A
     * finishing Activity causes a silent return. Dialog creation and show run through
     * runOnUiThread.
     */
    public void showLoadingDialog(final Context context, final String text, final boolean canCancel) {
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) {
                return;
            }
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Dismisses the previous loading dialog first. If it was not showing, it is
                    // not dismissed and its reference is simply overwritten below.
                    if (loadingDialog != null) {
                        hideLoadingDialog();
                    }
                    // The title is an empty string and dismissOnPause is false, so attachLifecycle
                    // returns the service's dialog unchanged.
                    loadingDialog = getLoadingDialog(context, "", text, canCancel, false);
                    if (loadingDialog != null) {
                        loadingDialog.show();
                    }
                }
            });
        } else {
            throw new IllegalArgumentException("context must be activity");
        }
    }

    /**
     * Same flow as the other confirm-and-cancel overload, with confirmColor and cancelColor also
     * set on the builder.
     */
    @Override
    public IDialog getConfirmAndCancelDialog(Context context, String title, String content,  String confirm,String cancel,int confirmColor,int cancelColor,boolean canCancel, boolean dismissOnPause, final DialogBuilder.DialogClick listener) {
        DialogBuilder builder = DialogBuilder.create(context, DialogBuilder.TYPE.TYPE_CONFIRM_CANCEL).setTitle(title).setContent(content).setConfirm(confirm).setConfirmColor(confirmColor).setCancelColor(cancelColor).setCancel(cancel).setDismissOnPause(dismissOnPause)
                .setClickListener(new DialogBuilder.DialogClick(){
                    @Override
                    public boolean onClick(DialogBuilder builder, DialogBuilder.CLICK click) {
                        if(listener!=null){
                            return listener.onClick(builder, click);
                        }
                        return true;
                    }
                });
        IDialog dialog = (IDialog) getService().getConfirmAndCancelDialog(builder).getResult();
        dialog=attachLifecycle(builder,dialog,false);
        setDismissListener(dialog,builder);
        dialog.setCancelable(canCancel);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
