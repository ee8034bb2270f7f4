package unnamed;

/**
 * The block id extra and the page size of the device monitoring lists.
 */
public class BlockUtils {
    public static final String BLOCK_ID = "block_id";
    public static final int pageLimit = 30;
}
