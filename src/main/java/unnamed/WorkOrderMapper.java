/*
 * Turns a work-order detail response into the models a detail screen shows. One is a header model
 * with address, appointment range, content, attachments and status text and icon resource ids. The
 * other is a list of operation-history rows. buildOperationLogs makes one row per operation
 * record, then may add a trailing status row and a rating row, and collapseOperationLogs can
 * shrink that list to its first two and last two rows. buildOperationLogs reads strings and
 * display times through the context from MicroContext, and buildOrderDetail writes into the shared
 * OrderStatus constants.
 */
package unnamed;

import android.text.TextUtils;

import com.tuya.property.workorder.repo.bean.response.WorkOrderDetailBean;
import com.tuya.property.workorder.repo.bean.response.WorkOrderOperationEvaluateBean;
import com.tuya.property.workorder.repo.bean.response.WorkOrderOperationRecordBean;
import com.tuya.smart.api.MicroContext;
import com.tuya.smart.workorder.management.R;
import com.tuya.smart.workorder.management.utils.WorkOrderDateUtils;
import com.tuya.smart.workorder.management.utils.WorkOrderPrefUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 数据结构转化工具类
 */
public final class WorkOrderMapper {

    /**
     * 对操作历史折叠处理（只保留前两条和后两条）
     */
    public static List<OrderRecordBean> collapseOperationLogs(List<OrderRecordBean> operationLogs) {
        // Works on a copy so removals leave the caller's list intact, though the row objects stay
        // shared, so the collapse marker set below also shows on the caller's element.
        List<OrderRecordBean> datas = new ArrayList<>();
        // A null input yields an empty list rather than null.
        if (operationLogs == null) {
            return datas;
        }
        datas.addAll(operationLogs);
        int index = 0;
        // Size is taken before any removal, so the kept window is measured against the original
        // indexes: with 7 rows, indexes 2, 3 and 4 go and 0, 1, 5 and 6 remain.
        int size = datas.size();
        Iterator<OrderRecordBean> iterator = datas.iterator();
        while (iterator.hasNext()) {
            iterator.next();
            // For 4 rows or fewer this never holds, since size - 2 is at most 2, so nothing is
            // removed.
            if (index >= 2 && index < size - 2)
                iterator.remove();
            ++index;
        }
        // Only a list that lost rows is marked; with 7 rows the second kept row gets COLLAPSE and
        // a hidden count of 7 - 4 = 3, and with 5 rows the count is 1.
        if (operationLogs.size() > 4) {
            OrderRecordBean orderRecordBean = datas.get(1);
            orderRecordBean.setExpandState(ExpandState.COLLAPSE);
            orderRecordBean.setHiddenCount(operationLogs.size() - datas.size());
        }
        return datas;
    }

    /**
     * 获取工单状态描述资源
     */
    private static int statusTextResId(OrderStatus typeEnum) {
        // Returns 0 for any constant not listed here.
        int res = 0;
        switch (typeEnum) {
            case Closed:
                res = R.string.typ_workorder_status_closed;
                break;
            case WAIT_FOR_DISTRIBUTE:
                res = R.string.typ_workorder_status_undistribution;
                break;
            case PENDING:
                res = R.string.typ_workorder_status_pending;
                break;
            case PROCESSING:
                res = R.string.typ_workorder_status_processing;
                break;
            case COMPLETED:
                res = R.string.typ_workorder_status_completed;
                break;
            case INVALID:
                res = R.string.typ_workorder_status_canceled;
                break;
        }
        return res;
    }

    /**
     * 获取工单状态图标资源
     */
    private static int statusIconResId(OrderStatus typeEnum) {
        int res = 0;
        switch (typeEnum) {
            case Closed:
                res = R.drawable.ic_order_status_closed;
                break;
            case WAIT_FOR_DISTRIBUTE:
                res = R.drawable.ic_order_status_wait_for_distribute;
                break;
            case PENDING:
                res = R.drawable.ic_order_status_pending;
                break;
            case PROCESSING:
                res = R.drawable.ic_order_status_processing;
                break;
            case COMPLETED:
                res = R.drawable.ic_order_status_completed;
                break;
            case INVALID:
                // Cancelled orders reuse the closed icon.
                res = R.drawable.ic_order_status_closed;
                break;
        }
        return res;
    }

