package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

/** What a native component of the H5 container works with: the page's context, dispatcher and router. */
public abstract class ComponentContext extends ContextWrapper {
    protected ComponentContext(Context base) {
        super(base);
    }

    public abstract ComponentManager getDispatcher();

    public abstract BridgeRouter getRouter();
}
