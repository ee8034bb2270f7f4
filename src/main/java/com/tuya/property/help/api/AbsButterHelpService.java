/*
 * Abstract ApiServiceBase contract that subclasses fill in to build a help View for a Context,
 * open help by an id string, register a home-view-show listener and show a help home in a
 * ComponentActivity.
 */
package com.tuya.property.help.api;

import android.content.Context;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.tuya.property.help.api.listener.OnButterHelpHomeViewShowListener;
import com.tuya.smart.api.service.ApiServiceBase;

public abstract class AbsButterHelpService extends ApiServiceBase {
    public abstract View getHelpView(Context context);
    public abstract void openHelpUrl(String helpId);

    public abstract void addHomeViewShowListener(OnButterHelpHomeViewShowListener listener);

    public abstract void showButterHelpHome(ComponentActivity activity);
}
