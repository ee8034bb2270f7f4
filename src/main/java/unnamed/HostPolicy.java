package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tuya.smart.android.base.ApiParams;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The web hosts the H5 container may show, from the cloud's domain list (API
 * {@code tuya.m.h5.domain.list}: {@code [{"host":"help.example.com","bridge":true}]}). A host is
 * listed when it is a listed host or one of its sub-domains; {@code bridge} marks the app's own
 * pages, which get the JS components and the query token.
 */
public final class HostPolicy {
    static final String API_DOMAIN_LIST = "tuya.m.h5.domain.list";

    private static volatile Map<String, Boolean> hosts = new HashMap<>();

    private HostPolicy() {
    }

    /** Fetches the list again; done runs when the answer is in (the list stays as it was on a failure). */
    public static void refresh(final Runnable done) {
        final Business business = new Business();
        business.asyncRequest(new ApiParams(API_DOMAIN_LIST, "1.0"), String.class, new Business.ResultListener<String>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, String bizResult, String apiName) {
                business.onDestroy();
                done.run();
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, String bizResult, String apiName) {
                Map<String, Boolean> listed = new HashMap<>();
                List<JSONObject> rows = bizResult == null ? new ArrayList<>() : JSON.parseArray(bizResult, JSONObject.class);
                for (JSONObject row : rows) {
                    String host = row.getString("host");
                    if (!TextUtils.isEmpty(host)) {
                        listed.put(host.toLowerCase(), row.getBooleanValue("bridge"));
                    }
                }
                hosts = listed;
                business.onDestroy();
                done.run();
            }
        });
    }

    /** first: the host is listed; second: it is one of the app's own (bridge) hosts. */
    public static Pair<Boolean, Boolean> check(Context context, String host) {
        if (!TextUtils.isEmpty(host)) {
            String name = host.toLowerCase();
            for (Map.Entry<String, Boolean> listed : hosts.entrySet()) {
                if (name.equals(listed.getKey()) || name.endsWith("." + listed.getKey())) {
                    return new Pair<>(true, listed.getValue());
                }
            }
        }
        return new Pair<>(false, false);
    }

    public static Pair<Boolean, Boolean> checkHost(Context context, String host) {
        return check(context, host);
    }
}
