package com.qualetro.feature.composite.webinar.managers

import com.qualetro.feature.composite.webinar.states.WebinarNudgeInput
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Manager that owns the nudge queue and exposes the nudge currently shown
 * through [currentNudge].
 */
class WebinarNudgeManager {

    private val _currentNudge = MutableStateFlow<WebinarNudgeInput?>(null)
    val currentNudge: StateFlow<WebinarNudgeInput?> = _currentNudge.asStateFlow()

    /**
     * Kept sorted by ascending priority level and holds at most one nudge per runtime class. The
     * head is shown next.
     */
    private val _pendingNudges = mutableListOf<WebinarNudgeInput>()

    /**
     * Add nudge to pending queue with priority-based sorting
     */
    private fun addToPendingQueue(nudge: WebinarNudgeInput) {
        // Remove existing nudge of same type
        _pendingNudges.removeAll { it::class.java == nudge::class.java }

        // Add to queue
        _pendingNudges.add(nudge)

        // Sort by priority level (ascending)
        if (_pendingNudges.size > 1) {
            // sortBy is stable, so nudges with the same level keep their insertion order. The
            // lowest level is removed first by showNextPendingNudge.
            _pendingNudges.sortBy { it.priority.level }
        }
    }

    /**
     * Show next nudge from pending queue
     */
    private fun showNextPendingNudge() {
        // An empty queue leaves currentNudge null after a dismiss.
        if (_pendingNudges.isNotEmpty()) {
            val nudge = _pendingNudges.removeAt(0)
            showNudge(nudge)
        }
    }

    /**
     * Show nudge immediately
     */
    private fun showNudge(nudge: WebinarNudgeInput) {
        // StateFlow drops an assignment equal to the current value, so collectors are not notified
        // again for an equal nudge.
        _currentNudge.value = nudge
    }

    /**
     * Clear all nudges and pending queue without firing callbacks.
     * Use [dismissCurrentNudge] if the current nudge must be properly dismissed first.
     */
    fun clearAllNudges() {
        // The current nudge's dismissAction is not called here.
        _currentNudge.value = null
        _pendingNudges.clear()
    }

    /**
     * Dismiss current nudge, fire its dismiss callback, and transition to next.
     * [onComplete] is invoked whether or not a nudge was showing.
     */
    fun dismissCurrentNudge(onComplete: (() -> Unit)? = null) {
        // Order matters. dismissAction runs while the nudge is still current, then it is cleared,
        // the next pending nudge is promoted, and only then onComplete runs. Whatever onComplete
        // shows replaces a promoted nudge.
        _currentNudge.value?.let { nudge ->
            nudge.dismissAction?.invoke()
            _currentNudge.value = null
            showNextPendingNudge()
            onComplete?.invoke()
        } ?: run {
            onComplete?.invoke()
        }
    }

    /**
     * Returns the runtime class of the nudge currently being shown, or null if no nudge is active.
     */
    fun getCurrentNudgeType(): Class<out WebinarNudgeInput>? = _currentNudge.value?.javaClass

    /**
     * Returns true if a nudge of [nudgeType] is currently being shown.
     */
    fun isNudgeShowing(nudgeType: Class<out WebinarNudgeInput>): Boolean {
        // Matches the exact runtime class only. A subclass of nudgeType returns false.
        return _currentNudge.value?.javaClass == nudgeType
    }

    /**
     * Behaviour:
     *  - [newNudge] == null  → [dismissCurrentNudge].
     *  - [newNudge] != null  → if a nudge is already showing, defer via [dismissCurrentNudge]{…};
     *                           otherwise [showNudge] immediately.
     */
    fun updateNudge(newNudge: WebinarNudgeInput?) {
        if (newNudge == null) {
            dismissCurrentNudge()
        } else if (_currentNudge.value != null) {
            // The current nudge's dismissAction fires before newNudge is shown.
            dismissCurrentNudge { showNudge(newNudge) }
        } else {
            showNudge(newNudge)
        }
    }
}
