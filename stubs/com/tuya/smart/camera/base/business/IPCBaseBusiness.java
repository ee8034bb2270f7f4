// Stand-in for the camera SDK's cloud base (com.tuya.smart.camera.base.business.IPCBaseBusiness): a Business.
package com.tuya.smart.camera.base.business;

import com.tuya.smart.android.network.Business;

public class IPCBaseBusiness extends Business {
}
