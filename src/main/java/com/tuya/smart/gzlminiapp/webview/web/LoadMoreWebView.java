/*
 * Fires a load-more callback once when the web view is scrolled to within a set distance of its
 * content's bottom. Each scroll change passes the new top offset to a distance check. A stored
 * trigger position keeps the callback from repeating until the view leaves that zone again.
 */
package com.tuya.smart.gzlminiapp.webview.web;

import android.content.Context;

import com.tuya.smart.gzlminiapp.core.api.IOnLoadMoreListener;
import com.tuya.smart.jsbridge.view.TuyaWebview;

/**
 *
 * TuyaWebview 实现滑动到底部加载更多
 */

public class LoadMoreWebView extends TuyaWebview {
    
    // 记录加载触发的位置
    private int loadTriggerPosition = -1;
    
    // 多少距离开始加载
    private int threshold = 50;
    
    private IOnLoadMoreListener loadMoreListener;

    public LoadMoreWebView(Context context) {
        super(context);
    }


    private void checkLoadMore(int top){

        // Scaling the content height puts it in the same pixel units as the view height. The
        // visible bottom edge is the view height plus the scroll offset, so with content 2000,
        // view 800 and threshold 50 the callback fires once top reaches 1150.
        int mWebViewContentHeight = (int) (this.getContentHeight() * this.getScale());
        int mWebViewCurrentHeight = this.getHeight() + top;

        // A top of zero is excluded, so content shorter than the view does not fire while it is
        // unscrolled.
        if (mWebViewContentHeight - mWebViewCurrentHeight <= threshold && top != 0) {// 滚动到指定位置
            // Any value other than -1 means the callback already fired during this approach to the
            // bottom.
            if (loadTriggerPosition == -1) {
                loadTriggerPosition = mWebViewContentHeight - threshold;
                // 加载更多
                if (loadMoreListener != null) {
                    loadMoreListener.onLoadMore();
                }
            }
        } else {
            // Leaving the zone re-arms the trigger.
            loadTriggerPosition = -1;
        }
    }

    
    /**
     * 设置加载更多监听
     *
     * @param threshold       多少距离开始加载
     * @param loadMoreListener 回调接口
     */
    public void setLoadMoreListener(int threshold, IOnLoadMoreListener loadMoreListener) {
        // Zero falls back to 50, while a negative value disables checking in onScrollChanged.
        if (threshold == 0) {
            this.threshold = 50;
        } else {
            this.threshold = threshold;
        }
        this.loadMoreListener = loadMoreListener;
    }


    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // 判断是否加载更多
        if (threshold > 0 && loadMoreListener != null) {
            checkLoadMore(t);
        }

        String s="t="+t;
    }
}
