/*
 * Declares a member-less interface with nothing for implementers to define.
 */
package com.tuya.smart.device.list.api.ui

interface IContainerVisibilityListener {
}
