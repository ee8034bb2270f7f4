/*
 * Shows a paged list of borrowing records in a RecyclerView, with pull-to-refresh and loading of
 * further pages as the user scrolls. initialize shows a loading toast, passes the launching Intent
 * to the view model, builds the views and then subscribes to the view model's LiveData. The
 * refresh listener calls loadRecords(false) for a fresh load, and the scroll listener calls
 * loadRecords(true) for the next page. Results come back through pageResult, which hides the
 * toast, updates the has-more flag and the adapter, and stops the refresh spinner. A separate
 * emptyState stream shows or hides the empty layout.
 */
package com.tuya.property.conveniencelending.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.tuya.android.tracker.core.ViewTrackerAgent;
import com.tuya.community.base.mvvm.ResultState;
import com.tuya.community.base.mvvm.PageResult;
import com.tuya.community.base.mvvm.viewbinding.MvvmBindingActivity;
import com.tuya.property.conveniencelending.view.Adapter.LendingListAdapter;
import com.tuya.property.conveniencelending.view.Adapter.ItemSpacingDecoration;
import com.tuya.property.conveniencelending.view.Dimens;
import com.tuya.property.conveniencelending.view.Ids;
import com.tuya.property.conveniencelending.view.Strings;
import com.tuya.property.conveniencelending.view.viewmodel.LendingHistoryViewModel;
import com.tuya.smart.uispecs.component.swipetoloadlayout.OnRefreshListener;
import com.tuya.smart.widget.common.toast.api.ToastType;
import com.tuya.smart.widget.common.toolbar.TYCommonToolbar;
import com.tuya.smart.widget.loading.api.ITYLoadingToastController;

import java.lang.ref.WeakReference;
import java.util.List;

import unnamed.LendHistoryBinding;
import unnamed.LoadMoreScrollListener;
import unnamed.LendingRecord;
import unnamed.CommonToastBuilder;
import unnamed.LoadingToastController;

/**
 * 物品借用记录页
 */
public class LendingHistoryActivity extends MvvmBindingActivity {

    /**
     * Obtained from a shared instance; showLoadingView pairs its show and dismiss calls.
     */
    private ITYLoadingToastController loadingController = LoadingToastController.getInstance();
    /**
     * Set to this activity at the start of initialize, before showLoadingView, the adapter and the
     * toasts use it.
     */
    private Context context;
    private LendingListAdapter adapter;
    /**
     * Kept as a field so the onLoadMore callback and the pageResult observer both work on the same
     * listener instance.
     */
    private LoadMoreScrollListener scrollListener;

    @Override
    protected ViewBinding getViewBinding() {
        return inflateBinding();
    }

    protected LendHistoryBinding inflateBinding() {
        return LendHistoryBinding.inflate(getLayoutInflater());
    }

    @Override
    protected LendingHistoryViewModel createViewModel() {
        return new LendingHistoryViewModel(getApplication());
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        context = this;
        // The toast stays up until the observer receives its first pageResult event, whether
        // Success or Error.
        showLoadingView(true);
        ((LendingHistoryViewModel) getViewModel()).initFromIntent(getIntent());
        // initView must run before observeViewModel, because the observer uses adapter and
        // scrollListener, which initView creates.
        initView();
        observeViewModel();
    }

    private void initView() {
        TYCommonToolbar toolbar = (TYCommonToolbar) findViewById(Ids.toolbar);
        toolbar.setTitle(getResources().getString(Strings.ty_converience_log_title))
                .hideTitleDownLine()
                .addBackButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ViewTrackerAgent.onClick(view);
                        finish();
                    }
                });

        adapter = new LendingListAdapter(context);
        // 列表
        ((LendHistoryBinding) getBinding()).historyList.setLayoutManager(new LinearLayoutManager(context));
        ((LendHistoryBinding) getBinding()).historyList.addItemDecoration(new ItemSpacingDecoration((int) getResources().getDimension(Dimens.dp_16), 0, false));
        ((LendHistoryBinding) getBinding()).historyList.setAdapter(adapter);
        // 列表滑动监听
        scrollListener = new LoadMoreScrollListener(new WeakReference<>(this)) {
            @Override
            public void onLoadMore() {
                // Turns off further load-more triggers while this page request is pending, so
                // repeated scroll events don't send duplicate requests.
                scrollListener.setLoadEnabled(false);
                ((LendingHistoryViewModel) getViewModel()).loadRecords(true);
            }
        };
        ((LendHistoryBinding) getBinding()).historyList.addOnScrollListener(scrollListener);
        // 刷新监听
        ((LendHistoryBinding) getBinding()).swipeLayout.setTargetView(((LendHistoryBinding) getBinding()).historyList);
        ((LendHistoryBinding) getBinding()).swipeLayout.setRefreshCompleteDelayDuration(1000);
        // 禁用加载更多
        ((LendHistoryBinding) getBinding()).swipeLayout.setLoadMoreEnabled(false);
        ((LendHistoryBinding) getBinding()).swipeLayout.setRefreshing(false);

        ((LendHistoryBinding) getBinding()).swipeLayout.setOnRefreshListener(new OnRefreshListener() {
            // Passing false asks for a fresh first load rather than the next page.
            @Override
            public void onRefresh() {
                ((LendingHistoryViewModel) getViewModel()).loadRecords(false);
            }
        });
    }

    /**
     * 观察ViewModel对列表的影响，每次数据变化回来需要更新
     */
    public void observeViewModel() {
        ((LendingHistoryViewModel) getViewModel()).pageResult.observe(this, new Observer<ResultState<PageResult<List<LendingRecord>>>>() {
            @Override
            public void onChanged(ResultState<PageResult<List<LendingRecord>>> updateResult) {
                // Any state, including Error, dismisses the loading toast.
                showLoadingView(false);
                if (updateResult instanceof ResultState.Success) {
                    if (updateResult.getData() != null) {
                        // hasMore is updated whenever a page object arrives, even when its record
                        // list turns out to be null.
                        scrollListener.setHasMore(updateResult.getData().getHasMore());
                    }
                    // A missing page or missing list stops the spinner and returns early, so the
                    // adapter is left untouched.
                    if (updateResult.getData() == null || updateResult.getData().getData() == null) {
                        ((LendHistoryBinding) getBinding()).swipeLayout.setRefreshing(false);
                        return;
                    }
                    List<LendingRecord> records = updateResult.getData().getData();
                    // An empty list also leaves the adapter unchanged, so earlier rows stay
                    // visible. Whether the empty layout shows depends only on emptyState.
                    if (!records.isEmpty()) {
                        // The page's isLoadMore flag is passed through, so the adapter can tell a
                        // next-page result from a fresh load.
                        adapter.updateItems(records, updateResult.getData().isLoadMore());
                    }
                } else if (updateResult instanceof ResultState.Error) {
                    // Errors show the state's message as an error toast. In every case except the
                    // early return above, execution then falls through to stop the spinner.
                    CommonToastBuilder.create(context).setType(ToastType.ERROR).setMessage(updateResult.getMessage()).show();
                }
                ((LendHistoryBinding) getBinding()).swipeLayout.setRefreshing(false);
            }
        });
        ((LendingHistoryViewModel) getViewModel()).emptyState.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isEmpty) {
                ((LendHistoryBinding) getBinding()).emptyLayout.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    protected String getPageName() {
        // Returns a fixed page name for this screen.
        return "LendingHistoryActivity";
    }

    @Override
    public void showLoadingView(boolean isShow) {
        // true shows the toast over this activity's context, and false dismisses it.
        if (isShow) {
            loadingController.show(context);
        } else {
            loadingController.dismiss();
        }
    }
}
