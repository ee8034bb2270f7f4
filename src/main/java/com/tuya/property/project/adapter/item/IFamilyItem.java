/*
 * Marker type that is also an IHomeFuncItem and declares no members of its own.
 */
package com.tuya.property.project.adapter.item;

public interface IFamilyItem extends IHomeFuncItem {

}
