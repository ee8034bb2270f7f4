/*
 * Builds a property management home screen from optional module services looked up by class name,
 * each of which draws its own view into a container of the content layout. initialize runs the
 * setup steps in order: services are looked up first, then views are created with the project id
 * the view model holds at that moment. A project change sets a new id and asks the view model for
 * its module list. Each list it emits then decides which containers are visible and rebinds each
 * visible module to that id. The view model's project id and the module views kept in fields are
 * the state these steps share.
 */
package com.tuya.property.home.view.fragment;

import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.tuya.android.tracker.core.ViewTrackerAgent;
import com.tuya.community.base.mvvm.viewbinding.CommunityVMBaseFragment;
import com.tuya.property.alerttask.view.api.AbsPropertyAlertTaskService;
import com.tuya.property.eventcenter.view.api.AbsPropertyEventCenterService;
import com.tuya.property.help.api.AbsButterHelpService;
import com.tuya.property.help.api.listener.OnButterHelpHomeViewShowListener;
import com.tuya.property.home.view.HomeColors;
import com.tuya.property.home.view.HomeIds;
import com.tuya.property.home.view.HomeStrings;
import com.tuya.property.home.view.R;
import com.tuya.property.home.view.viewmodel.PropertyHomeViewModel;
import com.tuya.property.patrol.view.api.AbsPropertyPatrolService;
import com.tuya.property.project.api.AbsPropertyProjectService;
import com.tuya.property.project.api.ProjectChangeObserver;
import com.tuya.property.take.care.api.AbsPropertyTakeCareService;
import com.tuya.property.workorder.usecase.api.ITuyaPropertyWorkOrderHomeViewService;
import com.tuya.smart.android.common.utils.NetworkUtil;
import com.tuya.smart.api.MicroContext;
import com.tuya.smart.scene.workbench.api.WorkBenchViewService;
import com.tuya.smart.statapi.StatService;
import com.tuya.smart.uispecs.component.SwipeToLoadLayout;
import com.tuya.smart.uispecs.component.swipetoloadlayout.OnLoadMoreListener;
import com.tuya.smart.uispecs.component.swipetoloadlayout.OnRefreshListener;
import com.tuya.smart.uispecs.component.util.ViewUtils;
import com.tuya.smart.utils.StatusBarUtil;

import java.util.ArrayList;

import unnamed.PropertyHomeBinding;
import unnamed.PropertyHomeContentBinding;
import unnamed.Router;
import unnamed.UiSpecsToastUtils;

/**
 * The generic binding is the outer page holding the toolbar and swipe container. The scrolling
 * content is a second binding, kept in the binding field. The fragment is its own click listener
 * and tells clicks apart by view id.
 */
public class PropertyHomeFragment extends CommunityVMBaseFragment<PropertyHomeBinding, PropertyHomeViewModel> implements View.OnClickListener {

    /**
     * Set in initButterHelpView and used by refreshButterHelpView. It stays null when no such
     * service is registered.
     */
    private AbsButterHelpService butterHelpService;

    /**
     * Module views are kept so updateModuleVisibility can rebind them when the project changes.
     * Each stays null if its service is missing or returned no view, and its refresh method then
     * does nothing.
     */
    private View videoPatrolView, picPatrolView, eventCenterView, alertTaskView;
    /**
     * Hosts the workbench view. The workbench service shows or hides it through
     * setQuickApplicationVisible.
     */
    private FrameLayout quickApplicationContainer;
    private View takeCareView;

    /**
     * The left toolbar title, which shows the current project name. Its clicks reach onClick under
     * the toolbar_left_title id.
     */
    private TextView titleView;

    private WorkBenchViewService workBenchService;

    /**
     * Found in the outer layout by initSwipeLayout. Until then it is null, which is why loadFinish
     * and updateModuleVisibility check it.
     */
    private SwipeToLoadLayout swipeLayout;

    /**
     * The content layout, distinct from the outer binding returned by getBinding(). It is created
     * in initView, so every method reading it must run after initView.
     */
    private PropertyHomeContentBinding binding;

