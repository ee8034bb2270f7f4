/*
 * Holds a copy-on-write list of infrared sub-device display-settings listeners, created empty in
 * the constructor.
 */
package unnamed;

import com.tuya.smart.commonbiz.api.infrared.OnInfraredSubDevDisplaySettingsListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ListenerRegistry {

    private final List<OnInfraredSubDevDisplaySettingsListener> listeners;
    public ListenerRegistry() {
        listeners = new CopyOnWriteArrayList<>();
    }


}
