/*
 * A QR scanning screen built on a capture activity. onCreate reads its settings from intent extras
 * and replaces the default scanner overlay with a custom scan view. handleScanResult then routes
 * each decoded string by the source extra to one of several handlers: a lending detail check, a
 * device catalog lookup, a bind check in the presenter, a handoff to the caller's route, syteNo
 * links, http links, or an error dialog. Dialogs go through showScanDialog, where an integer type
 * decides whether a button restarts scanning, opens a browser or finishes the screen.
 */
package com.tuya.smart.property.scan.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tuya.android.eventbus.TuyaLiveBus;
import com.tuya.android.tracker.core.ViewTrackerAgent;
import com.tuya.property.android.callback.ITuyaPropertyResultCallback;
import com.tuya.property.conveniencelending.view.api.AbsCommunityConvenienceLendingService;
import com.tuya.property.conveniencelending.view.api.callback.ILendingCallback;
import com.tuya.property.device.catalog.view.api.AbsDeviceCatalogService;
import com.tuya.smart.android.common.utils.NetworkUtil;
import com.tuya.smart.api.service.ServiceFinder;
import com.tuya.smart.multimedia.qrcode.android.CaptureActivity;
import com.tuya.smart.property.scan.R;
import com.tuya.smart.property.scan.bean.ScanDialogType;
import com.tuya.smart.property.scan.view.IPropertyScanView;
import com.tuya.smart.property.scan.view.ScanView;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.theme.TyTheme;
import com.tuya.smart.uispecs.component.util.FamilyDialogUtils;
import com.tuya.smart.utils.StatusBarUtil;
import com.tuya.smart.widget.TYImageView;
import com.tuya.smart.widget.common.dialog.TYCommonDialog;
import com.tuya.smart.widget.common.dialog.api.ITYCommonDialog;
import com.tuya.smart.widget.common.toolbar.TYCommonToolbar;
import com.tuya.smart.widget.loading.api.ITYLoadingToastController;
import com.tuya.tyutils.typermission.PermissionBuilder;
import com.syteno.stencil.utils.ActivityNavigator;

import java.util.Map;

import unnamed.CatalogFinishEvent;
import unnamed.DeviceBindPresenter;
import unnamed.LoadingToastController;
import unnamed.NavigationBuilder;
import unnamed.Router;
import unnamed.ToastBuilder;

/**
 * Implements IPropertyScanView so the presenter, which receives this activity as its view, can
 * call showScanDialog and dismissScanDialog.
 */
public class PropertyScanActivity extends CaptureActivity implements IPropertyScanView {
    private ScanView mScanView;
    private String mScanTitle;
    private String mScanTip;
    /**
     * Route name with two uses: handleScanResult matches it to pick a handler, and
     * returnScanResult uses it as the navigation target.
     */
    private String mSourceFrom;
    private String mBlockId;
    private boolean fromProperty;
    /**
     * When true, the screen closes once a result has been handed back or the device catalog has
     * been opened from the not-bound prompt.
     */
    private boolean finishAfterScan;
    private TYCommonDialog.Builder commonDialogBuilder;
    private DeviceBindPresenter presenter;
    /**
     * Set to this in onCreate before any init step runs; callbacks and dialogs rely on it being
     * non-null.
     */
    private Context context;
    private ITYLoadingToastController mToastController;

    /**
     * The presenter must exist before any scan result arrives, because the bind_qrcode and syteNo
     * branches call it without a null check.
     */
    private void initPresenter() {
        presenter = new DeviceBindPresenter(this, this);
    }

    /**
     * Missing extras leave the strings null and both flags false.
     */
    private void initData() {
        mScanTitle = this.getIntent().getStringExtra("scan_title");
        mScanTip = this.getIntent().getStringExtra("scan_tip");
        mSourceFrom = getIntent().getStringExtra("extra_source_from");
        mBlockId = getIntent().getStringExtra("block_id");
        finishAfterScan = getIntent().getBooleanExtra("is_finish_scan", false);
        fromProperty = getIntent().getBooleanExtra("is_from_property", false);
    }

