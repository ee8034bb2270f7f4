/*
 * Beans must supply an action name; the supplement map defaults to empty unless overridden.
 */
package com.tuya.smart.activator.plug.mesosphere.bean

import com.tuya.smart.activator.plug.mesosphere.ActionName

interface IMesosphereBean {

    val actionName: ActionName

    val supplementMap: Map<Any, Any>
        get() = emptyMap()
}
