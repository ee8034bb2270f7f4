/*
 * Base activity that keeps screens in portrait unless a subclass says otherwise and builds a title
 * bar on demand. initToolbar wraps the current content in a vertical column topped by a new
 * Toolbar and makes that Toolbar the action bar. The title bar methods create the bar when it is
 * missing, so the content view must be set before the first such call to end up under the bar. The
 * tint colour is kept in mTitleBarColor and applied again whenever the navigation icon changes.
 * One progress dialog, created when first needed, backs showLoading and hideLoading.
 */
package com.syteno.stencil.base.activity;

import android.app.ProgressDialog;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.tuya.smart.R;

/**
 * Base of the app's screens: portrait by default, and a title bar (a Toolbar put above the content by
 * initToolbar) with title, back button, colour and right-hand icons.
 */
public class BaseStencilActivity extends AppCompatActivity {
    /**
     * Null until initToolbar runs; the check there keeps a second call from adding another bar.
     */
    protected Toolbar mToolBar;
    /** The title and back arrow colour set through setToolBarColor (0 = the default). */
    protected int mTitleBarColor;
    private ProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A subclass returning false keeps whatever orientation the manifest or system gives.
        if (isDefaultScreenOrientation()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // A hook that does nothing unless a subclass overrides it.
        initSystemBarColor();
    }

    public boolean needLogin() {
        return true;
    }

    protected boolean isDefaultScreenOrientation() {
        return true;
    }

    public void initSystemBarColor() {
    }

    protected boolean isUseCustomTheme() {
        return false;
    }

    protected boolean isAdaptTheme() {
        return false;
    }

    protected String getPageName() {
        return getClass().getSimpleName();
    }

    /** Puts a Toolbar above the content view (once) and makes it the action bar. */
    protected void initToolbar() {
        // Returns early so that repeated calls neither add a second bar nor rewrap the content.
        if (mToolBar != null) {
            return;
        }
        ViewGroup content = findViewById(android.R.id.content);
        mToolBar = new Toolbar(this);
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        // Moves each child of the content frame into the column with zero height and weight 1, so
        // the content fills the space under the bar. Removing index 0 each time keeps the children
        // in their order.
        while (content.getChildCount() > 0) {
            View child = content.getChildAt(0);
            content.removeViewAt(0);
            column.addView(child, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        }
        // Index 0 places the bar above the moved content, at its natural height.
        column.addView(mToolBar, 0, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        content.addView(column, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // setSupportActionBar needs a theme without its own action bar, and AppCompat throws if
        // the window already has one.
        setSupportActionBar(mToolBar);
        mToolBar.setTitle(getTitle());
    }

    public Toolbar getToolBar() {
        // Builds the bar on first use, so callers get a bar here.
        if (mToolBar == null) {
            initToolbar();
        }
        return mToolBar;
    }

    /** Colours the title and back arrow; a white title gets the theme's bar (callers may paint their own after). */
    public void setToolBarColor(int color) {
        // Stored first so that tintNavigationIcon, which also runs after later navigation icon
        // changes, applies the same colour.
        mTitleBarColor = color;
        getToolBar().setTitleTextColor(color);
        // Only pure white swaps in the primary colour background, and any other colour leaves the
        // background as it was.
        if (color == Color.WHITE) {
            mToolBar.setBackgroundColor(ContextCompat.getColor(this, R.color.uispecs_primary_color));
        }
        tintNavigationIcon();
    }

    private void tintNavigationIcon() {
        // A colour of 0 means none was set, so the icon keeps its own tint. mutate keeps the tint
        // from reaching other users of the same drawable.
        if (mTitleBarColor != 0 && mToolBar.getNavigationIcon() != null) {
            mToolBar.getNavigationIcon().mutate().setTint(mTitleBarColor);
        }
    }

    public void setNavigationIcon(Drawable icon) {
        getToolBar().setNavigationIcon(icon);
    }

    public void hideTitleBarLine() {
    }

    /** A back arrow that closes the screen. */
    public void setDisplayHomeAsUpEnabled() {
        setDisplayHomeAsUpEnabled(null);
    }

    /** A back arrow; the listener (when given) runs instead of closing the screen. */
    public void setDisplayHomeAsUpEnabled(View.OnClickListener listener) {
        if (getSupportActionBar() == null) {
            initToolbar();
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // With no listener, the arrow acts as the back action through onBackPressed.
        mToolBar.setNavigationOnClickListener(listener != null ? listener : v -> onBackPressed());
        // Tinted again because enabling the up arrow may set a new navigation icon.
        tintNavigationIcon();
    }

    public void setDisplayHomeAsUpEnabled(int iconRes, View.OnClickListener listener) {
        setDisplayHomeAsUpEnabled(listener);
        // The given icon replaces the default arrow after the listener is wired, so it is tinted
        // once more.
        mToolBar.setNavigationIcon(iconRes);
        tintNavigationIcon();
    }

    public void setDisplayHomeAsUpEnabled(int iconRes, boolean finish, View.OnClickListener listener) {
        // The listener runs first, then the screen closes when finish is true. A null listener
        // with finish true only closes the screen.
        setDisplayHomeAsUpEnabled(iconRes, v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            if (finish) {
                finish();
            }
        });
    }

    public ImageView setDisplayRightIconFirst(int iconRes, View.OnClickListener listener) {
        return addRightIcon(iconRes, listener);
    }

    public ImageView setDisplayRightIconSecond(int iconRes, View.OnClickListener listener) {
        return addRightIcon(iconRes, listener);
    }

    /**
     * Each call adds a new ImageView at the end side of the bar, so calling it twice for the same
     * slot shows two icons.
     */
    private ImageView addRightIcon(int iconRes, View.OnClickListener listener) {
        ImageView icon = new ImageView(this);
        icon.setImageDrawable(ContextCompat.getDrawable(this, iconRes));
        icon.setOnClickListener(listener);
        getToolBar().addView(icon, new Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT,
                Toolbar.LayoutParams.WRAP_CONTENT, android.view.Gravity.END));
        return icon;
    }

    /** A text at the right of the title bar. */
    public TextView setDisplayRightBlackText(View.OnClickListener listener) {
        TextView text = new TextView(this);
        text.setOnClickListener(listener);
        getToolBar().addView(text, new Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT,
                Toolbar.LayoutParams.WRAP_CONTENT, android.view.Gravity.END));
        return text;
    }

    /** The save-style text at the right of the title bar (the caller styles it). */
    public TextView setDisplayRightRedSave(View.OnClickListener listener) {
        return setDisplayRightBlackText(listener);
    }

    /** The title bar draws no line under it. */
    public void setMenuLine(boolean show) {
    }

    /** A text at the left of the title bar. */
    public TextView setReturnTitle(String text) {
        TextView title = new TextView(this);
        title.setText(text);
        // Index 0 puts the text before the bar's other child views.
        getToolBar().addView(title, 0);
        return title;
    }

    public void showLoading() {
        // Created once and kept. Because it is not cancelable, only hideLoading, directly or from
        // onDestroy, closes it.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setCancelable(false);
        }
        // Not shown for a finishing activity or when it is already showing.
        if (!isFinishing() && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void showToast(int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }

    public void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    public void finishActivity() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Dismissed before the activity is destroyed so that the dialog window is not left
        // attached to it.
        hideLoading();
        super.onDestroy();
    }
}
