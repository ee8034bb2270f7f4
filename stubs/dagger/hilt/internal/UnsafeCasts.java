// Stand-in for Hilt's runtime (dagger.hilt.internal.UnsafeCasts); see GeneratedComponentManager.
package dagger.hilt.internal;

public final class UnsafeCasts {
    private UnsafeCasts() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T unsafeCast(Object object) {
        return (T) object;
    }
}
