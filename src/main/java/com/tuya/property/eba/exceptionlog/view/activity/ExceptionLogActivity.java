/*
 * Runs the exception-center home screen: four summary counters, a paged exception log list, and a
 * two-menu dropdown filter whose tab moves between two containers as the page scrolls. initialize
 * sets up resources, hands the intent to the view model, wires the views, subscribes to three
 * LiveData streams, and then starts the detail, catalog and first-page loads. Each catalog
 * emission rebuilds the filter menus. Confirming a filter walks those menus by position, gathers
 * the selected values into the selected* lists, pushes them to the view model, empties the adapter
 * and reloads page one. Scroll changes and layout passes both feed updateTabPosition, which
 * compares the scroll offset with the tab's recorded window position and height.
 */
package com.tuya.property.eba.exceptionlog.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tuya.android.tracker.core.ViewTrackerAgent;
import com.tuya.community.base.mvvm.viewbinding.MvvmBindingActivity;
import com.tuya.property.eba.exceptionlog.view.ExceptionColorIds;
import com.tuya.property.eba.exceptionlog.view.ExceptionStringIds;
import com.tuya.property.eba.exceptionlog.view.viewmodel.ExceptionLogViewModel;
import com.tuya.property.eba.exceptionlog.view.widget.ExceptionDropdownTimeView;
import com.tuya.recyclerview.ItemClickSupport;
import com.tuya.recyclerview.SmartRecyclerView;
import com.tuya.smart.dropdown.listener.IMultiCheckListener;
import com.tuya.smart.dropdown.widget.DropDownTabLayout;
import com.tuya.smart.widget.loading.api.ITYLoadingToastController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.Bounds;
import unnamed.CatalogNode;
import unnamed.DropDownItem;
import unnamed.ExceptionLogAdapter;
import unnamed.ExceptionLogDetail;
import unnamed.LoadingToastController;
import unnamed.PropertyExceptionLogBinding;
import unnamed.TreeNode;
import unnamed.DropDownMenuNode;

/**
 * 异常中心首页
 *
 */

public class ExceptionLogActivity extends MvvmBindingActivity<PropertyExceptionLogBinding, ExceptionLogViewModel> {

    /**
     * Fetched lazily on the first showLoadingView(true) and null until then, so a hide request
     * before any show does nothing.
     */
    private ITYLoadingToastController loadingToast;
    /**
     * The same view as the binding's dropDownTab. It is detached and re-added between tabTopLayout
     * and tabBottomLayout, so its parent changes at runtime.
     */
    DropDownTabLayout dropDownTabLayout;

    private ExceptionLogAdapter adapter;

    /**
     * Scratch lists filled by collectSelectedIds during one filter confirm and cleared at its end.
     * Only index 0 of each, or indexes 0 and 1 for times, reaches the view model.
     */
    ArrayList<String> selectedDevices = new ArrayList();
    ArrayList<String> selectedLevels = new ArrayList();
    ArrayList<String> selectedStatuses = new ArrayList();
    ArrayList<String> selectedTimes = new ArrayList();
    /**
     * Parallel name/value lists: name i pairs with value i, so each pair must keep the same length
     * and order. For example, index 1 pairs the in-abnormal label with "0".
     */
    ArrayList<String> categoryNames;
    ArrayList<String> categoryValues;
    ArrayList<String> levelNames;
    ArrayList<String> levelValues;

    /**
     * The tab's window coordinates, captured once at the first pre-draw. Element [1], the top
     * edge, is the scroll threshold.
     */
    int[] tabLocation = new int[2];
    int screenHeight = 0;
    int scrollY = 0;
    /**
     * The tab's measured height from that first pre-draw. When the current height differs,
     * updateTabPosition only disables scrolling and leaves the tab in place.
     */
    int tabHeight = 0;

    /**
     * 24dp in pixels, subtracted from the tab's top so the switch happens slightly before the tab
     * reaches that top.
     */
    int edgeOffset = 0;

