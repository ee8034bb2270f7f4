/*
 * onCreateView builds the view model and the quick-application and group adapters, then observes
 * three view-model values. items refills quickApps, types replaces groups, and a true saveResult
 * posts a home refresh and leaves edit mode. load reads the current block id from preferences and
 * requests both lists again, and leaving edit mode always goes through it. Chosen services arrive
 * through onEvent on the SDK event bus, which this fragment joins in onCreateView and leaves in
 * onDestroyView. quickApps is one list for the fragment's whole life: it is edited in place,
 * shown, and passed to saveServices.
 */
package com.tuya.smart.workbench.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tuya.smart.android.base.utils.PreferencesUtil;
import com.tuya.smart.scene.workbench.event.RefreshWorkbenchHomeViewEventModel;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.workbench.R;
import com.tuya.smart.workbench.adapter.EditableWorkBenchAdapter;
import com.tuya.smart.workbench.adapter.WorkBenchConfigAppAdapter;
import com.tuya.smart.workbench.domain.bean.WorkBenchItemBean;
import com.tuya.smart.workbench.domain.bean.WorkBenchTypeBean;
import com.tuya.smart.workbench.viewmodel.WorkBenchViewModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.ItemStatus;
import unnamed.WorkbenchHomeBinding;
import unnamed.WorkbenchHomeContentBinding;

/**
 * The workbench tab: the quick applications of the current project (shown on the home page, at
 * least four and at most eight, edited here) and all its services by group. Each service opens
 * its link; in edit mode a tap on a quick application takes it off and a tap on a service adds it.
 */
public class WorkbenchFragment extends Fragment {

    private WorkBenchViewModel viewModel;

    private WorkbenchHomeContentBinding content;

    private EditableWorkBenchAdapter quickAppAdapter;

    private WorkBenchConfigAppAdapter groupAdapter;

    /**
     * Cleared and refilled on each items update. Additions from onEvent and marks from setEditing
     * apply to this same list, and it is what gets saved.
     */
    private final List<WorkBenchItemBean> quickApps = new ArrayList<>();

    /**
     * Replaced on each types update, and an empty list when types is null.
     */
    private List<WorkBenchTypeBean> groups = new ArrayList<>();

    /**
     * Decides what the edit button does and whether onTabShow reloads.
     */
    private boolean editing;

