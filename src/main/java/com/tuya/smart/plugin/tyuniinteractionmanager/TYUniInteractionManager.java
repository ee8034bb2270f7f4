/*
 * Turns script requests for toasts, modal dialogs, a loading indicator and action sheets into
 * native Android widgets, then reports back through the channel callbacks. The toast, modal and
 * action sheet requests check for a live activity, post the UI work to its main thread, and check
 * the activity again there before building anything. The loading indicator is instead driven from
 * a background task scheduler and kept in one shared controller field, so showLoading and
 * hideLoading pair up through that field. Modal and action sheet results come back later from
 * click listeners rather than at the time of the call.
 */
package com.tuya.smart.plugin.tyuniinteractionmanager;

import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.tuya.android.universal.base.BaseUniPlugin;
import com.tuya.android.universal.base.ITYUniChannelCallback;
import com.tuya.android.universal.base.PluginResultHelper;
import com.tuya.android.universal.base.TYPluginResult;
import com.tuya.android.universal.base.UniContext;
import com.tuya.smart.asynclib.schedulers.TaskScheduler;
import com.tuya.smart.plugin.tyunicode.bean.TYUniPluginError;
import com.tuya.smart.plugin.tyuniinteractionmanager.bean.ActionSheet;
import com.tuya.smart.plugin.tyuniinteractionmanager.bean.ActionSheetCallback;
import com.tuya.smart.plugin.tyuniinteractionmanager.bean.LoadingBean;
import com.tuya.smart.plugin.tyuniinteractionmanager.bean.ModalBean;
import com.tuya.smart.plugin.tyuniinteractionmanager.bean.ModalCallback;
import com.tuya.smart.plugin.tyuniinteractionmanager.bean.ToastBean;
import com.tuya.smart.plugin.tyuniinteractionmanager.widget.TYActionSheet;
import com.tuya.smart.widget.common.dialog.TYCommonDialog;
import com.tuya.smart.widget.common.dialog.api.ITYCommonDialog;
import com.tuya.smart.widget.common.toast.api.ToastType;
import com.tuya.smart.widget.loading.api.ITYLoadingToastController;

import java.io.File;

import unnamed.CommonToastBuilder;
import unnamed.LoadingToastController;
import unnamed.ToastBuilder;

public class TYUniInteractionManager extends BaseUniPlugin implements ITYUniInteractionManagerSpec {

    /**
     * Shared between showLoading and hideLoading; non-null only between a showLoading that created
     * it and the hideLoading that dismisses and clears it.
     */
    ITYLoadingToastController loadingToastController;

    public TYUniInteractionManager(UniContext context) {
        super(context);
    }


