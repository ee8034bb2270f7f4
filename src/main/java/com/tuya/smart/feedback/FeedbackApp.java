package com.tuya.smart.feedback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tuya.smart.feedback.base.activity.AddFeedbackActivity;
import com.tuya.smart.feedback.base.activity.HelpCenterActivity;

import unnamed.EventRouter;

/**
 * Router of the feedback form (link "add_feedback", opened from a device panel) and of the help
 * centre (link "helpCenter"); a caller that gives a request code gets the screen's result.
 */
public class FeedbackApp extends EventRouter {

    @Override
    public void route(Context context, String url, Bundle bundle, int requestCode) {
        Intent intent = new Intent(context, "helpCenter".equals(url) ? HelpCenterActivity.class : AddFeedbackActivity.class);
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
