/*
 * Contract for requesting the project list, delivered as an ArrayList of PropertyProjectModel
 * through a result callback, plus a no-argument onDestory.
 */
package com.tuya.property.android.project.api;

import com.tuya.property.android.callback.ITuyaPropertyResultCallback;
import com.tuya.property.android.project.bean.PropertyProjectModel;

import java.util.ArrayList;

public interface ITYPropertyProjectManager {

    void getPropretyProjectList(ITuyaPropertyResultCallback<ArrayList<PropertyProjectModel>> callback);

    void onDestory();
}
