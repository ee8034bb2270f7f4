/*
 * Decides whether a cached web page is stale by comparing the current time with a timestamp stored
 * for the url under urlKey plus "wv-time". The age limit is 30 minutes when isShort is true and 6
 * hours otherwise, and a stored time later than now also counts as expired.
 */
package unnamed;

import com.syteno.stencil.component.webview.util.WebViewCacheStore;

import java.util.concurrent.TimeUnit;

public class WebViewCacheChecker {

    public static boolean isExpired(boolean isShort, String url, String urlKey) {
        boolean ret = false;
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();

        long cachedTime = WebViewCacheStore.getLong(url, urlKey + "wv-time");
        long nowTime = System.currentTimeMillis();
        // Example: cached at 1,000,000 ms and checked at 2,900,000 ms gives an interval of
        // 1,900,000 ms. That is over the 1,800,000 ms short limit, so a short check is expired,
        // but it is under the 21,600,000 ms long limit, so a long check is not.
        long interval = nowTime - cachedTime;

        // The comparison is strictly greater than, so an interval exactly equal to the limit still
        // counts as fresh.
        if (isShort) {
            // 半小时
            ret = interval > TimeUnit.MINUTES.toMillis(30);
        } else {
            // 6小时
            ret = interval > TimeUnit.HOURS.toMillis(6);
        }

        // Runs after the age check and overrides it, so a negative interval is expired whichever
        // limit was applied.
        if (interval < 0) { // 系统时间异常的时候上一次的缓存时间可能大于当前系统时间
            ret = true;
        }
        return ret;
    }

}
