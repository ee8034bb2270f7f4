package unnamed;

import android.os.Build;

import com.alibaba.fastjson.JSON;
import com.tuya.smart.gzlminiapp.core.bean.MiniAppInfo;

/**
 * The scripts the service layer runs before and after a mini-app's service.js: the system info,
 * the runtime's kind, and the app's info.
 */
public final class ServiceScripts {
    private static final String WINDOW = "if(typeof window == 'undefined'){\n"
            + "    window = globalThis;\n"
            + "}\n"
            + "if(window.gzlConstant == undefined) {\n"
            + "    window.gzlConstant = {};\n"
            + "}\n";

    private ServiceScripts() {
    }

    public static String getInfoScript() {
        return WINDOW + "window.gzlConstant.systemInfo = {platform: 'android', system: 'Android "
                + Build.VERSION.RELEASE + "'};";
    }

    /** The service runs without a DOM (the pages render in web views). */
    public static String getLiteScript() {
        return WINDOW + "window.gzlConstant.isLite = true;";
    }

    public static String getAppInfoScript(MiniAppInfo appInfo) {
        return WINDOW + "window.gzlConstant.appInfo = " + JSON.toJSONString(appInfo) + ";";
    }
}
