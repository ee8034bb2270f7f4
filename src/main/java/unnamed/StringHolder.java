/*
 * Wraps one string, set at construction and read through getValue.
 */
package unnamed;

public class StringHolder {
    String value;
    public StringHolder(String s) {
        value = s;
    }

    public String getValue() {
        return value;
    }
}
