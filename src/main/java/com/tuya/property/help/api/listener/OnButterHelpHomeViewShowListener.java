/*
 * Empty listener type taken by the help service's addHomeViewShowListener; implementers need write
 * no methods.
 */
package com.tuya.property.help.api.listener;

public interface OnButterHelpHomeViewShowListener {
}
