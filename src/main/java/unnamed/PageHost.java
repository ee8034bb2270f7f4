package unnamed;

import android.app.Activity;

/** A web popup as its page's bridge (PopupBridge) sees it. */
public interface PageHost {
    interface MessageListener {
        void onMessage(String tag, String data);
    }

    Activity getActivity();

    /** The popup's fragment tag. */
    String getTag();

    Object getPopupData();

    MessageListener getMessageListener();
}
