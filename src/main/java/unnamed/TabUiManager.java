package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.tuya.smart.api.tab.bar.ITabItemUi;

/**
 * Makes the items of the bottom tab bar (icon over title, both following the item's selected
 * state).
 */
public class TabUiManager {

    private static final TabUiManager INSTANCE = new TabUiManager();

    public static TabUiManager getInstance() {
        return INSTANCE;
    }

    /**
     * No tab icon is themed by key in this app, so each tab draws its own icons.
     */
    public Drawable getTabIcon(Context context, String key) {
        return null;
    }

    public ITabItemUi createTabItemUi(Context context) {
        FrameLayout content = new FrameLayout(context);
        ImageView icon = new ImageView(context);
        TextView title = new TextView(context);
        content.addView(icon, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL));
        content.addView(title, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL));
        return new ITabItemUi() {
            @Override
            public void setTitle(int resId) {
                title.setText(resId);
            }

            @Override
            public void setIconDrawable(Drawable drawable) {
                icon.setImageDrawable(drawable);
                placeTitleBelow(title, drawable);
            }

            @Override
            public void c(Drawable normal, Drawable selected) {
                StateListDrawable states = new StateListDrawable();
                states.addState(new int[]{android.R.attr.state_selected}, selected);
                states.addState(new int[0], normal);
                icon.setImageDrawable(states);
                placeTitleBelow(title, normal);
            }

            @Override
            public void a(int normalColor, int selectedColor) {
                title.setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}}, new int[]{selectedColor, normalColor}));
            }

            @Override
            public ImageView getIconView() {
                return icon;
            }

            @Override
            public TextView getTitleView() {
                return title;
            }

            @Override
            public View getContentView() {
                return content;
            }
        };
    }

    /**
     * Callers size and place the icon and title by their frame margins, so the title is moved down
     * by the icon's height here; a caller may set its own margins afterwards.
     */
    private static void placeTitleBelow(TextView title, Drawable icon) {
        ((FrameLayout.LayoutParams) title.getLayoutParams()).topMargin = icon == null ? 0 : Math.max(icon.getIntrinsicHeight(), 0);
    }
}
