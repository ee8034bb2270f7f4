/*
 * Builds two asynchronous requests on the Business base class. One asks for a storage upload
 * signature for a named file, sending its type, method and biz values. The other posts a log index
 * as real-time log records. Each call takes the session requirement from requestHome, adds its
 * post fields, and hands the expected result type and the listener to asyncRequest.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.tuya.loguploader.upload.bean.LogIndex;
import com.tuya.loguploader.upload.bean.StorageSign;
import com.tuya.smart.android.base.ApiParams;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.TuyaApiParams;

public final class LogUploadBusiness extends Business {

    public void requestUploadSign(boolean requestHome, String fileName, String type, String method, String biz, ResultListener<StorageSign> listener) {
        TuyaApiParams apiParams = new ApiParams("tuya.m.hades.storage.upload.sign", "1.0");
        apiParams.setSessionRequire(requestHome);
        apiParams.putPostData("uploadFileName", fileName);
        apiParams.putPostData("type", type);
        apiParams.putPostData("method", method);
        apiParams.putPostData("biz", biz);
        asyncRequest(apiParams, StorageSign.class, listener);
    }

    /**
     * 实时日志上报
     */
    public void reportRealTimeLog(boolean requestHome, LogIndex logIndex, ResultListener<Boolean> listener) {
        TuyaApiParams apiParams = new ApiParams("m.hades.app.real.time.log", "1.0");
        apiParams.setSessionRequire(requestHome);
        // The log index is first converted to its report form and then serialized to a JSON string
        // with fastjson, so the server receives one "data" field.
        apiParams.putPostData("data", JSON.toJSONString(logIndex.toReportLogs()));
        asyncRequest(apiParams, Boolean.class, listener);
    }
}
