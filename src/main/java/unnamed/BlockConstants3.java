/*
 * Shared static defaults: the key name "block_id" and a default limit of 30.
 */
package unnamed;

public class BlockConstants3 {
    public static String blockIdKey = "block_id";
    public static int defaultLimit = 30 ;
}
