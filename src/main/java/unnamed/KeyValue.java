/*
 * Pairs a string key with a string value; only the constructor sets the key.
 */
package unnamed;

public class KeyValue {
    private String key;
    String value;

    public KeyValue(String k, String v) {
        this.key = k;
        this.value = v;
    }

    public String getKey() {
        return this.key;
    }

    public String getValue() {
        return this.value;
    }
}
