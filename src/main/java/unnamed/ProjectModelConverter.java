/*
 * Maps a list of PropertyProjectModel beans to new ProjectBean objects, one per input and in the
 * same order, copying only block id, block name, effective flag and desensitize flag.
 */
package unnamed;

import com.tuya.property.android.project.bean.PropertyProjectModel;
import com.tuya.property.project.domain.bean.ProjectBean;

import java.util.ArrayList;

public class ProjectModelConverter {

    /**
     * 转换项目模型列表
     */
    public static ArrayList<ProjectBean> convertProjectModels(ArrayList<PropertyProjectModel> tPropertyProjectModelList) {
        ArrayList<ProjectBean> projectBeanList = new ArrayList<>();
        // A null or empty input gives an empty list rather than null, so callers can iterate the
        // result without checking.
        if (tPropertyProjectModelList != null && !tPropertyProjectModelList.isEmpty()) {
            for (PropertyProjectModel tPropertyProjectModel : tPropertyProjectModelList) {
                // 实体项目对象
                ProjectBean project = new ProjectBean();
                project.setBlockId(tPropertyProjectModel.getBlockId());
                project.setBlockName(tPropertyProjectModel.getBlockName());
                project.setEffectiveFlag(tPropertyProjectModel.isEffectiveFlag());
                project.setNeedDesensitize(tPropertyProjectModel.isNeedDesensitize());
                projectBeanList.add(project);
            }
        }
        return projectBeanList;
    }
}
