/*
 * Base presenter that stores an Android context and a typed view for subclasses to use, and adds
 * no IPropertyPresenter methods itself.
 */
package unnamed;

import android.content.Context;

import com.tuya.smart.android.mvp.view.IView;
import com.tuya.smart.workorder.management.api.IPropertyPresenter;

public abstract class WorkOrderBasePresenter<T extends IView> implements IPropertyPresenter {

    protected Context context;
    protected T view;

    public WorkOrderBasePresenter(Context context, T view) {
        this.context = context;
        this.view = view;
    }

}
