// Stand-in for the React Native host's panel page (com.tuya.smart.panel.react_native.ui.TYReactFragment): no
// script runs; it shows the names and files of the bundles loaded for its panel (MultiJsLoaderManager), on the
// page's own white background.
package com.tuya.smart.panel.react_native.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.facebook.react.ReactDelegate;
import com.facebook.react.modules.core.PermissionListener;
import com.tuya.smart.reactnative.bean.TyBundleInfo;
import com.tuya.smart.reactnative.event.NativeException;
import com.tuya.smart.reactnative.preload.MultiJsLoaderManager;

public class TYReactFragment extends Fragment {
    public interface OnFragmentEventListener {
        void onError(NativeException nativeException);
    }

    private final ReactDelegate delegate = new ReactDelegate();
    private OnFragmentEventListener listener;

    public static TYReactFragment newInstance(Bundle args) {
        TYReactFragment fragment = new TYReactFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnFragmentEventListener(OnFragmentEventListener listener) {
        this.listener = listener;
    }

    public ReactDelegate getDelegate() {
        return delegate;
    }

    public void requestPermissions(String[] permissions, int requestCode, PermissionListener permissionListener) {
        requestPermissions(permissions, requestCode);
    }

    /** The panel's script would take the back press; without one it is not handled. */
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView text = new TextView(inflater.getContext());
        StringBuilder builder = new StringBuilder();
        String requiredId = getArguments() == null ? null : getArguments().getString("panel_required_id");
        for (TyBundleInfo info : MultiJsLoaderManager.getInstance().getBundles(requiredId)) {
            builder.append(info.getName()).append(": ").append(info.getJsBundleFilePath()).append('\n');
        }
        text.setText(builder.toString().trim());
        text.setBackgroundColor(0xffffffff);
        return text;
    }
}
