/*
 * Base activity for view-binding MVVM screens that wires Hilt member injection into the activity
 * lifecycle. The constructor registers a context-available listener, and when the listener fires
 * it calls injectActivity, which asks generatedComponent for the injector and injects this
 * instance as a SmartTakeCareHouseInfoActivity at most once. generatedComponent gets its component
 * from an ActivityComponentManager that getComponentManager builds lazily, using double-checked
 * locking over the volatile componentManager field and the private lock.
 * getDefaultViewModelProviderFactory wraps the superclass factory through Hilt's
 * DefaultViewModelFactories. The only constructor is package-private, so subclasses must live in
 * this package.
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

public abstract class CommunityBaseActivity<B extends ViewBinding, VM extends CommunityBaseViewModel> extends
    MvvmBindingActivity<B, VM> implements
    GeneratedComponentManagerHolder {
  /**
   * Package-private, so only classes in this package can extend this class. By the time
   * registerContextListener runs, super() has returned and the field initializers for lock and
   * injected have run, so the listener is registered against fully initialized fields.
   */
  CommunityBaseActivity() {
    super();
    registerContextListener();
  }

  private void registerContextListener() {
    // The listener is only registered here and fires later, when the activity's context becomes
    // available. For an androidx ComponentActivity that happens during onCreate, so injected
    // members are ready once a subclass's call to super.onCreate returns.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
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
        Tracer.tick();
        // Called through virtual dispatch, so if a subclass overrides injectActivity, the override
        // is what runs here.
        injectActivity();
      }
    });
  }

  /**
   * Every call on an instance returns the same manager once creation has succeeded, and the first
   * call creates it.
   */
  public final ActivityComponentManager getComponentManager() {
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
    Tracer.record(0);
    Tracer.tick();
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
    Tracer.tick();
    // The unsynchronized check skips the lock once the manager exists. The second check inside the
    // lock stops two threads that both saw null from each building a manager. The field is
    // volatile, so a thread that reads a non-null value also sees a fully constructed manager. If
    // createComponentManager throws, the field stays null and the next call tries again.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
     } return componentManager; }

  /**
   * Builds a new manager bound to this activity. getComponentManager calls it only while holding
   * lock and only while componentManager is still null, so when it completes normally it runs once
   * per instance.
   */
  protected ActivityComponentManager createComponentManager() {
    ActivityComponentManager manager = new ActivityComponentManager(this);
    Tracer.record(0);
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
    Tracer.record(0);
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
    Tracer.record(0);
    Tracer.tick();
    Tracer.tick();
    Tracer.record(0);
    Tracer.tick();
    Tracer.record(0);
    Tracer.record(0);
    Tracer.tick();
    Tracer.tick();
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
    Tracer.tick();
    Tracer.record(0);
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
    Tracer.tick();
    Tracer.record(0);
    Tracer.tick();
    Tracer.record(0);
    Tracer.record(0);
    Tracer.tick();
    Tracer.record(0);
    Tracer.record(0);
    Tracer.tick();
    return manager;
   }

  /**
   * Goes through getComponentManager, so calling it first is enough to create the manager.
   * injectActivity relies on the returned object implementing
   * SmartTakeCareHouseInfoActivity_GeneratedInjector.
   */
  @Override
  public final Object generatedComponent() {
    Tracer.record(0);
    Tracer.tick();
    Tracer.record(0);
    return getComponentManager().generatedComponent();
  }

  /**
   * Null until getComponentManager first succeeds, and assigned only while lock is held.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * A private monitor that only getComponentManager synchronizes on, so code that locks on the
   * activity object itself does not contend with manager creation.
   */
  private final Object lock = new Object();

  /**
   * The superclass factory is passed to Hilt as the delegate. View models that Hilt knows about
   * are built from this activity's component, and any others still come from the superclass
   * factory.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    Tracer.record(0);
    Tracer.record(0);
    Tracer.tick();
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
    Tracer.tick();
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
    Tracer.record(0);
    Tracer.record(0);
    Tracer.tick();
    Tracer.record(0);
    Tracer.record(0);
    Tracer.tick();
    Tracer.tick();
    Tracer.tick();
    Tracer.record(0);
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
    Tracer.tick();
    Tracer.record(0);
    Tracer.tick();
    Tracer.record(0);
    Tracer.record(0);
    Tracer.tick();
    Tracer.record(0);
    Tracer.tick();
    Tracer.record(0);
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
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
    Tracer.record(0);
    Tracer.tick();
    Tracer.record(0);
    Tracer.tick();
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
    return factory;

  }

  /**
   * Set to true before the injector is called, so the first call of injectActivity decides whether
   * injection is attempted at all.
   */
  private boolean injected = false;

  protected void injectActivity() {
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
    Tracer.tick();
    Tracer.record(0);
    Tracer.tick();
    Tracer.record(0);
    // A repeated call returns here without touching the component, for example when a subclass
    // calls injectActivity again after the listener has run.
    if (injected) {
      return;
    }
    // The flag flips before the component is fetched, so if the injector call throws, later calls
    // still return early instead of retrying. The argument cast to SmartTakeCareHouseInfoActivity
    // is a checked cast, so injection requires this instance to be of that type, or it throws
    // ClassCastException.
    injected = true;
    ((SmartTakeCareHouseInfoActivity_GeneratedInjector) generatedComponent()).injectSmartTakeCareHouseInfoActivity((SmartTakeCareHouseInfoActivity) UnsafeCasts.unsafeCast(this));
  }
}
