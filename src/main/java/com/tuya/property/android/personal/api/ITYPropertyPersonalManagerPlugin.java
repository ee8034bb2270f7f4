/*
 * Declares a single accessor that hands out an ITYPropertyPersonalManager instance.
 */
package com.tuya.property.android.personal.api;

/**
 * 个人信息
 */
public interface ITYPropertyPersonalManagerPlugin {
    ITYPropertyPersonalManager getTYPropertyPersonalManager();
}
