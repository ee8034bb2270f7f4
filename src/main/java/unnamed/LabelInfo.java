/*
 * Exposes getters for a title, subtitle and note, but has no constructor arguments or setters for
 * them.
 */
package unnamed;

public class LabelInfo {
    private String title;
    private String subtitle;
    private String note;

    public String getTitle() {
        return this.title;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public String getNote() {
        return this.note;
    }
}
