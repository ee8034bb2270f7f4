// Stand-in for the camera SDK middleware's data-point query table (com.tuya.smart.camera.middleware.DpQueryManager):
// a query waits for its data point's report (or failure) and is then answered and dropped.
package com.tuya.smart.camera.middleware;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DpQueryManager {
    private final List<DpQueryCall> calls = new ArrayList<>();

    public synchronized void addCall(DpQueryCall call) {
        calls.add(call);
    }

    public synchronized void removeCall(String dpCode) {
        calls.removeIf(call -> call.dpCode.equals(dpCode));
    }

    public void onQueryDpSuccess(String dpCode, Object value) {
        for (DpQueryCall call : take(dpCode)) {
            call.success.invoke(dpCode, value);
        }
    }

    public void onQueryDpFail(String dpCode, String code, String error) {
        for (DpQueryCall call : take(dpCode)) {
            call.failure.invoke(dpCode, code, error);
        }
    }

    private synchronized List<DpQueryCall> take(String dpCode) {
        List<DpQueryCall> taken = new ArrayList<>();
        for (Iterator<DpQueryCall> it = calls.iterator(); it.hasNext(); ) {
            DpQueryCall call = it.next();
            if (call.dpCode.equals(dpCode)) {
                taken.add(call);
                it.remove();
            }
        }
        return taken;
    }
}
