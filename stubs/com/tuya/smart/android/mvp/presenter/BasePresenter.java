// Stand-in for the vendor MVP presenter base (com.tuya.smart.android.mvp.presenter.BasePresenter): models post
// their results to mHandler, which calls handleMessage on the main thread.
package com.tuya.smart.android.mvp.presenter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.tuya.smart.android.common.utils.SafeHandler;

public class BasePresenter implements Handler.Callback {
    protected SafeHandler mHandler = new SafeHandler(this);

    public BasePresenter() {
    }

    public BasePresenter(Context context) {
    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }

    public void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
    }
}
