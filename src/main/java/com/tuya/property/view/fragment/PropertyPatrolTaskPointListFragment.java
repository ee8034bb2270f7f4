/*
 * Shows the patrol points of a task in a vertical list and tells its host activity whether that
 * list is empty. The fragment arguments go unchanged to PropertyPatrolTaskPointListViewModel. Its
 * points LiveData drives both the PatrolPointAdapter and the host's GetTaskPointListListener
 * callback. refresh asks the view model to load again, and showLoadingView shows or hides a shared
 * loading toast.
 */
package com.tuya.property.view.fragment;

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

import com.tuya.community.base.mvvm.viewbinding.CommunityVMBaseFragment;
import com.tuya.property.patrol.view.R;
import com.tuya.property.view.adapter.PatrolPointAdapter;
import com.tuya.property.view.model.PatrolPointItem;
import com.tuya.property.view.viewmodel.PropertyPatrolTaskPointListViewModel;
import com.tuya.property.view.widget.PatrolDividerDecoration;
import com.tuya.recyclerview.ItemClickSupport;
import com.tuya.smart.widget.loading.api.ITYLoadingToastController;

import java.util.List;
import java.util.Objects;

import unnamed.LoadingToastController;
import unnamed.PropertyPatrolPointListBinding;

public class PropertyPatrolTaskPointListFragment extends CommunityVMBaseFragment<PropertyPatrolPointListBinding, PropertyPatrolTaskPointListViewModel> {

    /**
     * Created in initialize and read by the points observer each time the list changes.
     */
    private PatrolPointAdapter adapter;

    /**
     * Taken from the attached context; the host activity must implement GetTaskPointListListener,
     * or the cast in onAttach throws ClassCastException.
     */
    private GetTaskPointListListener listener;

    public static PropertyPatrolTaskPointListFragment newInstance(Bundle bundle) {

        PropertyPatrolTaskPointListFragment fragment = new PropertyPatrolTaskPointListFragment();

        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Fetched on the first show request and kept so a later hide can dismiss it.
     */
    private ITYLoadingToastController loadingController;

    @Override
    protected PropertyPatrolTaskPointListViewModel createViewModel() {

        // The view model is built from the Application, not the activity; requireNonNull makes a
        // detached fragment fail here with NullPointerException.
        FragmentActivity activity = getActivity();
        Objects.requireNonNull(activity);
        Application application = activity.getApplication();

        return new PropertyPatrolTaskPointListViewModel(application);
    }

    @Override
    protected PropertyPatrolPointListBinding getBinding(LayoutInflater inflater, ViewGroup container) {

        return PropertyPatrolPointListBinding.inflate(inflater);
    }

    @Override
    protected String getPageName() {

        return "PropertyPatrolTaskPointListFragment";
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        listener = (GetTaskPointListListener) context;
    }

    @Override
    protected void initialize(PropertyPatrolTaskPointListViewModel viewModel, Bundle savedInstanceState) {

        // The layout manager is set first, and the view model receives the raw fragment arguments
        // before the observer subscribes to points.
        initViews();

        viewModel.initialize(getArguments());

        observeViewModel();

        // The adapter also gets the view model, so rows can reach it directly.
        adapter = new PatrolPointAdapter(getActivity(), getViewModel());

        FragmentActivity activity = getActivity();
        Objects.requireNonNull(activity);

        // The decoration draws the shape_patrol_list_divider drawable between rows.
        PatrolDividerDecoration decoration = new PatrolDividerDecoration(activity, 1, false);

        decoration.setDrawable(getActivity().getResources().getDrawable(R.drawable.shape_patrol_list_divider));

        getBinding().rvPatrolPoint.addItemDecoration(decoration);

        getBinding().rvPatrolPoint.setAdapter(adapter);
    }

    private void initViews() {

        getBinding().rvPatrolPoint.setLayoutManager(new LinearLayoutManager(getActivity()));

        getBinding().rvPatrolPoint.setHasMore(false);

        getBinding().rvPatrolPoint.setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position, long id) {

            }
        });
    }

    private void observeViewModel() {

        getViewModel().points.observe(getViewLifecycleOwner(), new Observer<List<PatrolPointItem>>() {
            @Override
            public void onChanged(List<PatrolPointItem> list) {

                // Each published list replaces the adapter data.
                adapter.setData(list);

                // The host hears about emptiness on every update; for example, a list with zero
                // items calls onEmptyStateChanged(true).
                listener.onEmptyStateChanged(list.isEmpty());
            }
        });
    }

    /**
     * The list only changes once the view model next publishes to points.
     */
    public void refresh() {
        getViewModel().loadTaskPoints();
    }

    public interface GetTaskPointListListener {
        void onEmptyStateChanged(boolean isEmpty);
    }

    @Override
    public void showLoadingView(boolean show) {

        // On show, the controller is fetched once and shown over the current activity; on hide,
        // nothing happens unless a controller was fetched earlier.
        if (show) {

            if (loadingController == null) {

                loadingController = LoadingToastController.getInstance();
            }

            loadingController.show(getActivity());

        } else {

            if (loadingController != null) {

                loadingController.dismiss();
            }
        }
    }


}
