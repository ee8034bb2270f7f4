/*
 * On confirm, looks up the mesh service by class name and, only when it exists, calls b.m with the
 * handler's activity, then passes the group and a MeshDismissCallback to the object from G();
 * cancel does nothing.
 */
package unnamed;

import com.tuya.smart.mesh.BlueMeshService;
import com.tuya.smart.sdk.bean.GroupBean;
import com.tuya.smart.uispecs.component.util.FamilyDialogUtils;

class MeshGroupDismissListener implements FamilyDialogUtils.ConfirmAndCancelListener{
    final GroupActionHandler handler;
    final GroupBean group;

    MeshGroupDismissListener(GroupActionHandler handler, GroupBean group){
        this.handler = handler;
        this.group = group;
    }

    @Override
    public void onConfirmClick() {
        BlueMeshService service = (BlueMeshService) com.tuya.smart.api.a.d().a(BlueMeshService.class.getName());
        // With no service found, confirming does nothing and no callback runs.
        if (service != null) {
            com.tuya.smart.uispecs.component.b.m(handler.activity);
            service.G().a(group, new MeshDismissCallback(this));
        }
    }

    @Override
    public void onCancelClick() {

    }
}
