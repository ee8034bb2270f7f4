/*
 * Tells whether a string holds only the ASCII digits 0 to 9 by matching the whole string against a
 * regular expression.
 */
package unnamed;

import java.util.regex.Pattern;

public class DigitUtils {

    /**
     * matches() requires the entire input to fit the pattern, and the * allows zero digits. So ""
     * gives true, "0427" gives true, and "12a", "-5", "1.5" and " 7" give false. Digits outside
     * the ASCII 0–9 range give false as well. A null argument makes Pattern.matcher throw
     * NullPointerException rather than return false.
     */
    public static boolean isDigitsOnly(String str) {
        // The pattern is compiled again on every call. The Trace2 calls in each branch do not
        // change which boolean is returned.
        if (!Pattern.compile("[0-9]*").matcher(str).matches()) {
            Trace2.b(0);
            Trace2.a();
            Trace2.a();
            Trace2.b(0);
            Trace2.a();
            Trace2.a();
            Trace2.b(0);
            Trace2.a();
            Trace2.b(0);
            Trace2.b(0);
            Trace2.a();
            Trace2.b(0);
            Trace2.a();
            Trace2.a();
            Trace2.a();
            Trace2.b(0);
            Trace2.a();
            Trace2.a();
            Trace2.b(0);
            Trace2.a();
            Trace2.b(0);
            Trace2.a();
            Trace2.a();
            Trace2.b(0);
            Trace2.b(0);
            Trace2.b(0);
            Trace2.a();
            Trace2.b(0);
            Trace2.a();
            Trace2.b(0);
            Trace2.b(0);
            Trace2.a();
            Trace2.b(0);
            Trace2.b(0);
            Trace2.a();
            Trace2.b(0);
            Trace2.a();
            Trace2.a();
            Trace2.b(0);
            Trace2.b(0);
            Trace2.b(0);
            Trace2.a();
            Trace2.a();
            Trace2.b(0);
            Trace2.a();
            Trace2.a();
            Trace2.a();
            Trace2.a();
            Trace2.b(0);
            Trace2.a();
            Trace2.b(0);
            Trace2.b(0);
            Trace2.a();
            Trace2.a();
            Trace2.a();
            Trace2.b(0);
            Trace2.a();
            Trace2.b(0);
            Trace2.b(0);
            Trace2.a();
            Trace2.a();
            Trace2.b(0);
            Trace2.b(0);
            Trace2.a();
            Trace2.b(0);
            Trace2.b(0);
            Trace2.a();
            return false;
        }
        Trace2.a();
        Trace2.b(0);
        Trace2.a();
        Trace2.b(0);
        Trace2.a();
        Trace2.a();
        Trace2.b(0);
        Trace2.a();
        Trace2.b(0);
        Trace2.a();
        Trace2.b(0);
        Trace2.a();
        Trace2.b(0);
        Trace2.a();
        Trace2.b(0);
        Trace2.b(0);
        Trace2.a();
        Trace2.a();
        Trace2.b(0);
        Trace2.b(0);
        Trace2.b(0);
        Trace2.a();
        Trace2.a();
        Trace2.b(0);
        Trace2.a();
        Trace2.b(0);
        Trace2.a();
        Trace2.b(0);
        Trace2.a();
        Trace2.b(0);
        Trace2.b(0);
        Trace2.a();
        Trace2.a();
        Trace2.a();
        Trace2.a();
        Trace2.b(0);
        Trace2.b(0);
        Trace2.b(0);
        Trace2.a();
        Trace2.a();
        Trace2.b(0);
        Trace2.a();
        Trace2.b(0);
        Trace2.a();
        Trace2.b(0);
        Trace2.b(0);
        return true;
    }
}
