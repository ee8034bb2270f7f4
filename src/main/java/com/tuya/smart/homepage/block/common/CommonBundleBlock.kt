/*
 * Concrete observable logic block typed to Android Bundle, with no members of its own.
 */
package com.tuya.smart.homepage.block.common

import android.os.Bundle
import com.tuya.smart.homepage.block.ObservableBaseLogicBlock

class CommonBundleBlock : ObservableBaseLogicBlock<Bundle>()
