/*
 * Holds one H5 page's screen, container, title bar and web view for its components. Each page gets
 * its own ComponentManager, BridgeRouter and main-looper Handler. getDispatcher,
 * getComponentManager and getComponentRegistry all return that same manager, and getContext
 * returns the activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * One page of the H5 container as its components reach it: the screen, its title bar, web view and
 * components.
 */
public class BridgeCall extends ComponentContext {
    private final Activity activity;
    private final WebContainer container;
    private final ToolbarHost toolbar;
    private final WebViewHost webView;
    /**
     * Field initialisers run before the constructor body, so while this manager is being built,
     * the activity, container, toolbar and web view fields of this object are still null.
     */
    private final ComponentManager components = new ComponentManager(this);
    private final BridgeRouter router = new BridgeRouter();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public BridgeCall(Activity activity, WebContainer container, ToolbarHost toolbar, WebViewHost webView) {
        super(activity);
        this.activity = activity;
        this.container = container;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @Override
    public ComponentManager getDispatcher() {
        return components;
    }

    public ComponentManager getComponentManager() {
        return components;
    }

    public ComponentManager getComponentRegistry() {
        return components;
    }

    @Override
    public BridgeRouter getRouter() {
        return router;
    }

    public ToolbarHost getToolbarHost() {
        return toolbar;
    }

    public WebViewHost getWebView() {
        return webView;
    }

    public WebContainer getWebContainer() {
        return container;
    }

    public Activity getActivity() {
        return activity;
    }

    public Context getContext() {
        return activity;
    }

    /**
     * This always queues the task on the main looper, even from the main thread, so it runs after
     * the current work finishes.
     */
    public void post(Runnable runnable) {
        handler.post(runnable);
    }

    /**
     * Unlike post, runOnUiThread runs the task at once when called on the UI thread and queues it
     * only from other threads.
     */
    public void runOnMainThread(Runnable runnable) {
        activity.runOnUiThread(runnable);
    }
}
