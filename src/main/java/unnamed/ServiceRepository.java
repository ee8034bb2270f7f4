/*
 * Implements the workbench repository by forwarding each call to the property SDK's workbench
 * instance and relaying the asynchronous result to the caller's callback. List results pass
 * through WorkBenchBeanConverter into workbench beans, while the Boolean result is passed
 * unchanged. An SDK onFailure maps to onError with the same code and message. Every callback is
 * null-checked, so a caller may pass null and simply not hear the outcome.
 */
package unnamed;

import com.tuya.property.android.callback.ITuyaPropertyResultCallback;
import com.tuya.property.android.workbench.bean.TuyaPropertyServiceModel;
import com.tuya.property.android.workbench.bean.TuyaPropertyServiceSingleModel;
import com.tuya.property.sdk.android.TuyaPropertySDK;
import com.tuya.smart.workbench.domain.bean.WorkBenchItemBean;
import com.tuya.smart.workbench.domain.bean.WorkBenchTypeBean;
import com.tuya.smart.workbench.domain.callback.IWorkBenchResultCallback;
import com.tuya.smart.workbench.domain.repository.WorkBenchRepository;

import java.util.ArrayList;

public class ServiceRepository implements WorkBenchRepository {
    /**
     * Used only by onDestory, where its onDestroy is called.
     */
    private WorkBenchBusiness business = new WorkBenchBusiness();

    @Override
    public void queryMainService(String gwId, IWorkBenchResultCallback<ArrayList<WorkBenchTypeBean>> resultCallback) {
        // queryMainService calls the SDK's queryServicelist, not the SDK's queryMainService. The
        // TuyaPropertyServiceModel list it returns becomes a WorkBenchTypeBean list.
        TuyaPropertySDK.getPropertyWorkbenchInstance().queryServicelist(gwId, new ITuyaPropertyResultCallback<ArrayList<TuyaPropertyServiceModel>>() {
            @Override
            public void onSuccess(ArrayList<TuyaPropertyServiceModel> workBenchTypeBeans) {
                if (resultCallback != null) {
                    // The caller receives the converted list, not the SDK's own list.
                    resultCallback.onSuccess(WorkBenchBeanConverter.toWorkBenchTypeBeans(workBenchTypeBeans));
                }
            }

            @Override
            public void onFailure(String errorCode, String error) {
                if (resultCallback != null) {
                    resultCallback.onError(errorCode, error);
                }
            }
        });
    }

    @Override
    public void updateMainService2(String gwId, String bizCode, final IWorkBenchResultCallback<Boolean> resultCallback) {
        // updateMainService2 forwards the same gateway id and bizCode to the SDK's
        // updateMainService.
        TuyaPropertySDK.getPropertyWorkbenchInstance().updateMainService(gwId, bizCode, new ITuyaPropertyResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                if (resultCallback != null) {
                    resultCallback.onSuccess(aBoolean);
                }
            }

            @Override
            public void onFailure(String errorCode, String error) {
                if (resultCallback != null) {
                    resultCallback.onError(errorCode, error);
                }
            }
        });
    }

    @Override
    public void queryMainService2(String gwId, final IWorkBenchResultCallback<ArrayList<WorkBenchItemBean>> resultCallback) {
        // queryMainService2 maps to the SDK's queryMainService. Each
        // TuyaPropertyServiceSingleModel list becomes a WorkBenchItemBean list before it reaches
        // the caller.
        TuyaPropertySDK.getPropertyWorkbenchInstance().queryMainService(gwId, new ITuyaPropertyResultCallback<ArrayList<TuyaPropertyServiceSingleModel>>() {
            @Override
            public void onSuccess(ArrayList<TuyaPropertyServiceSingleModel> workBenchTypeBeans) {
                if (resultCallback != null) {
                    resultCallback.onSuccess(WorkBenchBeanConverter.toWorkBenchItemBeans(workBenchTypeBeans));
                }
            }

            @Override
            public void onFailure(String errorCode, String error) {
                if (resultCallback != null) {
                    resultCallback.onError(errorCode, error);
                }
            }
        });
    }

    @Override
    public void onDestory() {
        // business is set only at construction, and the guard keeps this call null-safe
        // regardless.
        if (business != null) {
            business.onDestroy();
        }
    }
}
