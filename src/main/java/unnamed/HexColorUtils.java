/*
 * Checks whether a string is a bare hexadecimal color of exactly three or six digits. Null and
 * empty input are rejected up front, and anything else goes through a regular-expression match.
 */
package unnamed;

import android.text.TextUtils;

public class HexColorUtils {
    /**
     * Returns true only for a whole string of 3 or 6 hex digits in either letter case, with no
     * leading '#'.
     */
    public static boolean isHexColor(String colorValue) {
        Tracer.step(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        // Accepts "1aF" and "00ff7F". Rejects "#fff" for its prefix, "ffff" for having four digits
        // and "ff00ff00" for having eight. The anchors repeat what String.matches already
        // requires, which is a match of the entire string.
        String colorRegex = "^([0-9a-fA-F]{6}|[0-9a-fA-F]{3})$";
        // TextUtils.isEmpty is true for both null and "", so neither value reaches matches, which
        // would throw on null.
        if (TextUtils.isEmpty(colorValue)) {
            Tracer.tick();
            Tracer.step(0);
            Tracer.tick();
            Tracer.step(0);
            Tracer.tick();
            Tracer.step(0);
            Tracer.tick();
            Tracer.step(0);
            Tracer.tick();
            Tracer.step(0);
            Tracer.step(0);
            Tracer.tick();
            Tracer.step(0);
            Tracer.tick();
            Tracer.tick();
            Tracer.tick();
            Tracer.step(0);
            Tracer.step(0);
            Tracer.tick();
            Tracer.tick();
            Tracer.step(0);
            Tracer.tick();
            Tracer.tick();
            Tracer.step(0);
            Tracer.tick();
            Tracer.step(0);
            Tracer.tick();
            Tracer.step(0);
            Tracer.tick();
            Tracer.tick();
            Tracer.step(0);
            Tracer.step(0);
            Tracer.tick();
            Tracer.tick();
            Tracer.step(0);
            Tracer.tick();
            Tracer.step(0);
            Tracer.tick();
            Tracer.step(0);
            Tracer.step(0);
            Tracer.step(0);
            Tracer.step(0);
            Tracer.tick();
            Tracer.tick();
            Tracer.step(0);
            Tracer.tick();
            Tracer.tick();
            Tracer.step(0);
            Tracer.tick();
            Tracer.step(0);
            Tracer.step(0);
            Tracer.tick();
            Tracer.step(0);
            Tracer.step(0);
            Tracer.tick();
            Tracer.tick();
            Tracer.tick();
            Tracer.step(0);
            Tracer.tick();
            Tracer.step(0);
            Tracer.tick();
            Tracer.step(0);
            Tracer.tick();
            Tracer.tick();
            Tracer.tick();
            Tracer.tick();
            Tracer.step(0);
            Tracer.tick();
            Tracer.step(0);
            Tracer.step(0);
            Tracer.tick();
            Tracer.step(0);
            Tracer.tick();
            Tracer.tick();
            return false;
        } else {
            // Any non-empty string decides the result solely by this whole-string match, with case
            // and length checked by the pattern.
            boolean matches = colorValue.matches(colorRegex);
            Tracer.step(0);
            Tracer.step(0);
            Tracer.tick();
            return matches;
        }
    }
}
