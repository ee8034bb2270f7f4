package com.tuya.smart.workorder.management.api;

import com.tuya.smart.android.mvp.view.IView;

/**
 * The screen that invalidates (1) or rolls back (2) a work order with a reason.
 */
public interface WorkOrderInvalidOrRollbackContact {
    interface View extends IView {
        void showToast(String message);

        void setActionType(int type);

        void onActionSuccess(int operationType);

        void onMaintainerChange();

        void onOrderStatusChangeFail(String description, String workOrderStatus);
    }

    interface Presenter extends IPropertyPresenter {
        void submit(int action, String content);
    }
}
