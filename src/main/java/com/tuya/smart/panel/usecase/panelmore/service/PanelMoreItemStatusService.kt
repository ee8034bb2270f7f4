/*
 * Adds an empty abstract layer over PanelMoreBaseService, so it inherits ApiServiceBase too.
 */
package com.tuya.smart.panel.usecase.panelmore.service

abstract class PanelMoreItemStatusService : PanelMoreBaseService() {

}