    @Override
    public void showToast(ToastBean toast, final ITYUniChannelCallback<TYPluginResult> callbackContext, ITYUniChannelCallback<TYPluginResult> errorCallbackContext) {
        // This first check fails fast on the caller's thread, because there is no activity whose
        // UI thread could run the work.
        if (getActivity() == null) {
            PluginResultHelper.fail(errorCallbackContext, TYUniPluginError.ACTIVITY_IS_INVALID);
            return;
        }

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The activity is read again because it can go away between posting this runnable
                // and running it.
                Activity ctx = getActivity();
                if (ctx == null) {
                    PluginResultHelper.fail(errorCallbackContext, TYUniPluginError.ACTIVITY_IS_INVALID);
                    return;
                }

                String title = toast.title;
                int duration = toast.duration;
                // A set image takes priority over icon, so the icon value is ignored whenever
                // image is non-null.
                if (toast.image != null) {
                    // The image path is resolved against the app's root path
                    StringBuilder imageBuilder = new StringBuilder();
                    // The full path is the app root path followed directly by the image value with
                    // no separator added; for root "/data/app/" and image "img/ok.png" the file is
                    // "/data/app/img/ok.png".
                    if (getUniContext().getAppInfo() != null) {
                        imageBuilder.append(getUniContext().getAppInfo().getRootPath());
                        imageBuilder.append(toast.image);
                    }

                    ToastBuilder.ToastBuilderProvider.create(ctx)
                            .setImage(Uri.fromFile(new File(imageBuilder.toString())))
                            .setDuration(duration)
                            .setText(title)
                            .show();
                } else {

                    // Maps the icon name to a widget: "loading" uses the shared loading toast,
                    // "success" a success-styled toast, "fail" and "error" the same error-styled
                    // toast, and any other value a plain text toast.
                    switch (toast.icon) {
                        case "loading":
                            LoadingToastController.getInstance()
                                    .setText(title)
                                    .setDuration(duration)
                                    .show(ctx);
                            break;
                        case "success":
                            CommonToastBuilder.create(ctx)
                                    .setType(ToastType.SUCCESS)
                                    .setText(title)
                                    .setDuration(duration)
                                    .show();
                            break;
                        case "fail":
                        case "error":
                            CommonToastBuilder.create(ctx)
                                    .setType(ToastType.ERROR)
                                    .setText(title)
                                    .setDuration(duration)
                                    .show();
                            break;
                        default:
                            ToastBuilder.ToastBuilderProvider.create(ctx)
                                    .setText(title)
                                    .setDuration(duration)
                                    .show();
                            break;
                    }
                }
                // Success is reported once the toast has been asked to show, whichever branch ran;
                // it does not wait for the toast to appear or close.
                PluginResultHelper.success(callbackContext);
            }
        });
    }

    @Override
    public void hideToast(final ITYUniChannelCallback<TYPluginResult> callbackContext, ITYUniChannelCallback<TYPluginResult> errorCallbackContext) {
    }


    /**
     * Both buttons report through callbackContext, with confirm or cancel set on the result. If the
     * activity is gone by the time the dialog is built, this fails through errorCallbackContext.
     */
    @Override
    public void showModal(final ModalBean modal, final ITYUniChannelCallback<TYPluginResult<ModalCallback>> callbackContext, final ITYUniChannelCallback<TYPluginResult> errorCallbackContext) {
        if (getActivity() == null) {
            PluginResultHelper.fail(errorCallbackContext, TYUniPluginError.ACTIVITY_IS_INVALID);
            return;
        }

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Activity ctx = getActivity();
                if (ctx == null) {
                    PluginResultHelper.fail(errorCallbackContext, TYUniPluginError.ACTIVITY_IS_INVALID);
                    return;
                }
                // The confirm text is wrapped in a span so that its colour can be applied before
                // the dialog receives it.
                SpannableString confirmSpan = new SpannableString(modal.confirmText);
                setModalButtonColor(confirmSpan, modal.confirmColor);
                TYCommonDialog.Builder dialogBuilder = new TYCommonDialog.Builder(ctx)
                        .setTitle(modal.title)
                        .setContent(modal.content)
                        .setType(0)
                        .setConfirmButton(confirmSpan, new ITYCommonDialog.OnClickListener() {
                            @Override
                            public void onClick(ITYCommonDialog iTYCommonDialog, int i) {
                                ModalCallback result = new ModalCallback();
                                result.confirm = true;
                                PluginResultHelper.successWithData(callbackContext, result);
                            }
                        });

                // Without showCancel the dialog is given only the confirm button, so the caller
                // only ever receives a confirm result.
                if (modal.showCancel) {
                    SpannableString cancelSpan = new SpannableString(modal.cancelText);
                    setModalButtonColor(cancelSpan, modal.cancelColor);
                    dialogBuilder.setCancelButton(cancelSpan, new ITYCommonDialog.OnClickListener() {
                        @Override
                        public void onClick(ITYCommonDialog iTYCommonDialog, int i) {
                            ModalCallback result = new ModalCallback();
                            result.cancel = true;
                            PluginResultHelper.successWithData(callbackContext, result);
                        }
                    });
                }

                // The call returns at this point without reporting anything; callbackContext is
                // only called later from one of the button listeners.
                dialogBuilder.show();
            }
        });
    }

    @Override
    public void showLoading(final LoadingBean loading, final ITYUniChannelCallback<TYPluginResult> callbackContext, ITYUniChannelCallback<TYPluginResult> errorCallbackContext) {
        TaskScheduler.executor().execute(new Runnable() {
            @Override
            public void run() {
                // The controller is only built when none exists, so the title and mask from the
                // first call stay in effect for any further showLoading calls until hideLoading
                // clears the field.
                if (loadingToastController == null) {
                    loadingToastController = LoadingToastController.getInstance()
                            .setText(loading.title)
                            .setDuration(0)
                            .setMask(loading.mask);
                }

                // With no activity nothing is shown, yet success is still reported below and
                // errorCallbackContext is never used.
                if (getActivity() != null) {
                    loadingToastController.show(getActivity());
                }

                PluginResultHelper.success(callbackContext);
            }
        });
    }


    @Override
    public void hideLoading(final ITYUniChannelCallback<TYPluginResult> callbackContext, ITYUniChannelCallback<TYPluginResult> errorCallbackContext) {
        TaskScheduler.executor().execute(new Runnable() {
            @Override
            public void run() {
                // Clearing the field after dismiss means the next showLoading builds a new
                // controller that picks up that call's title and mask.
                if (loadingToastController != null) {
                    loadingToastController.dismiss();
                    loadingToastController = null;
                }
                // Success is reported even when no loading indicator existed.
                PluginResultHelper.success(callbackContext);
            }
        });
    }


    @Override
    public void showActionSheet(final ActionSheet actionSheet, final ITYUniChannelCallback<TYPluginResult<ActionSheetCallback>> callbackContext, final ITYUniChannelCallback<TYPluginResult> errorCallbackContext) {
        if (getActivity() == null) {
            PluginResultHelper.fail(errorCallbackContext, TYUniPluginError.ACTIVITY_IS_INVALID);
            return;
        }

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Activity context = getActivity();
                if (context == null) {
                    PluginResultHelper.fail(errorCallbackContext, TYUniPluginError.ACTIVITY_IS_INVALID);
                    return;
                }
                int color;
                // Color.parseColor accepts forms such as "#RRGGBB", "#AARRGGBB" or a colour name;
                // anything it rejects falls back to the theme colour.
                try {
                    color = Color.parseColor(actionSheet.itemColor);
                } catch (Exception e) {
                    // Fall back to the theme color when itemColor is not a valid color
                    color = ContextCompat.getColor(context, R.color.ty_theme_color_b1_n1);
                }

                // Defaults to -1 and is replaced only by a known non-zero window width; a window
                // width of 0 leaves -1, and a width of 375 is passed as 375.
                int width = -1;
                if (getUniContext().getWindowInfo() != null && getUniContext().getWindowInfo().getWidth() != 0) {
                    width = getUniContext().getWindowInfo().getWidth();
                }

                new TYActionSheet(context)
                        .setTitle(actionSheet.alertText)
                        .setItems(actionSheet.itemList)
                        .setItemColor(color)
                        .setWidth(width)
                        .setOnTapListener(new TYActionSheet.OnTapListener() {
                            @Override
                            public void onTap(int index) {
                                ActionSheetCallback result = new ActionSheetCallback();
                                // The index is whatever the sheet reports for the tapped item and
                                // is returned to the caller as-is.
                                result.tapIndex = index;
                                PluginResultHelper.successWithData(callbackContext, result);
                            }
                        })
                        .show();
            }
        });
    }

    /**
     * Colours the whole text by spanning from 0 to its length; if colorString cannot be parsed,
     * the stack trace is printed and the text keeps its default colour, so the dialog is still
     * shown.
     */
    private void setModalButtonColor(SpannableString text, String colorString) {
        try {
            ForegroundColorSpan cColor = new ForegroundColorSpan(Color.parseColor(colorString));
            text.setSpan(cColor, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
