/*
 * Abstract service contract for home screen theming: coloring system bars, applying a HomeTheme,
 * styling named views, reacting to parsed tab lists, and saving or restoring theme state when the
 * activity is recreated.
 */
package com.tuya.smart.home.theme.api

import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.tuya.smart.api.service.ApiServiceBase
import com.tuya.smart.appshell.config.TabConfig

abstract class AbsHomeThemeService : ApiServiceBase() {

    abstract fun initSystemBarColor( name: String, color: Int)

    abstract fun pipelineCreated( needThemeConfig: Boolean): String?

    abstract fun onHomeCreated(context: FragmentActivity, navigationView: View)

    abstract fun applyTheme(view: View, name: String)

    abstract fun applyTheme(view: View, name: String, transformer: DrawableTransformer)

    /**
     * Generic overload where the holder and the transformer share T, so the transformed value must
     * have the holder's property type.
     */
    abstract fun <T : Any?> applyTheme(view: View, name: String, holder: PropertyHolder<T>, transformer: PropertyTransformer<T>)

    abstract fun apply(homeTheme: HomeTheme?)

    abstract fun onTabParseComplete(list: List<TabConfig>, defaultSelect: String)

    abstract fun saveState(bundle: Bundle)

    abstract fun restoreState(bundle: Bundle)

    abstract fun onThemeColorApplied()

    abstract fun initSystemBarColor( name: String, transformer: PropertyTransformer<Int>)

}
