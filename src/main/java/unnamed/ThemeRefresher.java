package unnamed;

import com.tuya.smart.gzlminiapp.core.utils.ThemeUtils;

/**
 * Re-reads the app's theme after a change, for the mini-app screens that open next.
 */
public final class ThemeRefresher {
    private static volatile boolean darkTheme;

    private ThemeRefresher() {
    }

    public static void refresh() {
        darkTheme = ThemeUtils.isDarkTheme();
    }
}
