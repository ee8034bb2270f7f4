package unnamed;

import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;

import java.util.List;

/**
 * Picks the device that stands for a group: its first online device, else its first one.
 */
public class GroupDeviceFinder {

    public static DeviceBean findDevice(GroupBean group) {
        List<DeviceBean> devices = com.tuya.smart.businessinject.a.c().b().getGroupDeviceList(group.getId());
        if (devices == null || devices.isEmpty()) {
            return null;
        }
        for (DeviceBean device : devices) {
            if (device.getIsOnline()) {
                return device;
            }
        }
        return devices.get(0);
    }
}
