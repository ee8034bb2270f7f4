/*
 * Concrete service with no members; all behaviour comes from AbsExceptionLogService.
 */
package com.tuya.property.eba.exceptionlog.view;

import com.tuya.property.eba.exceptionlog.view.api.AbsExceptionLogService;

public class ExceptionLogServiceImpl extends AbsExceptionLogService {
}
