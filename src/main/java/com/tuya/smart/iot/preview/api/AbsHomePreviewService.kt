package com.tuya.smart.iot.preview.api

import com.tuya.smart.api.service.ApiServiceBase

/**
 * Service registration of the home preview; looked up by class name.
 */
abstract class AbsHomePreviewService : ApiServiceBase()
