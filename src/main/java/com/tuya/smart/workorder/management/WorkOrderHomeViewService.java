package com.tuya.smart.workorder.management;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tuya.property.workorder.usecase.api.ITuyaPropertyWorkOrderHomeViewService;

/**
 * The home page's work order cards: the footer card counts work orders by state, the header card
 * counts residents waiting for review. The home page hands over its screen, the block it shows and
 * which counts the keeper may see.
 */
public class WorkOrderHomeViewService extends ITuyaPropertyWorkOrderHomeViewService {
    @Override
    public void switchHome(String homeId) {
        HouseholdExamineHomeView.getInstance().loadBlock(homeId);
    }

    @Override
    public void openWorkOrderList(Activity activity) {
        WorkOrderHomeView.getInstance().setActivity(activity);
        HouseholdExamineHomeView.getInstance().setActivity(activity);
    }

    @Override
    public View createHeaderView(LayoutInflater inflater, ViewGroup container, Boolean attachToParentWhenLayoutCompleted) {
        return HouseholdExamineHomeView.getInstance().createView(inflater, container, attachToParentWhenLayoutCompleted);
    }

    @Override
    public View createFooterView(LayoutInflater inflater, ViewGroup container, Boolean attachToParentWhenLayoutCompleted) {
        return WorkOrderHomeView.getInstance().createView(inflater, container, attachToParentWhenLayoutCompleted);
    }

    @Override
    public void updateRedDot(boolean show, boolean isSysRedPoint, String title) {
        WorkOrderHomeView.getInstance().refreshData(show, isSysRedPoint, title);
    }

    @Override
    public void onDestroy() {
        WorkOrderHomeView.getInstance().destroy();
    }
}
