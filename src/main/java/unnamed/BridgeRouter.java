package unnamed;

import android.text.TextUtils;

/** The page's own links: the address it shows, which needs no opening again. */
public class BridgeRouter {
    private String oldUrl;

    public boolean canOpen(String url) {
        return !TextUtils.isEmpty(url) && url.equals(oldUrl);
    }

    public void updateOldUrl(String url) {
        oldUrl = url;
    }
}
