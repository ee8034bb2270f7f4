/*
 * Declares an interface with no fields or methods, so implementing it adds nothing.
 */
package com.tuya.property.eventcenter.view.utils;

public interface PropertyEventCenterConstant {

}
