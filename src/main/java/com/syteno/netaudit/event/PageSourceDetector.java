package com.syteno.netaudit.event;

/**
 * Where a page's requests come from, by the page's class name: 1 = a device panel, 2 = a web page, 0 = the
 * app's own screens.
 */
final class PageSourceDetector {
    private PageSourceDetector() {
    }

    static int detectSource(String pageName) {
        if (pageName == null) {
            return 0;
        }
        if (pageName.contains("Panel")) {
            return 1;
        }
        return pageName.contains("Web") ? 2 : 0;
    }

    /** A panel shown from a web address (its "Uri" extra) rather than by UI id. */
    static boolean isUriPanel(String pageName) {
        return pageName.contains("Web") || pageName.contains("Uri");
    }
}
