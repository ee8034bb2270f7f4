/*
 * Abstract exception-log service that adds nothing beyond ApiServiceBase.
 */
package com.tuya.property.eba.exceptionlog.view.api;

import com.tuya.smart.api.service.ApiServiceBase;

public abstract class AbsExceptionLogService extends ApiServiceBase{
}
