/*
 * Declares a marker interface with no members, so implementing it requires no methods.
 */
package com.tuya.smart.community.bluetooth.opendoor.view.listener

interface GetPermissionListener
