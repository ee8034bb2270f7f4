package com.tuya.smart.workbench.domain.repository;

import com.tuya.smart.workbench.domain.bean.WorkBenchItemBean;
import com.tuya.smart.workbench.domain.bean.WorkBenchTypeBean;
import com.tuya.smart.workbench.domain.callback.IWorkBenchResultCallback;

import java.util.ArrayList;

/**
 * The workbench services of a project: all of them by group, and the ones on the home page.
 */
public interface WorkBenchRepository {

    void queryMainService(String gwId, IWorkBenchResultCallback<ArrayList<WorkBenchTypeBean>> resultCallback);

    void queryMainService2(String gwId, IWorkBenchResultCallback<ArrayList<WorkBenchItemBean>> resultCallback);

    void updateMainService2(String gwId, String bizCode, IWorkBenchResultCallback<Boolean> resultCallback);

    void onDestory();
}
