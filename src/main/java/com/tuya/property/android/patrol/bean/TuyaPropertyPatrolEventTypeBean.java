/*
 * Models a tree of event types: each node has an id, a name and a childrenList of the same type,
 * so nesting depth is set only by the data. childrenList is null until set, so a walk must treat
 * null like an empty list.
 */
package com.tuya.property.android.patrol.bean;

import java.util.List;

public class TuyaPropertyPatrolEventTypeBean {
    private String typeId;
    private String typeName;
    private List<TuyaPropertyPatrolEventTypeBean> childrenList;

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public List<TuyaPropertyPatrolEventTypeBean> getChildrenList() {
        return childrenList;
    }

    public void setChildrenList(List<TuyaPropertyPatrolEventTypeBean> childrenList) {
        this.childrenList = childrenList;
    }
}
