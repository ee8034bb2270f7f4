/*
 * Constant integer style identifiers for card views; only CardView is set in a static initializer.
 */
package unnamed;

public final class CardViewStyles {
    public static final int Base_CardView = 2131951652;
    public static final int CardView;
    public static final int CardView_Dark = 2131951874;
    public static final int CardView_Light = 2131951875;

    static {
        CardView = 2131951873;
    }
}
