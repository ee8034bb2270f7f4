/*
 * Drives a TuyaWebview only through BridgeCall's dispatcher. onCreate registers the native
 * components and UniApiJSComponent, then dispatches the title and toolbar requests from the
 * intent. onResume, on the first show only, clears the first-show mark and hands openPage to
 * HostPolicy.refresh. openPage and onBackPressed dispatch URL checks, page loads and history
 * moves. The activity passes itself to BridgeCall as its first three arguments, so components
 * reach the toolbar views, the shared flags set and the web view's JS interfaces through the
 * ToolbarHost and WebContainer overrides below.
 */
package com.tuya.smart.jsbridge.base.webview;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.syteno.stencil.base.activity.BaseStencilActivity;
import com.tuya.smart.gzlminiapp.core.app.MiniApp;
import com.tuya.smart.jsbridge.JsBridgeIds;
import com.tuya.smart.jsbridge.JsBridgeLayouts;
import com.tuya.smart.jsbridge.base.component.BaseJSComponent;
import com.tuya.smart.jsbridge.view.TuyaWebview;

import java.util.BitSet;

import unnamed.BridgeCall;
import unnamed.HostPolicy;
import unnamed.HybridUrlComponent;
import unnamed.LifecycleComponent;
import unnamed.NavigatorComponent;
import unnamed.UrlComponent;
import unnamed.UrlWrapper;
import unnamed.WebContainerClient;
import unnamed.WebViewComponent;
import unnamed.WebViewHost;

/**
 * The H5 container that the "tuyaweb" link opens: extras "Uri" (the page), "Title" (kept over the
 * page's own title) and "Toolbar" (false hides the title bar). The page opens at the screen's first
 * show, once the cloud's domain list is in: a listed host loads in the web view (its native
 * components act on it; the app's own https pages also get the JS components), an address of an
 * unlisted web host opens WebInterceptActivity instead. Back goes back in the page's history first.
 */
public class WebContainerActivity extends BaseStencilActivity implements unnamed.ToolbarHost, unnamed.WebContainer {
    /**
     * getFlags returns this same instance, so the bridge's components read and change one shared
     * set; nothing in this class sets a bit.
     */
    private final BitSet flags = new BitSet();
    private TuyaWebview webView;
    private BridgeCall bridgeCall;
    private View toolbar;
    private TextView titleView;
    private TextView rightView;
    private View closeView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(JsBridgeLayouts.activity_web_container);
        toolbar = findViewById(JsBridgeIds.web_container_toolbar);
        titleView = findViewById(JsBridgeIds.web_container_title);
        rightView = findViewById(JsBridgeIds.web_container_right);
        closeView = findViewById(JsBridgeIds.web_container_close);
        // The toolbar's back arrow goes through onBackPressed, so it walks the page history first,
        // like the system back key.
        findViewById(JsBridgeIds.web_container_back).setOnClickListener(v -> onBackPressed());
        // Close finishes the screen at once, skipping any page history that back would walk.
        closeView.setOnClickListener(v -> finish());

