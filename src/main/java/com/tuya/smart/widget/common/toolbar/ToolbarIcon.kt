/*
 * Maps each named toolbar icon to a drawable resource id, so callers can pick an icon by constant
 * and read its id through resId. The id lives in a private var seeded from the constructor
 * argument. The resId getter returns that var, and the setter replaces it.
 */
package com.tuya.smart.widget.common.toolbar

import com.tuya.smart.uicommoncomponents.R

import unnamed.Tracer

/**
 * resId here is a plain constructor parameter, not a property; its only use is to give iconResId
 * its starting value.
 */
enum class ToolbarIcon(resId : Int) {
    ADD(R.drawable.ty_common_ic_smart_topbar_add_ic4_n1),
    VOICE(R.drawable.ty_common_ic_home_topbar_voice_ic3_n2),
    SCAN(R.drawable.ty_common_ic_navbar_scanning_ic3_n1),
    SETTING(R.drawable.ty_common_ic_popover_management_ic3_n1),
    BACK(R.drawable.ty_common_ic_navbar_arrow_left_ic3_n1),
    BACK_WHITE(R.drawable.ty_common_ic_navbar_arrow_left_ic3_b2),
    CLOSE(R.drawable.ty_common_ic_home_btn_delete_ic2_n6),
    EDIT(R.drawable.ty_common_ic_popover_device_ic3_n1),
    ADD_PRIMARY_COLOR(R.drawable.ty_common_ic_home_topbar_add_ic4_m1),
    IPC(R.drawable.ty_common_ic_home_topbar_ipc_ic3_n2),
    SECURITY(R.drawable.ty_common_ic_home_topbar_security_ic3_n2),
    ENERGY(R.drawable.ty_common_ic_home_topbar_energy_ic3_n2),
    ELECTION_GATEWAY(R.drawable.ty_common_ic_home_topbar_gateway_ic3_n2),
    DOWN(R.drawable.ty_common_ic_popup_arrow_down_ic3_n4);

    private var iconResId = resId
    /**
     * Each enum constant is a single instance, so a value written through this setter is what
     * every later read of that constant returns. For example, after BACK.resId is set, all code
     * that reads BACK.resId gets the new id.
     */
    var resId : Int
        get() {
            // The current id is read into a local before the trace calls, and that captured value
            // is what gets returned.
            val current = iconResId
            Tracer.trace()
            Tracer.trace(0)
            Tracer.trace(0)
            Tracer.trace()
            Tracer.trace(0)
            Tracer.trace()
            Tracer.trace()
            return current
        }
        set(value) {
            iconResId = value
        }

    companion object {
        init {
            Tracer.trace()
            Tracer.trace(0)
            Tracer.trace()
            Tracer.trace(0)
            Tracer.trace(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.trace()
            Tracer.trace(0)
            Tracer.trace(0)
            Tracer.trace(0)
            Tracer.trace()
            Tracer.trace(0)
            Tracer.trace(0)
            Tracer.trace()
            Tracer.trace(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.trace(0)
            Tracer.trace(0)
            Tracer.trace()
            Tracer.trace(0)
            Tracer.trace()
            Tracer.trace(0)
            Tracer.trace()
            Tracer.trace(0)
            Tracer.trace(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.trace(0)
            Tracer.trace(0)
            Tracer.trace()
            Tracer.trace(0)
            Tracer.trace()
            Tracer.trace(0)
            Tracer.trace()
            Tracer.trace(0)
            Tracer.trace(0)
            Tracer.trace()
            Tracer.trace(0)
            Tracer.trace()
            Tracer.trace(0)
            Tracer.trace(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.trace(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.trace()
            Tracer.trace(0)
            Tracer.trace(0)
            Tracer.trace(0)
            Tracer.trace()
            Tracer.trace(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.trace(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.trace(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.trace(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.trace(0)
            Tracer.trace()
        }
    }

}
