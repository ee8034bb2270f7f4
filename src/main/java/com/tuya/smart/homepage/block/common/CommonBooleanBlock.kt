/*
 * Concrete observable logic block typed to Boolean, adding nothing to its base.
 */
package com.tuya.smart.homepage.block.common

import com.tuya.smart.homepage.block.ObservableBaseLogicBlock

class CommonBooleanBlock : ObservableBaseLogicBlock<Boolean>()
