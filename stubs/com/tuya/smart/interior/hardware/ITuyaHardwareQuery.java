// Stand-in for the vendor SDK's hardware query (com.tuya.smart.interior.hardware.ITuyaHardwareQuery); no caller
// calls a member of it.
package com.tuya.smart.interior.hardware;

public interface ITuyaHardwareQuery {
}
