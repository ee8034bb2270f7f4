/*
 * Callback contract whose single method receives a RefreshHomeProcessingPayload when the refresh
 * event is delivered.
 */
package com.tuya.smart.workorder.management.event;

public interface RefreshHomeProcessingEvent {
    void onEvent(RefreshHomeProcessingPayload payload);
}
