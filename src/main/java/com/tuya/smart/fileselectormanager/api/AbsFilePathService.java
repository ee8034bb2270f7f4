package com.tuya.smart.fileselectormanager.api;

import com.tuya.smart.api.service.ApiServiceBase;

/**
 * Adds no members of its own. It only joins ApiServiceBase and the IFilePathService type for its
 * subclasses.
 */
public abstract class AbsFilePathService extends ApiServiceBase implements IFilePathService {

}
