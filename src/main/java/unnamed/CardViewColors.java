/*
 * Holds four int constants, each assigned exactly once in the static initializer and readable
 * anywhere as public static finals.
 */
package unnamed;

public final class CardViewColors {
    public static final int cardview_dark_background;
    public static final int cardview_light_background;
    public static final int cardview_shadow_end_color;
    public static final int cardview_shadow_start_color;

    static {
        cardview_dark_background = 2131099747;
        cardview_light_background = 2131099748;
        cardview_shadow_end_color = 2131099749;
        cardview_shadow_start_color = 2131099750;
    }
}
