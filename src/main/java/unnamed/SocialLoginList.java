/*
 * Builds the ordered list of third-party login entries, each carrying an icon resource, a provider
 * key and a type string. The isMobile flag picks one of two disjoint provider sets. The first is
 * QQ and WeChat, added only for country code 86 outside the international region. The second is
 * Twitter, Facebook, Line and Google, all left out for country code 86. Each provider is further
 * gated by its own config class, and Twitter's service is also initialised here as a side effect
 * of listing it.
 */
package unnamed;

import com.tuya.smart.api.MicroContext;
import com.tuya.smart.sociallogin_api.ITuyaFacebookLogin;
import com.tuya.smart.sociallogin_api.ITuyaTwitterLogin;
import com.tuya.smart.sociallogin_api.R;

import java.util.ArrayList;

public class SocialLoginList {

    /**
     * Returns a new list on every call, empty when no provider passes its checks; entries appear
     * in the order they are added below.
     */
    public static ArrayList<SocialLoginEntry> buildLoginItems(boolean isMobile) {
        Filler.mark();
        Filler.pad(0);
        Filler.pad(0);
        Filler.mark();
        Filler.pad(0);
        Filler.mark();
        Filler.mark();
        Filler.pad(0);
        Filler.mark();
        Filler.pad(0);
        Filler.pad(0);
        Filler.mark();
        Filler.mark();
        Filler.pad(0);
        ArrayList<SocialLoginEntry> socialLoginList = new ArrayList<>();

        // Compares the country code as the exact string "86"; because the literal is the receiver,
        // a null country code simply yields false.
        boolean isChinaMobileCode = "86".equals(com.syteno.stencil.utils.CountryUtils.getCountryCode(MicroContext.getApplication()));
        // Read from a boolean resource and used only to drop Google further down.
        boolean isHuaweiBuild = MicroContext.getApplication().getResources().getBoolean(R.bool.is_huawei_pkg);
        RegionType env = AppEnvironment.getRegion();

        if (isMobile) {
            // QQ and WeChat need the +86 country code and a non-international region
            String qqKey = QqLoginConfig.getAppKey();
            String wechatKey = WechatLoginConfig.getWxAppKey();
            boolean isQQAppInstall = !QqLoginConfig.isDisabled() && isChinaMobileCode;
            boolean isWechatAppInstall = WechatLoginConfig.isWechatLoginEnable() && !WechatLoginConfig.isWechatConfigured() && isChinaMobileCode;

            // With country code 86 but the international region, both flags can be true and still
            // nothing is added, leaving the mobile list empty.
            if (env != RegionType.INTERNATION) {
                if (isQQAppInstall) {
                    SocialLoginEntry result = new SocialLoginEntry();
                    result.setIconRes(R.drawable.login_qq_style2);
                    result.setKey(qqKey);
                    result.setType("social_qq");
                    socialLoginList.add(result);
                }
                if (isWechatAppInstall) {
                    SocialLoginEntry result = new SocialLoginEntry();
                    result.setIconRes(R.drawable.login_wechat_style2);
                    result.setKey(wechatKey);
                    result.setType("social_wechat");
                    socialLoginList.add(result);
                }
            }
        } else {
            String twitter = TwitterLoginConfig.getAppKey();
            String twitterKey = TwitterLoginConfig.getAppSecret();

            String facebook = FacebookLoginConfig.getAppKey();

            String line = LineLoginConfig.getAppKey();

            String google = GoogleLoginConfig.getAppKey();

            // A null service leaves that provider out even when its config would allow it; only
            // Twitter and Facebook are checked this way.
            ITuyaTwitterLogin twitterService = SocialLoginProvider.getTwitterLogin();
            ITuyaFacebookLogin facebookService = SocialLoginProvider.getFacebookLogin();
            if (twitterService != null && !TwitterLoginConfig.isDisabled() && !isChinaMobileCode) {
                SocialLoginEntry result = new SocialLoginEntry();
                result.setIconRes(R.drawable.login_twitter_style2);
                result.setKey(twitter);
                result.setType("social_twitter");
                socialLoginList.add(result);

                // Init runs only when the Twitter entry is actually added, and it runs again on
                // every call that lists Twitter. It receives the app key and the secret read
                // above.
                twitterService.init(twitter, twitterKey);
            }

            if (facebookService != null && !FacebookLoginConfig.isDisabled() && !isChinaMobileCode) {
                SocialLoginEntry result = new SocialLoginEntry();
                result.setIconRes(R.drawable.login_facebook_style2);
                result.setKey(facebook);
                result.setType("social_facebook");
                socialLoginList.add(result);
            }
            // Line and Google have no service lookup here; only their config flag and the country
            // code decide whether they appear.
            if (!LineLoginConfig.isDisabled() && !isChinaMobileCode) {
                SocialLoginEntry result = new SocialLoginEntry();
                result.setIconRes(R.drawable.login_line_style2);
                result.setKey(line);
                result.setType("social_line");
                socialLoginList.add(result);
            }
            // Google has one extra condition: it is dropped on builds where the is_huawei_pkg
            // resource is true.
            if (!GoogleLoginConfig.isDisabled() && !isChinaMobileCode && !isHuaweiBuild) {
                SocialLoginEntry result = new SocialLoginEntry();
                result.setIconRes(R.drawable.login_google_style2);
                result.setKey(google);
                result.setType("social_google");
                socialLoginList.add(result);
            }
        }
        return socialLoginList;
    }
}
