// Stand-in for the P2P file-transfer SDK's default logger (com.tuya.smart.p2pfiletrans.toolkit.impl.LogImpl).
package com.tuya.smart.p2pfiletrans.toolkit.impl;

import android.util.Log;

import com.tuya.smart.p2pfiletrans.toolkit.api.ILog;

public class LogImpl implements ILog {
    @Override
    public void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
