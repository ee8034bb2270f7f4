// Stand-in for Hilt's runtime: b.a is the shrunk name of UnsafeCasts.unsafeCast; see GeneratedComponentManager.
package dagger.hilt.internal;

public final class b {
    private b() {
    }

    public static <T> T a(Object object) {
        return UnsafeCasts.unsafeCast(object);
    }
}
