/*
 * Downloads, signature-checks and unpacks two kinds of archive: the shared framework bundle and
 * one mini app's code bundle. loadFramework and loadMiniApp each start timing records, fetch the
 * archive through download, pass it through checkSign, and unzip it into a separate target
 * directory. Signature and unzip failures come back as int codes. Null or empty inputs and an
 * unavailable network come back as exceptions. Each outcome is reported to the timing tracker,
 * MiniAppTracker or LoadErrorTracker, and the downloaded archive is deleted once checking and
 * unpacking are done.
 */
package unnamed;

import android.accounts.NetworkErrorException;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.tuya.smart.api.MicroContext;
import com.tuya.smart.gzlminiapp.core.app.AppPaths;
import com.tuya.smart.gzlminiapp.core.app.MiniApp;
import com.tuya.smart.gzlminiapp.core.app.MiniAppManager;
import com.tuya.smart.gzlminiapp.core.bean.CheckInfo;
import com.tuya.smart.gzlminiapp.core.bean.MiniAppFrameworkInfo;
import com.tuya.smart.gzlminiapp.core.bean.MiniAppInfo;
import com.tuya.smart.gzlminiapp.core.track.LoadTimeTracker;
import com.tuya.smart.gzlminiapp.core.track.MiniAppTracker;
import com.tuya.smart.gzlminiapp.core.utils.DebugUtils;
import com.tuya.smart.gzlminiapp.core.utils.FileUtils;
import com.tuya.smart.gzlminiapp.core.utils.LoadErrorTracker;
import com.tuya.smart.gzlminiapp.core.utils.SignUtils;

public class MiniAppLoader {

    /**
     * After the spin calls, this refuses to download without an available network. Otherwise the
     * shared DownloadClient does the work and its return value is handed back unchanged; callers
     * treat that value as the archive's path. Exceptions from the client propagate.
     */
    public static String download(String url, String absOutputFilePath, String type) throws Exception {
        ObfuscationNoise.spin(0);
        ObfuscationNoise.spin();
        ObfuscationNoise.spin(0);
        ObfuscationNoise.spin(0);
        ObfuscationNoise.spin();
        ObfuscationNoise.spin();
        ObfuscationNoise.spin(0);
        ObfuscationNoise.spin(0);
        ObfuscationNoise.spin();
        ObfuscationNoise.spin(0);
        ObfuscationNoise.spin();
        ObfuscationNoise.spin(0);
        ObfuscationNoise.spin(0);
        ObfuscationNoise.spin(0);
        ObfuscationNoise.spin();
        ObfuscationNoise.spin();
        ObfuscationNoise.spin();
        ObfuscationNoise.spin(0);
        ObfuscationNoise.spin();
        ObfuscationNoise.spin();
        ObfuscationNoise.spin();
        ObfuscationNoise.spin(0);
        ObfuscationNoise.spin(0);
        ObfuscationNoise.spin();
        ObfuscationNoise.spin(0);
        ObfuscationNoise.spin();
        ObfuscationNoise.spin(0);
        ObfuscationNoise.spin();
        ObfuscationNoise.spin(0);
        ObfuscationNoise.spin();
        ObfuscationNoise.spin(0);
        ObfuscationNoise.spin();
        ObfuscationNoise.spin(0);
        ObfuscationNoise.spin(0);
        ObfuscationNoise.spin();
        ObfuscationNoise.spin();
        ObfuscationNoise.spin(0);
        ObfuscationNoise.spin();
        ObfuscationNoise.spin(0);
        ObfuscationNoise.spin();
        ObfuscationNoise.spin();
        ObfuscationNoise.spin(0);
        ObfuscationNoise.spin();
        ObfuscationNoise.spin();
        ObfuscationNoise.spin(0);
        ObfuscationNoise.spin(0);
        ObfuscationNoise.spin();
        ObfuscationNoise.spin(0);
        ObfuscationNoise.spin();
        ObfuscationNoise.spin(0);
        ObfuscationNoise.spin(0);
        ObfuscationNoise.spin();
        ObfuscationNoise.spin(0);
        ObfuscationNoise.spin();
        ObfuscationNoise.spin();
        ObfuscationNoise.spin(0);
        ObfuscationNoise.spin(0);
        ObfuscationNoise.spin();
        ObfuscationNoise.spin(0);
        ObfuscationNoise.spin();
        ObfuscationNoise.spin();
        ObfuscationNoise.spin();
        if (!isNetworkAvailable()) {
            throw new NetworkErrorException("Network error");
        }

        DownloadClient downloadClient = DownloadClient.getInstance();
        return downloadClient.download(url, absOutputFilePath, type);
    }

