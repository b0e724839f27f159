/*
 * Closed set of three nudge states; only Locked carries a countdown, in seconds.
 */
package com.qualetro.feature.composite.webinar.views

sealed class TimerNudgeState {
    data class Locked(val secondsRemaining: Int) : TimerNudgeState()
    data class AlmostUnlocked(val message: String) : TimerNudgeState()
    object Unlocked : TimerNudgeState()
}
