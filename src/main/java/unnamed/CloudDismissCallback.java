/*
 * Receives the result of a cloud dismissal: an error code and message go to ApiNetworkErrorManager
 * with the handler's activity, while success passes the dismiss-success string to w.d and then
 * calls onGroupDismissed with the group id.
 */
package unnamed;

import com.tuya.smart.panelcaller.R;
import com.tuya.smart.sdk.api.IResultCallback;

class CloudDismissCallback implements IResultCallback{
    final CloudGroupDismissListener listener;

    CloudDismissCallback(CloudGroupDismissListener listener){
        this.listener = listener;
    }

    @Override
    public void onError(String code, String error) {
        com.tuya.smart.network.error.api.ApiNetworkErrorManager.handleError(listener.handler.activity, code, error);
    }

    @Override
    public void onSuccess() {
        com.tuya.smart.utils.w.d(listener.handler.activity,
                listener.handler.activity.getString(R.string.group_dismiss_success));
        listener.handler.onGroupDismissed(listener.groupId);
    }
}
