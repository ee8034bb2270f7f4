/*
 * Abstract service whose subclass must supply these operations: switching home by id, opening a
 * list from an Activity, building header and footer Views from an inflater and container, and
 * showing or hiding a red dot with a title.
 */
package com.tuya.property.workorder.usecase.api;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tuya.smart.api.service.ApiServiceBase;

public abstract class ITuyaPropertyWorkOrderHomeViewService extends ApiServiceBase {

    public abstract void switchHome(String homeId);

    public abstract void openWorkOrderList(Activity activity);

    public abstract View createHeaderView(LayoutInflater inflater, ViewGroup container, Boolean attachToParentWhenLayoutCompleted);

    public abstract View createFooterView(LayoutInflater inflater, ViewGroup container, Boolean attachToParentWhenLayoutCompleted);

    public abstract void updateRedDot(boolean show, boolean isSysRedPoint, String title);

}
