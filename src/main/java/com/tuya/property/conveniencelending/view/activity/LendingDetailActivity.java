/*
 * Shows the lending detail page, with header text and a paged list of borrowable items, backed by
 * LendingDetailViewModel. initialize hands the launch extras to the view model, shows a loading
 * toast, builds the toolbar, list and swipe layout, and only then subscribes to the view model's
 * LiveData. Pull-to-refresh calls loadDetails(false) and scrolling to the end calls
 * loadDetails(true). The list observer passes each page to the adapter, records whether more pages
 * exist and stops the refresh spinner. Item buttons open a confirmation dialog whose title decides
 * which view model operation runs, and each operation's outcome is shown as a toast.
 */
package com.tuya.property.conveniencelending.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tuya.android.tracker.core.ViewTrackerAgent;
import com.tuya.community.base.mvvm.PageResult;
import com.tuya.community.base.mvvm.ResultState;
import com.tuya.community.base.mvvm.viewbinding.MvvmBindingActivity;
import com.tuya.property.conveniencelending.view.Adapter.ItemSpacingDecoration;
import com.tuya.property.conveniencelending.view.Adapter.LendingDetailItemAdapter;
import com.tuya.property.conveniencelending.view.Dimens;
import com.tuya.property.conveniencelending.view.R;
import com.tuya.property.conveniencelending.view.Ids;
import com.tuya.property.conveniencelending.view.viewmodel.LendingDetailViewModel;
import com.tuya.smart.community.choose_pic.activity.PicPreviewActivity;
import com.tuya.smart.uispecs.component.SwipeToLoadLayout;
import com.tuya.smart.uispecs.component.swipetoloadlayout.OnRefreshListener;
import com.tuya.smart.widget.common.dialog.TYCommonDialog;
import com.tuya.smart.widget.common.dialog.api.ITYCommonDialog;
import com.tuya.smart.widget.common.toast.api.ToastType;
import com.tuya.smart.widget.common.toolbar.TYCommonToolbar;
import com.tuya.smart.widget.common.toolbar.bean.ToolbarActionType;
import com.tuya.smart.widget.common.toolbar.bean.ToolbarBean;
import com.tuya.smart.widget.loading.api.ITYLoadingToastController;
import com.syteno.stencil.utils.ActivityNavigator;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.ActivityLendDetailBinding;
import unnamed.BorrowItemBean;
import unnamed.CommonToastBuilder;
import unnamed.LoadMoreScrollListener;
import unnamed.LoadingToastController;

public class LendingDetailActivity extends MvvmBindingActivity<ActivityLendDetailBinding, LendingDetailViewModel> {
    private Context context;
    private LendingDetailItemAdapter adapter;
    /**
     * Shared controller from getInstance; it is shown when the page starts and dismissed on the
     * first list result, whether that result is a success or an error.
     */
    private ITYLoadingToastController loadingController = LoadingToastController.getInstance();
    /**
     * Assigned in initView and read by the list observer, so initView has to run before
     * observeViewModel.
     */
    private LoadMoreScrollListener loadMoreListener;

    @Override
    protected String getPageName() {
        return "LendingDetailActivity";
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        // The activity itself; the history action later casts it back to Activity for the
        // navigator.
        context = LendingDetailActivity.this;

        LendingDetailViewModel viewModel = getViewModel();
        // Runs first so the view model has the extras before any load or toolbar action reads
        // values such as blockId.
        viewModel.initialize(getIntent().getExtras());
        showLoadingView(true);
        initView();
        // Subscribing last matters because LiveData can deliver a value it already holds at once,
        // and the observers use adapter and loadMoreListener.
        observeViewModel();
    }

    @Override
    public void showLoadingView(boolean isLoading) {
        if (isLoading) {
            loadingController.show(context);
        } else {
            loadingController.dismiss();
        }
    }

    @Override
    protected LendingDetailViewModel createViewModel() {
        return new LendingDetailViewModel(getApplication());
    }

    @Override
    protected ActivityLendDetailBinding getViewBinding() {
        return ActivityLendDetailBinding.inflate(getLayoutInflater());
    }

