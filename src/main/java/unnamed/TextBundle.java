/*
 * Mutable holder of four strings, named key, label, extra and value, exposed both as public fields
 * and through plain getters and setters, with no checks or defaults, so each starts null.
 */
package unnamed;

public class TextBundle {

    public String key;

    public String label;

    public String extra;

    public String value;

    public String getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }

    public String getKey() {
        return key;
    }

    public String getExtra() {
        return extra;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
