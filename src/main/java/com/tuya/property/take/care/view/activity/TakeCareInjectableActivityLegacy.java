/*
 * Gives an abstract view-binding MVVM activity Hilt injection wired by hand, like its sibling, but
 * the injection target is SmartTakeCareContactsActivity. getComponentManager builds one
 * ActivityComponentManager per instance under double-checked locking; a creation failure is caught
 * and rethrown unchanged. The package-private constructor registers a context-available listener
 * that calls injectActivity. That method casts the generated component to the contacts injector
 * and injects this instance, with the injected flag blocking repeats.
 * getDefaultViewModelProviderFactory puts Hilt's activity factory in front of the superclass
 * factory.
 */
package com.tuya.property.take.care.view.activity;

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

/**
 * Both getComponentManager and generatedComponent are final, so subclasses can change manager
 * creation only by overriding createComponentManager.
 */
public abstract class TakeCareInjectableActivityLegacy<B extends ViewBinding, VM extends CommunityBaseViewModel> extends MvvmBindingActivity<B, VM> implements GeneratedComponentManagerHolder {
    /**
     * The lazily-created component manager for this activity.
     */
    private volatile ActivityComponentManager componentManager;

    /**
     * Creates the component manager.
     */
    protected ActivityComponentManager createComponentManager() {
        // Called only from getComponentManager while it holds componentLock and the field is null.
        // An override that called getComponentManager would re-enter the reentrant lock, find the
        // field still null and recurse until the stack overflows.
        return new ActivityComponentManager(this);
    }

    /**
     * Lock used to guard the component manager.
     */
    private final Object componentLock = new Object();

    /**
     * Returns the generated component held by the component manager.
     */
    @Override
    public final Object generatedComponent() {
        // The first call here goes through getComponentManager and so also creates the manager.
        // The component is kept in a local, so the Tracer calls below cannot change what is
        // returned.
        Object component = getComponentManager().generatedComponent();
        unnamed.Tracer.mark(0);
        unnamed.Tracer.enter();
        unnamed.Tracer.enter();
        unnamed.Tracer.mark(0);
        unnamed.Tracer.mark(0);
        unnamed.Tracer.mark(0);
        unnamed.Tracer.enter();
        unnamed.Tracer.mark(0);
        unnamed.Tracer.mark(0);
        unnamed.Tracer.enter();
        unnamed.Tracer.mark(0);
        unnamed.Tracer.enter();
        unnamed.Tracer.mark(0);
        unnamed.Tracer.mark(0);
        unnamed.Tracer.enter();
        unnamed.Tracer.mark(0);
        unnamed.Tracer.mark(0);
        unnamed.Tracer.enter();
        unnamed.Tracer.mark(0);
        unnamed.Tracer.enter();
        unnamed.Tracer.mark(0);
        unnamed.Tracer.enter();
        unnamed.Tracer.mark(0);
        unnamed.Tracer.enter();
        unnamed.Tracer.enter();
        unnamed.Tracer.mark(0);
        unnamed.Tracer.mark(0);
        unnamed.Tracer.enter();
        unnamed.Tracer.enter();
        unnamed.Tracer.enter();
        unnamed.Tracer.mark(0);
        unnamed.Tracer.enter();
        unnamed.Tracer.mark(0);
        unnamed.Tracer.enter();
        unnamed.Tracer.mark(0);
        unnamed.Tracer.enter();
        unnamed.Tracer.mark(0);
        unnamed.Tracer.mark(0);
        unnamed.Tracer.enter();
        unnamed.Tracer.enter();
        unnamed.Tracer.mark(0);
        unnamed.Tracer.enter();
        unnamed.Tracer.mark(0);
        unnamed.Tracer.enter();
        unnamed.Tracer.enter();
        unnamed.Tracer.mark(0);
        unnamed.Tracer.mark(0);
        unnamed.Tracer.mark(0);
        unnamed.Tracer.enter();
        unnamed.Tracer.enter();
        unnamed.Tracer.mark(0);
        unnamed.Tracer.enter();
        unnamed.Tracer.mark(0);
        unnamed.Tracer.enter();
        unnamed.Tracer.enter();
        unnamed.Tracer.mark(0);
        unnamed.Tracer.enter();
        unnamed.Tracer.mark(0);
        unnamed.Tracer.enter();
        unnamed.Tracer.mark(0);
        unnamed.Tracer.mark(0);
        unnamed.Tracer.mark(0);
        unnamed.Tracer.enter();
        unnamed.Tracer.mark(0);
        unnamed.Tracer.mark(0);
        unnamed.Tracer.enter();
        unnamed.Tracer.mark(0);
        unnamed.Tracer.enter();
        unnamed.Tracer.mark(0);
        unnamed.Tracer.enter();
        unnamed.Tracer.mark(0);
        unnamed.Tracer.mark(0);
        unnamed.Tracer.mark(0);
        unnamed.Tracer.mark(0);
        unnamed.Tracer.enter();
        unnamed.Tracer.enter();
        unnamed.Tracer.mark(0);
        // Returns the component read at the top, unchanged by any of the calls in between.
        return component;
    }

