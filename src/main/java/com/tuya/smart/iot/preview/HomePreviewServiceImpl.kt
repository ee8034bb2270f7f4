/*
 * Preview service with no members of its own; all behaviour comes from AbsHomePreviewService.
 */
package com.tuya.smart.iot.preview

import com.tuya.smart.iot.preview.api.AbsHomePreviewService

class HomePreviewServiceImpl : AbsHomePreviewService()
