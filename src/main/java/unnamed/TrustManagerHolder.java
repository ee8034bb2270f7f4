/*
 * Static holder for a shared X509TrustManager that stays null until something assigns the field.
 */
package unnamed;

import javax.net.ssl.X509TrustManager;

public class TrustManagerHolder {

    protected static X509TrustManager trustManager = null;

    public static X509TrustManager getTrustManager() {
        return trustManager;
    }
}
