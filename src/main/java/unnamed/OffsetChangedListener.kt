/*
 * Turns an app bar's raw vertical offset into one of three states and calls the abstract callback
 * only when the state changes.
 */
package unnamed

import com.google.android.material.appbar.AppBarLayout

/**
 * Reports an app bar as expanded, collapsed or in between, once per change of state.
 */
abstract class OffsetChangedListener : AppBarLayout.OnOffsetChangedListener {

    enum class OffsetState {
        EXPANDED, COLLAPSED, IDLE
    }

    private var current = OffsetState.IDLE

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        val state = when {
            verticalOffset == 0 -> OffsetState.EXPANDED
            // With a scroll range of 300, an offset of -300 gives COLLAPSED and -120 gives IDLE; a
            // null bar never collapses.
            appBarLayout != null && Math.abs(verticalOffset) >= appBarLayout.totalScrollRange -> OffsetState.COLLAPSED
            else -> OffsetState.IDLE
        }
        if (state != current) {
            current = state
            onOffsetChanged(appBarLayout, state)
        }
    }

    abstract fun onOffsetChanged(appBarLayout: AppBarLayout?, state: OffsetState?)
}
