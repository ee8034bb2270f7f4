package com.syteno.stencil.base.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.tuya.smart.R;

/** Base of the app's fragments. */
public class BaseFragment extends Fragment {
    protected String getPageName() {
        return getClass().getSimpleName();
    }

    private View toolbar;

    /** Takes the page's own tool bar (toolbar_top_view in the given view) for the title and icons below. */
    protected void initToolbar(View view) {
        toolbar = view.findViewById(R.id.toolbar_top_view);
    }

    /** The title at the left of the tool bar; a tap calls the listener. */
    protected TextView setDisplayLeftTitle(View.OnClickListener listener) {
        TextView title = toolbar.findViewById(R.id.toolbar_left_title);
        title.setOnClickListener(listener);
        return title;
    }

    /** Shows the second icon at the right of the tool bar. */
    protected ImageView setDisplayRightIconSecond(int iconRes, View.OnClickListener listener) {
        ImageView icon = toolbar.findViewById(R.id.iv_menu_second);
        icon.setImageResource(iconRes);
        icon.setVisibility(View.VISIBLE);
        icon.setOnClickListener(listener);
        return icon;
    }

    /** Closes the screen that holds this fragment. */
    public void finishActivity() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
