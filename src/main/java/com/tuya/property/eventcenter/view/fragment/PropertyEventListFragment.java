/*
 * Shows a paged list of property events for one handle status and community. `newInstance` passes
 * both through the arguments bundle, and `setupWithModel` hands that bundle to the view model. The
 * view model then feeds two LiveData streams back to the fragment: page results, which go to the
 * adapter or the empty view, and the chosen sort type, which sets the header label. The header
 * with its sort selector is attached only for the PENDING status. A pick from the sort sheet is
 * sent back to the view model through `setSortType`.
 */
package com.tuya.property.eventcenter.view.fragment;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tuya.android.tracker.core.ViewTrackerAgent;
import com.tuya.community.base.mvvm.CommunityBaseViewModel;
import com.tuya.community.base.mvvm.PageResult;
import com.tuya.community.base.mvvm.ResultState;
import com.tuya.community.base.mvvm.viewbinding.CommunityVMBaseFragment;
import com.tuya.property.eventcenter.view.R;
import com.tuya.property.eventcenter.view.adapter.PropertyEventListAdapter;
import com.tuya.property.eventcenter.view.utils.EventListDividerDecoration;
import com.tuya.property.eventcenter.view.viewmodel.PropertyEventListViewModel;
import com.tuya.recyclerview.ItemClickSupport;
import com.tuya.recyclerview.SmartRecyclerView;
import com.tuya.smart.uispecs.component.util.ViewUtils;
import com.tuya.smart.widget.common.action_sheet.api.ITYCommonActionSheet;
import com.tuya.smart.widget.loading.api.ITYLoadingToastController;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.CommonActionSheet;
import unnamed.EventItem;
import unnamed.EventListBinding;
import unnamed.EventPriorityLevel;
import unnamed.HandleStatus;
import unnamed.HeaderBinding;
import unnamed.LoadingToastController;

public class PropertyEventListFragment extends CommunityVMBaseFragment implements View.OnClickListener {
    /**
     * Holds every loaded page: page 1 replaces its contents and later pages are appended to it.
     */
    private PropertyEventListAdapter adapter;

    /**
     * Fetched lazily on the first loading state, so it stays null until something has been shown.
     */
    private ITYLoadingToastController loadingToast;
    /**
     * Always inflated in `initViews`, even when the header is not attached, so the sort-type
     * observer can always set its text.
     */
    private HeaderBinding headerBinding;
    /**
     * Built on the first sort dialog. Its order (time, severity, priority) must match the index
     * mapping in `onSelect`.
     */
    private List<String> sortOptions = null;

    @NotNull
    protected EventListBinding inflateBinding(@NotNull LayoutInflater inflater, ViewGroup view) {
        return EventListBinding.inflate(getLayoutInflater());
    }

    @NotNull
    @Override
    protected ViewBinding getBinding(@NotNull LayoutInflater inflater, ViewGroup view) {
        return inflateBinding(inflater, view);
    }

    @NotNull
    @Override
    protected PropertyEventListViewModel createViewModel() {
        Application app = Objects.requireNonNull(getActivity()).getApplication();
        return new PropertyEventListViewModel(app);
    }

    /**
     * `initViews` must run before `observeViewModel`, because the sort-type observer writes into
     * `headerBinding`, which `initViews` creates.
     */
    protected void setupWithModel(@NotNull PropertyEventListViewModel viewModel, @Nullable Bundle savedInstanceState) {
        initViews();
        viewModel.initialize(getArguments());
        observeViewModel();

        adapter = new PropertyEventListAdapter(getActivity());

        // Only the PENDING status gets the sort header, so only it can reach `showSortDialog`.
        if (((PropertyEventListViewModel) getViewModel()).getStatus() == HandleStatus.PENDING) {
            adapter.setHeaderView(headerBinding.getRoot());
            ViewUtils.setOnClickListener(headerBinding.tvEventCenterListFilter, this);
        }

        // The same PENDING check is passed to the divider decoration, so the decoration's
        // behaviour follows the status just as the header does.
        boolean showSeverityTag = ((PropertyEventListViewModel) getViewModel()).getStatus() == HandleStatus.PENDING;
        EventListDividerDecoration decoration = new EventListDividerDecoration(Objects.requireNonNull(getActivity()), DividerItemDecoration.VERTICAL, showSeverityTag);
        decoration.setDrawable(getActivity().getResources().getDrawable(R.drawable.shape_event_list_divider));
        ((EventListBinding) getBinding()).recyclerView.addItemDecoration(decoration);
        ((EventListBinding) getBinding()).recyclerView.setAdapter(adapter);
    }

