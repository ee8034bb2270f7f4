package unnamed;

import android.view.View;
import android.webkit.WebView;

import java.util.Map;

/** The H5 container's web view, as the web view component drives it. */
public class WebViewHost {
    private final WebView webView;

    public WebViewHost(WebView webView) {
        this.webView = webView;
    }

    public void show() {
        webView.setVisibility(View.VISIBLE);
    }

    public void hide() {
        webView.setVisibility(View.GONE);
    }

    public void setInvisible() {
        webView.setVisibility(View.INVISIBLE);
    }

    public void loadUrl(BridgeCall call, String url) {
        webView.loadUrl(url);
    }

    public void loadWithHeaders(BridgeCall call, Map<String, String> headers) {
        webView.loadUrl(webView.getUrl(), headers);
    }

    public void reload(BridgeCall call) {
        webView.reload();
    }

    public void evaluateJavascript(String script) {
        webView.evaluateJavascript(script, null);
    }

    public String getUrl() {
        return webView.getUrl();
    }

    public boolean canGoBack() {
        return webView.canGoBack();
    }

    public boolean canGoForward() {
        return webView.canGoForward();
    }

    /** Moves pages back (negative) or forward in the history; false when there is no such page. */
    public boolean goBackOrForward(int pages) {
        if (pages < 0 ? !webView.canGoBack() : pages > 0 && !webView.canGoForward()) {
            return false;
        }
        // more than one step: the history must hold that many pages
        if (Math.abs(pages) > 1 && !webView.canGoBackOrForward(pages)) {
            return false;
        }
        webView.goBackOrForward(pages);
        return true;
    }
}
