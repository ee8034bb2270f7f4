/*
 * Lets a user invalidate or roll back a work order. The constructor looks up the work-order
 * service through ServiceFinder and keeps its action use case. handleIntent must run before
 * submit, because it copies the order number, block id and status from the intent, and every
 * request is built from those values. submit sends either an invalid request or a rollback
 * request. Success returns the action code to the view, and failures go to handleResult, which
 * maps two error codes to dedicated view callbacks and shows any other error as a toast.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.tuya.property.workorder.repo.api.IPropertyResultCallback;
import com.tuya.property.workorder.repo.bean.request.WorkOrderInvalidRequest;
import com.tuya.property.workorder.repo.bean.request.WorkOrderRollbackRequest;
import com.tuya.property.workorder.usecase.api.ITuyaPropertyWorkOrderService;
import com.tuya.property.workorder.usecase.api.IWorkOrderActionUseCase;
import com.tuya.smart.api.service.ServiceFinder;
import com.tuya.smart.workorder.management.api.WorkOrderInvalidOrRollbackContact;

public class WorkOrderInvalidPresenter extends WorkOrderBasePresenter<WorkOrderInvalidOrRollbackContact.View> implements WorkOrderInvalidOrRollbackContact.Presenter {

    private int actionType;

    private String orderNo;

    private String blockId;

    private String orderStatus;

    private IWorkOrderActionUseCase useCase;

    public WorkOrderInvalidPresenter(Context context, WorkOrderInvalidOrRollbackContact.View view) {
        super(context, view);

        ITuyaPropertyWorkOrderService service = (ITuyaPropertyWorkOrderService) ServiceFinder.getInstance().findService(ITuyaPropertyWorkOrderService.class.getName());
        // With no registered service, useCase stays null.
        if (service != null) {
            useCase = service.getBizManager().getActionUseCase();
        }

    }

    @Override
    public void handleIntent(Intent intent) {
        if (intent != null) {
            // A missing extra yields 0, and the view receives that value through setActionType.
            actionType = intent.getIntExtra("action_type", 0);
            orderNo = intent.getStringExtra("order_no");
            blockId = intent.getStringExtra("block_id");
            orderStatus = intent.getStringExtra("order_status");

            // The view may be null here, so it is only told the action type when present.
            if (view != null) {
                ((WorkOrderInvalidOrRollbackContact.View) view).setActionType(actionType);
            }
        }
    }

    @Override
    public void init() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void submit(final int action, String content) {
        // 1: invalidate the order, 2: roll it back
        if (action == 1) {
            // All four fields come from the intent except content, which the caller supplies.
            WorkOrderInvalidRequest request = new WorkOrderInvalidRequest();
            request.setBlockId(blockId);
            request.setServiceOrderNo(orderNo);
            request.setContent(content);
            request.setOrderStatus(orderStatus);

            // The callback keeps the final action so onActionSuccess reports which operation
            // finished.
            useCase.invalidWorkOrder(request, new IPropertyResultCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean result) {
                    // The view can be gone by the time the async result arrives, hence the null
                    // check.
                    if (view != null) {
                        ((WorkOrderInvalidOrRollbackContact.View) view).onActionSuccess(action);
                    }
                }

                @Override
                public void onFailure(String errorCode, String errorMessage) {
                    handleResult(errorCode, errorMessage);
                }
            });
        }
        else if (action == 2) {
            // Built exactly like the invalid request, but of the rollback type. Any action other
            // than 1 or 2 sends nothing.
            WorkOrderRollbackRequest request = new WorkOrderRollbackRequest();
            request.setBlockId(blockId);
            request.setServiceOrderNo(orderNo);
            request.setContent(content);
            request.setOrderStatus(orderStatus);

            useCase.rollbackWorkOrder(request, new IPropertyResultCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean result) {
                    // Passes action 2 back so the view can tell a rollback from an invalidation.
                    if (view != null) {
                        ((WorkOrderInvalidOrRollbackContact.View) view).onActionSuccess(action);
                    }
                }

                @Override
                public void onFailure(String errorCode, String errorMessage) {
                    handleResult(errorCode, errorMessage);
                }
            });
        }
    }

    @Override
    public void onDestroy() {

    }

    private void handleResult(String errorCode, String errorMessage) {
        // Failures arriving after the view is gone are dropped.
        if (view == null) {
            return;
        }

        // The constant is the receiver, so a null errorCode falls through to the toast branch. The
        // status passed on is the one read from the intent, not a fresh value.
        if ("SERVICE_ORDER_STATUS_CHANGE_FAIL".equals(errorCode)) {
            ((WorkOrderInvalidOrRollbackContact.View) view).onOrderStatusChangeFail(orderStatus, errorMessage);
        }
        else if ("SERVICE_ORDER_MAINTAINER_CHANGE".equals(errorCode)) {
            ((WorkOrderInvalidOrRollbackContact.View) view).onMaintainerChange();
        }
        else {
            ((WorkOrderInvalidOrRollbackContact.View) view).showToast(errorMessage);
        }
    }

}
