/*
 * Base class for the visitor repositories. service() looks up the SDK's visitor service on each
 * call, and forward wraps a visitor callback so that SDK results reach it only until onDestroy
 * sets the shared destroyed flag.
 */
package unnamed;

import com.tuya.property.android.callback.ITuyaPropertyResultCallback;
import com.tuya.property.android.visitor.api.ITuyaPropertyVisitorService;
import com.tuya.property.sdk.android.TuyaPropertySDK;
import com.tuya.property.visitors.domain.callback.IVisitorCallback;

/**
 * What the visitor repositories share: the property SDK's visitor service, and its answers handed
 * to a visitor callback until the repository is destroyed.
 */
abstract class VisitorServiceClient {
    /**
     * Every callback this instance has wrapped reads this flag, and nothing resets it once it is
     * true.
     */
    private boolean destroyed;

    protected ITuyaPropertyVisitorService service() {
        return TuyaPropertySDK.getVisitorInstance();
    }

    protected <T> ITuyaPropertyResultCallback<T> forward(final IVisitorCallback<T> callback) {
        return new ITuyaPropertyResultCallback<T>() {
            @Override
            public void onSuccess(T result) {
                // A null callback is allowed, and the result is then dropped.
                if (!destroyed && callback != null) {
                    callback.onSuccess(result);
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
                if (!destroyed && callback != null) {
                    callback.onError(errorCode, errorMessage);
                }
            }
        };
    }

    public void onDestroy() {
        destroyed = true;
    }
}
