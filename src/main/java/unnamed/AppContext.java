package unnamed;

import android.app.Application;

import com.tuya.smart.api.MicroContext;

/** The application, for helpers that have no context of their own. */
public final class AppContext {
    private AppContext() {
    }

    public static Application get() {
        return MicroContext.getApplication();
    }

    public static Application getContext() {
        return get();
    }
}
