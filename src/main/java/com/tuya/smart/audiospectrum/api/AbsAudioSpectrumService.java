/*
 * Abstract base that joins ApiServiceBase to IAudioSpectrumService and adds no members of its own.
 */
package com.tuya.smart.audiospectrum.api;

import com.tuya.smart.api.service.ApiServiceBase;

public abstract class AbsAudioSpectrumService extends ApiServiceBase implements IAudioSpectrumService {



}
