package com.tuya.smart.community.home.api;

import com.tuya.smart.api.service.ApiServiceBase;

/**
 * 小区首页service
 */

public abstract class AbsCommunityHomeService extends ApiServiceBase {
}
