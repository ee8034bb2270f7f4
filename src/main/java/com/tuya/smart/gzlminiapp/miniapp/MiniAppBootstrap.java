/*
 * Sets up the mini-app runtime once per process and keeps a few process-wide hooks alive
 * afterwards. init records the framework version for the network layer, initializes
 * MiniAppManager, hands it a preloader and the caller's config, registers listeners for login,
 * relation, theme and activity lifecycle events, and starts several loads on ThreadHelper workers.
 * The static fields initialized and currentActivity are the shared state: the first makes init a
 * one-shot, the second is written by the lifecycle listener and read by getCurrentActivity. A
 * theme change flows from the ThemeUtils callback into the web view pool, then a background
 * refresh, then a main-thread pass over each non-null running MiniApp and a TuyaLiveBus event.
 */
package com.tuya.smart.gzlminiapp.miniapp;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.tuya.android.eventbus.TuyaLiveBus;
import com.tuya.smart.android.network.TuyaSmartNetWork;
import com.tuya.smart.api.MicroContext;
import com.tuya.smart.api.service.ServiceFinder;
import com.tuya.smart.commonbiz.api.login.AbsLoginEventService;
import com.tuya.smart.commonbiz.relation.api.AbsRelationService;
import com.tuya.smart.commonbiz.relation.api.observer.OnRelationChangeObserver;
import com.tuya.smart.gzlminiapp.core.app.MiniApp;
import com.tuya.smart.gzlminiapp.core.app.MiniAppConfig;
import com.tuya.smart.gzlminiapp.core.app.MiniAppManager;
import com.tuya.smart.gzlminiapp.core.difflayer.DiffLayerRegistry;
import com.tuya.smart.gzlminiapp.core.event.IThemeChangeEvent;
import com.tuya.smart.gzlminiapp.core.event.ThemeChangeModel;
import com.tuya.smart.gzlminiapp.core.thread.ThreadHelper;
import com.tuya.smart.gzlminiapp.core.utils.DebugUtils;
import com.tuya.smart.gzlminiapp.core.utils.PageStateHolder;
import com.tuya.smart.gzlminiapp.core.utils.MiniAppInfoManager;
import com.tuya.smart.gzlminiapp.core.utils.ThemeUtils;
import com.tuya.smart.gzlminiapp.core.version.GZLMiniAppVersion;
import com.tuya.smart.gzlminiapp.webview.web.WebViewPool;
import com.tuya.smart.theme.api.ThemeCallback;

import java.lang.ref.WeakReference;

import unnamed.CodeConfigCache;
import unnamed.MiniAppFrameworkProvider;
import unnamed.MiniAppPreloader;
import unnamed.ThemeRefresher;
import unnamed.TimeUtils;
import unnamed.ColorConverter;
import unnamed.Trace2;

/**
 * Handles miniapp bootstrapping manager
 */
