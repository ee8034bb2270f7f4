package unnamed;

import com.tuya.sdk.core.PluginManager;
import com.tuya.smart.interior.api.ITuyaHomePlugin;
import com.tuya.smart.sdk.bean.DeviceBean;

/** The devices of the home, from the home plugin's data; getInstance() is null when there is no home plugin. */
public final class DeviceManager {
    private final ITuyaHomePlugin homePlugin;

    private DeviceManager(ITuyaHomePlugin homePlugin) {
        this.homePlugin = homePlugin;
    }

    public static DeviceManager getInstance() {
        ITuyaHomePlugin plugin = PluginManager.service(ITuyaHomePlugin.class);
        return plugin == null ? null : new DeviceManager(plugin);
    }

    public DeviceBean getDeviceBean(String devId) {
        return homePlugin.getDataInstance().getDeviceBean(devId);
    }
}
