/*
 * Drives a property work-order detail screen: the order number and block id are read from the
 * launching intent, then the detail use case fetches the order. The result sets the current status
 * and is mapped into the detail view and an operation log, which is folded when it has more than
 * four entries. User actions either send an accept request or open another screen for a result,
 * passing the stored order number, block id and status. handleIntent must run before init, since
 * both requests are built from the fields it sets.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tuya.property.workorder.repo.api.IPropertyResultCallback;
import com.tuya.property.workorder.repo.bean.request.WorkOrderAcceptRequest;
import com.tuya.property.workorder.repo.bean.request.WorkOrderDetailRequest;
import com.tuya.property.workorder.repo.bean.response.WorkOrderDetailBean;
import com.tuya.property.workorder.usecase.api.ITuyaPropertyWorkOrderService;
import com.tuya.property.workorder.usecase.api.IWorkOrderActionUseCase;
import com.tuya.property.workorder.usecase.api.IWorkOrderDetailUseCase;
import com.tuya.smart.api.service.ServiceFinder;
import com.tuya.smart.workorder.management.activity.WorkOrderInvalidOrRollbackActivity;
import com.tuya.smart.workorder.management.activity.WorkOrderRepairCommitActivity;
import com.tuya.smart.workorder.management.api.WorkOrderDetailContact;

import java.util.List;

/**
 * @description 物业工单详情页面
 */
public class WorkOrderDetailPresenter extends WorkOrderBasePresenter<WorkOrderDetailContact.View> implements WorkOrderDetailContact.Presenter {

    /**
     * Order number and block id come from handleIntent; orderStatus is refreshed by each
     * successful detail load.
     */
    private String serviceOrderNo;
    private String blockId;
    private String orderStatus;


    /**
     * Full operation log from the last load, kept so toggleExpand can show it whole or fold it
     * again.
     */
    private List<OrderRecordBean> items;
    /**
     * Both use cases stay null when the service lookup returns null, and loadDetail then does
     * nothing.
     */
    private IWorkOrderDetailUseCase detailUseCase;
    private IWorkOrderActionUseCase actionUseCase;

    public WorkOrderDetailPresenter(Context context, WorkOrderDetailContact.View view) {
        super(context, view);
        ITuyaPropertyWorkOrderService service = (ITuyaPropertyWorkOrderService) ServiceFinder.getInstance()
                .findService(ITuyaPropertyWorkOrderService.class.getName());

        if (service != null) {
            detailUseCase = service.getBizManager().getDetailUseCase();
            actionUseCase = service.getBizManager().getActionUseCase();
        }
    }

    /**
     * Routes a failure by code: a status-change failure is reported with the last loaded status, a
     * maintainer change has its own callback, and any other code shows the message as a toast.
     */
    private void dispatchServiceEvent(String errorCode, String errorMessage) {
        if (null == view) return;
        if ("SERVICE_ORDER_STATUS_CHANGE_FAIL".equals(errorCode)) {
            view.showStatusChangeFailed(orderStatus, errorMessage);
        } else if ("SERVICE_ORDER_MAINTAINER_CHANGE".equals(errorCode)) {
            view.onMaintainerChanged();
        } else {
            view.showToast(errorMessage);
        }
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDestroy() {

    }

    /**
     * Action codes map as follows: 0 opens the invalid/rollback screen with action_type 1 and
     * request 200, 1 opens it with action_type 2 and request 201, and 2 sends an accept request.
     * Any other value, for example 5, opens the repair commit screen with request 202.
     */
    @Override
    public void startAction(Activity activity, int actionCode) {
        Intent intent = null;
        int requestCode = 0;
        if (actionCode == 0) {
            intent = new Intent(activity, WorkOrderInvalidOrRollbackActivity.class);
            intent.putExtra("action_type", 1);
            requestCode = 200;
        } else if (actionCode == 1) {
            intent = new Intent(activity, WorkOrderInvalidOrRollbackActivity.class);
            intent.putExtra("action_type", 2);
            requestCode = 201;
        } else if (actionCode == 2) {
            WorkOrderAcceptRequest request = new WorkOrderAcceptRequest();
            request.setBlockId(blockId);
            request.setOrderStatus(orderStatus);
            request.setServiceOrderNo(serviceOrderNo);
            // The accept request carries the current ids and status, and its failures go through
            // dispatchServiceEvent.
            actionUseCase.acceptWorkOrder(request, new IPropertyResultCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean result) {
                    if (view != null) {
                        view.onAcceptSuccess();
                    }
                }

                @Override
                public void onFailure(String errorCode, String errorMessage) {
                    dispatchServiceEvent(errorCode, errorMessage);
                }
            });
        } else {
            intent = new Intent(activity, WorkOrderRepairCommitActivity.class);
            requestCode = 202;
        }

