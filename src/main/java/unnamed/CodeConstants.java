/*
 * Holds four public static, non-final int fields set to one through four.
 */
package unnamed;

public class CodeConstants {
    public static int typeOne = 1;
    public static int typeTwo = 2;
    public static int typeThree = 3;
    public static int typeFour = 4;
}
