package com.tuya.smart.iot.preview;

import com.tuya.smart.tuyamall.api.TuyaMallCardConfigService;

/**
 * 商城卡片自定义配置
 */

public class MallCardConfigServiceImpl extends TuyaMallCardConfigService {
}
