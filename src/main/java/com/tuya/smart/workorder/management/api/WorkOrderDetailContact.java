/*
 * Pairs the detail screen's view callbacks with its presenter, which also receives
 * IPropertyPresenter's lifecycle calls. The view gets loading state, the order, its operation log
 * and the outcomes of actions. The presenter takes action codes, reload requests and expand
 * toggles.
 */
package com.tuya.smart.workorder.management.api;

import android.app.Activity;

import com.tuya.smart.android.mvp.view.IView;

import java.util.List;

import unnamed.OrderDetailModel;
import unnamed.OrderRecordBean;

/**
 * The work order detail screen and its presenter.
 */
public interface WorkOrderDetailContact {
    interface View extends IView {
        void showLoading();

        void hideLoading();

        void showToast(String message);

        void showOrderDetail(OrderDetailModel orderDetailModel);

        void showOperationLogs(List<OrderRecordBean> recordBeans);

        void onMaintainerChanged();

        void onAcceptSuccess();

        void showStatusChangeFailed(String status, String content);
    }

    interface Presenter extends IPropertyPresenter {
        void startAction(Activity activity, int actionCode);

        void loadDetail();

        void toggleExpand(boolean isExpand);
    }
}
