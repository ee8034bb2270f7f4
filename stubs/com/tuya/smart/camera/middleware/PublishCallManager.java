// Stand-in for the camera SDK middleware's command table (com.tuya.smart.camera.middleware.PublishCallManager):
// a command succeeds when its data point is reported and fails when sending it fails.
package com.tuya.smart.camera.middleware;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PublishCallManager {
    private final List<PublishCall> calls = new ArrayList<>();

    public synchronized void saveCall(PublishCall call) {
        calls.add(call);
    }

    public void onPublishDpsSuccess(String dpCode) {
        for (PublishCall call : take(dpCode)) {
            call.callback.onSuccess();
        }
    }

    public void onPublishDpsFail(String dpCode, String code, String error) {
        for (PublishCall call : take(dpCode)) {
            call.callback.onError(code, error);
        }
    }

    private synchronized List<PublishCall> take(String dpCode) {
        List<PublishCall> taken = new ArrayList<>();
        for (Iterator<PublishCall> it = calls.iterator(); it.hasNext(); ) {
            PublishCall call = it.next();
            if (call.dpCode.equals(dpCode)) {
                taken.add(call);
                it.remove();
            }
        }
        return taken;
    }
}
