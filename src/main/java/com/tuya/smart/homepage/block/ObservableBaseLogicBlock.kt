/*
 * Generic logic block base that runs the base teardown on destroy, then clears its dispatcher
 * reference.
 */
package com.tuya.smart.homepage.block

import androidx.lifecycle.LifecycleOwner
import com.tuya.smart.homepage.api.BaseLogicBlock

abstract class ObservableBaseLogicBlock<T : Any> : BaseLogicBlock() {
    private var dispatcher: DataDispatcher? = null

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        dispatcher = null
    }
}
