package unnamed;

public class VersionInfo {
    /**
     * @return major and minor version
     */
    public static String getVersionName() {
        // Hard-coded, so it must be edited by hand on every version change.
        return "5.60";
    }
}
