/*
 * Abstract service base over ApiServiceBase with no members; usable only through subclasses.
 */
package com.tuya.smart.ttt.log.debug.api;

import com.tuya.smart.api.service.ApiServiceBase;

public abstract class AbsTTTStatDebugService extends ApiServiceBase {
}
