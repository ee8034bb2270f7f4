// Stand-in for the vendor device service (com.tuya.smart.commonbiz.api.AbsDeviceService), looked up by its
// class name; none is registered in this program.
package com.tuya.smart.commonbiz.api;

import com.tuya.smart.api.service.ApiServiceBase;

public abstract class AbsDeviceService extends ApiServiceBase implements OnDeviceServiceListener {
}
