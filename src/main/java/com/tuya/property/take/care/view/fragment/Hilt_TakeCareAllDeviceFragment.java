package com.tuya.property.take.care.view.fragment;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.tuya.community.base.mvvm.CommunityBaseViewModel;
import com.tuya.community.base.mvvm.viewbinding.CommunityVMBaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The Hilt base of {@link TakeCareAllDeviceFragment}: members are injected on attach by the host activity's
 * component, and view models come from that component's factory. Its type parameters are the view
 * model, then the binding, as the fragment passes them.
 */
public abstract class Hilt_TakeCareAllDeviceFragment<VM extends CommunityBaseViewModel, B extends ViewBinding>
        extends CommunityVMBaseFragment<B, VM> implements GeneratedComponentManager<Object> {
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

    @Override
    public final Object generatedComponent() {
        return ((GeneratedComponentManager<?>) requireActivity()).generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(requireActivity(), super.getDefaultViewModelProviderFactory());
    }
}
