package unnamed;

import com.tuya.smart.android.network.business.BusinessResult;
import com.tuya.smart.gzlminiapp.core.api.callback.IGZLResultCallback;
import com.tuya.smart.gzlminiapp.core.bean.MiniAppFrameworkInfo;
import com.tuya.smart.gzlminiapp.core.check.CheckOutcome;
import com.tuya.smart.gzlminiapp.core.thread.ThreadHelper;
import com.tuya.smart.gzlminiapp.core.utils.FileUtils;

import java.io.File;

/**
 * The mini-app JS framework installed in the container. Status 0: none, 1: a download is running,
 * 2: one is installed. A download asks the cloud for the framework of this container, fetches it,
 * checks its signature and unpacks it.
 */
public final class MiniAppFrameworkProvider {
    /** MiniAppLoader's result for an unpacked package. */
    private static final int LOADED = 90909090;
    private static final String CONTAINER_VERSION = "1.0.0";
    private static volatile MiniAppFrameworkInfo currentFramework;
    private static volatile int frameworkStatus = 0;
    private static volatile IGZLResultCallback<CheckOutcome> downloadListener;

    private MiniAppFrameworkProvider() {
    }

    public static MiniAppFrameworkInfo getCurrentFramework() {
        return currentFramework;
    }

    /** The framework a mini-app runs on when it names none: the installed one. */
    public static MiniAppFrameworkInfo getDefaultFrameworkInfo() {
        return currentFramework;
    }

    public static int getFrameworkStatus() {
        return frameworkStatus;
    }

    /** The folder a framework version is unpacked into. */
    private static String getFrameworkDir(MiniAppFrameworkInfo info) {
        return MiniAppFileManager.getInstance().getSubDir(info.getJssdkVersion());
    }

    /** Valid when its page script is unpacked. */
    public static boolean isFrameworkValid(MiniAppFrameworkInfo info) {
        return info != null && new File(getFrameworkDir(info), "view.js").isFile();
    }

    /** The page script of the framework, null when it is not installed. */
    public static String getFrameworkJs(MiniAppFrameworkInfo info) {
        return isFrameworkValid(info) ? FileUtils.readFile(getFrameworkDir(info) + File.separator + "view.js") : null;
    }

    public static MiniAppFrameworkInfo getFrameworkInfo() {
        return currentFramework;
    }

    /** 2 once the framework is fetched and installed (1 while it downloads, 0 before). */
    public static int getNetworkType() {
        return frameworkStatus;
    }

    public static boolean isFrameworkExist(MiniAppFrameworkInfo info) {
        return isFrameworkValid(info);
    }

    /**
     * At start: tells the framework installed now. The framework itself is fetched by the open
     * chain's framework check.
     */
    public static void load(IGZLResultCallback<MiniAppFrameworkInfo> callback) {
        if (callback != null) {
            callback.onResult(currentFramework);
        }
    }

    /** The framework's service script, which the service layer runs; null when it is not installed. */
    public static String getServiceScriptPath(MiniAppFrameworkInfo info) {
        return isFrameworkValid(info) ? getFrameworkDir(info) + File.separator + "service.js" : null;
    }

    public static String readServiceScript(String path) {
        return path == null ? null : FileUtils.readFile(path);
    }

    /** Told the result of the download that is running. */
    public static void setDownloadListener(IGZLResultCallback<CheckOutcome> listener) {
        downloadListener = listener;
    }

    public static void downloadFramework(final IGZLResultCallback<CheckOutcome> callback) {
        frameworkStatus = 1;
        ThreadHelper.runOnBackground(() -> {
            CheckOutcome result;
            try {
                MiniAppInfoBusiness business = new MiniAppInfoBusiness();
                BusinessResult<MiniAppFrameworkInfo> answer = business.queryBasicLibrary(CONTAINER_VERSION);
                business.onDestroy();
                MiniAppFrameworkInfo info = answer.getBizResponse().isSuccess() ? answer.getBizResult() : null;
                if (info == null) {
                    result = new CheckOutcome(false, answer.getBizResponse().getErrorCode(), answer.getBizResponse().getErrorMsg());
                } else {
                    int code = MiniAppLoader.loadFramework(info, MiniAppFileManager.getInstance().getTempDirForType(), getFrameworkDir(info));
                    if (code == LOADED) {
                        currentFramework = info;
                        result = new CheckOutcome(true);
                    } else {
                        result = new CheckOutcome(false, String.valueOf(code), null);
                    }
                }
            } catch (Exception e) {
                result = new CheckOutcome(false, String.valueOf(10001), e.getMessage());
            }
            frameworkStatus = result.success ? 2 : 0;
            final CheckOutcome done = result;
            ThreadHelper.post(() -> {
                if (callback != null) {
                    callback.onResult(done);
                }
                IGZLResultCallback<CheckOutcome> listener = downloadListener;
                if (listener != null) {
                    listener.onResult(done);
                }
            });
        });
    }
}