    private void initResources() {
        // Raw display height in pixels, later used when sizing the list.
        screenHeight = getWindowManager().getDefaultDisplay().getHeight();
        // applyDimension returns a float and the cast truncates it; for example, 24dp at density
        // 3.0 gives 72.
        edgeOffset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
        categoryNames = new ArrayList<>(Arrays.asList(new String[]{getString(ExceptionStringIds.ty_property_all_exception), getString(ExceptionStringIds.ty_property_in_abnormal), getString(ExceptionStringIds.ty_property_exception_recover)}));
        // "-1" is the all-categories value, matching the -1 the confirm handler sends when nothing
        // is selected.
        categoryValues = new ArrayList<>(Arrays.asList(new String[]{"-1", "0", "1"}));
        levelNames = new ArrayList<>(Arrays.asList(new String[]{
                getString(ExceptionStringIds.ty_property_exception_all_level),
                getString(ExceptionStringIds.ty_property_level_veryServer),
                getString(ExceptionStringIds.ty_property_level_server),
                getString(ExceptionStringIds.ty_property_level_medium),
                getString(ExceptionStringIds.ty_property_level_slight)}));
        // Levels run from most to least severe, with values counting down from "4"; "-1" means all
        // levels.
        levelValues = new ArrayList<>(Arrays.asList(new String[]{"-1", "4", "3", "2", "1"}));
    }

    /**
     * Example with tabLocation[1]=600 and edgeOffset=72, giving a threshold of 528. At scrollY 530
     * the scroll view's own scrolling is disabled and attachTabToBottom puts the tab into
     * tabTopLayout. At scrollY 500 scrolling is re-enabled and attachTabToTop puts it into
     * tabBottomLayout. Either move happens only while the tab's height still equals tabHeight;
     * otherwise scrolling is switched off and nothing moves.
     */
    private void updateTabPosition() {
        if (scrollY > tabLocation[1] - edgeOffset) {
            getBinding().scrollView.setNeedScroll(false);
            if (tabHeight == dropDownTabLayout.getHeight()) {
                attachTabToBottom();
            } else {
                getBinding().scrollView.setNeedScroll(false);
            }
        } else {
            getBinding().scrollView.setNeedScroll(true);
            if (tabHeight == dropDownTabLayout.getHeight()) {
                attachTabToTop();
            } else {
                getBinding().scrollView.setNeedScroll(false);
            }
        }
    }

    /**
     * Keeps only the vertical offset, in the field, so later updateTabPosition calls from confirm
     * or layout see the latest position.
     */
    private void onNestedScroll(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        this.scrollY = scrollY;
        updateTabPosition();
    }

    /**
     * Returns early when tabBottomLayout already holds a child, so repeated scroll events don't
     * re-parent the tab each time. The tab is detached first because a view that still has a
     * parent cannot be added to another ViewGroup.
     */
    private void attachTabToTop() {
        if (getBinding().tabBottomLayout.getChildCount() != 0) return;
        if (dropDownTabLayout.getParent() != null) {
            ((ViewGroup) dropDownTabLayout.getParent()).removeView(dropDownTabLayout);
        }
        if (dropDownTabLayout.getParent() == null) {
            getBinding().tabBottomLayout.addView(dropDownTabLayout);
        }
        // Uses the theme color while the tab sits in tabBottomLayout; attachTabToBottom switches
        // it to white.
        dropDownTabLayout.setTabBg(ContextCompat.getColor(this, ExceptionColorIds.ty_theme_color_b1));
    }

    /**
     * Mirror of attachTabToTop for tabTopLayout; the same single-child check makes repeated calls
     * harmless.
     */
    private void attachTabToBottom() {
        if (getBinding().tabTopLayout.getChildCount() != 0) return;
        if (dropDownTabLayout.getParent() != null) {
            ((ViewGroup) dropDownTabLayout.getParent()).removeView(dropDownTabLayout);
        }
        if (dropDownTabLayout.getParent() == null) {
            getBinding().tabTopLayout.addView(dropDownTabLayout);
        }
        dropDownTabLayout.setTabBg(ContextCompat.getColor(this, ExceptionColorIds.white));
    }

