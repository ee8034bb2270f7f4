/*
 * Callback interface whose one method receives a PersonalInfoPayload.
 */
package com.tuya.smart.personal.event;

public interface PersonalInfoUpdateEvent {
    void onEvent(PersonalInfoPayload info);
}
