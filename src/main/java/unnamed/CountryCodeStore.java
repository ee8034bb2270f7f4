/*
 * Resolves the country code list from persisted storage, returning the stored JSON object's
 * countryCodes field when present. With nothing stored, it returns an empty string if the saved
 * whitelist flag is set, otherwise a pack-config value with a bundled resource fallback.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.tuya.smart.android.base.database.StorageHelper;
import com.tuya.smart.country.select.CountryStrings;
import com.tuya.smart.tuyapackconfig.PackConfig;

public class CountryCodeStore {

    public static String getCountryCode(Context context) {

        JSONObject jsonObject = null;
        String data = StorageHelper.getStringValue("CountryCode", "");
        // A parse failure is only logged and jsonObject stays null, so a non-empty but unparseable
        // value falls through to the resource string below.
        try {
            jsonObject = JSON.parseObject(data);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (ClassCastException e) {
            e.printStackTrace();
        }

        if (TextUtils.isEmpty(data)) {
            // With nothing stored, this flag decides: true yields an empty string instead of any
            // default.
            boolean isWhiteList = StorageHelper.getBooleanValue("saved_white_list", false);
            if (isWhiteList) {
                return "";
            } else {
                // Pack configuration value, falling back to the bundled resource
                return PackConfig.getString("is_mobile_register_support",
                        context.getString(CountryStrings.is_mobile_register_support));
            }
        } else {
            // A stored object lacking countryCodes goes straight to the resource string, skipping
            // the pack configuration used for the empty case.
            if (jsonObject != null && jsonObject.getString("countryCodes") != null) {
                return jsonObject.getString("countryCodes");
            } else {
                return context.getString(CountryStrings.is_mobile_register_support);
            }
        }
    }
}
