/*
 * Loads the property project list from the Tuya property SDK and reports it through the given
 * callback as converted ProjectBean objects. The SDK's generic onSuccess result is cast to a list
 * and passed to loadProjectList, which converts it, while failures forward the error code and
 * message unchanged.
 */
package unnamed;

import com.tuya.property.android.callback.ITuyaPropertyResultCallback;
import com.tuya.property.android.project.bean.PropertyProjectModel;
import com.tuya.property.project.domain.bean.ProjectBean;
import com.tuya.property.project.domain.callback.IPropertyProjectCallback;
import com.tuya.property.project.domain.repository.IPropertyProjectRepository;
import com.tuya.property.sdk.android.TuyaPropertySDK;

import java.util.ArrayList;

public class ProjectRepository implements IPropertyProjectRepository {
    @Override
    public void loadProjects(IPropertyProjectCallback<ArrayList<ProjectBean>> projectCallback) {
        TuyaPropertySDK.getPropertyProjectInstance().getPropretyProjectList(new ITuyaPropertyResultCallback() {
            // Converts the SDK project models and hands them to the caller.
            public void loadProjectList(ArrayList<PropertyProjectModel> propertyProjectModels) {
                // A null callback is allowed; results and errors are then dropped.
                if (projectCallback != null) {
                    projectCallback.onSuccess(ProjectModelConverter.convertProjectModels(propertyProjectModels));
                }
            }

            @Override
            public void onFailure(String errorCode, String error) {
                if (projectCallback != null) {
                    projectCallback.onError(errorCode, error);
                }
            }

            @Override
            public void onSuccess(Object result) {
                // The untyped result is treated as a list of PropertyProjectModel before
                // conversion.
                loadProjectList((ArrayList) result);
            }
        });
    }
}
