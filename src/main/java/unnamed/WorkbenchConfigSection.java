/*
 * Holds one workbench section with a visibility flag, a sort position and its entries, all fixed
 * at construction; only the flag and the entries can be read back.
 */
package unnamed;

import java.util.List;

/**
 * 工作台配置数据类
 **/
public class WorkbenchConfigSection {
    private boolean visible;
    private int sortOrder;
    private List<ConfigEntry> items;

    public WorkbenchConfigSection(boolean visible, int sortOrder, List<ConfigEntry> items) {
        this.visible = visible;
        this.sortOrder = sortOrder;
        // The list is kept as passed, so later changes the caller makes to it show through
        // getItems.
        this.items = items;
    }

    public List<ConfigEntry> getItems() {
        return items;
    }

    public boolean isVisible() {
        return visible;
    }
}
