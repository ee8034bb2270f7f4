package com.tuya.smart.jsbridge.base.webview;

import android.app.Activity;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tuya.smart.jsbridge.view.TuyaWebview;

import unnamed.PageHost;
import unnamed.PopupBridge;

/**
 * A page that an H5 page opens over itself (UniApiJSComponent.popup): the popup page reads its
 * opener's data and sends it messages through PopupBridge, window.TYPopup.
 */
public class WebPopupDialog extends DialogFragment implements PageHost {
    static final String BRIDGE_NAME = "TYPopup";

    private String url;
    private Object popupData;
    private MessageListener listener;

    static WebPopupDialog show(Activity activity, String tag, String url, Object popupData, MessageListener listener) {
        WebPopupDialog dialog = new WebPopupDialog();
        dialog.url = url;
        dialog.popupData = popupData;
        dialog.listener = listener;
        dialog.show(activity.getFragmentManager(), tag);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TuyaWebview webView = new TuyaWebview(getActivity());
        webView.addJavascriptInterface(new PopupBridge(this), BRIDGE_NAME);
        webView.loadUrl(url);
        return webView;
    }

    @Override
    public Object getPopupData() {
        return popupData;
    }

    @Override
    public MessageListener getMessageListener() {
        return listener;
    }
}
