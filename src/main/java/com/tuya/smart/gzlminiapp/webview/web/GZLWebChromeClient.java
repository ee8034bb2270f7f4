/*
 * Catches a web page's requests to enter and leave full-screen video. onShowCustomView keeps the
 * video view and callback in static fields and opens GZLVideoPlayActivity from the web view's
 * activity. onHideCustomView calls the callback and sends a close event that the player activity
 * observes to finish. Because the state is static, only one full-screen video is tracked at a
 * time.
 */
package com.tuya.smart.gzlminiapp.webview.web;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebChromeClient;

import com.tuya.android.eventbus.TuyaLiveBus;
import com.tuya.android.eventbus.TuyaLiveData;
import com.tuya.smart.gzlminiapp.webview.WebviewAnim;

/**
 * 处理网页中的视频播放全屏事件
 */

public class GZLWebChromeClient extends WebChromeClient {

    /**
     * The web view's activity is used to launch the player.
     */
    private GZLWebView webView;
    // Static like the view: GZLVideoPlayActivity ends full screen through it when the user closes the player.
    static CustomViewCallback customViewCallback;
    public static View currentVideoView; //当前播放视频的view

    public GZLWebChromeClient(GZLWebView webView) {
        this.webView = webView;
    }

    @Override
    public View getVideoLoadingProgressView() {
        return super.getVideoLoadingProgressView();
    }

    @Override
    public void onHideCustomView() {
        super.onHideCustomView();
        //退出全屏播放
        if (GZLWebChromeClient.currentVideoView != null) {
            if (customViewCallback != null) {
                customViewCallback.onCustomViewHidden();
                customViewCallback = null;
            }
            // The event carries no data; its arrival alone ends the player.
            TuyaLiveBus.of(GZLVideoCloseEvent.class).getLiveData().send(null);
            currentVideoView = null;
        }
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        super.onShowCustomView(view, callback);
        //进入全屏播放
        if (customViewCallback != null) { //当再次进入全屏播放时，直接关闭回调
            customViewCallback.onCustomViewHidden();
            customViewCallback = null;
        }
        currentVideoView = view;
        customViewCallback = callback;
        // With no activity, the view and callback stay stored but no player is shown.
        Activity activity = webView != null ? webView.getActivity() : null;
        if (activity != null) {
            activity.startActivity(new Intent(activity, GZLVideoPlayActivity.class));
            activity.overridePendingTransition(WebviewAnim.gzl_video_fade_in, 0);
        }
    }


    /**
     * Used as the key type given to TuyaLiveBus.of, so sender and player share one channel.
     */
    public interface GZLVideoCloseEvent {
        TuyaLiveData<Object> getLiveData();
    }
}
