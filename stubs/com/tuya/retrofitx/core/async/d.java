// Stand-in for the vendor API-interface library (com.tuya.retrofitx.core.async; d is the shrunk base of the
// service of a suspend method).
package com.tuya.retrofitx.core.async;

import com.tuya.retrofitx.core.MethodService;

public abstract class d<T> extends MethodService<T> {
}
