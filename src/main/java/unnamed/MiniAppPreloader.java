/*
 * Keeps a list of pre-built MiniApp runtimes for obtainMiniApp to hand out, and warms a web view
 * on a background thread each time. createRuntime builds a MiniApp with a V8 service environment
 * and a page registry, then calls preloadFramework. That loads the framework only when the network
 * type is 2 and the framework exists locally. onFrameworkLoaded then sets state 2 and reports
 * 90909090, or reports 10012 and removes and releases the runtime. One listener field is shared by
 * all these results. In debugMode nothing is pooled.
 */
package unnamed;

import com.eclipsesource.v8.V8;
import com.tuya.smart.gzlminiapp.core.api.IMiniAppPreload;
import com.tuya.smart.gzlminiapp.core.app.MiniApp;
import com.tuya.smart.gzlminiapp.core.bean.MiniAppFrameworkInfo;
import com.tuya.smart.gzlminiapp.core.thread.ThreadHelper;
import com.tuya.smart.gzlminiapp.webview.service.V8ServiceEnvironment;
import com.tuya.smart.gzlminiapp.webview.web.WebViewPool;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MiniAppPreloader implements IMiniAppPreload {

    /**
     * Shared by every framework load; replaced by setOnPreloadListener or by any non-null listener
     * passed to preloadFramework.
     */
    private volatile IMiniAppPreload.OnPreloadListener listener;

    private List<MiniApp> runtimes = new CopyOnWriteArrayList<>();

    @Override
    public void preload() {
        if (DebugJsLoader.debugMode) {
            return;
        }
        // The web view warm-up is posted even when a runtime is already pooled.
        prepareWebView();

        // A runtime is added only when the list is empty.
        if (runtimes.size() > 0) {
            return;
        }
        runtimes.add(createRuntime());
    }

    @Override
    public void setOnPreloadListener(IMiniAppPreload.OnPreloadListener listener) {
        this.listener = listener;
    }

    @Override
    public void preloadFramework(MiniApp miniApp, OnPreloadListener listener) {
        if (DebugJsLoader.debugMode) {
            if (listener != null) {
                listener.onResult(90909090);
            }
            return;
        }
        MiniAppFrameworkInfo info = MiniAppFrameworkProvider.getFrameworkInfo();
        // A non-null listener replaces the shared one; createRuntime passes null, which keeps a
        // listener set earlier through setOnPreloadListener.
        if (listener != null) {
            this.listener = listener;
        }
        int networkType = MiniAppFrameworkProvider.getNetworkType();
        boolean exist = MiniAppFrameworkProvider.isFrameworkExist(info);
        // With any other network type, or no local framework, nothing loads: the listener gets
        // 10001 and the runtime keeps the state it had, 0 when it comes from createRuntime.
        if (networkType == 2 && exist) {//判断本地文件是否有（当前包），存在则使用使用本地
            miniApp.setState(1);
            miniApp.setFrameworkInfo(info);
            miniApp.loadFramework(miniApp, (isOk) -> onFrameworkLoaded(miniApp, isOk));
        } else if (this.listener != null) {
            this.listener.onResult(10001);
        }
    }

    @Override
    public MiniApp obtainMiniApp() {
        prepareWebView();

        MiniApp runtime;
        // A runtime built here has its framework load started by createRuntime, so the caller may
        // get it while it is still in state 0 or 1.
        if (DebugJsLoader.debugMode || runtimes.size() <= 0) {
            runtime = createRuntime();
        } else {
            // Removing index 0 hands the runtime to the caller, but onFrameworkLoaded still
            // releases it if its load later fails.
            runtime = runtimes.remove(0);
        }
        return runtime;
    }

    private MiniApp createRuntime() {
        V8ServiceEnvironment serviceEnv = DebugJsLoader.debugMode ?
                null :
                createServiceEnvironment();
        WebViewPageRegistry pageRegistry = new WebViewPageRegistry();
        MiniApp miniApp = new MiniApp(serviceEnv, pageRegistry);
        miniApp.setState(0);
        // A null listener makes the results go to the shared listener.
        preloadFramework(miniApp, null);
        return miniApp;
    }

    /**
     * J2V8 loads its natives with the first V8 runtime. They are built for Android only: where they
     * don't load (on the JVM) the loader's exception ends here and the runtime goes without a
     * service environment, its pages keep the web view's JS interface.
     */
    private static V8ServiceEnvironment createServiceEnvironment() {
        try {
            // A throwaway runtime is created and released so that a native loading failure is
            // caught here and not inside V8ServiceEnvironment.
            V8.createV8Runtime().release();
            return new V8ServiceEnvironment();
        } catch (IllegalStateException | LinkageError e) {
            return null;
        }
    }

    private void onFrameworkLoaded(MiniApp miniApp, Boolean isOk) {
        String msg = "----createJSRuntime preload framework isOk: " + isOk;
        // A null result counts as a failure.
        if (isOk == null || !isOk) {
            miniApp.setState(0);
            if (listener != null) {
                listener.onResult(10012);
            }
            // This removal does nothing if obtainMiniApp already took the runtime.
            runtimes.remove(miniApp);
            miniApp.release();
        } else {
            miniApp.setState(2);
            if (listener != null) {
                listener.onResult(90909090);
            }
        }
    }

    private void prepareWebView() {
        ThreadHelper.post(() -> {
            // 先创建一个IWebView到池里面
            WebViewPool.getInstance().warmUp();
        });
    }
}
