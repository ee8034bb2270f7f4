/*
 * Holds the user's list of property projects (called blocks) and which one is current, and keeps
 * that choice stored in preferences under "currentBlockId" along with the block name and a
 * desensitize flag, also passing it to the project service. There are two load paths.
 * requestProjects goes through loadProjects to handleProjects, which sets the chosen flags and
 * posts 10102 to a live data. refreshProjects goes to onProjectsLoaded, which only stores the
 * target block and shows a toast on error. chooseBlock and switchBlock change the choice within
 * the held list, and chooseBlock reports it to the listener. requestProjects must run before any
 * load reaches handleProjects, because it creates the live data.
 */
package com.tuya.property.project.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.tuya.community.base.mvvm.CommunityBaseViewModel;
import com.tuya.property.project.api.AbsPropertyProjectService;
import com.tuya.property.project.domain.bean.ProjectBean;
import com.tuya.property.project.domain.callback.IPropertyProjectCallback;
import com.tuya.smart.android.base.utils.PreferencesUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.ProjectListUseCase;
import unnamed.ProjectLoader;
import unnamed.ProjectRepository;
import unnamed.UiSpecsToastUtils;
import unnamed.Tracer;

/**
 * View model shared by the project-list screen; every method reads or replaces the same projects
 * list and the same "currentBlockId" preference, so a change made by one path is seen by the
 * others.
 */
public class PropertyProjectViewModel extends CommunityBaseViewModel {

    /**
     * Null until requestProjects first runs; it receives only the value 10102, posted after a
     * successful load through loadProjects.
     */
    private MutableLiveData<Integer> stateLiveData;

    /**
     * Reset by loadProjects before each load and set by handleProjects when a loaded item matches
     * the stored id; if it is still false after the scan, the first item is chosen instead.
     */
    private boolean hasChoosedBlock = false;
    /**
     * Each load clears and refills this same instance rather than swapping it, so a list returned
     * by getProjects keeps tracking the current contents.
     */
    private List<ProjectBean> projects = new ArrayList<>();
    /**
     * May be null; saveCurrentProject checks it and then skips only the service update, still
     * writing preferences.
     */
    private AbsPropertyProjectService projectService;
    /**
     * Always assigned in the constructor; refreshProjects relies on this and calls it without a
     * null check.
     */
    private ProjectLoader projectDataSource;

    /**
     * The only listener; chooseBlock is the only method that notifies it.
     */
    private OnFamilyChoosedListener listener;

    public PropertyProjectViewModel(Application application) {
        super(application);
        // Looked up by the service's class name; whatever comes back is kept as is, including
        // null.
        projectService = (AbsPropertyProjectService) com.tuya.smart.api.a.a(AbsPropertyProjectService.class.getName());
        // The repository is wrapped in the use case, and all project loads in this class go
        // through this one object.
        projectDataSource = new ProjectListUseCase(new ProjectRepository());
    }

    /**
     * Rebuilds the list from a load, marking chosen each item whose id equals the stored
     * "currentBlockId". For example, with stored id b2 and data [b1, b2, b3], only b2 is marked.
     * If no item matches, the first item is marked and saved, and 10102 is always posted at the
     * end. projectData must not be null; the loadProjects callback makes sure of this.
     */
    private void handleProjects(final boolean isFirst, List<ProjectBean> projectData) {
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        List<ProjectBean> temp = new ArrayList<>();
        // Read once before the scan; saveCurrentProject calls inside the loop rewrite it, but the
        // comparison keeps using this copy.
        String currentProjectId = PreferencesUtil.getString("currentBlockId");
        ProjectBean currentProject = null;
        // Duplicate ids are not collapsed: every matching item is marked chosen, and when isFirst
        // is false each one is saved in turn, so the last match ends up stored.
        for (ProjectBean item : projectData) {
            if (TextUtils.equals(item.getBlockId(), currentProjectId)) {
                currentProject = item;
                item.setChoosed(true);
                hasChoosedBlock = true;
                // On the first load the stored id already names this block, so nothing is written.
                // On later loads the block is saved again, so the stored name and desensitize flag
                // come from the fresh item.
                if (!isFirst) {
                    saveCurrentProject(currentProject);
                }
            }
            temp.add(item);
        }
        // Items are collected into temp first and only then swapped into the shared list, in
        // place.
        this.projects.clear();
        this.projects.addAll(temp);
        // Fallback when no id matched, for example stored id x9 with data [b1, b2]: b1 is marked
        // and saved even on the first load. With an empty list nothing is chosen or saved, but the
        // state below is still posted.
        if (!hasChoosedBlock) {
            if (projects != null && !projects.isEmpty()) {
                this.projects.get(0).setChoosed(true);
                saveCurrentProject(this.projects.get(0));
            }
        }
        // Tells observers the list is ready. LiveData.setValue must run on the main thread, so the
        // load callback has to arrive there.
        stateLiveData.setValue(10102);
    }

