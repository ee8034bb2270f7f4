/*
 * Keeps the app's light/dark uiMode in step with a stored theme mode. setThemeMode stores the
 * mode, sets AppCompat's default night mode and rewrites the application Resources configuration
 * through applyNightMode. applyConfiguration takes incoming configurations and either tracks
 * system changes, in follow-system mode, or forces the night bits to the stored choice.
 * cachedConfiguration holds the last known uiMode and is shared by isNightMode and
 * applyConfiguration; while it is null, both read the live application configuration instead.
 */
package unnamed

import android.content.res.Configuration
import android.util.DisplayMetrics
import androidx.appcompat.app.AppCompatDelegate
import com.tuya.smart.api.MicroContext

object ThemeManager {
    /**
     * Only its uiMode field is read or written, and it is created lazily on the first write.
     */
    private var cachedConfiguration: Configuration? = null

    // Stored theme mode: 1 = dark, 3 = follow system, anything else (default 2) = standard.
    fun getThemeMode(): Int {
        return PreviewModeHolder.getInt(MicroContext.getApplication(), "ty_theme_current_mode", 2)
    }

    fun refreshCachedUiMode() {
        if (cachedConfiguration == null) {
            cachedConfiguration = Configuration()
        }
        cachedConfiguration?.uiMode = MicroContext.getApplication().resources.configuration.uiMode
    }

    fun isFollowingSystem(): Boolean {
        return getThemeMode() == 3
    }

    fun isLightMode(): Boolean {
        return getThemeMode() == 1
    }

    fun isNightMode(): Boolean {
        // Example: uiMode 0x21 masked with UI_MODE_NIGHT_MASK (0x30) gives 0x20, which is
        // UI_MODE_NIGHT_YES, so the result is true.
        val uiMode = cachedConfiguration?.uiMode ?: MicroContext.getApplication().resources.configuration.uiMode
        return when (uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_YES -> true
            else -> false
        }
    }

    fun applyConfiguration(newConfig: Configuration): Boolean {
        var changed = false
        if (isFollowingSystem()) {
            val mode = newConfig.uiMode
            val oldMode = cachedConfiguration?.uiMode ?: MicroContext.getApplication().resources.configuration.uiMode
            // In follow-system mode the whole uiMode is compared, not just the night bits, so any
            // uiMode difference returns true and updates the cache; newConfig itself is left
            // unchanged.
            changed = mode != oldMode
            if (changed) {
                if (cachedConfiguration == null) {
                    cachedConfiguration = Configuration()
                }
                cachedConfiguration?.uiMode = newConfig.uiMode
            }
            return changed
        }
        // Outside follow-system mode the night bits are forced: stored mode 1 targets
        // UI_MODE_NIGHT_YES, and any other mode targets UI_MODE_NIGHT_NO.
        val targetMode = if (isLightMode()) Configuration.UI_MODE_NIGHT_YES else Configuration.UI_MODE_NIGHT_NO
        val mode = newConfig.uiMode and Configuration.UI_MODE_NIGHT_MASK
        if (mode != targetMode) {
            // Clears only the night bits and keeps the rest. For example, 0x11 becomes 0x01, and
            // OR-ing 0x20 then gives 0x21.
            val modeTemp = newConfig.uiMode and Configuration.UI_MODE_NIGHT_MASK.inv()
            val curMode = when (isLightMode()) {
                true -> {
                    Configuration.UI_MODE_NIGHT_YES
                }
                else -> {
                    Configuration.UI_MODE_NIGHT_NO
                }
            }
            newConfig.uiMode = modeTemp or (curMode)
            // The corrected configuration is pushed into the application resources and cached, yet
            // this branch still returns false.
            MicroContext.getApplication().resources.updateConfiguration(newConfig, null)
            if (cachedConfiguration == null) {
                cachedConfiguration = Configuration()
            }
            cachedConfiguration?.uiMode = newConfig.uiMode
        }
        return false
    }

    fun setThemeMode(mode: Int) {
        var afterTheme = -1
        when (mode) {
            1 -> {
                com.tuya.smart.theme.config.a.j.D(false)
                afterTheme = AppCompatDelegate.MODE_NIGHT_YES
            }
            3 -> {
                com.tuya.smart.theme.config.a.j.D(!isNightMode())
                afterTheme = AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            }
            else -> {
                com.tuya.smart.theme.config.a.j.D(true)
                afterTheme = AppCompatDelegate.MODE_NIGHT_NO
            }
        }
        AppCompatDelegate.setDefaultNightMode(afterTheme)
        // Follow-system mode takes isNightMode from cachedConfiguration when one exists, so the
        // value can lag the live configuration until refreshCachedUiMode or applyConfiguration
        // updates the cache.
        if (afterTheme == AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM) {
            applyNightMode(isNightMode())
        } else {
            val dark = AppCompatDelegate.MODE_NIGHT_YES == afterTheme
            applyNightMode(dark)
        }
        // The mode is written last, so getThemeMode returns the new value only after the resources
        // have already been updated.
        PreviewModeHolder.putInt(MicroContext.getApplication(), "ty_theme_current_mode", mode)
    }

    fun applyNightMode(enable: Boolean) {
        val metrics: DisplayMetrics = MicroContext.getApplication().resources.displayMetrics
        val config = MicroContext.getApplication().resources.configuration
        // Replaces only the night bits of the live configuration object in place, then reapplies
        // it along with the current display metrics.
        config.uiMode = (config.uiMode and Configuration.UI_MODE_NIGHT_MASK.inv()) or
        if (enable) Configuration.UI_MODE_NIGHT_YES else Configuration.UI_MODE_NIGHT_NO
        MicroContext.getApplication().resources.updateConfiguration(config, metrics)
    }
}
