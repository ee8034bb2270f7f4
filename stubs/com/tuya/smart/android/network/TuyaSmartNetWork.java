// Stand-in for the vendor network settings holder (com.tuya.smart.android.network.TuyaSmartNetWork); the
// Application sets mAppContext. No request leaves the process (see Business and CloudData).
package com.tuya.smart.android.network;

import android.content.Context;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class TuyaSmartNetWork {
    public static Context mAppContext;
    public static String mAppId = "";
    public static String mSdkVersion = "";
    public static String mMiniAppVersion = "";
    public static boolean mNTY;
    public static boolean mSecurity;
    public static boolean mSdk;
    public static boolean mD;

    private TuyaSmartNetWork() {
    }

    /** The support address that the cloud gives; none here, so callers use their own default. */
    public static String getSupportUrl() {
        return null;
    }

    private static OkHttpClient okHttpClient;

    /**
     * The shared client. Its interceptor answers each request from the data folder file named after
     * the URL's last path segment (`<segment>.json`), 404 when there is none.
     */
    public static synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient.Builder().addInterceptor(chain -> {
                java.util.List<String> segments = chain.request().url().pathSegments();
                String body = CloudData.read(segments.get(segments.size() - 1) + ".json");
                return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                        .code(body == null ? 404 : 200).message(body == null ? "Not Found" : "OK")
                        .body(ResponseBody.create(MediaType.parse("application/json"), body == null ? "" : body))
                        .build();
            }).build();
        }
        return okHttpClient;
    }

    public static boolean isSupportSSLPinning() {
        return false;
    }

    /** The platform's default trust manager. */
    public static javax.net.ssl.X509TrustManager systemDefaultTrustManager() throws java.security.GeneralSecurityException {
        javax.net.ssl.TrustManagerFactory factory = javax.net.ssl.TrustManagerFactory.getInstance(javax.net.ssl.TrustManagerFactory.getDefaultAlgorithm());
        factory.init((java.security.KeyStore) null);
        return (javax.net.ssl.X509TrustManager) factory.getTrustManagers()[0];
    }

    public static javax.net.ssl.SSLSocketFactory systemDefaultSslSocketFactory(javax.net.ssl.X509TrustManager trustManager) throws java.security.GeneralSecurityException {
        javax.net.ssl.SSLContext context = javax.net.ssl.SSLContext.getInstance("TLS");
        context.init(null, new javax.net.ssl.TrustManager[]{trustManager}, null);
        return context.getSocketFactory();
    }
}
