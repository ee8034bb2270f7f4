/*
 * Shows one status's work orders in a list fragment that either pages through them or, in home
 * mode, shows a short preview. onCreateView reads the status and mode from the arguments, builds
 * the views, then creates a presenter and asks it for the first page. The presenter calls back
 * through the contract methods, and showWorkOrders either replaces or appends the adapter's rows.
 * The sort choice is saved in preferences and announced on the SDK event bus, so every home-mode
 * Processing fragment reloads with the new sort. The fragment is registered on that bus from
 * onCreate until onDestroy.
 */
package com.tuya.smart.workorder.management.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tuya.android.tracker.core.ViewTrackerAgent;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.uispecs.component.ProgressUtil;
import com.tuya.smart.uispecs.component.util.FamilyDialogUtils;
import com.tuya.smart.workorder.management.R;
import com.tuya.smart.workorder.management.activity.WorkOrderListActivity;
import com.tuya.smart.workorder.management.adapter.WorkOrderListAdapter;
import com.tuya.smart.workorder.management.api.WorkOrderListContract;
import com.tuya.smart.workorder.management.event.RefreshHomeProcessingEvent;
import com.tuya.smart.workorder.management.event.RefreshHomeProcessingPayload;
import com.tuya.smart.workorder.management.utils.RecyclerViewLoadMoreHelper;
import com.tuya.smart.workorder.management.utils.WorkOrderPrefUtils;
import com.syteno.stencil.base.fragment.BaseFragment;

import java.util.List;

import unnamed.FlagState;
import unnamed.WorkOrderListPresenter;
import unnamed.WorkbenchItemInfo;

public class WorkOrderListFragment extends BaseFragment implements WorkOrderListContract.View, WorkOrderListAdapter.OnWorkItemClickListener, RefreshHomeProcessingEvent {

    private RecyclerView recyclerView;
    private TextView emptyTextView;
    private WorkOrderListAdapter adapter;
    private String status;
    private boolean homeMode = false;

    private RecyclerViewLoadMoreHelper loadMoreHelper;
    private View emptyView;
    private View contentView;
    private WorkOrderListContract.Presenter presenter;
    /**
     * Set only when a page comes back with rows; loadNextPage asks for nothing while it is false.
     */
    private boolean hasMore = false;
    private TextView filterView;
    // 1: sort by appointment, 2: sort by acceptance
    private int filterType = 2;

    /**
     * Maps the four known statuses to their empty-list text; any other status, including null,
     * gives an empty string.
     */
    private String getEmptyText(String status) {
        if ("Processing".equals(status)) {
            return getResources().getString(R.string.ty_property_workorder_processing_empty);
        } else if ("Completed".equals(status)) {
            return getResources().getString(R.string.ty_property_workorder_completed_empty);
        } else if ("Pending".equals(status)) {
            return getResources().getString(R.string.ty_property_workorder_pending_empty);
        } else if ("Discarded".equals(status)) {
            return getResources().getString(R.string.ty_property_workorder_invalid_empty);
        }
        return "";
    }

    /**
     * Needs bindViews to have run first, since it reads status and filterView.
     */
    private void initData() {
        // The sort control appears only on the Processing list outside home mode.
        if (status.equals("Processing") && !homeMode) {
            filterView.setVisibility(View.VISIBLE);
        } else {
            filterView.setVisibility(View.GONE);
        }
        restoreFilterType();
        if (filterType == 1) {
            filterView.setText(getResources().getString(R.string.ty_property_workorder_filter_appointment));
        } else if (filterType == 2) {
            filterView.setText(getResources().getString(R.string.ty_property_workorder_filter_accept));
        }
        // Each view creation builds a fresh presenter, so the old one is destroyed first to keep
        // only one presenter calling back into this view.
        if (presenter != null) {
            presenter.onDestroy();
        }
        presenter = new WorkOrderListPresenter(getActivity(), this);
        loadFirstPage();

    }

    private void bindViews(View view) {
        // Without arguments, status stays null and homeMode stays false.
        if (getArguments() != null) {
            status = getArguments().getString("status");
            homeMode = getArguments().getBoolean("is_home_mode");
        }
        recyclerView = (RecyclerView) view.findViewById(R.id.rv_work_order);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);

