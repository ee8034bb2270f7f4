package unnamed;

import com.tuya.smart.gzlminiapp.core.bean.MiniAppFrameworkInfo;

/**
 * The mini-app JS framework installed in the container; none until one is installed.
 */
public final class MiniAppFrameworkProvider {
    private static volatile MiniAppFrameworkInfo currentFramework;

    private MiniAppFrameworkProvider() {
    }

    public static MiniAppFrameworkInfo getCurrentFramework() {
        return currentFramework;
    }

    /** The framework a mini-app runs on when it names none: the installed one. */
    public static MiniAppFrameworkInfo getDefaultFrameworkInfo() {
        return currentFramework;
    }
}
