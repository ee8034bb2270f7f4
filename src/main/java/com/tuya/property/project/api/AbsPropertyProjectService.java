package com.tuya.property.project.api;

import android.app.Activity;
import android.content.Context;

import com.tuya.smart.api.service.ApiServiceBase;

/**
 * Contract for the current project: the id, name and desensitize flag are read through the
 * getters, saveProjectInfo stores id and name together, and clearProject clears the project data.
 * It is registered and looked up as an ApiServiceBase.
 */
public abstract class AbsPropertyProjectService extends ApiServiceBase {
    /**
     * 设置projectId
     * @param id
     */
    public abstract void setProjectId(String id);

    /**
     * 获取projectId
     */
    public abstract String getProjectId();

    /**
     * 启动项目选择页
     *
     * @param context
     * @param activity
     */
    public abstract void startProjectSelection(Context context, Activity activity);

    /**
     * 获取项目名
     */
    public abstract String getProjectName();

    /**
     * 项目是否需要脱敏
     */
    public abstract boolean isNeedDesensitize();

    /**
     * 清除项目相关数据
     */
    public abstract void clearProject();

    /**
     * 注册项目变更监听
     *
     * @param context
     * @param activity
     * @param observer
     */
    public abstract void registerProjectObserver(final Context context,
                                                 Activity activity,
                                                 ProjectChangeObserver observer);

    /**
     * 存储选择的项目信息
     * @param projectId
     * @param projectName
     */
    public abstract void saveProjectInfo(String projectId,String projectName);

    /**
     * 打开项目首页
     * @param context
     * @param activity
     */
    public abstract void openProjectHome(Context context, Activity activity);
}
