/*
 * Builds a JavaScript snippet that writes the system night mode into
 * window.gzlConstant.systemInfo.theme as "dark" or "light".
 */
package unnamed;

import android.content.res.Configuration;

import com.tuya.smart.api.MicroContext;

/**
 * The script that tells a page the app's theme.
 */
public final class ThemeScript {
    private ThemeScript() {
    }

    public static String themeScript() {
        // Any night value other than UI_MODE_NIGHT_YES, including undefined, gives "light".
        int night = MicroContext.getContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        String theme = night == Configuration.UI_MODE_NIGHT_YES ? "dark" : "light";
        return "window.gzlConstant = window.gzlConstant || {}; window.gzlConstant.systemInfo = window.gzlConstant.systemInfo || {}; "
                + "window.gzlConstant.systemInfo.theme='" + theme + "';";
    }
}