    private void observeViewModel() {

        // Maps the four Bounds sides to the counters: left to currently abnormal, top to today's
        // abnormal, bottom to today's events, and right to this week's events.
        getViewModel().getDetailLiveData().observe(this, new Observer<Bounds>() {
            @Override
            public void onChanged(Bounds bounds) {
                if (bounds == null) return;
                // Concatenating with "" turns each value into a String before setText.
                getBinding().inAbnormalNumText.setText("" + bounds.getLeft());
                getBinding().todayInAbnormalNumText.setText("" + bounds.getTop());
                getBinding().todayAbnormalEventNumText.setText("" + bounds.getBottom());
                getBinding().weekAbnormalEventNumText.setText("" + bounds.getRight());
            }
        });

        // Rebuilds both menus on every catalog emission, so any earlier selection in the tab is
        // replaced by fresh defaults.
        getViewModel().getLogs().observe(this, new Observer<ArrayList<CatalogNode>>() {
            @Override
            public void onChanged(ArrayList<CatalogNode> catalogs) {
                // onConfirm reads these menus by position. Index 0 is the device menu; index 1 is
                // the other-filter menu, whose children are status, level and time in that order.
                // Reordering the adds below changes which view-model setter each selection
                // reaches.
                ArrayList<DropDownMenuNode> menus = new ArrayList<>();

                DropDownMenuNode deviceNode = new DropDownMenuNode();
                deviceNode.setLevel(4);
                deviceNode.setTitle(getString(ExceptionStringIds.ty_property_all_device));
                TreeNode deviceRoot = new TreeNode();
                // buildFilterTree returns null for a null or empty catalog list, which leaves
                // deviceRoot without children.
                List<TreeNode> list = buildFilterTree(deviceRoot, catalogs);
                deviceRoot.setParent(null);
                deviceRoot.setChildren(list);
                ArrayList<TreeNode> temp1 = new ArrayList();
                temp1.add(deviceRoot);
                deviceNode.setItems(temp1);
                ArrayList<DropDownMenuNode> temp = new ArrayList();
                temp.add(deviceNode);
                // The outer menu wraps deviceNode, so onConfirm reaches the device tree as
                // list.get(0).getChildren().get(0).getItems().
                DropDownMenuNode deviceRoot2 = new DropDownMenuNode();
                deviceRoot2.setTitle(getString(ExceptionStringIds.ty_property_all_device));
                deviceRoot2.setItems(null);
                deviceRoot2.setChildren(temp);
                menus.add(deviceRoot2);

                DropDownMenuNode statusNode = new DropDownMenuNode();
                statusNode.setLevel(4);

                DropDownMenuNode levelNode = new DropDownMenuNode();
                levelNode.setLevel(4);

                ArrayList<TreeNode> statusList = new ArrayList();
                TreeNode statusRoot = new TreeNode();
                TreeNode levelRoot = new TreeNode();

                DropDownMenuNode timeNode = new DropDownMenuNode();
                timeNode.setLevel(3);
                timeNode.setTitle("");
                // The time menu uses a custom view. Its two items start unselected with empty
                // values, so they enter selectedTimes only once something marks them selected.
                timeNode.setView(new ExceptionDropdownTimeView(ExceptionLogActivity.this));
                ArrayList<TreeNode> temp2 = new ArrayList();
                DropDownItem item = new DropDownItem();
                item.setName("");
                item.setValue("");
                TreeNode event_startTime = new TreeNode();
                event_startTime.setInfo(item);
                event_startTime.setName(getString(ExceptionStringIds.ty_property_date));
                temp2.add(event_startTime);
                DropDownItem item2 = new DropDownItem();
                item2.setName("");
                item2.setValue("");
                TreeNode event_endTime = new TreeNode();
                event_endTime.setInfo(item2);
                event_endTime.setName(getString(ExceptionStringIds.ty_property_date));
                temp2.add(event_endTime);
                timeNode.setItems(temp2);

                // Entry 0 (all, value "-1") starts selected, so confirming without changes still
                // yields "-1" from this tree; the level loop below does the same.
                for (int i = 0; i < categoryNames.size(); i++) {
                    DropDownItem item4 = new DropDownItem();
                    item4.setName(categoryNames.get(i));
                    item4.setValue(categoryValues.get(i));
                    if (i == 0) item4.setSelected(true);
                    TreeNode status = new TreeNode();
                    status.setInfo(item4);
                    status.setName(getString(ExceptionStringIds.ty_property_exception_level));
                    status.setParent(statusRoot);
                    statusList.add(status);
                }

                ArrayList<TreeNode> levelList = new ArrayList();
                for (int i = 0; i < levelNames.size(); i++) {
                    DropDownItem item5 = new DropDownItem();
                    item5.setName(levelNames.get(i));
                    item5.setValue(levelValues.get(i));
                    if (i == 0) item5.setSelected(true);
                    TreeNode level = new TreeNode();
                    level.setInfo(item5);
                    level.setName(getString(ExceptionStringIds.ty_property_exception_level));
                    level.setParent(levelRoot);
                    levelList.add(level);
                }

                statusRoot.setParent(null);
                statusRoot.setChildren(statusList);
                statusRoot.setName(getString(ExceptionStringIds.ty_property_exception_status));

                levelRoot.setParent(null);
                levelRoot.setChildren(levelList);
                levelRoot.setName(getString(ExceptionStringIds.ty_property_exception_level));

                ArrayList<TreeNode> statusParent = new ArrayList();
                ArrayList<TreeNode> levelParent = new ArrayList();
                statusParent.add(statusRoot);
                levelParent.add(levelRoot);

                statusNode.setItems(statusParent);
                levelNode.setItems(levelParent);

                // Added as status, level, time; onConfirm collects them as types 1, 2 and 3.
                ArrayList<DropDownMenuNode> temp3 = new ArrayList();
                temp3.add(statusNode);
                temp3.add(levelNode);
                temp3.add(timeNode);

                DropDownMenuNode setting = new DropDownMenuNode();
                setting.setChildren(temp3);
                setting.setTitle(getString(ExceptionStringIds.ty_property_other_filter));
                menus.add(setting);

                // dropDownTab is the same view as dropDownTabLayout, so the menus follow the tab
                // wherever it is currently attached.
                getBinding().dropDownTab.setDropDownMenu(menus);

            }
        });

        getViewModel().getResultLiveData().observe(this, new Observer<ExceptionLogDetail>() {
            @Override
            public void onChanged(ExceptionLogDetail exceptionLogDetail) {
                // An empty or null page ends paging and leaves existing adapter rows in place. The
                // empty view is shown only when no rows remain.
                if (exceptionLogDetail == null || exceptionLogDetail.getList() == null || exceptionLogDetail.getList().size() <= 0) {
                    adapter.setHasMore(false);
                    getBinding().emptyLayout.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
                } else {
                    // Rows are appended, not replaced, so a new query must clear the adapter data
                    // first, as onConfirm does before loadPage(false).
                    adapter.setHasMore(exceptionLogDetail.isHasMore());
                    adapter.addData(exceptionLogDetail.getList());
                    getBinding().emptyLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Replaces three fixed catalog names with localized labels and passes any other name through
     * unchanged. A null name comes back as null, because equals on the literals simply returns
     * false.
     */
    private String getCategoryName(CatalogNode node) {
        String name = node.getName();
        if ("DOMAIN".equals(name)) name = getString(ExceptionStringIds.ty_property_eba_sort_subject);
        if ("SYSTEM".equals(name)) name = getString(ExceptionStringIds.ty_property_eba_sort_system);
        if ("CATEGORY".equals(name)) name = getString(ExceptionStringIds.ty_property_eba_type);
        return name;
    }

    /**
     * Requests the summary counters, the filter catalog and the first page. false marks a
     * first-page load; the load-more listener passes true.
     */
    private void initData() {
        getViewModel().loadDetail();
        getViewModel().loadLogs();
        getViewModel().loadPage(false);
    }


    private void initViews() {
        adapter = new ExceptionLogAdapter(this);

        //title
        getBinding().toolbar.addBackButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the click to the tracker before closing the screen.
                ViewTrackerAgent.onClick(v);
                finishActivity();
            }
        });
        getBinding().toolbar.hideTitleDownLine();

        getBinding().listView.setLayoutManager(new LinearLayoutManager(this));
        getBinding().listView.setAdapter(adapter);

        //pull
        getBinding().listView.setOnLoadMoreListener(new SmartRecyclerView.OnLoadMoreListener() {

            @Override
            public void onLoadMore() {
                // Asks for the next page; its rows arrive through getResultLiveData and are
                // appended.
                getViewModel().loadPage(true);
            }

        });

        //item click
        getBinding().listView.setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, final int position, long id) {
                // The clicked position indexes adapter.getData() directly and the data item at
                // that index is handed to the view model.
                getViewModel().openDetail(ExceptionLogActivity.this, adapter.getData().get(position));
            }
        });

