/*
 * Shows a paged list of patrol tasks and drives it from a PropertyPatrolListViewModel. newInstance
 * stores the task status, community id and video flag in the arguments. The base class then calls
 * initialize, which runs setupViewModel: it wires the RecyclerView, hands the arguments to the
 * view model, observes its result state and asks for the first page. Success states go through
 * handleListResult, which replaces the adapter data for page 1 and appends it for later pages.
 * Load-more, item clicks and posts on "list-channel" all go back to the view model.
 */
package com.tuya.property.view.fragment;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tuya.android.eventbus.TuyaLiveBus;
import com.tuya.community.base.mvvm.CommunityBaseViewModel;
import com.tuya.community.base.mvvm.PageResult;
import com.tuya.community.base.mvvm.ResultState;
import com.tuya.community.base.mvvm.viewbinding.CommunityVMBaseFragment;
import com.tuya.property.patrol.view.R;
import com.tuya.property.patrol.view.PatrolStrings;
import com.tuya.property.view.adapter.PatrolTaskAdapter;
import com.tuya.property.view.model.PropertyPatrolTaskBean;
import com.tuya.property.view.viewmodel.PropertyPatrolListViewModel;
import com.tuya.property.view.widget.PatrolDividerDecoration;
import com.tuya.recyclerview.ItemClickSupport;
import com.tuya.recyclerview.SmartRecyclerView;
import com.tuya.smart.widget.loading.api.ITYLoadingToastController;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.PropertyPatrolTaskListBinding;
import unnamed.PatrolTaskStatus;
import unnamed.LoadingToastController;

public class PropertyPatrolListFragment extends CommunityVMBaseFragment {
    private PatrolTaskAdapter adapter;
    /**
     * Read from the "is_video" argument in setupViewModel. When false, showPropertyEventList
     * replaces the empty-state text with the picture-list string.
     */
    boolean isVideo;
    /**
     * Fetched lazily from LoadingToastController.getInstance on the first show, so a dismiss
     * before any show does nothing.
     */
    private ITYLoadingToastController loadingController;

    @Override
    protected String getPageName() {
        return "PropertyPatrolListFragment";
    }

