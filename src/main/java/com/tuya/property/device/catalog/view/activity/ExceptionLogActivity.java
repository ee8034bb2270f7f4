/*
 * Shows a device's exception records in a list that supports pull-to-refresh and paging.
 * initialize passes the launching intent to the view model, builds the toolbar and the swipe
 * container, and then requests the first page. Pull-to-refresh requests the first page again, but
 * only when the network is available. The list's load-more callback requests the next page. Each
 * result goes to showRecords, which reads the shared firstPage flag to decide whether to replace
 * the adapter's rows or append to them.
 */
package com.tuya.property.device.catalog.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.tuya.community.base.mvvm.CommunityBaseViewModel;
import com.tuya.community.base.mvvm.ConsumableEvent;
import com.tuya.community.base.mvvm.viewbinding.MvvmBindingActivity;
import com.tuya.property.android.exceptionlog.bean.TuyaPropertyEBAExceptionRecordBean;
import com.tuya.property.android.exceptionlog.bean.TuyaPropertyEBAExceptionRecordListBean;
import com.tuya.property.device.catalog.view.ColorRes;
import com.tuya.property.device.catalog.view.IdRes;
import com.tuya.property.device.catalog.view.StringRes;
import com.tuya.property.device.catalog.view.adapter.ExceptionRecordAdapter;
import com.tuya.property.device.catalog.view.viewmodel.ExceptionLogViewModel;
import com.tuya.recyclerview.SmartRecyclerView;
import com.tuya.smart.android.common.utils.NetworkUtil;
import com.tuya.smart.uispecs.component.SwipeToLoadLayout;
import com.tuya.smart.uispecs.component.swipetoloadlayout.OnRefreshListener;
import com.syteno.stencil.utils.ActivityNavigator;

import java.util.ArrayList;
import java.util.List;

import unnamed.BlockConstants;
import unnamed.ExceptionLogContentBinding;
import unnamed.ExceptionLogLayoutBinding;
import unnamed.ToastBuilder;

public class ExceptionLogActivity extends MvvmBindingActivity {

    private SwipeToLoadLayout swipeLayout;
    private List<TuyaPropertyEBAExceptionRecordBean> records = new ArrayList<>();
    private ExceptionLogContentBinding contentBinding;
    /**
     * Each loadRecords call sets this flag and showRecords reads it when the result arrives. It
     * starts true to match the initial first-page request.
     */
    private boolean firstPage=true;

    private ExceptionRecordAdapter adapter;

    @Override
    protected String getPageName() {
        return "ExceptionLogActivity";
    }

    @Override
    protected void initialize(Bundle bundle) {
        // The view model must read the intent before loadRecords runs. initView must come before
        // the setup methods because they use swipeLayout and contentBinding.
        readIntentData();
        initView();
        setupRefresh();
        setupRecyclerView();
        setupLoadMore();
        loadRecords(true);
    }

    private void initView() {
        //初始化toolBar
        initToolbar();
        setDisplayHomeAsUpEnabled();
        setTitle(getResources().getString(StringRes.ty_property_exception_log));
        hideTitleBarLine();
        getToolBar().setBackgroundColor(getResources().getColor(ColorRes.ty_theme_color_b2));

        // The content is inflated on its own and then placed inside the swipe container from the
        // main layout. It is registered as the target view so the container swipes that content.
        contentBinding= ExceptionLogContentBinding.inflate(getLayoutInflater());
        swipeLayout = ((ExceptionLogLayoutBinding) getBinding()).getRoot().findViewById(IdRes.swipe_layout_container);
        swipeLayout.addView(contentBinding.getRoot());
        swipeLayout.setTargetView(contentBinding.getRoot());
        swipeLayout.getChildAt(0).setBackgroundColor(getResources().getColor(ColorRes.transparent));

    }



