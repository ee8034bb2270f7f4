package com.tuya.smart.community.choose_pic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tuya.smart.community.choose_pic.activity.FilePreviewActivity;

import unnamed.EventRouter;

/** The preview link of the picture chooser: the routed extras are the preview's "data_bundle". */
public class ChoosePicApp extends EventRouter {
    @Override
    public void route(Context context, String eventName, Bundle envs, int requestCode) {
        if ("community_choose_pic_preview".equals(eventName)) {
            Intent intent = new Intent(context, FilePreviewActivity.class);
            intent.putExtra("data_bundle", envs);
            context.startActivity(intent);
        }
    }
}
