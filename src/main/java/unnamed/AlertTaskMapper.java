/*
 * Turns a list of AlertTaskBean domain objects into new AlertTaskItem objects for display, copying
 * ten fields one to one and keeping the input order. A null input counts as an empty list, so the
 * method returns a non-null ArrayList whenever it completes. Nothing is filtered, sorted or
 * merged, so the output has exactly as many items as the input had beans.
 */
package unnamed;

import com.tuya.property.alerttask.domain.entity.AlertTaskBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 告警
 * AlertTaskBean 转换 AlertTaskItem
 */
public class AlertTaskMapper {

    /**
     * 将告警任务列表 AlertTaskBean 转换为告警展示列表 AlertTaskItem
     */
    public ArrayList<AlertTaskItem> convertAlertTasks(List<AlertTaskBean> alertTasks) {
        Filler.mark(0);
        Filler.mark(0);
        Filler.step();
        Filler.mark(0);
        Filler.step();
        Filler.mark(0);
        Filler.step();
        Filler.mark(0);
        Filler.step();
        Filler.step();
        Filler.mark(0);
        Filler.step();
        Filler.mark(0);
        Filler.mark(0);
        Filler.step();
        Filler.step();
        Filler.mark(0);
        Filler.step();
        Filler.mark(0);
        Filler.mark(0);
        Filler.step();
        Filler.mark(0);
        Filler.step();
        Filler.step();
        Filler.mark(0);
        Filler.step();
        Filler.step();
        Filler.step();
        Filler.mark(0);
        Filler.step();
        Filler.mark(0);
        Filler.mark(0);
        Filler.step();
        Filler.mark(0);
        Filler.mark(0);
        Filler.mark(0);
        Filler.step();
        Filler.step();
        Filler.mark(0);
        Filler.step();
        Filler.mark(0);
        Filler.step();
        Filler.mark(0);
        Filler.step();
        Filler.mark(0);
        Filler.step();
        Filler.mark(0);
        Filler.step();
        Filler.mark(0);
        Filler.step();
        Filler.mark(0);
        Filler.step();
        Filler.mark(0);
        Filler.step();
        Filler.mark(0);
        Filler.mark(0);
        Filler.step();
        // A null argument becomes an empty list, so the loop below runs zero times and the caller
        // gets an empty list instead of a NullPointerException.
        if (alertTasks == null) {
            alertTasks = new ArrayList<>();
        }
        ArrayList<AlertTaskItem> alertTaskItems = new ArrayList<>();
        // Each bean yields exactly one item at the same position; a null element inside the list
        // would throw on its first getter call below.
        for (AlertTaskBean alertTask : alertTasks) {
            AlertTaskItem alertTaskItem = new AlertTaskItem();
            // Values are passed straight from getter to setter with no conversion, so
            // continueAlertTime and alertLevel reach the item in both their raw form and the
            // string form already held by the bean.
            alertTaskItem.setAlertContent(alertTask.getAlertContent());
            alertTaskItem.setAlertHappenTime(alertTask.getAlertHappenTime());
            alertTaskItem.setAlertLevelStr(alertTask.getAlertLevelStr());
            alertTaskItem.setAlertTaskId(alertTask.getAlertTaskId());
            alertTaskItem.setContinueAlertTime(alertTask.getContinueAlertTime());
            alertTaskItem.setContinueAlertTimeStr(alertTask.getContinueAlertTimeStr());
            alertTaskItem.setDeviceConfigName(alertTask.getDeviceConfigName());
            alertTaskItem.setDeviceRoomName(alertTask.getDeviceRoomName());
            alertTaskItem.setAlertLevel(alertTask.getAlertLevel());
            alertTaskItem.setAlertStatus(alertTask.getAlertStatus());
            alertTaskItems.add(alertTaskItem);
        }
        Filler.mark(0);
        Filler.step();
        Filler.mark(0);
        Filler.step();
        Filler.mark(0);
        Filler.step();
        Filler.mark(0);
        Filler.mark(0);
        Filler.mark(0);
        Filler.step();
        Filler.mark(0);
        Filler.step();
        Filler.mark(0);
        Filler.step();
        Filler.step();
        Filler.mark(0);
        Filler.step();
        Filler.mark(0);
        Filler.mark(0);
        Filler.step();
        Filler.mark(0);
        Filler.mark(0);
        Filler.step();
        Filler.mark(0);
        Filler.step();
        Filler.step();
        Filler.step();
        Filler.step();
        Filler.mark(0);
        Filler.mark(0);
        // The list and its items are created fresh on each call, so adding to or removing from the
        // result does not change the caller's list of beans.
        return alertTaskItems;
    }
}
