/*
 * Copies alert-task and exception-detail beans from the com.tuya.property.android packages into
 * the domain entity beans of the alert-task package, one field at a time. The list converter hands
 * its data list to the per-item converter. The exception converter also converts the nested
 * resolver employees itself. No state is kept between calls. Null inputs are replaced by newly
 * built empty beans or lists, so a result object is returned rather than null.
 */
package unnamed;

import com.tuya.property.alerttask.domain.entity.AlertTaskBean;
import com.tuya.property.alerttask.domain.entity.AlertTaskListBean;
import com.tuya.property.alerttask.domain.entity.ExceptionDetailBean;
import com.tuya.property.alerttask.domain.entity.ExceptionEmplyeeBean;
import com.tuya.property.android.alerttask.bean.TuyaPropertyAlertTaskBean;
import com.tuya.property.android.alerttask.bean.TuyaPropertyAlertTaskListBean;
import com.tuya.property.android.exceptionlog.bean.TuyaPropertyEBAExceptionDetailBean;
import com.tuya.property.android.exceptionlog.bean.TuyaPropertyEBAExceptionEmplyeeBean;

import java.util.ArrayList;
import java.util.List;

public class AlertTaskConverter {

    /**
     * Builds a list result from the source paging flags and data; a null bean is swapped for a new
     * empty one, so the result carries that bean's unset values.
     */
    public AlertTaskListBean convertAlertTaskList(TuyaPropertyAlertTaskListBean bean) {
        if (bean == null) {
            bean = new TuyaPropertyAlertTaskListBean();
        }
        AlertTaskListBean bean1 = new AlertTaskListBean();
        bean1.setHasMore(bean.isHasMore());
        bean1.setTotalRecord(bean.getTotalRecord());
        // The cast needs getData to return an ArrayList or null; null becomes an empty list in
        // convertAlertTaskBeans.
        bean1.setData(convertAlertTaskBeans((ArrayList<TuyaPropertyAlertTaskBean>) bean.getData()));
        return bean1;
    }

    /**
     * Returns a new list with one converted bean per source item, in the same order; a null list
     * gives an empty result.
     */
    public ArrayList<AlertTaskBean> convertAlertTaskBeans(ArrayList<TuyaPropertyAlertTaskBean> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        ArrayList<AlertTaskBean> list1 = new ArrayList<>();
        for (TuyaPropertyAlertTaskBean bean : list) {
            AlertTaskBean bean1 = new AlertTaskBean();
            bean1.setAlertContent(bean.getAlertContent());
            bean1.setAlertHappenTime(bean.getAlertHappenTime());
            bean1.setContinueAlertTime(bean.getContinueAlertTime());
            bean1.setContinueAlertTimeStr(bean.getContinueAlertTimeStr());
            bean1.setAlertLevelStr(bean.getAlertLevelStr());
            // The source record id is stored as the task id, and on the next line the device name
            // goes into deviceConfigName, so the names differ between the two bean types.
            bean1.setAlertTaskId(bean.getAlertRecordId());
            bean1.setDeviceConfigName(bean.getDeviceName());
            bean1.setDeviceRoomName(bean.getDeviceRoomName());
            bean1.setAlertLevel(bean.getAlertLevel());
            bean1.setAlertStatus(bean.getAlertStatus());
            list1.add(bean1);
        }
        return list1;
    }

    /**
     * Copies every flat detail field, then rebuilds the resolver list as domain employee beans; a
     * null bean is replaced by a new empty one.
     */
    public ExceptionDetailBean convertExceptionDetail(TuyaPropertyEBAExceptionDetailBean bean) {
        if (bean == null) {
            bean = new TuyaPropertyEBAExceptionDetailBean();
        }
        ExceptionDetailBean bean1 = new ExceptionDetailBean();
        bean1.setAlertBegin(bean.getAlertBegin());
        bean1.setAlertContent(bean.getAlertContent());
        bean1.setAlertLevel(bean.getAlertLevel());
        bean1.setAlertRecordId(bean.getAlertRecordId());
        bean1.setAlertStatus(bean.getAlertStatus());
        bean1.setContinueAlertTime(bean.getContinueAlertTime());
        bean1.setDetailAddress(bean.getDetailAddress());
        bean1.setDeviceId(bean.getDeviceId());
        bean1.setDeviceName(bean.getDeviceName());
        bean1.setDeviceRoomName(bean.getDeviceRoomName());
        bean1.setInstallAddress(bean.getInstallAddress());
        bean1.setNamePath(bean.getNamePath());
        bean1.setTimelyRecover(bean.getTimelyRecover());
        bean1.setResolveStatus(bean.getResolveStatus());
        bean1.setResolveName(bean.getResolveName());
        bean1.setResolveTime(bean.getResolveTime());
        bean1.setResolveContent(bean.getResolveContent());
        bean1.setDealStatus(bean.getDealStatus());
        bean1.setContinueAlertTimeStr(bean.getContinueAlertTimeStr());
        List<TuyaPropertyEBAExceptionEmplyeeBean> resolveEmployeeList = bean.getResolveEmployeeList();
        // A missing employee list becomes empty, so the result always holds a non-null list.
        if (resolveEmployeeList == null) {
            resolveEmployeeList = new ArrayList<>();
        }
        List<ExceptionEmplyeeBean> list1 = new ArrayList<>();
        for (TuyaPropertyEBAExceptionEmplyeeBean bean2 : resolveEmployeeList) {
            ExceptionEmplyeeBean bean3 = new ExceptionEmplyeeBean();
            bean3.setResolveId(bean2.getResolveId());
            bean3.setResolveMobile(bean2.getResolveMobile());
            bean3.setResolveName(bean2.getResolveName());
            list1.add(bean3);
        }
        bean1.setResolveEmployeeList(list1);
        return bean1;
    }

}
