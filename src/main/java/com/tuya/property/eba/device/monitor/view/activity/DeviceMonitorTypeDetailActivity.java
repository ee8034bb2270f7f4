/*
 * Shows a device-monitoring detail screen for one room type: a toolbar title button, a tab strip
 * tied to a ViewPager of three list fragments (devices, exceptions, CCTV), and a pull-to-refresh
 * layout around the pager. initialize runs the setup in order: it parses the intent into the view
 * model, builds the views, looks up the monitor service and registers a room observer, creates the
 * fragments, wires the pager, configures refresh and the title button, and then starts room
 * monitoring. When the observer reports a room change, the title text is updated and the room key
 * becomes the search keyword. That keyword is posted as a sticky RefreshPayload on the SDK event
 * bus and is passed to fragments when a page is selected or refreshed. onDestroy starts device
 * monitoring, unregisters the observer and releases the service.
 */
package com.tuya.property.eba.device.monitor.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.tuya.android.tracker.core.ViewTrackerAgent;
import com.tuya.community.base.mvvm.viewbinding.MvvmBindingActivity;
import com.tuya.property.eba.device.monitor.view.ColorResources;
import com.tuya.property.eba.device.monitor.view.IdResources;
import com.tuya.property.eba.device.monitor.view.R;
import com.tuya.property.eba.device.monitor.view.StringResources;
import com.tuya.property.eba.device.monitor.view.adapter.DeviceMonitorPagerAdapter;
import com.tuya.property.eba.device.monitor.view.api.AbsDeviceMonitorService;
import com.tuya.property.eba.device.monitor.view.api.DeviceRoomChangeObserver;
import com.tuya.property.eba.device.monitor.view.event.RefreshPayload;
import com.tuya.property.eba.device.monitor.view.fragment.CctvListFragment;
import com.tuya.property.eba.device.monitor.view.fragment.DeviceListFragment;
import com.tuya.property.eba.device.monitor.view.fragment.DeviceMonitorBaseFragment;
import com.tuya.property.eba.device.monitor.view.fragment.ExceptionListFragment;
import com.tuya.property.eba.device.monitor.view.viewmodel.DeviceMonitorTypeDetailViewModel;
import com.tuya.recyclerview.SmartRecyclerView;
import com.tuya.smart.android.common.utils.NetworkUtil;
import com.tuya.smart.api.MicroContext;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.uispecs.component.SwipeToLoadLayout;
import com.tuya.smart.uispecs.component.swipetoloadlayout.OnRefreshListener;
import com.tuya.smart.uispecs.component.util.ViewUtils;
import unnamed.UiSpecsToastUtils;
import com.tuya.smart.widget.loading.api.ITYLoadingToastController;
import com.syteno.stencil.utils.ActivityNavigator;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityDeviceTypeDetailBinding;
import unnamed.BlockConstants3;
import unnamed.DeviceTypeDetailBinding;
import unnamed.LoadingToastController;

/**
 * 设备监测分类明细
 */
public class DeviceMonitorTypeDetailActivity extends MvvmBindingActivity<ActivityDeviceTypeDetailBinding, DeviceMonitorTypeDetailViewModel> {


    /**
     * Inflated separately from the activity binding and placed inside the swipe layout in
     * initView; it must exist before setupViewPager uses its pager.
     */
    private DeviceTypeDetailBinding pagerBinding;
    private SwipeToLoadLayout swipeLayout;
    /**
     * List order is the tab and page order, so an index from the pager maps straight to a fragment
     * here.
     */
    private List<DeviceMonitorBaseFragment> fragments = new ArrayList<>();
    private TextView moreButton;
    private AbsDeviceMonitorService monitorService;
    /**
     * Null until the first room change, so onPageSelected skips notifying fragments before any
     * room is known.
     */
    private String searchKeyword;
    private ITYLoadingToastController loadingController = LoadingToastController.getInstance();
    private RefreshPayload filterEvent;

    /**
     * Runs last in initialize, after initView has registered roomChangeObserver, so room changes
     * raised by starting the monitor can reach this screen.
     */
    private void initData() {
        if (monitorService != null) {
            monitorService.startRoomMonitor(this, getViewModel().getCommunityId(), getViewModel().getRoomTypeId());
        }
    }


