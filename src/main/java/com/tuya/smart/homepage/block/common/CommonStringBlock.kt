/*
 * Concrete observable logic block typed to String, adding nothing to its base.
 */
package com.tuya.smart.homepage.block.common

import com.tuya.smart.homepage.block.ObservableBaseLogicBlock

class CommonStringBlock : ObservableBaseLogicBlock<String>()
