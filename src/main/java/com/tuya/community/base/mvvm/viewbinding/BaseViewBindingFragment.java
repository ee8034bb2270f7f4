/*
 * Ties a fragment's view to a ViewBinding. onCreateView asks the subclass for the binding, runs
 * initialize with it in place, and returns its root. onDestroyView clears the binding.
 */
package com.tuya.community.base.mvvm.viewbinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tuya.community.base.mvvm.CommunityBaseFragment;

/**
 * A fragment whose view is a view binding: subclasses make the binding in getBinding(inflater, container)
 * and read it through getBinding().
 */
public abstract class BaseViewBindingFragment<B extends ViewBinding> extends CommunityBaseFragment {
    /**
     * Null before onCreateView and after onDestroyView, so getBinding() returns null outside the
     * view's lifetime.
     */
    private B binding;

    protected abstract B getBinding(LayoutInflater inflater, ViewGroup container);

    protected void initialize(Bundle savedInstanceState) {
    }

    public B getBinding() {
        return binding;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = getBinding(inflater, container);
        // initialize runs after the binding is set, so it can use getBinding(), but before
        // onCreateView returns, so getView() is still null there.
        initialize(savedInstanceState);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the old view hierarchy be freed while the fragment itself
        // lives on, for example on the back stack.
        binding = null;
    }
}
