package com.tuya.smart.workbench.domain.repository;

import com.tuya.smart.workbench.domain.bean.ElectronicKeyListBean;
import com.tuya.smart.workbench.domain.callback.IWorkBenchResultCallback;

/**
 * The doors of a project that the electronic key opens.
 */
public interface ElectronicKeyRespository {

    /** Opens the door accessId of the project blockId. */
    void controlAccess(String blockId, String accessId, IWorkBenchResultCallback<String> callback);

    /** One page of the project's doors whose name holds content. */
    void getAccessList(String blockId, String content, int page, int limit, IWorkBenchResultCallback<ElectronicKeyListBean> callback);

    void onDestory();
}
