package unnamed;

import com.tuya.smart.gzlminiapp.core.app.AppPaths;
import com.tuya.smart.gzlminiapp.core.bean.MiniAppInfo;

import java.io.File;

/**
 * Whether the package an info names is installed.
 */
public final class MiniAppValidator {
    private MiniAppValidator() {
    }

    public static boolean isValid(MiniAppInfo info) {
        return info != null && new File(AppPaths.getAppRootPath(info), "app.json").isFile();
    }
}
