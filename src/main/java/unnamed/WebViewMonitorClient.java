/*
 * Monitors a WebView's page loads and filters its resource requests. The construction time is the
 * baseline for every reported duration. Network, HTTP and SSL errors all go through reportError,
 * which sends the URL, the elapsed time and a message. A finished page reports its URL and elapsed
 * time, and a lost renderer reports its URL. shouldInterceptRequest asks UrlClassifier about each
 * URL, answers rejected ones with an empty response, and reports them later on the view's thread.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.SystemClock;
import android.util.Pair;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.tuya.smart.android.network.audit.api.AbsDomainReportEventService;
import com.tuya.smart.statapi.StatService;

import java.util.HashMap;
import java.util.Map;

public class WebViewMonitorClient extends WebViewClient {
    private final StatService mStatService;
    /**
     * Uptime in milliseconds when this client was built, not when a page started. onPageStarted
     * does not reset it, so durations cover every load since construction. For example, built at
     * 10000 and finished at 12500 gives "2500".
     */
    private final long mStartTimestamp;

    public WebViewMonitorClient() {
        // The lookup can yield null, and every stat path checks for that and then sends nothing.
        mStatService = (StatService) com.tuya.smart.api.a.a(StatService.class.getName());
        mStartTimestamp = SystemClock.uptimeMillis();
    }

    private WebResourceResponse getEmptyWebResourceResponse() {
        // With no MIME type, encoding or data, the WebView gets a response with no body, so the
        // blocked resource loads as empty instead of going to the network.
        WebResourceResponse webResourceResponse = new WebResourceResponse(null, null, null);
        return webResourceResponse;
    }

    /**
     * Shared by the network, HTTP and SSL error callbacks, so all three report the same fields.
     */
    private void reportError(String url, String errorMsg) {
        if (mStatService != null) {
            Map<String, String> bizParams = new HashMap<>();
            bizParams.put("url", url);
            String durationStr = String.valueOf(SystemClock.uptimeMillis() - mStartTimestamp);
            bizParams.put("duration", durationStr);
            bizParams.put("web_load_error_msg", errorMsg);
            String logMessage = " duration=" + durationStr + " url=" + url + " errorMsg=" + errorMsg;
            mStatService.J("ty_c6ajr2xe1jkhmbh65x6vdobqk5w7c3k3", bizParams);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (mStatService != null) {
            Map<String, String> bizParams = new HashMap<>();
            bizParams.put("url", url);
            String durationStr = String.valueOf(SystemClock.uptimeMillis() - mStartTimestamp);
            bizParams.put("duration", durationStr);
            String logMessage = " duration=" + durationStr + " url=" + url;
            mStatService.J("ty_m59fymxxd7ee0dewi9lucxoft7rmm607", bizParams);
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        reportError(failingUrl, description);
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
        // Uses the page's URL, not the failing request's URL, so the error is attributed to the
        // page.
        reportError(view.getUrl(), "HTTP ERROR");
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // The base class cancels the load, so the page does not proceed past the certificate
        // error.
        super.onReceivedSslError(view, handler, error);
        reportError(view.getUrl(), "SSL ERROR");
    }

    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        if (mStatService != null) {
            Map<String, String> bizParams = new HashMap<>();
            bizParams.put("url", view.getUrl());
            // Only the URL is sent here, with no duration.
            mStatService.J("ty_0khfq352u0k1dpupd29f6biygh05hlnt", bizParams);
        }
        return super.onRenderProcessGone(view, detail);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        Pair<Boolean, Integer> pair = UrlClassifier.checkUrl(url);
        final Boolean isAllowed = pair.first;
        final Integer type = pair.second;
        // Passes the request through only when it is allowed and its type is not 1. For example,
        // (true, 0) loads normally, while (true, 1) and (false, 0) are blocked.
        if (isAllowed && type != 1) {
            return super.shouldInterceptRequest(view, url);
        }

        // Report the rejected request and answer it with an empty response
        view.post(new Runnable() {
            @Override
            public void run() {
                AbsDomainReportEventService domainReportEventService = (AbsDomainReportEventService) com.tuya.smart.api.service.b.b()
                        .a(AbsDomainReportEventService.class.getName());
                if (domainReportEventService != null) {
                    Map<String, Object> params = new HashMap<>(4);
                    params.put("url", url);
                    params.put("host_url", view.getUrl());
                    params.put("type", String.valueOf(type));
                    // A failure to parse the URL or to report it is swallowed, so the posted task
                    // cannot throw on the UI thread.
                    try {
                        Uri uri = Uri.parse(url);
                        domainReportEventService.report(uri.getHost(), params, 1, 2);
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
            }
        });
        return getEmptyWebResourceResponse();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return super.shouldOverrideUrlLoading(view, url);
    }
}
