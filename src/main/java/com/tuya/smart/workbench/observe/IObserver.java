package com.tuya.smart.workbench.observe;

import com.tuya.smart.workbench.domain.bean.WorkBenchItemBean;

import java.util.List;

public interface IObserver {

    /**
     * @param oldList the quick applications, obj the one taken off, count how many are chosen
     */
    void onDataChanged(List<WorkBenchItemBean> oldList, WorkBenchItemBean obj, int count);
}
