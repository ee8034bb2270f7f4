// Stand-in for the vendor common-business infrared sub-device display manager
// (com.tuya.smart.commonbiz.api.infrared.IInfraredSubDevDisplayManager); its one called member is a().
package com.tuya.smart.commonbiz.api.infrared;

public interface IInfraredSubDevDisplayManager {
    void a();
}
