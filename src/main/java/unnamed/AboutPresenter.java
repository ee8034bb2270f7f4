/*
 * Drives an About screen: it builds the version label shown by the view and opens the privacy
 * policy, service agreement and open-source pages through Router. Document URLs come from plain
 * preferences, with secure preferences as a fallback. When both are empty, a progress dialog is
 * shown and a ConfigPresenter, built with this presenter's handler, is asked for that config key.
 * handleMessage then closes the dialog and either opens the page named by the reply's tag or
 * toasts the error.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.tuya.smart.android.base.utils.PreferencesUtil;
import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.android.sec.storage.TYSecurityPreferenceGlobalUtil;
import com.tuya.smart.api.ContextHolder;
import com.tuya.smart.personal.R;
import com.tuya.smart.personal.view.IAboutView;
import com.tuya.smart.uispecs.component.ProgressDialogUtils;
import com.syteno.stencil.app.AppBuildConfig;
import com.syteno.stencil.app.AppInfo;

public class AboutPresenter extends BasePresenter {

    private Activity activity;
    private IAboutView aboutView;
    private ConfigPresenter configPresenter;

    public AboutPresenter(Activity activity, IAboutView aboutView) {
        this.activity = activity;
        this.aboutView = aboutView;
        configPresenter = new ConfigPresenter(activity, mHandler);
    }

    public static String getPrivacyPolicy() {
        // Plain preferences are read first and the secure store only when that value is empty. A
        // missing value is returned as an empty string, never null, so callers test it with
        // TextUtils.isEmpty.
        String privacy = PreferencesUtil.getString("common_config_privacy");
        if (TextUtils.isEmpty(privacy)){
            privacy = TYSecurityPreferenceGlobalUtil.getString("common_config_privacy");
        }
        if (TextUtils.isEmpty(privacy)) {
            privacy = "";
        }
        return privacy;
    }

    public static String getServiceAgreement() {
        String agreement = PreferencesUtil.getString("common_config_serviceagreement");
        if (TextUtils.isEmpty(agreement)){
            agreement = TYSecurityPreferenceGlobalUtil.getString("common_config_serviceagreement");
        }
        if (TextUtils.isEmpty(agreement)) {
            agreement = "";
        }
        return agreement;
    }

    private void openWebPage(int titleStringId, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("Title", activity.getString(titleStringId));
        bundle.putString("needTaken", "0");
        Router.open(activity, url, bundle);
    }
    @Override
    public boolean handleMessage(Message msg) {
        // Dismissed before the switch so the dialog shown by openPrivacy or openServiceAgreement
        // closes on success, on error and on any other message.
        ProgressDialogUtils.dismiss();
        switch (msg.what) {
            case 1:
                Result result = (Result) msg.obj;
                String tag = (String) result.obj;
                // The tag in result.obj picks the page, and an unrecognised tag opens nothing. The
                // URL is read again from preferences rather than taken from the message.
                if (TextUtils.equals(tag, "common_config_privacy")) {
                    openWebPage(R.string.ty_property_privacy, getPrivacyPolicy());
                } else if (TextUtils.equals(tag, "common_config_serviceagreement")) {
                    openWebPage(R.string.ty_property_user_protocol, getServiceAgreement());
                }
                break;
            case 2:
                Result result1 = (Result) msg.obj;
                UiSpecsToastUtils.showMessage(activity, result1.getError());
                break;
        }
        return super.handleMessage(msg);
    }

    public void showVersion() {
        String vPreview = AppInfo.appName;
        // The stage suffix is added only in debug builds. For example, appName "Home" at DAILY
        // gives "Home(Daily)", and any stage other than PREVIEW or DAILY shows "(Online)".
        if (AppBuildConfig.DEBUG) {
            switch (AppInfo.getStage()) {
                case PREVIEW:
                    vPreview += "(Preview" + ")";
                    break;
                case DAILY:
                    vPreview += "(Daily" + ")";
                    break;
                default:
                    vPreview += "(Online" + ")";
                    break;
            }
        }
        String region =  RegionUtils.getString(ContextHolder.getContext(), "region");
        // Only the value "international" adds a suffix, so the debug example becomes
        // "Home(Daily)(international)". Any other region leaves the label unchanged.
        if(!region.isEmpty() && TextUtils.equals("international",region)){
            vPreview += "(" + region + ")";
        }
        aboutView.showVersion(vPreview);
    }

    public void openOpenSource() {
        openWebPage(R.string.ty_property_open_source, "file:///android_asset/open_source_description.html");
    }


    public void openPrivacy() {
        // With no stored URL the page cannot open yet, so the config request runs behind a
        // progress dialog. The page opens only when handleMessage receives a what 1 message
        // carrying this tag.
        if (TextUtils.isEmpty(getPrivacyPolicy())) {
            ProgressDialogUtils.show(activity);
            configPresenter.requestConfig("common_config_privacy");
        } else {
            openWebPage(R.string.ty_property_privacy, getPrivacyPolicy());
        }
    }

    public void openServiceAgreement() {
        if (TextUtils.isEmpty(getServiceAgreement())) {
            ProgressDialogUtils.show(activity);
            configPresenter.requestConfig("common_config_serviceagreement");

        } else {
            openWebPage(R.string.ty_property_user_protocol, getServiceAgreement());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the ConfigPresenter created in the constructor, after the base teardown.
        if (configPresenter != null) {
            configPresenter.onDestroy();
        }
    }

}
