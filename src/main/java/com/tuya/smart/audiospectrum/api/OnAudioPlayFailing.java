/*
 * Declares no methods, so implementing it requires no code at all.
 */
package com.tuya.smart.audiospectrum.api;

public interface OnAudioPlayFailing {

}
