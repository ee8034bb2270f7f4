/*
 * Gives an MVVM binding activity whose concrete type is SmartTakeCareSearchActivity Hilt field
 * injection and Hilt's view-model factory. Construction registers a context-available listener.
 * When the activity is attached, that listener calls injectMembers, which casts the activity
 * component to the search activity's generated injector and injects this instance. The component
 * comes from generatedComponent, which asks the manager created once by
 * getActivityComponentManager under a private lock. The injected flag limits injection to one run
 * per instance, and getDefaultViewModelProviderFactory layers Hilt's factory over the one the
 * superclass supplies.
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
 * Leaves the binding type B and view model type VM to the concrete activity. The
 * GeneratedComponentManagerHolder interface is what allows generatedComponent to be called on this
 * instance from outside.
 */
public abstract class BaseHiltSearchActivity<B extends ViewBinding, VM extends CommunityBaseViewModel> extends MvvmBindingActivity<B, VM> implements GeneratedComponentManagerHolder {
    /**
     * Null until the first call to getActivityComponentManager, then fixed. The volatile write
     * publishes the finished manager to other threads that read it without the lock.
     */
    private volatile ActivityComponentManager componentManager;
    /**
     * Dedicated lock object, separate from the activity, used only while the manager is first
     * created.
     */
    private final Object componentLock = new Object();
    /**
     * Records whether the injector has already run for this instance. It is only ever changed from
     * false to true.
     */
    private boolean injected = false;

    /**
     * Runs once the activity has a context, either from the listener registered in the constructor
     * or from a subclass call. Both casts below are fixed to the search activity: if the component
     * does not implement SmartTakeCareSearchActivity_GeneratedInjector, or this instance is not a
     * SmartTakeCareSearchActivity, the call throws ClassCastException.
     */
    protected void injectMembers() {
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
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.markLevel(0);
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
        // Members are injected only on the first call
        if (!injected) {
            // The flag is set before the injector is invoked. A second call, even one made after a
            // failed injection, skips straight past the block.
            injected = true;
            ((SmartTakeCareSearchActivity_GeneratedInjector) generatedComponent()).injectSmartTakeCareSearchActivity((SmartTakeCareSearchActivity) UnsafeCasts.unsafeCast(this));
        }
        // The remaining statements run on every call, whether or not injection happened on this
        // one.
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
        Tracer.markLevel(0);
        Tracer.mark();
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
        Tracer.mark();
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
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.mark();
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
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
    }

    /**
     * Package-private constructor, so subclasses must live in this package. The listener is
     * registered before any subclass constructor body runs.
     */
    BaseHiltSearchActivity() {
        // Injection cannot happen here, because the activity is not yet attached to its
        // application; the listener defers it until the activity is attached.
        initContextListener();
    }

    /**
     * Adds one listener per instance through ComponentActivity's context-aware support.
     * ComponentActivity.onCreate dispatches it, so fields are injected before a subclass's code
     * after super.onCreate.
     */
    private void initContextListener() {
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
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
        Tracer.markLevel(0);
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
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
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
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // The context passed in is ignored; the callback exists only to trigger injection
                // at the right moment.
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
                Tracer.mark();
                Tracer.markLevel(0);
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
                Tracer.mark();
                Tracer.markLevel(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.markLevel(0);
                Tracer.mark();
                Tracer.markLevel(0);
                // Hands off to injectMembers, whose flag keeps a second dispatch from injecting
                // again.
                injectMembers();
            }
        });
        // These statements run once, when the listener is registered during construction, not when
        // the context becomes available.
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
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.mark();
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
        Tracer.mark();
    }
    /**
     * Returns the generated component manager.
     */
    public final ActivityComponentManager getActivityComponentManager() {
        // Fast path without locking: once the manager is set, readers return it immediately.
        if (componentManager == null) {
            synchronized (componentLock) {
                // Rechecked while holding the lock so that two threads racing past the first check
                // do not both create a manager; the later thread finds the field set and reuses
                // it.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        // The same manager is returned on every call after the first.
        return componentManager;
    }
    /**
     * Creates the component manager; called once from {@link #getActivityComponentManager()}.
     */
    protected ActivityComponentManager createComponentManager() {
        // The manager keeps a reference to this activity, so the component it builds belongs to
        // this instance alone.
        ActivityComponentManager manager = new ActivityComponentManager(this);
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
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.mark();
        // The caller stores this result. A direct call from elsewhere returns a fresh manager that
        // getActivityComponentManager never sees.
        return manager;
    }

    /**
     * Final, so subclasses cannot redirect where the component comes from. injectMembers relies on
     * this when it casts the result to the generated injector.
     */
    @Override
    public final Object generatedComponent() {
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.markLevel(0);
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
        Tracer.mark();
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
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
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        // Goes through getActivityComponentManager, so the first call here also creates the
        // manager if injection has not done so already.
        Object object = getActivityComponentManager().generatedComponent();
        Tracer.markLevel(0);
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
        // The caller receives the component typed as Object and must cast it to the interface it
        // needs, as injectMembers does with the search injector.
        return object;
    }

    /**
     * Overrides the activity's default factory, so any ViewModelProvider that takes this activity
     * as owner without an explicit factory uses the Hilt-wrapped one.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory becomes the delegate: Hilt's factory builds the view models it
        // knows about and forwards all other requests to it, so plain view models still work.
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(
            this, super.getDefaultViewModelProviderFactory());
        // Returned to the caller without being stored; each call builds the wrapper again from the
        // current superclass factory.
        return factory;
    }
}
