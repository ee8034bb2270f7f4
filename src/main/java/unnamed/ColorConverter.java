package unnamed;

import com.tuya.smart.gzlminiapp.core.utils.ThemeUtils;

/**
 * The mini-app colours of the current theme: reloaded at start and after a theme change.
 */
public final class ColorConverter {
    public static final ColorConverter instance = new ColorConverter();
    private volatile boolean darkTheme;

    private ColorConverter() {
    }

    public void reload() {
        darkTheme = ThemeUtils.isDarkTheme();
    }
}
