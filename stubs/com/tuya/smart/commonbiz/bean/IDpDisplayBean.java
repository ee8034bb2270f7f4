// Stand-in for the vendor's display description of a data point (com.tuya.smart.commonbiz.bean.IDpDisplayBean),
// as the device list's IDpTranslator takes it; no member is called.
package com.tuya.smart.commonbiz.bean;

public interface IDpDisplayBean {
}
