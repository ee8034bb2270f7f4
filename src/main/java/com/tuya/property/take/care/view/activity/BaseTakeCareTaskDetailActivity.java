/*
 * Hilt member-injection base for an abstract MVVM activity, placed between MvvmBindingActivity and
 * the concrete TakeCareTaskDetailActivity. Construction registers a listener that calls inject()
 * once a context is available. inject() fetches the Hilt activity component through
 * generatedComponent, casts it to the generated injector and injects the subclass one time only,
 * guarded by a flag. The component manager is shared state, created lazily under a lock by
 * getComponentManager. Both injection and getDefaultViewModelProviderFactory read it, so nothing
 * needs the manager before first use.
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
 * Generic over the view binding and view-model types only so concrete subclasses can pass them on
 * to MvvmBindingActivity. Hilt wiring here does not depend on B or VM.
 */
public abstract class BaseTakeCareTaskDetailActivity<B extends ViewBinding, VM extends CommunityBaseViewModel> extends MvvmBindingActivity<B, VM> implements GeneratedComponentManagerHolder {
  /**
   * Null until the first getComponentManager call. It is volatile so the unlocked read in the fast
   * path never sees a partly built manager.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * Dedicated monitor for the one-time creation of componentManager.
   */
  private final Object componentManagerLock = new Object();

  /**
   * False until inject() first passes its check; after that it stays true for the life of this
   * instance.
   */
  private boolean injected = false;

  /**
   * Package-private constructor: subclasses must live in this package. The listener is registered
   * before any lifecycle callback can run.
   */
  BaseTakeCareTaskDetailActivity() {
    setupInjectionListener();
  }

  /**
   * Registers the only route to inject() in this class. Removing it leaves the subclass's injected
   * fields unset.
   */
  private void setupInjectionListener() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            // The listener does nothing else, so all injection work, including the repeat guard,
            // lives in inject().
            inject();
          }
        });
  }

  /**
   * Lazy accessor shared by generatedComponent. Every caller gets the same manager instance.
   */
  public final ActivityComponentManager getComponentManager() {
    // Skips the lock when the manager already exists; the common case after the first call costs
    // one volatile read.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Re-checked under the lock. For two threads racing on first use, only the one that enters
        // first calls createComponentManager, and the other reuses its result.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Combines Hilt's activity view-model factory with the superclass's default factory. The
   * superclass factory handles any view model Hilt does not provide, so both kinds can be obtained
   * from this activity.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    Tracer.trace();
    Tracer.traceCode(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.traceCode(0);
    Tracer.traceCode(0);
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
    Tracer.trace();
    Tracer.traceCode(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.traceCode(0);
    Tracer.traceCode(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.trace();
    Tracer.trace();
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
    Tracer.trace();
    Tracer.traceCode(0);
    Tracer.traceCode(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.traceCode(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.traceCode(0);
    Tracer.traceCode(0);
    Tracer.trace();
    Tracer.traceCode(0);
    Tracer.traceCode(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.traceCode(0);
    Tracer.trace();
    Tracer.traceCode(0);
    Tracer.trace();
    Tracer.traceCode(0);
    // super.getDefaultViewModelProviderFactory() is evaluated first and handed to Hilt as the
    // fallback factory for this activity.
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
    Tracer.traceCode(0);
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
    Tracer.traceCode(0);
    Tracer.trace();
    Tracer.traceCode(0);
    Tracer.traceCode(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.traceCode(0);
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
    Tracer.trace();
    Tracer.traceCode(0);
    Tracer.traceCode(0);
    Tracer.traceCode(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.traceCode(0);
    Tracer.trace();
    Tracer.traceCode(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.traceCode(0);
    Tracer.traceCode(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.trace();
    Tracer.trace();
    Tracer.traceCode(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.trace();
    Tracer.traceCode(0);
    Tracer.traceCode(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.traceCode(0);
    Tracer.traceCode(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.traceCode(0);
    Tracer.traceCode(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.traceCode(0);
    Tracer.traceCode(0);
    return factory;
  }

  /**
   * Overridable creation hook, reached only through getComponentManager while the field is null
   * and the lock is held; the manager is bound to this activity.
   */
  protected ActivityComponentManager createComponentManager() {
    Tracer.trace();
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
    Tracer.trace();
    Tracer.traceCode(0);
    Tracer.traceCode(0);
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
    Tracer.trace();
    Tracer.traceCode(0);
    Tracer.trace();
    Tracer.trace();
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
    Tracer.trace();
    Tracer.traceCode(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.traceCode(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.trace();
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
    Tracer.traceCode(0);
    Tracer.trace();
    Tracer.traceCode(0);
    Tracer.traceCode(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.trace();
    Tracer.traceCode(0);
    Tracer.traceCode(0);
    // The manager gets this activity as its owner, so the component it yields is the one for this
    // activity instance.
    return new ActivityComponentManager(this);
  }

  /**
   * Final, so subclasses cannot replace the component that inject() and Hilt obtain through this
   * method.
   */
  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * The guarded injection comes after the other calls here, so those calls run on every
   * invocation, even when injection is skipped. The unchecked cast requires the runtime class to
   * be TakeCareTaskDetailActivity or a subclass; otherwise the cast at the injector call fails.
   */
  protected void inject() {
    Tracer.trace();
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
    Tracer.traceCode(0);
    Tracer.trace();
    Tracer.trace();
    Tracer.traceCode(0);
    Tracer.trace();
    Tracer.traceCode(0);
    Tracer.trace();
    Tracer.trace();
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
    Tracer.traceCode(0);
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
    Tracer.trace();
    Tracer.traceCode(0);
    Tracer.traceCode(0);
    Tracer.trace();
    Tracer.traceCode(0);
    Tracer.traceCode(0);
    Tracer.trace();
    // Members are injected only once per instance.
    if (!injected) {
      // The flag is set before the injector call. A re-entrant inject() is skipped, and a failed
      // injection is not attempted again on this instance.
      injected = true;
      ((TakeCareTaskDetailActivity_GeneratedInjector) generatedComponent()).injectTakeCareTaskDetailActivity(UnsafeCasts.<TakeCareTaskDetailActivity>unsafeCast(this));
    }
  }
}
