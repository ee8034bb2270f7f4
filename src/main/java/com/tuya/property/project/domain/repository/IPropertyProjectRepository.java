/*
 * Declares a project loader that passes its result, an ArrayList of ProjectBean, or an error code
 * and message, to the given callback instead of returning it.
 */
package com.tuya.property.project.domain.repository;

import com.tuya.property.project.domain.bean.ProjectBean;
import com.tuya.property.project.domain.callback.IPropertyProjectCallback;

import java.util.ArrayList;

public interface IPropertyProjectRepository {
     void loadProjects(IPropertyProjectCallback<ArrayList<ProjectBean>> callback);
}
