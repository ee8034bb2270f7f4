package com.tuya.smart.country.select;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import unnamed.EventRouter;

/**
 * Router of the country list (link "country_list"); a caller that gives a request code gets the
 * chosen country back as the result.
 */
public class CountryListApp extends EventRouter {

    @Override
    public void route(Context context, String url, Bundle bundle, int requestCode) {
        Intent intent = new Intent(context, CountryListActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (requestCode != 0 && context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
}
