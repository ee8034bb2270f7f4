/*
 * Shows a paged list of offline or abnormal devices, with a drop-down filter built from
 * exception-log catalog data. Startup runs in a fixed order: the view model reads the intent, the
 * views and the swipe container are built, then the catalog is observed. Each catalog delivery
 * rebuilds the filter menu and reloads page one. Confirming the filter, or scrolling for more,
 * calls loadDevicePage, and the shared isFirstPage flag tells onPageLoaded whether to replace the
 * list or append to it.
 */
package com.tuya.property.eba.chart.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.tuya.android.tracker.core.ViewTrackerAgent;
import com.tuya.community.base.mvvm.CommunityBaseViewModel;
import com.tuya.community.base.mvvm.viewbinding.MvvmBindingActivity;
import com.tuya.property.android.ebachart.bean.TuyaPropertyEBADeviceItemModel;
import com.tuya.property.android.ebachart.bean.TuyaPropertyEBADevicePageModel;
import com.tuya.property.eba.chart.domain.bean.PropertyExceptionLogCatelogData;
import com.tuya.property.eba.chart.view.R;
import com.tuya.property.eba.chart.view.viewmodel.EbaChartDeviceStateListViewModel;
import com.tuya.recyclerview.ItemClickSupport;
import com.tuya.recyclerview.SmartRecyclerView;
import com.tuya.smart.android.common.utils.NetworkUtil;
import com.tuya.smart.dropdown.listener.IMultiCheckListener;
import com.tuya.smart.uispecs.component.SwipeToLoadLayout;
import com.tuya.smart.uispecs.component.swipetoloadlayout.OnRefreshListener;
import unnamed.UiSpecsToastUtils;
import com.tuya.smart.widget.loading.api.ITYLoadingToastController;
import com.syteno.stencil.utils.ActivityNavigator;

import java.util.ArrayList;
import java.util.List;

import unnamed.BlockConstants;
import unnamed.DeviceListAdapter;
import unnamed.DeviceStateListBinding;
import unnamed.EbaChartBinding;
import unnamed.LoadingToastController;
import unnamed.TreeNode;
import unnamed.DropDownMenuNode;

/**
 * Screen state lives in fields shared by the callbacks: selectedKey is the filter value sent with
 * every page request, and selectedKeys is scratch space filled during one filter confirmation.
 */
public class EbaChartDeviceStateListActivity extends MvvmBindingActivity implements View.OnClickListener {
    private DeviceStateListBinding binding;
    private DeviceListAdapter adapter;
    private SwipeToLoadLayout swipeLayout;
    private String selectedKey;
    /**
     * Set by each loadDevicePage call and read when the page arrives, so a result is handled
     * according to the most recent request.
     */
    private boolean isFirstPage = true;
    private ITYLoadingToastController loadingToast = LoadingToastController.getInstance();

    /**
     * Filled by collectSelectedKeys, which only appends, so onConfirm clears it after each use.
     */
    ArrayList<String> selectedKeys = new ArrayList<>();

    @Override
    protected void initialize(Bundle bundle) {
        // Must run first, because initView and showEmpty read the target status that the view
        // model takes from the intent.
        readIntent();
        // initView creates binding and swipeLayout, which the recycler, listener and refresh setup
        // below all dereference.
        initView();
        setupRecyclerView();
        setupListeners();
        setupRefresh();
        initData();
    }
    // read arguments
    private void readIntent() {
        ((EbaChartDeviceStateListViewModel) viewModel).readIntentExtras(getIntent());
    }