    private void initViews() {
        headerBinding = HeaderBinding.inflate(getLayoutInflater());
        ((EventListBinding) getBinding()).recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        ((EventListBinding) getBinding()).recyclerView.setOnLoadMoreListener(new SmartRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                ((PropertyEventListViewModel) getViewModel()).loadEvents(true);
            }
        });
        ((EventListBinding) getBinding()).recyclerView.setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View view, int position, long id) {
                ((PropertyEventListViewModel) getViewModel()).openEventDetail(Objects.requireNonNull(getActivity()), position);
            }
        });
    }

    private void observeViewModel() {
        ((PropertyEventListViewModel) getViewModel()).getResultLiveData().observe(this, new Observer<ResultState<PageResult<ArrayList<EventItem>>>>() {
            @Override
            public void onChanged(ResultState<PageResult<ArrayList<EventItem>>> state) {
                // Success hides the loader and renders the page. Loading shows the loader. Any
                // other state hides the loader and toasts the state's message.
                if (state instanceof ResultState.Success) {
                    showLoadingView(false);
                    PageResult<ArrayList<EventItem>> pageResult = state.getData();
                    handleEventListResult(pageResult);
                } else if (state instanceof ResultState.Loading) {
                    showLoadingView(true);
                } else {
                    showLoadingView(false);
                    showToastView(state.getMessage());
                }
            }
        });

        ((PropertyEventListViewModel) getViewModel()).getSortTypeLiveData().observe(this, new Observer<EventPriorityLevel>() {
            @Override
            public void onChanged(EventPriorityLevel sortType) {
                String sortTitle;
                // Maps the sort type to its header label. LEVEL gives the severity label, PRIORITY
                // gives the priority label, and any other value, null included, falls back to the
                // time label.
                if (sortType == EventPriorityLevel.LEVEL) {
                    sortTitle = getString(R.string.ty_property_event_sort_severity);
                } else if (sortType == EventPriorityLevel.PRIORITY) {
                    sortTitle = getString(R.string.ty_property_event_sort_priority);
                } else {
                    sortTitle = getString(R.string.ty_property_event_sort_time);
                }
                headerBinding.tvEventCenterListFilter.setText(sortTitle);
            }
        });
    }

    @Override
    protected void initialize(@NotNull CommunityBaseViewModel viewModel, @Nullable Bundle savedInstanceState) {
        setupWithModel((PropertyEventListViewModel) viewModel, savedInstanceState);
    }

    private void handleEventListResult(PageResult<ArrayList<EventItem>> pageResult) {
        // A null page result changes nothing on screen. A page with a null list hides the list and
        // shows the empty view, whatever page it is.
        if (pageResult != null) {
            List<EventItem> resultList = pageResult.getData();
            if (resultList != null) {
                // An empty first page hides the list and shows the empty view. A later page keeps
                // the list shown, since earlier pages are still in the adapter.
                showPropertyEventList(!resultList.isEmpty() || pageResult.getPage() != 1);
                // For example, page 1 with 0 items calls `showPropertyEventList(false)` and clears
                // the adapter. Page 3 with 0 items keeps the list visible and appends nothing.
                if (pageResult.getPage() == 1) {
                    adapter.setData(resultList);
                } else {
                    adapter.addDataEnd(resultList);
                }
                // Refreshed on every non-null page, so the load-more footer follows the latest
                // response.
                adapter.setHasMore(pageResult.getHasMore());
            } else {
                showPropertyEventList(false);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Reports the click to the tracker before handling it.
        ViewTrackerAgent.onClick(v);
        if (v.getId() == R.id.tv_event_center_list_filter) {
            showSortDialog();
        }
    }

    private void showSortDialog() {
        // The labels are built only once and then reused on later opens.
        if (sortOptions == null || sortOptions.isEmpty()) {
            sortOptions = new ArrayList<>();
            sortOptions.add(getString(R.string.ty_property_event_sort_time));
            sortOptions.add(getString(R.string.ty_property_event_sort_severity));
            sortOptions.add(getString(R.string.ty_property_event_sort_priority));
        }

        new CommonActionSheet.Builder(Objects.requireNonNull(getActivity()))
                .setTitle(getString(R.string.ty_property_event_sort_type))
                .setItems(sortOptions, new ITYCommonActionSheet.OnSelectListener() {
                    @Override
                    public void onSelect(@NotNull ITYCommonActionSheet dialog, int index, @NotNull CharSequence text) {
                        EventPriorityLevel sortType;

                        // The index follows `sortOptions` order. For example, tapping "severity"
                        // (index 1) gives LEVEL, index 2 gives PRIORITY, and index 0 or any other
                        // value gives REPORT_TIME.
                        if (index == 1) {
                            sortType = EventPriorityLevel.LEVEL;
                        } else if (index == 2) {
                            sortType = EventPriorityLevel.PRIORITY;
                        } else {
                            sortType = EventPriorityLevel.REPORT_TIME;
                        }
                        ((PropertyEventListViewModel) getViewModel()).setSortType(sortType);
                    }
                })
                .show();
    }

    @Override
    protected String getPageName() {
        return this.getClass().getSimpleName();
    }

    /**
     * Reloads on every resume, not just the first, so the list is fetched again after returning
     * from an event detail or another screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((PropertyEventListViewModel) getViewModel()).loadEvents(false);
    }

    /**
     * The keys "status_type" and "community_id" are the arguments bundle that `setupWithModel`
     * passes to `viewModel.initialize`.
     */
    public static PropertyEventListFragment newInstance(HandleStatus handleStatus, String communityId) {
        PropertyEventListFragment fragment = new PropertyEventListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("status_type", handleStatus);
        bundle.putString("community_id", communityId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void showLoadingView(boolean isShow) {
        if (isShow) {
            // Gets the shared controller once and keeps the reference for later shows and
            // dismissals.
            if (loadingToast == null) {
                loadingToast = LoadingToastController.getInstance();
            }
            loadingToast.show(getActivity());
        } else {
            // Dismisses only when a controller was obtained, so an error before any loading state
            // is safe to handle.
            if (loadingToast != null) {
                loadingToast.dismiss();
            }
        }
    }

    /**
     * The list and the empty view are always set to opposite visibilities, so exactly one of them
     * is shown.
     */
    private void showPropertyEventList(boolean isShow) {
        ((EventListBinding) getBinding()).recyclerView.setVisibility(isShow ? View.VISIBLE : View.GONE);
        ((EventListBinding) getBinding()).emptyView.setVisibility(!isShow ? View.VISIBLE : View.GONE);
    }
}
