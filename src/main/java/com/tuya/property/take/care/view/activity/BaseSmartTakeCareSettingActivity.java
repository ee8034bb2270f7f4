/*
 * Handles Hilt member injection for an abstract MVVM activity base that sits between
 * MvvmBindingActivity and the concrete SmartTakeCareSettingActivity. The constructor registers a
 * context-available listener that calls inject(). inject() casts the Hilt activity component to
 * the generated injector and fills the subclass's fields once. getComponentManager builds the
 * ActivityComponentManager on first use with double-checked locking, and both generatedComponent
 * and the view-model factory go through it. Injection must therefore run when the listener fires,
 * before any code reads injected members.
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

public abstract class BaseSmartTakeCareSettingActivity<B extends ViewBinding, VM extends CommunityBaseViewModel> extends MvvmBindingActivity<B, VM> implements GeneratedComponentManagerHolder {
  /**
   * Created lazily by getComponentManager. It is volatile so that a thread seeing a non-null value
   * outside the lock also sees the fully constructed manager.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * Monitor held only while componentManager is being created, kept separate from the activity
   * instance's own monitor.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Set by inject() before the injector runs; once true, later inject() calls skip injection for
   * this instance.
   */
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can subclass it. Registering the listener
   * here wires every instance for injection before its lifecycle starts.
   */
  BaseSmartTakeCareSettingActivity() {
    setupInjectionListener();
  }

  private void setupInjectionListener() {
    Tracer.trace();
    Tracer.traceCode(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.traceCode(0);
    Tracer.trace();
    Tracer.traceCode(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.traceCode(0);
    Tracer.trace();
    Tracer.traceCode(0);
    Tracer.trace();
    Tracer.traceCode(0);
    Tracer.trace();
    Tracer.traceCode(0);
    // androidx fires this listener when it dispatches context availability from
    // ComponentActivity.onCreate. That places injection ahead of subclass code that runs after
    // that dispatch.
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            // Calls the overridable inject() instead of injecting inline, so a subclass override
            // changes what happens when the context arrives.
            inject();
            Tracer.traceCode(0);
            Tracer.trace();
            Tracer.traceCode(0);
            Tracer.trace();
            Tracer.traceCode(0);
            Tracer.traceCode(0);
            Tracer.trace();
            Tracer.traceCode(0);
            Tracer.trace();
            Tracer.traceCode(0);
            Tracer.trace();
            Tracer.trace();
            Tracer.trace();
            Tracer.traceCode(0);
            Tracer.traceCode(0);
            Tracer.trace();
            Tracer.traceCode(0);
            Tracer.trace();
            Tracer.traceCode(0);
            Tracer.trace();
            Tracer.traceCode(0);
            Tracer.traceCode(0);
            Tracer.trace();
            Tracer.traceCode(0);
            Tracer.traceCode(0);
            Tracer.trace();
            Tracer.traceCode(0);
            Tracer.traceCode(0);
            Tracer.trace();
            Tracer.trace();
            Tracer.traceCode(0);
          }
        });
    Tracer.trace();
    Tracer.traceCode(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.traceCode(0);
    Tracer.traceCode(0);
    Tracer.trace();
    Tracer.traceCode(0);
    Tracer.traceCode(0);
    Tracer.traceCode(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.traceCode(0);
    Tracer.traceCode(0);
    Tracer.traceCode(0);
    Tracer.traceCode(0);
    Tracer.trace();
    Tracer.traceCode(0);
    Tracer.traceCode(0);
    Tracer.traceCode(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.traceCode(0);
    Tracer.traceCode(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.traceCode(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.traceCode(0);
    Tracer.trace();
    Tracer.traceCode(0);
    Tracer.trace();
    Tracer.traceCode(0);
    Tracer.traceCode(0);
    Tracer.trace();
    Tracer.traceCode(0);
    Tracer.trace();
    Tracer.traceCode(0);
    Tracer.trace();
    Tracer.traceCode(0);
    Tracer.trace();
    Tracer.traceCode(0);
    Tracer.trace();
    Tracer.traceCode(0);
    Tracer.trace();
    Tracer.traceCode(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.traceCode(0);
    Tracer.traceCode(0);
    Tracer.trace();
    Tracer.traceCode(0);
    Tracer.traceCode(0);
    Tracer.traceCode(0);
    Tracer.trace();
    Tracer.traceCode(0);
    Tracer.traceCode(0);
    Tracer.trace();
    Tracer.traceCode(0);
    Tracer.traceCode(0);
    Tracer.traceCode(0);
    Tracer.trace();
    Tracer.traceCode(0);
    Tracer.trace();
    Tracer.trace();
  }

  /**
   * Returns the same manager on every call; only the first call builds it, through
   * createComponentManager.
   */
  public final ActivityComponentManager getComponentManager() {
    // Once the manager exists, this check returns it without locking. The second null check inside
    // the lock stops two threads that both saw null from creating two managers: if thread A
    // creates it while B waits, B then finds it non-null and returns A's.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Hilt wraps the superclass factory, which is passed as the delegate. View models Hilt knows
   * about are built from the activity component, and all others fall back to that delegate.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    Tracer.traceCode(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.traceCode(0);
    Tracer.trace();
    Tracer.traceCode(0);
    Tracer.trace();
    Tracer.traceCode(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.traceCode(0);
    Tracer.trace();
    Tracer.traceCode(0);
    Tracer.traceCode(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.trace();
    Tracer.traceCode(0);
    Tracer.traceCode(0);
    Tracer.traceCode(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.traceCode(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.traceCode(0);
    Tracer.trace();
    Tracer.traceCode(0);
    Tracer.trace();
    Tracer.traceCode(0);
    Tracer.trace();
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
    Tracer.traceCode(0);
    Tracer.traceCode(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.traceCode(0);
    Tracer.traceCode(0);
    Tracer.traceCode(0);
    Tracer.trace();
    Tracer.traceCode(0);
    Tracer.trace();
    Tracer.traceCode(0);
    Tracer.trace();
    Tracer.traceCode(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.traceCode(0);
    Tracer.trace();
    Tracer.traceCode(0);
    Tracer.traceCode(0);
    return factory;
  }

  /**
   * Called only from getComponentManager, while componentManager is still null and the lock is
   * held; an override can supply a different manager for this activity.
   */
  protected ActivityComponentManager createComponentManager() {
    Tracer.trace();
    Tracer.trace();
    Tracer.traceCode(0);
    Tracer.traceCode(0);
    return new ActivityComponentManager(this);
  }

  /**
   * The first call here also triggers creation of the component manager. inject() relies on the
   * returned object implementing the generated injector interface.
   */
  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * Runs from the context-available listener. It casts this to SmartTakeCareSettingActivity
   * without a check, so injection works only when the runtime class is that activity or a subclass
   * of it; otherwise the cast at the injector call fails.
   */
  protected void inject() {
    // Members are injected only once per instance.
    if (!injected) {
      // The flag is set before the injector is called. A nested inject() during injection
      // therefore does nothing, and an injection that throws is not retried on a later call.
      injected = true;
      ((SmartTakeCareSettingActivity_GeneratedInjector) generatedComponent()).injectSmartTakeCareSettingActivity(UnsafeCasts.<SmartTakeCareSettingActivity>unsafeCast(this));
    }
    Tracer.traceCode(0);
    Tracer.trace();
    Tracer.traceCode(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.trace();
    Tracer.trace();
    Tracer.traceCode(0);
    Tracer.trace();
    Tracer.traceCode(0);
    Tracer.traceCode(0);
    Tracer.trace();
    Tracer.traceCode(0);
    Tracer.traceCode(0);
    Tracer.traceCode(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.trace();
    Tracer.traceCode(0);
    Tracer.trace();
    Tracer.traceCode(0);
    Tracer.traceCode(0);
    Tracer.traceCode(0);
    Tracer.trace();
    Tracer.traceCode(0);
    Tracer.traceCode(0);
    Tracer.trace();
    Tracer.traceCode(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.traceCode(0);
    Tracer.traceCode(0);
    Tracer.trace();
    Tracer.traceCode(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.trace();
    Tracer.traceCode(0);
    Tracer.trace();
    Tracer.traceCode(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.traceCode(0);
    Tracer.trace();
    Tracer.traceCode(0);
    Tracer.trace();
    Tracer.traceCode(0);
    Tracer.traceCode(0);
    Tracer.trace();
    Tracer.traceCode(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.traceCode(0);
  }
}