    /**
     * Returns 90909090 when the archive unpacks, 10002 when the signature is rejected and the
     * ignore switch is off, and 10003 when unpacking fails. A null info, an empty jssdk URL, an
     * empty download result or a download error throws instead.
     */
    public static int loadFramework(MiniAppFrameworkInfo miniAppFrameworkInfo, String absFilePath, String absPath) throws Exception {
        // 90909090 is the result when the package was unzipped
        int ret = 90909090;

        if (miniAppFrameworkInfo == null) {
            throw new Exception("miniAppFrameworkInfo  must not be null");
        }

        LoadTimeTracker timeTracker = LoadTimeTracker.instance;
        timeTracker.frameworkDownloadStart();
        String url = miniAppFrameworkInfo.getJssdkUrl();

        if (TextUtils.isEmpty(url)) {
            throw new Exception("url=" + url + ",  must not be null");
        }

        MiniAppTracker.onFrameworkDownloadStart();
        final String absolutePathName = MiniAppLoader.download(url, absFilePath, "framework");

        // url was already rejected when empty, so only an empty download result can reach this
        // throw.
        if (TextUtils.isEmpty(url) ||
                TextUtils.isEmpty(absolutePathName)) {
            throw new Exception("url=" + url + ",absFilePath=" + absolutePathName + ",  must not be null");
        }

        MiniAppTracker.onFrameworkDownloaded(miniAppFrameworkInfo.getJssdkVersion());
        timeTracker.frameworkDownloadEnd();
        // The signature material comes from the framework info rather than from the file, and is
        // paired with the fixed id below.
        CheckInfo checkInfo = new CheckInfo();
        checkInfo.setPublicKey(miniAppFrameworkInfo.getPublicKey());
        checkInfo.setRandomNumber(miniAppFrameworkInfo.getRandomNumber());
        checkInfo.setSign(miniAppFrameworkInfo.getSign());


        boolean isZiped = false;
        // checkSign returns true without verifying in debug mode, so this branch is always taken
        // while DebugJsLoader.debugMode is set.
        if (checkSign("YOUR_FRAMEWORK_SIGN_ID", checkInfo, absolutePathName)) {
            timeTracker.frameworkUnzipStart();
            isZiped = PackageVerifier.unzip(absolutePathName, absPath);
            if (!isZiped) {
                ret = 10003;
            }
        } else {
            // A rejected signature still allows unpacking when MiniAppManager reports sign checks
            // ignored, but SIGN_BASE_JS_LIB is reported either way.
            if (MiniAppManager.isSignCheckIgnored()) {
                timeTracker.frameworkUnzipStart();
                isZiped = PackageVerifier.unzip(absolutePathName, absPath);
                if (!isZiped) {
                    ret = 10003;
                }
            } else {
                // Nothing is unpacked here, so isZiped stays false and the cleanup below runs too.
                ret = 10002;
            }
            LoadErrorTracker.getInstance().report(null, LoadErrorTracker.ErrorType.SIGN_BASE_JS_LIB);
        }

        // Example: with a rejected signature and the switch off, ret is 10002 and isZiped is
        // false. absPath is deleted, SIGN_BASE_JS_LIB and UN_ZIP_BASE_JS_LIB are both reported,
        // the archive is deleted, and 10002 is returned.
        if (!isZiped) {
            // Removes the extraction target on every path where nothing was successfully unpacked.
            FileUtils.deleteFile(absPath);
            LoadErrorTracker.getInstance().report(null, LoadErrorTracker.ErrorType.UN_ZIP_BASE_JS_LIB);
        } else {
            timeTracker.frameworkUnzipEnd();
        }

        // The downloaded archive is deleted on every path that reaches this point, whether or not
        // unpacking succeeded.
        FileUtils.deleteFile(absolutePathName);
        return ret;
    }

