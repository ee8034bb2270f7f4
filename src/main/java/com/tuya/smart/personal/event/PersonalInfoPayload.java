/*
 * Empty class with no members, used as the onEvent parameter type.
 */
package com.tuya.smart.personal.event;

public class PersonalInfoPayload {
}
