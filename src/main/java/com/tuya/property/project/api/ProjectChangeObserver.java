/*
 * Callback that receives a project id and name when the current project changes.
 */
package com.tuya.property.project.api;

/**
 * 项目变更回调
 */
public interface ProjectChangeObserver {
    void onProjectChanged(String projectId, String projectName);
}
