package com.tuya.smart.iot.preview

import com.tuya.smart.homepage.api.BaseLogicBlock

/**
 * Home preview logic block.
 */
class HomePreviewBlock : BaseLogicBlock()
