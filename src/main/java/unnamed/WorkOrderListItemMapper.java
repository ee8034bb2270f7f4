package unnamed;

import com.tuya.property.workorder.repo.bean.response.WorkOrderBean;
import com.tuya.smart.workorder.management.utils.WorkOrderPrefUtils;

import java.util.ArrayList;
import java.util.List;

public final class WorkOrderListItemMapper {

    /**
     * Converts a list of WorkOrderBean to a list of WorkbenchItemInfo.
     * Returns null when the given list is null.
     */
    public static List<WorkbenchItemInfo> convert(List<WorkOrderBean> orders) {
        if (orders == null) {
            return null;
        }
        // A new list is made on each call, with one item per bean in input order. An empty input
        // gives an empty list, never null.
        List<WorkbenchItemInfo> workbenchItemInfoList = new ArrayList<>();
        for (int i = 0; i < orders.size(); i++) {
            WorkbenchItemInfo itemInfo = new WorkbenchItemInfo();
            // A null element throws NullPointerException at the first getter below, after the
            // earlier items were already built.
            WorkOrderBean workOrderBean = orders.get(i);

            //room address
            itemInfo.setContent(workOrderBean.getRoomAddress());

            //time range
            itemInfo.setRoute(WorkOrderPrefUtils.formatTimeRange(workOrderBean.getAppointmentStartTime(),
                    workOrderBean.getAppointmentEndTime()));

            //category
            itemInfo.setCode(workOrderBean.getCateName());

            //order content
            itemInfo.setIconUrl(workOrderBean.getOrderContent());

            //service order number
            itemInfo.setTag(workOrderBean.getServiceOrderNo());

            //status
            itemInfo.setTitle(workOrderBean.getStatus());

            //status description
            itemInfo.setSubtitle(workOrderBean.getStatusDesc());

            workbenchItemInfoList.add(itemInfo);
        }
        return workbenchItemInfoList;
    }

}
