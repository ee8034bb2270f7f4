package unnamed;

import com.tuya.smart.gzlminiapp.core.api.callback.IGZLSuccessErrorCallback;
import com.tuya.smart.gzlminiapp.core.app.MiniApp;

import java.util.Arrays;
import java.util.List;

/**
 * The steps a mini-app's plugin call passes before the plugin: the API whitelist.
 */
public class RequestChainDispatcher {
    private final List<ApiInterceptor> interceptors;

    public RequestChainDispatcher(MiniApp app) {
        interceptors = Arrays.asList(new MiniAppApiChecker(app));
    }

    /** NEXT when every step lets the call on; the first other answer stops it. */
    public ApiInterceptor.InterceptResult intercept(ApiRequest request, IGZLSuccessErrorCallback<String> callback) {
        for (ApiInterceptor interceptor : interceptors) {
            ApiInterceptor.InterceptResult result = interceptor.intercept(request, callback);
            if (result != ApiInterceptor.InterceptResult.NEXT) {
                return result;
            }
        }
        return ApiInterceptor.InterceptResult.NEXT;
    }

    /** The call's answer as the page gets it. */
    public String processResult(ApiRequest request) {
        return request.result;
    }
}