    private void setupRefresh() {
        // Pull-to-refresh starts disabled, so the listener below only runs if refresh is enabled
        // elsewhere. With no network it shows a toast and stops the spinner.
        swipeLayout.setRefreshEnabled(false);
        swipeLayout.setRefreshCompleteDelayDuration(1000);
        swipeLayout.setRefreshing(false);
        swipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (!NetworkUtil.networkAvailable(getApplicationContext())) {
                    UiSpecsToastUtils.showToast(getApplicationContext().getApplicationContext(), getResources().getString(R.string.ty_network_error));
                    loadFinish();
                }
            }
        });
        swipeLayout.setSwipeChildScroll(new SwipeToLoadLayout.SwipeChildScrollUpListener() {
            @Override
            public boolean canChildScrollUp(ViewGroup mSwipeView) {
                //当viewPager时，是否可以向上滑的判断
                if (mSwipeView != null && mSwipeView.getChildAt(0) instanceof ViewPager) {
                    ViewPager viewPager = (ViewPager) mSwipeView.getChildAt(0);
                    int position = viewPager.getCurrentItem();
                    if (viewPager.getChildAt(position) instanceof ViewGroup) {
                        ViewGroup viewGroup = (ViewGroup) viewPager.getChildAt(position);
                        if (viewGroup != null && viewGroup.getChildAt(0) != null) {
                            ViewGroup scrollView = (ViewGroup) viewGroup.getChildAt(0);
                            if (scrollView != null) {
                                for (int i = 0; i < scrollView.getChildCount(); i++) {
                                    if (scrollView.getChildAt(i) instanceof RecyclerView) {
                                        return scrollView.getChildAt(i).canScrollVertically(-1);
                                    }
                                }
                            }
                        }
                    }
                }
                return false;
            }
        });

        //关闭上拉加载更多功能
        swipeLayout.setLoadMoreEnabled(false);
    }

    private void initView() {
        int targetStatus = ((EbaChartDeviceStateListViewModel) getViewModel()).getTargetStatus();

        //初始化标题栏
        initToolbar();
        // A target status of 0 selects the offline title, and any other value selects the abnormal
        // title.
        setTitle(getResources().getString(targetStatus == 0 ? R.string.ty_property_offline_device :  R.string.ty_property_abnormal_device));
        setDisplayHomeAsUpEnabled();
        hideTitleBarLine();

        // 列表布局放入下拉刷新容器
        binding = DeviceStateListBinding.inflate(getLayoutInflater());
        // The device list is inflated separately and placed inside the swipe container of the
        // outer EbaChartBinding layout, so that container drives its refresh gestures.
        swipeLayout = (SwipeToLoadLayout) ((EbaChartBinding) getBinding()).getRootView().findViewById(R.id.swipe_layout_container);
        swipeLayout.addView(binding.getRoot());
        swipeLayout.setTargetView(binding.getRoot());
        swipeLayout.getChildAt(0).setBackgroundColor(getResources().getColor(R.color.transparent));
    }

    private void setupRecyclerView() {
        adapter = new DeviceListAdapter(this);
        // 设置布局内容的操作
        binding.stateRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.stateRecyclerView.setAdapter(adapter);
    }

    private void setupListeners() {
        // 列表加载更多
        binding.stateRecyclerView.setOnLoadMoreListener(new SmartRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadDevicePage(false);
            }
        });
        // 各设备条目的点击事件
        binding.stateRecyclerView.setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View view, int position, long id) {
                ((EbaChartDeviceStateListViewModel) viewModel).openDeviceDetail(
                        EbaChartDeviceStateListActivity.this,
                        adapter.getData().get(position)
                );
            }
        });

        //筛选器的确定事件
        ((EbaChartBinding) getBinding()).filterView.setConfirmListener(new IMultiCheckListener() {
            @Override
            public void onConfirm(List<DropDownMenuNode> list) {
                if (list != null && list.size() > 0) {
                    // This path (first menu node, its first child, that child's items) mirrors the
                    // structure built in showCatalog, so the walk starts at the single root
                    // TreeNode.
                    DropDownMenuNode check = list.get(0);
                    List<TreeNode> children = check.getChildren().get(0).getItems();
                    collectSelectedKeys(children);

                    // An empty string stands for "nothing checked". Otherwise the view model
                    // chooses one value from the collected list, so at most one key filters the
                    // request.
                    if (selectedKeys.isEmpty()) selectedKey = "";
                    else {
                        selectedKey = ((EbaChartDeviceStateListViewModel) viewModel).firstNonEmpty(selectedKeys);
                    }
                    loadDevicePage(true); // 确定之后，展示的是第一页的数据
                    // Cleared after the key is chosen, so the next confirmation does not inherit
                    // this one's values.
                    selectedKeys.clear();
                }
            }
        });

    }

    /**
     * Depth-first and recursive. A node's checked descendants are added before the node itself: a
     * checked parent P with a checked child C yields [C, P]. Values are appended to the
     * selectedKeys field, not returned.
     */
    public void collectSelectedKeys(List<TreeNode> children) {
        if (children != null && children.size() > 0) {
            for (TreeNode node: children) {
                if (node.getChildren() != null && node.getChildren().size() > 0) {
                    collectSelectedKeys(node.getChildren());
                }

                // Nodes without info or not checked contribute nothing, but their children are
                // still visited.
                if (node.getInfo() != null && node.getInfo().isChecked()) {
                    selectedKeys.add(node.getInfo().getValue());
                }
            }
        }
    }

    private void initData() {
        //获取异常日志的类目
        ((EbaChartDeviceStateListViewModel) getViewModel()).getCatalogLiveData().observe(this,
                new Observer<List<PropertyExceptionLogCatelogData>>() {
                    @Override
                    public void onChanged(List<PropertyExceptionLogCatelogData> propertyExceptionLogCatelogData) {
                        showCatalog(propertyExceptionLogCatelogData);
                    }
                });
    }

    /**
     * show catalog, and load the first page of device
     */
    private void showCatalog(List<PropertyExceptionLogCatelogData> propertyExceptionLogCatelogDatas) {
        // A new catalog drops any earlier filter choice, so the page loaded at the end is
        // unfiltered.
        selectedKey = "";
        if (propertyExceptionLogCatelogDatas != null && !propertyExceptionLogCatelogDatas.isEmpty()) {
            ArrayList<DropDownMenuNode> dropDownData = new ArrayList<>();

            DropDownMenuNode rooteNode2 = new DropDownMenuNode();
            rooteNode2.setLevel(4);
            TreeNode rootTreeNode = new TreeNode();

            // The visible root is named after the level of the first catalog entry. The view model
            // builds its children from the whole list.
            rootTreeNode.setName(propertyExceptionLogCatelogDatas.get(0).getLevel());

            // 构造树
            List<TreeNode> trees = ((EbaChartDeviceStateListViewModel) getViewModel()).buildCatalogTree(
                    EbaChartDeviceStateListActivity.this,
                    rootTreeNode,
                    propertyExceptionLogCatelogDatas
            );

            rootTreeNode.setParent(null);
            rootTreeNode.setChildren(trees);

            ArrayList<TreeNode> middleChildNulls = new ArrayList<>();
            middleChildNulls.add(rootTreeNode);
            rooteNode2.setItems(middleChildNulls);

            ArrayList<DropDownMenuNode> leafNodes = new ArrayList<>();
            leafNodes.add(rooteNode2);
            // Top-level entry titled "all devices": it has no items of its own, and its single
            // child is the level-4 node that holds the tree.
            DropDownMenuNode middeNode2 = new DropDownMenuNode();
            middeNode2.setTitle(getResources().getString(R.string.ty_property_all_device));
            middeNode2.setItems(null);
            middeNode2.setChildren(leafNodes);

            //设备类目的最外层根节点，虚拟的
            dropDownData.add(middeNode2);

            dropDownData.size();

            ((EbaChartBinding) getBinding()).filterView.setDropDownMenu(dropDownData);
        }

        // load the device list
        loadDevicePage(true);
    }

    private void loadDevicePage(boolean isFirstPage) {
        // Stored before the request so that onPageLoaded, which has no argument for it, can decide
        // between replace and append.
        this.isFirstPage = isFirstPage;

        // The view model supplies the page LiveData for this request and the current selectedKey.
        LiveData<TuyaPropertyEBADevicePageModel> page = ((EbaChartDeviceStateListViewModel) viewModel).getPageLiveData(isFirstPage, selectedKey);
        // one observer takes every page of this live data: one more a load would append each later page again
        if (!page.hasObservers()) page
                .observe(this, new Observer<TuyaPropertyEBADevicePageModel> () {
                    @Override
                    public void onChanged(TuyaPropertyEBADevicePageModel pageModel) {
                        EbaChartDeviceStateListActivity.this.onPageLoaded(pageModel);
                    }
        });
    }

    private void onPageLoaded(TuyaPropertyEBADevicePageModel pageModel) {
        // Any delivered page, even an empty one, ends the refresh spinner.
        loadFinish();
        if (pageModel == null || pageModel.getData() == null || pageModel.getData().isEmpty()) {
            // An empty first page shows the empty state. An empty later page leaves the current
            // list and hasMore flag unchanged.
            if (isFirstPage) this.showEmpty(true);
            return ;
        }

        this.showEmpty(false);
        if (isFirstPage) {
            // The old rows are cleared before the new first page is set, so a filter change fully
            // replaces what was shown.
            adapter.getData().clear();
            adapter.setData(pageModel.getData());
        } else {
            adapter.addDataEnd(pageModel.getData());
        }
        // The model's hasMore flag is passed to the adapter for each non-empty page.
        adapter.setHasMore(pageModel.isHasMore());
    }

    @Override
    public void showLoadingView(boolean show) {
        if (show) {
            // The controller comes from LoadingToastController.getInstance() and is held in a
            // field for this activity.
            loadingToast.show(this);
        } else {
            loadingToast.dismiss();
        }
    }

    public void showEmpty(boolean show) {
        // The list and the empty layout are shown one at a time. The tip text follows the same
        // status rule as the title: 0 means offline.
        binding.stateRecyclerView.setVisibility(show ? View.GONE : View.VISIBLE);
        binding.emptyLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.emptyTip.setText(getResources().getString(
                ((EbaChartDeviceStateListViewModel) getViewModel()).getTargetStatus() == 0 ?
                       R.string.ty_property_eba_dev_offline_empty : R.string.ty_property_eba_dev_abnormal_empty
        ));
    }

    @Override
    protected String getPageName() {
        return "EbaChartDeviceStateListActivity";
    }

    @Override
    protected ViewBinding getViewBinding() {
        // initView and the filter listener cast getBinding() to EbaChartBinding, so this must keep
        // returning that type.
        return createBinding();
    }

    protected EbaChartBinding createBinding() {
        return EbaChartBinding.inflate(getLayoutInflater());
    }

    @Override
    protected CommunityBaseViewModel createViewModel() {
        return newViewModel();
    }

    protected EbaChartDeviceStateListViewModel newViewModel() {
        // Code throughout the class casts the view model to EbaChartDeviceStateListViewModel, so
        // any override of this factory must return that type or a subclass.
        return new EbaChartDeviceStateListViewModel(getApplication());
    }

    @Override
    public void onClick(View view) {
        // Click events are only passed to the tracker. No screen action is tied to them.
        ViewTrackerAgent.onClick(view);
    }

    public void loadFinish() {
        // Checked for null because the refresh listener and onPageLoaded call this method, and
        // swipeLayout is only set once initView has run.
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
    }

    public static void start(Context context, String pid, int targetStatus) {
        Intent intent = new Intent(context, EbaChartDeviceStateListActivity.class);
        // Writes the pid and target status extras that the view model reads in readIntent. The
        // context is cast to Activity, so a context of any other type throws a ClassCastException.
        intent.putExtra(BlockConstants.blockIdKey, pid);
        intent.putExtra("target_status", targetStatus);
        ActivityNavigator.startActivity((Activity) context, intent, 0, false);
    }
}
