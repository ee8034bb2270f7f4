package unnamed;

import android.content.res.Configuration;
import android.os.Bundle;

import com.tuya.smart.api.MicroContext;

import java.util.HashMap;

/**
 * Helpers of the panel container.
 */
public class PanelUtil {

    /** True when the panel names its UI. */
    public static boolean hasUiInfo(com.tuya.smart.panelcaller.bean.PanelBean panelBean) {
        return panelBean != null && panelBean.getUiInfo() != null;
    }

    /** True while the app shows its night colours. */
    public static boolean isDarkMode() {
        int mode = MicroContext.getApplication().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return mode == Configuration.UI_MODE_NIGHT_YES;
    }

    /** The panel of the arguments for a report: pid, its version and the required id. */
    public static HashMap<String, String> toReportParams(Bundle bundle) {
        HashMap<String, String> params = new HashMap<>();
        params.put("pid", bundle.getString("extra_panel_pid"));
        params.put("pid_ver", bundle.getString("extra_panel_pidVer"));
        params.put("required_id", bundle.getString("panel_required_id"));
        return params;
    }
}