    /**
     * 获取字符串资源
     */
    private static String resolveString(int res) {
        return MicroContext.getContext().getResources().getString(res);
    }

    /**
     * 将领域层数据模型转化为工单详情界面展示用数据模型
     */
    public static OrderDetailModel buildOrderDetail(WorkOrderDetailBean orderDetail) {
        // A null detail gives a model with no field set.
        OrderDetailModel model = new OrderDetailModel();
        if (orderDetail != null) {
            model.setRoomAddress(orderDetail.getRoomAddress());
            model.setAppointmentTime(WorkOrderPrefUtils.formatTimeRange(orderDetail.getAppointmentStartTime(),
                    orderDetail.getAppointmentEndTime()));
            model.setCateName(orderDetail.getCateName());
            model.setOrderContent(orderDetail.getOrderContent());
            model.setServiceOrderNo(orderDetail.getServiceOrderNo());
            model.setAttachments(orderDetail.getAttachments());
            model.setStatus(orderDetail.getStatus());
            // Matches on the raw status string and stops at the first hit; if none matches, the
            // order status and both resource ids stay unset.
            for (OrderStatus typeEnum : OrderStatus.values()) {
                if (typeEnum.getStatus().equals(orderDetail.getStatus())) {
                    // This stores the id in the enum constant itself, so it is visible to every
                    // other user of OrderStatus.
                    typeEnum.setStatusDesc(statusTextResId(typeEnum));
                    model.setStatusDescResId(statusTextResId(typeEnum));
                    model.setOrderStatus(typeEnum);
                    model.setStatusIconResId(statusIconResId(typeEnum));
                    break;
                }
            }

            // A "Closed" order is shown with the COMPLETED status and icon, while the status text
            // id picked in the loop is kept.
            if ("Closed".equals(orderDetail.getStatus())) {
                model.setOrderStatus(OrderStatus.COMPLETED);
                model.setStatusIconResId(statusIconResId(OrderStatus.COMPLETED));
            }
        }
        return model;
    }

