/*
 * Maps integer codes 0 to 2 to compression kinds; find scans all constants and returns null
 * otherwise.
 */
package unnamed;

public enum CompressionType {

    ZLIB(0),
    BZLIB(1),
    LZO(2),
    ;

    int code;

    CompressionType(int code) {
        this.code = code;
    }

    public static CompressionType find(int code) {
        for (CompressionType t : CompressionType.values()) {
            if (t.code == code) {
                return t;
            }
        }
        return null;
    }
}