    /**
     * Returns 90909090 on success, 10004 when the download gives an empty path, 10005 when the
     * signature is rejected and the ignore switch is off, and 10006 when unpacking fails. A null
     * info, an empty mini program id or URL, or a download error throws.
     */
    public static int loadMiniApp(MiniApp miniApp, MiniAppInfo miniAppInfo) throws Exception {
        // 90909090 is the result when the package was unzipped
        int ret = 90909090;
        if (miniAppInfo == null) {
            throw new Exception("miniAppInfo must not be null");
        }

        LoadTimeTracker timeTracker = LoadTimeTracker.instance;
        timeTracker.miniAppDownloadStart(miniApp);

        String miniAppId = miniAppInfo.getMiniProgramId();
        String version = miniAppInfo.getVersionCode();
        String url = miniAppInfo.getCodeDownloadUrl();

        // The version is not checked and may be empty; it only appears in the exception message.
        if (TextUtils.isEmpty(miniAppId) ||
                TextUtils.isEmpty(url)) {
            String str = "--miniAppId: " + miniAppId + " --version: " + version + " --url: " + url;
            throw new Exception("miniAppId=" + miniAppId + ",version=" + version + ",url=" + url + ",  must not be null");
        }

        // The package type picks which download path MiniAppFileManager returns, while AppPaths
        // derives the extraction directory from the whole info.
        int packageType = DebugUtils.getPackageType(miniAppInfo);
        MiniAppFileManager miniAppFileManager = MiniAppFileManager.getInstance();
        String absFilePath = miniAppFileManager.getPackagePath(miniAppId, packageType);
        String absPath = AppPaths.getAppPath(miniAppInfo);

        MiniAppTracker.onMiniAppDownloadStart();
        final String absolutePathName = MiniAppLoader.download(url, absFilePath, "miniAppBundle");

        // These tracker calls run before the result is inspected, so they fire even when the path
        // is empty and 10004 follows.
        MiniAppTracker.onMiniAppDownloaded(miniApp);

        timeTracker.miniAppDownloadEnd(miniApp);
        boolean isZiped = false;
        // An empty download result skips verification, unpacking, error reporting and archive
        // deletion, and leaves ret at 10004.
        if (!TextUtils.isEmpty(absolutePathName)) {
            // If this check info is null, checkSign fails outside debug mode and the ignore switch
            // decides whether unpacking goes ahead.
            CheckInfo checkInfo = miniAppInfo.getCheckInfoVO();
            if (checkSign(miniAppId, checkInfo, absolutePathName)) {
                timeTracker.miniAppUnzipStart(miniApp);

                isZiped = PackageVerifier.unzip(absolutePathName, absPath);
                if (!isZiped) {
                    ret = 10006;
                }
            } else {
                // Same rule as loadFramework: unpacking proceeds, yet SIGN_MINIAPP_PACKAGE is
                // still reported.
                if (MiniAppManager.isSignCheckIgnored()) {
                    timeTracker.miniAppUnzipStart(miniApp);
                    isZiped = PackageVerifier.unzip(absolutePathName, absPath);
                    if (!isZiped) {
                        ret = 10006;
                    }
                } else {
                    ret = 10005;
                }
                LoadErrorTracker.getInstance().report(miniApp, LoadErrorTracker.ErrorType.SIGN_MINIAPP_PACKAGE);
            }

            // Unlike loadFramework, a failed or skipped unpack here is reported but the extraction
            // directory absPath is not deleted.
            if (!isZiped) {
                LoadErrorTracker.getInstance().report(miniApp, LoadErrorTracker.ErrorType.UN_ZIP_MINIAPP_PACKAGE);
            } else {
                timeTracker.miniAppUnzipEnd(miniApp);
            }

            FileUtils.deleteFile(absolutePathName);
        } else {
            ret = 10004;
        }
        return ret;
    }

