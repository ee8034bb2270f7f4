/*
 * Holds one access-control device's id, name and MAC, each possibly null.
 */
package com.tuya.smart.community.bluetooth.opendoor.data.bean

class BlueToothAccessControlBean {
    var deviceId: String? = null
    var name: String? = null
    var mac: String? = null
}
