// Stand-in for Hilt's runtime (dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories): the activity's
// component (see ActivityComponentManager) names the view models it creates; any other view model comes from the
// activity's own factory.
package dagger.hilt.android.internal.lifecycle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;
import java.util.function.Supplier;

import dagger.hilt.internal.GeneratedComponentManager;

public final class DefaultViewModelFactories {
    private DefaultViewModelFactories() {
    }

    /** What a component offers: its view models by class name. */
    public interface ViewModelMap {
        Map<String, Supplier<ViewModel>> getHiltViewModelMap();
    }

    public static ViewModelProvider.Factory getActivityFactory(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        return new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                Object component = ((GeneratedComponentManager<?>) activity).generatedComponent();
                if (component instanceof ViewModelMap) {
                    Supplier<ViewModel> supplier = ((ViewModelMap) component).getHiltViewModelMap().get(modelClass.getName());
                    if (supplier != null) {
                        return (T) supplier.get();
                    }
                }
                return delegate.create(modelClass);
            }
        };
    }

    public static ViewModelProvider.Factory a(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        return getActivityFactory(activity, delegate);
    }
}
