package com.tuya.property.alerttask.domain.entity;

/**
 * Which alert tasks a list shows: still to handle, or handled.
 */
public enum AlertTaskDealStatus {
    pending,
    completed
}
