/*
 * Shows a paged list of exception records for the selected device in the device monitor screens. A
 * RefreshPayload from the event bus carries the device id to onDeviceChanged, which starts a
 * first-page load, and reaching the end of the list starts the next page. Every load goes through
 * loadPage, which stores whether it is a refresh in a shared field and observes the view model's
 * result. showResult then replaces or appends rows according to that field. The fragment's
 * arguments reach the view model once, during initialize, before the list and the load-more
 * listener are set up.
 */
package com.tuya.property.eba.device.monitor.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tuya.community.base.mvvm.CommunityBaseViewModel;
import com.tuya.community.base.mvvm.ConsumableEvent;
import com.tuya.property.android.exceptionlog.bean.TuyaPropertyEBAExceptionRecordListBean;
import com.tuya.property.eba.device.monitor.view.adapter.ExceptionRecordAdapter;
import com.tuya.property.eba.device.monitor.view.event.DeviceMonitorRefreshEvent;
import com.tuya.property.eba.device.monitor.view.event.RefreshPayload;
import com.tuya.property.eba.device.monitor.view.viewmodel.ExceptionListViewModel;
import com.tuya.recyclerview.SmartRecyclerView;
import com.tuya.smart.sdk.TuyaSdk;

import unnamed.BlockConstants;
import unnamed.ExceptionListBinding;

public class ExceptionListFragment extends DeviceMonitorBaseFragment implements DeviceMonitorRefreshEvent {
    /**
     * Device id sent with every fetch; it is null until the first onDeviceChanged, so any load
     * before that passes null.
     */
    private String selectedId;
    private ExceptionRecordAdapter adapter;
    /**
     * True while the latest request is a first-page load; showResult reads it to choose between
     * replacing and appending rows.
     */
    private boolean refresh = true;

    /**
     * Builds the fragment with the block id and room type id in its arguments bundle; setupViews
     * later hands that bundle to the view model.
     */
    public static ExceptionListFragment newInstance(String blockId, String roomTypeId) {
        ExceptionListFragment fragment = new ExceptionListFragment();
        Bundle args = new Bundle();
        args.putString(BlockConstants.blockIdKey, blockId);
        args.putString("room_type_id", roomTypeId);
        fragment.setArguments(args);
        return fragment;
    }

    private void initRecyclerView() {
        adapter = new ExceptionRecordAdapter(getActivity());
        ((ExceptionListBinding) getBinding()).exceptionList.setLayoutManager(new LinearLayoutManager(getActivity()));
        ((ExceptionListBinding) getBinding()).exceptionList.setAdapter(adapter);
        ((ExceptionListBinding) getBinding()).exceptionList.setOnScrolledListener(new SmartRecyclerView.OnScrolledListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            }
        });
    }

    private void initLoadMore() {
        ((ExceptionListBinding) getBinding()).exceptionList.setOnLoadMoreListener(new SmartRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Passing false asks for the page after the ones already shown, so its records are
                // appended.
                loadPage(false);
            }
        });
    }

    private void loadData(Bundle bundle) {
        ((ExceptionListViewModel) getViewModel()).initArguments(bundle);
    }

    /**
     * With refresh true and three records, the list is cleared and then holds just those three;
     * with refresh false they are added after the existing rows. setHasMore decides whether
     * load-more keeps firing.
     */
    private void showResult(TuyaPropertyEBAExceptionRecordListBean bean) {
        if (bean != null && bean.getData() != null && !bean.getData().isEmpty()) {
            showEmptyView(false);
            if (refresh) {
                adapter.getData().clear();
                adapter.setData(bean.getData());
            } else {
                adapter.addDataEnd(bean.getData());
            }
            adapter.setHasMore(bean.isHasMore());
        } else if (refresh) {
            showEmptyView(true);
        }
    }

    @Override
    public void onDeviceChanged(String id) {
        selectedId = id;
        // A new device restarts paging from the first page and replaces the old rows.
        loadPage(true);
    }

    protected ExceptionListViewModel newExceptionViewModel() {
        return new ExceptionListViewModel(getActivity().getApplication());
    }

    protected ExceptionListBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        return ExceptionListBinding.inflate(inflater, parent, false);
    }

    public void loadPage(boolean isRefresh) {
        // showResult reads this field when data arrives. The view model drops a page whose
        // request was overtaken by a later refresh, so the data shown is from the latest one.
        refresh = isRefresh;
        ((ExceptionListViewModel) getViewModel()).fetchExceptionLogs(isRefresh, selectedId).observe(this, new Observer<ConsumableEvent<TuyaPropertyEBAExceptionRecordListBean>>() {
            @Override
            public void onChanged(ConsumableEvent<TuyaPropertyEBAExceptionRecordListBean> consumableEvent) {
                showResult(consumableEvent.getData());
            }
        });
    }

    /**
     * loadData runs first so the view model has its arguments before any load; the adapter must
     * exist before showResult runs.
     */
    protected void setupViews(ExceptionListViewModel viewModel, Bundle savedInstanceState) {
        loadData(getArguments());
        initRecyclerView();
        initLoadMore();
    }

    /**
     * The empty layout and the list are shown in turn, never both.
     */
    public void showEmptyView(boolean show) {
        ((ExceptionListBinding) getBinding()).emptyLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        ((ExceptionListBinding) getBinding()).exceptionList.setVisibility(!show ? View.VISIBLE : View.GONE);
    }

    @Override
    protected CommunityBaseViewModel createViewModel() {
        return newExceptionViewModel();
    }

    @Override
    protected ViewBinding getBinding(LayoutInflater inflater, ViewGroup parent) {
        return inflateBinding(inflater, parent);
    }

    @Override
    protected String getPageName() {
        return "ExceptionListFragment";
    }

    @Override
    protected void initialize(CommunityBaseViewModel viewModel, Bundle savedInstanceState) {
        setupViews((ExceptionListViewModel) viewModel, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Unregistering here as well as in onStop leaves no registration once the view is gone.
        TuyaSdk.getEventBus().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onEvent(RefreshPayload payload) {
        // A missing payload or empty content is ignored, so the selected device and the list stay
        // as they are.
        if (payload == null || TextUtils.isEmpty(payload.getContent())) {
            return;
        }
        onDeviceChanged(payload.getContent());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered here and unregistered in onStop.
        TuyaSdk.getEventBus().registerSticky(this, 1);
    }

    @Override
    public void onStop() {
        TuyaSdk.getEventBus().unregister(this);
        super.onStop();
    }

    @Override
    public void showLoadingView(boolean show) {
        // this page shows no loading indicator
    }
}
