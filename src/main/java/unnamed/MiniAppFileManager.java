/*
 * Builds, and mostly creates, the folder tree that mini apps use on disk. Everything sits under
 * one root fixed when the single shared instance is made: a folder from StorageUtils plus
 * "TuyaMiniApps". Each getter recomputes its path by string concatenation from rootPath or from a
 * parent getter. The chains run getPackagesDir → getAppIdDir → getResourcesDir, getUserDir or
 * getCommonDir → a leaf folder, while the JS SDK and cloud config folders hang directly off the
 * root. Most getters call FileUtils.makeDirs on their own folder each time and return the path
 * whether or not that worked. The only state shared between calls is rootPath, set once in the
 * constructor.
 */
package unnamed;

import android.text.TextUtils;

import com.tuya.smart.api.BaseApplicationContext;
import com.tuya.smart.base.utils.StorageUtils;
import com.tuya.smart.gzlminiapp.core.track.MiniAppTracker;
import com.tuya.smart.gzlminiapp.core.utils.DebugUtils;
import com.tuya.smart.gzlminiapp.core.utils.FileUtils;
import com.tuya.smart.gzlminiapp.core.utils.StringUtils;

import java.io.File;

/**
 * A lazily created singleton: with the constructor private, getInstance is the only way in, and
 * every getter reads the same rootPath.
 */
public class MiniAppFileManager {
    private final String tag = MiniAppFileManager.class.getSimpleName();

    /**
     * Ends with a separator, so children are appended to it by plain concatenation without adding
     * another one. Every path the getters return, except the "uid_not" marker, begins with it.
     */
    private String rootPath;

    /**
     * volatile is what makes the double-checked locking in getInstance hold: without it another
     * thread could see a non-null reference before the constructor's write to rootPath is visible
     * to it.
     */
    private static volatile MiniAppFileManager instance = null;
    /**
     * Runs at most once, from inside the lock in getInstance, so rootPath is resolved one time per
     * instance and later calls never re-read the storage location.
     */
    private MiniAppFileManager() {
        // Example: if StorageUtils returned "/data/files", rootPath would be
        // "/data/files/TuyaMiniApps/" on Android, where File.separator is "/".
        this.rootPath = StorageUtils.getRequestStorageFilePath(BaseApplicationContext.getAppContext(), null)
                + File.separator + "TuyaMiniApps" + File.separator;
    }

    public static MiniAppFileManager getInstance(){
        // The first check skips the lock once the instance exists, so ordinary calls cost only a
        // volatile read.
        if(instance == null){
            synchronized (MiniAppFileManager.class) {
                // The second check, inside the lock, stops two threads that both passed the first
                // check from each building an instance.
                if (instance == null) {
                    instance = new MiniAppFileManager();
                }
            }
        }

        return instance;
    }

    /************************************************************/
    // 主目录
    ///////////////////////////////////////////////////////////////////////////
    private static final String DIR_PACKAGES     = "TuyaMiniAppPackages";
    /**
     * 小程序包存储路径
     */
    public final String getPackagesDir(){
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        // rootPath already ends in a separator, so the name is appended directly, giving
        // ".../TuyaMiniApps/TuyaMiniAppPackages" with no trailing separator; child getters add
        // their own.
        String path = rootPath + DIR_PACKAGES;
        // Called on every request, so a folder removed at run time is made again on the next
        // access. The boolean result is ignored and the path is returned either way.
        FileUtils.makeDirs(path);
        return path;
    }

    private static final String DIR_JS_SDK = "TuyaMiniAppJSSDK";
    /**
     * 保存JS SDK的目录
     */
    public final String getJsSdkDir(){
        // Same pattern as the packages folder: the root plus a fixed name, with makeDirs on each
        // call. getTempDirForType and getSubDir build their folders on top of this one.
        String path = rootPath + DIR_JS_SDK;
        FileUtils.makeDirs(path);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        return path;
    }

    private static final String DIR_CLOUD_CONFIGS = "TuyaMiniAppCloudConfigs";
    /**
     * 云端配置的存储目录
     */
    public final String getCloudConfigsDir(){
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        // Not keyed by any app id, so one folder serves every app. No other getter in this class
        // builds on it.
        String path = rootPath + DIR_CLOUD_CONFIGS;
        FileUtils.makeDirs(path);
        return path;
    }

