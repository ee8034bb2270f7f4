/*
 * Sends one request per scanned token and forwards its outcome through BaseModel's result helpers.
 * A single Business instance serves every query and is released in onDestroy.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import com.tuya.smart.android.base.ApiParams;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.TuyaApiParams;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.property.scan.bean.QrCodeInfoBean;

/**
 * Looks up what a sign-in QR code (its token) is for; the answer reaches the presenter as
 * message 9 (a QrCodeInfoBean) or 16 (the error).
 */
public class QrCodeModel extends BaseModel {
    private final Business business = new Business();

    public QrCodeModel(Context context, Handler handler) {
        super(context, handler);
    }

    public void queryQrCode(String token) {
        TuyaApiParams apiParams = new ApiParams("tuya.m.qrcode.login.info", "1.0");
        // The token travels in the POST body, and the request is marked as needing a signed-in
        // session.
        apiParams.putPostData("token", token);
        apiParams.setSessionRequire(true);
        business.asyncRequest(apiParams, QrCodeInfoBean.class, new Business.ResultListener<QrCodeInfoBean>() {
            @Override
            public void onFailure(BusinessResponse response, QrCodeInfoBean result, String apiName) {
                // Failure forwards the server's error code and message under 16; the result
                // argument is not used.
                resultError(16, response.getErrorCode(), response.getErrorMsg());
            }

            @Override
            public void onSuccess(BusinessResponse response, QrCodeInfoBean result, String apiName) {
                // The parsed bean goes out unchanged under 9.
                resultSuccess(9, result);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Passes teardown on to the Business instance that every queryQrCode call shares.
        business.onDestroy();
    }
}
