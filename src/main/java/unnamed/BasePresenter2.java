package unnamed;

import android.content.Context;

import com.tuya.smart.android.mvp.view.IView;
import com.tuya.smart.workorder.management.api.IPropertyPresenter;

public abstract class BasePresenter2<T extends IView> implements IPropertyPresenter {

    protected Context context;
    protected T view;

    /**
     * Context and view are stored as given, without any null check.
     */
    public BasePresenter2(Context context, T view) {
        this.context = context;
        this.view = view;
    }

}
