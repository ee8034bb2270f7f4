package com.syteno.stencil.base.fragment;

import androidx.fragment.app.Fragment;

/** Base of the app's fragments. */
public class BaseFragment extends Fragment {
    protected String getPageName() {
        return getClass().getSimpleName();
    }

    /** Closes the screen that holds this fragment. */
    public void finishActivity() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
