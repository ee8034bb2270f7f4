/*
 * onCreate reads the token, takes the country code from the current user's phone code and asks
 * QrCodeLoginWrapper for the code's info. Confirm runs authorize, which sends the country code,
 * current home id and token to authorizeQRCode. Success sets RESULT_OK and closes; failure shows a
 * toast and leaves the screen open, so the user can confirm again. The wrapper is released in
 * onDestroy.
 */
package com.tuya.smart.login.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.tuya.smart.R;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.api.service.ServiceFinder;
import com.tuya.smart.commonbiz.api.family.AbsFamilyService;
import com.tuya.smart.login.skt.api.callback.ILoginSdkCallback;
import com.tuya.smart.login.skt.api.entity.QRCodeAuthRequestEntity;
import com.tuya.smart.login.skt.api.entity.QRCodeInfoRequestEntity;
import com.tuya.smart.login.skt.api.entity.QRCodeInfoResponseEntity;

import unnamed.LoginException;
import unnamed.QrCodeLoginWrapper;
import unnamed.UiSpecsToastUtils;
import unnamed.UserManager;

/**
 * Sign-in by a scanned QR code (link "login_qrlogin", extras "token" and "bizType", asked for a
 * result): shows what the code signs in to, and on confirm authorizes the code for the signed-in
 * user; the result is RESULT_OK once authorized, RESULT_CANCELED when the user backs out.
 */
public class QrCodeLoginActivity extends Activity {
    private final QrCodeLoginWrapper qrCodeLogin = new QrCodeLoginWrapper();
    private String token;
    private String countryCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrcode_login);
        token = getIntent().getStringExtra("token");
        User user = UserManager.getCurrentUser();
        // With no signed-in user, a null country code is sent in both requests.
        countryCode = user == null ? null : user.getPhoneCode();
        final TextView tip = findViewById(R.id.tv_qrcode_login_tip);
        // The generic tip is set first and stays unless the info reply carries an application
        // name.
        tip.setText(R.string.comlinks_qrcode_login_tip);
        qrCodeLogin.getQRCodeInfo(new QRCodeInfoRequestEntity(countryCode, token), new ILoginSdkCallback<QRCodeInfoResponseEntity>() {
            @Override
            public void onSuccess(QRCodeInfoResponseEntity result) {
                if (result != null && result.getApplicationName() != null) {
                    tip.setText(getString(R.string.comlinks_qrcode_login_tip_app, result.getApplicationName()));
                }
            }
        });
        findViewById(R.id.btn_qrcode_login_confirm).setOnClickListener(v -> authorize());
        findViewById(R.id.btn_qrcode_login_cancel).setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
    }

    private void authorize() {
        // The family service is looked up by class name; when it is absent, home id 0 is sent.
        AbsFamilyService familyService = (AbsFamilyService) ServiceFinder.getInstance().findServiceByName(AbsFamilyService.class.getName());
        long homeId = familyService == null ? 0L : familyService.getHomeId();
        qrCodeLogin.authorizeQRCode(new QRCodeAuthRequestEntity(countryCode, homeId, token), new ILoginSdkCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(LoginException error) {
                // With a null message the generic failure string is shown instead; the screen
                // stays open for another confirm.
                UiSpecsToastUtils.showToast(QrCodeLoginActivity.this,
                        error.getMessage() == null ? getString(R.string.comlinks_qrcode_login_failed) : error.getMessage());
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The wrapper is released after the activity's own teardown.
        qrCodeLogin.onDestroy();
    }
}
