/*
 * Lazily gives the activity its Hilt component and sends default view-model creation through Hilt.
 * getComponentManager creates the manager once, and generatedComponent asks that manager for the
 * component. The view-model factory wraps the superclass factory in Hilt's activity factory, which
 * keeps the superclass factory as its delegate.
 */
package com.tuya.property.take.care.view.activity;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.tuya.community.base.mvvm.CommunityBaseViewModel;
import com.tuya.community.base.mvvm.viewbinding.MvvmBindingActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt base of the take-care screens without injected members (device info, contact editing,
 * alarm task centre): it owns the activity component and hands out the Hilt view-model factory.
 */
public abstract class TakeCareBaseActivity<B extends ViewBinding, VM extends CommunityBaseViewModel>
        extends MvvmBindingActivity<B, VM> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that a thread which reads it as non-null also sees a fully constructed manager.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Checked again under the lock because two threads may both pass the first check;
                // only the first to enter creates the manager.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
