/*
 * Looks up social-login plugins at run time through PluginManager.service and hands back the login
 * object each one supplies, with one static getter per provider. Every getter follows the same
 * path: it fetches the plugin for its interface class and stores it in the matching static field.
 * If the lookup gives null, the getter returns null; otherwise it returns the login object taken
 * from the plugin. The getters are independent, need no call order or setup, and repeat the lookup
 * on every call instead of reusing an earlier result. Callers must handle a null return for any
 * provider.
 */
package unnamed;

import com.tuya.sdk.core.PluginManager;
import com.tuya.smart.sociallogin_api.ITuyaFacebookLogin;
import com.tuya.smart.sociallogin_api.ITuyaFacebookLoginPlugin;
import com.tuya.smart.sociallogin_api.ITuyaGoogleLogin;
import com.tuya.smart.sociallogin_api.ITuyaGoogleLoginPlugin;
import com.tuya.smart.sociallogin_api.ITuyaLineLogin;
import com.tuya.smart.sociallogin_api.ITuyaLineLoginPlugin;
import com.tuya.smart.sociallogin_api.ITuyaQQLogin;
import com.tuya.smart.sociallogin_api.ITuyaQQLoginPlugin;
import com.tuya.smart.sociallogin_api.ITuyaTwitterLogin;
import com.tuya.smart.sociallogin_api.ITuyaTwitterLoginPlugin;
import com.tuya.smart.sociallogin_api.ITuyaWechatLogin;
import com.tuya.smart.sociallogin_api.ITuyaWechatLoginPlugin;

/**
 * All members are static and no constructor is declared, so the default public constructor exists
 * but an instance has no state of its own.
 */
public class SocialLoginProvider {

    /**
     * Each of these six fields holds the plugin from the latest call of its getter, including null
     * when that lookup found nothing. Every getter writes its field before reading it, so no
     * getter depends on a value left by an earlier call.
     */
    private static ITuyaTwitterLoginPlugin twitterPlugin;
    private static ITuyaFacebookLoginPlugin facebookPlugin;
    private static ITuyaQQLoginPlugin qqPlugin;
    private static ITuyaGoogleLoginPlugin googlePlugin;
    private static ITuyaWechatLoginPlugin wechatPlugin;
    private static ITuyaLineLoginPlugin linePlugin;

    /**
     * Returns the Twitter login obtained from the ITuyaTwitterLoginPlugin service, or null when
     * the lookup yields none.
     */
    public static ITuyaTwitterLogin getTwitterLogin() {
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        // The lookup runs on every call and replaces twitterPlugin, so each call sees whatever
        // PluginManager.service returns at that moment, even after an earlier null.
        twitterPlugin = PluginManager.service(ITuyaTwitterLoginPlugin.class);
        // A null lookup gives a null result instead of an exception, so a caller cannot tell it
        // apart from a plugin whose a() itself returns null.
        if (twitterPlugin == null)
            return null;
        // Whatever the plugin's a() returns, null included, goes straight to the caller.
        return twitterPlugin.a();
    }

