/*
 * Wraps the rangefinder cloud calls: list distances for a device, and save, update, fetch, lock
 * and unlock picture detail records. Each method builds an ApiParams with an API name and version
 * "1.0" and adds its post fields. It then passes the request to an async helper inherited from
 * Business together with the expected result class, so the callback gets a parsed bean, list or
 * Boolean. The methods share no fields, so each call stands on its own.
 */
package unnamed;

import android.text.TextUtils;

import com.tuya.sensor.rangefinder.bean.distance.TyRangeFinderDistanceBean;
import com.tuya.sensor.rangefinder.bean.drawView.TyDrawDataInfoBean;
import com.tuya.sensor.rangefinder.bean.drawView.TySaveDrawDataBean;
import com.tuya.smart.android.base.ApiParams;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.TuyaApiParams;

import java.util.ArrayList;

public class RangeFinderBusiness extends Business {


    public void listDistances(String devId, ResultListener<ArrayList<TyRangeFinderDistanceBean>> callback) {

        // 获取测距列表
        TuyaApiParams apiParams = new ApiParams("tuya.m.rangefinder.distance.list", "1.0");
        apiParams.putPostData("devId", devId);
        // asyncArrayList parses the response as an array, so the callback receives an ArrayList of
        // distance beans and not a single object.
        asyncArrayList(apiParams, TyRangeFinderDistanceBean.class, callback);

    }

    /**
     * bizCode 和 desc 为空时不上传
     */
    public void savePictureDetail(String devId, String bizCode, String desc,
            String jsonLines, ResultListener<TySaveDrawDataBean> callback) {

        TuyaApiParams apiParams = new ApiParams("tuya.m.rangefinder.picture.detail.save", "1.0");

        apiParams.putPostData("devId", devId);
        // TextUtils.isEmpty is true for both null and "", so in either case the key is left out of
        // the request entirely; for example, bizCode "" sends no bizCode field.
        if (!TextUtils.isEmpty(bizCode)) {
            apiParams.putPostData("bizCode", bizCode);
        }
        if (!TextUtils.isEmpty(desc)) {
            apiParams.putPostData("desc", desc);
        }
        // Unlike bizCode and desc, devId and jsonLines are added with no emptiness check.
        apiParams.putPostData("jsonLines", jsonLines);
        asyncRequest(apiParams, TySaveDrawDataBean.class, callback);
    }

    /**
     * Addresses an existing record by its numeric id and sends only jsonLines, with no devId,
     * bizCode or desc.
     */
    public void updatePictureDetail(long id, String jsonLines, ResultListener<TySaveDrawDataBean> callback) {
        TuyaApiParams apiParams = new ApiParams("tuya.m.rangefinder.picture.detail.update", "1.0");
        apiParams.putPostData("id", id);
        apiParams.putPostData("jsonLines", jsonLines);
        asyncRequest(apiParams, TySaveDrawDataBean.class, callback);
    }

    /**
     * 上传完成状态
     *
     * @param callback -> boolean
     */
    public void reportUploadSuccess(long id, ResultListener<Boolean> callback) {

        TuyaApiParams apiParams = new ApiParams("tuya.m.rangefinder.picture.detail.upload.sucess", "1.0");
        apiParams.putPostData("id", id);
        // Boolean.class makes the response parse into the Boolean passed to the callback.
        asyncRequest(apiParams, Boolean.class, callback);
    }

    /**
     * 获取详情
     *
     * @param callback -> TyDrawDataInfoBean
     */
    public void getPictureDetail(long id, ResultListener<TyDrawDataInfoBean> callback) {

        TuyaApiParams apiParams = new ApiParams("tuya.m.rangefinder.picture.detail.get", "1.0");
        apiParams.putPostData("id", id);
        asyncRequest(apiParams, TyDrawDataInfoBean.class, callback);

    }

    /**
     * 锁
     *
     * @param callback -> boolean
     */
    public void lockPicture(long id, ResultListener<Boolean> callback) {

        TuyaApiParams apiParams = new ApiParams("tuya.m.rangefinder.picture.locked", "1.0");
        apiParams.putPostData("id", id);
        asyncRequest(apiParams, Boolean.class, callback);

    }

    /**
     * 解锁
     *
     * @param callback -> boolean
     */
    public void unlockPicture(long id, ResultListener<Boolean> callback) {

        // Same shape as lockPicture, with the same id field and Boolean result; only the API name
        // differs.
        TuyaApiParams apiParams = new ApiParams("tuya.m.rangefinder.picture.unlock", "1.0");
        apiParams.putPostData("id", id);
        asyncRequest(apiParams, Boolean.class, callback);

    }
}
