/*
 * Routes a URL string to a screen: route opens KnowledgeActivity for one exact key and does
 * nothing for any other. The caller's Bundle is added to the launch Intent as extras, and the
 * given Context is used as an Activity to start it. Runs of Tracer calls come before and after the
 * switch, so they run for matched and unmatched URLs alike.
 */
package com.tuya.property.eba.knowledge.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tuya.property.eba.knowledge.view.activity.KnowledgeActivity;
import com.syteno.stencil.utils.ActivityNavigator;

import unnamed.EventRouter;
import unnamed.Tracer;

/**
 * @Description : 路由入口
 */
public class KnowledgeApp extends EventRouter {

    /**
     * Overrides the EventRouter hook. Its only effect is the launch, since nothing is returned and
     * no failure is reported for an unknown key.
     */
    @Override
    public void route(Context context, String url, Bundle args, int requestCode) {
        // This leading Tracer block runs before url is examined, so it runs even when the switch
        // below then throws.
        Tracer.mark();
        Tracer.markValue(0);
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
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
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
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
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
        Tracer.mark();
        Tracer.markValue(0);
        // Switching on a String compares with equals, so the match is exact and case-sensitive. A
        // null url makes the switch throw NullPointerException before any case is tried.
        switch (url) {
            case "ty_py_eba_knowledge":
                // An explicit Intent naming the activity class, so no intent filter resolution is
                // involved.
                Intent intent = new Intent(context, KnowledgeActivity.class);
                // Every entry of args is added as an extra, so whatever the caller put in the
                // Bundle reaches KnowledgeActivity under the same keys.
                intent.putExtras(args);
                // The cast requires context to be an Activity. Any other Context, such as an
                // application context, fails here with ClassCastException and nothing is started.
                ActivityNavigator.startActivity((Activity) context, intent, 0, false);
                break;
            // Unknown keys fall through silently, so the caller gets no sign that nothing was
            // opened.
            default:
                break;
        }
        // This trailing block runs after either branch, but is skipped if the switch or the launch
        // threw.
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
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
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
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
    }
}
