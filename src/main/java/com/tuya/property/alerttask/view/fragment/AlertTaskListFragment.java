/*
 * Shows a refreshable, paged list of alert tasks inside a fragment whose arguments carry a home id
 * and a history flag. Pull-to-refresh and bus events request the first page, while the recycler's
 * load-more callback requests further pages, all through the view model's loadTasks. Results
 * arrive on the view model's listLive and either replace or extend the adapter's data, and
 * emptyState swaps the list for an empty view. A loading toast shown at start-up is dismissed by
 * the first list result.
 */
package com.tuya.property.alerttask.view.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tuya.android.eventbus.TuyaLiveBus;
import com.tuya.community.base.mvvm.PageResult;
import com.tuya.community.base.mvvm.ResultState;
import com.tuya.community.base.mvvm.viewbinding.CommunityVMBaseFragment;
import com.tuya.property.alerttask.view.adapter.AlertTaskItemDecoration;
import com.tuya.property.alerttask.view.adapter.AlertTaskListAdapter;
import com.tuya.property.alerttask.view.AlertTaskDimens;
import com.tuya.property.alerttask.view.viewmodel.AlertTaskMainViewModel;
import com.tuya.recyclerview.SmartRecyclerView;
import com.tuya.smart.uispecs.component.swipetoloadlayout.OnRefreshListener;
import com.tuya.smart.widget.loading.api.ITYLoadingToastController;
import com.tuya.smart.widget.toast.api.ITYToast;

import java.util.List;

import unnamed.AlertTaskItem;
import unnamed.AlertTaskEvent;
import unnamed.ArgKeys;
import unnamed.FragmentAlertTaskListBinding;
import unnamed.LoadingToastController;
import unnamed.ToastBuilder;

public class AlertTaskListFragment extends CommunityVMBaseFragment<FragmentAlertTaskListBinding, AlertTaskMainViewModel> {


    /**
     * Both values go into the argument Bundle, which initialize later hands unchanged to the view
     * model, so the keys used here must match what the view model reads.
     */
    public static AlertTaskListFragment newInstance(String homeId, boolean isDealHistory) {
        AlertTaskListFragment fragment = new AlertTaskListFragment();
        Bundle args = new Bundle();
        args.putString("block_id", homeId);
        args.putBoolean(ArgKeys.KEY_FLAG, isDealHistory);
        fragment.setArguments(args);
        return fragment;
    }

    private AlertTaskListAdapter adapter;

    private void initView() {
        adapter = new AlertTaskListAdapter(getContext());
        // Paging starts disabled; it is re-enabled only when a successful result reports more
        // pages.
        adapter.setHasMore(false);

        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        getBinding().recyclerView.addItemDecoration(
                new AlertTaskItemDecoration((int) getResources().getDimension(AlertTaskDimens.dp_12), 0, false));
        getBinding().recyclerView.setAdapter(adapter);
        getBinding().refreshLayout.setTargetView(getBinding().recyclerView);
        getBinding().refreshLayout.setRefreshCompleteDelayDuration(1000);
        // The refresh layout's own load-more is switched off because paging is driven by the
        // recycler view's listener registered below.
        getBinding().refreshLayout.setLoadMoreEnabled(false);
        getBinding().refreshLayout.setRefreshing(false);
        getBinding().refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh calls loadTasks with false; the load-more listener passes true.
                getViewModel().loadTasks(false);
            }
        });

        adapter.setOnItemClickListener(new AlertTaskListAdapter.OnAdapterItemClickListener() {
            @Override
            public void onItemClick(AlertTaskItem bean) {
                getViewModel().openDetail(getActivity(), bean.getAlertTaskId());
            }
        });

        getBinding().recyclerView.setOnLoadMoreListener(new SmartRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getViewModel().loadTasks(true);
            }
        });

    }

    private void observeViewModel() {
        getViewModel().emptyState.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Empty state is shown through loadingView, so true hides the list and false shows
                // it again.
                getBinding().loadingView.setVisibility(aBoolean ? View.VISIBLE : View.GONE);
                getBinding().recyclerView.setVisibility(aBoolean ? View.GONE : View.VISIBLE);
            }
        });

        getViewModel().listLive.observe(this, new Observer<ResultState<PageResult<List<AlertTaskItem>>>>() {
            @Override
            public void onChanged(ResultState<PageResult<List<AlertTaskItem>>> result) {
                // Any result, success or failure, ends the pull spinner and dismisses the loading
                // toast shown in initialize.
                getBinding().refreshLayout.setRefreshing(false);
                showLoadingView(false);
                if (result instanceof ResultState.Success) {
                    if (result != null) {
                        if (result.getData() != null) {
                            List<AlertTaskItem> data = result.getData().getData();
                            if (data != null) {
                                // An empty page changes no items, so a refresh that returns no
                                // tasks keeps the previous rows, but hasMore is still updated
                                // below.
                                if (!data.isEmpty()) {
                                    // The page's isLoadMore flag decides whether rows are
                                    // appended, as after a load-more, or replace the whole list,
                                    // as after a refresh.
                                    if (result.getData().isLoadMore()) {
                                        adapter.addDataEnd(data);
                                    } else {
                                        adapter.setData(data);
                                    }
                                }
                                adapter.setHasMore(result.getData().getHasMore());
                            }
                        }
                    }
                } else if (result instanceof ResultState.Failure) {
                    // The shown toast is kept in a field so it stays reachable while the fragment
                    // lives.
                    toast = ToastBuilder.ToastBuilderProvider.create(getContext()).setMessage(result.getError()).show();
                }
            }
        });
    }

    @Override
    protected AlertTaskMainViewModel createViewModel() {
        // The view model is built directly from the activity's application, so this must run while
        // the fragment is attached.
        return new AlertTaskMainViewModel(getActivity().getApplication());
    }

    @Override
    protected FragmentAlertTaskListBinding getBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentAlertTaskListBinding.inflate(getLayoutInflater());
    }

    @SuppressLint("EventBusUsageDetector")
    @Override
    protected void initialize(AlertTaskMainViewModel viewModel, Bundle savedInstanceState) {
        // Arguments reach the view model before the views and observers exist, and the loading
        // toast is shown before observing so the first list result can dismiss it.
        getViewModel().initialize(getArguments());
        initView();
        showLoadingView(true);
        observeViewModel();
        // Reload the first page whenever an alert task change is posted on the bus
        TuyaLiveBus.with("channel_alert_task_list", AlertTaskEvent.class).observeForever(alertTaskObserver = new Observer<AlertTaskEvent>() {
            @Override
            public void onChanged(AlertTaskEvent event) {
                getViewModel().loadTasks(false);
            }
        });
    }

    private ITYToast toast;
    private Observer<AlertTaskEvent> alertTaskObserver;
    @Override
    protected String getPageName() {
        return null;
    }

    /**
     * The controller comes from a shared getInstance call rather than being created per fragment.
     */
    private ITYLoadingToastController loadingController = LoadingToastController.getInstance();

    @Override
    public void showLoadingView(boolean isLoading) {
        if (isLoading) {
            loadingController.show(getContext());
        } else {
            loadingController.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        // Clearing the field after removal makes any later onDestroy call skip the bus entirely.
        if (alertTaskObserver != null) {
            TuyaLiveBus.with("channel_alert_task_list", AlertTaskEvent.class).removeObserver(alertTaskObserver);
            alertTaskObserver = null;
        }
        super.onDestroy();
    }
}
