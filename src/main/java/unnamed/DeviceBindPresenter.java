/*
 * Handles scanned codes on a scan screen: it checks a code against the device catalog service,
 * asks the user to confirm, then binds the device and closes the screen on success. A separate
 * path passes a login token to the QR worker and, when handler message 9 arrives, routes to the QR
 * login page carrying that token. The block id, device config id and device name are read from the
 * launching Activity's intent once at construction and reused by every check and bind call. The
 * catalog service is fetched on first use and cached in a field.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.tuya.property.android.callback.ITuyaPropertyResultCallback;
import com.tuya.property.android.ebacatalog.bean.TuyaPropertyEBACatalogDeviceBindResult;
import com.tuya.property.device.catalog.view.api.AbsDeviceCatalogService;
import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.property.scan.bean.QrCodeInfoBean;
import com.tuya.smart.property.scan.bean.ScanDialogType;
import com.tuya.smart.property.scan.view.IPropertyScanView;
import com.tuya.smart.widget.common.dialog.TYCommonDialog;
import com.tuya.smart.widget.common.dialog.api.ITYCommonDialog;
import com.tuya.smart.widget.loading.api.ITYLoadingToastController;
import com.tuya.smart.widget.toast.api.ITYToast;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class DeviceBindPresenter extends BasePresenter {
    private IPropertyScanView view;
    private AbsDeviceCatalogService catalogService;
    private Context context;
    /**
     * Passed unchanged to both the bind check and the bind request; null if the intent lacked the
     * extra.
     */
    private String blockId;
    private String deviceConfigId;
    private ITYLoadingToastController loadingToast = LoadingToastController.getInstance();
    /**
     * Built with this presenter's mHandler, so its results can reach handleMessage.
     */
    private QrCodeModel qrLoginWorker;
    /**
     * Replaced on every parseQueryParams call that gets past reading the parameter names.
     */
    private Map<String, String> queryParams;
    private ITYToast toast;
    /**
     * Each dialog shown rebuilds this, so it only ever holds the most recent builder.
     */
    private TYCommonDialog.Builder dialogBuilder;
    /**
     * Saved by setToken and later put into the login bundle by handleMessage case 9.
     */
    private String token;
    /**
     * Substituted into the confirm text of the bind dialog.
     */
    private String bindDeviceName;
    private boolean finishScan;
    private boolean fromProperty;
    private String sourceFrom;

    /**
     * The context must be an Activity, since readIntentExtras casts it; any other Context throws
     * ClassCastException during construction.
     */
    public DeviceBindPresenter(Context context, IPropertyScanView view) {
        this.context = context;
        this.view = view;
        qrLoginWorker = new QrCodeModel(context, mHandler);
        readIntentExtras();
    }

    private void readIntentExtras() {
        // Missing string extras become null and missing boolean extras become false.
        sourceFrom = ((Activity) context).getIntent().getStringExtra("extra_source_from");
        blockId = ((Activity) context).getIntent().getStringExtra("block_id");
        fromProperty = ((Activity) context).getIntent().getBooleanExtra("is_from_property", false);
        finishScan = ((Activity) context).getIntent().getBooleanExtra("is_finish_scan", false);
        deviceConfigId = ((Activity) context).getIntent().getStringExtra("device_config_id");
        bindDeviceName = ((Activity) context).getIntent().getStringExtra("bind_device_name");
    }

    public void setToken(String token) {
        // Starts the QR lookup first; the token is stored right after for use when the lookup's
        // message is handled.
        qrLoginWorker.queryQrCode(token);
        this.token = token;
    }

    public String extractHost(Uri uri) {
        // Only a null uri maps to ""; a uri with no host part returns whatever getHost gives.
        return uri == null ? "" : uri.getHost();
    }

    public Map<String, String> parseQueryParams(Uri uri) {
        try {
            Set<String> params = uri.getQueryParameterNames();
            queryParams = new HashMap<>();
            if (params != null && !params.isEmpty()) {
                for (String param : params) {
                    queryParams.put(param, uri.getQueryParameter(param));
                }
            }
        } catch (Exception e) {
            // Any failure, including a null uri, returns a new empty map rather than the field.
            return new HashMap<>();
        }
        return queryParams;
    }

    /**
     * 业务回调处理
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 9:
                // The message's Result must carry a QrCodeInfoBean; any other payload throws
                // ClassCastException here.
                QrCodeInfoBean bean = (QrCodeInfoBean) ((Result) msg.obj).getObj();
                Bundle bundle = new Bundle();
                bundle.putString("token", token);
                bundle.putString("bizType", bean.getBizType());
                // Request code 9 lets the result of the login page be told apart when it returns.
                Router.navigate(context, Router.getScheme() + "://login_qrlogin", bundle, 9);
                break;
            case 16:
                // The Result's error text is shown as a scan dialog of the QrInfoError type.
                view.showScanDialog(((Result) msg.obj).getError(), "", ScanDialogType.QrInfoError.getType(), "");
                break;
        }
        // Every message, handled above or not, is still passed to the base class.
        return super.handleMessage(msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The QR worker is released only after the base presenter's own teardown.
        if (qrLoginWorker != null) {
            qrLoginWorker.onDestroy();
        }
    }

    @SuppressLint("StringFormatInvalid")
    public void showBindDialog(String qrCode) {
        dialogBuilder = new TYCommonDialog.Builder(context);
        // The confirm text is built with String.format from a resource string and bindDeviceName.
        dialogBuilder.setTitle(context.getResources().getString(com.tuya.smart.property.scan.R.string.ty_property_device_bind_title))
                .setContent(String.format(context.getResources().getString(com.tuya.smart.property.scan.R.string.ty_property_device_bind_confirm), bindDeviceName))
                .setConfirmButton(context.getResources().getString(com.tuya.smart.property.scan.R.string.ty_alert_confirm), new ITYCommonDialog.OnClickListener() {
                    @Override
                    public void onClick(ITYCommonDialog dialog, int witch) {
                        // Same lazy lookup as in startBindCheck, so whichever runs first fills the
                        // cached service.
                        if (catalogService == null) {
                            catalogService = (AbsDeviceCatalogService) com.tuya.smart.api.service.b.b().a(AbsDeviceCatalogService.class.getName());
                        }
                        catalogService.deviceBindQrCode(blockId, qrCode, deviceConfigId, new ITuyaPropertyResultCallback<TuyaPropertyEBACatalogDeviceBindResult>() {
                            @Override
                            public void onSuccess(TuyaPropertyEBACatalogDeviceBindResult result) {
                                toast = ToastBuilder.ToastBuilderProvider.create(context).setMessage(context.getResources().getString(com.tuya.smart.property.scan.R.string.ty_property_device_bind_success)).show();
                                // The screen is closed only after the success toast has been
                                // shown.
                                view.finishActivity();
                            }

                            @Override
                            public void onFailure(String code, String error) {
                                // For this one code the server's error is shown in a modal failure
                                // dialog, and the scan dialog is dismissed at once as well as
                                // again on confirm.
                                if (TextUtils.equals(code, "1908211")) {
                                    dialogBuilder = new TYCommonDialog.Builder(context);
                                    dialogBuilder.setTitle(context.getResources().getString(com.tuya.smart.property.scan.R.string.ty_property_device_bind_failed)).setContent(error)
                                            .setConfirmButton(context.getResources().getString(com.tuya.smart.property.scan.R.string.ty_alert_confirm), new ITYCommonDialog.OnClickListener() {
                                                @Override
                                                public void onClick(ITYCommonDialog dialog, int which) {
                                                    view.dismissScanDialog();
                                                }
                                            }).show();
                                    view.dismissScanDialog();
                                } else {
                                    // Every other failure code shows the error as a toast and
                                    // dismisses the scan dialog.
                                    toast = ToastBuilder.ToastBuilderProvider.create(context).setMessage(error).show();
                                    view.dismissScanDialog();
                                }
                            }
                        });
                    }
                }).setCancelButton(context.getResources().getString(com.tuya.smart.property.scan.R.string.cancel), new ITYCommonDialog.OnClickListener() {
            @Override
            public void onClick(ITYCommonDialog dialog, int witch) {
                // Cancelling only dismisses the scan dialog; no bind request is sent.
                view.dismissScanDialog();
            }
        }).show();
    }

    /**
     * 设备绑定校验
     */
    public void startBindCheck(String qrCode) {
        if (catalogService == null) {
            catalogService = (AbsDeviceCatalogService) com.tuya.smart.api.service.b.b().a(AbsDeviceCatalogService.class.getName());
        }

        // The callback is a raw type, so the success result arrives as a plain Object.
        catalogService.getQrcodeBindDevice(blockId, qrCode, deviceConfigId, new ITuyaPropertyResultCallback() {

            @Override
            public void onFailure(String code, String error) {
                // This code asks the user to scan a correct code; the scan dialog stays until the
                // button is pressed.
                if (TextUtils.equals(code, "1908213")) {
                    dialogBuilder = new TYCommonDialog.Builder(context);
                    dialogBuilder.setTitle(context.getResources().getString(com.tuya.smart.property.scan.R.string.ty_property_please_scan_correct_qrcode))
                            .setConfirmButton(context.getResources().getString(com.tuya.smart.property.scan.R.string.cancel_tip), new ITYCommonDialog.OnClickListener() {
                                @Override
                                public void onClick(ITYCommonDialog dialog, int which) {
                                    view.dismissScanDialog();
                                }
                            }).show();
                } else if (TextUtils.equals(code, "1908211")) {
                    // Same failure dialog as the bind request shows for this code, but here the
                    // scan dialog is dismissed only on confirm.
                    dialogBuilder = new TYCommonDialog.Builder(context);
                    dialogBuilder.setTitle(context.getResources().getString(com.tuya.smart.property.scan.R.string.ty_property_device_bind_failed)).setContent(error)
                            .setConfirmButton(context.getResources().getString(com.tuya.smart.property.scan.R.string.ty_alert_confirm), new ITYCommonDialog.OnClickListener() {
                                @Override
                                public void onClick(ITYCommonDialog dialog, int which) {
                                    view.dismissScanDialog();
                                }
                            }).show();
                } else {
                    toast = ToastBuilder.ToastBuilderProvider.create(context).setMessage(error).show();
                    view.dismissScanDialog();
                }
            }

            @Override
            public void onSuccess(Object result) {
                // The result is cast to Boolean, so a non-Boolean result throws
                // ClassCastException, while null passes the cast.
                onVerified((Boolean) result);
            }

            public void onVerified(Boolean result) {
                // The Boolean's value is not read, so any successful check leads to the
                // confirmation dialog for the same qrCode.
                showBindDialog(qrCode);
            }
        });
    }
}
