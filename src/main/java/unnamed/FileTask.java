package unnamed;

/**
 * A clean-up task over a folder of files.
 */
public abstract class FileTask {
    public abstract void deleteExpiredFiles();
}
