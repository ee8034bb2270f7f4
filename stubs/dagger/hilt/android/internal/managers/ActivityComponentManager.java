// Stand-in for Hilt's runtime (dagger.hilt.android.internal.managers.ActivityComponentManager). Hilt's code generator
// writes the component that injects an activity; here the app writes it by hand as the class <activity>_HiltComponent,
// with a constructor taking the activity.
package dagger.hilt.android.internal.managers;

import android.app.Activity;

import dagger.hilt.internal.GeneratedComponentManager;

public class ActivityComponentManager implements GeneratedComponentManager<Object> {
    private final Activity activity;
    private Object component;

    public ActivityComponentManager(Activity activity) {
        this.activity = activity;
    }

    @Override
    public synchronized Object generatedComponent() {
        if (component == null) {
            String name = activity.getClass().getName() + "_HiltComponent";
            try {
                component = Class.forName(name).getConstructor(Activity.class).newInstance(activity);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No component " + name, e);
            }
        }
        return component;
    }
}
