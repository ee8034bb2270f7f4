/*
 * Gives an abstract view-binding MVVM activity Hilt injection wired by hand. The first call to
 * getComponentManager or generatedComponent builds one ActivityComponentManager per instance under
 * double-checked locking, and generatedComponent passes on that manager's component. The
 * package-private constructor registers a context-available listener, and when it fires it calls
 * injectActivity, which casts the component to the SmartTakeCareAlarmingHouseActivity injector and
 * injects this instance, with the injected flag blocking repeats.
 * getDefaultViewModelProviderFactory puts Hilt's activity factory in front of the superclass
 * factory. The order of events is construction, then context availability, then injection, and the
 * manager is built lazily along that path.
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
 * Implementing GeneratedComponentManagerHolder requires both getComponentManager and
 * generatedComponent, and both are final here, so subclasses can change how the manager is made
 * only by overriding createComponentManager.
 */
public abstract class TakeCareInjectableActivity<B extends ViewBinding, VM extends CommunityBaseViewModel> extends MvvmBindingActivity<B, VM> implements GeneratedComponentManagerHolder {
    /**
     * The lazily-created component manager for this activity.
     */
    private volatile ActivityComponentManager componentManager;

    /**
     * Creates the component manager.
     */
    protected ActivityComponentManager createComponentManager() {
        // getComponentManager calls this while holding componentLock, and only when the field is
        // still null. An override must not call getComponentManager itself: the lock is reentrant
        // and the field is still null, so the call would recurse until the stack overflows.
        unnamed.Tracer.mark(0);
        unnamed.Tracer.enter();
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
        unnamed.Tracer.enter();
        unnamed.Tracer.mark(0);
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
        unnamed.Tracer.mark(0);
        unnamed.Tracer.enter();
        unnamed.Tracer.enter();
        unnamed.Tracer.mark(0);
        unnamed.Tracer.mark(0);
        unnamed.Tracer.enter();
        unnamed.Tracer.enter();
        unnamed.Tracer.enter();
        unnamed.Tracer.enter();
        unnamed.Tracer.mark(0);
        unnamed.Tracer.mark(0);
        unnamed.Tracer.enter();
        // The new manager is tied to this activity instance, and it is the source of the object
        // that generatedComponent returns and injectActivity casts.
        return new ActivityComponentManager(this);
    }

