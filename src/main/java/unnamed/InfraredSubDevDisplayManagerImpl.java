/*
 * Implements the infrared sub-device display manager interface by passing its single method on to
 * a controller created with the instance.
 */
package unnamed;

import com.tuya.smart.commonbiz.api.infrared.IInfraredSubDevDisplayManager;

public class InfraredSubDevDisplayManagerImpl implements IInfraredSubDevDisplayManager {

    private ListenerRegistry displayHelper = new ListenerRegistry();
    private InfraredSubDevController subDevHelper = new InfraredSubDevController();
    @Override
    public void a() {
        subDevHelper.execute();
    }
}
