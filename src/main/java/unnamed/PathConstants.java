package unnamed;

/**
 * Folders (under the storage root or the app's external dir) the app writes its files to.
 */
public final class PathConstants {
    public static final String IMAGE_FOLDER = "/images";
    public static final String TEMP_DIR_NAME = "/temp";

    private PathConstants() {
    }
}