    private void setupRefresh() {
        swipeLayout.setRefreshCompleteDelayDuration(1000);
        swipeLayout.setRefreshing(false);
        swipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // When offline, loadFinish stops the spinner here, because no request is made and
                // no result will arrive to stop it.
                if (NetworkUtil.networkAvailable(getApplicationContext())) {
                    loadRecords(true);
                } else {
                    ToastBuilder.ToastBuilderProvider.create(ExceptionLogActivity.this)
                            .setMessage(getResources().getString(StringRes.ty_network_error)).show();
                    loadFinish();
                }
            }
        });

        // This handles only one shape: a ViewPager as the target's first child. The check takes
        // the ViewPager child at the current item's index, then that child's first child, and
        // scans its children for a RecyclerView. It reports whether that RecyclerView can still
        // scroll up (direction -1). Any other shape returns false.
        swipeLayout.setSwipeChildScroll(new SwipeToLoadLayout.SwipeChildScrollUpListener() {
            @Override
            public boolean canChildScrollUp(ViewGroup target) {
                if (target != null && target.getChildAt(0) instanceof ViewPager) {
                    ViewPager viewPager = (ViewPager) target.getChildAt(0);
                    int position = viewPager.getCurrentItem();
                    if (viewPager.getChildAt(position) instanceof ViewGroup) {
                        ViewGroup view = (ViewGroup) viewPager.getChildAt(position);
                        if (view != null && view.getChildAt(0) != null) {
                            ViewGroup vg = (ViewGroup) view.getChildAt(0);
                            if (vg != null) {
                                for (int i = 0; i < vg.getChildCount(); i++) {
                                    if (vg.getChildAt(i) instanceof RecyclerView) {
                                        return vg.getChildAt(i).canScrollVertically(-1);
                                    }
                                }
                            }
                        }
                    }
                }
                return false;
            }
        });
        // The swipe layout's own load-more is turned off. Paging goes through the RecyclerView
        // listener set in setupLoadMore.
        swipeLayout.setLoadMoreEnabled(false);
    }

    @Override
    public void showEmptyView(boolean show) {
        contentBinding.emptyView.setVisibility(show ? View.VISIBLE : View.GONE);
        contentBinding.recyclerView.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    /**
     * Left empty, so the refresh spinner is the only loading indicator.
     */
    @Override
    public void showLoadingView(boolean show) {

    }

    private void setupRecyclerView() {
        contentBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ExceptionRecordAdapter(this);
        contentBinding.recyclerView.setAdapter(adapter);
    }

    private void setupLoadMore() {
        contentBinding.recyclerView.setOnLoadMoreListener(new SmartRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadRecords(false);
            }
        });
    }

    /**
     * The spinner is stopped first, whatever the result. A null or empty result shows the empty
     * view only on a first-page load. On a later page the rows already shown stay, and hasMore is
     * not changed.
     */
    private void showRecords(TuyaPropertyEBAExceptionRecordListBean bean) {
        loadFinish();
        if (bean == null || bean.getData() == null||bean.getData().isEmpty()) {
            if (firstPage) {
                showEmptyView(true);
            }
            return;
        }
        showEmptyView(false);
        if (firstPage) {
            // A refresh replaces the whole list. For example, after three pages a pull-to-refresh
            // leaves only the new first page.
            adapter.clearData();
            adapter.setData(bean.getData());
        } else {
            adapter.addDataEnd(bean.getData());
        }
        // The bean's hasMore flag tells the adapter whether more pages may follow.
        adapter.setHasMore(bean.isHasMore());
    }

    private void loadFinish(){
        if(swipeLayout!=null){
            swipeLayout.setRefreshing(false);
        }
    }

    /**
     * The flag is stored before the request so that showRecords handles the result as a first or
     * later page. Each call attaches a new observer to the LiveData from getExceptionLogs. The
     * event is consumed before it is passed to showRecords.
     */
    private void loadRecords(boolean firstPage) {
        this.firstPage = firstPage;
        ((ExceptionLogViewModel) getViewModel()).getExceptionLogs(firstPage).observe(this, new Observer<ConsumableEvent<TuyaPropertyEBAExceptionRecordListBean>>() {
            @Override
            public void onChanged(ConsumableEvent<TuyaPropertyEBAExceptionRecordListBean> event) {
                showRecords(event.consume());
            }
        });
    }

    /**
     * The context is cast to Activity, so callers must pass an Activity. bizId is stored under the
     * block id key and deviceId under "device_id". The activity is then started through
     * ActivityNavigator with 0 and false.
     */
    public static void start(Context context, String bizId,String deviceId) {
        Intent intent=new Intent(context,ExceptionLogActivity.class);
        intent.putExtra(BlockConstants.blockIdKey,bizId);
        intent.putExtra("device_id",deviceId);
        ActivityNavigator.startActivity((Activity) context, intent,0,false);
    }


    private void readIntentData() {
        ((ExceptionLogViewModel) getViewModel()).initFromIntent(getIntent());
    }

    /**
     * The casts in readIntentData and loadRecords require the view model to be an
     * ExceptionLogViewModel.
     */
    @Override
    protected CommunityBaseViewModel createViewModel() {
        return createViewModelInstance();
    }

    @Override
    protected ViewBinding getViewBinding() {
        // The cast in initView requires the binding to be an ExceptionLogLayoutBinding.
        return createBinding();
    }

    /**
     * Subclasses can override this to supply a different ExceptionLogViewModel, built with the
     * application.
     */
    protected ExceptionLogViewModel createViewModelInstance() {
        return new ExceptionLogViewModel(getApplication());
    }

    /**
     * Subclasses can override this to supply the main layout binding, which must contain the
     * swipe_layout_container view.
     */
    protected ExceptionLogLayoutBinding createBinding() {
        return ExceptionLogLayoutBinding.inflate(getLayoutInflater());
    }

}