    private void initView() {
        // The lookup can return null; every later use of monitorService checks for that.
        monitorService = (AbsDeviceMonitorService) MicroContext.getServiceManager().findServiceByKey(AbsDeviceMonitorService.class.getName());
        if (null != monitorService) {
            monitorService.registerRoomChangeObserver(this, this, roomChangeObserver);
        }
        initToolbar();
        hideTitleBarLine();
        getToolBar().setBackgroundColor(getResources().getColor(ColorResources.ty_theme_color_b2));
        setDisplayHomeAsUpEnabled();
        // The title TextView doubles as the "more" button; it starts empty and gets the room name
        // in setTitleText.
        moreButton = setReturnTitle("");
        Drawable rightDrawable = getResources().getDrawable(R.drawable.device_monitor_room_more);
        // setCompoundDrawables draws nothing unless bounds are set, so the drawable's own minimum
        // size is applied first.
        rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
        moreButton.setCompoundDrawables(null, null, rightDrawable, null);
        pagerBinding = DeviceTypeDetailBinding.inflate(getLayoutInflater());
        // A limit of 4 is above the three pages, so all fragments stay alive while swiping.
        pagerBinding.pager.setOffscreenPageLimit(4);
        swipeLayout = getBinding().getRoot().findViewById(IdResources.swipe_layout_container);
        swipeLayout.addView(pagerBinding.getRoot());
        // The pager root becomes the target whose scroll position decides whether a pull starts a
        // refresh (see canChildScrollUp).
        swipeLayout.setTargetView(pagerBinding.getRoot());
        swipeLayout.getChildAt(0).setBackgroundColor(getResources().getColor(ColorResources.transparent));
    }

    /**
     * Returns null when the pager index is outside the list; for example, item 2 of 3 gives the
     * CCTV fragment and -1 gives null.
     */
    private DeviceMonitorBaseFragment getCurrentFragment() {
        int currentItem = -1;
        DeviceMonitorBaseFragment currentFragment = null;
        if (pagerBinding.pager != null) {
            currentItem = pagerBinding.pager.getCurrentItem();
        }
        if (currentItem >= 0 && currentItem < fragments.size()) {
            currentFragment = fragments.get(currentItem);
        }
        return currentFragment;
    }

