/*
 * Collects Boolean flow values and discards each one without any effect.
 */
package com.tuya.smart.community.bluetooth.opendoor.view.activity

import kotlinx.coroutines.flow.FlowCollector

class BooleanFlowCollector : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) = Unit
}
