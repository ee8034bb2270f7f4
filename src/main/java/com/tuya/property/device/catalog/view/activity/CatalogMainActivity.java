/*
 * Shows a device catalog: a horizontal breadcrumb row, a top catalog list, a paged device list and
 * a separate paged search list, with a submit bar for binding one checked device. initialize
 * builds the adapters and listeners, then observeViewModel subscribes to the CatalogMainViewModel,
 * so input goes to the view model and results come back through breadcrumbs, topCatalogs,
 * pagedResultLive, errorMessage, bindResult and fromQrcode. The view model's hasMore value picks
 * the search or the detail adapter for results, checks, submit and load-more. fromQrcode picks
 * between opening a tapped device and checking it for binding. A channel_catalog event finishes
 * the screen.
 */
package com.tuya.property.device.catalog.view.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Layout;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tuya.android.eventbus.TuyaLiveBus;
import com.tuya.android.tracker.core.ViewTrackerAgent;
import com.tuya.community.base.mvvm.CommunityBaseViewModel;
import com.tuya.community.base.mvvm.PageResult;
import com.tuya.community.base.mvvm.ResultState;
import com.tuya.community.base.mvvm.viewbinding.MvvmBindingActivity;
import com.tuya.property.device.catalog.domain.entity.CatalogBindDeviceResult;
import com.tuya.property.device.catalog.view.ColorRes;
import com.tuya.property.device.catalog.view.DimenRes;
import com.tuya.property.device.catalog.view.IdRes;
import com.tuya.property.device.catalog.view.StringRes;
import com.tuya.property.device.catalog.view.R;
import com.tuya.property.device.catalog.view.adapter.DeviceCatalogListAdapter;
import com.tuya.property.device.catalog.view.adapter.DeviceCatalogListDetailAdapter;
import com.tuya.property.device.catalog.view.adapter.SpacingItemDecoration;
import com.tuya.property.device.catalog.view.adapter.TopCategoryAdapter;
import com.tuya.property.device.catalog.view.viewmodel.CatalogMainViewModel;
import com.tuya.recyclerview.SmartRecyclerView;
import com.tuya.smart.typermission.ui.request.PermissionRequestBuilder;
import com.tuya.smart.typermission.ui.callback.PermissionUIListener;
import com.tuya.smart.widget.common.searchview.api.OnSearchListener;
import com.tuya.smart.widget.common.toolbar.TYCommonToolbar;
import com.tuya.smart.widget.common.toolbar.bean.ToolbarActionType;
import com.tuya.smart.widget.common.toolbar.bean.ToolbarBean;
import com.tuya.smart.widget.loading.api.ITYLoadingToastController;
import com.tuya.smart.widget.toast.api.ITYToast;
import com.tuya.tyutils.typermission.PermissionBuilder;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.BlockConstants2;
import unnamed.BorrowItemInfo;
import unnamed.CatalogFinishEvent;
import unnamed.CatalogItem;
import unnamed.CatalogMainBinding;
import unnamed.ColorDividerDecoration;
import unnamed.UpdateInfo;
import unnamed.LoadingToastController;
import unnamed.ToastBuilder;
import unnamed.TraceInline;

/**
 * Keeps two DeviceCatalogListDetailAdapter instances side by side, one for search results and one
 * for the browsed device list. Every path that writes, checks or submits items picks between them
 * with the same test on the view model's hasMore value, so those tests have to stay in step if any
 * one of them changes.
 */
public class CatalogMainActivity extends MvvmBindingActivity {

    /**
     * Set to this at the start of initialize. The adapters, the view model's initialize and
     * openDeviceDetail calls, the toasts and the loading toast all take it, so none of them may
     * run before initialize has assigned it.
     */
    private Context context;
    /**
     * Feeds the horizontal breadcrumb row. Its data is replaced from the breadcrumbs observer, and
     * a null list there leaves the previous entries in place.
     */
    private TopCategoryAdapter topListAdapter;
    /**
     * Shows the top catalog entries as BorrowItemInfo items. It is refilled on each topCatalogs
     * emission, and a tap on an entry is handed to the view model's onCatalogItemClick rather than
     * handled in this class.
     */
    private DeviceCatalogListAdapter deviceListAdapter;
    /**
     * Obtained from getInstance when the activity is constructed, before any lifecycle callback.
     * showLoadingView shows it with context or dismisses it, so a show call must come after
     * initialize has assigned context.
     */
    private ITYLoadingToastController loadingToast = LoadingToastController.getInstance();
    /**
     * Looked up by id in initialize and kept in this field so that the fromQrcode observer, which
     * runs later, can add the scan action to it.
     */
    private TYCommonToolbar toolbar;
    /**
     * Backs deviceDetailSearchList. It receives results while the view model's hasMore value is
     * true, and in that case its first checked item supplies the device config id when submit is
     * pressed.
     */
    private DeviceCatalogListDetailAdapter searchResultAdapter;
    /**
     * This is assigned once, in the static initializer, from BlockConstants2.blockIdKey.
     */
    public static final String catalogTag;
    /**
     * Backs deviceDetailList. It receives results, item checks and the submit lookup while the
     * view model's hasMore value is false.
     */
    private DeviceCatalogListDetailAdapter detailAdapter;
    /**
     * Holds the most recent toast built by the error, bind-result and paged-result handlers. Each
     * new toast replaces the reference.
     */
    private ITYToast toast;

    /**
     * Hands the base class the view model built by createMainViewModel. Every getViewModel() call
     * in this class casts the result back to CatalogMainViewModel, and those casts depend on this
     * method returning that object.
     */
    @Override
    protected CommunityBaseViewModel createViewModel() {
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.trace();
        // The model is created here and returned unchanged below. This class attaches its
        // observers to it later, in observeViewModel during initialize, not at creation.
        CatalogMainViewModel model = createMainViewModel();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        return model;
    }

    /**
     * Protected factory for the screen's view model, so a subclass can supply its own
     * CatalogMainViewModel. It builds the model around the Application object rather than the
     * activity.
     */
    protected CatalogMainViewModel createMainViewModel() {
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        // The constructor receives only the Application. Calls that need the activity itself, such
        // as initialize, openDeviceDetail and openQrScan, are passed the activity or its context
        // separately at the point of use.
        CatalogMainViewModel b2 = new CatalogMainViewModel(getApplication());
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.traceLevel(0);
        return b2;
    }

