// Stand-in for the log uploader service (com.tuya.loguploader.api.LogUploaderService): no uploader
// is served here, so its builder keeps nothing.
package com.tuya.loguploader.api;

import android.content.Context;

import com.tuya.loguploader.api.builder.CustomBuilder;
import com.tuya.smart.api.service.ApiServiceBase;

public abstract class LogUploaderService extends ApiServiceBase {
    public abstract CustomBuilder customBuilder(Context context);
}
