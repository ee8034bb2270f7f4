// Stand-in for the vendor tab-bar API: a tab of the app shell gives its page and its indicator.
package com.tuya.smart.api.tab;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

public interface ITabGetter {

    Fragment a();

    View d(Context context);
}
