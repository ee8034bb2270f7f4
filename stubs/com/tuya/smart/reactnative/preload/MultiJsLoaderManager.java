// Stand-in for the React Native host's loader registry (com.tuya.smart.reactnative.preload.MultiJsLoaderManager):
// no script runs; it keeps, per panel (its required id), the bundles handed to it, for the panel stand-in to show.
package com.tuya.smart.reactnative.preload;

import android.content.Context;
import android.os.Bundle;

import com.tuya.smart.reactnative.bean.TyBundleInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MultiJsLoaderManager {
    private static final MultiJsLoaderManager INSTANCE = new MultiJsLoaderManager();
    private final Map<String, List<TyBundleInfo>> bundles = new HashMap<>();

    private MultiJsLoaderManager() {
    }

    public static MultiJsLoaderManager getInstance() {
        return INSTANCE;
    }

    /** A new loader for the panel of bundle's "panel_required_id", holding info first. */
    public synchronized void genLoaderManager(boolean debug, Bundle bundle, TyBundleInfo info) {
        List<TyBundleInfo> list = new ArrayList<>();
        list.add(info);
        bundles.put(bundle.getString("panel_required_id"), list);
    }

    public synchronized void addJsBundle(String requiredId, TyBundleInfo info) {
        List<TyBundleInfo> list = bundles.get(requiredId);
        if (list == null) {
            list = new ArrayList<>();
            bundles.put(requiredId, list);
        }
        list.add(info);
    }

    public void load(String requiredId, Context context, String name, JsLoaderManager.ReactContextCallBack callBack) {
    }

    public synchronized List<TyBundleInfo> getBundles(String requiredId) {
        List<TyBundleInfo> list = bundles.get(requiredId);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }
}
