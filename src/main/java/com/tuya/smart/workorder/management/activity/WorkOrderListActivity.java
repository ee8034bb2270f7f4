/*
 * Shows work orders in four swipeable tabs, each a WorkOrderListFragment given a status argument,
 * inside a pull-to-refresh layout with load-more turned off. onCreate must run initFragments,
 * initView, initRefreshLayout and initData in that order. The adapter is built from the already
 * filled fragment list, the refresh setup uses the swipe layout that initView finds, and initData
 * creates the handler that onEvent needs. A pull reloads only the visible tab and posts a
 * FlagState on the SDK event bus. FlagState events received here reload every tab, either at once
 * or after a delay through a handler that holds the activity weakly. An optional "status" intent
 * extra picks the starting tab, and onDestroy clears pending handler work and unregisters from the
 * bus.
 */
package com.tuya.smart.workorder.management.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.tuya.smart.android.common.utils.NetworkUtil;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.uispecs.component.ScrollViewPager;
import com.tuya.smart.uispecs.component.SwipeToLoadLayout;
import com.tuya.smart.uispecs.component.swipetoloadlayout.OnRefreshListener;
import com.tuya.smart.uispecs.component.tab.PagerTab;
import com.tuya.smart.utils.StatusBarUtil;
import unnamed.UiSpecsToastUtils;
import com.tuya.smart.workorder.management.R;
import com.tuya.smart.workorder.management.adapter.WorkOrderPagerAdapter;
import com.tuya.smart.workorder.management.fragment.WorkOrderListFragment;
import com.syteno.stencil.base.activity.BaseStencilActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import unnamed.FlagState;
import unnamed.Tracer;

/**
 * 物业报修列表 Activity
 */
public class WorkOrderListActivity extends BaseStencilActivity {
    /**
     * getCurrentFragment uses the pager's current item as a direct index into this list, so its
     * order must match the adapter's page order.
     */
    private List<WorkOrderListFragment> fragments = new ArrayList<>();
    /**
     * Built in initView over the fragments list once initFragments has filled it.
     */
    private WorkOrderPagerAdapter adapter;

    /**
     * Assigned in initView. initRefreshLayout uses it with no null check, so initView must run
     * first, while loadFinish does check it for null.
     */
    private SwipeToLoadLayout swipeLayout;

    /**
     * Found inside a layout that initView inflates on its own and then adds into swipeLayout. It
     * stays null until then, which getCurrentFragment checks.
     */
    private ScrollViewPager viewPager;