        emptyView = view.findViewById(R.id.rl_empty);
        contentView = view.findViewById(R.id.rl_content);
        emptyTextView = (TextView) view.findViewById(R.id.tv_empty);
        filterView = (TextView) view.findViewById(R.id.tv_filter);
        String emptyText = getEmptyText(status);
        emptyTextView.setText(emptyText);
        adapter = new WorkOrderListAdapter(getActivity());
        recyclerView.setAdapter(adapter);
        WorkOrderListAdapter.SpacingItemDecoration spacingItemDecoration = new WorkOrderListAdapter.SpacingItemDecoration(getActivity());
        recyclerView.addItemDecoration(spacingItemDecoration);
        adapter.setOnWorkItemClickListener(this);
        loadMoreHelper = new RecyclerViewLoadMoreHelper();
        loadMoreHelper.setRecyclerView(recyclerView);
        // Home mode never registers a load-more listener, so its list stays at the first short
        // page.
        if (!homeMode) {
            loadMoreHelper.setOnLoadMoreListener(new RecyclerViewLoadMoreHelper.OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    loadNextPage();
                }
            });
        }
        filterView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewTrackerAgent.onClick(v);
                showFilterDialog();
            }
        });

    }

    /**
     * Only a stored value of 1 or 2 is taken; zero, a negative or any other number leaves
     * filterType unchanged (2 on a new fragment).
     */
    private void restoreFilterType() {
        if (WorkOrderPrefUtils.getWorkOrderSort() > 0) {
            int status = WorkOrderPrefUtils.getWorkOrderSort();
            if (status == 1 || status == 2) {
                filterType = status;
            }
        }
    }

    private void showFilterDialog() {
        // The option order matters: onChoose maps index 0 to type 1 (appointment) and any other
        // index to type 2 (acceptance).
        String[] strArray = new String[]{getResources().getString(R.string.ty_property_workorder_filter_appointment), getResources().getString(R.string.ty_property_workorder_filter_accept)};
        FamilyDialogUtils.showSingleChooseDialog(getActivity(), strArray, new FamilyDialogUtils.SingleChooseListener() {
            @Override
            public void onChoose(int index) {
                if (index == 0) {
                    filterView.setText(getResources().getString(R.string.ty_property_workorder_filter_appointment));
                    filterType = 1;
                } else {
                    filterView.setText(getResources().getString(R.string.ty_property_workorder_filter_accept));
                    filterType = 2;
                }
                // Saving before posting the event lets home-mode fragments read the new value in
                // restoreFilterType.
                WorkOrderPrefUtils.setWorkOrderSort(filterType);
                reloadList();
                // Home-mode Processing fragments, this one included if it qualifies, answer this
                // in onEvent by reloading their preview.
                TuyaSdk.getEventBus().post(new RefreshHomeProcessingPayload());
            }

            @Override
            public void onCancelClick() {

            }
        });
    }

    /**
     * Action type 0 asks for the first page; home mode asks for 3 rows, the paged list for 15.
     */
    public void loadFirstPage() {
        if (presenter == null) {
            return;
        }
        // Home mode shows a shorter list
        if (homeMode) {
            presenter.loadWorkOrders(status, 0, filterType, 3);
        } else {
            presenter.loadWorkOrders(status, 0, filterType, 15);
        }

    }

    /**
     * Action type 2 asks for the following page with the page size of 15 used by the paged list;
     * the loading indicator shown here is hidden through the contract's hideLoading.
     */
    public void loadNextPage() {
        if (hasMore) {
            ProgressUtil.showLoading(getActivity());
            presenter.loadWorkOrders(status, 2, filterType, 15);
        }
    }

    /**
     * Action type 1 is the reload that showWorkOrders answers by replacing the adapter's rows
     * instead of appending.
     */
    public void reloadList() {
        if (presenter == null) {
            return;
        }
        if (homeMode) {
            presenter.loadWorkOrders(status, 1, filterType, 3);
        } else {
            presenter.loadWorkOrders(status, 1, filterType, 15);
        }
    }

    @Override
    public void showToast(String message) {
        unnamed.UiSpecsToastUtils.showToast(getActivity(), message);
    }

    @Override
    public void showLoading() {
        ProgressUtil.showLoading(getActivity());
    }

    @Override
    public void hideLoading() {
        ProgressUtil.hideLoading();
    }

    /**
     * Lets the load-more helper fire again and, when hosted by WorkOrderListActivity, tells it
     * loading has ended; in any other host only the helper is reset.
     */
    @Override
    public void finishRefresh() {
        if (loadMoreHelper != null) {
            loadMoreHelper.setLoadComplete(true);
        }
        if (getActivity() instanceof WorkOrderListActivity) {
            ((WorkOrderListActivity) getActivity()).loadFinish();
        }
    }

    @Override
    public void showWorkOrders(List<WorkbenchItemInfo> itemList, int actionType, boolean hasNext) {
        // A null or empty page changes neither hasMore nor the rows, so a further load-more is
        // still allowed if the previous page reported more.
        if (itemList == null || itemList.size() == 0) {
            // An empty or null first page shows the empty view; a later page keeps the list.
            // hasMore and the adapter's items keep their previous values.
            if (actionType == 1) {
                emptyView.setVisibility(View.VISIBLE);
                contentView.setVisibility(View.GONE);
            }
        } else {
            emptyView.setVisibility(View.GONE);
            contentView.setVisibility(View.VISIBLE);
            // Taken from this page only; with hasNext false, later scrolls to the end send no more
            // requests.
            hasMore = hasNext;
            // A reload replaces the list, other actions append to it
            if (actionType == 1) {
                adapter.setData(itemList);
            } else {
                adapter.appendItems(itemList);
            }
        }
    }

    @Override
    public void refreshList() {
        // No cancel text is passed; the only action that follows is on confirm.
        String cancelBtn = null;
        String message = getResources().getString(R.string.ty_property_workorder_status_change_dialog_title);
        String confirmBtn = getResources().getString(R.string.ty_property_workorder_status_change_dialog_confirm);
        FamilyDialogUtils.showConfirmAndCancelDialog(getActivity(), cancelBtn, message, confirmBtn, new FamilyDialogUtils.ConfirmAndCancelListener() {
            @Override
            public void onConfirmClick() {
                // Posts a FlagState on the SDK bus for whatever listens for it; this fragment does
                // not reload itself here.
                TuyaSdk.getEventBus().post(new FlagState());
            }

            @Override
            public void onCancelClick() {

            }
        });
    }

    /**
     * The from and to statuses are not used; it shows the same dialog and posts the same event as
     * refreshList.
     */
    @Override
    public void showStatusChangeError(String from, String to) {
        String cacelBtn = null;
        String message = getResources().getString(R.string.ty_property_workorder_status_change_dialog_title);
        String confirmBtn = getResources().getString(R.string.ty_property_workorder_status_change_dialog_confirm);
        FamilyDialogUtils.showConfirmAndCancelDialog(getActivity(), cacelBtn, message, confirmBtn, new FamilyDialogUtils.ConfirmAndCancelListener() {
            @Override
            public void onConfirmClick() {
                TuyaSdk.getEventBus().post(new FlagState());
            }

            @Override
            public void onCancelClick() {

            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy; both use the same bus instance.
        TuyaSdk.getEventBus().register(this);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the layout's root sizing is not taken from the container.
        View view = View.inflate(getActivity(), R.layout.workorder_fragment_list, null);
        // bindViews must run before initData, which depends on the status and views it sets.
        bindViews(view);
        initData();
        return view;
    }

    @Override
    public void onItemClick(WorkbenchItemInfo item) {
        // The presenter decides what a tap does; it exists once the view has been created.
        presenter.handleItemClick(item);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a fragment destroyed before onCreateView ever built a presenter.
        if (presenter != null) {
            presenter.onDestroy();
        }
        TuyaSdk.getEventBus().unregister(this);
    }

    @Override
    public void onEvent(RefreshHomeProcessingPayload payload) {
        // Only a home-mode Processing fragment with a presenter reacts; it re-reads the saved sort
        // and asks for a 3-row first page, with action type 0 as in loadFirstPage.
        if (homeMode && status.equals("Processing") && presenter != null) {
            restoreFilterType();
            presenter.loadWorkOrders(status, 0, filterType, 3);
        }
    }

    @Override
    protected String getPageName() {
        return null;
    }
}
