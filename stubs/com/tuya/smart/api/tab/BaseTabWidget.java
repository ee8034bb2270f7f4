// Stand-in for the vendor tab-bar widget base: holds the page given to it; entering, leaving and
// click interception do nothing unless a tab overrides them.
package com.tuya.smart.api.tab;

import android.view.View;

import androidx.fragment.app.Fragment;

public abstract class BaseTabWidget implements ITabGetter, ITabChangeListener {

    protected Fragment fragment;

    @Override
    public void b() {
    }

    @Override
    public void e() {
    }

    public boolean g(View view) {
        return false;
    }

    public void i(Fragment fragment) {
        this.fragment = fragment;
    }
}
