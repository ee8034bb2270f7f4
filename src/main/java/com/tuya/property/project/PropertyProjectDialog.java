/*
 * Shows a full-width dialog pinned to the top of the screen that lists projects loaded through a
 * view model. show() puts up a loading indicator and asks the view model for projects. When the
 * returned LiveData emits 10102, or the view model's listener reports 10101, loadProjects copies
 * the view model's list into the adapter and opens the dialog if autoShow is set. Tapping a row
 * chooses that project's block through the view model and closes the dialog. Registered observers
 * hear of a change only when notifyProjectChanged is called.
 */
package com.tuya.property.project;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tuya.android.tracker.core.ViewTrackerAgent;
import com.tuya.property.project.api.ProjectChangeObserver;
import com.tuya.property.project.domain.bean.ProjectBean;
import com.tuya.property.project.viewmodel.PropertyProjectViewModel;
import com.tuya.property.project.widget.PHRecyclerView;
import com.tuya.property.project.widget.ProjectShiftDialog;

import java.util.ArrayList;
import java.util.List;

import unnamed.ProjectAdapterDelegate;
import unnamed.ProjectRepository;
import unnamed.ProjectListUseCase;

public class PropertyProjectDialog {
    private Dialog dialog;
    private Context context;
    private View dialogView;
    private final ProjectAdapterDelegate adapter;
    private final PHRecyclerView recyclerView;
    /**
     * Decides whether loadProjects opens the dialog; each observeState call overwrites it with its
     * argument.
     */
    private boolean autoShow = true;
    private List<ProjectChangeObserver> observers = new ArrayList<>();
    private final ProjectListUseCase helper = new ProjectListUseCase(new ProjectRepository());
    private final PropertyProjectViewModel viewModel;

    public PropertyProjectDialog(Context context, Activity activity) {
        this.context = context;
        dialogView = LayoutInflater.from(this.context).inflate(R.layout.dialog_property_project_shift, null);
        recyclerView = (PHRecyclerView) dialogView.findViewById(R.id.rv_project_func);
        // The adapter must set each row view's tag to its ProjectBean, or the cast below fails.
        // Rows can only be tapped inside the shown dialog, so dialog is non-null when dismiss
        // runs.
        adapter = new ProjectAdapterDelegate(context, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewTrackerAgent.onClick(v);
                Object tag = v.getTag();
                ProjectBean bean = (ProjectBean) tag;
                selectProject(bean);
                dialog.dismiss();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.context, RecyclerView.VERTICAL, false);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        viewModel = new PropertyProjectViewModel(activity.getApplication());
        // State 10103 only hides the loading indicator. State 10101 reloads the list the same way
        // a 10102 from the requestProjects LiveData does.
        viewModel.setListener(new PropertyProjectViewModel.OnFamilyChoosedListener() {
            @Override
            public void onStateChanged(int state) {
                // state codes reported by the view model
                if (state == 10103) {
                    com.tuya.smart.uispecs.component.ProgressUtil.hideLoading();
                } else if (state == 10101) {
                    loadProjects();
                }
            }
        });
    }

    /**
     * Runs on every showDialog, so the reused dialog gets its window attributes and content view
     * set again each time.
     */
    private static void configureDialog(Dialog dialog, View dialogContentv) {
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.gravity = Gravity.TOP;
        //尺寸及位置设置
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(params);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        //重新设置新布局
        dialog.setContentView(dialogContentv);
    }

    private void observeState(boolean isAutoShow) {
        autoShow = isAutoShow;
        // The context passed to the constructor must be a LifecycleOwner, such as an
        // AppCompatActivity, or this cast throws ClassCastException. The observer then follows
        // that owner's lifecycle.
        viewModel.requestProjects(isAutoShow).observe((LifecycleOwner) context, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                handleState(integer);
            }

            public void handleState(Integer state) {
                if (state.intValue() == 10102) {
                    loadProjects();
                }
            }
        });
    }


    private boolean selectProject(ProjectBean bean) {
        return viewModel.chooseBlock(bean.getBlockId(), bean.getBlockName());
    }

    /**
     * Both load paths end here. The loading indicator is hidden even when autoShow is false,
     * because show() may have raised it.
     */
    private void loadProjects() {
        com.tuya.smart.uispecs.component.ProgressUtil.hideLoading();
        setProjects(viewModel.getProjects());
        if (autoShow) {
            showDialog();
        }
    }

    public void setKeyword(String keyword) {
        if (viewModel != null) {
            viewModel.switchBlock(keyword);
        }
    }

    public void reload() {
        viewModel.refreshProjects();
    }

    public void release() {
    }

    /**
     * Fetches projects with autoShow false, so the list is filled but the dialog stays closed
     * until showDialog is called.
     */
    public void disableAutoShow() {
        observeState(false);
    }

    public void addObserver(ProjectChangeObserver observer) {
        if (observers != null && observer != null) {
            observers.add(observer);
        }
    }

    /**
     * Observers are called synchronously, in the order they were added.
     */
    public void notifyProjectChanged(String projectId, String projectName) {
        if (observers != null) {
            for (ProjectChangeObserver observer : observers) {
                observer.onProjectChanged(projectId, projectName);
            }
        }
    }

    public void show() {
        com.tuya.smart.uispecs.component.ProgressUtil.showLoading(context);
        observeState(true);
    }

    public void showDialog() {
        com.tuya.smart.uispecs.component.ProgressUtil.hideLoading();
        // Asks for the content view to be measured again, since the list may have changed size
        // since the last show.
        dialogView.forceLayout();
        // The dialog is created on the first show and reused afterwards.
        if (dialog == null) {
            dialog = new ProjectShiftDialog(context);
        }
        configureDialog(dialog, dialogView);
        dialog.show();
    }

    public void setProjects(List<ProjectBean> list) {
        // notifyDataSetChanged redraws every row, because the whole list is replaced.
        adapter.setItems(list);
        adapter.notifyDataSetChanged();
    }
}
