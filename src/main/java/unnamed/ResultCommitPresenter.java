/*
 * Drives the work-order result screen. handleIntent reads the order number, block id and order
 * status from the intent and shows any draft cached under that order number. saveResult stores a
 * draft in WorkOrderResultCache, and commitResult sends either a note or a result request through
 * the action use case found via ServiceFinder. The three intent values are shared state stamped
 * onto each request, so handleIntent must run before saving or committing. On success the cached
 * draft is removed; failures are routed by error code to view callbacks.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.tuya.property.workorder.repo.api.IPropertyResultCallback;
import com.tuya.property.workorder.repo.bean.request.WorkOrderNoteCommitRequest;
import com.tuya.property.workorder.repo.bean.request.WorkOrderResultCommitRequest;
import com.tuya.property.workorder.usecase.api.ITuyaPropertyWorkOrderService;
import com.tuya.property.workorder.usecase.api.IWorkOrderActionUseCase;
import com.tuya.smart.api.service.ServiceFinder;
import com.tuya.smart.workorder.management.WorkOrderResultCache;
import com.tuya.smart.workorder.management.api.WorkOrderResultCommitContact;

public class ResultCommitPresenter extends WorkOrderBasePresenter<WorkOrderResultCommitContact.View> implements WorkOrderResultCommitContact.Presenter {

    private String serviceOrderNo;
    private String orderStatus;
    private String blockId;
    /**
     * Stays null when the work-order service is not registered, in which case commitResult does
     * nothing.
     */
    private IWorkOrderActionUseCase actionUseCase;


    public ResultCommitPresenter(Context context, WorkOrderResultCommitContact.View view) {
        super(context, view);
        // Looks the service up by its interface's class name; a null result leaves actionUseCase
        // unset.
        ITuyaPropertyWorkOrderService service = (ITuyaPropertyWorkOrderService) ServiceFinder.getInstance().findService(ITuyaPropertyWorkOrderService.class.getName());
        if (service != null) {
            actionUseCase = service.getBizManager().getActionUseCase();
        }
    }


    @Override
    public void saveResult(ResultCommitParams result) {
        // Keyed by the order number from handleIntent, which is still null if the intent has not
        // been handled yet.
        WorkOrderResultCache.getInstance().put(serviceOrderNo, result);
    }

    @Override
    public void commitResult(ResultCommitParams item) {
        // A missing use case or a null item makes the commit a silent no-op, with no callback to
        // the view.
        if (actionUseCase != null && item != null) {
          // commit type 1 sends a note, any other type sends the result
          if(item.getProgress()== 1){
              // The converter builds the body from the item; block id, status and order number are
              // then filled in from the intent values.
              WorkOrderNoteCommitRequest request =CommitRequestConverter.toNoteCommitRequest(item) ;
               request.setBlockId(blockId);
              request.setOrderStatus(orderStatus);
              request.setServiceOrderNo(serviceOrderNo);
              actionUseCase.commitWorkOrderNote(request, new IPropertyResultCallback<Boolean>() {
                  @Override
                  public void onSuccess(Boolean result) {
                      // The draft is dropped only while a view is attached; if the view is gone,
                      // the cached draft is kept.
                      if (view != null) {
                          WorkOrderResultCache.getInstance().remove(serviceOrderNo);
                          view.onCommitSuccess();
                      }

                  }

                  @Override
                  public void onFailure(String errorCode, String errorMsg) {
                      showFailure(errorCode, errorMsg);
                  }
              });

          }else {
              WorkOrderResultCommitRequest request =CommitRequestConverter.toResultCommitRequest(item) ;;
              request.setBlockId(blockId);
              request.setOrderStatus(orderStatus);
              request.setServiceOrderNo(serviceOrderNo);
              actionUseCase.commitWorkOrderResult(request, new IPropertyResultCallback<Boolean>() {
                  @Override
                  public void onSuccess(Boolean result) {
                      if (view != null) {
                          WorkOrderResultCache.getInstance().remove(serviceOrderNo);
                          view.onCommitSuccess();
                      }

                  }

                  @Override
                  public void onFailure(String errorCode, String errorMsg) {
                      showFailure(errorCode, errorMsg);
                  }
              });

          }

        }

    }



    /**
     * Maps server error codes to view reactions: a status-change failure reports the status this
     * screen was opened with, a maintainer change has its own callback, and any other code shows
     * errorMsg as a toast.
     */
    private void showFailure(String errorCode, String errorMsg) {
        if (view == null) {
            return;
        }
        if ("SERVICE_ORDER_STATUS_CHANGE_FAIL".equals(errorCode)) {
            view.onOrderStatusChangeFailed(orderStatus, errorMsg);
        } else if ("SERVICE_ORDER_MAINTAINER_CHANGE".equals(errorCode)) {
            view.onMaintainerChanged();
        } else {
            view.showToast(errorMsg);
        }


    }




    @Override
    public void handleIntent(Intent intent) {
        if (intent != null) {
            serviceOrderNo = intent.getStringExtra("order_no");
            blockId = intent.getStringExtra("block_id");
            orderStatus = intent.getStringExtra("order_status");

            // Skips the cache lookup for a null or empty order number, so the form starts blank.
            if (!TextUtils.isEmpty(serviceOrderNo))
            {
                ResultCommitParams item = WorkOrderResultCache.getInstance().get(serviceOrderNo);
                if (item != null) {
                    // Restores a previously saved, uncommitted draft into the form.
                    view.showResult(item);
                }
            }
        }

    }

    @Override
    public void init() {

    }

    @Override
    public void onDestroy() {

    }



    @Override
    public void onResume() {

    }


}