    /**
     * Created in initData. onEvent uses it for the delayed reload and skips that step while it is
     * still null.
     */
    private ActivityHandler handler = null;
    /**
     * Created only when the intent asks for the Processing tab. onDestroy removes the pending tab
     * switch from it.
     */
    private Handler delayedHandler = null;
    /**
     * Turns any message into a reload of all tabs. It keeps only a weak reference, so a queued
     * message does not hold on to a finished activity, and it does nothing once that activity has
     * been collected.
     */
    static class ActivityHandler extends Handler {
        private WeakReference<WorkOrderListActivity> activityRef;
        public ActivityHandler(WeakReference<WorkOrderListActivity> ref) {
            activityRef = ref;
        }
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The message's what value and contents are ignored; every message delivered here
            // means reload all tabs.
            if (activityRef != null && activityRef.get() != null) {
                activityRef.get().refreshAllFragments();
            }
        }
    }

    @Override
    protected String getPageName() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        super.onCreate(savedInstanceState);
        // The layout is set before the findViewById calls in initView and initData, which look up
        // views in it.
        setContentView(R.layout.workorder_activity_list);
        // The status bar takes the same primary color that initData later applies behind the
        // toolbar.
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.uispecs_primary_color), true, false);
        initToolbar();
        setToolBarColor(Color.WHITE);
        setDisplayHomeAsUpEnabled();
        setNavigationIcon(getResources().getDrawable(R.drawable.uispecs_menu_back_white));
        hideTitleBarLine();
        // Fragments come first because initView builds the pager adapter from this list.
        initFragments();
        // initView assigns swipeLayout and viewPager, which initRefreshLayout and its listeners
        // dereference.
        initView();
        initRefreshLayout();
        // initData builds the handler, so it runs before event registration. This matters because
        // onEvent can turn an event into a delayed message on that handler.
        initData();
        // Registration comes last, so any FlagState delivered to onEvent finds the views and
        // handler already set. onDestroy undoes it.
        TuyaSdk.getEventBus().register(this);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
    }

    /**
     * Maps the pager's current item to an entry of the fragments list. Returns null before
     * initView has set viewPager, or when the index falls outside the list, e.g. item 4 with four
     * fragments.
     */
    private WorkOrderListFragment getCurrentFragment(){
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        if (viewPager != null) {
            int currentPage = viewPager.getCurrentItem();
            if (currentPage >= 0 && currentPage < fragments.size()) {
                return fragments.get(currentPage);
            }
        }
        return null;
    }

    /**
     * Configures pull-to-refresh on swipeLayout, so initView must have run first. It installs the
     * listener that reloads the visible tab and the scroll check that decides whether a pull may
     * start, then disables load-more.
     */
    private void initRefreshLayout() {
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        // 1000 is passed as the layout's refresh-complete delay duration, and the layout starts in
        // the not-refreshing state.
        swipeLayout.setRefreshCompleteDelayDuration(1000);
        swipeLayout.setRefreshing(false);
        swipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // With a network, only the visible tab reloads. Without one, a toast is shown and
                // loadFinish stops the indicator at once, since this branch starts no reload.
                if (NetworkUtil.networkAvailable(getApplicationContext())) {
                    WorkOrderListFragment fragment = getCurrentFragment();
                    Tracer.tick();
                    Tracer.tick();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.tick();
                    Tracer.tick();
                    Tracer.mark(0);
                    Tracer.tick();
                    Tracer.mark(0);
                    Tracer.tick();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.tick();
                    Tracer.mark(0);
                    Tracer.tick();
                    Tracer.tick();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.tick();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.tick();
                    Tracer.mark(0);
                    Tracer.tick();
                    Tracer.mark(0);
                    Tracer.tick();
                    Tracer.tick();
                    Tracer.mark(0);
                    Tracer.tick();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.tick();
                    Tracer.mark(0);
                    Tracer.tick();
                    Tracer.tick();
                    Tracer.tick();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.tick();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.tick();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.tick();
                    Tracer.mark(0);
                    Tracer.tick();
                    Tracer.mark(0);
                    // getCurrentFragment can return null, e.g. when the pager index is out of
                    // range. The reload is then skipped, but the FlagState below is still posted.
                    if (fragment != null) {
                        fragment.reloadList();
                    }
                    // Posts a FlagState with visible set. If this activity's own onEvent receives
                    // it, the visible flag makes it return before any reload, so no second reload
                    // of all tabs happens.
                    FlagState flagState = new FlagState();
                    flagState.setVisible(true);
                    TuyaSdk.getEventBus().post(flagState);
                } else {
                    // The network error text comes from a string resource and is shown through the
                    // application context.
                    UiSpecsToastUtils.showToast(getApplicationContext().getApplicationContext(), getResources().getString(R.string.ty_network_error));
                    loadFinish();
                }
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.tick();
                Tracer.tick();
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
            }
        });

        //swipe_target -> ViewPager -> fragment's recyclerView
        swipeLayout.setSwipeChildScroll(new SwipeToLoadLayout.SwipeChildScrollUpListener() {
            // Reports whether the visible tab's list can still scroll toward its top. It walks the
            // parent's first child, which must be a ViewPager, then the pager child at the current
            // item's index, then that child's first child, then the first RecyclerView among its
            // children. A missing step or wrong type along the way gives false.
            @Override
            public boolean canChildScrollUp(ViewGroup parent) {
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                // A null parent, or a first child that is not a ViewPager, ends the walk with
                // false.
                if (parent == null || (!(parent.getChildAt(0) instanceof ViewPager))) {
                    Tracer.tick();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.tick();
                    Tracer.mark(0);
                    Tracer.tick();
                    return false;
                }
                // Uses the parent's own ViewPager rather than the viewPager field. It takes the
                // pager child whose index equals the current item, e.g. with item 1 selected it
                // reads child 1.
                ViewPager vp = (ViewPager) parent.getChildAt(0);
                int selectItem = vp.getCurrentItem();
                if (vp.getChildAt(selectItem) instanceof ViewGroup) {
                    ViewGroup selectWrap = (ViewGroup) vp.getChildAt(selectItem);
                    if (selectWrap != null && selectWrap.getChildAt(0) != null) {
                        ViewGroup fragmentWrap = (ViewGroup) selectWrap.getChildAt(0);
                        if (fragmentWrap != null) {
                            // Only the first RecyclerView found decides the answer; later children
                            // are not examined.
                            for (int i = 0; i < fragmentWrap.getChildCount(); i++) {
                                if (fragmentWrap.getChildAt(i) instanceof RecyclerView) {
                                    RecyclerView recyclerView = (RecyclerView) fragmentWrap.getChildAt(i);
                                    // -1 asks about scrolling toward the top, so true means the
                                    // list is not yet showing its first row.
                                    boolean canScroll = recyclerView.canScrollVertically(-1);
                                    Tracer.mark(0);
                                    Tracer.tick();
                                    Tracer.tick();
                                    Tracer.tick();
                                    Tracer.mark(0);
                                    Tracer.tick();
                                    Tracer.mark(0);
                                    Tracer.mark(0);
                                    Tracer.tick();
                                    Tracer.mark(0);
                                    Tracer.tick();
                                    Tracer.mark(0);
                                    Tracer.tick();
                                    Tracer.tick();
                                    Tracer.tick();
                                    Tracer.mark(0);
                                    Tracer.tick();
                                    Tracer.tick();
                                    Tracer.tick();
                                    Tracer.mark(0);
                                    Tracer.mark(0);
                                    Tracer.mark(0);
                                    Tracer.mark(0);
                                    Tracer.tick();
                                    Tracer.mark(0);
                                    Tracer.mark(0);
                                    Tracer.tick();
                                    Tracer.tick();
                                    Tracer.mark(0);
                                    Tracer.mark(0);
                                    Tracer.tick();
                                    Tracer.mark(0);
                                    Tracer.tick();
                                    Tracer.mark(0);
                                    Tracer.tick();
                                    Tracer.mark(0);
                                    Tracer.tick();
                                    Tracer.tick();
                                    Tracer.mark(0);
                                    Tracer.tick();
                                    Tracer.mark(0);
                                    Tracer.tick();
                                    Tracer.tick();
                                    Tracer.tick();
                                    Tracer.tick();
                                    Tracer.tick();
                                    Tracer.tick();
                                    Tracer.tick();
                                    Tracer.tick();
                                    Tracer.mark(0);
                                    Tracer.tick();
                                    Tracer.mark(0);
                                    Tracer.tick();
                                    Tracer.mark(0);
                                    Tracer.mark(0);
                                    Tracer.mark(0);
                                    Tracer.tick();
                                    Tracer.mark(0);
                                    Tracer.mark(0);
                                    Tracer.tick();
                                    Tracer.tick();
                                    Tracer.mark(0);
                                    Tracer.tick();
                                    Tracer.mark(0);
                                    Tracer.tick();
                                    Tracer.tick();
                                    Tracer.mark(0);
                                    Tracer.tick();
                                    Tracer.mark(0);
                                    Tracer.tick();
                                    Tracer.mark(0);
                                    Tracer.tick();
                                    Tracer.tick();
                                    Tracer.mark(0);
                                    Tracer.mark(0);
                                    Tracer.mark(0);
                                    Tracer.tick();
                                    Tracer.mark(0);
                                    Tracer.tick();
                                    Tracer.mark(0);
                                    Tracer.tick();
                                    Tracer.mark(0);
                                    Tracer.tick();
                                    Tracer.tick();
                                    return canScroll;
                                }
                            }
                        }
                    }
                }
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                // Reached when the walk finds no RecyclerView. The answer is then false, the same
                // as for a list at its top.
                return false;
            }
        });
        // Only pull-to-refresh is used; loading more from the bottom is turned off.
        swipeLayout.setLoadMoreEnabled(false);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Sets the page title, then paints the toolbar container, the parent of toolbar_top_view,
        // with the primary color also used for the status bar.
        setTitle(R.string.ty_property_workorder);
        // The handler keeps only a weak reference to this activity, and onEvent uses it for
        // delayed reloads.
        handler = new ActivityHandler(new WeakReference<>(this));
        ((ViewGroup) findViewById(R.id.toolbar_top_view).getParent())
                .setBackgroundColor(getResources().getColor(R.color.uispecs_primary_color));
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
    }

    /**
     * 初始化view
     */
    private void initView() {
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        // The pager is inflated from its own layout with no parent, then added to swipeLayout in
        // code.
        View pager = View.inflate(this, R.layout.workorder_include_list_viewpager, null);
        viewPager = pager.findViewById(R.id.vp);
        // With four tabs, a limit of 4 keeps every other page alongside the visible one, so all
        // four fragments stay created while switching tabs.
        viewPager.setOffscreenPageLimit(4);
        swipeLayout = findViewById(R.id.swipe_layout_container);
        // The pager becomes the swipe layout's target view. The scroll check in initRefreshLayout
        // expects this pager to be the first child of the parent it is given.
        swipeLayout.addView(pager);
        swipeLayout.setTargetView(pager);

        // Clears the background of the layout's first child. Because addView appends, that child
        // is the pager only if the XML gives swipeLayout no children of its own.
        swipeLayout.getChildAt(0).setBackgroundColor(getResources().getColor(R.color.transparent));


        // The adapter receives the list already filled by initFragments.
        adapter = new WorkOrderPagerAdapter(this, getSupportFragmentManager(), fragments);

        viewPager.setAdapter(adapter);

        // The tab strip is tied to the same pager the adapter drives.
        PagerTab pagerTabStrip = findViewById(R.id.pb_workorder);
        pagerTabStrip.setViewPager(viewPager);
        // The optional status extra picks the opening tab. Processing switches to tab 1 after 500
        // ms, any other non-empty value selects tab 0, and a missing or empty value leaves the
        // pager as it is.
        if (getIntent() != null) {
            String status = getIntent().getStringExtra("status");
            if (!TextUtils.isEmpty(status)) {
                if (status.equals("Processing")) {
                    // The switch is posted for later rather than done here. The handler is kept in
                    // a field so onDestroy can remove the switch if it is still pending.
                    if (delayedHandler == null) {
                        delayedHandler = new Handler();
                    }
                    delayedHandler.postDelayed(switchToProcessingTab, 500);
                }
                else {
                    viewPager.setCurrentItem(0);
                }
            }
        }
    }

    /**
     * Selects tab 1, which initFragments gives the Processing status.
     */
    private Runnable switchToProcessingTab = new Runnable() {
        @Override
        public void run() {
            Tracer.tick();
            Tracer.tick();
            Tracer.mark(0);
            Tracer.tick();
            Tracer.mark(0);
            Tracer.tick();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.tick();
            Tracer.mark(0);
            Tracer.tick();
            Tracer.tick();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.tick();
            Tracer.mark(0);
            Tracer.tick();
            Tracer.tick();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.tick();
            Tracer.mark(0);
            Tracer.tick();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.tick();
            Tracer.mark(0);
            Tracer.tick();
            Tracer.tick();
            Tracer.mark(0);
            Tracer.tick();
            Tracer.mark(0);
            Tracer.tick();
            Tracer.mark(0);
            Tracer.tick();
            Tracer.tick();
            Tracer.tick();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.tick();
            Tracer.mark(0);
            Tracer.tick();
            Tracer.tick();
            Tracer.mark(0);
            Tracer.tick();
            Tracer.mark(0);
            Tracer.tick();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.tick();
            Tracer.tick();
            Tracer.mark(0);
            Tracer.tick();
            Tracer.mark(0);
            Tracer.tick();
            Tracer.tick();
            Tracer.tick();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.tick();
            Tracer.tick();
            viewPager.setCurrentItem(1);
        }
    };

    /**
     * 初始化fragment
     */
    private void initFragments() {
        // Builds four tabs and passes each its status under the key "status": 0 Pending, 1
        // Processing, 2 Completed, 3 Discarded. switchToProcessingTab and the intent handling in
        // initView rely on this order, e.g. i = 2 gives Completed.
        for (int i = 0; i < 4; i++) {
            Fragment fragment = new WorkOrderListFragment();
            Bundle bundle = new Bundle();
            String status = i == 0 ? "Pending" : (i == 1 ? "Processing" : (i == 2 ? "Completed" : "Discarded"));
            bundle.putString("status", status);
            fragment.setArguments(bundle);
            // The list is filled before initView creates the adapter over it.
            fragments.add((WorkOrderListFragment) fragment);
        }
    }

    /**
     * Reloads every tab, not only the visible one, skipping null entries. onEvent calls it
     * directly, and ActivityHandler calls it after a delay.
     */
    public void refreshAllFragments(){
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        for (WorkOrderListFragment fragment : fragments) {
            if (fragment != null) {
                fragment.reloadList();
            }
        }
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
    }

    /**
     * Ends the pull-to-refresh indicator. It is public, and in this class it is called only when a
     * pull finds no network; the null check covers calls before initView has set swipeLayout.
     */
    public void loadFinish() {
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
    }

    /**
     * After the base teardown, drops every queued reload message, since a null token removes all
     * callbacks and messages. It also cancels a still pending switch to the Processing tab and
     * unregisters from the event bus so no further FlagState reaches this activity.
     */
    @Override
    protected void onDestroy() {
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (delayedHandler != null) {
            delayedHandler.removeCallbacks(switchToProcessingTab);
        }
        TuyaSdk.getEventBus().unregister(this);
    }

    /**
     * Handles a FlagState from the SDK event bus. Null is ignored and visible set returns at once;
     * otherwise active set schedules a reload of all tabs 2000 ms later, and neither flag set
     * reloads them right away. E.g. visible false with active true reloads all tabs after two
     * seconds, or never if the handler was not yet built.
     */
    public void onEvent(FlagState stat) {
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        if (stat != null) {
            // Visible is checked before active, so an event with both flags set causes no reload.
            if (stat.getVisible()) {
                Tracer.tick();
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                return;
            }
            if (stat.getActive()) {
                // Messages are not merged, so several active events within 2000 ms each queue a
                // message and each later reloads all tabs.
                if(handler != null) handler.sendEmptyMessageDelayed(0, 2000);
            } else {
                refreshAllFragments();
            }
        }
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
    }
}