        dropDownTabLayout = getBinding().dropDownTab;

        // The confirm handler turns the current tree selections into view-model filters and
        // restarts paging from the first page.
        dropDownTabLayout.setConfirmListener(new IMultiCheckListener() {
            @Override
            public void onConfirm(List<DropDownMenuNode> list) {
                // An empty or null list returns right away, leaving filters, rows and tab position
                // untouched.
                if (list == null || list.size() <= 0) {
                    return;
                } else {
                    // Types follow menu positions: device tree into selectedDevices, status tree
                    // into selectedLevels, level tree into selectedStatuses, and time items into
                    // selectedTimes.
                    collectSelectedIds(list.get(0).getChildren().get(0).getItems(), 0);
                    collectSelectedIds(list.get(1).getChildren().get(0).getItems(), 1);
                    collectSelectedIds(list.get(1).getChildren().get(1).getItems(), 2);
                    collectSelectedIds(list.get(1).getChildren().get(2).getItems(), 3);
                    // The first non-empty device value becomes the keyword. For example, ["",
                    // "17"] gives "17", while ["", ""] sets "" at the last index. With no selected
                    // devices the loop doesn't run and the previous keyword stays.
                    int size = selectedDevices.size();
                    for (int i = 0; i < size; i++) {
                        if (!TextUtils.isEmpty(selectedDevices.get(i))) {
                            getViewModel().setKeyword(selectedDevices.get(i));
                            break;
                        } else {
                            if (i == size - 1)
                                getViewModel().setKeyword("");
                        }
                    }

                    // selectedLevels holds the status tree's value ("-1", "0" or "1") and feeds
                    // setType; parseInt accepts the "-1" value.
                    if (selectedLevels.size() > 0) {
                        getViewModel().setType(Integer.parseInt(selectedLevels.get(0)));
                    } else {
                        getViewModel().setType(-1);
                    }

                    // selectedStatuses holds the level tree's value ("-1" through "4") and feeds
                    // setLevel.
                    if (selectedStatuses.size() > 0) {
                        getViewModel().setLevel(Integer.parseInt(selectedStatuses.get(0)));
                    } else {
                        getViewModel().setLevel(-1);
                    }

                    // The first and second collected time values go to setStatus and setOwner, in
                    // collection order.
                    if (selectedTimes.size() > 0) {
                        getViewModel().setStatus(selectedTimes.get(0));
                        getViewModel().setOwner(selectedTimes.get(1));
                    } else {
                        getViewModel().setStatus("");
                        getViewModel().setOwner("");
                    }

                    // Clearing comes before loadPage(false) because the result observer appends
                    // incoming pages to existing rows.
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                    getViewModel().loadPage(false);

                    // Reset for the next confirm, since collectSelectedIds only ever appends.
                    selectedDevices.clear();
                    selectedLevels.clear();
                    selectedStatuses.clear();
                    selectedTimes.clear();

                }
                // Re-runs the docking check with the stored scrollY, since a confirm produces no
                // scroll event of its own.
                updateTabPosition();
            }

        });

