package unnamed;

import android.content.Context;
import android.os.Handler;

import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.splash.SplashServiceImpl;
import com.tuya.smart.splash.bean.CmccSupportBean;
import com.tuya.smart.splash.bean.ExperienceBean;
import com.tuya.smart.splash.bean.PrivacyWrapper;
import com.tuya.smart.splash.bean.SplashAdBean;

import java.util.ArrayList;

/**
 * The splash's cloud calls (SplashBusiness); each answer goes to the presenter's handler: 102 the experience
 * answer, 104 the ad list, 106 / 105 the one-click login check and its failure, the asked code with the
 * agreement links (112 when they fail).
 */
public class SplashController extends BaseModel {
    private final SplashBusiness business = new SplashBusiness();
    private boolean adsRequested;

    public SplashController(Context context, Handler handler) {
        super(context, handler);
    }

    /** Asks the agreement links; the answer comes back under the given code. */
    public void requestData(final int what) {
        business.getPrivacySetting(new Business.ResultListener<PrivacyWrapper>() {
            @Override
            public void onFailure(BusinessResponse response, PrivacyWrapper result, String apiName) {
                resultError(112, response.getErrorCode(), response.getErrorMsg());
            }

            @Override
            public void onSuccess(BusinessResponse response, PrivacyWrapper result, String apiName) {
                resultSuccess(what, result);
            }
        });
    }

    /** Checks whether operator one-click login is on. */
    public void startSplash() {
        business.getCmccSupport(new Business.ResultListener<CmccSupportBean>() {
            @Override
            public void onFailure(BusinessResponse response, CmccSupportBean result, String apiName) {
                resultError(105, response.getErrorCode(), response.getErrorMsg());
            }

            @Override
            public void onSuccess(BusinessResponse response, CmccSupportBean result, String apiName) {
                resultSuccess(106, result != null && result.isSupport());
            }
        });
    }

    /** The app-expiry check: the splash waits for the experience answer (102), which may stop it. */
    public void stopSplash() {
        SplashServiceImpl.startCheck();
        business.getExperience(new Business.ResultListener<ExperienceBean>() {
            @Override
            public void onFailure(BusinessResponse response, ExperienceBean result, String apiName) {
                // no answer: the check cannot stop the app
                SplashServiceImpl.setExpire(false);
            }

            @Override
            public void onSuccess(BusinessResponse response, ExperienceBean result, String apiName) {
                if (result != null) {
                    resultSuccess(102, result);
                } else {
                    SplashServiceImpl.setExpire(false);
                }
            }
        });
    }

    /** Asks the ad list for an ad area of the given size (once per splash). */
    public void onResultReceived(int width, int height) {
        if (adsRequested) {
            return;
        }
        adsRequested = true;
        business.loadSplashAds(width, height, new Business.ResultListener<ArrayList<SplashAdBean>>() {
            @Override
            public void onFailure(BusinessResponse response, ArrayList<SplashAdBean> result, String apiName) {
            }

            @Override
            public void onSuccess(BusinessResponse response, ArrayList<SplashAdBean> result, String apiName) {
                resultSuccess(104, result);
            }
        });
    }

    public void onPause() {
    }

    @Override
    public void onDestroy() {
        business.onDestroy();
    }
}