public class MiniAppBootstrap {
    static {
        // The class initializer runs these Trace2 calls once, when the JVM first initializes
        // MiniAppBootstrap, so they happen before the first call to init or getCurrentActivity.
        Trace2.probe(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.mark();
        Trace2.mark();
        Trace2.probe(0);
        Trace2.mark();
        Trace2.probe(0);
        Trace2.mark();
        Trace2.probe(0);
        Trace2.probe(0);
        Trace2.probe(0);
        Trace2.probe(0);
        Trace2.mark();
        Trace2.probe(0);
        Trace2.mark();
        Trace2.probe(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.probe(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.mark();
        Trace2.probe(0);
        Trace2.probe(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.mark();
        Trace2.probe(0);
        Trace2.mark();
        Trace2.probe(0);
        Trace2.mark();
        Trace2.probe(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.probe(0);
        Trace2.mark();
        Trace2.probe(0);
        Trace2.probe(0);
        Trace2.mark();
        Trace2.probe(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.mark();
        Trace2.probe(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.probe(0);
        Trace2.probe(0);
        Trace2.probe(0);
        Trace2.mark();
        Trace2.probe(0);
        Trace2.probe(0);
        Trace2.mark();
        Trace2.probe(0);
        Trace2.mark();
        Trace2.probe(0);
        Trace2.probe(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.probe(0);
        Trace2.mark();
        Trace2.probe(0);
        Trace2.probe(0);
        Trace2.mark();
        Trace2.probe(0);
        Trace2.probe(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.probe(0);
        Trace2.mark();
        Trace2.probe(0);
        Trace2.mark();
        Trace2.probe(0);
        Trace2.mark();
        Trace2.probe(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.probe(0);
        Trace2.mark();
        Trace2.mark();
    }

    /**
     * Guards init. It is false until a first init has run all of its steps, then true for the rest
     * of the process, so later init calls go through only the guard branch. It is set only at the
     * very end of init, so an exception thrown by any earlier step leaves it false, and the next
     * init call starts again from the version lookup.
     */
    private static boolean initialized = false;

    /**
     * Holds the last resumed activity weakly, so this static field does not keep a finished
     * activity alive. It is null before any resume and after the tracked activity is destroyed.
     * The referent can also be cleared by the garbage collector, so get() on a non-null reference
     * may still return null.
     */
    private static WeakReference<Activity> currentActivity;

    /**
     * Installs the listener that keeps currentActivity up to date and registers the application
     * with AppLifecycleManager. init calls it after the login, relation and theme listeners are
     * registered. Activities that resumed before this point are not seen until their next
     * onActivityResumed, because lifecycle callbacks only report events that happen after
     * registration.
     */
    private static void registerActivityTracking() {

        // The anonymous listener overrides only the resumed and destroyed callbacks. The same
        // instance is passed straight to registerActivityLifecycleCallbacks below.
        ActivityLifecycleListener activityLifecycleListener = new ActivityLifecycleListener() {
            @Override
            public void onActivityResumed(Activity activity) {
                Trace2.probe(0);
                Trace2.mark();
                Trace2.probe(0);
                Trace2.mark();
                Trace2.probe(0);
                Trace2.probe(0);
                Trace2.mark();
                Trace2.mark();
                Trace2.probe(0);
                Trace2.probe(0);
                Trace2.mark();
                Trace2.probe(0);
                Trace2.mark();
                Trace2.mark();
                Trace2.probe(0);
                Trace2.mark();
                Trace2.mark();
                Trace2.probe(0);
                Trace2.mark();
                Trace2.mark();
                Trace2.probe(0);
                Trace2.mark();
                Trace2.probe(0);
                // Each resume replaces the reference, so the field follows the most recently
                // resumed activity. Example: A resumes, then B is launched and resumes.
                // currentActivity now points to B even while A is still alive in the back stack.
                currentActivity = new WeakReference<Activity>(activity);
                Trace2.mark();
                Trace2.probe(0);
                Trace2.mark();
                Trace2.probe(0);
                Trace2.probe(0);
                Trace2.mark();
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                Trace2.mark();
                Trace2.probe(0);
                Trace2.mark();
                Trace2.probe(0);
                Trace2.mark();
                Trace2.mark();
                Trace2.probe(0);
                Trace2.mark();
                Trace2.probe(0);
                Trace2.mark();
                Trace2.mark();
                Trace2.probe(0);
                Trace2.mark();

                String message = "onActivityDestroyed = " + activity.getLocalClassName();

                // Clears the field only when the destroyed activity is the tracked one. Example:
                // with B tracked, destroying A leaves B in place, while destroying B sets the
                // field to null until the next resume. The outer check avoids calling get() on a
                // field that is already null.
                if (currentActivity != null) {
                    if (currentActivity.get() == activity) {
                        currentActivity = null;
                    }
                }

                Trace2.mark();
                Trace2.probe(0);
                Trace2.probe(0);
                Trace2.mark();
                Trace2.mark();
                Trace2.probe(0);
                Trace2.probe(0);
                Trace2.probe(0);
                Trace2.mark();
                Trace2.probe(0);
                Trace2.mark();
                Trace2.probe(0);
                Trace2.mark();
                Trace2.probe(0);
                Trace2.mark();
                Trace2.mark();
                Trace2.mark();
                Trace2.probe(0);
                Trace2.probe(0);
                Trace2.mark();
                Trace2.mark();
                Trace2.mark();
                Trace2.mark();
                Trace2.probe(0);
                Trace2.probe(0);
                Trace2.mark();
                Trace2.mark();
                Trace2.probe(0);
                Trace2.mark();
                Trace2.mark();
                Trace2.probe(0);
                Trace2.probe(0);
                Trace2.probe(0);
                Trace2.mark();
                Trace2.mark();
                Trace2.probe(0);
                Trace2.probe(0);
                Trace2.mark();
                Trace2.mark();
                Trace2.probe(0);
                Trace2.probe(0);
                Trace2.mark();
                Trace2.probe(0);
                Trace2.probe(0);
                Trace2.mark();
                Trace2.mark();
                Trace2.probe(0);
                Trace2.mark();
                Trace2.mark();
                Trace2.probe(0);
                Trace2.mark();
                Trace2.mark();
                Trace2.probe(0);
                Trace2.probe(0);
                Trace2.mark();
                Trace2.probe(0);
                Trace2.mark();
                Trace2.mark();
                Trace2.mark();
                Trace2.probe(0);
                Trace2.mark();
                Trace2.probe(0);
                Trace2.probe(0);
                Trace2.mark();
                Trace2.probe(0);
                Trace2.mark();
                Trace2.mark();
                Trace2.probe(0);
                Trace2.mark();
                Trace2.probe(0);
                Trace2.probe(0);
                Trace2.mark();
                Trace2.mark();
                Trace2.probe(0);
                Trace2.probe(0);
                Trace2.probe(0);
                Trace2.mark();
                Trace2.mark();
                Trace2.probe(0);
                Trace2.probe(0);
                Trace2.probe(0);
                Trace2.mark();
                Trace2.probe(0);
                Trace2.mark();
                Trace2.mark();
                Trace2.probe(0);
            }
        };

        // The listener is attached to the application obtained from MicroContext, so it receives
        // the lifecycle of every activity in the process, not only mini-app pages.
        MicroContext.getInstance().getApplication().registerActivityLifecycleCallbacks(activityLifecycleListener);
        // The same application instance is then handed to AppLifecycleManager. Both registrations
        // happen each time registerActivityTracking runs.
        com.tuya.smart.gzlminiapp.core.api.lifecycle.AppLifecycleManager.getInstance()
                .register(MicroContext.getInstance().getApplication());
    }

    /**
     * Get current Activity
     */
    public static Activity getCurrentActivity() {
        // Reads only what the lifecycle listener last recorded as resumed. The method keeps no
        // state of its own.
        Trace2.probe(0);
        Trace2.mark();
        Trace2.probe(0);
        Trace2.mark();
        Trace2.probe(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.probe(0);
        Trace2.mark();
        Trace2.probe(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.probe(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.probe(0);
        Trace2.probe(0);
        Trace2.probe(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.mark();
        Trace2.probe(0);
        Trace2.probe(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.probe(0);
        Trace2.probe(0);
        Trace2.mark();
        Trace2.probe(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.probe(0);
        Trace2.probe(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.probe(0);
        Trace2.probe(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.probe(0);
        Trace2.mark();
        Trace2.probe(0);
        Trace2.mark();
        Trace2.probe(0);

        // Returns null in three cases: no activity has resumed yet, the tracked activity was
        // destroyed, or the collector cleared the weak referent. Callers must null-check the
        // result. The result is a strong reference to the activity.
        if (currentActivity == null) {
            return null;
        }
        return currentActivity.get();
    }

    /**
     * Initializes MiniAppBootstrap manager.
     */
    public static void init(MiniAppConfig config) {
        // Second and later calls take this branch and return before any setup step runs. A config
        // passed on a repeated call is therefore not applied here.
        if (initialized) {
            Trace2.mark();
            Trace2.mark();
            Trace2.probe(0);
            Trace2.probe(0);
            Trace2.mark();
            Trace2.probe(0);
            Trace2.mark();
            Trace2.mark();
            Trace2.probe(0);
            Trace2.probe(0);
            Trace2.mark();
            Trace2.mark();
            Trace2.probe(0);
            Trace2.probe(0);
            Trace2.mark();
            Trace2.mark();
            Trace2.probe(0);
            Trace2.mark();
            Trace2.mark();
            Trace2.probe(0);
            Trace2.mark();
            Trace2.probe(0);
            Trace2.mark();
            Trace2.mark();
            Trace2.probe(0);
            Trace2.mark();
            Trace2.probe(0);
            Trace2.probe(0);
            Trace2.mark();
            Trace2.mark();
            Trace2.probe(0);
            Trace2.probe(0);
            Trace2.mark();
            Trace2.mark();
            Trace2.probe(0);
            Trace2.probe(0);
            Trace2.mark();
            Trace2.mark();
            Trace2.probe(0);
            Trace2.mark();
            Trace2.probe(0);
            Trace2.probe(0);
            Trace2.mark();
            Trace2.mark();
            Trace2.probe(0);
            Trace2.probe(0);
            Trace2.mark();
            Trace2.mark();
            Trace2.mark();
            Trace2.mark();
            Trace2.probe(0);
            Trace2.mark();
            Trace2.mark();
            Trace2.mark();
            Trace2.probe(0);
            Trace2.mark();
            Trace2.mark();
            Trace2.probe(0);
            Trace2.mark();
            Trace2.probe(0);
            Trace2.probe(0);
            Trace2.mark();
            Trace2.mark();
            Trace2.mark();
            Trace2.probe(0);
            Trace2.mark();
            Trace2.probe(0);
            Trace2.mark();
            Trace2.probe(0);
            Trace2.probe(0);
            Trace2.mark();
            Trace2.probe(0);
            Trace2.mark();
            Trace2.probe(0);
            Trace2.probe(0);
            Trace2.mark();
            Trace2.probe(0);
            Trace2.mark();
            Trace2.mark();
            Trace2.probe(0);
            Trace2.mark();
            Trace2.probe(0);
            Trace2.mark();
            Trace2.probe(0);
            Trace2.mark();
            Trace2.mark();
            Trace2.mark();
            Trace2.probe(0);
            Trace2.mark();
            Trace2.probe(0);
            Trace2.mark();
            Trace2.probe(0);
            return;
        }

        // Publishes the mini-app framework version into a static field of TuyaSmartNetWork. Both
        // Exception and Error are caught and only printed. A failure in the version lookup
        // therefore leaves that field as it was and lets the rest of init continue.
        try {
            TuyaSmartNetWork.mMiniAppVersion = GZLMiniAppVersion.getVersion();
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error e) {
            e.printStackTrace();
        }

        // MiniAppManager.initialize receives the TimeUtils singleton. It is placed before the
        // first MiniAppManager.getInstance call in this method, which is used by setPreloader and
        // setConfig below.
        MiniAppManager.initialize(TimeUtils.getInstance());

        // Code configs are preloaded synchronously on the calling thread. This happens before the
        // preloader is installed and before any listener is registered.
        CodeConfigCache.preloadCodeConfigs();

        // A new MiniAppPreloader is created and installed on the manager right after the code
        // configs have been preloaded.
        MiniAppManager.getInstance().setPreloader(new MiniAppPreloader());

        // Queues DebugUtils setup and framework loading on a ThreadHelper worker. init does not
        // wait for it, so the steps after this line may run before those loads finish.
        initBackgroundTasks();

        // The next four calls hook into login, relation, theme and activity events. All four are
        // registered before the config is passed to MiniAppManager.
        registerLoginListener();

        registerRelationObserver();

        registerThemeListener();

        registerActivityTracking();

        // Color data is reloaded on a worker through a method reference on
        // ColorConverter.instance. The theme callback registered above calls the same reload again
        // after each theme change.
        ThreadHelper.execute(ColorConverter.instance::reload);

        // The caller's config reaches MiniAppManager only after all listeners are registered.
        // Anything those listeners trigger before this line runs sees the manager before this
        // config is set.
        MiniAppManager.getInstance().setConfig(config);

        // The bound method reference evaluates DiffLayerRegistry.getInstance() now, on the calling
        // thread. Only loadConfig runs later on the worker.
        ThreadHelper.execute(DiffLayerRegistry.getInstance()::loadConfig);

        // Set last, after every registration and queued task. See the initialized field for what
        // happens if an earlier step throws.
        initialized = true;
        Trace2.mark();
        Trace2.probe(0);
        Trace2.mark();
        Trace2.probe(0);
        Trace2.probe(0);
        Trace2.probe(0);
        Trace2.probe(0);
        Trace2.probe(0);
        Trace2.probe(0);
        Trace2.mark();
        Trace2.probe(0);
        Trace2.mark();
        Trace2.probe(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.probe(0);
        Trace2.probe(0);
        Trace2.mark();
        Trace2.probe(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.probe(0);
        Trace2.probe(0);
        Trace2.mark();
        Trace2.probe(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.probe(0);
        Trace2.probe(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.mark();
        Trace2.mark();
        Trace2.probe(0);
        Trace2.mark();
        Trace2.probe(0);
        Trace2.mark();
        Trace2.probe(0);
        Trace2.probe(0);
        Trace2.mark();
        Trace2.probe(0);
    }

    /**
     * Queues a single task on ThreadHelper, so the DebugUtils setup and the framework load run in
     * order on the same worker, off the thread that called init.
     */
    private static void initBackgroundTasks() {
        Trace2.mark();
        Trace2.probe(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.probe(0);
        Trace2.probe(0);
        Trace2.mark();
        Trace2.probe(0);
        Trace2.mark();
        Trace2.probe(0);
        Trace2.mark();
        Trace2.probe(0);
        Trace2.probe(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.probe(0);
        Trace2.probe(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.mark();
        Trace2.mark();
        Trace2.probe(0);
        Trace2.mark();
        Trace2.probe(0);
        Trace2.mark();
        Trace2.probe(0);
        Trace2.mark();
        Trace2.probe(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.probe(0);
        Trace2.probe(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.probe(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.probe(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.probe(0);
        Trace2.mark();
        Trace2.probe(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.mark();
        Trace2.probe(0);
        Trace2.probe(0);
        Trace2.mark();
        Trace2.probe(0);
        Trace2.probe(0);
        Trace2.probe(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.probe(0);
        Trace2.probe(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.probe(0);
        Trace2.probe(0);
        Trace2.mark();
        Trace2.probe(0);
        Trace2.probe(0);
        Trace2.mark();
        Trace2.probe(0);
        ThreadHelper.execute(new Runnable() {
                @Override
                public void run() {
                // DebugUtils.init completes before MiniAppFrameworkProvider.load starts, because
                // both run sequentially inside this one Runnable. load is called with a null
                // argument.
                DebugUtils.init();

                MiniAppFrameworkProvider.load(null);

            }
        });
    }

    /**
     * Registers a login callback with the login event service found through MicroContext. If no
     * such service is registered, the lookup yields null and this method returns without
     * registering anything. In that case login events do not reach the clearing code below.
     */
    private static void registerLoginListener() {
        AbsLoginEventService service = (AbsLoginEventService) MicroContext.findService(AbsLoginEventService.class.getName());

        if (service != null) {

            // The callback's onLogin clears per-user mini-app state, so cached data from the
            // previous account does not carry over into a new login.
            AbsLoginEventService.LoginEventCallback loginEventCallback = new AbsLoginEventService.LoginEventCallback() {
                @Override
                public void onLogin() {
                    // Clearing order: debug info and debug state first, then the
                    // MiniAppInfoManager cache, then saved page state, and last the manager's
                    // apps. When clearApps runs, the other caches have already been emptied.
                    DebugUtils.setDebugInfo(null);
                    DebugUtils.clear();
                    MiniAppInfoManager.INSTANCE.clear();
                    PageStateHolder.reset();
                    MiniAppManager.getInstance().clearApps();
                    Trace2.probe(0);
                    Trace2.mark();
                    Trace2.probe(0);
                    Trace2.probe(0);
                    Trace2.mark();
                    Trace2.mark();
                    Trace2.probe(0);
                }

                @Override
                public void onLogout() {
                    Trace2.mark();
                    Trace2.mark();
                    Trace2.mark();
                    Trace2.probe(0);
                    Trace2.mark();
                    Trace2.probe(0);
                    Trace2.mark();
                    Trace2.probe(0);
                    Trace2.mark();
                    Trace2.mark();
                    Trace2.probe(0);
                    Trace2.mark();
                    Trace2.probe(0);
                    Trace2.mark();
                    Trace2.probe(0);
                    Trace2.mark();
                    Trace2.mark();
                    Trace2.probe(0);
                    Trace2.probe(0);
                    Trace2.probe(0);
                    Trace2.probe(0);
                    Trace2.probe(0);
                    Trace2.probe(0);
                    Trace2.mark();
                    Trace2.probe(0);
                    Trace2.mark();
                    Trace2.probe(0);
                    Trace2.probe(0);
                    Trace2.mark();
                    Trace2.probe(0);
                    Trace2.mark();
                    Trace2.probe(0);
                    Trace2.mark();
                    Trace2.probe(0);
                    Trace2.mark();
                    Trace2.probe(0);
                    Trace2.mark();
                    Trace2.mark();
                    Trace2.probe(0);
                    Trace2.mark();
                    Trace2.probe(0);
                    Trace2.probe(0);
                    Trace2.mark();
                    Trace2.probe(0);
                    Trace2.probe(0);
                    Trace2.mark();
                    Trace2.probe(0);
                    Trace2.mark();
                    Trace2.probe(0);
                    Trace2.mark();
                    Trace2.probe(0);
                    Trace2.mark();
                    Trace2.mark();
                    Trace2.probe(0);
                    Trace2.mark();
                    Trace2.mark();
                    Trace2.probe(0);
                    Trace2.mark();
                    Trace2.mark();
                    Trace2.probe(0);
                    Trace2.mark();
                    Trace2.probe(0);
                }
            };

            service.registerLoginEventCallback(loginEventCallback);
        }

    }

    private static void registerRelationObserver() {
        Trace2.mark();
        Trace2.probe(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.mark();
        Trace2.probe(0);
        Trace2.probe(0);
        Trace2.probe(0);
        Trace2.mark();
        Trace2.probe(0);
        Trace2.probe(0);
        Trace2.mark();
        Trace2.probe(0);
        Trace2.probe(0);
        Trace2.mark();
        Trace2.probe(0);
        Trace2.mark();
        Trace2.probe(0);
        Trace2.mark();
        Trace2.probe(0);
        Trace2.probe(0);
        Trace2.mark();
        Trace2.probe(0);
        Trace2.mark();
        Trace2.probe(0);
        Trace2.probe(0);
        Trace2.probe(0);
        Trace2.mark();
        Trace2.probe(0);
        Trace2.probe(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.probe(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.mark();
        Trace2.probe(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.mark();
        Trace2.probe(0);
        Trace2.probe(0);
        Trace2.mark();
        Trace2.probe(0);
        Trace2.mark();
        Trace2.probe(0);
        Trace2.probe(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.probe(0);
        Trace2.mark();
        Trace2.probe(0);
        Trace2.mark();
        Trace2.probe(0);
        Trace2.mark();
        Trace2.probe(0);
        Trace2.mark();
        Trace2.probe(0);
        Trace2.mark();
        Trace2.probe(0);
        Trace2.mark();
        Trace2.probe(0);
        Trace2.probe(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.mark();
        Trace2.probe(0);
        Trace2.mark();
        Trace2.probe(0);
        Trace2.probe(0);

        // The relation service comes from ServiceFinder, a different lookup path from the
        // MicroContext.findService call used for the login service. The observer is registered
        // immediately, on the thread that called init.
        AbsRelationService service = (AbsRelationService) ServiceFinder.getInstance().findService(AbsRelationService.class.getName());

        service.registerObserver(new OnRelationChangeObserver() {
        });
    }

    /**
     * Adds one ThemeCallback to ThemeUtils.callbacks. onThemeChanged updates web views right away,
     * refreshes theme data on a worker, and then updates running apps on the main thread.
     */
    private static void registerThemeListener() {
        Trace2.mark();
        Trace2.probe(0);
        Trace2.mark();
        Trace2.probe(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.mark();
        Trace2.mark();
        Trace2.probe(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.mark();
        Trace2.probe(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.probe(0);
        Trace2.probe(0);
        Trace2.probe(0);
        Trace2.probe(0);
        Trace2.mark();
        Trace2.probe(0);
        Trace2.probe(0);
        Trace2.mark();

        ThemeUtils.callbacks.addCallback(new ThemeCallback() {
            @Override
            public void onActivityThemeChanged(Activity activity, boolean isDarkMode) {
                Trace2.mark();
                Trace2.mark();
                Trace2.probe(0);
                Trace2.mark();
                Trace2.mark();
                Trace2.probe(0);
                Trace2.probe(0);
                Trace2.mark();
                Trace2.probe(0);
                Trace2.probe(0);
                Trace2.mark();
                Trace2.mark();
                Trace2.probe(0);
                Trace2.probe(0);
                Trace2.probe(0);
                Trace2.probe(0);
                Trace2.probe(0);
                Trace2.mark();
                Trace2.probe(0);
                Trace2.mark();
                Trace2.probe(0);
                Trace2.probe(0);
                Trace2.mark();
                Trace2.probe(0);
                Trace2.probe(0);
                Trace2.mark();
            }

            @Override
            public void onThemeChanged(boolean isDarkMode) {
                Trace2.mark();
                Trace2.probe(0);
                Trace2.mark();
                Trace2.probe(0);
                Trace2.mark();
                Trace2.probe(0);
                Trace2.probe(0);
                Trace2.probe(0);
                Trace2.mark();
                Trace2.mark();
                Trace2.probe(0);
                Trace2.mark();
                Trace2.mark();
                // The label is read from ThemeUtils.isDarkTheme() at callback time, not from the
                // isDarkMode argument. Web views therefore get the ThemeUtils value, while running
                // apps below get isDarkMode. Example: if isDarkTheme() returns true, theme is
                // 'dark'.
                String theme = ThemeUtils.isDarkTheme() ? "dark" : "light";
                // Builds a javascript: URL that assigns the label to
                // window.gzlConstant.systemInfo.theme. Example: for 'dark' the script is
                // javascript:window.gzlConstant.systemInfo.theme='dark'. Quoting the value as a
                // string literal is enough here, because it can only be 'dark' or 'light'.
                String script = "javascript:" + "window.gzlConstant.systemInfo.theme=" + "'" + theme + "'";
                // The script goes to the WebViewPool on the thread that delivered the callback,
                // before the background work is queued. Pages therefore receive the new value
                // ahead of the running apps.
                WebViewPool.getInstance().evaluateScript(script);
                // Queues the refresh on ThreadHelper, so the callback returns without waiting for
                // ThemeRefresher or ColorConverter.
                ThreadHelper.execute(() -> {
                    // Copies the mode that was passed to this callback. The main-thread block uses
                    // this copy rather than re-reading theme state when it runs.
                    final boolean isDarkTheme = isDarkMode;

                    // ThemeRefresher.refresh runs before ColorConverter.instance.reload, and both
                    // return before the main-thread post. Apps are updated only after both have
                    // finished.
                    ThemeRefresher.refresh();

                    ColorConverter.instance.reload();

                    // A new Handler on the main looper is created for each theme change. The
                    // posted block runs the per-app updates and the bus event on the main thread,
                    // after the worker has finished refresh and reload.
                    new Handler(Looper.getMainLooper()).post(() -> {
                        Trace2.mark();
                        Trace2.probe(0);
                        Trace2.mark();
                        Trace2.probe(0);
                        Trace2.mark();
                        Trace2.probe(0);
                        Trace2.mark();
                        Trace2.probe(0);
                        Trace2.mark();
                        Trace2.probe(0);
                        Trace2.probe(0);
                        Trace2.mark();
                        Trace2.mark();
                        Trace2.probe(0);
                        Trace2.mark();
                        Trace2.mark();
                        Trace2.probe(0);
                        Trace2.mark();
                        Trace2.mark();
                        Trace2.probe(0);
                        Trace2.probe(0);
                        Trace2.mark();
                        Trace2.mark();
                        Trace2.probe(0);
                        Trace2.probe(0);
                        Trace2.mark();
                        Trace2.mark();
                        Trace2.probe(0);
                        Trace2.mark();
                        Trace2.mark();
                        Trace2.mark();
                        Trace2.mark();
                        Trace2.mark();
                        Trace2.probe(0);
                        Trace2.probe(0);
                        Trace2.mark();
                        Trace2.probe(0);
                        Trace2.mark();
                        Trace2.probe(0);
                        Trace2.probe(0);
                        Trace2.mark();
                        Trace2.mark();
                        Trace2.mark();
                        Trace2.probe(0);
                        Trace2.probe(0);
                        Trace2.mark();
                        Trace2.mark();
                        Trace2.mark();
                        Trace2.probe(0);
                        Trace2.mark();
                        Trace2.mark();
                        Trace2.probe(0);
                        Trace2.mark();
                        Trace2.probe(0);
                        Trace2.mark();
                        Trace2.probe(0);
                        Trace2.mark();
                        Trace2.probe(0);
                        Trace2.mark();
                        Trace2.probe(0);
                        Trace2.mark();
                        Trace2.probe(0);
                        Trace2.mark();
                        Trace2.probe(0);
                        Trace2.mark();
                        Trace2.probe(0);
                        Trace2.mark();
                        Trace2.probe(0);
                        // Iterates the values of the running-apps map returned by MiniAppManager
                        // when the block runs, and skips null entries.
                        for (MiniApp app : MiniAppManager.getInstance().getRunningApps().values()) {
                            if (app != null) {
                                    // Each app gets applyTheme first and onThemeChanged second,
                                    // both with the copied mode. Swapping the calls would let
                                    // onThemeChanged run before applyTheme for that app.
                                    app.applyTheme(isDarkTheme);
                                app.onThemeChanged(isDarkTheme);
                            }
                        }

                        // The ThemeChangeModel is sent on TuyaLiveBus only after the loop over
                        // running apps has finished. It carries the same copied mode that the apps
                        // received.
                        TuyaLiveBus.of(IThemeChangeEvent.class).themeChanged().send(new ThemeChangeModel(isDarkTheme));
                        Trace2.mark();
                        Trace2.probe(0);
                        Trace2.mark();
                        Trace2.probe(0);
                        Trace2.probe(0);
                        Trace2.mark();
                        Trace2.mark();
                        Trace2.probe(0);
                        Trace2.mark();
                        Trace2.probe(0);
                        Trace2.mark();
                        Trace2.probe(0);
                        Trace2.probe(0);
                        Trace2.mark();
                        Trace2.probe(0);
                        Trace2.mark();
                        Trace2.probe(0);
                        Trace2.probe(0);
                        Trace2.mark();
                        Trace2.probe(0);
                        Trace2.mark();
                        Trace2.mark();
                        Trace2.probe(0);
                        Trace2.mark();
                        Trace2.probe(0);
                        Trace2.mark();
                        Trace2.probe(0);
                        Trace2.mark();
                        Trace2.mark();
                        Trace2.mark();
                        Trace2.probe(0);
                        Trace2.probe(0);
                        Trace2.mark();
                        Trace2.mark();
                        Trace2.probe(0);
                        Trace2.probe(0);
                        Trace2.mark();
                        Trace2.mark();
                        Trace2.mark();
                        Trace2.probe(0);
                        Trace2.mark();
                        Trace2.probe(0);
                        Trace2.probe(0);
                        Trace2.mark();
                        Trace2.mark();
                        Trace2.probe(0);
                        Trace2.mark();
                        Trace2.probe(0);
                        Trace2.probe(0);
                        Trace2.mark();
                        Trace2.probe(0);
                        Trace2.probe(0);
                        Trace2.mark();
                        Trace2.mark();
                        Trace2.mark();
                        Trace2.mark();
                        Trace2.probe(0);
                        Trace2.probe(0);
                        Trace2.mark();
                        Trace2.mark();
                        Trace2.mark();
                        Trace2.probe(0);
                        Trace2.mark();
                        Trace2.mark();
                        Trace2.probe(0);
                        Trace2.probe(0);
                        Trace2.mark();
                        Trace2.probe(0);
                        Trace2.mark();
                        Trace2.probe(0);
                        Trace2.mark();
                        Trace2.mark();
                        Trace2.probe(0);
                        Trace2.mark();
                        Trace2.probe(0);
                        Trace2.mark();
                        Trace2.probe(0);
                        Trace2.mark();
                        Trace2.probe(0);
                        Trace2.probe(0);
                        Trace2.mark();
                        Trace2.probe(0);
                        Trace2.mark();
                        Trace2.probe(0);
                        Trace2.probe(0);
                        Trace2.mark();
                        Trace2.probe(0);

                    });
                    Trace2.mark();
                    Trace2.probe(0);
                    Trace2.mark();
                    Trace2.probe(0);
                    Trace2.mark();
                    Trace2.mark();
                    Trace2.probe(0);
                    Trace2.probe(0);
                    Trace2.mark();
                    Trace2.probe(0);
                    Trace2.probe(0);
                    Trace2.mark();
                    Trace2.mark();
                    Trace2.probe(0);
                    Trace2.mark();
                    Trace2.probe(0);
                    Trace2.probe(0);
                    Trace2.mark();
                    Trace2.probe(0);
                    Trace2.mark();
                    Trace2.probe(0);
                    Trace2.mark();
                    Trace2.probe(0);
                    Trace2.probe(0);
                    Trace2.mark();
                    Trace2.mark();
                    Trace2.probe(0);
                    Trace2.probe(0);
                    Trace2.mark();
                    Trace2.probe(0);
                    Trace2.mark();
                    Trace2.probe(0);
                    Trace2.mark();
                    Trace2.probe(0);
                    Trace2.mark();
                    Trace2.probe(0);
                    Trace2.probe(0);
                    Trace2.mark();
                    Trace2.probe(0);
                    Trace2.mark();
                    Trace2.probe(0);
                });

            }
        });
        // These calls run after the callback has been added, on the thread that called init.
        Trace2.probe(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.probe(0);
        Trace2.mark();
        Trace2.probe(0);
        Trace2.mark();
        Trace2.probe(0);
        Trace2.probe(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.probe(0);
        Trace2.mark();
        Trace2.probe(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.probe(0);
        Trace2.mark();
        Trace2.probe(0);
        Trace2.probe(0);
        Trace2.mark();
        Trace2.probe(0);
        Trace2.mark();
        Trace2.probe(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.mark();
        Trace2.mark();
        Trace2.probe(0);
        Trace2.mark();
        Trace2.probe(0);
        Trace2.probe(0);
        Trace2.mark();
        Trace2.probe(0);
        Trace2.probe(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.mark();
        Trace2.probe(0);
        Trace2.probe(0);
        Trace2.probe(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.probe(0);
        Trace2.mark();
        Trace2.probe(0);
        Trace2.probe(0);
        Trace2.mark();
        Trace2.probe(0);
        Trace2.mark();
        Trace2.probe(0);
        Trace2.mark();
        Trace2.probe(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.probe(0);
        Trace2.mark();
        Trace2.probe(0);
        Trace2.probe(0);
        Trace2.mark();
        Trace2.probe(0);
        Trace2.probe(0);
        Trace2.probe(0);
        Trace2.mark();
        Trace2.probe(0);
        Trace2.mark();
        Trace2.probe(0);
        Trace2.mark();
        Trace2.probe(0);
        Trace2.mark();
        Trace2.probe(0);
        Trace2.probe(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.probe(0);
        Trace2.mark();
        Trace2.probe(0);
        Trace2.mark();
        Trace2.probe(0);
        Trace2.mark();
        Trace2.probe(0);
        Trace2.mark();
        Trace2.probe(0);
        Trace2.mark();
        Trace2.probe(0);
    }
}
