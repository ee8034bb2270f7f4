// Stand-in for the vendor MVP model base (com.tuya.smart.android.mvp.model.BaseModel): results go to the
// presenter's handler as Message(what, Result).
package com.tuya.smart.android.mvp.model;

import android.content.Context;
import android.os.Handler;

import com.tuya.smart.android.mvp.bean.Result;

public class BaseModel {
    protected Context mContext;
    protected Handler mHandler;

    public BaseModel(Context context, Handler handler) {
        mContext = context;
        mHandler = handler;
    }

    protected void resultSuccess(int what, Object obj) {
        if (mHandler != null) {
            mHandler.sendMessage(mHandler.obtainMessage(what, new Result(obj)));
        }
    }

    protected void resultError(int what, String errorCode, String error) {
        if (mHandler != null) {
            mHandler.sendMessage(mHandler.obtainMessage(what, new Result(errorCode, error)));
        }
    }

    public void onDestroy() {
    }
}
