package com.tuya.smart.workorder.management.api;

import com.tuya.smart.android.mvp.view.IView;

import unnamed.ResultCommitParams;

/**
 * The screen that adds a note to a work order or finishes it.
 */
public interface WorkOrderResultCommitContact {
    interface View extends IView {
        void showToast(String message);

        void showResult(ResultCommitParams params);

        void onCommitSuccess();

        void onMaintainerChanged();

        void onOrderStatusChangeFailed(String dialogTitle, String status);
    }

    interface Presenter extends IPropertyPresenter {
        void saveResult(ResultCommitParams params);

        void commitResult(ResultCommitParams params);
    }
}
