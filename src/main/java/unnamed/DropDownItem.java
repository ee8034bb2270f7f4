package unnamed;

/**
 * One choice of a drop-down filter. name is what the list shows, value what the filter sends; the
 * saved selection is the one confirmed last, which a reopened panel goes back to.
 */
public class DropDownItem {
    private String name;
    private String value;
    private String title;
    private String prefix;
    private String key;
    private String content;
    private boolean selected;
    private boolean expanded;
    private boolean defaultSelected;
    private boolean savedSelected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getLabel() {
        return name;
    }

    public void setLabel(String label) {
        this.name = label;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** The text a tab shows for this choice: its title when set, else its name. */
    public String getDisplayName() {
        return title != null && !title.isEmpty() ? title : name;
    }

    public void setDisplayName(String displayName) {
        this.name = displayName;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /** The text of this choice's chip among the selected filters: its content when set, else its name. */
    public String getContent() {
        return content != null ? content : name;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isChecked() {
        return selected;
    }

    public void setChecked(boolean checked) {
        this.selected = checked;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public boolean isDefaultSelected() {
        return defaultSelected;
    }

    public void setDefaultSelected(boolean defaultSelected) {
        this.defaultSelected = defaultSelected;
    }

    public boolean isSavedSelected() {
        return savedSelected;
    }

    public void saveSelected(boolean selected) {
        this.savedSelected = selected;
    }
}
