// Stand-in for the scene SDK's action service implementation (short name e90): it holds nothing to
// release.
package unnamed;

import com.tuya.smart.scene.api.service.IActionService;

public class e90 implements IActionService {
    @Override
    public void onDestroy() {
    }
}
