/*
 * Interface with no methods, so any class can implement it without writing any code.
 */
package com.tuya.smart.audiospectrum.api;

public interface IAudioSpectrumInstance {

}
