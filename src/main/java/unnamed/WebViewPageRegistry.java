/*
 * Maps page paths to IWebViewPage instances, taking a page from the shared WebViewPool the first
 * time a path is obtained. Bridge callbacks and back-event settings are routed to the page
 * registered for the given path. Calls for an unregistered path, or for a page without a render
 * bridge, do nothing. Pages leave the map only through releasePage, so each obtained page stays
 * held until it is released.
 */
package unnamed;

import android.webkit.WebView;

import com.tuya.smart.gzlminiapp.core.api.IWebViewBridge;
import com.tuya.smart.gzlminiapp.core.api.IWebViewPage;
import com.tuya.smart.gzlminiapp.core.api.IWebViewPageManager;
import com.tuya.smart.gzlminiapp.webview.web.WebViewPool;

import java.util.HashMap;
import java.util.Map;

/**
 * 页面缓存池
 */
public class WebViewPageRegistry implements IWebViewPageManager {

    /**
     * HashMap accepts a null path as a key, so a null path can register and look up a page like
     * any other.
     */
    private final Map<String, IWebViewPage> pages = new HashMap<>();

    @Override
    public IWebViewPage getPage(String pagePath) {
        IWebViewPage page = pages.get(pagePath);
        return page;
    }

    @Override
    public IWebViewPage obtainPage(String pagePath) {
        IWebViewPage page = getPage(pagePath);
        // If the pool returns null, nothing is cached and null is returned, so the next call for
        // this path tries to acquire a page again.
        if (page == null) {
            page = WebViewPool.getInstance().acquire();
            if (page != null) {
                pages.put(pagePath, page);
            }
        }
        return page;
    }

    @Override
    public void dispatchViewHandler(String pagePath, int dropURLCallbackId, String match) {
        IWebViewPage page = pages.get(pagePath);
        if (page != null) {
            IWebViewBridge webViewBridge = page.getRenderBridge();
            if (webViewBridge == null) {
                return;
            }
            webViewBridge.viewHandler(dropURLCallbackId, match);
        }
    }

    @Override
    public void setBackEventHandler(String pagePath, boolean enable) {
        IWebViewPage page = pages.get(pagePath);
        if (page != null) {
            page.setBackEventHandler(enable);
        }
    }

    @Override
    public void dispatchServiceCallback(String pagePath, int dropURLCallbackId, Object match) {
        IWebViewPage page = pages.get(pagePath);
        if (page != null) {
            IWebViewBridge webViewBridge = page.getRenderBridge();
            if (webViewBridge == null) {
                return;
            }
            webViewBridge.serviceHandlerCallback(dropURLCallbackId, match);
        }
    }

    @Override
    public void releasePage(String str) {
        IWebViewPage page = pages.get(str);
        if (page != null) {
            try {
                // Only pages that are also WebView instances get their history cleared before
                // release.
                if (page instanceof WebView) {
                    ((WebView) page).clearHistory();
                }
                page.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The entry is removed even when release threw, so obtainPage will not hand out that
            // page again.
            pages.remove(str);
        }
    }
}
