/*
 * Answers two kinds of questions about push vendors: whether a vendor's push module class is on
 * the classpath, and whether the credential that vendor needs is configured. Class presence is
 * tested by loading a fully qualified name through existClass. Credentials come from Android
 * string resources, from ThirdPartyTool, or from manifest meta-data via getMetaString. Every check
 * is static and keeps no state, returning a fresh boolean per call, so the checks can be called
 * and combined in any order.
 */
package com.tuya.smart.push.api;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import com.tuya.smart.android.thirdparty.duck.ThirdPartyTool;
import com.tuya.smart.api.MicroContext;

import unnamed.Tracer;

public class CheckPackageExistUtils {
    /**
     * Fully qualified class names probed by the *PackageExist methods. Each must match the real
     * class name exactly, because a renamed or moved class makes its check report false rather
     * than fail.
     */
    private static final String XG_APP = "com.tuya.push.xg.XGApp";
    private static final String UMENG_APP = "com.tuya.smart.push.UmengApp";
    private static final String OPPO_APP = "com.tuya.smart.push.oppo.OppoApp";
    private static final String VIVO_APP = "com.tuya.smart.push.vivo.VivoApp";
    private static final String FCM_APP = "com.tuya.smart.fcmpush.FcmApp";
    private static final String TUYA_PUSH_APP = "com.tuya.smart.push.tuya_push.TuyaPushAggregationApp";

    /**
     * True only when the class named by XG_APP loads. The other *PackageExist methods follow the
     * same pattern, each passing one constant to existClass.
     */
    public static boolean xgPackageExist(){
        Tracer.mark(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        boolean exist = existClass(XG_APP);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        return exist;
    }

    public static boolean umengPackageExist(){
        boolean exist = existClass(UMENG_APP);
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.trace();
        return exist;
    }

    public static boolean oppoPackageExist(){
        return existClass(OPPO_APP);
    }

    public static boolean vivoPackageExist(){
        return existClass(VIVO_APP);
    }

    public static boolean fcmPackageExist(){
        return existClass(FCM_APP);
    }

    public static boolean tuyaPushPackageExist(){
        return existClass(TUYA_PUSH_APP);
    }

    /**
     * Uses Class.forName, which loads and initializes the class, so the target's static
     * initializers run on the first successful check. Only ClassNotFoundException maps to false. A
     * LinkageError such as NoClassDefFoundError, or an ExceptionInInitializerError from the
     * class's static block, is not caught and reaches the caller.
     */
    private static boolean existClass(String className) {
        boolean exist = false;
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        try {
            Class.forName(className);
            exist = true;
        } catch(ClassNotFoundException e) {
        }
        return exist;
    }

    /**
     * True when the xg_access_id string resource is null or has length zero, since
     * TextUtils.isEmpty treats both alike. R.string references are compiled in, so the resource
     * must exist at build time; this check only detects a blank value, such as an empty entry in
     * strings.xml.
     */
    public static boolean xgKeyEmpty(){
        boolean empty = TextUtils.isEmpty(MicroContext.getApplication().getString(R.string.xg_access_id));
        return empty;
    }

    /**
     * Unlike the resource-based checks, this reads the Umeng key by name through
     * ThirdPartyTool.getString. A lookup that yields null or "" returns true either way.
     */
    public static boolean umengKeyEmpty(){
        boolean empty = TextUtils.isEmpty(ThirdPartyTool.getString("umeng_key"));
        Tracer.mark(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        return empty;
    }

    /**
     * Same rule as xgKeyEmpty, applied to the oppo_app_id resource. vivoKeyEmpty, miAppIdEmpty and
     * huaweiAppIdEmpty apply it to their own resources.
     */
    public static boolean oppoKeyEmpty(){
        boolean empty = TextUtils.isEmpty(MicroContext.getApplication().getString(R.string.oppo_app_id));
        return empty;
    }

    public static boolean vivoKeyEmpty(){
        boolean empty = TextUtils.isEmpty(MicroContext.getApplication().getString(R.string.vivo_app_id));
        return empty;
    }

    public static boolean miAppIdEmpty(){
        boolean empty = TextUtils.isEmpty(MicroContext.getApplication().getString(R.string.mi_app_id));
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.trace();
        return empty;
    }

    public static boolean huaweiAppIdEmpty(){
        Tracer.trace();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.trace();
        boolean empty = TextUtils.isEmpty(MicroContext.getApplication().getString(R.string.huawei_app_id));
        return empty;
    }

    /**
     * Reads SENDER_ID from the application's manifest meta-data rather than from resources.
     * Because getMetaString can return null or "", both cases count as empty here.
     */
    public static boolean senderIdEmpty(){
        boolean empty = TextUtils.isEmpty(getMetaString("SENDER_ID",MicroContext.getApplication()));
        Tracer.mark(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.trace();
        return empty;
    }

    /**
     * Looks up one manifest meta-data entry for the context's own package. The flag 128 is
     * PackageManager.GET_META_DATA; without it the returned ApplicationInfo carries no metaData
     * bundle. If the key is present as a string, that string is returned. If the key is absent, or
     * stored with a non-string type such as an integer, Bundle.getString gives null. If the
     * manifest has no meta-data at all, metaData is null and the resulting NullPointerException is
     * caught, so "" is returned, as for any PackageManager failure.
     */
    public static String getMetaString(String param, Context cxt) {
        // Default for the failure path; it is overwritten, even with null, when the lookup itself
        // succeeds.
        String paramString = "";

        try {
            ApplicationInfo info = cxt.getPackageManager().getApplicationInfo(cxt.getPackageName(), 128);
            paramString = info.metaData.getString(param);
        } catch (Exception ex) {
            ex.getMessage();
            // Any Exception from the lookup, including the null-metaData case, becomes an empty
            // string, so it does not reach the caller.
            paramString = "";
        }

        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        return paramString;
    }
}