    /**
     * Inflates CatalogMainBinding with the activity's layout inflater. Each call inflates a fresh
     * view tree, and getViewBinding is the caller shown here.
     */
    protected CatalogMainBinding inflateBinding() {
        return CatalogMainBinding.inflate(getLayoutInflater());
    }

    /**
     * Returns a fixed page name to the base class. The value is a string literal, so renaming the
     * class does not change it.
     */
    @Override
    protected String getPageName() {
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.trace();
        return "CatalogMainActivity";
    }

    /**
     * Supplies the base class with the binding built by inflateBinding. Every getBinding() call
     * elsewhere is cast to CatalogMainBinding, which holds as long as this method returns that
     * type.
     */
    @Override
    protected ViewBinding getViewBinding() {
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        return inflateBinding();
    }

    /**
     * Sets up the screen in a fixed order: context first, because the adapters and the view model
     * take it; then the close-event observer and the toolbar; then the view model with the intent
     * extras, the loading toast, the adapters and layout managers. The LiveData observers come
     * only after the adapters exist, since they write into the adapters on their first emission.
     * Text, search, cancel, submit and load-more listeners come last. The two listener fields they
     * use are already set, because field initializers run when the activity is constructed.
     */
    @SuppressLint("EventBusUsageDetector")
    @Override
    protected void initialize(Bundle bundle) {
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        // Must come first: the loading toast, the adapters and the view model's initialize call
        // below all read this field.
        context = this;
        // observeForever is not bound to a lifecycle owner, so this observer stays registered for
        // as long as the channel lives. Any CatalogFinishEvent posted on channel_catalog finishes
        // this screen, and onDestroy removes that channel.
        TuyaLiveBus.with("channel_catalog", CatalogFinishEvent.class).observeForever(new Observer<CatalogFinishEvent>() {
            @Override
            public void onChanged(CatalogFinishEvent catalogFinishEvent) {
                // The event's contents are not read. Receiving any event is enough to close the
                // activity.
                CatalogMainActivity.this.finish();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
            }
        });
        // The cast requires the view with this id in the inflated layout to be a TYCommonToolbar.
        // The chained calls on the next statement then configure it.
        toolbar = (TYCommonToolbar) findViewById(IdRes.ty_toolbar_catalog_main);
        // Sets the title from a string resource, hides the underline below the title and adds a
        // back button. The back button's click finishes the activity, the same way the close event
        // does.
        toolbar.setTitle(getResources().getString(StringRes.ty_property_eba_device_catalog)).hideTitleDownLine().addBackButton(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the click to the view tracker before finishing. The cancel, submit and
                // scan handlers make the same call first.
                ViewTrackerAgent.onClick(view);
                CatalogMainActivity.this.finish();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
            }
        });
        ((CatalogMainViewModel) getViewModel()).initialize(context, getIntent().getExtras());
        // Shows the loading toast before any data arrives. In the shown code, the topCatalogs and
        // errorMessage handlers are the ones that dismiss it.
        showLoadingView(true);
        // The breadcrumb row uses a horizontal LinearLayoutManager, a divider in the b1 theme
        // colour and no load-more. Taps go to onTopItemClick, which passes only the position on to
        // the view model.
        topListAdapter = new TopCategoryAdapter(context);
        ((CatalogMainBinding) getBinding()).topChooseList.addItemDecoration(new ColorDividerDecoration(getResources().getColor(ColorRes.ty_theme_color_b1)));
        ((CatalogMainBinding) getBinding()).topChooseList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        ((CatalogMainBinding) getBinding()).topChooseList.setHasMore(false);
        ((CatalogMainBinding) getBinding()).topChooseList.setAdapter(topListAdapter);
        ((CatalogMainBinding) getBinding()).topChooseList.setOnItemClickListener((recyclerView, view, position, id) -> onTopItemClick(recyclerView, view, position, id));
        // The top catalog list is vertical, with white dividers and no load-more. Its taps are
        // forwarded to the view model through the listener set just below.
        deviceListAdapter = new DeviceCatalogListAdapter(context);
        ((CatalogMainBinding) getBinding()).catalogList.addItemDecoration(new ColorDividerDecoration(getResources().getColor(ColorRes.white)));
        ((CatalogMainBinding) getBinding()).catalogList.setLayoutManager(new LinearLayoutManager(context));
        ((CatalogMainBinding) getBinding()).catalogList.setHasMore(false);
        ((CatalogMainBinding) getBinding()).catalogList.setAdapter(deviceListAdapter);
        // Each tap hands the tapped BorrowItemInfo to the view model's onCatalogItemClick. Nothing
        // in the activity's views changes at this point.
        deviceListAdapter.setOnItemClickListener(new DeviceCatalogListAdapter.OnAdapterItemClickListener() {
            @Override
            public void onItemClick(BorrowItemInfo borrowItemInfo) {
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                ((CatalogMainViewModel) CatalogMainActivity.this.getViewModel()).onCatalogItemClick(borrowItemInfo);
            }
        });
        // The search list and the browsed device list each get their own adapter instance. They
        // share itemCheckListener and loadMoreListener, so those listeners test hasMore to know
        // which adapter and which kind of load to act on.
        searchResultAdapter = new DeviceCatalogListDetailAdapter(context);
        // The spacing decorations below use getDimension, which returns pixels as a float,
        // truncated by the int cast. For example, 12 dp at density 2.75 is 33.0 px and gives 33;
        // at density 1.5 it is 18.0 px and gives 18. Both paged lists start with load-more off
        // until a page reports more.
        detailAdapter = new DeviceCatalogListDetailAdapter(context);
        ((CatalogMainBinding) getBinding()).deviceDetailList.addItemDecoration(new SpacingItemDecoration((int) getResources().getDimension(DimenRes.dp_12), 0, false));
        ((CatalogMainBinding) getBinding()).deviceDetailList.setLayoutManager(new LinearLayoutManager(context));
        ((CatalogMainBinding) getBinding()).deviceDetailList.setHasMore(false);
        ((CatalogMainBinding) getBinding()).deviceDetailSearchList.addItemDecoration(new SpacingItemDecoration((int) getResources().getDimension(DimenRes.dp_12), 0, false));
        ((CatalogMainBinding) getBinding()).deviceDetailSearchList.setLayoutManager(new LinearLayoutManager(context));
        ((CatalogMainBinding) getBinding()).deviceDetailSearchList.setHasMore(false);
        ((CatalogMainBinding) getBinding()).submitText.setEnabled(false);
        // Submit is disabled just above and is enabled only by itemCheckListener.onItemCheck. As a
        // result, the submit click cannot be reached until a device has been checked in one of the
        // two lists.
        searchResultAdapter.setOnItemCheckListener(itemCheckListener);
        detailAdapter.setOnItemCheckListener(itemCheckListener);
        ((CatalogMainBinding) getBinding()).deviceDetailList.setAdapter(detailAdapter);
        ((CatalogMainBinding) getBinding()).deviceDetailSearchList.setAdapter(searchResultAdapter);
        // Registered only after every adapter is created and attached. A value the view model
        // already holds is delivered to a new observer once the activity is started, and the
        // handlers write straight into these adapters.
        observeViewModel();
        ((CatalogMainBinding) getBinding()).deviceSearchView.addTextChangedListener(new TextWatcher() {
            // Starts a search on each edit whose length is in range. Typing a or ab does nothing;
            // abc sends abc; each further character up to 30 sends the whole text again. Pasting
            // 31 characters sends nothing, and deleting back to 2 characters leaves the last
            // results on screen. The arguments match those of a submitted search.
            @Override
            public void afterTextChanged(Editable editable) {
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                // search only for 3 to 30 characters
                if (editable.length() >= 3 && editable.length() <= 30) {
                    ((CatalogMainViewModel) CatalogMainActivity.this.getViewModel()).loadDevices(editable.toString(), false, true);
                }
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
            }

            // Required by TextWatcher. No search is started here; in this watcher, only
            // afterTextChanged starts one.
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
            }

            // Also required by TextWatcher. The search decision stays in afterTextChanged, where
            // the edited text is final.
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
            }
        });
        ((CatalogMainBinding) getBinding()).deviceSearchView.setOnSearchListener(new OnSearchListener() {
            // An explicit search submits the content with the same arguments as typing, but
            // without the 3 to 30 length check. A one-character search therefore still reaches the
            // view model unchanged.
            @Override
            public void onSearch(@NotNull String searchContent) {
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                ((CatalogMainViewModel) CatalogMainActivity.this.getViewModel()).loadDevices(searchContent, false, true);
            }
        });
        ((CatalogMainBinding) getBinding()).deviceSearchView.setCancelClickListener(new View.OnClickListener() {
            // Leaves search mode. hasMore is set to false first, so later results, checks, submits
            // and load-more calls take the detail adapter path. Then the search list and the
            // no-result tip are hidden, and the breadcrumb row is shown again.
            @Override
            public void onClick(View view) {
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                ViewTrackerAgent.onClick(view);
                ((CatalogMainViewModel) CatalogMainActivity.this.getViewModel()).getHasMore().setValue(Boolean.FALSE);
                ((CatalogMainBinding) CatalogMainActivity.this.getBinding()).deviceDetailSearchList.setVisibility(View.GONE);
                ((CatalogMainBinding) CatalogMainActivity.this.getBinding()).topChooseList.setVisibility(View.VISIBLE);
                ((CatalogMainBinding) CatalogMainActivity.this.getBinding()).searchResultLayout.setVisibility(View.GONE);
                // Chooses which list to restore from the loading value: true shows the device
                // detail list, false shows the top catalog list. The Boolean is unboxed, so
                // loading must hold a non-null value at this point.
                if ((Boolean) ((CatalogMainViewModel) CatalogMainActivity.this.getViewModel()).getLoading().getValue()) {
                    ((CatalogMainBinding) CatalogMainActivity.this.getBinding()).deviceDetailList.setVisibility(View.VISIBLE);
                } else {
                    ((CatalogMainBinding) CatalogMainActivity.this.getBinding()).catalogList.setVisibility(View.VISIBLE);
                }
            }
        });
        ((CatalogMainBinding) getBinding()).submitText.setOnClickListener(new View.OnClickListener() {
            // Binds the first checked device of whichever adapter is active. getCheckedItems must
            // hold at least one item here, which matches submit being enabled only from
            // onItemCheck.
            @Override
            public void onClick(View view) {
                ViewTrackerAgent.onClick(view);
                // true means the search adapter is active and false means the detail adapter. This
                // is the same test the paged-result handler uses when it fills them.
                if (((CatalogMainViewModel) CatalogMainActivity.this.getViewModel()).hasMore.getValue().booleanValue()) {
                    ((CatalogMainViewModel) CatalogMainActivity.this.getViewModel()).bindDevice(CatalogMainActivity.this.searchResultAdapter.getCheckedItems().get(0).getDeviceConfigId());
                } else {
                    ((CatalogMainViewModel) CatalogMainActivity.this.getViewModel()).bindDevice(CatalogMainActivity.this.detailAdapter.getCheckedItems().get(0).getDeviceConfigId());
                }
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
            }
        });
        ((CatalogMainBinding) getBinding()).deviceDetailList.setOnLoadMoreListener(loadMoreListener);
        ((CatalogMainBinding) getBinding()).deviceDetailSearchList.setOnLoadMoreListener(loadMoreListener);
    }

    /**
     * Listener for the breadcrumb row. The RecyclerView, view and id arguments are not passed on;
     * only the position goes to onTopListItemClick, so it must match the order of the list set by
     * the breadcrumbs observer.
     */
    private void onTopItemClick(RecyclerView recyclerView, View view, int position, long id) {
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.trace();
        ((CatalogMainViewModel) getViewModel()).onTopListItemClick(position);
    }

    /**
     * Switches between the two browse lists: true shows the device detail list and hides the top
     * catalog list, and false does the reverse. The search list and the breadcrumb row keep their
     * visibility.
     */
    private void showDetailList(boolean z) {
        ((CatalogMainBinding) getBinding()).deviceDetailList.setVisibility(z ? View.VISIBLE : View.GONE);
        ((CatalogMainBinding) getBinding()).catalogList.setVisibility(z ? View.GONE : View.VISIBLE);
    }

    /**
     * Attaches six observers bound to this activity's lifecycle. Five of them are raw Observers
     * whose onChanged casts the Object value to the expected type and calls a named helper, so a
     * value of another class fails at that cast. Only the fromQrcode observer is typed, as
     * Observer of Boolean.
     */
    private void observeViewModel() {
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        ((CatalogMainViewModel) getViewModel()).getBreadcrumbs().observe(this, new Observer() {
            // A null list leaves the breadcrumb row unchanged instead of clearing it.
            public void updateTopCategories(List<UpdateInfo> list) {
                if (list != null) {
                    CatalogMainActivity.this.topListAdapter.setData(list);
                }
            }

            // Casts the emitted value to a raw List. Element types are not checked here, and
            // updateTopCategories expects UpdateInfo items.
            @Override
            public void onChanged(Object value) {
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                updateTopCategories((List) value);
            }
        });
        ((CatalogMainViewModel) getViewModel()).topCatalogs.observe(this, new Observer() {
            // Each topCatalogs emission dismisses the loading toast, switches back to the top
            // catalog list, replaces its data and hides the submit bar. Coming back to the catalog
            // level therefore also hides any submit bar shown for a device list.
            public void updateCatalogList(List<BorrowItemInfo> list) {
                CatalogMainActivity.this.showLoadingView(false);
                CatalogMainActivity.this.showDetailList(false);
                CatalogMainActivity.this.deviceListAdapter.setData(list);
                ((CatalogMainBinding) CatalogMainActivity.this.getBinding()).submitLayout.setVisibility(View.GONE);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
            }

            // Casts the value to a raw List and hands it on. The rest of the work happens in
            // updateCatalogList.
            @Override
            public void onChanged(Object value) {
                updateCatalogList((List) value);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
            }
        });
        ((CatalogMainViewModel) getViewModel()).errorMessage.observe(this, new Observer() {
            // Dismisses the loading toast before showing the message, so a failed first load does
            // not leave the loading indicator over the screen.
            public void showError(String message) {
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                CatalogMainActivity.this.showLoadingView(false);
                // The toast is built with the stored activity context and the emitted message. Its
                // reference replaces whatever the toast field held before.
                CatalogMainActivity.this.toast = ToastBuilder.ToastBuilderProvider.create(CatalogMainActivity.this.context).setMessage(message).show();
            }

            // Casts the emitted value to String and passes it to showError. An emission of any
            // other class fails at this cast.
            @Override
            public void onChanged(Object value) {
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                showError((String) value);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
            }
        });
        ((CatalogMainViewModel) getViewModel()).bindResult.observe(this, new Observer() {
            // On success, the view model is asked to open the bound device's detail using the id
            // carried in the result. The result's message is shown as a toast whether or not the
            // bind succeeded.
            public void handleBindResult(CatalogBindDeviceResult result) {
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                // result is dereferenced without a null check, so bindResult must not emit null.
                if (result.isSuccess()) {
                    ((CatalogMainViewModel) CatalogMainActivity.this.getViewModel()).openDeviceDetail(result.getDeviceID(), CatalogMainActivity.this.context);
                }
                CatalogMainActivity.this.toast = ToastBuilder.ToastBuilderProvider.create(CatalogMainActivity.this.context).setMessage(result.getBindMessage()).show();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
            }

            // Casts the emitted value to CatalogBindDeviceResult and delegates to
            // handleBindResult.
            @Override
            public void onChanged(Object value) {
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                handleBindResult((CatalogBindDeviceResult) value);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
            }
        });
        ((CatalogMainViewModel) getViewModel()).pagedResultLive.observe(this, new Observer() {
            // Routes each paged device result. A Success fills either the search or the detail
            // adapter, appending on load-more pages and replacing otherwise. It also updates that
            // list's load-more flag from the page, switches visibility, shows the no-result tip
            // for empty searches, and shows or hides the submit bar from fromQrcode. An Error
            // shows its message as a toast; any other state changes nothing here.
            @SuppressLint("JavaChineseString")
            public void handleDeviceResult(ResultState<PageResult<List<CatalogItem>>> state) {
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                if (state instanceof ResultState.Success) {
                    // A Success without a page or without an item list returns before any view
                    // changes. The lists, flags, tip and submit bar then keep their previous
                    // state.
                    if (state == null || state.getData() == null || state.getData().getData() == null) {
                        TraceInline.traceLevel(0);
                        TraceInline.trace();
                        TraceInline.trace();
                        TraceInline.traceLevel(0);
                        TraceInline.trace();
                        TraceInline.traceLevel(0);
                        TraceInline.trace();
                        TraceInline.traceLevel(0);
                        TraceInline.trace();
                        TraceInline.traceLevel(0);
                        TraceInline.traceLevel(0);
                        TraceInline.trace();
                        TraceInline.trace();
                        TraceInline.trace();
                        TraceInline.trace();
                        TraceInline.traceLevel(0);
                        TraceInline.traceLevel(0);
                        TraceInline.trace();
                        TraceInline.traceLevel(0);
                        TraceInline.trace();
                        TraceInline.traceLevel(0);
                        TraceInline.trace();
                        TraceInline.trace();
                        TraceInline.traceLevel(0);
                        TraceInline.trace();
                        TraceInline.trace();
                        TraceInline.traceLevel(0);
                        TraceInline.trace();
                        TraceInline.traceLevel(0);
                        TraceInline.trace();
                        TraceInline.trace();
                        TraceInline.traceLevel(0);
                        TraceInline.traceLevel(0);
                        TraceInline.trace();
                        TraceInline.traceLevel(0);
                        TraceInline.trace();
                        TraceInline.traceLevel(0);
                        TraceInline.traceLevel(0);
                        TraceInline.trace();
                        TraceInline.traceLevel(0);
                        TraceInline.traceLevel(0);
                        TraceInline.traceLevel(0);
                        TraceInline.trace();
                        TraceInline.trace();
                        TraceInline.traceLevel(0);
                        TraceInline.trace();
                        TraceInline.trace();
                        TraceInline.traceLevel(0);
                        TraceInline.traceLevel(0);
                        TraceInline.trace();
                        TraceInline.traceLevel(0);
                        TraceInline.traceLevel(0);
                        TraceInline.trace();
                        TraceInline.trace();
                        TraceInline.traceLevel(0);
                        TraceInline.trace();
                        TraceInline.trace();
                        TraceInline.traceLevel(0);
                        TraceInline.trace();
                        TraceInline.trace();
                        TraceInline.traceLevel(0);
                        TraceInline.trace();
                        TraceInline.traceLevel(0);
                        TraceInline.traceLevel(0);
                        TraceInline.trace();
                        TraceInline.trace();
                        TraceInline.trace();
                        TraceInline.traceLevel(0);
                        TraceInline.trace();
                        TraceInline.traceLevel(0);
                        TraceInline.trace();
                        TraceInline.trace();
                        TraceInline.traceLevel(0);
                        TraceInline.traceLevel(0);
                        TraceInline.trace();
                        TraceInline.trace();
                        return;
                    }
                    // true sends the page to the search adapter. For example, a first search page
                    // of 20 items replaces its data; a second page of 20 marked isLoadMore appends
                    // to make 40.
                    if ((Boolean) ((CatalogMainViewModel) CatalogMainActivity.this.getViewModel()).getHasMore().getValue()) {
                        if (state.getData().isLoadMore()) {
                            CatalogMainActivity.this.searchResultAdapter.addDataEnd(state.getData().getData());
                        } else {
                            CatalogMainActivity.this.searchResultAdapter.setData(state.getData().getData());
                        }
                        ((CatalogMainBinding) CatalogMainActivity.this.getBinding()).deviceDetailSearchList.setHasMore(state.getData().getHasMore());
                        // Passing true hides the top catalog list, the breadcrumb row and the
                        // detail list, leaving the search list as the only visible list.
                        CatalogMainActivity.this.updateViewVisibility(true);
                    } else {
                        // false sends the page to the detail adapter, with the same rule: replace
                        // on a fresh page, append on a load-more page.
                        if (state.getData().isLoadMore()) {
                            CatalogMainActivity.this.detailAdapter.addDataEnd(state.getData().getData());
                        } else {
                            CatalogMainActivity.this.detailAdapter.setData(state.getData().getData());
                        }
                        ((CatalogMainBinding) CatalogMainActivity.this.getBinding()).deviceDetailList.setHasMore(state.getData().getHasMore());
                        // updateViewVisibility(false) shows catalogList, topChooseList and
                        // deviceDetailList and hides the search list. showDetailList(true) then
                        // hides catalogList again, leaving the breadcrumb row and the detail list
                        // on screen.
                        CatalogMainActivity.this.updateViewVisibility(false);
                        CatalogMainActivity.this.showDetailList(true);
                    }
                    // The no-result tip is handled only in search mode. In browse mode,
                    // searchResultLayout keeps whatever visibility it already had.
                    if ((Boolean) ((CatalogMainViewModel) CatalogMainActivity.this.getViewModel()).getHasMore().getValue()) {
                        // An empty page shows the tip layout. Its text is the no-result string
                        // followed by the typed input between curly quotation marks, for example
                        // the string and then lamp in quotes. A non-empty page hides the tip.
                        if (state.getData().getData().size() == 0) {
                            ((CatalogMainBinding) CatalogMainActivity.this.getBinding()).searchResultLayout.setVisibility(View.VISIBLE);
                            ((CatalogMainBinding) CatalogMainActivity.this.getBinding()).searchTipText
                                    .setText(CatalogMainActivity.this.getResources()
                                    .getString(StringRes.ty_property_no_search_reasult)
                                    + "\u201c"
                                    + ((CatalogMainBinding) CatalogMainActivity.this.getBinding()).deviceSearchView.getInputText()
                                    + "\u201d");
                            ((CatalogMainBinding) CatalogMainActivity.this.getBinding()).searchTipText.post(new Runnable() {
                                // Posted so it runs after the text view has been laid out, because
                                // getLayout returns null before that. It reads whether the first
                                // text line was cut short by ellipsizing and sets marksText from
                                // that.
                                @Override
                                public void run() {
                                    // show the extra view only when the no-result text is ellipsized
                                    Layout layout = ((CatalogMainBinding) CatalogMainActivity.this.getBinding()).searchTipText.getLayout();
                                    // If the text has no layout yet or has no lines, the update is
                                    // skipped and marksText keeps its previous visibility.
                                    if (layout != null && layout.getLineCount() > 0) {
                                        // getEllipsisCount(0) counts the characters hidden on the
                                        // first text line. For a long input that pushes the
                                        // closing quote out of view it is above zero, and
                                        // marksText is shown; otherwise marksText is hidden.
                                        if (layout.getEllipsisCount(0) > 0) {
                                            ((CatalogMainBinding) CatalogMainActivity.this.getBinding()).marksText.setVisibility(View.VISIBLE);
                                        } else {
                                            ((CatalogMainBinding) CatalogMainActivity.this.getBinding()).marksText.setVisibility(View.GONE);
                                        }
                                    }
                                }
                            });
                        } else {
                            ((CatalogMainBinding) CatalogMainActivity.this.getBinding()).searchResultLayout.setVisibility(View.GONE);
                        }
                    }
                    // Applies on every Success that carries data, in both modes: the submit bar is
                    // visible while fromQrcode is true and hidden otherwise. The value is unboxed,
                    // so fromQrcode must hold a non-null value.
                    if ((Boolean) ((CatalogMainViewModel) CatalogMainActivity.this.getViewModel()).getFromQrcode().getValue()) {
                        ((CatalogMainBinding) CatalogMainActivity.this.getBinding()).submitLayout.setVisibility(View.VISIBLE);
                    } else {
                        ((CatalogMainBinding) CatalogMainActivity.this.getBinding()).submitLayout.setVisibility(View.GONE);
                    }
                } else if (state instanceof ResultState.Error) {
                    // The toast shows the message carried by the Error state. No list, flag or
                    // visibility change goes with it.
                    CatalogMainActivity.this.toast = ToastBuilder.ToastBuilderProvider.create(CatalogMainActivity.this.context).setMessage(state.getMessage()).show();
                }
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
            }

            // Casts the raw value to ResultState and delegates to handleDeviceResult. The generic
            // page type is not checked at run time.
            @Override
            @SuppressLint("JavaChineseString")
            public void onChanged(Object value) {
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                handleDeviceResult((ResultState) value);
            }
        });
        ((CatalogMainViewModel) getViewModel()).getFromQrcode().observe(this, new Observer<Boolean>() {
            // When fromQrcode emits false, a scan icon is added to the toolbar; its click asks for
            // camera permission and opens the QR scanner. When it emits true, no icon is added.
            // Each false emission calls addRightAction again.
            @Override
            public void onChanged(Boolean selectMode) {
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                // The negation unboxes selectMode, so this observer needs a non-null emission.
                if (!selectMode) {
                    CatalogMainActivity.this.toolbar.addRightAction(new ToolbarBean(ToolbarActionType.Icon, R.drawable.ty_property_catalog_scan,
                            new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ViewTrackerAgent.onClick(view);
                            // Passes this activity both as the host of the permission request and
                            // as the activity for opening the scanner.
                            CatalogMainActivity.this.requestCameraPermission(CatalogMainActivity.this);
                            TraceInline.trace();
                            TraceInline.traceLevel(0);
                            TraceInline.trace();
                            TraceInline.traceLevel(0);
                            TraceInline.trace();
                            TraceInline.trace();
                            TraceInline.trace();
                            TraceInline.trace();
                            TraceInline.traceLevel(0);
                            TraceInline.trace();
                            TraceInline.traceLevel(0);
                            TraceInline.trace();
                            TraceInline.traceLevel(0);
                            TraceInline.trace();
                            TraceInline.trace();
                            TraceInline.trace();
                            TraceInline.traceLevel(0);
                            TraceInline.traceLevel(0);
                            TraceInline.traceLevel(0);
                            TraceInline.trace();
                            TraceInline.trace();
                            TraceInline.trace();
                            TraceInline.traceLevel(0);
                            TraceInline.trace();
                            TraceInline.traceLevel(0);
                            TraceInline.trace();
                        }
                    }));
                }
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
            }
        });
    }

    /**
     * Calls the base onDestroy first, then removes the channel_catalog channel on which initialize
     * registered its close-event observer.
     */
    @Override
    protected void onDestroy() {
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.traceLevel(0);
        super.onDestroy();
        // Uses the same channel key string as the observer in initialize. The two keys must match
        // for the removal to target that channel.
        TuyaLiveBus.remove("channel_catalog");
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
    }

    /**
     * true makes the search list the only visible list, hiding the top catalog list, the
     * breadcrumb row and the detail list. false shows those three and hides the search list. The
     * literal 0 used below equals View.VISIBLE.
     */
    public void updateViewVisibility(boolean z) {
        // Starts as 0, which is View.VISIBLE, for the search list and becomes View.GONE when z is
        // false. So z true gives VISIBLE and z false gives GONE.
        int i = 0;
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.traceLevel(0);
        ((CatalogMainBinding) getBinding()).catalogList.setVisibility(z ? View.GONE : 0);
        ((CatalogMainBinding) getBinding()).topChooseList.setVisibility(z ? View.GONE : 0);
        ((CatalogMainBinding) getBinding()).deviceDetailList.setVisibility(z ? View.GONE : 0);
        if (!z) {
            i = View.GONE;
        }
        ((CatalogMainBinding) getBinding()).deviceDetailSearchList.setVisibility(i);
    }

    /**
     * Opens the QR scanner at once if the camera permission is already held; otherwise it asks for
     * the permission and opens the scanner from onGranted. The activity parameter is captured by
     * the listener, so the same activity serves for both the request and the scanner.
     */
    private void requestCameraPermission(final Activity activity) {
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.trace();
        if (PermissionBuilder.hasPermissions(activity, "android.permission.CAMERA")) {
            ((CatalogMainViewModel) getViewModel()).openQrScan(activity);
            // Returns so that no permission request is built when the permission is already
            // present.
            return;
        }
        // The builder is given the single camera permission and this listener, then built and
        // requested in one chain.
        new PermissionRequestBuilder(activity).permissions("android.permission.CAMERA").listener(new PermissionUIListener() {
            @Override
            public void onGranted(List<String> list, boolean z) {
                // The scanner is opened only when the boolean passed with the granted list is
                // true. A false value leaves the screen unchanged.
                if (z) {
                    ((CatalogMainViewModel) CatalogMainActivity.this.getViewModel()).openQrScan(activity);
                }
            }

            // Required by the listener interface. The raw permission and result arrays are not
            // read here.
            @Override
            public void onPermissionOriginResult(String[] permissionOriginResult, int[] result) {
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
            }

            // A denial opens nothing. Tapping the scan icon again runs requestCameraPermission
            // again from the start.
            @Override
            public void onDenied(List<String> list) {
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.trace();
                TraceInline.traceLevel(0);
                TraceInline.trace();
                TraceInline.traceLevel(0);
            }
        }).build().request();
    }

    /**
     * Shared by both paged lists. Every load-more call sends an empty query with true as the
     * second argument, and the third argument copies hasMore: true in search mode, false in browse
     * mode. hasMore is unboxed, so it must be non-null when a list asks for more.
     */
    SmartRecyclerView.OnLoadMoreListener loadMoreListener = new SmartRecyclerView.OnLoadMoreListener() {
        @Override
        public void onLoadMore() {
            if ((Boolean) ((CatalogMainViewModel) CatalogMainActivity.this.getViewModel()).getHasMore().getValue()) {
                ((CatalogMainViewModel) CatalogMainActivity.this.getViewModel()).loadDevices("", true, true);
            } else {
                ((CatalogMainViewModel) CatalogMainActivity.this.getViewModel()).loadDevices("", true, false);
            }
        }
    };
    /**
     * Shared by both device adapters. onItemClick opens a device's detail unless the screen is in
     * fromQrcode mode; onItemCheck keeps a single checked item for binding and enables submit.
     */
    DeviceCatalogListDetailAdapter.OnAdapterItemCheckListener itemCheckListener = new DeviceCatalogListDetailAdapter.OnAdapterItemCheckListener() {
        @Override
        public void onItemClick(CatalogItem catalogItem) {
            // In fromQrcode mode a tap opens nothing, and selection for binding goes through
            // onItemCheck instead. fromQrcode must hold a non-null value for the unboxing.
            if (!((CatalogMainViewModel) CatalogMainActivity.this.getViewModel()).fromQrcode.getValue().booleanValue()) {
                ((CatalogMainViewModel) CatalogMainActivity.this.getViewModel()).openDeviceDetail(catalogItem.getDeviceConfigId(), CatalogMainActivity.this.context);
            }
            TraceInline.traceLevel(0);
            TraceInline.trace();
            TraceInline.traceLevel(0);
            TraceInline.trace();
            TraceInline.trace();
            TraceInline.traceLevel(0);
            TraceInline.trace();
            TraceInline.traceLevel(0);
            TraceInline.trace();
            TraceInline.traceLevel(0);
            TraceInline.trace();
            TraceInline.trace();
            TraceInline.traceLevel(0);
            TraceInline.traceLevel(0);
            TraceInline.trace();
            TraceInline.trace();
            TraceInline.trace();
            TraceInline.traceLevel(0);
            TraceInline.traceLevel(0);
            TraceInline.traceLevel(0);
            TraceInline.trace();
            TraceInline.traceLevel(0);
            TraceInline.traceLevel(0);
            TraceInline.trace();
            TraceInline.traceLevel(0);
            TraceInline.trace();
            TraceInline.trace();
            TraceInline.trace();
            TraceInline.trace();
            TraceInline.traceLevel(0);
            TraceInline.traceLevel(0);
            TraceInline.trace();
            TraceInline.traceLevel(0);
            TraceInline.traceLevel(0);
            TraceInline.trace();
            TraceInline.traceLevel(0);
            TraceInline.traceLevel(0);
            TraceInline.traceLevel(0);
            TraceInline.traceLevel(0);
            TraceInline.trace();
            TraceInline.traceLevel(0);
            TraceInline.traceLevel(0);
            TraceInline.trace();
            TraceInline.trace();
            TraceInline.trace();
            TraceInline.traceLevel(0);
            TraceInline.trace();
            TraceInline.traceLevel(0);
            TraceInline.traceLevel(0);
            TraceInline.trace();
            TraceInline.trace();
            TraceInline.traceLevel(0);
            TraceInline.trace();
            TraceInline.traceLevel(0);
            TraceInline.traceLevel(0);
            TraceInline.trace();
            TraceInline.traceLevel(0);
            TraceInline.traceLevel(0);
            TraceInline.traceLevel(0);
            TraceInline.trace();
            TraceInline.traceLevel(0);
            TraceInline.trace();
            TraceInline.traceLevel(0);
            TraceInline.traceLevel(0);
            TraceInline.trace();
            TraceInline.trace();
            TraceInline.trace();
            TraceInline.trace();
            TraceInline.traceLevel(0);
            TraceInline.trace();
            TraceInline.traceLevel(0);
            TraceInline.trace();
            TraceInline.traceLevel(0);
            TraceInline.trace();
            TraceInline.traceLevel(0);
            TraceInline.trace();
        }

        // Makes the item at position the single checked item. It copies the items of the latest
        // pagedResultLive value, sets checked on the item at position and clears it on the rest,
        // then posts a setData with that list to the active adapter and enables submit. For four
        // items and position 2, the flags become false, false, true, false.
        @Override
        public void onItemCheck(int position) {
            TraceInline.traceLevel(0);
            TraceInline.trace();
            TraceInline.traceLevel(0);
            TraceInline.traceLevel(0);
            TraceInline.trace();
            TraceInline.traceLevel(0);
            TraceInline.trace();
            TraceInline.traceLevel(0);
            TraceInline.trace();
            TraceInline.traceLevel(0);
            TraceInline.trace();
            TraceInline.traceLevel(0);
            // With no paged result yet, nothing is re-marked, but submit is still enabled at the
            // end of the method.
            if (((CatalogMainViewModel) CatalogMainActivity.this.getViewModel()).pagedResultLive.getValue() != null) {
                // setData receives a new list, but it holds the same CatalogItem objects as the
                // view model's result. The setChecked calls below therefore also change the
                // objects inside pagedResultLive.
                final List arrayList = new ArrayList<>();
                // Requires the value's page and its item list to be non-null whenever the value
                // itself is.
                arrayList.addAll(((CatalogMainViewModel) CatalogMainActivity.this.getViewModel()).pagedResultLive.getValue().getData().getData());
                // only the item at the given position stays checked
                for (int i2 = 0; i2 < arrayList.size(); i2++) {
                    // A position past the end of the list matches no index, so every item ends up
                    // unchecked.
                    if (i2 == position) {
                        ((CatalogItem) arrayList.get(i2)).setChecked(true);
                    } else {
                        ((CatalogItem) arrayList.get(i2)).setChecked(false);
                    }
                }
                // Defers the adapter update to a later pass of the current thread's message loop
                // instead of running it inside the check callback. new Handler() binds to the
                // looper of the calling thread, which is the main thread when the check comes from
                // a click.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        TraceInline.trace();
                        TraceInline.traceLevel(0);
                        TraceInline.traceLevel(0);
                        TraceInline.trace();
                        TraceInline.trace();
                        TraceInline.traceLevel(0);
                        TraceInline.traceLevel(0);
                        TraceInline.traceLevel(0);
                        TraceInline.trace();
                        TraceInline.traceLevel(0);
                        TraceInline.trace();
                        TraceInline.traceLevel(0);
                        TraceInline.traceLevel(0);
                        TraceInline.trace();
                        TraceInline.traceLevel(0);
                        TraceInline.traceLevel(0);
                        TraceInline.traceLevel(0);
                        TraceInline.trace();
                        TraceInline.trace();
                        TraceInline.traceLevel(0);
                        TraceInline.trace();
                        TraceInline.traceLevel(0);
                        TraceInline.traceLevel(0);
                        TraceInline.trace();
                        TraceInline.traceLevel(0);
                        TraceInline.traceLevel(0);
                        TraceInline.trace();
                        TraceInline.trace();
                        TraceInline.traceLevel(0);
                        TraceInline.traceLevel(0);
                        TraceInline.traceLevel(0);
                        TraceInline.trace();
                        TraceInline.trace();
                        TraceInline.traceLevel(0);
                        TraceInline.traceLevel(0);
                        TraceInline.traceLevel(0);
                        TraceInline.traceLevel(0);
                        TraceInline.trace();
                        TraceInline.traceLevel(0);
                        TraceInline.trace();
                        TraceInline.traceLevel(0);
                        TraceInline.trace();
                        TraceInline.traceLevel(0);
                        TraceInline.trace();
                        TraceInline.traceLevel(0);
                        TraceInline.trace();
                        TraceInline.traceLevel(0);
                        TraceInline.trace();
                        TraceInline.trace();
                        TraceInline.traceLevel(0);
                        TraceInline.traceLevel(0);
                        TraceInline.traceLevel(0);
                        TraceInline.trace();
                        TraceInline.trace();
                        TraceInline.trace();
                        TraceInline.traceLevel(0);
                        TraceInline.trace();
                        TraceInline.traceLevel(0);
                        TraceInline.trace();
                        TraceInline.traceLevel(0);
                        TraceInline.trace();
                        TraceInline.traceLevel(0);
                        TraceInline.trace();
                        TraceInline.traceLevel(0);
                        TraceInline.trace();
                        TraceInline.trace();
                        TraceInline.traceLevel(0);
                        TraceInline.trace();
                        TraceInline.traceLevel(0);
                        TraceInline.traceLevel(0);
                        TraceInline.traceLevel(0);
                        TraceInline.traceLevel(0);
                        TraceInline.trace();
                        TraceInline.trace();
                        TraceInline.traceLevel(0);
                        TraceInline.traceLevel(0);
                        TraceInline.trace();
                        TraceInline.trace();
                        TraceInline.traceLevel(0);
                        TraceInline.trace();
                        TraceInline.trace();
                        TraceInline.traceLevel(0);
                        // hasMore is read when the posted task runs, not when the item was
                        // checked. The list therefore goes to whichever adapter is active at that
                        // moment.
                        if (((CatalogMainViewModel) CatalogMainActivity.this.getViewModel()).hasMore.getValue().booleanValue()) {
                            CatalogMainActivity.this.searchResultAdapter.setData(arrayList);
                        } else {
                            CatalogMainActivity.this.detailAdapter.setData(arrayList);
                        }
                        TraceInline.trace();
                        TraceInline.traceLevel(0);
                        TraceInline.trace();
                        TraceInline.traceLevel(0);
                        TraceInline.traceLevel(0);
                        TraceInline.traceLevel(0);
                        TraceInline.traceLevel(0);
                        TraceInline.trace();
                        TraceInline.traceLevel(0);
                        TraceInline.trace();
                        TraceInline.trace();
                        TraceInline.traceLevel(0);
                        TraceInline.traceLevel(0);
                        TraceInline.traceLevel(0);
                        TraceInline.trace();
                        TraceInline.traceLevel(0);
                        TraceInline.trace();
                        TraceInline.traceLevel(0);
                        TraceInline.trace();
                        TraceInline.traceLevel(0);
                        TraceInline.trace();
                        TraceInline.traceLevel(0);
                        TraceInline.trace();
                        TraceInline.traceLevel(0);
                        TraceInline.traceLevel(0);
                        TraceInline.trace();
                        TraceInline.traceLevel(0);
                        TraceInline.trace();
                        TraceInline.traceLevel(0);
                        TraceInline.trace();
                        TraceInline.traceLevel(0);
                        TraceInline.trace();
                        TraceInline.traceLevel(0);
                        TraceInline.trace();
                        TraceInline.traceLevel(0);
                        TraceInline.trace();
                        TraceInline.trace();
                        TraceInline.traceLevel(0);
                        TraceInline.trace();
                        TraceInline.traceLevel(0);
                        TraceInline.traceLevel(0);
                        TraceInline.trace();
                        TraceInline.traceLevel(0);
                        TraceInline.traceLevel(0);
                        TraceInline.traceLevel(0);
                        TraceInline.traceLevel(0);
                        TraceInline.trace();
                        TraceInline.traceLevel(0);
                        TraceInline.trace();
                        TraceInline.traceLevel(0);
                        TraceInline.trace();
                        TraceInline.trace();
                        TraceInline.trace();
                        TraceInline.trace();
                        TraceInline.trace();
                        TraceInline.traceLevel(0);
                        TraceInline.trace();
                        TraceInline.traceLevel(0);
                        TraceInline.trace();
                        TraceInline.traceLevel(0);
                        TraceInline.traceLevel(0);
                        TraceInline.trace();
                        TraceInline.trace();
                        TraceInline.traceLevel(0);
                        TraceInline.traceLevel(0);
                        TraceInline.trace();
                        TraceInline.traceLevel(0);
                        TraceInline.traceLevel(0);
                        TraceInline.trace();
                        TraceInline.trace();
                        TraceInline.traceLevel(0);
                        TraceInline.trace();
                        TraceInline.traceLevel(0);
                        TraceInline.trace();
                        TraceInline.traceLevel(0);
                        TraceInline.trace();
                        TraceInline.traceLevel(0);
                    }
                });
            }
            ((CatalogMainBinding) CatalogMainActivity.this.getBinding()).submitText.setEnabled(true);
        }
    };

    /**
     * Routes the base class's loading indicator to the loading toast controller: true shows it
     * with the stored context, and false dismisses it. A call with true before initialize has set
     * context would pass null.
     */
    @Override
    public void showLoadingView(boolean z) {
        if (z) {
            this.loadingToast.show(this.context);
        } else {
            this.loadingToast.dismiss();
        }
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
    }

    static {
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.trace();
        TraceInline.trace();
        TraceInline.traceLevel(0);
        TraceInline.traceLevel(0);
        TraceInline.trace();
        // Runs once, when the class is initialized and before any instance exists. catalogTag
        // keeps the value blockIdKey held at that moment, and any later reassignment of blockIdKey
        // does not change it.
        catalogTag = BlockConstants2.blockIdKey;
    }
}
