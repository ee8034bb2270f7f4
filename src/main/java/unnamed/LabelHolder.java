/*
 * Holds one label string, set at construction and read back.
 */
package unnamed;

public class LabelHolder {
    String text;

    public LabelHolder(String text) {
        this.text = text;
    }

    public String getText() {
        return this.text;
    }
}
