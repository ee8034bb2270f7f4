// Stand-in for the vendor API-interface library (com.tuya.retrofitx.core.async; b is the shrunk base of the
// service of a method that returns an Async).
package com.tuya.retrofitx.core.async;

import com.tuya.retrofitx.core.MethodService;

public abstract class b extends MethodService<Object> {
}
