/*
 * Declares an empty abstract ApiServiceBase subtype that the panel-more service types below
 * extend.
 */
package com.tuya.smart.panel.usecase.panelmore.service

import com.tuya.smart.api.service.ApiServiceBase

abstract class PanelMoreBaseService : ApiServiceBase() {
}
