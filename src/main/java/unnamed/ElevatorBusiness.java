/*
 * Builds the elevator requests of the workbench: the list, the floors of one elevator, and a call.
 * Each method names its API at version 1.0, posts its fields, marks the request as needing a
 * session and hands it to asyncRequest. The answer therefore arrives only through the listener.
 */
package unnamed;

import com.tuya.smart.android.base.ApiParams;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.TuyaApiParams;
import com.tuya.smart.workbench.domain.bean.CallElevatorFloorBean;
import com.tuya.smart.workbench.domain.bean.CallElevatorListBean;

/**
 * The elevator calls of the workbench: the elevators of a project by page, the floors of one,
 * and calling it from one floor to another.
 */
public class ElevatorBusiness extends Business {

    public void queryElevatorList(String blockId, String content, int pageSize, int lastRowKey, ResultListener<CallElevatorListBean> listener) {
        TuyaApiParams apiParams = new ApiParams("tuya.industry.community.app.elevator.list", "1.0");
        apiParams.putPostData("blockId", blockId);
        apiParams.putPostData("content", content);
        apiParams.putPostData("pageSize", pageSize);
        // The list is paged by pageSize and lastRowKey, both posted as ints, rather than by a page
        // number; content is posted as given.
        apiParams.putPostData("lastRowKey", lastRowKey);
        apiParams.setSessionRequire(true);
        asyncRequest(apiParams, CallElevatorListBean.class, listener);
    }

    public void queryElevatorFloors(String blockId, String elevatorId, ResultListener<CallElevatorFloorBean> listener) {
        TuyaApiParams apiParams = new ApiParams("tuya.industry.community.app.elevator.floor.list", "1.0");
        apiParams.putPostData("blockId", blockId);
        apiParams.putPostData("elevatorId", elevatorId);
        apiParams.setSessionRequire(true);
        asyncRequest(apiParams, CallElevatorFloorBean.class, listener);
    }

    public void controlElevator(String blockId, String elevatorId, String beginFloor, String endFloor, ResultListener<String> listener) {
        TuyaApiParams apiParams = new ApiParams("tuya.industry.community.app.elevator.call", "1.0");
        apiParams.putPostData("blockId", blockId);
        apiParams.putPostData("elevatorId", elevatorId);
        apiParams.putPostData("beginFloor", beginFloor);
        apiParams.putPostData("endFloor", endFloor);
        // Both floors are posted as strings, and the reply is parsed as a plain String rather than
        // a bean.
        apiParams.setSessionRequire(true);
        asyncRequest(apiParams, String.class, listener);
    }
}
