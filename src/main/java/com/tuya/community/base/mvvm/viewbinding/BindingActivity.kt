/*
 * Builds the subclass's view binding during onCreate, shows its root as the content view, then
 * calls the subclass's init hook.
 */
package com.tuya.community.base.mvvm.viewbinding

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.tuya.community.base.mvvm.MvvmActivity
import com.tuya.community.base.mvvm.ViewBehavior

abstract class BindingActivity<B: ViewBinding> : MvvmActivity(), ViewBehavior {
    private lateinit var _binding: B
    protected abstract val viewBinding:B
    protected abstract fun init(savedInstanceState: Bundle?)

    /**
     * Throws if read before onCreate assigns the lateinit field.
     */
    protected val binding: B
        get() = _binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = viewBinding

        setContentView(_binding.root)

        // Runs after setContentView, so init can already use binding's views.
        init(savedInstanceState)
    }
}
