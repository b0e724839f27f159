package src.dcapputils.utilities

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * Reports an AppBarLayout as expanded, collapsed or in between. The three-argument
 * onStateChanged hears every offset change (pos is the offset, 0 when fully expanded); the
 * two-argument one only hears a change of state.
 */
abstract class AppBarStateChangeListener : AppBarLayout.OnOffsetChangedListener {

    enum class State { EXPANDED, COLLAPSED, IDLE }

    private var currentState = State.IDLE

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val state = when {
            verticalOffset == 0 -> State.EXPANDED
            abs(verticalOffset) >= appBarLayout.totalScrollRange -> State.COLLAPSED
            else -> State.IDLE
        }
        onStateChanged(appBarLayout, state, verticalOffset)
    }

    open fun onStateChanged(appBarLayout: AppBarLayout?, state: State?, pos: Int) {
        if (state != currentState) {
            currentState = state ?: State.IDLE
            onStateChanged(appBarLayout, state)
        }
    }

    open fun onStateChanged(appBarLayout: AppBarLayout?, state: State?) {}
}
