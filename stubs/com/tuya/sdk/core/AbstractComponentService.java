// Stand-in for the vendor SDK plugin base class (com.tuya.sdk.core.AbstractComponentService): PluginManager
// calls dependencies() then init(application) when it makes a plugin.
package com.tuya.sdk.core;

import android.app.Application;

public abstract class AbstractComponentService {
    public abstract void dependencies();

    public abstract void init(Application application);
}
