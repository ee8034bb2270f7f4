package unnamed;

import java.lang.reflect.Constructor;

public final class ReflectionUtils {
    private ReflectionUtils() {
    }

    /** The public constructor of the class whose parameter types are exactly the given ones, or null. */
    public static <T> Constructor<T> findConstructor(Class<T> type, Class<?>[] parameterTypes) {
        try {
            return type.getConstructor(parameterTypes);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
