package com.tuya.smart.panel.usecase.panelmore;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import unnamed.EventRouter;

/**
 * Router of the "panelMore" link (extras extra_panel_dev_id, extra_panel_name): opens a device panel's
 * settings page.
 */
public class PanelMoreApp extends EventRouter {

    @Override
    public void route(Context context, String url, Bundle params, int requestCode) {
        Intent intent = new Intent(context, PanelMoreActivity.class);
        if (params != null) {
            intent.putExtras(params);
        }
        context.startActivity(intent);
    }
}
