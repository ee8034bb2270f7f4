/*
 * Builds the parameter maps for panel load reports. Each map starts from the bundle's values given
 * by PanelUtil, then adds the load outcome or a message.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashMap;

/**
 * Parameters of the panel loading events: the panel (pid, version, required id) and the bundle.
 */
public class ReportParams {

    public static HashMap<String, String> build(Bundle bundle, boolean mainBundle, String code, String version) {
        HashMap<String, String> params = PanelUtil.toReportParams(bundle);
        // put overwrites, so any entry from the bundle named main_bundle, code or version is
        // replaced here.
        params.put("main_bundle", String.valueOf(mainBundle));
        params.put("code", code);
        params.put("version", version);
        return params;
    }

    public static HashMap<String, String> buildWithMessage(Bundle bundle, boolean mainBundle, String code, String version, String message) {
        // The same map as build plus message, which also replaces any earlier message entry.
        HashMap<String, String> params = build(bundle, mainBundle, code, version);
        params.put("message", message);
        return params;
    }

    public static HashMap<String, String> buildError(Bundle bundle, String message) {
        // Unlike build, adds only message, with no main_bundle, code or version entries.
        HashMap<String, String> params = PanelUtil.toReportParams(bundle);
        params.put("message", message);
        return params;
    }
}
