package com.tuya.smart.device.list.api.bean;

/**
 * A row of the device list that the list can compare with the row it replaces: the same item, the same content,
 * and what changed (null for "nothing to tell").
 */
public interface Diff {
    boolean isSameObject(Object object);

    boolean hasSameContent(Object object);

    Object diff(Object oldItem);
}