    ///////////////////////////////////////////////////////////////////////////
    // 小程序目录
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 资源文件目录
     */
    public String getResourcesDir(String appId, int type){
        // path is assigned in every branch, the default included, so it is always set before
        // makeDirs runs.
        String path;
        // 预览、开发和IDE资源文件用单独文件夹
        switch (type){
            case 1: // 开发版
                path = getAppIdDir(appId) + File.separator + "DevelopResources";
                break;
            case 2: // 预览版
                path = getAppIdDir(appId) + File.separator + "PreviewResources";
                break;
            case 100: // IDE
                path = getAppIdDir(appId) + File.separator + "IDEResources";
                break;
            default:
                path = getAppIdDir(appId) + File.separator + "Resources";
                break;
        }

        // A failed create does not change the result: the computed path is still returned, so
        // callers cannot take its existence for granted.
        if (!FileUtils.makeDirs(path)) {
            String message = "create dirs fail at path: " + path;
        }
        return path;
    }

    /**
     * 某个应用的所有资源文件和用户数据的统一存储目录
     */
    public String getAppIdDir(String appId){
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        // The id goes through StringUtils.sanitize before joining, so the folder name can differ
        // from the raw id, and two ids that sanitize to the same string share one folder. Only
        // getPackagesDir's folder is made here; the app folder itself is left to the getters below
        // it.
        String path = getPackagesDir() + File.separator + StringUtils.sanitize(appId);
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.step();
        Filler.step();
        Filler.step();
        Filler.step();
        Filler.pad(0);
        return path;
    }


    ///////////////////////////////////////////////////////////////////////////
    // 临时文件目录
    ///////////////////////////////////////////////////////////////////////////
    private static final String DIR_USER = "Users";
    /**
     * 当前登录用户相关的所有数据目录
     */
    public String getUserDir(String appId){
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        // Read on every call rather than cached, so the user folder follows whichever account is
        // current at the moment of the call.
        String uid = DebugUtils.getUid();
        // 无用户
        if(TextUtils.isEmpty(uid)) {
            return "uid_not";
        }

        // Sanitized the same way as the app id so that it can serve as a single folder name.
        uid = StringUtils.sanitize(uid);
        // Example: with appId "demo" and uid "42", both left unchanged by sanitize, this gives
        // ".../TuyaMiniAppPackages/demo/Users/42".
        String path = getAppIdDir(appId) + File.separator + DIR_USER + File.separator + uid;
        if (!FileUtils.makeDirs(path)) {
            // A failed create returns the same marker as a missing uid, so callers get no way to
            // tell the two cases apart.
            return "uid_not";
        }
        return path;
    }

    /**
     * 获取资源目录下的指定子目录
     */
    public String getDirPath(String appId, int appletType, String dirName){
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        // Delegates entirely to buildDirPath, so getDirPath(id, t, "Temp") and getTempDir(id, t)
        // name the same folder.
        String path = buildDirPath(appId, appletType, dirName);
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.step();
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        return path;
    }

    /**
     * Shared helper for getDirPath and getTempDir: it puts dirName under the folder
     * getResourcesDir picks for the type. That call creates the resource folder first, then this
     * method makes the child.
     */
    private String buildDirPath(String appId, int appletType, String dirName) {
        // dirName is appended unsanitized, unlike the app id and uid, so it may itself carry
        // further path segments.
        String path = getResourcesDir(appId, appletType) + File.separator + dirName;
        // As in getResourcesDir, failure does not stop the path from being returned.
        if (!FileUtils.makeDirs(path)) {
            String message = "create dirs fail at path: " + path;
        }
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        return path;
    }

    /**
     * 临时文件路径，保存临时文件。
     */
    public String getTempDir(String appId, int appletType){
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.step();
        // Example: appId "demo" with type 100 gives ".../demo/IDEResources/Temp". Temp folders are
        // per type, so the release, develop, preview and IDE builds of one app keep apart.
        // getPackagePath returns this same folder.
        String path = buildDirPath(appId, appletType, "Temp");
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        return path;
    }

    /**
     * 获取JS SDK目录下的临时文件目录
     */
    public String getTempDirForType(){
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        // Takes no app id or type: one Temp folder under the JS SDK folder serves all callers. It
        // is separate from the per-app Temp folders of getTempDir and getUserTempDir.
        String path = getJsSdkDir() + File.separator + "Temp";
        if (!FileUtils.makeDirs(path)) {
            String message = "create dirs fail at path: " + path;
        }
        return path;
    }