    /**
     * Nests the preview options in a Bundle under "data_bundle". The preview opens on the first
     * image with the page indicator shown and drop disabled, and is started for result with
     * request code 201.
     */
    private void previewPictures(ArrayList<String> data) {
        Intent intent = new Intent(context, PicPreviewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("data_preview_data", data);
        bundle.putBoolean("data_show_page", true);
        bundle.putInt("data_current_position", 0);
        bundle.putBoolean("data_allow_drop", false);
        intent.putExtra("data_bundle", bundle);
        startActivityForResult(intent, 201);
    }

    private void initView() {
        ((TYCommonToolbar) findViewById(Ids.toolbar))
                .setTitle(getResources().getString(R.string.ty_converience_detail_title)).hideTitleDownLine()
                .addRightAction(new ToolbarBean(ToolbarActionType.Text, R.string.ty_converience_log_title, v -> {
                    ViewTrackerAgent.onClick(v);
                    // The history page receives the same blockId and householderId that the view
                    // model holds.
                    Intent intent = new Intent(context, LendingHistoryActivity.class);
                    intent.putExtra("block_id", getViewModel().blockId);
                    intent.putExtra("householder_Id", getViewModel().householderId);
                    ActivityNavigator.startActivity((Activity) context, intent, 0, false);
                }))
                .addBackButton(v -> {
                    ViewTrackerAgent.onClick(v);
                    finish();
                });

        adapter = new LendingDetailItemAdapter(context);

        loadMoreListener = new LoadMoreScrollListener(new WeakReference<>(context)) {
            @Override
            public void onLoadMore() {
                // Load-more is switched off before the request so further scroll events do not
                // fire duplicate page requests while this one is pending.
                loadMoreListener.setLoadEnabled(false);
                // true marks a load-more request, while the refresh listener below passes false.
                getViewModel().loadDetails(true);
            }
        };
        getBinding().rvDetail.addOnScrollListener(loadMoreListener);
        getBinding().rvDetail.setLayoutManager(new LinearLayoutManager(context));
        // Converts the 16dp dimension to pixels, truncated to int, to space the list items.
        getBinding().rvDetail.addItemDecoration(new ItemSpacingDecoration((int) getResources().getDimension(Dimens.dp_16), 0, false));
        getBinding().rvDetail.setAdapter(adapter);
        getBinding().swipeLayout.setTargetView(getBinding().rlDetail);
        // The swipe layout's own load-more is disabled because paging comes from the scroll
        // listener; a finished refresh is held for 1000 ms.
        getBinding().swipeLayout.setRefreshCompleteDelayDuration(1000);
        getBinding().swipeLayout.setLoadMoreEnabled(false);
        getBinding().swipeLayout.setRefreshing(false);

        getBinding().swipeLayout.setOnRefreshListener(() -> {
            getViewModel().loadDetails(false);
        });

        // Reports whether the list inside the second child can still scroll up
        getBinding().swipeLayout.setSwipeChildScroll(viewGroup -> {
            // Returns true only if a RecyclerView among the direct children of child index 1 can
            // still scroll up, so pull-to-refresh waits until the list is at its top. With a null
            // group, fewer than two children or no RecyclerView, the result is false and refresh
            // is always allowed.
            if (viewGroup != null) {
                if (viewGroup.getChildCount() >= 2) {
                    for (int i = 0; i < ((ViewGroup) viewGroup.getChildAt(1)).getChildCount(); i++) {
                        if (((ViewGroup) viewGroup.getChildAt(1)).getChildAt(i) instanceof RecyclerView) {
                            return ((ViewGroup) viewGroup.getChildAt(1)).getChildAt(i).canScrollVertically(-1);
                        }
                    }
                }
            }
            return false;
        });

        adapter.setOnItemClickListener(new LendingDetailItemAdapter.OnAdapterItemClickListener() {
            @Override
            public void onReturnClick(int position, BorrowItemBean bean) {
                showConfirmDialog(getResources().getString(R.string.ty_converience_lending_return_title), bean);
            }

            @Override
            public void onDiscardClick(int position, BorrowItemBean bean) {
                showConfirmDialog(getResources().getString(R.string.ty_converience_lending_deprecated_title), bean);
            }

            @Override
            public void onImageClick(int position, BorrowItemBean bean) {
                // Comma-separated URLs become the preview list; for example "a.jpg,b.jpg" yields
                // two entries, and a value with no comma yields one.
                String lentImgsString = bean.getImageUrls();
                String[] lentImgsArray = lentImgsString.split(",");
                ArrayList<String> images = new ArrayList<>(Arrays.asList(lentImgsArray));
                previewPictures(images);
            }

            @Override
            public void onBorrowClick(int position, BorrowItemBean bean) {
                showConfirmDialog(getResources().getString(R.string.ty_converience_lending_borrow_title), bean);
            }
        });
    }

    private void observeViewModel() {
        getViewModel().listResultLive.observe(this, new Observer<ResultState<PageResult<List<BorrowItemBean>>>>() {
            @Override
            public void onChanged(ResultState<PageResult<List<BorrowItemBean>>> result) {
                // Any emission, success or error, ends the loading toast shown at start-up.
                showLoadingView(false);
                if (result instanceof ResultState.Success) {
                    if (result.getData() != null) {
                        // hasMore is updated before the null-data check, so a page with no items
                        // can still end paging.
                        loadMoreListener.setHasMore(result.getData().getHasMore());
                    }
                    // Even on this early return the spinner is stopped, matching the normal path
                    // at the end.
                    if (result.getData() == null || result.getData().getData() == null) {
                        getBinding().swipeLayout.setRefreshing(false);
                        return;
                    }
                    // The page's isLoadMore flag goes to the adapter together with the items.
                    adapter.setItems(result.getData().getData(), result.getData().isLoadMore());
                } else if (result instanceof ResultState.Error) {
                    // An error only shows its message; the current list and the hasMore state stay
                    // as they were.
                    CommonToastBuilder.create(context).setType(ToastType.ERROR).setMessage(result.getMessage()).show();
                }
                getBinding().swipeLayout.setRefreshing(false);
            }
        });

        getViewModel().operationDoneLive.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isSuccess) {
                // Reports the outcome of an add, revoke or remove operation started from the
                // confirmation dialog.
                if (isSuccess) {
                    CommonToastBuilder.create(context).setType(ToastType.SUCCESS).setMessage(getResources().getString(R.string.ty_property_success)).show();
                } else {
                    CommonToastBuilder.create(context).setType(ToastType.ERROR).setMessage(getResources().getString(R.string.ty_property_failure)).show();
                }
            }
        });

        getViewModel().emptyStateLive.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isEmpty) {
                // INVISIBLE keeps the empty view's space in the layout, whereas llOwner below uses
                // GONE and gives its space up.
                getBinding().llDetailEmpty.setVisibility(isEmpty ? View.VISIBLE : View.INVISIBLE);
            }
        });

        getViewModel().loadingStateLive.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isVisible) {
                getBinding().llOwner.setVisibility(isVisible ? View.VISIBLE : View.GONE);
            }
        });

        getViewModel().titleLive.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String title) {
                getBinding().tvName.setText(title);
            }
        });

        getViewModel().addressLive.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                getBinding().tvAddress.setText(s);
            }
        });
    }

    private void showConfirmDialog(String title, BorrowItemBean bean) {
        // The confirm action is chosen by comparing the title with the same resource strings used
        // by the item callbacks.
        new TYCommonDialog.Builder(context)
                .setTitle(title)
                .setCancelText(getResources().getString(R.string.ty_property_cancel))
                .setConfirmButton(getResources().getString(R.string.ty_alert_confirm), new ITYCommonDialog.OnClickListener() {
                    @Override
                    public void onClick(ITYCommonDialog dialog, int which) {
                        // Mapping: the deprecated title calls addMember, the return title calls
                        // revokeMember and the borrow title calls removeMember, each with the item
                        // id; a title that matches none of them does nothing.
                        if (TextUtils.equals(title, getString(R.string.ty_converience_lending_deprecated_title))) {
                            getViewModel().addMember(bean.getId());
                        } else if (TextUtils.equals(title, getString(R.string.ty_converience_lending_return_title))) {
                            getViewModel().revokeMember(bean.getId());
                        } else if (TextUtils.equals(title, getString(R.string.ty_converience_lending_borrow_title))) {
                            getViewModel().removeMember(bean.getId());
                        }
                    }
                })
                .setButtonMode(1)
                .show();
    }
}
