package unnamed;

/**
 * Holds one name string, set at construction and read through a getter.
 */
public class NameHolder {
    private String name;

    public NameHolder(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