        // The intent is null only in the accept branch, so no screen is launched for it.
        if (intent != null) {
            intent.putExtra("order_no", serviceOrderNo);
            intent.putExtra("block_id", blockId);
            intent.putExtra("order_status", orderStatus);
            activity.startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public void init() {
        loadDetail();
    }


    @Override
    public void loadDetail() {
        if (null != detailUseCase) {
            WorkOrderDetailRequest request = new WorkOrderDetailRequest();
            request.setBlockId(blockId);
            request.setServiceOrderNo(serviceOrderNo);
            // The loading indicator is shown before the request, and both callbacks hide it while
            // the view is still attached.
            view.showLoading();
            detailUseCase.getWorkOrderDetail(request, new IPropertyResultCallback<WorkOrderDetailBean>() {
                @Override
                public void onSuccess(WorkOrderDetailBean result) {
                    handleDetail(result);
                }

                @Override
                public void onFailure(String errorCode, String errorMessage) {
                    if (view == null) return;
                    view.hideLoading();
                    // Unlike dispatchServiceEvent, this path does not treat a status-change
                    // failure as a special case.
                    if ("SERVICE_ORDER_MAINTAINER_CHANGE".equals(errorCode)) {
                        view.onMaintainerChanged();
                    } else {
                        view.showToast(errorMessage);
                    }
                }
            });
        }
    }


    private void handleDetail(WorkOrderDetailBean result) {
        if (view == null) return;
        view.hideLoading();
        // Storing the status here means later accept requests and status-change messages use the
        // newest value.
        orderStatus = result.getStatus();
        view.showOrderDetail(WorkOrderMapper.buildOrderDetail(result));
        // The full list is stored even when only a folded copy is shown.
        items = WorkOrderMapper.buildOperationLogs(result);
        // more than four log entries are shown collapsed
        if (items.size() <= 4) {
            view.showOperationLogs(items);
        } else {
            // Used when there are five or more entries; for example, six entries are passed to
            // collapseOperationLogs and only its result is displayed.
            List<OrderRecordBean> trimmedItems = WorkOrderMapper.collapseOperationLogs(items);
            view.showOperationLogs(trimmedItems);
        }
    }

    @Override
    public void handleIntent(Intent intent) {
        if (intent == null) return;
        blockId = intent.getStringExtra("block_id");
        serviceOrderNo = intent.getStringExtra("service_order_no");
    }


    @Override
    public void toggleExpand(boolean isExpend) {
        // Does nothing until a detail load has filled items, or when four or fewer entries exist,
        // since that list is never folded.
        if (items == null || items.size() <= 4) return;
        if (isExpend) {
            // Expanding resets the entry at index 1 to EXPAND with no hidden count, then shows the
            // whole stored list. Folding rebuilds a trimmed copy from the same list.
            OrderRecordBean userBean = items.get(1);
            userBean.setExpandState(ExpandState.EXPAND);
            userBean.setHiddenCount(0);
            view.showOperationLogs(items);
        } else {
            List<OrderRecordBean> trimmedItems = WorkOrderMapper.collapseOperationLogs(items);
            view.showOperationLogs(trimmedItems);
        }
    }
}