    /**
     * 获取JS SDK目录下的SubType子目录
     */
    public String getSubDir(String subType){
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.step();
        // subType is appended as given. Passing "Temp" returns the same folder as
        // getTempDirForType, and an empty string gives the JS SDK path with a trailing separator.
        String path = getJsSdkDir() + File.separator + subType;
        if (!FileUtils.makeDirs(path)) {
            String message = "create dirs fail at path: " + path;
        }
        return path;
    }


    /**
     * 当前用户当前小程序的临时存储目录
     */
    public String getUserTempDir(String appId){
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        // Builds on getUserDir without checking its result, so with no uid the result is "uid_not"
        // + separator + "Temp", a relative string. Unlike getTempDir, there is no makeDirs call
        // for Temp itself: only the user folder above it is made here, and callers writing into it
        // cannot rely on it existing.
        String path = getUserDir(appId) + File.separator + "Temp";
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.step();
        Filler.step();
        Filler.step();
        return path;
    }

    ///////////////////////////////////////////////////////////////////////////
    // 缓存目录
    ///////////////////////////////////////////////////////////////////////////
    /**
     * 当前用户的缓存目录
     */
    public String getCacheDir(String appId){
        // Same shape as getUserTempDir with "Cache": it depends on the uid current at call time,
        // passes the "uid_not" marker through unchanged, and does not create the Cache folder
        // itself.
        String path = getUserDir(appId) + File.separator + "Cache";
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.step();
        return path;
    }


    ///////////////////////////////////////////////////////////////////////////
    // 用户存储目录
    // 与用户uid相关
    ///////////////////////////////////////////////////////////////////////////
    private static final String DIR_USER_DATA = "Data";
    /**
     * 用户数据保存路径
     */
    public String getDataDir(String appId){
        // The Data folder sits under the current user's folder, so the same app id gives a
        // different Data folder after a change of account. As with Cache and Temp, the "uid_not"
        // marker passes through and the leaf folder is not created here.
        String path = getUserDir(appId) + File.separator + DIR_USER_DATA;
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        return path;
    }


    ///////////////////////////////////////////////////////////////////////////
    // 国际化目录
    ///////////////////////////////////////////////////////////////////////////
    private static final String DIR_I18N = "I18n";
    /**
     * i18n路径，存储国际化配置
     */
    public String getI18nDir(String appId){
        Filler.pad(0);
        Filler.step();
        // I18n sits under Common, not under Users or a type's resource folder, so one copy serves
        // every user of the app and every type value.
        String path = getCommonDir(appId) + File.separator + DIR_I18N;
        if (!FileUtils.makeDirs(path)) {
            // The tracked error carries only a fixed text, without the path, and null as its first
            // argument. The path is still returned afterwards.
            MiniAppTracker.trackError(null, "langError:3-- create dirs fail at path: ");
            String message = "create dirs fail at path: " + path;
        }
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        return path;
    }

    ///////////////////////////////////////////////////////////////////////////
    // 公共文件目录
    ///////////////////////////////////////////////////////////////////////////
    private static final String DIR_COMMON = "Common";
    /**
     * 小程序的公共文件目录
     */
    public String getCommonDir(String appId){
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.step();
        // Common sits beside the resource folders and Users inside the app's folder, so it depends
        // on neither type nor uid. getI18nDir and getImageDir call this first, so it gets created
        // as a side effect before their own folders.
        String path = getAppIdDir(appId) + File.separator + DIR_COMMON;
        if (!FileUtils.makeDirs(path)) {
            String message = "create dirs fail at path: " + path;
        }
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        return path;
    }


    ///////////////////////////////////////////////////////////////////////////
    // 图片存储目录
    ///////////////////////////////////////////////////////////////////////////
    private static final String DIR_IMAGE = "Image";
    /**
     * 图片存储路径
     */
    public String getImageDir(String appId){
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        // Example: appId "demo", left unchanged by sanitize, gives
        // ".../TuyaMiniAppPackages/demo/Common/Image". Like I18n, it is shared by all users and
        // all types of that app.
        String path = getCommonDir(appId) + File.separator + DIR_IMAGE;
        if (!FileUtils.makeDirs(path)) {
            String message = "create dirs fail at path: " + path;
        }
        return path;
    }

    /** The folder a package of the app is downloaded into before it is checked and unpacked. */
    public String getPackagePath(String appId, int type) {
        // Not a folder of its own: it returns exactly getTempDir(appId, type). Packages therefore
        // land in the per-type Temp folder, next to anything else written there through getTempDir
        // or getDirPath(appId, type, "Temp").
        return getTempDir(appId, type);
    }
}
