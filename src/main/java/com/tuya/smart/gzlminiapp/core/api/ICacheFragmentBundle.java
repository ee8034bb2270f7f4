package com.tuya.smart.gzlminiapp.core.api;

import android.os.Bundle;

/**
 * A mini-app page fragment whose page can be kept and restored.
 */
public interface ICacheFragmentBundle {
    String getPageId();

    String getPagePath();

    String getPageParams();

    Bundle getCacheBundle();
}
