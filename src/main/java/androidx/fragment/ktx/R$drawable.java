/*
 * Maps notification drawable names to integer resource IDs as static final int constants, which
 * the Java compiler inlines into any code that reads them, so a changed value needs its callers
 * recompiled.
 */
package androidx.fragment.ktx;

public final class R$drawable {

    public static final int notification_action_background = 2131231426;
    public static final int notification_bg = 2131231427;
    public static final int notification_bg_low = 2131231428;
    public static final int notification_bg_low_normal = 2131231429;
    public static final int notification_bg_low_pressed = 2131231430;
    public static final int notification_bg_normal = 2131231431;
    public static final int notification_bg_normal_pressed = 2131231432;
    public static final int notification_icon_background = 2131231433;
    public static final int notification_template_icon_bg = 2131231434;
    public static final int notification_template_icon_low_bg = 2131231435;
    public static final int notification_tile_bg = 2131231436;
    public static final int notify_panel_notification_icon_bg = 2131231437;

    /**
     * Private so no instance is ever made, since the class only groups the constants.
     */
    private R$drawable() {}
}
