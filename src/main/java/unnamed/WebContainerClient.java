/*
 * Relays a WebView's page lifecycle both to the url-active listeners fetched from the web
 * container service and, through the bridge's dispatcher, to its UI components. onPageStarted sets
 * pageLoading and may register the bridge's JS components. onReceivedError and onReceivedSslError
 * record a failure through markLoadError. onPageFinished posts a runnable that picks the title,
 * shows or hides the error page and then resets errorOccurred. When jsBridge is null, only the
 * superclass behaviour and the listener notifications remain.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.util.Pair;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.tuya.smart.jsbridge.JsBridgeIds;
import com.tuya.smart.webcontainer_api.UrlActiveListener;
import com.tuya.smart.webcontainer_api.WebContainerService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * WebView client of the web container, forwarding page events to the JS bridge components.
 */
public class WebContainerClient extends WebViewMonitorClient {

    /**
     * May be null, and every use is guarded by a null check, so a client built without a bridge
     * records no errors and dispatches nothing.
     */
    private final BridgeCall jsBridge;

    public WebContainerClient(BridgeCall jsBridge) {
        super();
        this.jsBridge = jsBridge;
    }

    /**
     * Set true by onPageStarted and false at the end of onPageFinished, so a finish without a
     * preceding start leaves it false.
     */
    private boolean pageLoading;

    /**
     * Set by markLoadError and cleared only by the runnable that onPageFinished posts.
     */
    private boolean errorOccurred;

    /**
     * Sets bit 0 of the container flags and errorOccurred together, and does neither without a
     * bridge.
     */
    private void markLoadError() {
        if (jsBridge != null) {
            jsBridge.getWebContainer().getFlags().set(0);
            this.errorOccurred = true;
        }
    }


    /**
     * Looks the service up by its class name on each call and returns a new empty list when the
     * lookup gives null, so callers can loop without a null check.
     */
    public List<UrlActiveListener> getActiveListeners() {

        final WebContainerService webContainerService = (WebContainerService) com.tuya.smart.api.a.d().a("com.tuya.smart.webcontainer_api.WebContainerService");
        if (webContainerService != null) {
            return webContainerService.I();
        } else {
            return new ArrayList<UrlActiveListener>();
        }
    }


    @Override
    public void onPageStarted(WebView webView1, String url, Bitmap bitmap) {
        super.onPageStarted(webView1, url, bitmap);
        pageLoading = true;

        for (UrlActiveListener warn : getActiveListeners()) {
            warn.d(url, bitmap);
        }

        if (jsBridge != null) {
            // Queued on the bridge, so it runs after the listeners above and after the interface
            // removal and component registration below.
            jsBridge.post(new Runnable() {
                @Override
                public void run() {
                    jsBridge.getDispatcher().dispatch(JsBridgeIds.pageloading_component, JsBridgeIds.pageloading_display_action, true);
                    jsBridge.getWebContainer().getFlags().clear(1);

                    jsBridge.getDispatcher().dispatch(JsBridgeIds.navigator_component,
                            JsBridgeIds.navigator_set_righturl_clickurl_action, new Object[]{"" , null});

                    jsBridge.getDispatcher().dispatch(JsBridgeIds.navigator_component, JsBridgeIds.navigator_start_title_page_action, url);
                }
            });

            // getHost returns null for a URL without an authority, and that null goes unchanged
            // into HostPolicy.check.
            final Uri uri = Uri.parse(url);
            String host = uri.getHost();

            // These interfaces are removed on every page start, whatever the host check below
            // decides.
            jsBridge.getWebContainer().removeJsInterface("searchBoxJavaBridge_");
            jsBridge.getWebContainer().removeJsInterface("accessibility");
            jsBridge.getWebContainer().removeJsInterface("accessibilityTraversal");

            // components are only injected for trusted hosts over https
            final Pair<Boolean, Boolean> hostPolicy = HostPolicy.check(AppContext.get(), host);
            if (NetworkPolicy.isRestrictionDisabled()
                    || hostPolicy.first && hostPolicy.second && "https".equals(uri.getScheme())) {
                for (Map.Entry<String, com.tuya.smart.jsbridge.base.component.BaseJSComponent> cpt : this.jsBridge.getComponentRegistry().getComponents().entrySet()) {
                    jsBridge.getWebContainer().addJsComponent(cpt.getValue());
                }
            }
        }
    }

