/*
 * Routes a named event to the chart screen: only the name ty_py_eba_chart opens
 * EbaChartMainActivity with the given bundle as extras, and any other name does nothing.
 */
package com.tuya.property.eba.chart.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tuya.property.eba.chart.view.activity.EbaChartMainActivity;
import com.syteno.stencil.utils.ActivityNavigator;

import unnamed.EventRouter;

public class EbaChartApp extends EventRouter {
    @Override
    public void route(Context context, String eventName, Bundle envs, int requestCode) {

        switch (eventName) {
            case "ty_py_eba_chart":
                Intent intent2 = new Intent(context, EbaChartMainActivity.class);
                intent2.putExtras(envs);
                // The cast means context must be an Activity, or a ClassCastException is thrown.
                ActivityNavigator.startActivity((Activity) context, intent2, 0, false);
                break;
        }

    }
}
