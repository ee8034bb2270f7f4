/*
 * Enumerates two media kinds, pictures and videos, in that order.
 */
package unnamed;

public enum MediaKind {
    PICTURE,
    VIDEO,
}
