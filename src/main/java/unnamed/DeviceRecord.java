/*
 * Holds one device entry as values set once through the constructor, including paging position,
 * counts, two long times and a list of StringTriple items. Getters return stored values as they
 * are, except owner, remark and description, which substitute "-" when the value is null or empty
 * so a display never shows a blank.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;

public class DeviceRecord {

    private String owner;
    private String model;
    private long timestamp;
    private String deviceId;
    private String location;
    private int level;
    private int pageSize;
    private String remark;
    private String icon;
    private int pageIndex;
    private String id;
    private String category;
    private long createdAt;
    private int count;
    private String description;
    private ArrayList<StringTriple> items;

    /**
     * Every field is passed by position, and many neighbours share a type (two longs, many
     * Strings), so swapped arguments still compile.
     */
    public DeviceRecord(String id, String model, int level, int count, long createdAt,
                        String location, String deviceId, long timestamp,
                        int pageIndex, int pageSize, String icon, String category,
                        String owner, String remark, String description, ArrayList<StringTriple> items) {
        this.id = id;
        this.model = model;
        this.level = level;
        this.count = count;
        this.createdAt = createdAt;
        this.location = location;
        this.deviceId = deviceId;
        this.timestamp = timestamp;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.icon = icon;
        this.category = category;
        this.owner = owner;
        this.remark = remark;
        this.description = description;
        this.items = items;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public int getCount() {
        return count;
    }

    public int getLevel() {
        return level;
    }

    public String getLocation() {
        return location;
    }

    public String getDescription() {
        // 空值显示为 "-"
        return TextUtils.isEmpty(description) ? "-" : description;
    }

    public String getIcon() {
        return icon;
    }

    public String getModel() {
        return model;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so both give "-"; a string of only spaces is not
     * empty and is returned unchanged.
     */
    public String getRemark() {
        return TextUtils.isEmpty(remark) ? "-" : remark;
    }

    public String getOwner() {
        return TextUtils.isEmpty(owner) ? "-" : owner;
    }

    /**
     * Returns the very list given to the constructor, so changes made through it are seen by this
     * record and by the caller that supplied it.
     */
    public ArrayList<StringTriple> getItems() {
        return items;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }
}
