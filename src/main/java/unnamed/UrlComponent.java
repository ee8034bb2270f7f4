/*
 * Routes URLs passed in from a web view bridge: method a maps three action ids to update, override
 * and intercept handlers. The override handler picks a path by URL prefix: an external app intent
 * for two prefixes, router navigation, dialing, reloading an https page with an added random query
 * parameter, or a generic browsable view intent. The random parameter is created once per instance
 * and shared with updateUrl, so URLs carrying it are not recorded through the router's
 * updateOldUrl.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;

import com.tuya.smart.jsbridge.JsBridgeIds;
import com.tuya.smart.jsbridge.JsBridgeStrings;
import com.tuya.smart.jsbridge.base.component.INativeComponent;

import java.net.MalformedURLException;
import java.net.URL;
import java.security.SecureRandom;

public class UrlComponent implements INativeComponent {


    private QueryToken token;

    private boolean loadWithToken(ComponentContext context, String url) {
        if (url.startsWith("https")) {
            Uri uri = Uri.parse(url);
            //校验host是否包含在白名单内
            Pair<Boolean, Boolean> pair = HostPolicy.checkHost(AppContext.getContext(), uri.getHost());
            if (!pair.first) {
                // A host whose first flag is false is consumed without being loaded.
                return true;
            }
            // A first flag of true with a second flag of false falls through to return false.
            if (pair.first && pair.second) {
                //初始化QueryToken
                initToken();
                String value = uri.getQueryParameter(token.paramName);

                // The parameter is added only when it is missing or empty; an existing non-empty
                // value is kept even if it differs from the token.
                if (TextUtils.isEmpty(value)) {
                    uri = uri.
                            buildUpon().
                            appendQueryParameter(token.paramName, token.paramValue).
                            build();
                }
                context.
                        getDispatcher().
                        dispatch(JsBridgeIds.webview_component,
                                JsBridgeIds.webview_load_url_action, UrlWrapper.wrap(uri.toString()));
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true when the host's first flag is set, and also for any string java.net.URL cannot
     * parse.
     */
    private boolean isInterceptedUrl(String url) {
        try {
            URL url1 = new URL(url);
            String host = url1.getHost();
            Pair<Boolean, Boolean> pair = HostPolicy.checkHost(AppContext.getContext(), host);
            if (pair.first) {
                return true;
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return true;
        }
        return false;
    }

    private boolean handleOverrideUrl(ComponentContext context, String url) {
        if (context == null) {
            return false;
        }
        //微信
        if(url.startsWith("weixin")){
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                context.startActivity(intent);
            } catch (Exception e) {
                com.tuya.smart.utils.w.b(context, context.getString(JsBridgeStrings.tuyaHybrid_download_latest_wechat));
            }
            return true;
        }
        //支付宝
        if(url.startsWith("alipay")){
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                context.startActivity(intent);
            }catch (Exception e) {
                com.tuya.smart.utils.w.b(context, context.getString(JsBridgeStrings.tuyaHybrid_alipay_app_no_find_download));
            }
            return true;
        }
        // Compares case-insensitively with the router scheme. If the router can open the URL,
        // nothing more happens here; otherwise a leading fixed prefix is replaced by the current
        // scheme before navigating.
        if (url.toLowerCase().startsWith(Router.getScheme().toLowerCase())) {
            if (context.getRouter().canOpen(url)) {
                return true;
            } else {
                // A leading "syteno", in any case, is rewritten to the current router scheme
                // before opening.
                Router.navigate(context, url.replaceFirst("^(?i)tuyasmart", Router.getScheme()));
                return true;
            }
        } else if (url.startsWith("tel")) {
            url = url.replace("//", "");
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
            context.startActivity(intent);
            return true;
        } else if (url.startsWith("http")) {
            return loadWithToken(context, url);
        } else {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // Clearing the component and selector leaves only implicit resolution among
                // browsable activities, so the URL cannot name a target component.
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
                context.startActivity(intent);
                return true;
            } catch (Exception e) {
                // A failed start falls through to return false.
                e.printStackTrace();

            }
        }


        return false;
    }

    private void initToken() {
        if (token == null) {
            token = new QueryToken();
            String pool = "271828182845904523";
            SecureRandom r = new SecureRandom();
            // Each part is a random non-negative int followed by one character from the pool. For
            // example, 12345 plus '8' gives "123458".
            token.paramName = new StringBuffer().append(Math.abs(r.nextInt())).append(pool.charAt(Math.abs(r.nextInt() % pool.length()))).toString();
            token.paramValue = new StringBuffer().append(Math.abs(r.nextInt())).append(pool.charAt(Math.abs(r.nextInt() % pool.length()))).toString();
        }
    }

    private void updateUrl(ComponentContext context, String url) {

        // initToken must run first, so that the token is not null when it is compared.
        if (context != null) {
            initToken();
            if (url.startsWith("http")) {
                Uri uri = Uri.parse(url);
                // Only URLs carrying the token value under the token name skip updateOldUrl.
                if (token.paramValue.equals(uri.getQueryParameter(token.paramName))) {
                    //合法的请求：
                    return;
                }
            }
            context.getRouter().updateOldUrl(url);
        }
    }

    @Override
    public Object a(BridgeCall context, int action, Object param) {

        // Each action id is checked on its own. The update action and any unknown action return
        // null.
        Object result = null;

        if (action == JsBridgeIds.url_update_old_url_action) {
            updateUrl(context, (String) param);
        }

        if (action == JsBridgeIds.url_is_override_url_action) {
            result = handleOverrideUrl(context, (String) param);
        }

        if (action == JsBridgeIds.url_is_intercept_url_action) {
            result = isInterceptedUrl((String) param);
        }


        return result;
    }

    @Override
    public int getId() {
        return JsBridgeIds.url_component;
    }

    public static class QueryToken {

        String paramName;
        String paramValue;

        @Override
        public String toString() {
            return "key:" + paramName + " value:" + paramValue;
        }


    }
}