    /**
     * 将领域层数据模型转换为工单操作历史展示用数据模型（含评价记录）
     */
    public static List<OrderRecordBean> buildOperationLogs(WorkOrderDetailBean orderDetail) {
        List<OrderRecordBean> operationLogs = new ArrayList();
        // Returns early only for a null list; an empty list still falls through, so a rating row
        // can be the only entry.
        if (orderDetail == null || orderDetail.getOperationLogList() == null) {
            return operationLogs;
        }
        for (WorkOrderOperationRecordBean bean : orderDetail.getOperationLogList()) {
            OrderRecordBean model = new OrderRecordBean();
            model.setAttachments(bean.getAttachments());
            model.setOperateUser(bean.getOperateUser());
            model.setOperateTime(bean.getOperateTime());
            model.setOperateType(bean.getOperateType());
            model.setOperationDesc(bean.getOperationDesc());
            // Only an empty string becomes "-"; a null content is passed on as null.
            if (bean.getOperateContent() != null && bean.getOperateContent().equals(""))
                model.setOperateContent("-");
            else
                model.setOperateContent(bean.getOperateContent());
            model.setExpandState(ExpandState.NONE);
            model.setHiddenCount(0);
            // Applicant name and mobile come from the order, so every row repeats them, with "-"
            // for a missing name.
            model.setApplyUser(orderDetail.getApplyUser() != null ? orderDetail.getApplyUser() : "-");
            model.setApplyUserMobile(orderDetail.getApplyUserMobile());
            model.setDisplayTime((WorkOrderDateUtils.getDisplayTime(MicroContext.getContext(), bean.getOperateTime())));
            // Type 1 reads as free service and type 3 as paid; zero, negatives and any other value
            // leave the service text unset.
            if (orderDetail.getServiceType() > 0) {
                if (orderDetail.getServiceType() == 1) {
                    model.setServiceDesc(resolveString(R.string.ty_property_workorder_repair_type_free_service));
                } else if (orderDetail.getServiceType() == 3) {
                    // Used when the order money is null or empty, giving for example the paid
                    // label, " | ", the payment type, the cost label, then "0.00" and the yuan
                    // label.
                    String cost = "0.00";
                    if (!TextUtils.isEmpty(orderDetail.getOrderMoney())) {
                        cost = orderDetail.getOrderMoney();
                    }

                    model.setServiceDesc(resolveString(R.string.ty_property_workorder_repair_type_paid_service)
                            + " | " + orderDetail.getPaymentTypeDesc() + " " + resolveString(R.string.ty_property_workorder_cost)
                            + " " + cost + resolveString(R.string.ty_property_yuan));

                }
            }

            // A null or empty type leaves the row's status unset, while an unknown non-empty type
            // maps to STATUS_NONE.
            if (!TextUtils.isEmpty(bean.getOperateType())) {
                WorkOrderStatus state;
                switch (bean.getOperateType()) {
                    case "create":
                        state = WorkOrderStatus.STATUS_COMMIT;
                        break;
                    case "accept":
                        state = WorkOrderStatus.STATUS_RECEIVED;
                        break;
                    case "rollback":
                        state = WorkOrderStatus.STATUS_BACK;
                        break;
                    case "complete":
                        state = WorkOrderStatus.STATUS_COMPLETED;
                        break;
                    case "reopen":
                        state = WorkOrderStatus.STATUS_REOPEN;
                        break;
                    case "assign":
                        state = WorkOrderStatus.STATUS_ASSIGN;
                        break;
                    case "reassign":
                        state = WorkOrderStatus.STATUS_REASSIGN;
                        break;
                    case "discard":
                        state = WorkOrderStatus.STATUS_VOID;
                        break;
                    case "remark":
                        state = WorkOrderStatus.STATUS_NOTE;
                        break;
                    case "timeOutDeal":
                        state = WorkOrderStatus.STATUS_TIMEOUTDEAL;
                        break;
                    case "timeOutAssign":
                        state = WorkOrderStatus.STATUS_TIMEOUTASSIGN;
                        break;
                    case "timeOutAccept":
                        state = WorkOrderStatus.STATUS_TIMEOUTACCEPT;
                        break;
                    default:
                        state = WorkOrderStatus.STATUS_NONE;
                        break;
                }
                model.setStatus(state);
            }

            operationLogs.add(model);
        }

        // The placeholder row carries only a status, with no user, time or content, and is added
        // only when at least one record exists.
        if (operationLogs.size() > 0) {
            if ("Pending".equals(orderDetail.getStatus())) {
                OrderRecordBean model = new OrderRecordBean();
                model.setStatus(WorkOrderStatus.STATUS_PENDING);
                operationLogs.add(model);
            } else if ("Processing".equals(orderDetail.getStatus())) {
                OrderRecordBean model = new OrderRecordBean();
                model.setStatus(WorkOrderStatus.STATUS_PROCESSING);
                operationLogs.add(model);

            }
        }

        // The flag must be exactly 1 and the evaluation present; the rating row then follows any
        // placeholder row.
        if (orderDetail.getHasEvalute() == 1 && orderDetail.getEvaluate() != null) {
            WorkOrderOperationEvaluateBean operationEvaluate = orderDetail.getEvaluate();
            OrderRecordBean model = new OrderRecordBean();
            model.setStatus(WorkOrderStatus.STATUS_COMMENT);
            model.setRateScore(operationEvaluate.getRateScore());
            model.setOperateUser(operationEvaluate.getRevisit());
            // Null evaluation text becomes an empty string so the row never holds null content.
            model.setEvaluateContent(operationEvaluate.getContent() != null ? operationEvaluate.getContent() : "");
            model.setOperateTime((operationEvaluate.getEvaluateTime()));
            model.setDisplayTime((WorkOrderDateUtils.getDisplayTime(MicroContext.getContext(), operationEvaluate.getEvaluateTime())));

            operationLogs.add(model);
        }

        // Rows come back in record order, then the placeholder, then the rating, so after
        // collapsing the trailing rows stay among the two kept at the end.
        return operationLogs;


    }

}
