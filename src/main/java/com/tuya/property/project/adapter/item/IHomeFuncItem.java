package com.tuya.property.project.adapter.item;

/**
 * 首页功能列表Item
 */
public interface IHomeFuncItem {
}