    /**
     * When the network is down this shows a NoNetWork dialog and returns before building the
     * overlay, so mScanView stays null. That dialog type matches no branch in showScanDialog, so
     * either button only closes it.
     */
    private void initView() {
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.transparent), true, false);
        // Fetched before the network check, so showLoadingView has a controller even when the rest
        // of the view setup is skipped.
        mToastController = LoadingToastController.getInstance();
        if (!NetworkUtil.networkAvailable(this)) {
            showScanDialog(getResources().getString(R.string.ty_property_network_error), "", ScanDialogType.NoNetWork.getType(), "");
            return;
        }
        TYCommonToolbar toolbar = (TYCommonToolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(mScanTitle);
        TextView textView = toolbar.findViewById(R.id.toolbar_title);
        textView.setTextColor(getResources().getColor(R.color.ty_theme_color_b2));
        // The cast requires the toolbar's parent to be a LinearLayout; any other parent throws
        // ClassCastException here.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) toolbar.getLayoutParams();
        layoutParams.topMargin = 0;
        LinearLayout mLeftContainer = toolbar.findViewById(R.id.ll_left);
        if (mLeftContainer.getChildCount() > 0) {
            View child = mLeftContainer.getChildAt(0);
            if (child instanceof TYImageView) {
                // setImageTintList exists only from API 21, hence the guard. The back icon's tint
                // is cleared and the theme B2 colour is applied as a colour filter instead.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    ((TYImageView) child).setImageTintList(null);
                }
                ((TYImageView) child).setColorFilter(TyTheme.INSTANCE.getB2());
            }
        }
        LayoutInflater inflater = getLayoutInflater();
        // Inflated with a null parent, so the layout root's own params are dropped; it gets
        // explicit MATCH_PARENT params when it is added to root_capture_rl below.
        View view = inflater.inflate(R.layout.property_layout_scan, null);
        mScanView = view.findViewById(R.id.scanView);
        mScanView.setStatusText2(mScanTip);
        // The custom view is registered with the capture base first. The base's viewfinder and tip
        // are then hidden and its default views disabled, so only this overlay is visible.
        this.setScanView(mScanView);
        ((RelativeLayout) findViewById(R.id.root_capture_rl)).addView(view, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        findViewById(R.id.viewfinder_view).setVisibility(View.GONE);
        findViewById(R.id.tv_tip).setVisibility(View.GONE);
        this.setDefaultViewsEnabled(false);
        TextView cancelBtn = view.findViewById(R.id.tvCancel);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewTrackerAgent.onClick(v);
                finish();
            }
        });
    }

    /**
     * Restarts the camera scan. The failure and cancel paths use it to resume scanning after a
     * dialog or toast.
     */
    @Override
    public void dismissScanDialog() {
        this.restartScan();
    }

    /**
     * Puts the raw result and the block id into a bundle and navigates to the route named by
     * mSourceFrom. For example, the lend_detail source comes back here after a successful check
     * and receives scan_result.
     */
    public void returnScanResult(String result) {
        Bundle bundle = new Bundle();
        bundle.putString("scan_result", result);
        bundle.putString("block_id", mBlockId);
        Router.navigate(Router.build(context, mSourceFrom).addExtras(bundle));
        if (finishAfterScan) {
            this.finishActivity();
        }
    }

    @Override
    public void showScanDialog(String title, String content, int type, String qrUrl) {
        FamilyDialogUtils.showConfirmAndCancelDialog(context, title, content, context.getResources().getString(R.string.cancel_tip), "", new FamilyDialogUtils.ConfirmAndCancelListener() {
            @Override
            public void onCancelClick() {
                if (type == ScanDialogType.ParseHttp.getType() || type == ScanDialogType.QrInfoError.getType()) {
                    PropertyScanActivity.this.restartScan();
                }
            }

            @Override
            public void onConfirmClick() {
                // ParseHttp carries the scanned URL in qrUrl and opens it with an ACTION_VIEW
                // intent. If parsing or launching throws, the exception text is shown as a toast
                // and scanning restarts.
                if (type == ScanDialogType.ParseHttp.getType()) {
                    try {
                        Uri uri = Uri.parse(qrUrl);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        ActivityNavigator.startActivity((Activity) context, intent, 0, true);
                    } catch (Exception e) {
                        String strException = "open http exception" + e.toString();
                        ToastBuilder.ToastBuilderProvider.create(context).setMessage(e.toString()).show();
                        PropertyScanActivity.this.restartScan();
                    }
                } else if (type == ScanDialogType.FinishNow.getType()) {
                    finishActivity();
                } else if (type == ScanDialogType.QrInfoError.getType()) {
                    PropertyScanActivity.this.restartScan();
                }
            }
        });
    }

    @Override
    protected boolean isAdaptTheme() {
        return false;
    }

    /**
     * context must be assigned before initView, because initView may call showScanDialog, which
     * reads context.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        initPresenter();
        initData();
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is released only if it was created.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The camera manager is attached only when camera permission is granted and the overlay
        // was built; mScanView is null after an offline start.
        if (PermissionBuilder.hasPermissions(this, Manifest.permission.CAMERA)) {
            if (mScanView != null) {
                mScanView.setCameraManager(getCameraManager());
                if(!TextUtils.isEmpty(mScanTip)) {
                    mScanView.setStatusText2(mScanTip);
                }
            }
        }

        // Runs on every resume so the base's default tip stays hidden.
        setTipEnabled(false);
        findViewById(R.id.tv_tip).setVisibility(View.GONE);
    }

    @Override
    public void handleScanResult(final String result) {
        String msg = "dealDecodeMsg: " + result;
        // Offline results get a FinishNow dialog, and confirming it closes the screen rather than
        // rescanning.
        if (!NetworkUtil.networkAvailable(context)) {
            showScanDialog(context.getResources().getString(R.string.ty_property_network_error), "", ScanDialogType.FinishNow.getType(), "");
            return;
        }
        // lend_detail validates the code through the lending service under a loading toast. On
        // success the result is returned to the caller; on failure the service's message is shown
        // and confirming finishes.
        if (TextUtils.equals(mSourceFrom, "lend_detail")) {
            showLoadingView(true);
            AbsCommunityConvenienceLendingService absCommunityConvenienceLendingService = (AbsCommunityConvenienceLendingService) ServiceFinder.getInstance().findService(AbsCommunityConvenienceLendingService.class.getName());
            if (absCommunityConvenienceLendingService != null) {
                absCommunityConvenienceLendingService.queryDetailList(mBlockId, result, new ILendingCallback() {
                    @Override
                    public void onSuccess() {
                        showLoadingView(false);
                        returnScanResult(result);
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMessage) {
                        showLoadingView(false);
                        showScanDialog(errorMessage, "", ScanDialogType.FinishNow.getType(), "");
                    }
                });
            }
            // Returns so the lending branch never falls through to the generic handlers below.
            return;
        } else if (TextUtils.equals(mSourceFrom, "bind_device")) {
            AbsDeviceCatalogService absDeviceCatalogService = (AbsDeviceCatalogService) ServiceFinder.getInstance().findService(AbsDeviceCatalogService.class.getName());
            if (absDeviceCatalogService != null) {
                absDeviceCatalogService.getDevice(mBlockId, result, new ITuyaPropertyResultCallback<String>() {
                    @Override
                    public void onSuccess(String deviceConfigId) {
                        handleDeviceConfigId(deviceConfigId);
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMessage) {
                        ToastBuilder.ToastBuilderProvider.create(context).setMessage(errorMessage).show();
                        dismissScanDialog();
                    }

                    // A non-empty id opens that device's detail page. An empty id means the code
                    // is not bound yet, so the user is offered the device catalog to bind it.
                    public void handleDeviceConfigId(String deviceId) {
                        if (!TextUtils.isEmpty(deviceId)) {
                            //跳转到设备的详情界面
                            Bundle bundle = new Bundle();
                            bundle.putString("block_id", mBlockId);
                            bundle.putString("device_config_id", deviceId);
                            NavigationBuilder builder = new NavigationBuilder(context, "ty_property_device_detail_info");
                            builder.addExtras(bundle);
                            Router.navigate(builder);
                        } else {
                            //设备无法绑定，返回提示
                            commonDialogBuilder = new TYCommonDialog.Builder(context);
                            commonDialogBuilder.setTitle(context.getResources().getString(R.string.ty_property_warm_prompt))
                                    .setContent(context.getResources().getString(R.string.ty_property_qrcode_not_bind))
                                    .setConfirmButton(context.getResources().getString(R.string.ty_property_qrcode_bind_device), new ITYCommonDialog.OnClickListener() {
                                        @Override
                                        public void onClick(ITYCommonDialog dialog, int index) {
                                            //跳转到设备目录
                                            TuyaLiveBus.with("channel_catalog", CatalogFinishEvent.class).send(new CatalogFinishEvent());
                                            TuyaSdk.getEventBus().post(new CatalogFinishEvent());
                                            Bundle bundle = new Bundle();
                                            bundle.putString("block_id", mBlockId);
                                            bundle.putBoolean("is_from_qrcode", true);
                                            bundle.putString("scan_result", result);
                                            NavigationBuilder builder = new NavigationBuilder(context, "ty_py_eba_device_catalog");
                                            builder.addExtras(bundle);
                                            Router.navigate(builder);
                                            if (finishAfterScan) {
                                                finishActivity();
                                            }
                                        }
                                    }).setCancelButton(context.getResources().getString(R.string.cancel), new ITYCommonDialog.OnClickListener() {
                                        @Override
                                        public void onClick(ITYCommonDialog dialog, int index) {
                                            // Declining the bind prompt resumes scanning.
                                            dismissScanDialog();
                                        }
                                    }).show();
                        }
                    }
                });
            }
        } else if (TextUtils.equals(mSourceFrom, "bind_qrcode")) {
            // The presenter checks the code and reports back through this activity's view methods.
            presenter.startBindCheck(result);
            return;
        } else if (fromProperty) {
            returnScanResult(result);
            return;
        } else if (result.startsWith("syteNo--")) {
            String syteNoResult = result.replace("syteNo--", "syteNo://");
            Uri contentUri = Uri.parse(syteNoResult);
            if (TextUtils.equals(presenter.extractHost(contentUri), "qrLogin")) {
                Map<String, String> paramsMap = presenter.parseQueryParams(contentUri);
                presenter.setToken(paramsMap.get("token"));
            } else {
                //非扫码登录，直接按链接跳转页面
                Router.navigate(context, syteNoResult);
                this.finish();
                return;
            }
        } else if (result.startsWith("http")) {
            // For http results the URL is appended to the message, and it is also passed as qrUrl
            // so confirming can open it.
            showScanDialog(getString(R.string.ty_simple_confirm_title),
                    getString(R.string.ty_scanning_skip) + result, ScanDialogType.ParseHttp.getType(), result);
        } else {
            // Any other content counts as unreadable, and both buttons of this QrInfoError dialog
            // restart scanning.
            showScanDialog(getString(R.string.ty_property_scanning_failed_tips), "", ScanDialogType.QrInfoError.getType(), "");
        }
    }


    /**
     * Shows or hides the shared loading toast, which the lending check uses around its remote
     * query.
     */
    public void showLoadingView(boolean show) {
        if (show) {
            mToastController.show(context);
        } else {
            mToastController.dismiss();
        }
    }

    @Override
    public boolean isDefaultScanHandling() {
        return false;
    }
}
