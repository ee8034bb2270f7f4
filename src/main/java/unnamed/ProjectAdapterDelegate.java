/*
 * List adapter for ProjectBean items that renders every row through a single ProjectItemDelegate,
 * built from the given context and click listener.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.tuya.property.project.domain.bean.ProjectBean;

import java.util.List;

public class ProjectAdapterDelegate extends com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter<List<ProjectBean>> {

    public ProjectAdapterDelegate(Context context, View.OnClickListener onclickListener) {
        delegatesManager.addDelegate(new ProjectItemDelegate(context, onclickListener));
    }
}
