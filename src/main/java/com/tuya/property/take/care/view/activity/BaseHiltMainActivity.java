/*
 * Provides Hilt field injection and Hilt's view-model factory to an MVVM binding activity whose
 * concrete type is SmartTakeCareMainActivity. The constructor registers a context-available
 * listener, and that listener calls injectMembers. injectMembers gets the activity component from
 * generatedComponent, which reads it from the manager that getActivityComponentManager creates
 * once under a lock and then caches. The injected flag keeps the generated injector from running
 * more than once per instance. getDefaultViewModelProviderFactory works on its own path: it wraps
 * the superclass factory so that view models requested through this activity go through Hilt's
 * factory first.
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

import unnamed.Tracer;

/**
 * Generic over the binding type B and the view model type VM, so the concrete activity fixes both.
 * Implementing GeneratedComponentManagerHolder lets code that holds only the activity reach its
 * component through generatedComponent.
 */
public abstract class BaseHiltMainActivity<B extends ViewBinding, VM extends CommunityBaseViewModel> extends MvvmBindingActivity<B, VM> implements GeneratedComponentManagerHolder {
    /**
     * Created lazily, then reused for the life of the activity. It is volatile so that a thread
     * seeing a non-null value also sees a fully built manager, which the unlocked first check in
     * getActivityComponentManager depends on.
     */
    private volatile ActivityComponentManager componentManager;
    /**
     * A private monitor used only by getActivityComponentManager, so outside code that
     * synchronizes on the activity itself cannot hold up manager creation.
     */
    private final Object componentLock = new Object();
    /**
     * Becomes true on the first injection and is never reset. A repeated context-available
     * callback, or a direct call from a subclass, therefore finds it set and skips the injector.
     */
    private boolean injected = false;

    /**
     * Protected, so a subclass may call or override it, but an override that drops the flag check
     * would inject more than once. The injector call depends on the concrete type: the component
     * is cast to the generated injector interface and this activity to SmartTakeCareMainActivity,
     * so a subclass of any other class fails here with ClassCastException.
     */
    protected void injectMembers() {
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        // Members are injected only on the first call
        if (!injected) {
            // The flag is set before the injector runs. If injection throws, a later call still
            // skips injection rather than retrying it.
            injected = true;
            ((SmartTakeCareMainActivity_GeneratedInjector) generatedComponent()).injectSmartTakeCareMainActivity((SmartTakeCareMainActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Package-private, so only classes in this package can extend it. Registering in the
     * constructor gives every subclass injection without any onCreate override.
     */
    BaseHiltMainActivity() {
        // Only registers the listener. Nothing is injected yet, because at construction the
        // activity is not attached and has no application to build a component from.
        initContextListener();
    }

    /**
     * Relies on ComponentActivity's context-aware hook, which dispatches from
     * ComponentActivity.onCreate. Injected fields are therefore set by the time a subclass's code
     * after super.onCreate runs.
     */
    private void initContextListener() {
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.mark();
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // The context argument is not used; the callback only marks the point at which the
                // activity is attached and injection can start.
                injectMembers();
            }
        });
    }
    /**
     * Returns the generated component manager.
     */
    public final ActivityComponentManager getActivityComponentManager() {
        // Unlocked fast path: once the manager exists, every later call returns it without taking
        // the lock.
        if (componentManager == null) {
            synchronized (componentLock) {
                // Second check under the lock. If threads A and B both pass the outer check, A
                // creates and stores the manager, and B then sees a non-null value and skips
                // creation, so createComponentManager runs once.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        // Once created, the same instance is returned on every call.
        return componentManager;
    }
    /**
     * Creates the component manager; called once from {@link #getActivityComponentManager()}.
     */
    protected ActivityComponentManager createComponentManager() {
        // Passing this activity ties the manager, and the component it builds, to this one
        // activity instance.
        ActivityComponentManager manager = new ActivityComponentManager(this);
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        // Only getActivityComponentManager stores this result. Calling this method directly yields
        // a separate manager that is not cached.
        return manager;
    }

    @Override
    public final Object generatedComponent() {
        // Every call goes through the one cached manager, so injectMembers and any other caller
        // get the component held by that same manager.
        Object object = getActivityComponentManager().generatedComponent();
        return object;
    }

    /**
     * Wraps the superclass factory rather than replacing it. Hilt's factory creates the view
     * models it knows about and passes every other request to the wrapped default.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        // The superclass factory is fetched on each call and passed in as the fallback delegate,
        // so a factory overridden higher in the hierarchy still serves the requests that Hilt does
        // not handle.
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(
            this, super.getDefaultViewModelProviderFactory());
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        // ViewModelProvider built with this activity as owner uses this returned factory as its
        // default.
        return factory;
    }
}
