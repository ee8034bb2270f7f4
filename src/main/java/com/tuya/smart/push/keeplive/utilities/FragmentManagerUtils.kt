@file:JvmName("FragmentManagerUtils")
@file:JvmMultifileClass

package com.tuya.smart.push.keeplive.utilities

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/**
 * Fragment 管理.
 *
 * @return int transaction id.
 */
inline fun FragmentManager.inTransaction(function: FragmentTransaction.() -> FragmentTransaction) =
        beginTransaction().function().commit()
