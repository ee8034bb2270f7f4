/*
 * Adds nothing: all behaviour is inherited from AbsFilePathService.
 */
package com.tuya.smart.fileselectormanager;

import com.tuya.smart.fileselectormanager.api.AbsFilePathService;

public class FileSeclectorService extends AbsFilePathService {
}
