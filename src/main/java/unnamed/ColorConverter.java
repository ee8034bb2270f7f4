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

    /**
     * The colour of a theme variable (--tyui-...). This program's theme names none, so every name is
     * unknown here and the caller keeps its default.
     */
    public static Object getColor(String name) {
        throw new IllegalArgumentException("no theme colour " + name);
    }

    public void reload() {
        darkTheme = ThemeUtils.isDarkTheme();
    }
}
