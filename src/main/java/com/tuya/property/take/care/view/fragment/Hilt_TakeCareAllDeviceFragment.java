package com.tuya.property.take.care.view.fragment;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.tuya.community.base.mvvm.CommunityBaseViewModel;
import com.tuya.community.base.mvvm.viewbinding.CommunityVMBaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The Hilt base Hilt's processor writes for {@link TakeCareAllDeviceFragment}: the fragment component comes
 * from the host activity's, members are injected on attach and view models come from the Hilt
 * factory. Its type parameters are the view model, then the binding, as the fragment passes them.
 */
public abstract class Hilt_TakeCareAllDeviceFragment<VM extends CommunityBaseViewModel, B extends ViewBinding>
        extends CommunityVMBaseFragment<B, VM> implements GeneratedComponentManagerHolder {
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inject();
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((TakeCareAllDeviceFragment_GeneratedInjector) generatedComponent()).injectTakeCareAllDeviceFragment(UnsafeCasts.<TakeCareAllDeviceFragment>unsafeCast(this));
        }
    }

    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final GeneratedComponentManager<?> componentManager() {
        return getComponentManager();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