    /**
     * Must follow initFragments, because the adapter is built over the fragments list.
     */
    private void setupViewPager() {
        DeviceMonitorPagerAdapter adapter = new DeviceMonitorPagerAdapter(DeviceMonitorTypeDetailActivity.this, getSupportFragmentManager(), fragments);
        pagerBinding.pager.setAdapter(adapter);
        pagerBinding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab strip highlight in step with swipes.
                getBinding().eventCenterTab.onPageSelected(position);
                if(!TextUtils.isEmpty(searchKeyword)){
                    // A page the user switches to is told about the current room key so its
                    // content matches the selected room.
                    fragments.get(position).onDeviceChanged(searchKeyword);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Links the tab strip to the pager so a tab tap changes the page.
        getBinding().eventCenterTab.setViewPager(pagerBinding.pager);
    }

    private void initFragments() {
        // Clearing first keeps the list at exactly three entries if this is called again.
        fragments.clear();
        fragments.add(DeviceListFragment.newInstance(getViewModel().getCommunityId()));
        fragments.add(ExceptionListFragment.newInstance(getViewModel().getCommunityId(), getViewModel().getRoomTypeId()));
        fragments.add(CctvListFragment.newInstance(getViewModel().getCommunityId()));
    }

    private void setupMoreButton() {
        if (moreButton != null) {
            ViewUtils.setOnClickListener(moreButton, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ViewTrackerAgent.onClick(v);
                    // Clicking the title stops room monitoring for this screen's community and
                    // room type.
                    if (monitorService != null) {
                        monitorService.stopRoomMonitor(DeviceMonitorTypeDetailActivity.this, getViewModel().getCommunityId(), getViewModel().getRoomTypeId());
                    }
                }
            });
        }
    }

    private void handleIntent() {
        // Must run first, because the community and room type IDs it stores are read by
        // initFragments and initData.
        getViewModel().parseIntent(getIntent());
    }

    private void setupSwipeRefresh() {
        // Pull-to-refresh starts disabled; the listener below fires only if refresh is enabled.
        swipeLayout.setRefreshEnabled(false);
        swipeLayout.setRefreshCompleteDelayDuration(1000);
        swipeLayout.setRefreshing(false);
        swipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (NetworkUtil.networkAvailable(getApplicationContext())) {
                    // Refreshes only the visible page, then hides the spinner after 1000 ms,
                    // matching the completion delay set above.
                    getCurrentFragment().onDeviceChanged(searchKeyword);
                    swipeLayout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            swipeLayout.setRefreshing(false);
                        }
                    }, 1000);
                } else {
                    // When offline, a network error toast is shown and the spinner is stopped at
                    // once through loadFinish.
                    UiSpecsToastUtils.showToast(getApplicationContext().getApplicationContext(), getResources().getString(StringResources.ty_network_error));
                    loadFinish();
                }
            }
        });

        // Tells the swipe layout whether the visible list can still scroll up, so a pull-down
        // starts a refresh only when the list is at its top.
        swipeLayout.setSwipeChildScroll(new SwipeToLoadLayout.SwipeChildScrollUpListener() {
            @Override
            public boolean canChildScrollUp(ViewGroup targetView) {
                if (targetView != null) {
                    ViewPager viewPager = null;
                    // Walks the view tree: target root, then its first child as the ViewPager,
                    // then the pager child at the current item, then that child's first child.
                    if (targetView.getChildAt(0) instanceof ViewPager) {
                        viewPager = (ViewPager) targetView.getChildAt(0);
                    }
                    if (viewPager != null) {
                        int currentItem = viewPager.getCurrentItem();
                        ViewGroup viewGroup = null;
                        if (viewPager.getChildAt(currentItem) instanceof ViewGroup) {
                            viewGroup = (ViewGroup) viewPager.getChildAt(currentItem);
                            if (viewGroup != null && viewGroup.getChildAt(0) != null) {
                                viewGroup = (ViewGroup) viewGroup.getChildAt(0);
                                if (viewGroup != null && (viewGroup instanceof SmartRecyclerView)) {
                                    // A direction of -1 asks whether content can scroll toward the
                                    // top.
                                    return viewGroup.canScrollVertically(-1);
                                }
                            }
                        }
                    }
                }
                // For any other view structure the child reports it cannot scroll up, so a pull is
                // treated as a refresh.
                return false;
            }
        });
        swipeLayout.setLoadMoreEnabled(false);
    }

    private void loadData(final String keyword) {

        // The loading toast is shown and then dismissed after 140 ms, whether or not any fragment
        // has finished loading.
        showLoadingView(true);
        // dismiss the loading indicator after a short delay
        swipeLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                showLoadingView(false);
            }
        }, 140);

        // Kept for later page switches and refreshes, which pass it to the fragment directly.
        searchKeyword = keyword;
        filterEvent = new RefreshPayload();
        filterEvent.setContent(keyword);
        // Posted sticky, so the payload stays available to subscribers that register after the
        // post.
        TuyaSdk.getEventBus().postSticky(filterEvent);
    }


    @Override
    public void showLoadingView(boolean show) {
        if (show) {
            loadingController.show(this);
        } else {
            loadingController.dismiss();
        }
    }

    /**
     * The context is cast to Activity, so it must be one; the community ID goes under the block ID
     * key and the room type under "room_type_id".
     */
    public static void launch(Context context, String communityId, String roomTypeId) {
        Intent intent = new Intent(context, DeviceMonitorTypeDetailActivity.class);
        intent.putExtra(BlockConstants3.blockIdKey, communityId);
        intent.putExtra( "room_type_id", roomTypeId);
        ActivityNavigator.startActivity((Activity) context, intent, 0, false);
    }

    /**
     * Does nothing before initView has set moreButton.
     */
    private void setTitleText(String content) {
        if (moreButton != null) {
            moreButton.setText(content);
        }
    }

    /**
     * Called from the offline refresh path; it does nothing before initView has set swipeLayout.
     */
    public void loadFinish() {
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
    }

    /**
     * The order matters: intent data feeds the fragments and monitor calls, the views feed the
     * pager, and monitoring starts only after everything is wired.
     */
    @Override
    protected void initialize(Bundle savedInstanceState) {
        handleIntent();
        initView();
        initFragments();
        setupViewPager();
        setupSwipeRefresh();
        setupMoreButton();
        initData();
    }

    @Override
    protected DeviceMonitorTypeDetailViewModel createViewModel() {
        return new DeviceMonitorTypeDetailViewModel(getApplication());
    }

    @Override
    protected ActivityDeviceTypeDetailBinding getViewBinding() {
        return ActivityDeviceTypeDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected String getPageName() {
        return "DeviceMonitorTypeDetailActivity";
    }

    /**
     * A field initializer, so the observer is set when the activity is constructed, before
     * initView registers it.
     */
    private DeviceRoomChangeObserver roomChangeObserver = new DeviceRoomChangeObserver() {
        @Override
        public void onRoomChanged(String roomKey, String name) {
            setTitleText(name);
            // The room key doubles as the search keyword sent to the fragments.
            loadData(roomKey);
        }
    };

    /**
     * Device monitoring is started before the observer is unregistered and the service is torn
     * down.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (monitorService != null) {
            monitorService.startDeviceMonitor(this);
            monitorService.unregisterRoomChangeObserver(this, this, roomChangeObserver);
            monitorService.onDestroy();
            // Clearing the field makes later null checks skip the released service.
            monitorService = null;
        }
    }
}
