/*
 * Carries out navigator actions that arrive through a single numeric-id dispatch method, turning
 * each into a call on the toolbar host taken from the supplied BridgeCall. The dispatcher a
 * compares the index against JsBridgeIds constants, casts the untyped argument to the shape that
 * action expects and hands it to one private helper. The title field is the only state kept
 * between calls. setTitle and setTitleFromUrl write it and resetTitleByPage reads it, so a
 * page-supplied title only takes effect while no title has been stored. Each helper leaves the
 * toolbar untouched when the BridgeCall is null.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.tuya.smart.jsbridge.JsBridgeIds;
import com.tuya.smart.jsbridge.base.component.INativeComponent;

public class NavigatorComponent implements INativeComponent {

    /**
     * Title most recently stored by setTitle or setTitleFromUrl. It stays null until one of them
     * runs, and while it is null resetTitleByPage may apply its own title. setTitleFromUrl can set
     * it back to null when the URL has a query but no _ty_navTitle parameter.
     */
    private String title;

    /**
     * Stores the title before pushing it to the toolbar, so later resetTitleByPage calls are
     * ignored. With a null BridgeCall, neither the field nor the toolbar changes.
     */
    private void setTitle(BridgeCall bridgeCall, String title) {

        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        if (bridgeCall != null) {
            this.title = title;
            bridgeCall.getToolbarHost().setTitle(title);

        }
    }

    /**
     * Shows the toolbar through the host and does nothing when there is no BridgeCall.
     */
    private void showToolbar(BridgeCall bridgeCall) {
        if (bridgeCall != null) {
            bridgeCall.getToolbarHost().showToolbar();
        }
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();

    }

    /**
     * Hides the toolbar without touching the stored title, so a title set earlier still blocks
     * resetTitleByPage after the toolbar is shown again.
     */
    private void hideToolbar(BridgeCall bridgeCall) {
        if (bridgeCall != null) {
            bridgeCall.getToolbarHost().hideToolbar();
        }
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
    }

    /**
     * Takes the title from the _ty_navTitle query parameter of a page URL. Example: for a URL
     * ending in ?_ty_navTitle=Home, the field becomes "Home" and the toolbar shows it. For a URL
     * with no query, the method returns before touching the field, so an earlier title is kept.
     */
    private void setTitleFromUrl(BridgeCall bridgeCall, String url) {
        if (bridgeCall != null) {
            Uri uri = Uri.parse(url);
            if (uri != null) {
                // An absent or empty query stops here and keeps the stored title as it was.
                if (TextUtils.isEmpty(uri.getQuery())) {
                    return;
                } else {
                    String temp = uri.getQueryParameter("_ty_navTitle");
                    // Assigned even when the parameter is missing, so a URL with only ?a=1 clears
                    // a stored title and lets resetTitleByPage apply again. The toolbar itself is
                    // only updated when a value was found.
                    title = temp;
                    if (temp != null) {
                        bridgeCall.getToolbarHost().setTitle(temp);
                    }
                }
            }
        }
    }

    /**
     * Applies a page's own title only as a fallback. Once setTitle or setTitleFromUrl has stored a
     * non-null title, later page titles are ignored.
     */
    private void resetTitleByPage(BridgeCall bridgeCall, String title) {
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        if (bridgeCall != null && null == this.title) {
            bridgeCall.getToolbarHost().setTitle(title);
        }
    }

    /**
     * Shows or hides the close icon, but any host close-icon state other than -1 overrides the
     * request and keeps the icon GONE. Example: state -1 with visible=true gives VISIBLE, while
     * state 0 with visible=true still gives GONE.
     */
    private void setCloseIconVisible(BridgeCall bridgeCall, boolean visible) {
        if (bridgeCall != null) {
            if (bridgeCall.getToolbarHost().getCloseIconState() != -1) {
                bridgeCall.getToolbarHost().getCloseIconView().setVisibility(View.GONE);
            } else {
                bridgeCall.getToolbarHost().getCloseIconView().setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        }
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
    }

    /**
     * The color string goes to the host unchanged; nothing here parses or validates it.
     */
    private void setToolbarBgColor(BridgeCall bridgeCall, String color) {
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        if (bridgeCall != null) {
            bridgeCall.getToolbarHost().setToolbarBgColor(color);
        }
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
    }

    /**
     * Sets up the right toolbar button. A null or empty text is replaced by "" and reported as
     * displayText=false, so the host always receives a non-null string plus a flag saying whether
     * to show it. Example: null text gives (false, "", isIcon, listener), and "Share" gives (true,
     * "Share", isIcon, listener).
     */
    private void setRightButton(BridgeCall bridgeCall, String text, boolean isIcon, View.OnClickListener listener) {
        if (bridgeCall != null) {
            boolean displayText = !TextUtils.isEmpty(text);

            if (!displayText) {
                text = "";
            }

            bridgeCall.getToolbarHost().setRightButton(displayText, text, isIcon, listener);
        }
    }

    /**
     * Tests index against each action id in turn and ignores an index that matches none. The casts
     * are unchecked, so an argument of the wrong type throws ClassCastException to the caller,
     * except in the two right-button branches, which catch every Exception. Always returns null.
     */
    @Override
    public Object a(BridgeCall call, int index, Object arg) {
        if (index == JsBridgeIds.navigator_set_title_action) {
            setTitle(call, (String) arg);
        } else if (index == JsBridgeIds.navigator_show_toolbar_action) {
            showToolbar(call);
        } else if (index == JsBridgeIds.navigator_hide_toolbar_action) {
            hideToolbar(call);
        } else if (index == JsBridgeIds.navigator_rest_title_by_page_action) {
            resetTitleByPage(call, (String) arg);
        } else if (index == JsBridgeIds.navigator_close_icon_display_action) {
            // Unboxing cast: a null arg here throws NullPointerException.
            setCloseIconVisible(call, (boolean) arg);
        } else if (index == JsBridgeIds.navigator_set_righturl_clickurl_action) {
            // Expects exactly {text, listener} and always sets up a text button rather than an
            // icon. An array of any other length is ignored. A wrong element type is caught and
            // dropped, which leaves the button as it was.
            try {
                Object[] args = (Object[]) arg;

                if (args != null && args.length == 2) {
                    setRightButton(call, (String) args[0], false, (View.OnClickListener) args[1]);
                }
            } catch (Exception e) {

            }
        } else if (index == JsBridgeIds.navigator_set_toolbar_bg_color_action) {
            setToolbarBgColor(call, (String) arg);
        } else if (index == JsBridgeIds.navigator_start_title_page_action) {
            // The argument is treated as a page URL whose query may carry the title.
            setTitleFromUrl(call, (String) arg);
        } else if (index == JsBridgeIds.navigator_set_righturl_notification_clickurl_action) {
            // Same as the branch above, but with three elements {text, isIcon, listener}, so the
            // caller chooses icon mode.
            try {
                Object[] args = (Object[]) arg;

                if (args != null && args.length == 3) {
                    setRightButton(call, (String) args[0], (boolean) args[1], (View.OnClickListener) args[2]);
                }
            } catch (Exception e) {

            }
        }

        return null;
    }

    /**
     * Returns the fixed navigator component id.
     */
    @Override
    public int getId() {
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        return JsBridgeIds.navigator_component;
    }
}
