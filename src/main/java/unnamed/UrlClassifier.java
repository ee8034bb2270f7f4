package unnamed;

import android.net.Uri;
import android.util.Pair;

/**
 * Sorts a web page's request for the network audit: first = the request may load (a local file,
 * inline data, or a host of the domain list), second = its type: 1 for plain http to the web,
 * 0 otherwise.
 */
public final class UrlClassifier {
    private UrlClassifier() {
    }

    public static Pair<Boolean, Integer> checkUrl(String url) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme() == null ? "" : uri.getScheme().toLowerCase();
        if ("file".equals(scheme) || "data".equals(scheme) || "about".equals(scheme)) {
            return new Pair<>(true, 0);
        }
        boolean listed = HostPolicy.check(AppContext.get(), uri.getHost()).first;
        return new Pair<>(listed, "http".equals(scheme) ? 1 : 0);
    }
}
