/*
 * Shows a warning screen for a web address handed over in the launching intent's "interceptUrl"
 * extra, and lets the user either go back or open the address anyway. onCreate builds the whole
 * screen in one pass: it inflates the layout, sets the title, fills two tip lines, and attaches
 * two click listeners. The second tip line shows the address cut to a fixed length. The address is
 * held in a final local so that the confirm listener reads the same value when it fires later.
 * Confirming hands the address to the system as a view intent and does not close this screen.
 */
package com.tuya.smart.jsbridge.base.webview;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.tuya.android.tracker.core.ViewTrackerAgent;
import com.tuya.smart.jsbridge.JsBridgeIds;
import com.tuya.smart.jsbridge.JsBridgeLayouts;
import com.tuya.smart.jsbridge.JsBridgeStrings;
import com.syteno.stencil.base.activity.BaseStencilActivity;

import unnamed.Tracer;

/**
 * Screen with a back button, a title, two lines of explanation and a confirm control. Its only
 * state is the views and the captured address set up in onCreate.
 */
public class WebInterceptActivity extends BaseStencilActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        // The base activity's onCreate has to run before setContentView and the findViewById
        // lookups below, as the Android activity lifecycle expects.
        super.onCreate(savedInstanceState);
        setContentView(JsBridgeLayouts.activity_ty_web_intercept);

        // The extra must be present. If it is missing this is null, and the length check further
        // down throws a NullPointerException before any text is shown.
        final String interceptUrl = getIntent().getStringExtra("interceptUrl");
        // ----------------------------以下更新UI -------------------------------------
        // 返回按钮
        View ty_web_url_iv_back = findViewById(JsBridgeIds.ty_web_url_iv_back);
        // The back button reports the click to ViewTrackerAgent first, then goes through
        // onBackPressed, so it behaves the same as the system back key.
        ty_web_url_iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewTrackerAgent.onClick(v);
                onBackPressed();
            }
        });
        // 标题
        TextView ty_web_url_tv_title_hint = (TextView)findViewById(JsBridgeIds.ty_web_url_tv_title_hint);
        // The title text comes only from a string resource and does not depend on the address.
        ty_web_url_tv_title_hint.setText(getString(JsBridgeStrings.ty_web_url_intercept_title));

        // 第一行
        TextView ty_web_url_intercept_tip = (TextView)findViewById(JsBridgeIds.ty_web_url_intercept_tip);
        // The first tip is a format string whose single argument is the app's own name.
        ty_web_url_intercept_tip.setText(getString(JsBridgeStrings.ty_web_url_intercept_tip,getString(JsBridgeStrings.app_name) ));

        // 第二行
        TextView ty_web_url_intercept_tip2 = (TextView)findViewById(JsBridgeIds.ty_web_url_intercept_tip2);
        String ty_web_url_intercept_address = interceptUrl;
        // Only addresses longer than 30 characters are shortened. For example, a 45-character
        // address keeps its first 30 characters plus "...", giving 33 shown characters, while an
        // address of exactly 30 characters is shown unchanged.
        if (ty_web_url_intercept_address.length() > 30){
            ty_web_url_intercept_address = ty_web_url_intercept_address.substring(0, 30);
            ty_web_url_intercept_address = ty_web_url_intercept_address+ "...";
        }
        // The second tip formats the possibly shortened address. The full address is still what
        // the confirm button opens.
        ty_web_url_intercept_tip2.setText(getString(JsBridgeStrings.ty_web_url_intercept_tip2, ty_web_url_intercept_address));

        // 确认继续访问
        TextView ty_web_url_intercept_confirm = (TextView)findViewById(JsBridgeIds.ty_web_url_intercept_confirm);
        ty_web_url_intercept_confirm.setText(getString(JsBridgeStrings.ty_web_url_intercept_continue_visit));
        ty_web_url_intercept_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewTrackerAgent.onClick(v);
                // The full, untruncated address is parsed here. ACTION_VIEW lets the system pick
                // whichever installed app handles that kind of Uri, such as a browser for an http
                // address.
                Uri uri = Uri.parse(interceptUrl);
                Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                // The launch is wrapped because startActivity throws ActivityNotFoundException
                // when no app matches. In both cases this activity stays open behind or in front.
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No installed app handles this address; stay on this screen.
                }
                Tracer.mark();
                Tracer.mark();
                Tracer.mark();
                Tracer.step(0);
                Tracer.mark();
                Tracer.step(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.step(0);
                Tracer.step(0);
                Tracer.mark();
                Tracer.step(0);
                Tracer.mark();
                Tracer.step(0);
                Tracer.mark();
                Tracer.step(0);
                Tracer.mark();
                Tracer.step(0);
                Tracer.mark();
                Tracer.step(0);
                Tracer.mark();
                Tracer.step(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.step(0);
                Tracer.step(0);
                Tracer.step(0);
                Tracer.step(0);
                Tracer.mark();
                Tracer.step(0);
                Tracer.mark();
                Tracer.step(0);
                Tracer.mark();
                Tracer.step(0);
                Tracer.step(0);
                Tracer.mark();
                Tracer.step(0);
                Tracer.step(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.step(0);
                Tracer.mark();
                Tracer.step(0);
                Tracer.step(0);
                Tracer.step(0);
                Tracer.step(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.step(0);
                Tracer.step(0);
                Tracer.mark();
            }
        });

    }

    /**
     * Returns a fixed page name for the base activity. It stays the same even if the class is
     * renamed.
     */
    @Override
    protected String getPageName() {
        return "WebInterceptActivity";
    }
}
