/*
 * Pairs a paged list screen's callbacks with its presenter. Unlike the other contracts here,
 * neither side extends IView or IPropertyPresenter. showWorkOrders receives the page number and
 * whether another page follows.
 */
package com.tuya.smart.workorder.management.api;

import java.util.List;

import unnamed.WorkbenchItemInfo;

/**
 * The work order list page of one status and its presenter.
 */
public interface WorkOrderListContract {
    interface View {
        void showLoading();

        void hideLoading();

        void showToast(String message);

        void finishRefresh();

        void showWorkOrders(List<WorkbenchItemInfo> itemList, int page, boolean hasNext);

        void showStatusChangeError(String from, String to);

        void refreshList();
    }

    interface Presenter {
        void loadWorkOrders(String status, int type, int sort, int pageSize);

        void handleItemClick(WorkbenchItemInfo item);

        void onDestroy();
    }
}
