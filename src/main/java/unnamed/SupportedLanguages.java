/*
 * Checks whether the resolver's current language code exactly matches one of the codes added in
 * the static block, zh or en; any other string, including null, returns false.
 */
package unnamed;

import com.tuya.smart.dynamic.resource.LanguageResolver;

import java.util.ArrayList;
import java.util.List;

public class SupportedLanguages {

    final static List<String> supportedLanguages = new ArrayList<String>();

    static {
        supportedLanguages.add("zh");
        supportedLanguages.add("en");
    }

    public static boolean isSupportedLanguage() {
        String lang = LanguageResolver.getCurrentLanguage();
        if (supportedLanguages.contains(lang)) {
            return true;
        }
        return false;
    }
}