    /**
     * The keys written here are the ones read back: the whole Bundle goes to viewModel.initialize,
     * and "is_video" is read again in setupViewModel.
     */
    public static PropertyPatrolListFragment newInstance(PatrolTaskStatus status, String commId, boolean isVideo) {
        PropertyPatrolListFragment fragment = new PropertyPatrolListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("task_status", status);
        bundle.putString("community_id", commId);
        bundle.putBoolean("is_video", isVideo);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Load-more calls requestPage(true), while the initial load and reloads use
     * requestPage(false). Item clicks pass the clicked position and the host activity to the view
     * model.
     */
    private void initViews() {
        ((PropertyPatrolTaskListBinding) getBinding()).eventCenterList.setLayoutManager(new LinearLayoutManager(getActivity()));
        ((PropertyPatrolTaskListBinding) getBinding()).eventCenterList.setOnLoadMoreListener(new SmartRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                ((PropertyPatrolListViewModel) getViewModel()).requestPage(true);
            }
        });
        ((PropertyPatrolTaskListBinding) getBinding()).eventCenterList.setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View view, int position, long id) {
                PropertyPatrolListViewModel model = (PropertyPatrolListViewModel) getViewModel();
                FragmentActivity activity = PropertyPatrolListFragment.this.getActivity();
                // Throws NullPointerException if a click arrives after the fragment has been
                // detached from its activity.
                Objects.requireNonNull(activity);
                model.onListItemClick((Activity) activity, position);
            }
        });
    }

    /**
     * Inflates with the fragment's own inflater and ignores both parameters, so the binding is not
     * attached to the container here.
     */
    protected PropertyPatrolTaskListBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return PropertyPatrolTaskListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ViewBinding getBinding(LayoutInflater inflater, ViewGroup container) {
        return inflateBinding(inflater, container);
    }

    /**
     * Order matters. handleListResult dereferences adapter, so the adapter must exist before a
     * Success state is delivered to the observer registered by observeViewModel.
     */
    protected void setupViewModel(PropertyPatrolListViewModel viewModel, Bundle bundle) {
        initViews();
        viewModel.initialize(getArguments());
        observeViewModel();
        isVideo = getArguments().getBoolean("is_video");
        adapter = new PatrolTaskAdapter(getActivity());
        FragmentActivity activity = getActivity();
        Objects.requireNonNull(activity);
        // Builds a divider from the shape_patrol_list_divider drawable and adds it to the list
        // before the adapter is set.
        PatrolDividerDecoration hDividerItemDecoration = new PatrolDividerDecoration((Context) activity, 1, false);
        hDividerItemDecoration.setDrawable(getActivity().getResources().getDrawable(R.drawable.shape_patrol_list_divider));
        ((PropertyPatrolTaskListBinding) getBinding()).eventCenterList.addItemDecoration(hDividerItemDecoration);
        ((PropertyPatrolTaskListBinding) getBinding()).eventCenterList.setAdapter(adapter);
        ((PropertyPatrolListViewModel) getViewModel()).requestPage(false);
        // Any String posted on "list-channel" reloads the first page, whatever its content. The
        // observer is bound to the view's lifecycle, so it stops when the view is destroyed.
        TuyaLiveBus.with("list-channel", String.class).observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(@androidx.annotation.Nullable String s) {
                ((PropertyPatrolListViewModel) getViewModel()).requestPage(false);
            }
        });
    }

    /**
     * The cast holds because createViewModel returns a PropertyPatrolListViewModel.
     */
    @Override
    protected void initialize(CommunityBaseViewModel viewModel, Bundle bundle) {
        setupViewModel((PropertyPatrolListViewModel) viewModel, bundle);
    }

    /**
     * Builds the view model with the Application rather than the activity. It throws if the
     * fragment is not attached.
     */
    protected PropertyPatrolListViewModel createPatrolViewModel() {
        FragmentActivity activity = getActivity();
        Objects.requireNonNull(activity);
        Application app = activity.getApplication();
        return new PropertyPatrolListViewModel(app);
    }

    /**
     * Bound to the view lifecycle, so results stop arriving once the view is destroyed.
     */
    private void observeViewModel() {
        ((PropertyPatrolListViewModel) getViewModel()).getResultState().observe(getViewLifecycleOwner(), new Observer<ResultState>() {
            @Override public void onChanged (ResultState result){
                handleViewState(result);
            }
        });
    }

    @SuppressWarnings("unchecked")
    private void handleViewState(ResultState result) {
        // The data is cast unchecked to a page of task beans. A Success carrying any other type
        // fails only later, when the beans are used.
        if (result instanceof ResultState.Success) {
            showLoadingView(false);
            PageResult<ArrayList<PropertyPatrolTaskBean>> pageResult = (PageResult<ArrayList<PropertyPatrolTaskBean>>) result.getData();
            handleListResult(pageResult);
        } else if (!(result instanceof ResultState.Loading)) {
            showLoadingView(false);
            showToastView(result.getMessage());
        }
    }

    /**
     * isList true shows the RecyclerView and hides emptyGroup; false does the reverse. In video
     * mode the empty text keeps whatever the layout holds.
     */
    private void showPropertyEventList(boolean isList) {
        ((PropertyPatrolTaskListBinding) getBinding()).eventCenterList.setVisibility(isList ? View.VISIBLE : View.GONE);
        ((PropertyPatrolTaskListBinding) getBinding()).emptyGroup.setVisibility(isList ? View.GONE : View.VISIBLE);
        if (!isVideo) {
            ((PropertyPatrolTaskListBinding) getBinding()).emptyText.setText(getActivity().getResources().getString(PatrolStrings.ty_property_patrol_list_empty_picture));
        }
    }

    /**
     * A null PageResult changes nothing, while a null bean list shows the empty state. For
     * example, page 1 with zero beans gives show(false) and the empty group appears. Page 3 with
     * zero beans keeps the list visible, appends nothing and still updates hasMore, so load-more
     * can stop.
     */
    private void handleListResult(PageResult<ArrayList<PropertyPatrolTaskBean>> list) {
        if (list != null) {
            List<PropertyPatrolTaskBean> beans = list.getData();
            if (beans == null) {
                showPropertyEventList(false);
            } else {
                // An empty first page hides the list and shows the empty group. Later pages keep
                // the list shown.
                showPropertyEventList(!beans.isEmpty() || list.getPage() != 1);
                // page 1 replaces the list, later pages are appended
                if (list.getPage() == 1) {
                    adapter.setData(beans);
                } else {
                    adapter.addDataEnd(beans);
                }
                // Passes the page's hasMore flag to the adapter.
                adapter.setHasMore(list.getHasMore());
            }
        }
    }

    @Override
    protected CommunityBaseViewModel createViewModel() {
        return createPatrolViewModel();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Reuses one controller instance across calls. Dismissing before the first show is a no-op
     * because the field is still null.
     */
    @Override
    public void showLoadingView(boolean show) {
        if (show) {
            if (loadingController == null) {
                loadingController = LoadingToastController.getInstance();
            }
            loadingController.show(getActivity());
        } else {
            ITYLoadingToastController controller = loadingController;
            if (controller != null) {
                controller.dismiss();
            }
        }
    }
}
