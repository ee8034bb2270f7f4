/*
 * Turns a link string into a host name plus a Bundle of extras, then hands both to the EventRouter
 * that ModuleAppManager registers under that host. Each build, navigate and open overload ends in
 * navigate(NavigationBuilder). Extras merge in a fixed order: query parameters first, then the
 * builder's extras, then a title only if no "Title" key exists yet. invokeEvent sends an event to
 * each module listed for it.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.tuya.smart.api.service.RouteEventListener;
import com.tuya.smart.framework.config.EventModule;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens in-app links: "syteNo://host?key=value" or a bare "host" goes to the EventRouter that ModuleAppManager
 * finds for the host, with the query params added to the extras; an http(s) address opens the web container
 * route "tuyaweb" with the address as "Uri".
 */
public final class Router {
    /**
     * Matched case-insensitively as a prefix, then cut off by its own length plus 3 for "://".
     */
    private static final String SCHEME = "syteNo";
    private static final String WEB_ROUTE = "tuyaweb";
    private static final List<RouteEventListener> listeners = new ArrayList<>();

    private Router() {
    }

    public static String getScheme() {
        return SCHEME;
    }

    public static NavigationBuilder build(Context context, String url) {
        return new NavigationBuilder(context, url);
    }

    public static NavigationBuilder build(Context context, String url, Bundle extras) {
        return new NavigationBuilder(context, url).addExtras(extras);
    }

    public static void navigate(Context context, String url) {
        navigate(build(context, url));
    }

    public static void navigate(Context context, String url, Bundle extras) {
        navigate(build(context, url, extras));
    }

    public static void navigate(Context context, String url, Bundle extras, int requestCode) {
        navigate(build(context, url, extras).setRequestCode(requestCode));
    }

    /** The same as navigate(context, url, extras). */
    public static void open(Context context, String url, Bundle extras) {
        navigate(context, url, extras);
    }

    public static void navigate(NavigationBuilder builder) {
        // A null builder or an empty path returns silently, and no router is called.
        if (builder == null || TextUtils.isEmpty(builder.path)) {
            return;
        }
        String path = builder.path.trim();
        String lower = path.toLowerCase();
        String host;
        Bundle extras = new Bundle();
        // Web addresses skip host parsing: the whole trimmed path, in its original case, goes to
        // the web route.
        if (lower.startsWith("http://") || lower.startsWith("https://")) {
            host = WEB_ROUTE;
            extras.putString("Uri", path);
        } else {
            if (lower.startsWith(SCHEME.toLowerCase() + "://")) {
                path = path.substring(SCHEME.length() + 3);
            }
            int query = path.indexOf('?');
            // Here the host becomes "repair"; without a '?', the whole remainder is the host.
            host = query < 0 ? path : path.substring(0, query);
            if (query >= 0) {
                // The scheme is added back only so Uri can parse the query; for "repair?id=7" the
                // extras get id="7", and a repeated key keeps its first value.
                Uri uri = Uri.parse(SCHEME + "://" + path);
                for (String key : uri.getQueryParameterNames()) {
                    extras.putString(key, uri.getQueryParameter(key));
                }
            }
        }
        if (builder.extras != null) {
            // Runs after the query parse, so a builder extra replaces a query parameter with the
            // same name.
            extras.putAll(builder.extras);
        }
        // A "Title" from the query or the builder extras takes precedence over builder.title.
        if (!TextUtils.isEmpty(builder.title) && !extras.containsKey("Title")) {
            extras.putString("Title", builder.title);
        }
        EventRouter router = ModuleAppManager.getInstance().getModuleByName(host);
        // An unknown host is dropped without error or callback.
        if (router != null) {
            Log.i("Router", host + " -> " + router.getClass().getName());
            router.route(builder.context, host, extras, builder.requestCode);
        }
    }

    /** Sends an event (such as "global_user_event") to every router listed for it in the module map. */
    public static void invokeEvent(String event, Bundle params) {
        List<EventModule> modules = ModuleAppManager.getInstance().getEventModules(event);
        if (modules == null) {
            return;
        }
        for (EventModule module : modules) {
            // Each listed module is looked up by name, and modules with no router are skipped.
            EventRouter router = ModuleAppManager.getInstance().getModule(module.getName());
            if (router != null) {
                router.invokeEvent(event, params);
            }
        }
    }

    public static synchronized void removeRouteListener(RouteEventListener listener) {
        listeners.remove(listener);
    }
}
