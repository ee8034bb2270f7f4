/*
 * Loads paged work order lists for the current block and opens a work order's details, reporting
 * results to a list view. The constructor takes list and detail use cases from a service registry.
 * loadWorkOrders sends a paged request and gives mapped items to the view, while handleItemClick
 * re-fetches an order and checks its status before navigating. currentPage holds the page of the
 * last successful load, so a next-page call builds on an earlier success. Detail failures go to
 * handleChangeResult, which picks the view's reaction by error code.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.tuya.property.workorder.repo.api.IPropertyResultCallback;
import com.tuya.property.workorder.repo.bean.request.WorkOrderDetailRequest;
import com.tuya.property.workorder.repo.bean.request.WorkOrderListRequest;
import com.tuya.property.workorder.repo.bean.response.WorkOrderDetailBean;
import com.tuya.property.workorder.repo.bean.response.WorkOrderListBean;
import com.tuya.property.workorder.usecase.api.ITuyaPropertyWorkOrderService;
import com.tuya.property.workorder.usecase.api.IWorkOrderDetailUseCase;
import com.tuya.property.workorder.usecase.api.IWorkOrderListUseCase;
import com.tuya.smart.workorder.management.api.WorkOrderListContract;
import com.tuya.smart.workorder.management.utils.WorkOrderPrefUtils;

import java.util.List;

public class WorkOrderListPresenter implements WorkOrderListContract.Presenter {

    private Context context;

    private WorkOrderListContract.View view;

    /**
     * Page number of the last successful list response; it starts at 1 and changes only in the
     * success callback, so a failed request leaves it as it was.
     */
    private int currentPage = 1;
    private IWorkOrderListUseCase listUseCase;

    private IWorkOrderDetailUseCase detailUseCase;

    public WorkOrderListPresenter(Context context, WorkOrderListContract.View view) {
        this.context = context;
        this.view = view;

        // Both use cases stay null when no service is registered under the interface's name.
        ITuyaPropertyWorkOrderService orderService = (ITuyaPropertyWorkOrderService) com.tuya.smart.api.service.ServiceFinder.getInstance().findService(ITuyaPropertyWorkOrderService.class.getName());
        if (orderService != null) {
            listUseCase = orderService.getBizManager().getListUseCase();
            detailUseCase = orderService.getBizManager().getDetailUseCase();
        }
    }

    @Override
    public void loadWorkOrders(final String status, int type, int sort, final int pageSize) {
        final String blockId = WorkOrderPrefUtils.getCurrentBlockId();
        // Without a current block id, no request is sent and the view gets no callback, so its
        // refresh is not finished here.
        if (!TextUtils.isEmpty(blockId)) {
            int page = 1;
            // type 2 loads the page after the current one
            if (type == 2) {
                // For example, with currentPage 3 this requests page 4; any other type starts
                // again at page 1.
                page = page + currentPage;
            }
            WorkOrderListRequest request = new WorkOrderListRequest();
            request.setStatus(status);
            request.setPageNo(page + "");
            request.setBlockId(blockId);
            // Sort is sent only for the "Processing" status; other statuses, and a null status, go
            // out without it.
            if (status != null && status.equals("Processing")) {
                request.setSort(sort);
            }
            request.setPageSize(pageSize + "");
            // Copied into a final local so the anonymous callback knows which page this response
            // belongs to.
            final int finalPage = page;
            listUseCase.getWorkOrderList(request, new IPropertyResultCallback() {
                @Override
                public void onSuccess(Object result) {
                    onListLoaded((WorkOrderListBean) result);
                }

                @Override
                public void onFailure(String s, String errorMsg) {
                    if (view != null) {
                        view.showToast(errorMsg);
                        view.finishRefresh();
                    }
                }

                public void onListLoaded(WorkOrderListBean workOrderListBean) {
                    // Recorded before the view check, so paging moves forward even after the view
                    // is gone.
                    currentPage = finalPage;
                    if (view != null) {
                        // Items are mapped from the response data and handed over with the
                        // requested page number and the server's more-pages flag.
                        List<WorkbenchItemInfo> workbenchItemInfo = WorkOrderListItemMapper.convert(workOrderListBean.getData());
                        view.showWorkOrders(workbenchItemInfo, finalPage, workOrderListBean.isHasMore());
                        view.finishRefresh();
                    }
                }
            });
        }
    }

    @Override
    public void handleItemClick(final WorkbenchItemInfo item) {
        if (detailUseCase != null) {
            view.showLoading();
            final String blockId = WorkOrderPrefUtils.getCurrentBlockId();
            WorkOrderDetailRequest request = new WorkOrderDetailRequest();
            request.setBlockId(blockId);
            // The item's tag carries the service order number, used both for this lookup and in
            // the navigation bundle.
            request.setServiceOrderNo(item.getTag());
            detailUseCase.getWorkOrderDetail(request, new IPropertyResultCallback<WorkOrderDetailBean>() {
                @Override
                public void onSuccess(WorkOrderDetailBean result) {
                    if (view != null) {
                        view.hideLoading();
                    }
                    if (result != null) {
                        // The item's title is compared with the freshly fetched status. If they
                        // are equal, the list entry is current and the detail screen opens;
                        // otherwise the view is shown the listed status next to the new one. A
                        // null result only clears the loading state.
                        if (item.getTitle().equals(result.getStatus())) {
                            Bundle bundle = new Bundle();
                            bundle.putString("block_id", blockId);
                            bundle.putString("service_order_no", item.getTag());
                            Router.navigate(Router.build(context, "workbenchOrderDetail", bundle));

                        } else {
                            if (view != null) {
                                view.showStatusChangeError(item.getTitle(), result.getStatus());
                            }
                        }
                    }
                }

                @Override
                public void onFailure(String code, String errorMsg) {
                    if (view != null) {
                        view.hideLoading();
                    }
                    // The listed status is passed along so that a status-change failure can be
                    // shown against what the user saw.
                    handleChangeResult(item.getTitle(), code, errorMsg);
                }
            });
        }
    }

    private void handleChangeResult(String status, String code, String errorMsg) {
        if (view == null) {
            return;
        }
        // A status-change failure shows the server message against the listed status, a maintainer
        // change reloads the whole list, and any other code falls back to a toast of the server
        // message.
        if ("SERVICE_ORDER_STATUS_CHANGE_FAIL".equals(code)) {
            view.showStatusChangeError(status, errorMsg);
        } else if ("SERVICE_ORDER_MAINTAINER_CHANGE".equals(code)) {
            view.refreshList();
        } else {
            view.showToast(errorMsg);
        }
    }

    @Override
    public void onDestroy() {

    }
}
