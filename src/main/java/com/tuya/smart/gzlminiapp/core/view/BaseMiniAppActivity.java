package com.tuya.smart.gzlminiapp.core.view;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tuya.smart.gzlminiapp.core.api.ICacheActivityBundle;
import com.tuya.smart.gzlminiapp.core.app.MiniApp;
import com.tuya.smart.gzlminiapp.core.app.MiniAppManager;
import com.tuya.smart.gzlminiapp.core.utils.PageStateHolder;

/**
 * A screen of a running mini-app (extras miniAppId, extraId): the app's pages run with it as
 * their activity, and its kept state waits for its next open.
 */
public abstract class BaseMiniAppActivity extends AppCompatActivity implements ICacheActivityBundle {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MiniApp miniApp = getMiniApp();
        if (miniApp != null) {
            miniApp.setActivity(this);
        }
    }

    public MiniApp getMiniApp() {
        return MiniAppManager.getInstance().getRunningApp(getMiniAppId());
    }

    public String getMiniAppId() {
        return getIntent().getStringExtra("miniAppId");
    }

    public String getExtraId() {
        return getIntent().getStringExtra("extraId");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        PageStateHolder.keep(getMiniAppId(), getExtraId(), cacheBundle());
    }
}
