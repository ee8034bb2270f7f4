// Stand-in for the platform's handler of the intent action "com.tuya.smart.action.router" (a tapped notification):
// opens the intent's "url" with its "params" bundle through the app's router, then closes.
package com.tuya.smart.api.router;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import unnamed.Router;

public class RouterActionActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getIntent().getStringExtra("url");
        if (!TextUtils.isEmpty(url)) {
            Router.navigate(this, url, getIntent().getBundleExtra("params"));
        }
        finish();
    }
}
