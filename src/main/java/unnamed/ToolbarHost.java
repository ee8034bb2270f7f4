package unnamed;

import android.view.View;

/** The H5 container's title bar, as the navigator component changes it. */
public interface ToolbarHost {
    void setTitle(String title);

    void showToolbar();

    void hideToolbar();

    /** -1 while the page decides whether the close icon shows. */
    int getCloseIconState();

    View getCloseIconView();

    void setToolbarBgColor(String color);

    void setRightButton(boolean display, String text, boolean isIcon, View.OnClickListener listener);
}
