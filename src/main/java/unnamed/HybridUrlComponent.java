/*
 * Dispatches an action from a web page to a registered bridge component. Only the plugin-dispatch
 * id is handled. Its data must be a three-element array of page URL, hybrid URL and protocol name.
 * The page host must pass the host policy, the page must use https and the protocol must match
 * before the hybrid URL is parsed. The method returns null for other ids, false for a wrong array
 * length or a failed check, and true otherwise.
 */
package unnamed;

import android.net.Uri;
import android.util.Pair;

import com.tuya.smart.jsbridge.JsBridgeIds;
import com.tuya.smart.jsbridge.base.component.BaseJSComponent;
import com.tuya.smart.jsbridge.base.component.FossilJSComponent;
import com.tuya.smart.jsbridge.base.component.INativeComponent;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HybridUrlComponent implements INativeComponent {
    private static final Pattern hybridUrlPattern = Pattern.compile("hybrid://(.+?):(.+?)/(.+?)(\\?(.*?))?");

    @Override
    public int getId() {
        return JsBridgeIds.plugin_dispatch_component;
    }

    @Override
    public Object a(BridgeCall bridgeCall, int id, Object data) {
        if (id == JsBridgeIds.plugin_dispatch_exe_action) {
            Object[] params = (Object[]) data;
            if (params.length == 3) {
                String pageUrl = (String) params[0];
                String hybridUrl = (String) params[1];
                String protocolName = (String) params[2];

                Uri uri = Uri.parse(pageUrl);
                String host = uri.getHost();
                Pair<Boolean, Boolean> checkHostResult = HostPolicy.check(AppContext.get(), host);
                // Both flags from the host policy must be true.
                if (!(checkHostResult.first && checkHostResult.second)) {
                    return false;
                }

                String scheme = uri.getScheme();
                if (!"https".equals(scheme)) {
                    return false;
                }

                if (!"ty_hybrid:".equals(protocolName)) {
                    return false;
                }

                Matcher matcher = hybridUrlPattern.matcher(hybridUrl);
                if (matcher.matches()) {
                    String componentName = "";
                    String action = "";
                    String extraArgs = "";

                    // The pattern fixes groupCount at 5, so both branches run; group 5 is null
                    // when the URL has no query.
                    int count = matcher.groupCount();
                    if (count >= 5) {
                        extraArgs = matcher.group(5);
                    }

                    if (count >= 3) {
                        componentName = matcher.group(1);
                        action = matcher.group(3);
                    }

                    BaseJSComponent component = (BaseJSComponent) bridgeCall.getComponentRegistry()
                            .getComponents().get(componentName);
                    // Only fossil components are run; an unknown name or any other kind is
                    // skipped, and the call still returns true.
                    if (component != null && component.isFossil()) {
                        ((FossilJSComponent) component).execute(action, extraArgs);
                    }
                }
                return true;
            }
            return false;
        }
        return null;
    }
}
