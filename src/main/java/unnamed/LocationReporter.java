package unnamed;

import com.tuya.smart.android.base.ApiParams;
import com.tuya.smart.android.network.Business;

/**
 * Sends a wearable's sport data to the cloud: each track point (m.sdt.location.report 1.0) and the DPs of a
 * finished session (m.sdt.sport.dps.report 1.0).
 */
public class LocationReporter extends Business {

    public void report(String devId, String productId, String point, ResultListener<String> listener) {
        ApiParams params = new ApiParams("m.sdt.location.report", "1.0");
        params.putPostData("devId", devId);
        params.putPostData("productId", productId);
        params.putPostData("point", point);
        asyncRequest(params, String.class, listener);
    }

    public void reportDps(String devId, String dps, ResultListener<Boolean> listener) {
        ApiParams params = new ApiParams("m.sdt.sport.dps.report", "1.0");
        params.putPostData("devId", devId);
        params.putPostData("dps", dps);
        asyncRequestBoolean(params, listener);
    }
}
