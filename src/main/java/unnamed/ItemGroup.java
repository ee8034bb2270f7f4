/*
 * Groups a list of items under a code, label and description, together with a PatrolType config;
 * every value is set once in the constructor and only read afterwards.
 */
package unnamed;

import java.util.List;

public class ItemGroup {
    private String code;
    private String label;
    private String description;
    private List<String> items;
    private PatrolType config;

    public ItemGroup(String code, String label, String description, List<String> items, PatrolType config) {
        this.code = code;
        this.label = label;
        this.description = description;
        this.items = items;
        this.config = config;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Returns the same list object passed to the constructor, so changes made through it show up
     * in this group.
     */
    public List<String> getItems() {
        return items;
    }

    public String getLabel() {
        return label;
    }

    public PatrolType getConfig() {
        return config;
    }
}