        // The listener removes itself on its first call, so location and height are captured only
        // once, from the first drawn layout; returning true lets that frame draw.
        dropDownTabLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                dropDownTabLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                dropDownTabLayout.getLocationInWindow(tabLocation);
                tabHeight = dropDownTabLayout.getMeasuredHeight();

                // Runs on each later layout pass. If the tab has grown taller than the recorded
                // height, it moves into tabTopLayout; otherwise the usual scroll-based check
                // applies.
                dropDownTabLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (tabHeight < dropDownTabLayout.getHeight()) {
                            attachTabToBottom();
                        } else {
                            updateTabPosition();
                        }
                    }
                });

                return true;
            }
        });

        // The pre-draw listener above fills tabLocation only on a later frame, so here
        // tabLocation[1] is still 0 and the list is sized to the full screenHeight.
        ViewGroup.LayoutParams params = getBinding().listView.getLayoutParams();
        params.height = screenHeight - tabLocation[1];
        getBinding().listView.setLayoutParams(params);

        // The cast selects NestedScrollView's own listener interface for the lambda, which
        // forwards each change to onNestedScroll.
        getBinding().scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY)
                -> ExceptionLogActivity.this.onNestedScroll(v, scrollX, scrollY, oldScrollX, oldScrollY));
    }

    // 递归收集选中项的值，type 决定写入哪个列表
    public void collectSelectedIds(List<TreeNode> list, int type) {
        // A null or empty list ends that branch of the recursion.
        if (list == null || list.size() <= 0) return;
        for (TreeNode data : list) {
            // Children are visited before the node itself, so a selected descendant's value lands
            // ahead of a selected ancestor's. A type outside 0 to 3 adds nothing.
            if (data.getChildren() != null && data.getChildren().size() > 0) {
                collectSelectedIds(data.getChildren(), type);
            }
            if (data.getInfo() != null && data.getInfo().isSelected()) {
                switch (type) {
                    case 0:
                        selectedDevices.add(data.getInfo().getValue());
                        break;
                    case 1:
                        selectedLevels.add(data.getInfo().getValue());
                        break;
                    case 2:
                        selectedStatuses.add(data.getInfo().getValue());
                        break;
                    case 3:
                        selectedTimes.add(data.getInfo().getValue());
                        break;
                }
            }
        }
    }


    @Override
    protected ExceptionLogViewModel createViewModel() {
        // Creates the view model with the Application as its argument.
        return new ExceptionLogViewModel(getApplication());
    }

    @Override
    protected String getPageName() {
        // Fixed page name string reported to the base class.
        return "ExceptionLogActivity";
    }


    @Override
    protected PropertyExceptionLogBinding getViewBinding() {
        // Inflates the binding with this activity's layout inflater; every getBinding() view comes
        // from it.
        return PropertyExceptionLogBinding.inflate(getLayoutInflater());
    }


    /**
     * Converts catalog nodes into dropdown tree nodes, recursing into children with the new node
     * as parent. Each level gets a leading "all" entry, selected, with an empty value and a label
     * of the all-filter prefix plus the first node's name. Other entries show the node code and
     * carry its id as value. For catalogs [A with children [B, C]] the result is [all A, A], and
     * A's children become [all B, B, C].
     */
    public List<TreeNode> buildFilterTree(TreeNode root, List<CatalogNode> treeNodes) {
        List<TreeNode> treeDatas = new ArrayList<>();
        if (treeNodes == null || treeNodes.size() <= 0) {
            // Returns null rather than an empty list, and callers pass that straight to
            // setChildren.
            return null;
        }
        for (int i = 0; i < treeNodes.size(); i++) {
            CatalogNode treeNode = treeNodes.get(i);
            String name = getCategoryName(treeNode);
            if (i == 0) {
                TreeNode filterNode = new TreeNode();
                filterNode.setName(name);
                filterNode.setParent(root);
                DropDownItem item = new DropDownItem();
                item.setName(getString(ExceptionStringIds.ty_property_knowledge_all_filter) + name);
                item.setValue("");
                item.setSelected(true);
                filterNode.setInfo(item);
                treeDatas.add(filterNode);
            }
            // Overwritten on every iteration, so root ends up named after the last node at this
            // level; in the example above, A's TreeNode takes C's name.
            root.setName(name);
            TreeNode data = new TreeNode();
            data.setName(getCategoryName(treeNode));
            data.setParent(root);
            DropDownItem item2 = new DropDownItem();
            item2.setName(treeNode.getCode());
            item2.setValue(treeNode.getId());
            data.setInfo(item2);
            treeDatas.add(data);
            if (treeNode.getChildren() != null && !treeNode.getChildren().isEmpty()) {
                data.setChildren(buildFilterTree(data, treeNode.getChildren()));
            }
        }
        return treeDatas;
    }

    /**
     * Order matters: initResources fills the names and sizes that the views and observers read,
     * and parseIntent runs before any load. initViews also creates the adapter that the result
     * observer writes into, before initData triggers the loads.
     */
    @Override
    protected void initialize(Bundle savedInstanceState) {
        initResources();
        getViewModel().parseIntent(getIntent());
        // 页面初始化
        initViews();
        // 数据监听
        observeViewModel();
        // 触发初始业务动作
        initData();
    }

    /**
     * Shows or hides the loading toast. The controller comes from
     * LoadingToastController.getInstance() on the first show and is reused afterwards.
     */
    @Override
    public void showLoadingView(boolean isShow) {
        if (isShow) {
            if (loadingToast == null) {
                loadingToast = LoadingToastController.getInstance();
            }
            loadingToast.show(this);
        } else {
            if (loadingToast != null) {
                loadingToast.dismiss();
            }
        }
    }
}
