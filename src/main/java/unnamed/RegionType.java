package unnamed;

/** The region an app build is for (meta-data "region" of the application). */
public enum RegionType {
    FULL("full"),
    INTERNATION("internation");

    private final String value;

    RegionType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