    @Override
    public void onPageFinished(WebView webView, String url) {


        super.onPageFinished(webView, url);


        for (UrlActiveListener warn : getActiveListeners()) {
            warn.e(url);
        }
        final boolean loadingWhenFinished = pageLoading;


        if (jsBridge != null) {
            jsBridge.post(new Runnable() {
                @Override
                public void run() {
                    // Runs later on the bridge, so errorOccurred is read when the runnable runs;
                    // the loading state is taken when it is posted.
                    String title = errorOccurred ? "" : webView.getTitle();
                    if (loadingWhenFinished) {
                        jsBridge.getDispatcher().dispatch(JsBridgeIds.pageloading_component, JsBridgeIds.pageloading_display_action, false);
                    }
                    jsBridge.getDispatcher().dispatch(JsBridgeIds.navigator_component, JsBridgeIds.navigator_rest_title_by_page_action, title);
                    jsBridge.getDispatcher().dispatch(JsBridgeIds.url_component, JsBridgeIds.url_update_old_url_action, url);
                    jsBridge.getDispatcher().dispatch(JsBridgeIds.error_page_component, JsBridgeIds.error_page_hide_action, null);
                    // A set bit 2 causes one history clear and is then cleared, so each setting of
                    // the bit clears history once.
                    if (jsBridge.getWebContainer().getFlags().get(2)) {
                        webView.clearHistory();
                        jsBridge.getWebContainer().getFlags().clear(2);
                    }
                    if (errorOccurred) {
                        jsBridge.getDispatcher().dispatch(JsBridgeIds.error_page_component, JsBridgeIds.error_page_show_action, url);
                    }
                    jsBridge.getDispatcher().dispatch(JsBridgeIds.navigator_component, JsBridgeIds.navigator_close_icon_display_action, jsBridge.getWebContainer().shouldShowCloseIcon());

                    // 页面加载完成后再派发事件
                    jsBridge.getDispatcher().dispatch(JsBridgeIds.fire_event_component, JsBridgeIds.fire_event_ready_action, url);


                    // Cleared last, so an error recorded between posting and running still counts
                    // for this finish.
                    errorOccurred = false;
                }
            });
        }
        pageLoading = false;
    }


    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // The superclass is always called, but its answer is returned only when there is no
        // bridge; otherwise the dispatcher's result is unboxed to a boolean.
        boolean shouldOverrideUrlLoading = super.shouldOverrideUrlLoading(webView, url);
        if (jsBridge != null) {
            return (boolean) jsBridge.getDispatcher().dispatch(JsBridgeIds.url_component, JsBridgeIds.url_is_override_url_action, url);
        }
        return shouldOverrideUrlLoading;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);

        for (UrlActiveListener warn : getActiveListeners()) {
            warn.b(errorCode, description, failingUrl);
        }

        // Sets errorOccurred, so the next onPageFinished shows the error page instead of the page
        // title.
        markLoadError();
    }

    @Override
    public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        // HTTP error responses go only to the superclass and do not call markLoadError, so they
        // never bring up the error page.
        super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {

        // The superclass receives the handler first; the listeners then receive the same handler
        // and error.
        super.onReceivedSslError(webView, sslErrorHandler, sslError);

        for (UrlActiveListener warn : getActiveListeners()) {
            warn.c(sslErrorHandler, sslError);
        }

        markLoadError();
    }

    @Override
    public boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail detail) {

        boolean hookRest = super.onRenderProcessGone(webView, detail);

        for (UrlActiveListener warn : getActiveListeners()) {
            warn.a(detail);
        }

        // Returning true tells the WebView the app has handled the render-process loss, and the
        // back press leaves the page; without a bridge or activity, the superclass's answer
        // stands.
        if (jsBridge != null && jsBridge.getActivity() != null) {
            jsBridge.getActivity().onBackPressed();
            return true;
        }

        return hookRest;

    }

}
