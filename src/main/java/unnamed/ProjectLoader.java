package unnamed;

import com.tuya.property.project.domain.bean.ProjectBean;
import com.tuya.property.project.domain.callback.IPropertyProjectCallback;

import java.util.ArrayList;

/**
 * 名称：ProjectLoader
 * 描述：项目加载管理
 */
public abstract class ProjectLoader {

    /**
     * 加载项目
     * @param callback 加载结果回调
     */
    public abstract void loadProjects(IPropertyProjectCallback<ArrayList<ProjectBean>> callback);
}
