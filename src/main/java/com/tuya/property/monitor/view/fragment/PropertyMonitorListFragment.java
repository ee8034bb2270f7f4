/*
 * Hosts a screen with a horizontal row of choices above a vertical list of monitor items, both fed
 * by a view model. The host passes a community id and a flag as arguments; initialize sets up both
 * lists so taps are sent to the view model by position, hands it those arguments, subscribes to
 * its two LiveData streams, attaches adapters and requests group data for the community. Each
 * LiveData update fills an adapter and sets which views are shown. A loading toast is shown or
 * hidden on request.
 */
package com.tuya.property.monitor.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tuya.community.base.mvvm.viewbinding.CommunityVMBaseFragment;
import com.tuya.property.monitor.view.R;
import com.tuya.property.monitor.view.activity.PropertyMonitorListActivity;
import com.tuya.property.monitor.view.adapter.PropertyMonitorListAdapter;
import com.tuya.property.monitor.view.adapter.PropertyMonitorTopChooseAdapter;
import com.tuya.property.monitor.view.databinding.FragmentPropertyMonitorListBinding;
import com.tuya.property.monitor.view.viewmodel.PropertyMonitorListViewModel;
import com.tuya.smart.widget.loading.api.ITYLoadingToastController;

import unnamed.ColorDividerDecoration;
import unnamed.LoadingToastController;

public class PropertyMonitorListFragment extends CommunityVMBaseFragment<FragmentPropertyMonitorListBinding,PropertyMonitorListViewModel> {
    private static final String   TAG                        = "PropertyMonitorListFragment";
    /**
     * Read from the arguments during initialize; it is not set before then.
     */
    String communityId;
    private ITYLoadingToastController toastController;
    private PropertyMonitorListAdapter propertyEventListAdapter;
    private PropertyMonitorTopChooseAdapter chooseAdapter;

    /**
     * Both values go into the arguments bundle under the activity's keys; this class reads only
     * the community id, and the whole bundle, flag included, reaches the view model during
     * initialize.
     */
    public static PropertyMonitorListFragment newInstance(String communityId, boolean isSpaceModel) {
        Bundle bundle = new Bundle();
        bundle.putString(PropertyMonitorListActivity.PATROL_COMMUNITY_ID, communityId);
        bundle.putBoolean(PropertyMonitorListActivity.IS_SPACE_MODEL, isSpaceModel);
        PropertyMonitorListFragment propertyEventCenterListFragment = new PropertyMonitorListFragment();
        propertyEventCenterListFragment.setArguments(bundle);
        return propertyEventCenterListFragment;
    }

    @Override
    protected String getPageName() {
        return null;
    }

    private void initViews() {

        getBinding().rvEventCenterList.setLayoutManager(new LinearLayoutManager(getActivity()));
        getBinding().rvEventCenterList.setHasMore(false);

        // Only the position is passed on; the view model maps it to an item.
        getBinding().rvEventCenterList.setOnItemClickListener((parent, view, position, id) -> {
            getViewModel().onListItemClick(getActivity(),position);
        });

        // Passing false means no reversed order, so the choice row runs left to right.
        getBinding().rvChooseList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL,false));
        getBinding().rvChooseList.setHasMore(false);
        getBinding().rvChooseList.setOnItemClickListener((parent, view, position, id) -> {
            getViewModel().onTopListItemClick(position);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initialize(PropertyMonitorListViewModel propertyMonitorListViewModel, Bundle savedInstanceState) {

        initViews();
        // The view model gets the same bundle built by newInstance, so it reads the keys written
        // there.
        propertyMonitorListViewModel.initialize(getActivity(), getArguments());
        observeViewModel();

        // Adapters are attached after the observers are registered, and the data request comes
        // only after both adapters exist.
        propertyEventListAdapter = new PropertyMonitorListAdapter(getActivity());
        getBinding().rvEventCenterList.addItemDecoration(new ColorDividerDecoration(getResources().getColor(R.color.white)));
        getBinding().rvEventCenterList.setAdapter(propertyEventListAdapter);

        chooseAdapter = new PropertyMonitorTopChooseAdapter(getActivity());
        getBinding().rvChooseList.addItemDecoration(new ColorDividerDecoration(getResources().getColor(R.color.ty_theme_color_b1)));
        getBinding().rvChooseList.setAdapter(chooseAdapter);

        // Uses the same key written in newInstance, so a fragment made without newInstance has no
        // arguments to read here.
        communityId = getArguments().getString(PropertyMonitorListActivity.PATROL_COMMUNITY_ID);
        getViewModel().getMonitorGroupListData(communityId,true);
    }

    private void observeViewModel() {
        getViewModel().getListMutableLiveData().observe(this, propertyMonitorItemBeans -> {
            // A null list hides the list and keeps the adapter's old items; an empty list shows
            // the empty group but still passes the empty list to the adapter.
            if(propertyMonitorItemBeans != null){
                showPropertyEventList(!propertyMonitorItemBeans.isEmpty());
                propertyEventListAdapter.setData(propertyMonitorItemBeans);
            }else {
                showPropertyEventList(false);
            }
        });

        getViewModel().getChooseListData().observe(this, propertyMonitorTopChooseBeans ->{
            // A null update changes nothing, so the row keeps its last visibility and items; an
            // empty list hides the row.
            if(propertyMonitorTopChooseBeans != null){
                getBinding().rvChooseList.setVisibility(propertyMonitorTopChooseBeans.size() > 0 ? View.VISIBLE:View.GONE);
                chooseAdapter.setData(propertyMonitorTopChooseBeans);
            }
        });
    }

    /**
     * The list and the empty group always take opposite visibility, so exactly one of the two is
     * shown.
     */
    private void showPropertyEventList(boolean isShow) {
        getBinding().rvEventCenterList.setVisibility(isShow ? View.VISIBLE : View.GONE);
        getBinding().groupEmpty.setVisibility(isShow ? View.GONE : View.VISIBLE);
    }

    @Override
    protected FragmentPropertyMonitorListBinding getBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentPropertyMonitorListBinding.inflate(inflater, container, false);
    }

    @Override
    protected PropertyMonitorListViewModel createViewModel() {
        return new PropertyMonitorListViewModel(getActivity().getApplication());
    }

    /**
     * The controller is fetched only on the first show and reused afterwards; a hide before any
     * show does nothing.
     */
    @Override
    public void showLoadingView(boolean show) {
        if (show) {
            if (toastController == null) {
                toastController = LoadingToastController.getInstance();
            }
            toastController.show(getActivity());
        } else {
            if (toastController != null) {
                toastController.dismiss();
            }
        }
    }
}