    /**
     * The service fields below are found through MicroContext by class name and may be null. Each
     * use in this class checks for null first.
     */
    private AbsPropertyAlertTaskService alertTaskService;

    private AbsPropertyPatrolService patrolService;

    private AbsPropertyEventCenterService eventCenterService;

    private AbsPropertyProjectService projectService;

    private AbsPropertyTakeCareService takeCareService;

    private ITuyaPropertyWorkOrderHomeViewService workOrderService;


    /**
     * Called by the project service once registered in initServices. The id is stored before
     * requestData runs, because requestData reads the id back from the view model.
     */
    private ProjectChangeObserver projectChangeObserver = new ProjectChangeObserver() {
        @Override
        public void onProjectChanged(String gid, String projectName) {
            if (viewModel != null) {
                viewModel.setProjectId(gid);
            }
            updateFamilyName(projectName);
            requestData();
        }
    };

    /**
     * Returns a fragment with an empty argument bundle. No arguments are read by this class.
     */
    public static PropertyHomeFragment newInstance() {
        PropertyHomeFragment fragment = new PropertyHomeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Order matters: service fields must be set before initView creates module views, and binding
     * must exist before initSwipeLayout and initListeners use it.
     */
    @Override
    protected void initialize(PropertyHomeViewModel viewModel, Bundle savedInstanceState) {
        initServices();
        initView();
        // Needs the content binding from initView, because it adds binding.getScrollRoot() into
        // the swipe layout.
        initSwipeLayout();
        initListeners();

        // The observer is registered before project selection starts, so a list requested after a
        // project change reaches updateModuleVisibility.
        observeViewModel();

        initProjectView();
    }

    @Override
    protected PropertyHomeBinding getBinding(LayoutInflater inflater, ViewGroup parent) {
        return PropertyHomeBinding.inflate(inflater);
    }

    @Override
    protected PropertyHomeViewModel createViewModel() {
        return new PropertyHomeViewModel(getActivity().getApplication());
    }

    @Override
    protected String getPageName() {
        return "PropertyHomeFragment";
    }

    /**
     * The view is created with the project id known at init time. refreshTakeCareView later
     * rebinds it to the current id.
     */
    private void initTakeCareView(){
        if (takeCareService != null) {
            takeCareView = takeCareService.createTakeCareView(getActivity(), binding.flTakeCareTaskContainer, viewModel.getProjectId());
            if (takeCareView != null) {
                binding.flTakeCareTaskContainer.addView(takeCareView);
            }
        }
    }

    private void observeViewModel() {
        // The observer is bound to the view's lifecycle. Every emitted list re-applies
        // visibility and rebinds each shown module to the current project id.
        viewModel.moduleList.observe(getViewLifecycleOwner(), new Observer<ArrayList<String>>() {
            @Override
            public void onChanged(ArrayList<String> groupDetailModuleList) {
                updateModuleVisibility(groupDetailModuleList);
            }
        });
    }

    /**
     * Hands project selection to the project service. This fragment learns of a chosen project
     * only through projectChangeObserver.
     */
    private void initProjectView() {
        if (projectService != null) {
            projectService.startProjectSelection(getContext(), getActivity());
        }
    }

    /**
     * Five services are looked up here. The workbench, work order and housekeeper services are
     * looked up later inside initView.
     */
    private void initServices() {
        alertTaskService = (AbsPropertyAlertTaskService) MicroContext.getServiceManager().findService(AbsPropertyAlertTaskService.class.getName());
        patrolService = (AbsPropertyPatrolService) MicroContext.getServiceManager().findService(AbsPropertyPatrolService.class.getName());
        projectService = (AbsPropertyProjectService) MicroContext.getServiceManager().findService(AbsPropertyProjectService.class.getName());
        eventCenterService = (AbsPropertyEventCenterService) MicroContext.getServiceManager().findService(AbsPropertyEventCenterService.class.getName());
        takeCareService = (AbsPropertyTakeCareService) MicroContext.getServiceManager().findService(AbsPropertyTakeCareService.class.getName());
        if (projectService != null) {
            // The observer field is set at construction, so it already exists when this
            // registration runs.
            projectService.registerProjectObserver(getContext(), getActivity(), projectChangeObserver);
        }
    }

    /**
     * Puts the content root inside the swipe layout as its scroll target and configures refresh
     * timing and the scroll-up check.
     */
    private void initSwipeLayout() {
        swipeLayout = getBinding().getRootLayout().findViewById(HomeIds.swipe_layout_container);
        swipeLayout.addView(binding.getScrollRoot());
        swipeLayout.setTargetView(binding.getScrollRoot());
        // The swipe layout's first child gets a transparent background.
        swipeLayout.getChildAt(0).setBackgroundColor(getResources().getColor(HomeColors.transparent));
        //loadMore
        swipeLayout.setLoadMoreEnabled(false);
        // Both refresh and load-more completion use a 1000 ms delay.
        swipeLayout.setRefreshCompleteDelayDuration(1000);
        swipeLayout.setRefreshing(false);
        swipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // With a network, refresh only clears the project and does not request data
                // itself. The spinner is stopped later by updateModuleVisibility when a module
                // list arrives. Without a network, a toast is shown and
                // the spinner is stopped here.
                if (NetworkUtil.networkAvailable(getContext())) {
                    if (projectService != null) {
                        projectService.clearProject();
                    }
                } else {
                    if (getActivity() != null) {
                        UiSpecsToastUtils.showToast(getContext(), getResources().getString(HomeStrings.ty_network_error));
                    }
                    loadFinish();
                }
            }
        });

        swipeLayout.setLoadingMore(false);
        swipeLayout.setLoadMoreCompleteDelayDuration(1000);
        // Load more is disabled above. This listener only clears the loading state if it ever
        // fires.
        swipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore() {
                swipeLayout.setLoadingMore(false);
            }
        });
        //自定义设置当前可以上滑
        swipeLayout.setSwipeChildScroll(new SwipeToLoadLayout.SwipeChildScrollUpListener() {
            // The check goes: the parent must have at least three children, and the child at index
            // 2 must be a ViewPager. Then it takes the pager child at the current item index,
            // steps to that child's first child, and scans for a RecyclerView. With current item
            // 1, for example, viewPager.getChildAt(1) is used. Any mismatch on the way returns
            // false, which lets the pull start.
            @Override
            public boolean canChildScrollUp(ViewGroup parent) {
                if (parent != null && parent.getChildCount() >= 3) {
                    if (parent.getChildAt(2) instanceof ViewPager) {
                        ViewPager viewPager = (ViewPager) parent.getChildAt(2);
                        int i = viewPager.getCurrentItem();
                        if (viewPager.getChildAt(i) instanceof ViewGroup) {
                            ViewGroup parentChild = (ViewGroup) viewPager.getChildAt(i);
                            if (parentChild != null && parentChild.getChildAt(0) != null) {
                                parentChild = (ViewGroup) parentChild.getChildAt(0);
                                if (parentChild != null) {
                                    for (int j = 0; j < parentChild.getChildCount(); j++) {
                                        if (parentChild.getChildAt(j) instanceof RecyclerView) {
                                            // Only the first RecyclerView found counts.
                                            // canScrollVertically(-1) is true while it is not at
                                            // its top, which blocks the refresh pull.
                                            return parentChild.getChildAt(j).canScrollVertically(-1);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return false;
            }
        });
    }

    private void initListeners() {
        if (binding != null) {
            // Pull to refresh is enabled only while the content is scrolled to the very top
            // (scrollY 0). Any other offset disables it.
            binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    if (scrollY == 0) {
                        swipeLayout.setRefreshEnabled(true);
                    } else {
                        swipeLayout.setRefreshEnabled(false);
                    }
                }
            });
        }

        // Each of these containers reports to onClick, which opens the matching page by view id.
        ViewUtils.setOnClickListener(binding.cslMessageCenter, this);
        ViewUtils.setOnClickListener(binding.flEventCenterContainer, this);

        ViewUtils.setOnClickListener(binding.flPicPatrolContainer, this);
        ViewUtils.setOnClickListener(binding.flVideoPatrolContainer, this);

        ViewUtils.setOnClickListener(binding.flAlertTaskContainer, this);
    }

    /**
     * Sets up the toolbar, inflates the content binding and creates each module view. The order of
     * the init calls at the end is part of the contract.
     */
    private void initView() {
        //顶部View的设置
        StatusBarUtil.setStatusBarColor(getActivity(), getResources().getColor(HomeColors.ty_theme_color_b2), true, true);

        initToolbar(getBinding().getRootLayout());
        // Passing this makes the title clicks go to onClick.
        titleView = setDisplayLeftTitle(this);
        getBinding().getRootLayout().findViewById(HomeIds.v_title_down_line).setVisibility(View.INVISIBLE);
        titleView.setTextColor(getActivity().getResources().getColor(HomeColors.ty_theme_color_b1_n1));

        ((ViewGroup) getBinding().getRootLayout().findViewById(HomeIds.toolbar_top_view).getParent()).setBackgroundColor(getResources().getColor(HomeColors.ty_theme_color_b2));
        // The QR scan icon is added only in debuggable builds. Its click records a stat event and
        // opens the scan route with a source extra.
        if (isDebuggable()) {
            ViewUtils.setOnClickListener(setDisplayRightIconSecond(R.drawable.icon_qrcode_black, null), new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    ViewTrackerAgent.onClick(v);
                    StatService statService = (StatService) MicroContext.getServiceManager().findService(StatService.class.getName());
                    if (statService != null) {
                        statService.trackEvent("5f41264617d4e0abbe955c91be405b15");
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("extra_source_from", "4");
                    Router.navigate(Router.build(getContext(), "scan_qrcode").addExtras(bundle));
                }
            });
        }
        // Inflated with no parent and not attached. initSwipeLayout adds its root to the swipe
        // layout afterwards.
        binding = PropertyHomeContentBinding.inflate(getLayoutInflater(), null, false);
        // Must be set before initWorkBenchView, which adds the workbench view into it.
        quickApplicationContainer = binding.getScrollRoot().findViewById(HomeIds.fl_quick_application_container);
        initWorkBenchView();
        // Runs before initHouseholdExamineView, which reuses workOrderService when this lookup
        // found it.
        initWorkOrderView();
        initEventCenterView();
        initPatrolViews();
        initAlertTaskView();
        initButterHelpView();
        initTakeCareView();
        initHouseholdExamineView();
    }


    /**
     * True when FLAG_DEBUGGABLE is set in the application flags. Any exception, such as having no
     * attached activity, yields false.
     */
    public boolean isDebuggable() {
        try {
            return (0 != (getActivity().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE));
        } catch (Exception e) {
            return false;
        }
    }

    private void updateFamilyName(String projectName) {
        titleView.setText(projectName);
    }

    /**
     * The work order footer view goes into the work order container. Its red dots are later set by
     * refreshWorkOrderView.
     */
    private void initWorkOrderView() {
        workOrderService = (ITuyaPropertyWorkOrderHomeViewService) MicroContext.getServiceManager().findService(ITuyaPropertyWorkOrderHomeViewService.class.getName());
        if (workOrderService != null) {
            workOrderService.openWorkOrderList(getActivity());
            View view = workOrderService.createFooterView(LayoutInflater.from(getActivity()), binding.flWorkorderContainer, Boolean.FALSE);
            if (view != null) {
                binding.flWorkorderContainer.addView(view);
            }
        }
    }

    /**
     * Looks the service up again only when initWorkOrderView left it null. It then adds the header
     * view to the household examine container.
     */
    private void initHouseholdExamineView() {
        if (workOrderService == null) {
            workOrderService = (ITuyaPropertyWorkOrderHomeViewService) MicroContext.getServiceManager().findService(ITuyaPropertyWorkOrderHomeViewService.class.getName());
        }
        if (workOrderService != null) {
            workOrderService.openWorkOrderList(getActivity());
            View view = workOrderService.createHeaderView(LayoutInflater.from(getActivity()), binding.flHouseholdExamineContainer, Boolean.FALSE);
            if (view != null) {
                binding.flHouseholdExamineContainer.addView(view);
            }
        }
    }

    private void initWorkBenchView() {
        workBenchService = (WorkBenchViewService) MicroContext.getServiceManager().findService(WorkBenchViewService.class.getName());
        if (workBenchService != null) {
            workBenchService.attachActivity(getActivity());
            // The workbench service decides whether the quick application container is shown,
            // through this callback.
            workBenchService.setOnHomeViewShowListener(this::setQuickApplicationVisible);
            View view = workBenchService.createView(LayoutInflater.from(getActivity()), quickApplicationContainer, Boolean.FALSE);
            if (view != null) {
                quickApplicationContainer.addView(view);
            }
        }
    }

    /**
     * The help view is added when the service returns one. Later project changes call openHelpUrl
     * on this service.
     */
    private void initButterHelpView() {
        butterHelpService = (AbsButterHelpService) MicroContext.getServiceManager().findService(AbsButterHelpService.class.getName());
        FrameLayout layout = binding.getScrollRoot().findViewById(HomeIds.fl_butterhelp_container);
        if (butterHelpService != null) {
            butterHelpService.showButterHelpHome(getActivity());
            butterHelpService.addHomeViewShowListener(new OnButterHelpHomeViewShowListener() {
            });
            View view = butterHelpService.getHelpView(getActivity());
            if (view != null) {
                layout.addView(view);
            }
        }
    }

    /**
     * 初始化报警任务模块
     */
    private void initAlertTaskView() {
        // The view is created with the project id known at init and kept in alertTaskView for
        // refreshAlertTaskView.
        FrameLayout layout = binding.getScrollRoot().findViewById(HomeIds.fl_alert_task_container);
        if (alertTaskService != null) {
            alertTaskView = alertTaskService
                    .generateModuleView(getContext(), binding.flAlertTaskContainer, viewModel.getProjectId());
            if (null != alertTaskView) {
                layout.addView(alertTaskView);
            }
        }

    }

    /**
     * 初始化巡检模块
     */
    private void initPatrolViews() {
        if (patrolService != null) {
            FrameLayout layout = binding.getScrollRoot().findViewById(HomeIds.fl_video_patrol_container);
            // Both patrol views take the init-time project id. refreshPatrolViews rebinds each
            // when its module key appears in a list.
            videoPatrolView = patrolService.createView(getActivity(), binding.flVideoPatrolContainer, viewModel.getProjectId(), true);
            if (null != videoPatrolView) {
                layout.addView(videoPatrolView);
            }

            layout = binding.getScrollRoot().findViewById(HomeIds.fl_pic_patrol_container);
            picPatrolView = patrolService.createView(getActivity(), binding.flPicPatrolContainer, viewModel.getProjectId(), false);
            if (null != picPatrolView) {
                layout.addView(picPatrolView);
            }
        }
    }

    /**
     * 初始化公共事件模块
     */
    private void initEventCenterView() {
        FrameLayout layout = binding.getScrollRoot().findViewById(HomeIds.fl_event_center_container);
        if (eventCenterService != null) {
            eventCenterView = eventCenterService
                    .createView(getActivity(), binding.flEventCenterContainer, viewModel.getProjectId());
            if (null != eventCenterView) {
                layout.addView(eventCenterView);
            }
        }
    }

    /**
     * 更新模块的显示
     */
    private void updateModuleVisibility(ArrayList<String> groupDetailModuleList) {
        // A null or empty list hides only the work order, housekeeper and event center containers
        // and returns. The other containers keep their previous visibility, and the refresh
        // spinner is stopped right away on this path.
        if (groupDetailModuleList == null || groupDetailModuleList.isEmpty()) {
            binding.flWorkorderContainer.setVisibility(View.GONE);
            binding.flButterhelpContainer.setVisibility(View.GONE);
            binding.flEventCenterContainer.setVisibility(View.GONE);
            loadFinish();
            return;
        }

        // Passes whether a pull-to-refresh is running. refreshWorkBenchView inverts it, so the
        // workbench gets false during a refresh and true otherwise.
        refreshWorkBenchView(swipeLayout != null && swipeLayout.isRefreshing());

        // Either key shows the container. Example: a list holding only "ty_py_repair_manage" shows
        // it and calls updateRedDot(false, true, id).
        if (groupDetailModuleList.contains("ty_py_service_order") || groupDetailModuleList.contains("ty_py_repair_manage")) {
            binding.flWorkorderContainer.setVisibility(View.VISIBLE);
            refreshWorkOrderView(groupDetailModuleList.contains("ty_py_service_order"),
                    groupDetailModuleList.contains("ty_py_repair_manage"));
        } else {
            binding.flWorkorderContainer.setVisibility(View.GONE);
        }

        if (groupDetailModuleList.contains("ty_py_household_examine")) {
            binding.flHouseholdExamineContainer.setVisibility(View.VISIBLE);
            // Switches the work order service to the current project id.
            loadWorkOrderData();
        } else {
            binding.flHouseholdExamineContainer.setVisibility(View.GONE);
        }

        if (groupDetailModuleList.contains("ty_py_housekeeper_service")) {
            binding.flButterhelpContainer.setVisibility(View.VISIBLE);
            refreshButterHelpView();
        } else {
            binding.flButterhelpContainer.setVisibility(View.GONE);
        }

        if (groupDetailModuleList.contains("ty_py_event_center")) {
            binding.flEventCenterContainer.setVisibility(View.VISIBLE);
            refreshEventCenterView();
        } else {
            binding.flEventCenterContainer.setVisibility(View.GONE);
        }

        // true selects the video patrol view and false the picture patrol view, in both
        // createView and refreshPatrolViews.
        if (groupDetailModuleList.contains("ty_py_video_patrol")) {
            binding.flVideoPatrolContainer.setVisibility(View.VISIBLE);
            refreshPatrolViews(true);
        } else {
            binding.flVideoPatrolContainer.setVisibility(View.GONE);
        }

        if (groupDetailModuleList.contains("ty_py_pic_patrol")) {
            binding.flPicPatrolContainer.setVisibility(View.VISIBLE);
            refreshPatrolViews(false);
        } else {
            binding.flPicPatrolContainer.setVisibility(View.GONE);
        }

        if (groupDetailModuleList.contains("ty_py_eba_alert_task")) {
            binding.flAlertTaskContainer.setVisibility(View.VISIBLE);
            refreshAlertTaskView();
        } else {
            binding.flAlertTaskContainer.setVisibility(View.GONE);
        }

        if (groupDetailModuleList.contains("ty_py_sh_alarm_task")) {
            binding.flTakeCareTaskContainer.setVisibility(View.VISIBLE);
            refreshTakeCareView();
        } else {
            binding.flTakeCareTaskContainer.setVisibility(View.GONE);
        }

        // When a pull-to-refresh is running, the spinner is stopped 1000 ms later through a post
        // on the swipe layout. Otherwise there is nothing to stop.
        if (swipeLayout != null && swipeLayout.isRefreshing()) {
            swipeLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadFinish();
                }
            }, 1000L);

        }
    }

    /**
     * Tells the work order service which project is current.
     */
    private void loadWorkOrderData() {
        if (workOrderService != null) {
            workOrderService.switchHome(viewModel.getProjectId());
        }
    }

    /**
     * Example: isRefresh true gives refreshView(id, false), and isRefresh false gives
     * refreshView(id, true).
     */
    private void refreshWorkBenchView(boolean isRefresh) {
        if (workBenchService != null) {
            workBenchService.refreshView(viewModel.getProjectId(), !isRefresh);
        }
    }


    /**
     * The two flags come straight from whether the list contains the service order key and the
     * repair manage key.
     */
    private void refreshWorkOrderView(boolean isWorkOrderHint, boolean isBrokenHint) {
        if (workOrderService != null) {
            workOrderService.updateRedDot(isWorkOrderHint, isBrokenHint, viewModel.getProjectId());
        }
    }


    /**
     * Does nothing unless initTakeCareView produced a view.
     */
    private void refreshTakeCareView() {
        if (null != takeCareView && takeCareService != null) {
            takeCareService.bindTakeCareView(takeCareView, viewModel.getProjectId());
        }
    }


    /**
     * Called on each list that contains the housekeeper key, with the current project id.
     */
    private void refreshButterHelpView() {
        if (butterHelpService != null) {
            butterHelpService.openHelpUrl(viewModel.getProjectId());
        }
    }

    /**
     * 刷新公共事件模块
     */
    private void refreshEventCenterView() {
        // Does nothing unless initEventCenterView produced a view.
        if (null != eventCenterView && eventCenterService != null) {
            eventCenterService.bindView(eventCenterView, viewModel.getProjectId());
        }
    }

    /**
     * 刷新巡检模块
     */
    private void refreshPatrolViews(boolean degradeForBuy) {
        // The flag picks the view and is passed to bindView unchanged. refreshPatrolViews(false),
        // for example, skips this branch and binds picPatrolView with false.
        if (degradeForBuy && null != videoPatrolView &&
                patrolService != null) {
            patrolService.bindView(videoPatrolView, viewModel.getProjectId(), degradeForBuy);
        }
        if (!degradeForBuy && null != picPatrolView && patrolService
                != null) {
            patrolService.bindView(picPatrolView, viewModel.getProjectId(), degradeForBuy);
        }
    }

    /**
     * 刷新告警任务模块
     */
    private void refreshAlertTaskView() {
        // Does nothing unless initAlertTaskView produced a view.
        if (null != alertTaskView && alertTaskService != null) {
            alertTaskService.refreshAlertTaskModuleView(getContext(), alertTaskView, viewModel.getProjectId());
        }
    }

    /**
     * The request uses the id already stored in the view model. Its result comes back through
     * moduleList to updateModuleVisibility.
     */
    private void requestData() {
        viewModel.requestModuleList(viewModel.getProjectId());
    }

    /**
     * Example: visible false gives GONE, so the container takes no space.
     */
    private void setQuickApplicationVisible(boolean visible) {
        quickApplicationContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Clears both the refreshing and loading-more states. It does nothing before initSwipeLayout
     * has set swipeLayout.
     */
    public void loadFinish() {
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
            swipeLayout.setLoadingMore(false);
        }
    }

    @Override
    public void onClick(View v) {
        // Every click is recorded first. An id not matched below does nothing further.
        ViewTrackerAgent.onClick(v);
        int i = v.getId();
        if (i == HomeIds.toolbar_left_title) {
            if (projectService != null) {
                projectService.openProjectHome(getContext(), getActivity());
            }
        } else if (i == HomeIds.csl_message_center) {
            viewModel.openMessageCenter(getContext());
        } else if (i == HomeIds.fl_event_center_container) {
            viewModel.openEventCenter(getContext());
        } else if (i == HomeIds.fl_video_patrol_container) {
            viewModel.openPatrol(getContext(), true);
        } else if (i == HomeIds.fl_pic_patrol_container) {
            viewModel.openPatrol(getContext(), false);
        } else if (i == HomeIds.fl_alert_task_container) {
            viewModel.openAlertTask(getContext());
        }
    }

    /**
     * Only the workbench, project and work order services are told of the destroy here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (workBenchService != null) {
            workBenchService.onDestroy();
        }
        if (projectService != null) {
            projectService.onDestroy();
        }
        if (workOrderService != null) {
            workOrderService.onDestroy();
        }
    }

}
