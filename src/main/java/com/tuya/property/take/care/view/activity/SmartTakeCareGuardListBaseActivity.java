/*
 * Base activity for view-binding MVVM screens that connects Hilt member injection to the
 * lifecycle, injecting this instance as a SmartTakeCareGuardListActivity. The constructor
 * registers a context-available listener whose first step is injectActivity, which fetches the
 * injector through generatedComponent at most once per instance. getComponentManager builds the
 * ActivityComponentManager lazily with double-checked locking over componentManager and lock. It
 * rethrows any creation failure and leaves the field null, so a later call retries.
 * getDefaultViewModelProviderFactory wraps the superclass factory with Hilt's
 * DefaultViewModelFactories. The package-private constructor limits subclasses to this package.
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

public abstract class SmartTakeCareGuardListBaseActivity<B extends ViewBinding, VM extends CommunityBaseViewModel> extends
    MvvmBindingActivity<B, VM> implements
    GeneratedComponentManagerHolder {
  /**
   * Only classes in the same package can call this constructor. Field initializers for lock and
   * injected run right after super() returns, so both are set before registerContextListener
   * installs the listener.
   */
  SmartTakeCareGuardListBaseActivity() {
    super();
    registerContextListener();
  }

  private void registerContextListener() {
    // Registration only. The callback body runs later, when the activity's context becomes
    // available, which for an androidx ComponentActivity happens during onCreate.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // Injection comes first in the callback, so everything after it in this method already
        // sees injected members. A subclass override of injectActivity is what runs here, through
        // virtual dispatch.
        injectActivity();
        Tracer.tick();
        Tracer.tick();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.record(0);
        Tracer.tick();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.tick();
        Tracer.record(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.tick();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.tick();
        Tracer.record(0);
        Tracer.tick();
        Tracer.record(0);
        Tracer.tick();
        Tracer.record(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.tick();
        Tracer.record(0);
        Tracer.tick();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.tick();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.tick();
        Tracer.record(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.record(0);
        Tracer.tick();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.record(0);
        Tracer.tick();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.tick();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.tick();
        Tracer.record(0);
        Tracer.tick();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.tick();
        Tracer.record(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.record(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.tick();
      }
    });
    // This runs immediately in the constructor, right after the listener is added, and not when
    // the context becomes available. Only the anonymous listener's body is deferred.
    Tracer.record(0);
    Tracer.tick();
    Tracer.tick();
    Tracer.record(0);
    Tracer.tick();
    Tracer.record(0);
    Tracer.tick();
    Tracer.record(0);
    Tracer.record(0);
    Tracer.tick();
    Tracer.record(0);
    Tracer.tick();
    Tracer.record(0);
    Tracer.tick();
    Tracer.record(0);
    Tracer.tick();
    Tracer.record(0);
    Tracer.tick();
    Tracer.record(0);
    Tracer.tick();
    Tracer.tick();
    Tracer.record(0);
  }

  /**
   * Once creation has succeeded, every call on this instance returns the same manager. Until then,
   * each call that sees null tries to create it.
   */
  public final ActivityComponentManager getComponentManager() {
    Tracer.tick();
    Tracer.record(0);
    Tracer.tick();
    Tracer.record(0);
    Tracer.record(0);
    Tracer.record(0);
    Tracer.tick();
    Tracer.tick();
    Tracer.record(0);
    Tracer.tick();
    Tracer.record(0);
    Tracer.record(0);
    Tracer.record(0);
    Tracer.tick();
    Tracer.tick();
    Tracer.record(0);
    Tracer.tick();
    Tracer.record(0);
    Tracer.record(0);
    Tracer.tick();
    Tracer.tick();
    Tracer.record(0);
    Tracer.record(0);
    Tracer.tick();
    Tracer.tick();
    Tracer.tick();
    Tracer.record(0);
    Tracer.tick();
    Tracer.tick();
    Tracer.record(0);
    Tracer.record(0);
    Tracer.tick();
    Tracer.tick();
    Tracer.tick();
    Tracer.record(0);
    Tracer.record(0);
    Tracer.tick();
    Tracer.tick();
    Tracer.tick();
    Tracer.record(0);
    Tracer.tick();
    Tracer.tick();
    Tracer.tick();
    Tracer.tick();
    Tracer.record(0);
    Tracer.tick();
    Tracer.record(0);
    Tracer.record(0);
    Tracer.tick();
    Tracer.record(0);
    Tracer.tick();
    Tracer.record(0);
    Tracer.record(0);
    Tracer.tick();
    Tracer.record(0);
    Tracer.tick();
    Tracer.record(0);
    Tracer.tick();
    Tracer.record(0);
    Tracer.tick();
    Tracer.record(0);
    Tracer.tick();
    Tracer.tick();
    Tracer.record(0);
    Tracer.record(0);
    Tracer.tick();
    Tracer.record(0);
    Tracer.tick();
    Tracer.record(0);
    Tracer.tick();
    Tracer.tick();
    Tracer.tick();
    Tracer.record(0);
    Tracer.tick();
    Tracer.record(0);
    Tracer.tick();
    Tracer.tick();
    Tracer.record(0);
    Tracer.record(0);
    // The unsynchronized null check lets calls skip the lock once the manager exists. The second
    // check inside the lock stops two threads that both saw null from each building a manager.
    // Because the field is volatile, a thread that reads a non-null value also sees a fully
    // constructed manager.
    if (componentManager == null) {
      // The try encloses the whole synchronized block, so the monitor is released before the catch
      // runs. createComponentManager declares no checked exceptions, so rethrowing the caught
      // Throwable compiles without a throws clause. Callers then see the original exception type
      // unchanged.
      try {
        synchronized (lock) {
          if (componentManager == null) {
            // Assignment happens only after createComponentManager returns. On failure
            // componentManager is still null, so the next call goes through the lock and tries
            // again.
            componentManager = createComponentManager();
          }
        }
      } catch (Throwable e) {
        // runs after the lock is released, then rethrows the original failure
        Tracer.record(0);
        Tracer.tick();
        Tracer.record(0);
        Tracer.tick();
        Tracer.record(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.record(0);
        Tracer.tick();
        Tracer.record(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.record(0);
        Tracer.tick();
        Tracer.record(0);
        Tracer.tick();
        Tracer.record(0);
        Tracer.tick();
        Tracer.record(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.record(0);
        Tracer.tick();
        Tracer.record(0);
        Tracer.tick();
        Tracer.record(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.tick();
        Tracer.record(0);
        Tracer.tick();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.tick();
        Tracer.record(0);
        Tracer.tick();
        Tracer.record(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.record(0);
        Tracer.tick();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.tick();
        Tracer.record(0);
        Tracer.tick();
        Tracer.record(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.record(0);
        Tracer.tick();
        Tracer.record(0);
        Tracer.tick();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.tick();
        Tracer.record(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.record(0);
        throw e;
      }
    }
    // The field is non-null here. Either it was already set, this thread just set it, or another
    // thread set it before this thread took the lock. The failure path has already left by
    // rethrowing.
    ActivityComponentManager manager = componentManager;
    Tracer.tick();
    Tracer.record(0);
    Tracer.record(0);
    Tracer.tick();
    Tracer.record(0);
    Tracer.tick();
    Tracer.record(0);
    Tracer.tick();
    Tracer.record(0);
    Tracer.tick();
    Tracer.tick();
    Tracer.record(0);
    Tracer.tick();
    Tracer.record(0);
    Tracer.record(0);
    Tracer.tick();
    Tracer.tick();
    Tracer.record(0);
    Tracer.record(0);
    Tracer.record(0);
    Tracer.tick();
    Tracer.record(0);
    Tracer.record(0);
    Tracer.tick();
    Tracer.tick();
    Tracer.record(0);
    Tracer.tick();
    Tracer.record(0);
    Tracer.tick();
    Tracer.record(0);
    Tracer.record(0);
    Tracer.tick();
    Tracer.tick();
    Tracer.record(0);
    Tracer.tick();
    return manager;
  }

  /**
   * Returns a new manager bound to this activity. getComponentManager calls it only under lock
   * while componentManager is null, so when it completes normally it runs once per instance.
   */
  protected ActivityComponentManager createComponentManager() {
    ActivityComponentManager manager = new ActivityComponentManager(this);
    Tracer.tick();
    Tracer.record(0);
    Tracer.tick();
    Tracer.record(0);
    Tracer.tick();
    Tracer.record(0);
    Tracer.tick();
    Tracer.tick();
    Tracer.tick();
    Tracer.tick();
    Tracer.record(0);
    Tracer.record(0);
    Tracer.tick();
    Tracer.record(0);
    Tracer.tick();
    Tracer.tick();
    Tracer.record(0);
    Tracer.record(0);
    Tracer.tick();
    Tracer.tick();
    Tracer.record(0);
    Tracer.record(0);
    Tracer.tick();
    Tracer.record(0);
    Tracer.tick();
    Tracer.tick();
    Tracer.record(0);
    Tracer.record(0);
    Tracer.record(0);
    Tracer.record(0);
    Tracer.record(0);
    Tracer.tick();
    Tracer.record(0);
    Tracer.record(0);
    Tracer.tick();
    Tracer.record(0);
    Tracer.tick();
    Tracer.record(0);
    Tracer.tick();
    Tracer.record(0);
    Tracer.tick();
    Tracer.tick();
    Tracer.tick();
    Tracer.record(0);
    Tracer.tick();
    Tracer.record(0);
    return manager;
   }

  /**
   * Going through getComponentManager means the first call also creates the manager.
   * injectActivity relies on the result implementing
   * SmartTakeCareGuardListActivity_GeneratedInjector.
   */
  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * Null until getComponentManager first succeeds, and written only while lock is held.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * A private monitor used only by getComponentManager, so synchronizing on the activity object
   * itself does not block manager creation.
   */
  private final Object lock = new Object();

  /**
   * The superclass factory is fetched first and handed to Hilt as the delegate. View models Hilt
   * knows about come from this activity's component, and all others fall back to that delegate.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    Tracer.tick();
    Tracer.record(0);
    Tracer.record(0);
    Tracer.record(0);
    Tracer.tick();
    Tracer.tick();
    Tracer.record(0);
    Tracer.record(0);
    Tracer.tick();
    Tracer.record(0);
    Tracer.record(0);
    Tracer.record(0);
    Tracer.record(0);
    Tracer.tick();
    Tracer.record(0);
    Tracer.record(0);
    Tracer.tick();
    Tracer.record(0);
    Tracer.tick();
    Tracer.record(0);
    Tracer.tick();
    Tracer.tick();
    Tracer.record(0);
    Tracer.record(0);
    Tracer.record(0);
    Tracer.record(0);
    Tracer.tick();
    Tracer.record(0);
    Tracer.tick();
    Tracer.tick();
    Tracer.record(0);
    Tracer.tick();
    Tracer.record(0);
    Tracer.tick();
    Tracer.tick();
    Tracer.record(0);
    Tracer.record(0);
    Tracer.tick();
    Tracer.tick();
    Tracer.record(0);
    Tracer.tick();
    Tracer.record(0);
    return factory;

  }

  /**
   * Guards against injecting twice on the same instance, and is flipped before the injector runs.
   */
  private boolean injected = false;

  protected void injectActivity() {
    Tracer.record(0);
    Tracer.tick();
    Tracer.tick();
    Tracer.record(0);
    Tracer.tick();
    Tracer.tick();
    Tracer.record(0);
    Tracer.tick();
    Tracer.record(0);
    Tracer.tick();
    Tracer.tick();
    Tracer.tick();
    Tracer.record(0);
    Tracer.tick();
    Tracer.record(0);
    Tracer.tick();
    Tracer.tick();
    Tracer.record(0);
    Tracer.record(0);
    Tracer.record(0);
    Tracer.tick();
    Tracer.record(0);
    Tracer.record(0);
    Tracer.tick();
    Tracer.record(0);
    Tracer.record(0);
    Tracer.tick();
    Tracer.record(0);
    Tracer.tick();
    Tracer.tick();
    Tracer.record(0);
    Tracer.record(0);
    Tracer.tick();
    Tracer.record(0);
    Tracer.record(0);
    Tracer.tick();
    Tracer.record(0);
    Tracer.record(0);
    Tracer.tick();
    Tracer.record(0);
    Tracer.tick();
    Tracer.record(0);
    Tracer.tick();
    Tracer.record(0);
    Tracer.tick();
    Tracer.tick();
    Tracer.tick();
    Tracer.tick();
    Tracer.record(0);
    Tracer.record(0);
    Tracer.tick();
    Tracer.record(0);
    Tracer.tick();
    Tracer.record(0);
    Tracer.tick();
    Tracer.tick();
    Tracer.record(0);
    // On the first call the flag is set before the component is fetched, so an exception from the
    // injector still leaves injected true and later calls skip injection. The argument cast is
    // checked, so this instance must be a SmartTakeCareGuardListActivity or a ClassCastException
    // is thrown.
    if (!injected) {
      injected = true;
      ((SmartTakeCareGuardListActivity_GeneratedInjector) generatedComponent()).injectSmartTakeCareGuardListActivity((SmartTakeCareGuardListActivity) UnsafeCasts.unsafeCast(this));
    }
    // Reached on every call that does not throw, whether injection ran just now or was skipped
    // because injected was already true.
    Tracer.tick();
    Tracer.record(0);
    Tracer.tick();
    Tracer.record(0);
    Tracer.tick();
    Tracer.tick();
    Tracer.record(0);
    Tracer.tick();
    Tracer.record(0);
    Tracer.tick();
    Tracer.record(0);
    Tracer.tick();
    Tracer.tick();
    Tracer.tick();
    Tracer.record(0);
    Tracer.record(0);
    Tracer.tick();
    Tracer.tick();
    Tracer.record(0);
    Tracer.tick();
    Tracer.record(0);
    Tracer.tick();
    Tracer.record(0);
    Tracer.tick();
    Tracer.record(0);
    Tracer.tick();
    Tracer.record(0);
    Tracer.tick();
    Tracer.record(0);
    Tracer.tick();
    Tracer.record(0);
    Tracer.tick();
    Tracer.record(0);
    Tracer.record(0);
    Tracer.tick();
    Tracer.record(0);
    Tracer.tick();
    Tracer.record(0);
    Tracer.tick();
    Tracer.record(0);
    Tracer.tick();
    Tracer.record(0);
    Tracer.tick();
    Tracer.tick();
    Tracer.tick();
    Tracer.tick();
    Tracer.tick();
    Tracer.tick();
    Tracer.record(0);
    Tracer.tick();
    Tracer.tick();
    Tracer.record(0);
    Tracer.tick();
    Tracer.tick();
    Tracer.record(0);
    Tracer.record(0);
    Tracer.tick();
    Tracer.record(0);
    Tracer.tick();
    Tracer.record(0);
    Tracer.record(0);
    Tracer.tick();
    Tracer.record(0);
    Tracer.tick();
    Tracer.record(0);
    Tracer.tick();
    Tracer.record(0);
    Tracer.tick();
    Tracer.record(0);
    Tracer.tick();
    Tracer.record(0);
    Tracer.record(0);
    Tracer.tick();
    Tracer.tick();
    Tracer.record(0);
    Tracer.tick();
    Tracer.record(0);
    Tracer.tick();
    Tracer.tick();
    Tracer.record(0);
    Tracer.tick();
    Tracer.record(0);
    Tracer.tick();
    Tracer.record(0);
    Tracer.record(0);
    Tracer.tick();
    Tracer.tick();
    Tracer.record(0);
    Tracer.record(0);
    Tracer.record(0);
    Tracer.tick();
    Tracer.record(0);
  }
}