    /**
     * Package-private, so only classes in this package can extend it. Field initializers,
     * including componentLock, run before this body, so the lock exists before anything can reach
     * getComponentManager through the listener.
     */
    TakeCareInjectableActivityLegacy() {
        registerContextListener();
    }

    /**
     * Its initializer runs before the constructor body, so it is false when the listener is
     * registered. It becomes true on the first injectActivity call and is never reset, and it is
     * read and written without componentLock.
     */
    private boolean injected = false;

    /**
     * Injects this activity, at most once.
     */
    protected void injectActivity() {
        unnamed.Tracer.enter();
        unnamed.Tracer.enter();
        unnamed.Tracer.mark(0);
        unnamed.Tracer.mark(0);
        unnamed.Tracer.mark(0);
        unnamed.Tracer.enter();
        unnamed.Tracer.enter();
        unnamed.Tracer.mark(0);
        unnamed.Tracer.enter();
        unnamed.Tracer.mark(0);
        unnamed.Tracer.enter();
        unnamed.Tracer.mark(0);
        unnamed.Tracer.enter();
        unnamed.Tracer.enter();
        unnamed.Tracer.mark(0);
        unnamed.Tracer.enter();
        unnamed.Tracer.enter();
        unnamed.Tracer.mark(0);
        unnamed.Tracer.mark(0);
        unnamed.Tracer.enter();
        unnamed.Tracer.mark(0);
        unnamed.Tracer.enter();
        unnamed.Tracer.mark(0);
        unnamed.Tracer.mark(0);
        unnamed.Tracer.enter();
        unnamed.Tracer.enter();
        unnamed.Tracer.mark(0);
        unnamed.Tracer.mark(0);
        unnamed.Tracer.enter();
        unnamed.Tracer.enter();
        unnamed.Tracer.mark(0);
        unnamed.Tracer.enter();
        unnamed.Tracer.mark(0);
        unnamed.Tracer.enter();
        unnamed.Tracer.mark(0);
        unnamed.Tracer.enter();
        unnamed.Tracer.mark(0);
        unnamed.Tracer.mark(0);
        unnamed.Tracer.enter();
        unnamed.Tracer.enter();
        unnamed.Tracer.mark(0);
        // The flag is set before the injector is called, so repeat calls from the listener or a
        // subclass skip injection.
        if (!injected) {
            // The generated component must implement
            // SmartTakeCareContactsActivity_GeneratedInjector, and this instance must be a
            // SmartTakeCareContactsActivity, because that cast is checked. Any other subclass
            // throws ClassCastException with the flag already true, so no later call will retry.
            injected = true;
            // The generated component implements the activity's injector interface.
            ((SmartTakeCareContactsActivity_GeneratedInjector) generatedComponent())
                    .injectSmartTakeCareContactsActivity((SmartTakeCareContactsActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Runs from the constructor, so the listener exists before the activity's context does, and
     * injection needs no call from a subclass.
     */
    private void registerContextListener() {
        unnamed.Tracer.mark(0);
        unnamed.Tracer.enter();
        unnamed.Tracer.enter();
        unnamed.Tracer.mark(0);
        unnamed.Tracer.enter();
        unnamed.Tracer.mark(0);
        unnamed.Tracer.enter();
        unnamed.Tracer.mark(0);
        unnamed.Tracer.enter();
        unnamed.Tracer.mark(0);
        unnamed.Tracer.enter();
        unnamed.Tracer.mark(0);
        unnamed.Tracer.mark(0);
        unnamed.Tracer.mark(0);
        unnamed.Tracer.mark(0);
        unnamed.Tracer.enter();
        unnamed.Tracer.mark(0);
        unnamed.Tracer.enter();
        unnamed.Tracer.enter();
        unnamed.Tracer.mark(0);
        unnamed.Tracer.enter();
        unnamed.Tracer.mark(0);
        unnamed.Tracer.enter();
        unnamed.Tracer.enter();
        unnamed.Tracer.mark(0);
        unnamed.Tracer.enter();
        unnamed.Tracer.mark(0);
        unnamed.Tracer.enter();
        unnamed.Tracer.mark(0);
        unnamed.Tracer.enter();
        unnamed.Tracer.enter();
        unnamed.Tracer.enter();
        unnamed.Tracer.enter();
        unnamed.Tracer.mark(0);
        unnamed.Tracer.enter();
        unnamed.Tracer.mark(0);
        unnamed.Tracer.mark(0);
        unnamed.Tracer.enter();
        unnamed.Tracer.mark(0);
        unnamed.Tracer.enter();
        unnamed.Tracer.enter();
        unnamed.Tracer.mark(0);
        unnamed.Tracer.enter();
        unnamed.Tracer.mark(0);
        unnamed.Tracer.enter();
        unnamed.Tracer.mark(0);
        unnamed.Tracer.enter();
        unnamed.Tracer.mark(0);
        unnamed.Tracer.enter();
        unnamed.Tracer.mark(0);
        unnamed.Tracer.enter();
        unnamed.Tracer.mark(0);
        unnamed.Tracer.enter();
        unnamed.Tracer.enter();
        unnamed.Tracer.mark(0);
        unnamed.Tracer.enter();
        unnamed.Tracer.enter();
        unnamed.Tracer.mark(0);
        unnamed.Tracer.enter();
        unnamed.Tracer.enter();
        unnamed.Tracer.mark(0);
        unnamed.Tracer.enter();
        unnamed.Tracer.mark(0);
        unnamed.Tracer.enter();
        unnamed.Tracer.mark(0);
        unnamed.Tracer.enter();
        unnamed.Tracer.mark(0);
        unnamed.Tracer.enter();
        unnamed.Tracer.mark(0);
        unnamed.Tracer.enter();
        // All the Tracer calls above run before registration, so the listener is added only after
        // they return, though still during construction.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                unnamed.Tracer.enter();
                unnamed.Tracer.enter();
                unnamed.Tracer.enter();
                unnamed.Tracer.mark(0);
                unnamed.Tracer.mark(0);
                unnamed.Tracer.enter();
                unnamed.Tracer.enter();
                unnamed.Tracer.mark(0);
                unnamed.Tracer.mark(0);
                unnamed.Tracer.enter();
                unnamed.Tracer.enter();
                unnamed.Tracer.mark(0);
                unnamed.Tracer.mark(0);
                unnamed.Tracer.mark(0);
                unnamed.Tracer.enter();
                unnamed.Tracer.mark(0);
                unnamed.Tracer.mark(0);
                unnamed.Tracer.enter();
                unnamed.Tracer.mark(0);
                unnamed.Tracer.enter();
                unnamed.Tracer.enter();
                unnamed.Tracer.mark(0);
                unnamed.Tracer.mark(0);
                unnamed.Tracer.enter();
                unnamed.Tracer.mark(0);
                unnamed.Tracer.enter();
                unnamed.Tracer.enter();
                unnamed.Tracer.enter();
                unnamed.Tracer.mark(0);
                unnamed.Tracer.mark(0);
                unnamed.Tracer.enter();
                unnamed.Tracer.enter();
                unnamed.Tracer.enter();
                unnamed.Tracer.mark(0);
                unnamed.Tracer.enter();
                unnamed.Tracer.mark(0);
                unnamed.Tracer.enter();
                unnamed.Tracer.enter();
                unnamed.Tracer.mark(0);
                unnamed.Tracer.enter();
                unnamed.Tracer.enter();
                unnamed.Tracer.mark(0);
                unnamed.Tracer.mark(0);
                unnamed.Tracer.enter();
                unnamed.Tracer.mark(0);
                unnamed.Tracer.enter();
                unnamed.Tracer.mark(0);
                unnamed.Tracer.mark(0);
                unnamed.Tracer.enter();
                unnamed.Tracer.mark(0);
                unnamed.Tracer.enter();
                unnamed.Tracer.mark(0);
                unnamed.Tracer.enter();
                unnamed.Tracer.mark(0);
                unnamed.Tracer.enter();
                unnamed.Tracer.enter();
                unnamed.Tracer.mark(0);
                unnamed.Tracer.enter();
                unnamed.Tracer.mark(0);
                unnamed.Tracer.mark(0);
                unnamed.Tracer.enter();
                unnamed.Tracer.enter();
                unnamed.Tracer.enter();
                unnamed.Tracer.enter();
                unnamed.Tracer.mark(0);
                unnamed.Tracer.enter();
                unnamed.Tracer.enter();
                unnamed.Tracer.mark(0);
                unnamed.Tracer.enter();
                unnamed.Tracer.enter();
                unnamed.Tracer.enter();
                unnamed.Tracer.mark(0);
                unnamed.Tracer.enter();
                unnamed.Tracer.enter();
                unnamed.Tracer.mark(0);
                unnamed.Tracer.mark(0);
                unnamed.Tracer.mark(0);
                unnamed.Tracer.enter();
                unnamed.Tracer.mark(0);
                unnamed.Tracer.enter();
                unnamed.Tracer.mark(0);
                unnamed.Tracer.enter();
                // The callback's last action is injection, through
                // TakeCareInjectableActivityLegacy.this, so injected members are set only once a
                // context is available and not while the constructor runs.
                TakeCareInjectableActivityLegacy.this.injectActivity();
            }
        });
    }

    /**
     * Double-checked locking on a volatile field: the unlocked read skips the lock once a manager
     * exists. The check inside the lock stops two threads that both read null from each building
     * one, so every caller gets the same manager.
     */
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            // The try covers the whole locked block, so a failure in createComponentManager
            // reaches the catch after the lock has been released.
            try {
                synchronized (componentLock) {
                    if (componentManager == null) {
                        // On success this is the only assignment, and nothing in this class clears
                        // it, so one manager serves the instance from then on.
                        componentManager = createComponentManager();
                    }
                }
            } catch (Throwable e) {
                // Catching Throwable and rethrowing the same e passes any failure to the caller
                // unchanged. Java's precise rethrow lets this compile without a throws clause,
                // since createComponentManager declares no checked exceptions.
                unnamed.Tracer.mark(0);
                unnamed.Tracer.enter();
                unnamed.Tracer.enter();
                unnamed.Tracer.mark(0);
                unnamed.Tracer.enter();
                unnamed.Tracer.mark(0);
                unnamed.Tracer.enter();
                unnamed.Tracer.mark(0);
                unnamed.Tracer.enter();
                unnamed.Tracer.mark(0);
                unnamed.Tracer.enter();
                unnamed.Tracer.mark(0);
                unnamed.Tracer.enter();
                unnamed.Tracer.enter();
                unnamed.Tracer.mark(0);
                unnamed.Tracer.enter();
                unnamed.Tracer.mark(0);
                unnamed.Tracer.enter();
                unnamed.Tracer.mark(0);
                unnamed.Tracer.enter();
                unnamed.Tracer.enter();
                unnamed.Tracer.mark(0);
                unnamed.Tracer.enter();
                unnamed.Tracer.mark(0);
                unnamed.Tracer.mark(0);
                unnamed.Tracer.enter();
                unnamed.Tracer.mark(0);
                unnamed.Tracer.enter();
                unnamed.Tracer.mark(0);
                unnamed.Tracer.enter();
                unnamed.Tracer.mark(0);
                unnamed.Tracer.enter();
                unnamed.Tracer.enter();
                unnamed.Tracer.mark(0);
                unnamed.Tracer.enter();
                unnamed.Tracer.mark(0);
                unnamed.Tracer.mark(0);
                unnamed.Tracer.enter();
                unnamed.Tracer.mark(0);
                unnamed.Tracer.enter();
                // Nothing was assigned before the failure, so componentManager is still null and
                // the next call tries creation again.
                throw e;
            }
        }
        // The volatile field is read once into a local, so the value returned is fixed here and
        // not read again after the Tracer calls.
        ActivityComponentManager manager = componentManager;
        unnamed.Tracer.enter();
        unnamed.Tracer.enter();
        unnamed.Tracer.mark(0);
        unnamed.Tracer.enter();
        unnamed.Tracer.enter();
        unnamed.Tracer.mark(0);
        unnamed.Tracer.enter();
        unnamed.Tracer.mark(0);
        unnamed.Tracer.mark(0);
        unnamed.Tracer.enter();
        unnamed.Tracer.mark(0);
        unnamed.Tracer.mark(0);
        unnamed.Tracer.enter();
        unnamed.Tracer.mark(0);
        unnamed.Tracer.mark(0);
        unnamed.Tracer.enter();
        unnamed.Tracer.enter();
        unnamed.Tracer.mark(0);
        unnamed.Tracer.enter();
        unnamed.Tracer.enter();
        unnamed.Tracer.mark(0);
        unnamed.Tracer.mark(0);
        unnamed.Tracer.enter();
        unnamed.Tracer.mark(0);
        unnamed.Tracer.mark(0);
        unnamed.Tracer.enter();
        unnamed.Tracer.mark(0);
        unnamed.Tracer.mark(0);
        unnamed.Tracer.enter();
        unnamed.Tracer.mark(0);
        unnamed.Tracer.enter();
        unnamed.Tracer.mark(0);
        unnamed.Tracer.mark(0);
        unnamed.Tracer.enter();
        unnamed.Tracer.mark(0);
        unnamed.Tracer.enter();
        unnamed.Tracer.mark(0);
        unnamed.Tracer.enter();
        unnamed.Tracer.enter();
        unnamed.Tracer.mark(0);
        unnamed.Tracer.enter();
        unnamed.Tracer.mark(0);
        unnamed.Tracer.enter();
        unnamed.Tracer.mark(0);
        unnamed.Tracer.enter();
        unnamed.Tracer.mark(0);
        unnamed.Tracer.mark(0);
        unnamed.Tracer.enter();
        unnamed.Tracer.enter();
        unnamed.Tracer.mark(0);
        unnamed.Tracer.enter();
        unnamed.Tracer.enter();
        unnamed.Tracer.mark(0);
        unnamed.Tracer.mark(0);
        unnamed.Tracer.mark(0);
        unnamed.Tracer.enter();
        unnamed.Tracer.enter();
        unnamed.Tracer.mark(0);
        unnamed.Tracer.mark(0);
        unnamed.Tracer.mark(0);
        unnamed.Tracer.enter();
        unnamed.Tracer.mark(0);
        unnamed.Tracer.mark(0);
        unnamed.Tracer.mark(0);
        unnamed.Tracer.enter();
        unnamed.Tracer.enter();
        unnamed.Tracer.mark(0);
        unnamed.Tracer.mark(0);
        unnamed.Tracer.enter();
        unnamed.Tracer.enter();
        unnamed.Tracer.mark(0);
        unnamed.Tracer.mark(0);
        unnamed.Tracer.mark(0);
        unnamed.Tracer.enter();
        // The local was read after the null checks, so it holds the manager created above or the
        // one another thread stored first.
        return manager;
    }

    /**
     * Puts Hilt's activity factory in front of the superclass factory, so view models are
     * requested through the same activity component.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        unnamed.Tracer.enter();
        unnamed.Tracer.mark(0);
        // The superclass factory is passed in as the fallback that Hilt's factory wraps. The call
        // runs on every request, and no reference to the result is stored here.
        ViewModelProvider.Factory factory = DefaultViewModelFactories
                .getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        unnamed.Tracer.enter();
        unnamed.Tracer.mark(0);
        unnamed.Tracer.mark(0);
        unnamed.Tracer.enter();
        unnamed.Tracer.mark(0);
        unnamed.Tracer.mark(0);
        unnamed.Tracer.mark(0);
        unnamed.Tracer.enter();
        unnamed.Tracer.mark(0);
        unnamed.Tracer.enter();
        unnamed.Tracer.mark(0);
        unnamed.Tracer.enter();
        unnamed.Tracer.enter();
        unnamed.Tracer.mark(0);
        unnamed.Tracer.mark(0);
        unnamed.Tracer.enter();
        unnamed.Tracer.mark(0);
        unnamed.Tracer.mark(0);
        unnamed.Tracer.enter();
        // factory is a local assigned once, so the Tracer calls above leave the returned wrapper
        // unchanged.
        return factory;
    }
}
