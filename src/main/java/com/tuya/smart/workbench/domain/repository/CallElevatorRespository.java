/*
 * Asynchronous elevator operations keyed by a block id: calling an elevator with a target and an
 * end floor, reading the floors of one elevator, and searching the elevator list. Each reports
 * through an IWorkBenchResultCallback instead of returning a value.
 */
package com.tuya.smart.workbench.domain.repository;

import com.tuya.smart.workbench.domain.bean.CallElevatorFloorBean;
import com.tuya.smart.workbench.domain.bean.CallElevatorListBean;
import com.tuya.smart.workbench.domain.callback.IWorkBenchResultCallback;

public interface CallElevatorRespository {

    void callElevator(String blockId, String elevatorId, String targetFloor, String endFloor, IWorkBenchResultCallback<String> result);

    void queryElevatorFloor(String blockId, String elevatorId, IWorkBenchResultCallback<CallElevatorFloorBean> result);

    void queryElevatorList(String blockId, String content, int elevatorQuality, int elevatorFloor, IWorkBenchResultCallback<CallElevatorListBean> result);

    void onDestroy();
}
