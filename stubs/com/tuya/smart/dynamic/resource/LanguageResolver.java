// Stand-in for the vendor language helper (com.tuya.smart.dynamic.resource.LanguageResolver): the current
// language is the default locale's.
package com.tuya.smart.dynamic.resource;

import java.util.Locale;

public final class LanguageResolver {
    private LanguageResolver() {
    }

    public static String getCurrentLanguage() {
        return Locale.getDefault().getLanguage();
    }
}
