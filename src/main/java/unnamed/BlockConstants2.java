/*
 * Shared static values: a page limit of 30 and a block id key string.
 */
package unnamed;

public class BlockConstants2 {

    public static int pageLimit = 30;

    public static String blockIdKey = "block_id";


}
