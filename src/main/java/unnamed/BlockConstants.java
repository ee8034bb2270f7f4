/*
 * Holds two non-final static settings: a key string and a limit of 30.
 */
package unnamed;

public class BlockConstants {
    //block_id
    public static String blockIdKey = "block_id";
    public static int pageLimit = 30;
}
