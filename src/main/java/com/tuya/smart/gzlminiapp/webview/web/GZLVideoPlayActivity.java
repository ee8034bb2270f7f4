/*
 * Shows a web page's full-screen video in its own borderless activity. The video view and its
 * callback come through static fields of GZLWebChromeClient, which starts this activity. The
 * activity ends in one of two ways. If the page leaves full screen, a close event on TuyaLiveBus
 * makes it finish. If the user closes it, onDestroy reports the end of full screen back to the web
 * view.
 */
package com.tuya.smart.gzlminiapp.webview.web;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.tuya.android.eventbus.TuyaLiveBus;
import com.tuya.smart.dynamic.resource.DynamicResource;
import com.tuya.smart.gzlminiapp.webview.WebviewAnim;
import com.tuya.smart.gzlminiapp.webview.WebviewId;
import com.tuya.smart.gzlminiapp.webview.WebviewLayout;

/**
 * 全屏播放Activity
 */
public class GZLVideoPlayActivity extends AppCompatActivity {

    /**
     * Called with the close event's payload, which is ignored; any event finishes the player.
     */
    private void onCloseEvent(Object obj) {
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Uses no enter animation for the returning screen and fades the video out.
        overridePendingTransition(0, WebviewAnim.gzl_video_fade_out);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no video view waiting there is nothing to show, so the activity closes at once.
        if (GZLWebChromeClient.currentVideoView == null) {
            finish();
            return;
        }
        // requestWindowFeature only takes effect before setContentView, so this order must stay.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(WebviewLayout.gzl_video_play_activity);
        // The observer is bound to this activity's lifecycle, so later events do not reach a
        // destroyed player.
        TuyaLiveBus.of(GZLWebChromeClient.GZLVideoCloseEvent.class).getLiveData().observe(this, this::onCloseEvent);
        LinearLayout videoContainer = findViewById(WebviewId.gzl_video_container);
        // A view that still has a parent cannot be added elsewhere, so it is detached first.
        ViewParent oldParent = GZLWebChromeClient.currentVideoView.getParent();
        if (oldParent instanceof LinearLayout) {
            ((LinearLayout) oldParent).removeView(GZLWebChromeClient.currentVideoView);
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        videoContainer.addView(GZLWebChromeClient.currentVideoView, params);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closed by the user (the back key) while the page is still full screen: the web view is
        // told that full screen ended, as onHideCustomView does when the page ends it.
        if (isFinishing() && GZLWebChromeClient.customViewCallback != null) {
            // The static fields are cleared before the callback runs. If the web view then calls
            // onHideCustomView, it finds no current view and does not call the callback or send
            // the close event again.
            WebChromeClient.CustomViewCallback callback = GZLWebChromeClient.customViewCallback;
            GZLWebChromeClient.customViewCallback = null;
            GZLWebChromeClient.currentVideoView = null;
            callback.onCustomViewHidden();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(DynamicResource.l(newBase));
    }

    @Override
    public Resources getResources() {
        return getBaseContext().getResources();
    }
}