        webView = new TuyaWebview(this);
        ((FrameLayout) findViewById(JsBridgeIds.web_container_page)).addView(webView,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The view fields are found before the bridge is built, so toolbar callbacks from the
        // dispatches below find them set.
        bridgeCall = new BridgeCall(this, this, this, new WebViewHost(webView));
        // The dispatch calls in onCreate, onResume, openPage and onBackPressed name these
        // components' ids, so they are registered before any dispatch.
        bridgeCall.getComponentManager().register(new UrlComponent());
        bridgeCall.getComponentManager().register(new NavigatorComponent());
        bridgeCall.getComponentManager().register(new WebViewComponent());
        bridgeCall.getComponentManager().register(new LifecycleComponent());
        bridgeCall.getComponentManager().register(new HybridUrlComponent());
        // The JS component gets a MiniApp built from this screen's intent extras and bound to this
        // activity.
        MiniApp pageApp = new MiniApp(null, getIntent().getExtras());
        pageApp.setActivity(this);
        bridgeCall.getComponentManager().register(new UniApiJSComponent(bridgeCall, pageApp));
        webView.setWebViewClient(new WebContainerClient(bridgeCall));

        String title = getIntent().getStringExtra("Title");
        // A missing or empty "Title" dispatches nothing.
        if (!TextUtils.isEmpty(title)) {
            bridgeCall.getDispatcher().dispatch(JsBridgeIds.navigator_component, JsBridgeIds.navigator_set_title_action, title);
        }
        // The extra defaults to true, so only an explicit false hides the bar.
        if (!getIntent().getBooleanExtra("Toolbar", true)) {
            bridgeCall.getDispatcher().dispatch(JsBridgeIds.navigator_component, JsBridgeIds.navigator_hide_toolbar_action, null);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Boolean.TRUE.equals treats a null or non-Boolean answer as false, so an unanswered
        // dispatch never opens the page.
        if (Boolean.TRUE.equals(bridgeCall.getDispatcher().dispatch(JsBridgeIds.lifecycle_status_component,
                JsBridgeIds.lifecycle_status_is_first_show_action, null))) {
            // The mark is cleared before the refresh, so later resumes, such as a return from
            // another screen, do not open the page again.
            bridgeCall.getDispatcher().dispatch(JsBridgeIds.lifecycle_status_component,
                    JsBridgeIds.lifecycle_status_first_show_off_action, null);
            // Nothing loads here; the page opens only when HostPolicy calls openPage back.
            HostPolicy.refresh(this::openPage);
        }
    }

    private void openPage() {
        // The callback can arrive after the screen has begun finishing; then nothing loads.
        if (isFinishing()) {
            return;
        }
        String url = getIntent().getStringExtra("Uri");
        // With no "Uri" the container stays open and empty.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        String scheme = Uri.parse(url).getScheme();
        // Only http and https addresses are checked; a false or null answer from the intercept
        // action sends them to WebInterceptActivity. A schemeless string has a null scheme and,
        // like any other scheme, goes straight to the load below.
        if (("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))
                && !Boolean.TRUE.equals(bridgeCall.getDispatcher().dispatch(JsBridgeIds.url_component,
                JsBridgeIds.url_is_intercept_url_action, url))) {
            startActivity(new Intent(this, WebInterceptActivity.class).putExtra("interceptUrl", url));
            // The container closes, so back from the intercept screen does not return to an empty
            // container.
            finish();
            return;
        }
        bridgeCall.getDispatcher().dispatch(JsBridgeIds.webview_component, JsBridgeIds.webview_load_url_action, UrlWrapper.wrap(url));
    }

    @Override
    public void onBackPressed() {
        if (Boolean.TRUE.equals(bridgeCall.getDispatcher().dispatch(JsBridgeIds.webview_component,
                JsBridgeIds.webview_can_go_back_action, null))) {
            // A step of -1 moves one page back in the web view's history.
            bridgeCall.getDispatcher().dispatch(JsBridgeIds.webview_component, JsBridgeIds.webview_go_page_action, -1);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected String getPageName() {
        return "WebContainerActivity";
    }

    // ToolbarHost

    @Override
    public void setTitle(String title) {
        titleView.setText(title);
    }

    @Override
    public void showToolbar() {
        toolbar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideToolbar() {
        toolbar.setVisibility(View.GONE);
    }

    @Override
    public int getCloseIconState() {
        return -1;
    }

    @Override
    public View getCloseIconView() {
        return closeView;
    }

    @Override
    public void setToolbarBgColor(String color) {
        try {
            // Color.parseColor throws IllegalArgumentException on an unknown string and
            // NullPointerException on null; RuntimeException covers both.
            toolbar.setBackgroundColor(Color.parseColor(color));
        } catch (RuntimeException e) {
            // not a colour: the bar keeps its colour
        }
    }

    @Override
    public void setRightButton(boolean display, String text, boolean isIcon, View.OnClickListener listener) {
        // Every call sets visibility, text and listener together, so a hide call that passes a
        // null listener also clears the old click.
        rightView.setVisibility(display ? View.VISIBLE : View.GONE);
        rightView.setText(text);
        rightView.setOnClickListener(listener);
    }

    // WebContainer

    @Override
    public BitSet getFlags() {
        return flags;
    }

    @Override
    public void removeJsInterface(String name) {
        webView.removeJavascriptInterface(name);
    }

    @Override
    public void addJsComponent(BaseJSComponent component) {
        // The JS side finds the component under component.getName(); removeJsInterface takes the
        // same name to undo it.
        webView.addJavascriptInterface(component, component.getName());
    }

    /** The close icon shows once the page has gone past its first address. */
    @Override
    public boolean shouldShowCloseIcon() {
        // The close icon is tied to the web view's own back history, the same history that back
        // walks through the dispatcher.
        return webView.canGoBack();
    }

    @Override
    protected void onDestroy() {
        // The web view is destroyed before the activity's own teardown runs.
        webView.destroy();
        super.onDestroy();
    }
}
