// Stand-in for the vendor Bluetooth mesh service (com.tuya.smart.mesh.BlueMeshService): G() its group
// manager, whose a(group, callback) dismisses a mesh group. None is registered in this program (no BLE).
package com.tuya.smart.mesh;

import com.tuya.smart.api.service.ApiServiceBase;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.bean.GroupBean;

public abstract class BlueMeshService extends ApiServiceBase {
    public interface MeshGroups {
        void a(GroupBean group, IResultCallback callback);
    }

    public abstract MeshGroups G();
}