    /**
     * Same lookup-then-delegate path for Facebook, keyed on ITuyaFacebookLoginPlugin and stored in
     * facebookPlugin.
     */
    public static ITuyaFacebookLogin getFacebookLogin() {
        facebookPlugin = PluginManager.service(ITuyaFacebookLoginPlugin.class);
        // The null branch returns before a() is called, so a failed lookup never leads to a call
        // through a null reference.
        if (facebookPlugin == null) {
            Tracer.b(0);
            Tracer.a();
            Tracer.b(0);
            Tracer.b(0);
            Tracer.b(0);
            Tracer.a();
            Tracer.b(0);
            Tracer.a();
            Tracer.b(0);
            Tracer.b(0);
            Tracer.a();
            Tracer.b(0);
            Tracer.b(0);
            Tracer.a();
            Tracer.b(0);
            Tracer.a();
            Tracer.a();
            Tracer.b(0);
            Tracer.a();
            Tracer.a();
            Tracer.a();
            Tracer.b(0);
            Tracer.a();
            Tracer.a();
            Tracer.b(0);
            Tracer.a();
            Tracer.b(0);
            Tracer.a();
            Tracer.b(0);
            Tracer.a();
            Tracer.a();
            Tracer.b(0);
            Tracer.a();
            Tracer.b(0);
            Tracer.a();
            Tracer.b(0);
            Tracer.b(0);
            Tracer.b(0);
            Tracer.a();
            Tracer.b(0);
            Tracer.b(0);
            Tracer.a();
            Tracer.a();
            Tracer.b(0);
            Tracer.b(0);
            Tracer.a();
            Tracer.b(0);
            Tracer.a();
            Tracer.b(0);
            Tracer.a();
            Tracer.a();
            Tracer.b(0);
            Tracer.a();
            Tracer.b(0);
            Tracer.a();
            Tracer.b(0);
            Tracer.b(0);
            Tracer.a();
            Tracer.b(0);
            Tracer.b(0);
            Tracer.b(0);
            Tracer.a();
            Tracer.a();
            Tracer.b(0);
            Tracer.b(0);
            Tracer.a();
            Tracer.b(0);
            Tracer.a();
            Tracer.b(0);
            Tracer.a();
            Tracer.b(0);
            Tracer.b(0);
            Tracer.b(0);
            Tracer.a();
            Tracer.a();
            Tracer.b(0);
            Tracer.a();
            Tracer.b(0);
            Tracer.b(0);
            Tracer.a();
            Tracer.a();
            Tracer.b(0);
            Tracer.b(0);
            Tracer.a();
            Tracer.b(0);
            Tracer.a();
            Tracer.b(0);
            Tracer.b(0);
            Tracer.a();
            return null;
        }
        // The login is read into a local before the calls that follow. Other methods cannot
        // reassign a local variable, so this exact object is what the method returns.
        ITuyaFacebookLogin login = facebookPlugin.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        return login;
    }

    /**
     * QQ variant, keyed on ITuyaQQLoginPlugin and stored in qqPlugin, asking the plugin through
     * a().
     */
    public static ITuyaQQLogin getQqLogin() {
        qqPlugin = PluginManager.service(ITuyaQQLoginPlugin.class);
        // On a null lookup the method returns null at once, without reaching the a() call.
        if (qqPlugin == null) {
            Tracer.a();
            Tracer.a();
            Tracer.b(0);
            Tracer.a();
            Tracer.b(0);
            Tracer.a();
            Tracer.b(0);
            Tracer.b(0);
            Tracer.b(0);
            Tracer.a();
            Tracer.a();
            Tracer.b(0);
            Tracer.a();
            Tracer.a();
            Tracer.b(0);
            Tracer.a();
            Tracer.b(0);
            Tracer.a();
            Tracer.b(0);
            Tracer.a();
            Tracer.b(0);
            Tracer.a();
            Tracer.a();
            Tracer.b(0);
            Tracer.a();
            Tracer.a();
            Tracer.b(0);
            Tracer.a();
            Tracer.b(0);
            Tracer.b(0);
            Tracer.b(0);
            Tracer.a();
            Tracer.a();
            Tracer.b(0);
            Tracer.a();
            Tracer.b(0);
            Tracer.b(0);
            Tracer.a();
            Tracer.b(0);
            Tracer.b(0);
            Tracer.a();
            Tracer.b(0);
            Tracer.a();
            Tracer.a();
            Tracer.b(0);
            Tracer.a();
            Tracer.b(0);
            Tracer.b(0);
            Tracer.a();
            Tracer.b(0);
            Tracer.b(0);
            Tracer.a();
            Tracer.a();
            Tracer.b(0);
            Tracer.b(0);
            Tracer.a();
            Tracer.b(0);
            Tracer.a();
            return null;
        }
        // As in getFacebookLogin, the local holding the login cannot be changed by the calls after
        // it, so the value from a() is the one returned.
        ITuyaQQLogin login = qqPlugin.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        return login;
    }

