/*
 * Receives the result of the mesh dismissal started by MeshGroupDismissListener, which called b.m
 * before starting. Both outcomes first call b.f; then an error goes to ApiNetworkErrorManager,
 * while success notifies the handler with the group's id.
 */
package unnamed;

import com.tuya.smart.panelcaller.R;
import com.tuya.smart.sdk.api.IResultCallback;

class MeshDismissCallback implements IResultCallback {
    final MeshGroupDismissListener listener;

    MeshDismissCallback(MeshGroupDismissListener listener){
        this.listener = listener;
    }

    @Override
    public void onError(String code, String error) {
        com.tuya.smart.uispecs.component.b.f();
        com.tuya.smart.network.error.api.ApiNetworkErrorManager.handleError(listener.handler.activity, code, error);
    }

    @Override
    public void onSuccess() {
        com.tuya.smart.uispecs.component.b.f();
        // Unlike the cloud callback, the handler is notified before w.d receives the success
        // string.
        listener.handler.onGroupDismissed(listener.group.getId());
        com.tuya.smart.utils.w.d(listener.handler.activity,
                listener.handler.activity.getString(R.string.group_dismiss_success));
    }
}
