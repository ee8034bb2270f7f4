/*
 * Shows one mini-app page. onCreateView takes a web view from the pool, fills the fragment with
 * it, loads the page and adds it to the running app; onDestroyView removes it from the app by page
 * id and gives the view back to the pool. The app id, page id and path are all read from the
 * fragment's arguments, so they must be set before the view is created, because requireArguments
 * throws when there are none. The same arguments bundle is handed out as the cache bundle.
 */
package com.tuya.smart.gzlminiapp.core.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.tuya.smart.gzlminiapp.core.api.ICacheFragmentBundle;
import com.tuya.smart.gzlminiapp.core.app.MiniApp;
import com.tuya.smart.gzlminiapp.core.app.MiniAppManager;
import com.tuya.smart.gzlminiapp.webview.web.GZLWebView;
import com.tuya.smart.gzlminiapp.webview.web.WebViewPool;

/**
 * One page of a mini-app (arguments from PageFragmentArguments): a web view from the pool, loaded
 * with the page and known to the app under its page id.
 */
public class GZLInnerFragment extends Fragment implements ICacheFragmentBundle {
    /**
     * Set in onCreateView and cleared in onDestroyView; while it is null, onDestroyView has
     * nothing to undo.
     */
    private GZLWebView webView;

    /**
     * Looked up again on every call by the app id in the arguments; null when no running app has
     * that id.
     */
    private MiniApp getMiniApp() {
        return MiniAppManager.getInstance().getRunningApp(requireArguments().getString(PageFragmentArguments.MINI_APP_ID));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        MiniApp miniApp = getMiniApp();
        // The pool may hand back null, in which case the fragment shows an empty FrameLayout and
        // nothing is loaded or added.
        webView = WebViewPool.getInstance().acquire();
        if (webView != null) {
            root.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            webView.loadPage(miniApp, getPageId(), getPagePath());
            if (miniApp != null) {
                miniApp.addPage(webView);
            }
        }
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (webView != null) {
            MiniApp miniApp = getMiniApp();
            if (miniApp != null) {
                // The page leaves the app before its web view goes back to the pool.
                miniApp.removePage(getPageId());
            }
            webView.release();
            // Cleared so that a second onDestroyView finds nothing to release.
            webView = null;
        }
    }

    public void setMiniAppId(String miniAppId) {
        // Writes into the existing arguments bundle, so arguments must already have been set, for
        // example from PageFragmentArguments.createArguments.
        requireArguments().putString(PageFragmentArguments.MINI_APP_ID, miniAppId);
    }

    @Override
    public String getPageId() {
        return requireArguments().getString(PageFragmentArguments.PAGE_ID);
    }

    @Override
    public String getPagePath() {
        return requireArguments().getString(PageFragmentArguments.PAGE_PATH);
    }

    /** The params part of the page path, null when it has none. */
    @Override
    public String getPageParams() {
        String path = getPagePath();
        int query = path != null ? path.indexOf('?') : -1;
        // Everything after the first '?': "pages/index?a=1&b=2" gives "a=1&b=2", "pages/index?"
        // gives an empty string, and "pages/index" gives null.
        return query >= 0 ? path.substring(query + 1) : null;
    }

    @Override
    public Bundle getCacheBundle() {
        // This is the fragment's live arguments bundle, so it holds the keys from
        // PageFragmentArguments along with any app id that setMiniAppId put in.
        return getArguments();
    }
}
