/*
 * Base activity that adds Hilt dependency injection to an MVVM view-binding activity for
 * BlueToothOpenDoorActivity. The constructor registers a context-available listener. When the
 * context arrives, that listener calls inject, which gets the Hilt component through
 * getComponentManager and generatedComponent and injects the concrete activity once. The component
 * manager is created lazily under componentLock with double-checked locking and is kept after the
 * first successful creation. getDefaultViewModelProviderFactory sends view-model creation through
 * Hilt's activity factory, with the inherited factory as the fallback.
 */
package com.tuya.smart.community.bluetooth.opendoor.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.tuya.community.base.mvvm.CommunityBaseViewModel;
import com.tuya.community.base.mvvm.viewbinding.MvvmBindingActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.Tracer;

public abstract class HiltInjectedBaseActivity<B extends ViewBinding, VM extends CommunityBaseViewModel>
        extends MvvmBindingActivity<B, VM> implements GeneratedComponentManagerHolder {

    /**
     * Null until the first getComponentManager call succeeds. It is volatile so that a thread that
     * sees it non-null also sees a fully constructed manager, which the unlocked first check
     * relies on.
     */
    private volatile ActivityComponentManager componentManager;
    /**
     * Private lock that guards creation of componentManager, so outside code that synchronises on
     * the activity itself cannot block or interleave with creation.
     */
    private final Object componentLock = new Object();
    /**
     * Set to true on the first inject call and never reset, so any later call to inject does
     * nothing.
     */
    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can extend it. Registering the listener
     * here, before the activity is attached, makes injection happen as part of activity creation
     * without the subclass calling inject.
     */
    HiltInjectedBaseActivity() {
        setupContextListener();
    }

    private void setupContextListener() {
        // androidx ComponentActivity notifies these listeners when the context becomes available
        // during onCreate. That happens before a subclass's code after super.onCreate runs, so
        // injected fields are ready there.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // Calls inject on each notification; the injected flag inside inject turns any
                // repeat notification into a no-op.
                inject();
                Tracer.trace();
                Tracer.traceAt(0);
                Tracer.traceAt(0);
                Tracer.trace();
                Tracer.trace();
                Tracer.traceAt(0);
                Tracer.trace();
                Tracer.traceAt(0);
                Tracer.traceAt(0);
                Tracer.traceAt(0);
                Tracer.trace();
                Tracer.trace();
                Tracer.traceAt(0);
                Tracer.traceAt(0);
                Tracer.trace();
                Tracer.traceAt(0);
                Tracer.traceAt(0);
                Tracer.trace();
                Tracer.traceAt(0);
                Tracer.trace();
                Tracer.traceAt(0);
                Tracer.trace();
                Tracer.traceAt(0);
                Tracer.trace();
                Tracer.traceAt(0);
                Tracer.traceAt(0);
                Tracer.trace();
                Tracer.trace();
                Tracer.traceAt(0);
                Tracer.trace();
                Tracer.trace();
                Tracer.trace();
                Tracer.trace();
                Tracer.traceAt(0);
                Tracer.traceAt(0);
                Tracer.trace();
                Tracer.traceAt(0);
                Tracer.trace();
                Tracer.traceAt(0);
                Tracer.trace();
                Tracer.traceAt(0);
                Tracer.traceAt(0);
                Tracer.trace();
                Tracer.traceAt(0);
                Tracer.trace();
                Tracer.traceAt(0);
                Tracer.trace();
                Tracer.trace();
                Tracer.trace();
                Tracer.traceAt(0);
                Tracer.trace();
                Tracer.traceAt(0);
                Tracer.trace();
                Tracer.traceAt(0);
                Tracer.trace();
                Tracer.traceAt(0);
                Tracer.traceAt(0);
            }
        });
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.traceAt(0);
        Tracer.traceAt(0);
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.traceAt(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.traceAt(0);
        Tracer.trace();
        Tracer.trace();
    }

    /**
     * Returns the activity's single component manager, creating it on first use through
     * createComponentManager. The method is final, so a subclass can change how the manager is
     * built only by overriding createComponentManager.
     */
    public final ActivityComponentManager getComponentManager() {
        Tracer.trace();
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.traceAt(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.traceAt(0);
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.traceAt(0);
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.traceAt(0);
        Tracer.traceAt(0);
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.traceAt(0);
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.traceAt(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.traceAt(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.traceAt(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.traceAt(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.traceAt(0);
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.traceAt(0);
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.trace();
        // Created lazily once, double-checked under the lock
        if (componentManager == null) {
            try {
                // Only one thread at a time can run creation. The second null check stops a thread
                // that waited on the lock from replacing a manager another thread has just stored.
                synchronized (componentLock) {
                    if (componentManager == null) {
                        // If createComponentManager throws, nothing is assigned, the field stays
                        // null, and the next call tries again.
                        componentManager = createComponentManager();
                    }
                }
            } catch (Throwable e) {
                Tracer.traceAt(0);
                Tracer.trace();
                Tracer.trace();
                Tracer.traceAt(0);
                Tracer.traceAt(0);
                Tracer.trace();
                Tracer.traceAt(0);
                Tracer.trace();
                Tracer.trace();
                Tracer.trace();
                Tracer.traceAt(0);
                Tracer.trace();
                Tracer.traceAt(0);
                Tracer.traceAt(0);
                Tracer.traceAt(0);
                Tracer.trace();
                Tracer.traceAt(0);
                Tracer.traceAt(0);
                Tracer.traceAt(0);
                Tracer.trace();
                Tracer.trace();
                Tracer.trace();
                Tracer.traceAt(0);
                Tracer.trace();
                Tracer.traceAt(0);
                Tracer.trace();
                Tracer.traceAt(0);
                Tracer.trace();
                Tracer.traceAt(0);
                Tracer.trace();
                Tracer.trace();
                Tracer.traceAt(0);
                Tracer.traceAt(0);
                Tracer.trace();
                Tracer.trace();
                Tracer.traceAt(0);
                Tracer.traceAt(0);
                Tracer.trace();
                Tracer.traceAt(0);
                Tracer.trace();
                Tracer.trace();
                Tracer.traceAt(0);
                Tracer.trace();
                Tracer.traceAt(0);
                Tracer.traceAt(0);
                Tracer.traceAt(0);
                Tracer.trace();
                Tracer.traceAt(0);
                Tracer.traceAt(0);
                Tracer.trace();
                Tracer.traceAt(0);
                Tracer.traceAt(0);
                Tracer.trace();
                Tracer.traceAt(0);
                Tracer.traceAt(0);
                Tracer.traceAt(0);
                Tracer.trace();
                Tracer.traceAt(0);
                Tracer.trace();
                Tracer.traceAt(0);
                Tracer.trace();
                Tracer.traceAt(0);
                Tracer.trace();
                // Rethrows the same Throwable once the catch block's calls finish, so a creation
                // failure still reaches the caller unchanged.
                throw e;
            }
        }
        // Reads the volatile field once into a local and returns that local, so the value returned
        // is exactly the one read here.
        ActivityComponentManager manager = componentManager;
        Tracer.trace();
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.traceAt(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.traceAt(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.traceAt(0);
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.traceAt(0);
        Tracer.traceAt(0);
        Tracer.traceAt(0);
        Tracer.traceAt(0);
        Tracer.traceAt(0);
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.trace();
        Tracer.traceAt(0);
        return manager;
    }

    /**
     * Builds a manager bound to this activity. In this class it is called only from
     * getComponentManager while componentLock is held. It is protected so a subclass can supply a
     * different manager.
     */
    protected ActivityComponentManager createComponentManager() {
        ActivityComponentManager manager = new ActivityComponentManager(this);
        Tracer.traceAt(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.traceAt(0);
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.traceAt(0);
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.traceAt(0);
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.traceAt(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.traceAt(0);
        return manager;
    }

    @Override
    public final Object generatedComponent() {
        // Delegates to the manager, creating the manager first if needed. The result is typed
        // Object, and inject casts it to the injector interface.
        Object component = getComponentManager().generatedComponent();
        Tracer.traceAt(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.traceAt(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.traceAt(0);
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.traceAt(0);
        Tracer.traceAt(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.traceAt(0);
        Tracer.traceAt(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.traceAt(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.traceAt(0);
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.traceAt(0);
        Tracer.traceAt(0);
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.traceAt(0);
        return component;
    }

    /**
     * Runs the generated member injection for this activity on the first call only. The component
     * from generatedComponent must implement BlueToothOpenDoorActivity_GeneratedInjector, and this
     * object must be a BlueToothOpenDoorActivity; otherwise a ClassCastException is thrown, so
     * this base class serves only that activity.
     */
    protected void inject() {
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.traceAt(0);
        if (!injected) {
            // The flag is set before injecting, so a call to inject made during injection returns
            // at once. If injection throws, the flag stays true and a later call does not try
            // again.
            injected = true;
            ((BlueToothOpenDoorActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<BlueToothOpenDoorActivity>unsafeCast(this));
        }
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.traceAt(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.traceAt(0);
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceAt(0);
    }

    /**
     * Wraps the inherited factory in Hilt's activity factory through DefaultViewModelFactories.
     * The inherited factory is passed as the delegate, so view models that Hilt does not handle
     * are still created by it.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.traceAt(0);
        Tracer.traceAt(0);
        Tracer.traceAt(0);
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.trace();
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
