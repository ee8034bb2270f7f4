// Stand-in for the theme SDK's bean parser (short name ThemeBeanParser): no theme beans are
// registered here, so no theme id gives a bean.
package unnamed;

public final class ThemeBeanParser {
    private ThemeBeanParser() {
    }

    public static <T> T parse(String themeId, Class<T> type) {
        return null;
    }

    public static <T> T parseSecondary(String themeId, Class<T> type) {
        return null;
    }
}
