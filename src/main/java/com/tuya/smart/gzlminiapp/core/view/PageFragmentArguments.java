/*
 * Builds the arguments bundle that GZLInnerFragment reads through these keys, so a key renamed
 * here must change on both sides. Null values are stored as they are and come back as null.
 */
package com.tuya.smart.gzlminiapp.core.view;

import android.os.Bundle;

/**
 * The arguments of a page fragment.
 */
public final class PageFragmentArguments {
    public static final String MINI_APP_ID = "miniAppId";
    public static final String EXTRA_ID = "extraId";
    public static final String PAGE_ID = "pageId";
    public static final String PAGE_PATH = "pagePath";

    private PageFragmentArguments() {
    }

    public static Bundle createArguments(String miniAppId, String extraId, String pageId, String pagePath) {
        Bundle arguments = new Bundle();
        arguments.putString(MINI_APP_ID, miniAppId);
        arguments.putString(EXTRA_ID, extraId);
        arguments.putString(PAGE_ID, pageId);
        arguments.putString(PAGE_PATH, pagePath);
        return arguments;
    }
}
