package com.tuya.smart.gzlminiapp.core.view;

/**
 * A page path as app.json writes it: no leading slash, no params.
 */
public final class PagePathResolver {
    private PagePathResolver() {
    }

    public static String resolve(String pagePath) {
        if (pagePath == null) {
            return null;
        }
        String path = pagePath;
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        return path.startsWith("/") ? path.substring(1) : path;
    }
}