    /**
     * When DebugJsLoader.debugMode is set, every file is accepted. Otherwise a null id or null
     * check info fails before SignUtils.verify is called, because && short-circuits. In all other
     * cases the result is verify's answer for the id, the check info and the file path.
     */
    private static boolean checkSign(String miniAppId, CheckInfo checkInfo, String absolutePathName) {
        boolean legal = true;
        if (!DebugJsLoader.debugMode) {
            legal = null != miniAppId && null != checkInfo
                    && SignUtils.verify(miniAppId, checkInfo, absolutePathName);
        }
        return legal;
    }

    /**
     * Returns true only when MicroContext supplies a context, the application context yields a
     * ConnectivityManager, and the active NetworkInfo exists and reports isAvailable. Every other
     * case returns false.
     */
    private static boolean isNetworkAvailable() {
        ObfuscationNoise.spin();
        ObfuscationNoise.spin();
        ObfuscationNoise.spin(0);
        ObfuscationNoise.spin();
        ObfuscationNoise.spin(0);
        ObfuscationNoise.spin(0);
        ObfuscationNoise.spin(0);
        ObfuscationNoise.spin();
        ObfuscationNoise.spin(0);
        ObfuscationNoise.spin();
        ObfuscationNoise.spin(0);
        ObfuscationNoise.spin();
        ObfuscationNoise.spin(0);
        ObfuscationNoise.spin();
        ObfuscationNoise.spin();
        ObfuscationNoise.spin(0);
        ObfuscationNoise.spin(0);
        ObfuscationNoise.spin();
        ObfuscationNoise.spin(0);
        ObfuscationNoise.spin(0);
        ObfuscationNoise.spin();
        ObfuscationNoise.spin(0);
        ObfuscationNoise.spin();
        ObfuscationNoise.spin();
        ObfuscationNoise.spin(0);
        ObfuscationNoise.spin();
        ObfuscationNoise.spin(0);
        ObfuscationNoise.spin(0);
        ObfuscationNoise.spin(0);
        ObfuscationNoise.spin();
        ObfuscationNoise.spin(0);
        ObfuscationNoise.spin();
        ObfuscationNoise.spin(0);
        ObfuscationNoise.spin();
        ObfuscationNoise.spin(0);
        ObfuscationNoise.spin();
        ObfuscationNoise.spin();
        ObfuscationNoise.spin();
        ObfuscationNoise.spin();
        ObfuscationNoise.spin();
        ObfuscationNoise.spin(0);
        ObfuscationNoise.spin();
        ObfuscationNoise.spin(0);
        ObfuscationNoise.spin();
        ObfuscationNoise.spin(0);
        ObfuscationNoise.spin(0);
        ObfuscationNoise.spin(0);
        ObfuscationNoise.spin();
        ObfuscationNoise.spin();
        ObfuscationNoise.spin(0);
        ObfuscationNoise.spin();
        ObfuscationNoise.spin(0);
        ObfuscationNoise.spin(0);
        ObfuscationNoise.spin();
        ObfuscationNoise.spin(0);
        ObfuscationNoise.spin();
        ObfuscationNoise.spin(0);
        ObfuscationNoise.spin(0);
        ObfuscationNoise.spin();
        ObfuscationNoise.spin();
        ObfuscationNoise.spin(0);
        ObfuscationNoise.spin();
        ObfuscationNoise.spin(0);
        ObfuscationNoise.spin(0);
        ObfuscationNoise.spin();
        ObfuscationNoise.spin(0);
        ObfuscationNoise.spin();
        ObfuscationNoise.spin();
        ObfuscationNoise.spin();
        ObfuscationNoise.spin(0);
        ObfuscationNoise.spin(0);
        ObfuscationNoise.spin();
        ObfuscationNoise.spin();
        Context context = MicroContext.getContext();
        if (context == null) {
            return false;
        } else {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager == null) {
                return false;
            } else {
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                // getActiveNetworkInfo gives null when no network is active, and that is treated
                // the same as an unavailable network.
                return networkInfo != null && networkInfo.isAvailable();
            }
        }
    }
}