    /**
     * Double-checked locking: the first read of the volatile field skips the lock once a manager
     * exists. The second check inside the lock stops two threads that both read null from each
     * building a manager, so every caller gets the same instance.
     */
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // If createComponentManager throws, nothing is assigned and the field stays
                    // null, so the next call tries again from the start.
                    componentManager = createComponentManager();
                }
            }
        }
        // The field is assigned only inside the lock and never cleared in this class, so this read
        // returns the manager built above or the one another thread stored first.
        return componentManager;
    }

    /**
     * Lock used to guard the component manager.
     */
    private final Object componentLock = new Object();

    /**
     * Starts false through its initializer, becomes true on the first injectActivity call and is
     * never reset, so later calls skip injection. It is a plain field, read and written without
     * componentLock.
     */
    private boolean injected = false;

    /**
     * Returns the generated component held by the component manager.
     */
    @Override
    public final Object generatedComponent() {
        // Going through getComponentManager means the first call here also creates the manager, so
        // callers need not create it beforehand.
        Object component = getComponentManager().generatedComponent();
        // The component is held in a local, so the Tracer call that follows cannot change the
        // value returned.
        unnamed.Tracer.mark(0);
        return component;
    }

    /**
     * Package-private, so only classes in this package can extend it. Registering in the
     * constructor puts the listener in place before the context exists, so injection starts
     * without any subclass calling injectActivity.
     */
    TakeCareInjectableActivity() {
        // Java runs instance field initializers, including componentLock and injected = false,
        // before the constructor body, so both are set before the listener is registered.
        registerContextListener();
    }

    private void registerContextListener() {
        // The anonymous listener keeps a reference to this activity through
        // TakeCareInjectableActivity.this, and that is how it reaches injectActivity.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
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
                unnamed.Tracer.mark(0);
                unnamed.Tracer.enter();
                unnamed.Tracer.mark(0);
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
                unnamed.Tracer.enter();
                unnamed.Tracer.enter();
                unnamed.Tracer.mark(0);
                unnamed.Tracer.mark(0);
                unnamed.Tracer.enter();
                unnamed.Tracer.enter();
                unnamed.Tracer.mark(0);
                unnamed.Tracer.enter();
                unnamed.Tracer.mark(0);
                unnamed.Tracer.mark(0);
                unnamed.Tracer.mark(0);
                unnamed.Tracer.enter();
                unnamed.Tracer.mark(0);
                unnamed.Tracer.enter();
                unnamed.Tracer.enter();
                unnamed.Tracer.enter();
                unnamed.Tracer.mark(0);
                // Injection runs inside the callback, not while the constructor runs, so injected
                // members are set only after a context is available, and code that reads them must
                // run after this point.
                TakeCareInjectableActivity.this.injectActivity();
                unnamed.Tracer.enter();
                unnamed.Tracer.enter();
                unnamed.Tracer.mark(0);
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
                unnamed.Tracer.enter();
                unnamed.Tracer.mark(0);
                unnamed.Tracer.enter();
                unnamed.Tracer.enter();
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
                unnamed.Tracer.mark(0);
                unnamed.Tracer.enter();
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
                unnamed.Tracer.mark(0);
                unnamed.Tracer.mark(0);
                unnamed.Tracer.mark(0);
                unnamed.Tracer.enter();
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
                unnamed.Tracer.enter();
                unnamed.Tracer.mark(0);
                unnamed.Tracer.enter();
                unnamed.Tracer.mark(0);
                unnamed.Tracer.enter();
                unnamed.Tracer.mark(0);
                unnamed.Tracer.mark(0);
                unnamed.Tracer.enter();
                unnamed.Tracer.mark(0);
            }
        });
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
        unnamed.Tracer.enter();
        unnamed.Tracer.mark(0);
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
        unnamed.Tracer.mark(0);
    }

    /**
     * Injects this activity, at most once.
     */
    protected void injectActivity() {
        unnamed.Tracer.mark(0);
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
        unnamed.Tracer.enter();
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
        // The flag is checked and set before the injector is called, so a second call from the
        // listener or from a subclass does nothing.
        if (!injected) {
            // The component must implement SmartTakeCareAlarmingHouseActivity_GeneratedInjector,
            // and this instance must be a SmartTakeCareAlarmingHouseActivity, because that cast is
            // checked. Any other subclass fails with ClassCastException after the flag has already
            // turned true, so a later call will not retry.
            injected = true;
            // The generated component implements the activity's injector interface.
            ((SmartTakeCareAlarmingHouseActivity_GeneratedInjector) generatedComponent())
                    .injectSmartTakeCareAlarmingHouseActivity((SmartTakeCareAlarmingHouseActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Wraps the default factory with Hilt's activity view model factory.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the fallback that Hilt's activity factory wraps.
        // The call runs again on every request, and this class stores no reference to the result.
        ViewModelProvider.Factory factory = DefaultViewModelFactories
                .getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        unnamed.Tracer.mark(0);
        unnamed.Tracer.enter();
        unnamed.Tracer.mark(0);
        unnamed.Tracer.mark(0);
        unnamed.Tracer.mark(0);
        unnamed.Tracer.enter();
        unnamed.Tracer.mark(0);
        unnamed.Tracer.mark(0);
        unnamed.Tracer.enter();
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
        unnamed.Tracer.mark(0);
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
        unnamed.Tracer.enter();
        unnamed.Tracer.mark(0);
        unnamed.Tracer.enter();
        unnamed.Tracer.enter();
        unnamed.Tracer.mark(0);
        unnamed.Tracer.enter();
        unnamed.Tracer.mark(0);
        unnamed.Tracer.mark(0);
        // factory is a local assigned once, so the caller gets exactly the wrapper returned by
        // getActivityFactory.
        return factory;
    }
}
