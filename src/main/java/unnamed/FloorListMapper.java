/*
 * Builds one picker item per floor name, keeping the input order and any duplicates, and sets
 * nothing on the item but its name.
 */
package unnamed;

import com.tuya.smart.workbench.domain.bean.CallElevatorFloorItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns an elevator's floor names into unchosen floors of the floor picker.
 */
public class FloorListMapper {

    public static List<CallElevatorFloorItemBean> mapFloorList(List<String> floorList) {
        List<CallElevatorFloorItemBean> items = new ArrayList<>();
        // A null list yields an empty, modifiable list rather than null.
        if (floorList != null) {
            for (String floor : floorList) {
                CallElevatorFloorItemBean item = new CallElevatorFloorItemBean();
                item.setFloorName(floor);
                items.add(item);
            }
        }
        return items;
    }
}
