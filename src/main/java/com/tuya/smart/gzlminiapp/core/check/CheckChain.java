/*
 * Builds a new chain of launch checks on every call, with the unique-code check at its head, and
 * returns whatever the head handler's execute reports.
 */
package com.tuya.smart.gzlminiapp.core.check;

import com.tuya.smart.gzlminiapp.core.api.callback.IGZLResultCallback;

public class CheckChain extends CheckHandler {
    @Override
    public CheckResult doCheck(CheckParams appInfo, IGZLResultCallback<CheckOutcome> callback) {
        CheckHandler handler = new UniqueCodeCheck();
        // The unique-code step runs first, so the app id and extras it may set are already in
        // place when the framework check and later steps run.
        handler.setNextHandler(new FrameworkCheck())
                .setNextHandler(new PreviewInfoCheck())
                .setNextHandler(new MiniAppPackageCheck())
                .setNextHandler(new MiniAppLangLoader());

        return handler.execute(appInfo, callback);
    }
}
