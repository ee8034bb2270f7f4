package unnamed;

import java.util.concurrent.TimeUnit;

/** The H5 container's web token lasts a day from when it was saved (the lifetime was chosen). */
public final class ExpiryChecker {
    private ExpiryChecker() {
    }

    public static boolean isExpired(long elapsedMillis) {
        return elapsedMillis < 0 || elapsedMillis > TimeUnit.DAYS.toMillis(1);
    }
}
