/*
 * Starts the mini-app runtime: init runs the tracker first, then the bootstrap with the given
 * config, then initializes Fresco with the application context unless it has already been
 * initialized. The nested builder collects an optional help-center callback and error listener and
 * copies both into a config.
 */
package com.tuya.smart.gzlminiapp.miniapp;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.tuya.smart.api.AppContext;
import com.tuya.smart.gzlminiapp.core.app.MiniAppConfig;
import com.tuya.smart.gzlminiapp.core.callback.IHelpCenterCallback;
import com.tuya.smart.gzlminiapp.core.callback.OnMiniAppErrorListener;
import com.tuya.smart.gzlminiapp.core.track.MiniAppTracker;

/**
 * GZLMiniApp 初始化器
 *
 */
public final class MiniAppInitializer {

    public static void init(MiniAppConfig micAppConfig) {
        MiniAppTracker.init();
        MiniAppBootstrap.init(micAppConfig);
        /**
         * 初始化 Fresco
         */
        if (!Fresco.hasBeenInitialized()) {
            // The guard lets init be called again, or after the host has set up Fresco, without
            // initializing Fresco a second time.
            Fresco.initialize(AppContext.getApplication());
        }
    }

    public static class MiniAppConfigBuilder {
        private IHelpCenterCallback helpCenterCallback;// 帮助中心回调
        private OnMiniAppErrorListener errorListener;// 异常监听器

        public MiniAppConfigBuilder() {
        }

        /**
         * 设置帮助中心回调
         */
        public MiniAppConfigBuilder setHelpCenterCallback(IHelpCenterCallback helpCenterCallback) {
            this.helpCenterCallback = helpCenterCallback;
            return this;
        }

        /**
         * 设置异常监听
         */
        public MiniAppConfigBuilder setErrorListener(OnMiniAppErrorListener errorListener) {
            this.errorListener = errorListener;
            return this;
        }

        /**
         * Each call returns a new config, and any setter that was never called passes null to it.
         */
        public MiniAppConfig build() {
            MiniAppConfig miniAppConfig = new MiniAppConfig();
            miniAppConfig.setErrorListener(errorListener);
            miniAppConfig.setHelpCenterCallback(helpCenterCallback);
            return miniAppConfig;
        }
    }
}
