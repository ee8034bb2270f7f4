package com.tuya.smart.jsbridge.base.webview;

import android.app.Activity;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tuya.smart.jsbridge.view.TuyaWebview;

import java.io.Serializable;

import unnamed.PageHost;
import unnamed.PopupBridge;

/**
 * A page that an H5 page opens over itself (UniApiJSComponent.popup): the popup page reads its
 * opener's data and sends it messages through PopupBridge, window.TYPopup. The url and data are
 * kept in its arguments; a popup restored with a re-created screen gets its listener from the
 * screen's UniApiJSComponent.
 */
public class WebPopupDialog extends DialogFragment implements PageHost {
    static final String BRIDGE_NAME = "TYPopup";

    private MessageListener listener;

    static WebPopupDialog show(Activity activity, String tag, String url, Object popupData, MessageListener listener) {
        WebPopupDialog dialog = new WebPopupDialog();
        Bundle arguments = new Bundle();
        arguments.putString("url", url);
        arguments.putSerializable("popupData", (Serializable) popupData);
        dialog.setArguments(arguments);
        dialog.listener = listener;
        dialog.show(activity.getFragmentManager(), tag);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TuyaWebview webView = new TuyaWebview(getActivity());
        webView.addJavascriptInterface(new PopupBridge(this), BRIDGE_NAME);
        webView.loadUrl(getArguments().getString("url"));
        return webView;
    }

    @Override
    public Object getPopupData() {
        return getArguments().getSerializable("popupData");
    }

    @Override
    public MessageListener getMessageListener() {
        return listener;
    }

    void setMessageListener(MessageListener listener) {
        this.listener = listener;
    }
}
