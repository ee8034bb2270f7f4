package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import com.tuya.smart.jsbridge.JsBridgeIds;
import com.tuya.smart.jsbridge.base.component.INativeComponent;

import java.util.Map;

/**
 * Native component that drives the web view: visibility, loading and navigation.
 */
public class WebViewComponent implements INativeComponent {
    /**
     * Shows the web view.
     * @param bridgeCall the bridge object through which this action is run.
     */
    public void show(BridgeCall bridgeCall) {
        // Each visibility action does nothing when the call object is null.
        if(bridgeCall != null) {
            bridgeCall.getWebView().show();
        }
    }

    /**
     * Hides the web view.
     * @param bridgeCall the bridge object through which this action is run.
     */
    public void hide(BridgeCall bridgeCall) {
        if(bridgeCall != null)
            bridgeCall.getWebView().hide();
    }

    /**
     * Makes the web view invisible.
     * @param bridgeCall object that is used to execute the set invisible action
     */
    private void setInvisible(BridgeCall bridgeCall) {
        if(bridgeCall != null)
            bridgeCall.getWebView().setInvisible();
    }

    /**
     * Handle the action that has been sent to this component.
     * @param bridgeCall the entity that is used to call this method
     * @param action_id the id of the action that is to be invoked. This id is used to check what action is being answered
     * @param data the optional data that is used by this method to handle the actions.
     * @return the result of the navigation queries, otherwise null
     */
    @Override
    public Object a(BridgeCall bridgeCall, int action_id, Object data) {
        // Only the navigation queries return a value; every other action, and any unmatched id,
        // yields null.
        if(action_id == JsBridgeIds.webview_shwow_action) {
            show(bridgeCall);
        } else if(action_id ==  JsBridgeIds.webview_hide_action) {
            hide(bridgeCall);
        } else if(action_id ==  JsBridgeIds.webview_invisiable_action) {
            setInvisible(bridgeCall);
        } else if(action_id ==  JsBridgeIds.webview_load_url_action) {
            // The data must be a String for loading a url, an Integer for page moves and a String
            // map for headers, or the casts throw.
            loadUrl(bridgeCall, (String)data);
        } else if(action_id == JsBridgeIds.webview_can_forward_action) {
            return canGoForward(bridgeCall);
        } else if(action_id == JsBridgeIds.webview_can_go_back_action) {
            return canGoBack(bridgeCall);
        } else if(action_id == JsBridgeIds.webview_go_page_action) {
            // A null Integer fails on unboxing before goToPage runs.
            return goToPage(bridgeCall, (Integer)data);
        } else if(action_id == JsBridgeIds.webview_load_header_action) {
            loadHeader(bridgeCall, (Map<String, String>)data);
        } else if(action_id == JsBridgeIds.webbview_reload_action) {
            bridgeCall.getWebView().reload(bridgeCall);
        }

        return null;
    }

    /**
     * Loads the current url of the web view again with the given headers, or shows the error page
     * when its host is not allowed.
     * @param bridgeCall the call object that was used to call this method
     * @param headers the headers that needs to be set into the URL
     */
    public void loadHeader(BridgeCall bridgeCall, Map<String, String> headers) {
        if(bridgeCall != null) {
            final String url = bridgeCall.getWebView().getUrl();

            // Only hosts accepted by HostPolicy are reloaded; the first element of the returned
            // pair is the verdict.
            if(HostPolicy.checkHost(AppContext.getContext(), Uri.parse(url).getHost()).first) {
                bridgeCall.getWebView().loadWithHeaders(bridgeCall, headers);
            } else {
                // The rejected url is sent as data to the error page component's show action.
                bridgeCall.getComponentManager().dispatch(JsBridgeIds.error_page_component, JsBridgeIds.error_page_show_action, url);
            }
        }
    }

    /**
     * Loads the given url, or shows the error page when its host is not allowed.
     * @param bridgeCall the bridge call object that needs to be used to execute the load Url action
     * @param url the url that needs to be loaded
     */
    public void loadUrl(BridgeCall bridgeCall, final String url) {
        // A null or empty url is ignored, as is a missing call object.
        if(bridgeCall != null && !TextUtils.isEmpty(url)) {
            if(HostPolicy.checkHost(AppContext.getContext(), Uri.parse(url).getHost()).first) {
                bridgeCall.getWebView().loadUrl(bridgeCall, url);
            } else {
               bridgeCall.getComponentManager().dispatch(JsBridgeIds.error_page_component, JsBridgeIds.error_page_show_action, url);
            }
        }
    }

    /**
     * Moves the web view by the given number of pages in its history.
     * @param bridgeCall the call object that was used to invoke this action
     * @param pageNum the number of pages to move
     * @return the result reported by the web view, false without a call object
     */
    public boolean goToPage(final BridgeCall bridgeCall, int pageNum) {
        // The short-circuit keeps getWebView from being called on a null call object, giving
        // false.
        return bridgeCall != null && bridgeCall.getWebView().goBackOrForward(pageNum);
    }

    @Override
    public int getId() {
        return JsBridgeIds.webview_component;
    }

    /**
     * Reports false when there is no call object; otherwise the web view's own answer.
     */
    public boolean canGoBack(final BridgeCall bridgeCall) {
        boolean canGoBack = false;

        if(bridgeCall != null)
            canGoBack = bridgeCall.getWebView().canGoBack();

        return canGoBack;
    }

    /**
     * Same rule as canGoBack, for forward history.
     */
    public boolean canGoForward(final BridgeCall bridgeCall) {
        boolean canGoForward = false;

        if(bridgeCall != null)
            canGoForward = bridgeCall.getWebView().canGoForward();

        return canGoForward;
    }
}