    /**
     * 切换当前家庭
     */
    public void switchBlock(String blockId) {
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        // Changes only what is stored, not the chosen flags on items. With a loaded list, the
        // first item whose id matches is saved in full (id, name, flag, service). If no item
        // matches, nothing is written at all.
        if (projects != null && !projects.isEmpty()) {
            for (ProjectBean item : projects) {
                if (item.getBlockId().equals(blockId)) {
                    saveCurrentProject(item);
                    break;
                }
            }
        } else {
            // When no list is loaded yet, only the id is stored; the name, the desensitize flag
            // and the service are left untouched until a later load saves the full block.
            PreferencesUtil.set("currentBlockId", blockId);
        }

    }

    /**
     * 用户选择某个家庭，如果已选定，刷新当前首页
     */
    public boolean chooseBlock(String blockId, String projectName) {
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        // Returns true only when the block with this id was not chosen before and is now chosen
        // and saved. For [A chosen, B, C] and id B, A and C are unmarked, B is marked and saved,
        // 10101 fires and true is returned. An id that is not in the list unmarks every item,
        // saves nothing and returns false without an event.
        boolean needRefreshFamily = false;
        // Items other than the target are unmarked as the loop passes them, so any item after the
        // target stays unmarked only if the loop goes past the target.
        for (ProjectBean item : projects) {
            if (!TextUtils.equals(blockId, item.getBlockId())) {
                item.setChoosed(false);
            } else {
                if (!item.isChoosed()) {
                    item.setChoosed(true);
                    saveCurrentProject(item);
                    needRefreshFamily = true;
                } else {
                    if (listener != null) {
                        listener.onStateChanged(10103);
                    }
                    // The target was already chosen: 10103 is reported and the loop stops, so
                    // items after it keep their flags and the method returns false. For example,
                    // choosing A in [A chosen, B] stops at A at once.
                    break;
                }
            }
        }
        // 10101 is sent only after the whole list has been updated and the new block saved, so a
        // listener that reads the preferences sees the new choice.
        if (needRefreshFamily) {
            // 选定家庭后，通知监听者
            if (listener != null) {
                listener.onStateChanged(10101);
            }
        }
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        return needRefreshFamily;
    }

    /**
     * Creates the live data on the first call only and returns the same instance every time, then
     * starts a load. It returns before the load finishes. A failed load posts nothing, so
     * observers keep their last value.
     */
    public MutableLiveData<Integer> requestProjects(final boolean isFirst) {
        if (stateLiveData == null) {
            stateLiveData = new MutableLiveData<>();
        }
        loadProjects(isFirst);
        return stateLiveData;
    }


