/*
 * Declares no methods, so implementing it imposes no obligations.
 */
package com.tuya.smart.sociallogin_api.callback;

public interface ITuyaSocialLoginListener {
}
