/*
 * Copies each cloud room's id and name into a new selectable room object, keeping the input order.
 */
package unnamed;

import com.tuya.property.android.devicemonitor.bean.TuyaPropertyEBADeviceRoomModel;
import com.tuya.property.eba.device.monitor.domain.bean.TuyaPropertyEBADeviceRoomModelTrans;
import java.util.ArrayList;

/**
 * Turns the device rooms of the cloud into rooms that can be marked as chosen.
 */
public class RoomModelConverter {
    public static ArrayList<TuyaPropertyEBADeviceRoomModelTrans> convert(ArrayList<TuyaPropertyEBADeviceRoomModel> rooms) {
        ArrayList<TuyaPropertyEBADeviceRoomModelTrans> result = new ArrayList<>();
        // A null input gives an empty list, never null, so callers can iterate the result
        // directly.
        if (rooms == null) {
            return result;
        }
        for (TuyaPropertyEBADeviceRoomModel room : rooms) {
            // Only id and name are set here; everything else on the new object is left as its
            // constructor made it.
            TuyaPropertyEBADeviceRoomModelTrans trans = new TuyaPropertyEBADeviceRoomModelTrans();
            trans.setDeviceRoomId(room.getDeviceRoomId());
            trans.setDeviceRoomName(room.getDeviceRoomName());
            result.add(trans);
        }
        return result;
    }
}
