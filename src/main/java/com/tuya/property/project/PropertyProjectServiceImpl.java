/*
 * Implements the project service by holding one lazily created PropertyProjectDialog in the
 * delegate field and forwarding most work to it. The getters for project id, project name and the
 * desensitize flag read stored preferences under fixed keys, so they answer even when no dialog
 * exists. startProjectSelection, registerProjectObserver and openProjectHome create the dialog on
 * first use from the context and activity they are given. setProjectId, clearProject and
 * saveProjectInfo act only on a dialog that already exists and otherwise do nothing. onDestroy
 * releases the dialog and clears the field, so the next creating call builds a new one, and
 * callers should create the dialog before relying on the forwarding-only methods.
 */
package com.tuya.property.project;

import android.app.Activity;
import android.content.Context;

import com.tuya.property.project.api.AbsPropertyProjectService;
import com.tuya.property.project.api.ProjectChangeObserver;
import com.tuya.smart.android.base.utils.PreferencesUtil;

import unnamed.Tracer;

public class PropertyProjectServiceImpl extends AbsPropertyProjectService {
    /**
     * The one dialog shared by all methods, null until a creating method runs and null again after
     * onDestroy. It keeps the context and activity of whichever creating call came first. For
     * example, openProjectHome(ctx, a1) followed by startProjectSelection(ctx, a2) leaves the
     * dialog built with a1, because the second call finds delegate non-null and skips
     * construction.
     */
    private PropertyProjectDialog delegate;

    /**
     * 设置项目信息
     */
    @Override
    public void setProjectId(String projectId) {
        // The id is only handed to the dialog as its keyword. When no dialog has been created yet,
        // this check makes the id go nowhere in this method, and nothing here stores it for
        // getProjectId to read back.
        if (delegate != null) {
            delegate.setKeyword(projectId);
        }
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
    }

    /**
     * 当前项目ID
     */
    @Override
    public String getProjectId() {
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        // The id comes from preferences under the key currentBlockId rather than from the dialog.
        // That lets it be read before any dialog exists and after onDestroy has cleared the field.
        String id = PreferencesUtil.getString("currentBlockId");
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        // Returned exactly as read. This method adds no fallback of its own when the key was never
        // stored, so callers must handle whatever PreferencesUtil yields for a missing key.
        return id;
    }

    /**
     * 开始选择项目
     *
     * @param ctx {@link android.content.Context}
     * @param act {@link android.app.Activity}
     */
    @Override
    public void startProjectSelection(Context ctx, Activity act) {
        // Lazy creation: the first caller's ctx and act are bound to the dialog. Later calls, even
        // with a different activity, reuse that dialog for as long as the field stays non-null.
        if (delegate == null) {
            delegate = new PropertyProjectDialog(ctx, act);
        }

        // reload runs on every call, whether the dialog was just built on the line above or reused
        // from an earlier call. Two selections in a row therefore reload twice on the same
        // instance.
        delegate.reload();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
    }

    /**
     * 当前项目名
     */
    @Override
    public String getProjectName() {
        // The name is read under the key currentProjectNAME. Preference keys are matched as exact
        // strings, so the mixed case here must match whatever stores the name, or this read finds
        // nothing.
        String name = PreferencesUtil.getString("currentProjectNAME");
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        // Returned as read. The name and the id live under separate keys, and nothing in this
        // method checks that they belong to the same selection.
        return name;
    }

    /**
     * 是否需要脱敏
     */
    @Override
    public boolean isNeedDesensitize() {
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        // The second argument is the default used when the key currentProjectNeedDesensitize was
        // never stored. A device with no saved project therefore reports false, meaning no
        // desensitizing is needed.
        return PreferencesUtil.getBoolean("currentProjectNeedDesensitize", false);
    }

    /**
     * 清除项目
     */
    @Override
    public void clearProject() {
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        // Only an existing dialog is affected: its automatic display is turned off. With no
        // dialog, the call has no effect in this method. The getters above read preferences
        // directly, and nothing in this method writes those keys.
        if (delegate != null) {
            delegate.disableAutoShow();
        }
    }

    /**
     * 监听项目事件
     */
    @Override
    public void registerProjectObserver(Context ctx, Activity act, ProjectChangeObserver observer) {
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        // Creates the dialog if needed, so an observer can be registered before any selection or
        // home screen has been opened. As in the other creating methods, ctx and act are used only
        // when the field is null.
        if (delegate == null) {
            delegate = new PropertyProjectDialog(ctx, act);
        }

        // The observer is passed to the current dialog instance, and this class keeps no list of
        // observers itself. If onDestroy later clears the field, nothing here re-registers earlier
        // observers on the next dialog that gets created, so callers must register them again.
        delegate.addObserver(observer);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
    }

    /**
     * 保存选择的项目
     */
    @Override
    public void saveProjectInfo(String projectName, String projectId) {
        // This method writes nothing itself. The name and id are passed only to the dialog's
        // notifyProjectChanged, so with no dialog (before any creating call, or after onDestroy)
        // the call does nothing. Note the argument order: the name comes first here, the reverse
        // of most id-first pairs in this service.
        if (delegate != null) {
            delegate.notifyProjectChanged(projectName, projectId);
        }
    }

    /**
     * 打开项目首页
     */
    @Override
    public void openProjectHome(Context ctx, Activity act) {
        Tracer.trace();
        Tracer.traceStep(0);
        // Same lazy creation as startProjectSelection and registerProjectObserver. show is then
        // called on the new or reused dialog, without the reload that startProjectSelection
        // performs.
        if (delegate == null) {
            delegate = new PropertyProjectDialog(ctx, act);
        }

        delegate.show();
    }

    @Override
    public void onDestroy() {
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        // The superclass cleanup runs first, then the dialog is released. Setting the field to
        // null afterwards matters in two ways. A second onDestroy skips the block, so release runs
        // at most once per dialog. The next startProjectSelection, registerProjectObserver or
        // openProjectHome builds a fresh dialog from its own context and activity. Until that
        // happens, setProjectId, clearProject and saveProjectInfo do nothing.
        super.onDestroy();
        if (delegate != null) {
            delegate.release();
            delegate = null;
        }
    }

}
