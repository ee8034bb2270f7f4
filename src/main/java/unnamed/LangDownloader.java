/*
 * The texts file and a sibling .version file live in the mini-app's I18n directory.
 * getLocalLangVersion reads the stored version, needUpdate decides from it whether to fetch, and
 * download queries the texts, writes both files and reports through the callback. Both paths come
 * from getLangFilePath, so the two files stay side by side.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.gzlminiapp.core.api.callback.IGZLSuccessErrorCallback;
import com.tuya.smart.gzlminiapp.core.check.CheckOutcome;
import com.tuya.smart.gzlminiapp.core.utils.FileUtils;

import java.io.File;
import java.nio.charset.StandardCharsets;

/**
 * A mini-app's own language file: one per language in its I18n folder, with the version it was
 * fetched at beside it.
 */
public final class LangDownloader {
    /**
     * The static methods reach getLangFilePath through this single instance.
     */
    public static final LangDownloader INSTANCE = new LangDownloader();

    private LangDownloader() {
    }

    public String getLangFilePath(String miniAppId, String lang) {
        return MiniAppFileManager.getInstance().getI18nDir(miniAppId) + File.separator + lang + ".json";
    }

    private static String versionPath(String miniAppId, String lang) {
        // For lang en the version file is en.json.version next to en.json.
        return INSTANCE.getLangFilePath(miniAppId, lang) + ".version";
    }

    /** The version of the stored file, null when none is stored. */
    public static String getLocalLangVersion(String miniAppId, String lang) {
        // The version is read only when the texts file exists, so a version file without its texts
        // counts as nothing stored.
        return new File(INSTANCE.getLangFilePath(miniAppId, lang)).isFile() ? FileUtils.readFile(versionPath(miniAppId, lang)) : null;
    }

    /** A file is fetched when none is stored for the language. */
    public static boolean needUpdate(String miniAppId, String localVersion, String lang, String deviceId) {
        // Only emptiness decides: any stored version, however old, means no fetch.
        return TextUtils.isEmpty(localVersion);
    }

    /**
     * Fetches the texts ({"langKey":..,"langContent":{lang:{..}},"version":..}) and stores the
     * ones of the language.
     */
    public static void download(final String miniAppId, String localVersion, final String lang, String deviceId,
                                final IGZLSuccessErrorCallback<CheckOutcome<Object>> callback) {
        final MiniAppInfoBusiness business = new MiniAppInfoBusiness();
        business.queryI18nAsync(miniAppId, lang, localVersion, new Business.ResultListener<String>() {
            @Override
            public void onFailure(BusinessResponse response, String result, String apiName) {
                // The business object is destroyed as soon as an answer arrives, before the
                // callback runs.
                business.onDestroy();
                callback.onError(new CheckOutcome<>(false, response.getErrorCode(), response.getErrorMsg()));
            }

            @Override
            public void onSuccess(BusinessResponse response, String result, String apiName) {
                business.onDestroy();
                JSONObject answer = TextUtils.isEmpty(result) ? null : JSON.parseObject(result);
                JSONObject content = answer != null ? answer.getJSONObject("langContent") : null;
                // Texts are looked up under the langKey the answer names, not under lang;
                // {"langKey":"en","langContent":{"en":{..}}} yields the inner en object as text.
                String texts = content != null ? content.getString(answer.getString("langKey")) : null;
                // A blank answer, a missing langContent or no entry for langKey all end here with
                // code 10007, and nothing is written.
                if (texts == null) {
                    callback.onError(new CheckOutcome<>(false, String.valueOf(10007), null));
                    return;
                }
                String version = answer.getString("version");
                FileUtils.writeFile(texts.getBytes(StandardCharsets.UTF_8), INSTANCE.getLangFilePath(miniAppId, lang));
                // A missing version is stored as 1, so needUpdate sees a non-empty version next
                // time.
                FileUtils.writeFile((version != null ? version : "1").getBytes(StandardCharsets.UTF_8), versionPath(miniAppId, lang));
                callback.onSuccess(new CheckOutcome<>(true));
            }
        });
    }
}