    public static WorkbenchFragment newInstance() {
        return new WorkbenchFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        WorkbenchHomeBinding binding = WorkbenchHomeBinding.inflate(inflater);
        binding.actionBar.toolbarTitle.setText(R.string.ty_property_workbench);
        content = WorkbenchHomeContentBinding.inflate(inflater, binding.getRoot(), true);
        viewModel = new WorkBenchViewModel(requireActivity().getApplication());
        quickAppAdapter = new EditableWorkBenchAdapter(requireContext());
        quickAppAdapter.setOnItemClickListener(item -> viewModel.onItemClick(requireActivity(), item));
        // Four columns, so eight quick applications fill two rows.
        content.quickAppList.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        content.quickAppList.setAdapter(quickAppAdapter);
        // Only onChanged is overridden, so notifyDataSetChanged refreshes the count tip but
        // item-range notifications do not.
        quickAppAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                showCount();
            }
        });
        groupAdapter = new WorkBenchConfigAppAdapter(requireContext(), quickAppAdapter);
        groupAdapter.setOnItemClickListener(item -> viewModel.onItemClick(requireActivity(), item));
        content.workBenchList.setLayoutManager(new LinearLayoutManager(requireContext()));
        content.workBenchList.setAdapter(groupAdapter);
        // The first tap enters edit mode and the second tap saves. Edit mode ends only when
        // saveResult turns true, so after a failed save the screen stays in edit mode.
        content.quickAppEdit.setOnClickListener(v -> {
            if (editing) {
                viewModel.saveServices(quickApps);
            } else {
                setEditing(true);
            }
        });
        // A null value leaves quickApps empty.
        viewModel.items.observe(getViewLifecycleOwner(), items -> {
            quickApps.clear();
            if (items != null) {
                quickApps.addAll(items);
            }
            quickAppAdapter.setData(quickApps);
        });
        viewModel.types.observe(getViewLifecycleOwner(), types -> {
            groups = types == null ? new ArrayList<>() : types;
            // The empty layout shows only when there are no groups at all.
            content.emptyLayout.setVisibility(groups.isEmpty() ? View.VISIBLE : View.GONE);
            groupAdapter.setData(groups);
        });
        viewModel.saveResult.observe(getViewLifecycleOwner(), saved -> {
            // Only an explicit true passes; null and false leave the screen unchanged. Leaving
            // edit mode then reloads, so the saved list comes back from the view model.
            if (Boolean.TRUE.equals(saved)) {
                TuyaSdk.getEventBus().post(new RefreshWorkbenchHomeViewEventModel(viewModel.getBlockId()));
                setEditing(false);
            }
        });
        // Unregistered in onDestroyView, so registration lasts as long as the view.
        TuyaSdk.getEventBus().register(this);
        load();
        return binding.getRoot();
    }

    /**
     * A service chosen in edit mode joins the quick applications.
     */
    public void onEvent(WorkBenchItemBean item) {
        // Adds the view model's copy, not the posted item, with no check here for a serviceCode
        // already present or for the count.
        quickApps.add(viewModel.copyItem(item));
        quickAppAdapter.notifyDataSetChanged();
    }

    public void onTabShow() {
        // viewModel is null until the first onCreateView. No reload happens while editing, so
        // unsaved changes are not replaced.
        if (viewModel != null && !editing) {
            load();
        }
    }

    public void onTabHide() {
        // Leaving the tab while editing reloads through setEditing(false), which drops changes
        // that were not saved.
        if (editing) {
            setEditing(false);
        }
    }

    @Override
    public void onDestroyView() {
        TuyaSdk.getEventBus().unregister(this);
        super.onDestroyView();
    }

    private void load() {
        // The block id is read again on every load, so a change of current project takes effect on
        // the next load.
        viewModel.setBlockId(PreferencesUtil.getString("currentBlockId"));
        viewModel.loadServices();
        viewModel.loadTypes();
    }

    private void setEditing(boolean editing) {
        this.editing = editing;
        content.quickAppEdit.setText(editing ? R.string.ty_property_workbench_done : R.string.ty_property_workbench_edit);
        if (editing) {
            viewModel.markDeleted(quickApps);
            // Example: with quick applications A and B and a group holding A and C, A becomes
            // NORMAL and C becomes ADD; matching is by serviceCode.
            for (WorkBenchTypeBean group : groups) {
                for (WorkBenchItemBean item : group.getCommunityServiceList()) {
                    item.setStatus(isQuickApp(item) ? ItemStatus.NORMAL : ItemStatus.ADD);
                }
            }
            viewModel.setEditMode(true, groups);
            quickAppAdapter.notifyDataSetChanged();
            groupAdapter.setData(groups);
            showCount();
        } else {
            // Ending edit mode reloads both lists, which replaces local changes with what the view
            // model returns.
            load();
        }
    }

    /**
     * Linear scan by serviceCode, so marking all groups costs quick applications times grouped
     * services comparisons.
     */
    private boolean isQuickApp(WorkBenchItemBean item) {
        for (WorkBenchItemBean quickApp : quickApps) {
            if (quickApp.getServiceCode().equals(item.getServiceCode())) {
                return true;
            }
        }
        return false;
    }

    private void showCount() {
        content.quickAppNumTip.setText(getString(R.string.ty_property_workbench_count, quickApps.size()));
        // Passes the current list, no removed item (null) and the count to the adapter's
        // observers.
        quickAppAdapter.notifyObservers(quickApps, null, quickApps.size());
    }
}
