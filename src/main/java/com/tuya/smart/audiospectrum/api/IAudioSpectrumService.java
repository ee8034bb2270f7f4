/*
 * Declares no methods; AbsAudioSpectrumService implements it alongside extending ApiServiceBase.
 */
package com.tuya.smart.audiospectrum.api;

public interface IAudioSpectrumService {

}
