/*
 * An immutable record of five strings that the constructor sets once; three of them have getters.
 */
package unnamed;

/**
 * One issue of the knowledge base as a list shows it.
 */
public class ConfigEntry {
    private String id;
    private String keyword;
    private String catalogId;
    private String partName;
    private String description;

    /**
     * Values are kept as given, null included; nothing is checked or trimmed.
     */
    public ConfigEntry(String id, String keyword, String catalogId, String partName, String description) {
        this.id = id;
        this.keyword = keyword;
        this.catalogId = catalogId;
        this.partName = partName;
        this.description = description;
    }

    public String getId() {
        return id;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getDescription() {
        return description;
    }
}
