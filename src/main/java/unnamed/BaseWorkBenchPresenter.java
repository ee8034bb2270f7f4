/*
 * Abstract contract for the electronic-key presenter: an implementation answers each request
 * through an IWorkBenchResultCallback, typed String for the access status and
 * ElectronicKeyListBean for a key page, and destroy ends its work.
 */
package unnamed;

import com.tuya.smart.workbench.domain.bean.ElectronicKeyListBean;
import com.tuya.smart.workbench.domain.callback.IWorkBenchResultCallback;

/**
 * What the electronic-key screen asks of its presenter.
 */
public abstract class BaseWorkBenchPresenter {

    public abstract void fetchAccessStatus(String blockId, String accessId, IWorkBenchResultCallback<String> callback);

    public abstract void queryKeyList(String blockId, String content, int page, int limit, IWorkBenchResultCallback<ElectronicKeyListBean> callback);

    public abstract void destroy();
}