    /**
     * Google variant, keyed on ITuyaGoogleLoginPlugin. Unlike the Twitter, Facebook, QQ and WeChat
     * getters, it asks the plugin through a named method rather than a().
     */
    public static ITuyaGoogleLogin getGoogleLogin() {
        googlePlugin = PluginManager.service(ITuyaGoogleLoginPlugin.class);
        // A null googlePlugin ends the method with null before any call is made on the plugin.
        if (googlePlugin == null) {
            Tracer.b(0);
            Tracer.a();
            Tracer.b(0);
            Tracer.a();
            Tracer.b(0);
            Tracer.b(0);
            Tracer.a();
            Tracer.a();
            Tracer.a();
            Tracer.a();
            Tracer.b(0);
            Tracer.a();
            Tracer.b(0);
            Tracer.a();
            Tracer.a();
            Tracer.a();
            Tracer.b(0);
            Tracer.a();
            Tracer.a();
            Tracer.b(0);
            Tracer.b(0);
            Tracer.a();
            Tracer.b(0);
            Tracer.a();
            Tracer.b(0);
            Tracer.a();
            Tracer.b(0);
            Tracer.a();
            Tracer.b(0);
            Tracer.a();
            Tracer.a();
            Tracer.b(0);
            Tracer.a();
            Tracer.b(0);
            Tracer.a();
            Tracer.b(0);
            Tracer.b(0);
            Tracer.b(0);
            Tracer.b(0);
            Tracer.b(0);
            Tracer.a();
            Tracer.b(0);
            Tracer.a();
            Tracer.b(0);
            Tracer.a();
            Tracer.b(0);
            Tracer.a();
            Tracer.b(0);
            Tracer.b(0);
            Tracer.a();
            Tracer.b(0);
            Tracer.a();
            Tracer.a();
            Tracer.b(0);
            Tracer.b(0);
            Tracer.b(0);
            Tracer.a();
            Tracer.b(0);
            Tracer.a();
            Tracer.b(0);
            Tracer.a();
            Tracer.a();
            Tracer.a();
            Tracer.b(0);
            Tracer.a();
            Tracer.b(0);
            Tracer.b(0);
            Tracer.a();
            Tracer.b(0);
            Tracer.b(0);
            Tracer.b(0);
            Tracer.a();
            Tracer.b(0);
            Tracer.a();
            Tracer.b(0);
            Tracer.a();
            Tracer.b(0);
            Tracer.b(0);
            Tracer.b(0);
            Tracer.a();
            Tracer.a();
            return null;
        }
        // The plugin's getGoogleLogin() shares this method's name but belongs to
        // ITuyaGoogleLoginPlugin and is called on an instance, so this is delegation, not
        // recursion.
        ITuyaGoogleLogin login = googlePlugin.getGoogleLogin();
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        return login;
    }

    /**
     * WeChat variant, keyed on ITuyaWechatLoginPlugin and stored in wechatPlugin, asking the
     * plugin through a().
     */
    public static ITuyaWechatLogin getWechatLogin() {
        wechatPlugin = PluginManager.service(ITuyaWechatLoginPlugin.class);
        // On a null lookup the method returns null here, and a() is never reached.
        if (wechatPlugin == null) {
            Tracer.a();
            Tracer.a();
            Tracer.b(0);
            Tracer.a();
            Tracer.a();
            Tracer.b(0);
            Tracer.a();
            Tracer.b(0);
            Tracer.b(0);
            Tracer.a();
            Tracer.b(0);
            Tracer.b(0);
            Tracer.a();
            Tracer.b(0);
            Tracer.a();
            Tracer.b(0);
            Tracer.b(0);
            Tracer.a();
            Tracer.b(0);
            Tracer.a();
            Tracer.a();
            Tracer.b(0);
            Tracer.a();
            Tracer.b(0);
            Tracer.a();
            Tracer.b(0);
            Tracer.b(0);
            Tracer.b(0);
            Tracer.b(0);
            Tracer.a();
            Tracer.b(0);
            return null;
        }
        // The login is taken once; the wechatPlugin field is not read again before the return.
        ITuyaWechatLogin login = wechatPlugin.a();
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        return login;
    }

    /**
     * LINE variant. Like getGoogleLogin, it asks the plugin through a named method. Like
     * getTwitterLogin, it does the lookup only after its leading calls, so those calls run whether
     * or not a plugin is found.
     */
    public static ITuyaLineLogin getLineLogin() {
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        // Keyed on ITuyaLineLoginPlugin; the result replaces linePlugin before the null test, so a
        // failed lookup leaves the field null.
        linePlugin = PluginManager.service(ITuyaLineLoginPlugin.class);
        if (linePlugin == null)
            return null;
        // Called on the plugin instance, this has the same name as the enclosing static method but
        // delegates to ITuyaLineLoginPlugin rather than recursing.
        return linePlugin.getLineLogin();
    }
}
