/*
 * Maps local event names to catalog screens by starting the matching Activity with the given
 * bundle as Intent extras, then runs a fixed series of Tracer calls. The context must be an
 * Activity, since both branches cast it before navigating.
 */
package com.tuya.property.device.catalog.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tuya.property.device.catalog.view.activity.CatalogMainActivity;
import com.tuya.property.device.catalog.view.activity.DeviceDetailInfoActivity;

import com.syteno.stencil.utils.ActivityNavigator;

import unnamed.EventRouter;
import unnamed.Tracer;

public class DeviceCatalogApp extends EventRouter {
    @Override
    public void route(Context context, String localEvent, Bundle bundle, int requestCode) {
        // A null localEvent makes this String switch throw NullPointerException before any
        // navigation or Tracer call.
        switch (localEvent) {
            case "ty_property_device_detail_info": {
                 //设备详情页
                Intent intent = new Intent(context, DeviceDetailInfoActivity.class);
                // Every extra in bundle is copied onto the intent, which is how the opened screen
                // receives its arguments.
                intent.putExtras(bundle);
                // This is a plain start with no result expected, and a context that is not an
                // Activity fails here with ClassCastException.
                ActivityNavigator.startActivity((Activity) context, intent, 0, false);
                // Without this break the detail event would fall into the catalog case and launch
                // a second screen.
                break;
            }


            case "ty_py_eba_device_catalog":{
                Intent intent = new Intent(context, CatalogMainActivity.class);
                intent.putExtras(bundle);
                // Unlike the detail branch, this one starts for a result, passing the fixed 16
                // rather than the requestCode that route received.
                ActivityNavigator.startActivityForResult((Activity) context, intent, 16, 0, false);

                break;
            }
        }
        // Unmatched events also reach this series, and every markValue passes a constant 0, so the
        // sequence is the same on each call.
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        // This is the last call of the series, and route then returns with no sign of whether any
        // event matched.
        Tracer.mark();
    }


}