    /**
     * Loads through the data source and hands the result to handleProjects with the same isFirst.
     * The onError callback does nothing here, unlike the one in refreshProjects.
     */
    private void loadProjects(final boolean isFirst) {
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        // Cleared before the request so that the fallback in handleProjects depends only on this
        // load, not on a match found by an earlier one.
        hasChoosedBlock = false;
        if (projectDataSource != null) {
            projectDataSource.loadProjects(new IPropertyProjectCallback<ArrayList<ProjectBean>>() {
                @Override
                public void onSuccess(ArrayList<ProjectBean> result) {
                    Tracer.mark();
                    Tracer.record(0);
                    Tracer.record(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.record(0);
                    Tracer.mark();
                    Tracer.record(0);
                    Tracer.record(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.record(0);
                    Tracer.mark();
                    Tracer.record(0);
                    Tracer.record(0);
                    Tracer.record(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.record(0);
                    final ArrayList<ProjectBean> projectData;
                    // A null result becomes an empty list, so the for-each in handleProjects does
                    // not throw; the empty case still posts 10102.
                    if (result == null) {
                        projectData = new ArrayList<>();
                    } else {
                        projectData = result;
                    }
                    handleProjects(isFirst, projectData);
                    Tracer.mark();
                    Tracer.record(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.record(0);
                    Tracer.record(0);
                    Tracer.record(0);
                    Tracer.mark();
                    Tracer.record(0);
                    Tracer.mark();
                    Tracer.record(0);
                    Tracer.record(0);
                    Tracer.mark();
                    Tracer.record(0);
                    Tracer.record(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.record(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.record(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.record(0);
                    Tracer.record(0);
                    Tracer.mark();
                    Tracer.record(0);
                    Tracer.record(0);
                    Tracer.record(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.record(0);
                    Tracer.record(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.record(0);
                    Tracer.record(0);
                    Tracer.mark();
                    Tracer.record(0);
                    Tracer.mark();
                    Tracer.record(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.record(0);
                    Tracer.record(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.record(0);
                    Tracer.record(0);
                    Tracer.mark();
                    Tracer.record(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.record(0);
                    Tracer.record(0);
                    Tracer.record(0);
                }

                @Override
                public void onError(String errorCode, String errorMessage) {
                }
            });
        }
    }

    /**
     * Stores the block's id, name and desensitize flag under three preference keys, then passes
     * the id and name to the service if there is one. Every choice made by this class ends here.
     */
    private void saveCurrentProject(ProjectBean project) {
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        // These three keys are written together so they describe the same block; only the
        // empty-list branch of switchBlock writes the id alone.
        PreferencesUtil.set("currentBlockId", project.getBlockId());
        PreferencesUtil.set("currentProjectNAME", project.getBlockName());
        PreferencesUtil.set("currentProjectNeedDesensitize", project.isNeedDesensitize());

        // Preferences are written first, so even without a service the choice persists locally.
        if (projectService != null) {
            projectService.saveProjectInfo(project.getBlockId(), project.getBlockName());
        }
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
    }

    /**
     * Reloads the list without touching the live data, hasChoosedBlock or the chosen flags. On
     * success it goes to onProjectsLoaded, and on failure it shows the error message as a toast.
     * The callback is raw, so the result arrives as Object.
     */
    public void refreshProjects() {
        projectDataSource.loadProjects(new IPropertyProjectCallback() {
            @Override
            public void onSuccess(Object result) {
                // Unchecked cast: a result of another type fails with ClassCastException, while
                // null passes through and onProjectsLoaded turns it into an empty list.
                final ArrayList<ProjectBean> projectData = (ArrayList<ProjectBean>) result;
                Tracer.mark();
                Tracer.record(0);
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.record(0);
                Tracer.record(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.record(0);
                Tracer.record(0);
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.record(0);
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.mark();
                Tracer.mark();
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                onProjectsLoaded(projectData);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.record(0);
                Tracer.record(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.record(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.record(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.mark();
                Tracer.record(0);
                Tracer.record(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.record(0);
                Tracer.record(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.record(0);
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.mark();
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
            }

            @Override
            public void onError(String errorCode, String message) {
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.record(0);
                Tracer.record(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                // The only error path in this class that shows anything to the user; it uses the
                // application context, so it does not need a screen to be present.
                UiSpecsToastUtils.showToast(getApplication(), message);
            }
        });
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
    }

    /**
     * Replaces the shared list with the loaded data and saves one block: the one matching the
     * stored id, or else the first item. Unlike handleProjects, it sets no chosen flags and posts
     * no state. The parameter shadows the field, so the field is always reached through this.
     */
    private void onProjectsLoaded(ArrayList<ProjectBean> projects) {
        String currentProjectId = PreferencesUtil.getString("currentBlockId");
        if (this.projects == null) {
            this.projects = new ArrayList<>();
        }

        this.projects.clear();
        if (projects != null) {
            this.projects.addAll(projects);
        }

        ProjectBean targetBlockBean = null;
        // Index 0 is recorded as the default, and a match replaces it and ends the scan. With
        // stored id b3 and [b1, b2, b3], target starts as b1, b2 is skipped, and b3 matches and
        // breaks. If the first item matches, it is set twice to the same item.
        for (int i = 0; i < this.projects.size(); i++) {
            ProjectBean item = this.projects.get(i);
            if (i == 0) {
                targetBlockBean = item;
            }

            if (TextUtils.equals(currentProjectId, item.getBlockId())) {
                targetBlockBean = item;
                break;
            }
        }

        // Null only for an empty list, in which case nothing is saved and the stored id stays as
        // it was.
        if (targetBlockBean != null) {
            saveCurrentProject(targetBlockBean);
        }
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
    }

    /**
     * Returns the live internal list, not a copy, so callers see later loads and flag changes, and
     * any change they make affects this view model.
     */
    public List<ProjectBean> getProjects() {
        return projects;

    }

    /**
     * Replaces any earlier listener; passing null stops the 10101 and 10103 events from
     * chooseBlock.
     */
    public void setListener(OnFamilyChoosedListener listener) {
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        this.listener = listener;
    }

    /**
     * Receives the state codes from chooseBlock: 10101 after a new block has been chosen and
     * saved, and 10103 when the chosen block was already current.
     */
    public interface OnFamilyChoosedListener {
        void onStateChanged(int state);
    }
}
