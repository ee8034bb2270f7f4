// Stand-in for the vendor need-login listener type (com.tuya.smart.android.user.api.INeedLoginWithTypeListener).
package com.tuya.smart.android.user.api;

public interface INeedLoginWithTypeListener {
}
