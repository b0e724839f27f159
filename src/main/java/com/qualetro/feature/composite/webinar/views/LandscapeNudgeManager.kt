package com.qualetro.feature.composite.webinar.views

import android.view.View
import android.widget.FrameLayout


/**
 * Manages the visibility and state of landscape nudges.
 * Ensures only one nudge is visible at a time.
 */
class LandscapeNudgeManager(
    private val container: FrameLayout,
    private val pollNudge: PollNudgeLandscapeView,
    private val timerNudge: TimerNudgeLandscapeView,
    private val surveyNudge: SurveyNudgeLandscapeView
) {

    /**
     * Starts as null but the init block sets it to NONE. After that it only holds enum values, so
     * it is never null once construction finishes.
     */
    var currentNudgeType: NudgeType? = null
        private set

    enum class NudgeType {
        POLL, TIMER, SURVEY, NONE
    }

    init {
        // Hides every nudge at construction, so this runs after currentNudgeType is initialised.
        hideAllNudges()
    }

    /**
     * Force hide all nudges
     */
    fun forceHideAll() {
        // forceHide fires each view's hidden callback and resets its offset. hideAllNudges then
        // resets the tracked type to NONE.
        pollNudge.forceHide()
        timerNudge.forceHide()
        surveyNudge.forceHide()
        hideAllNudges()
    }

    /**
     * Hide all nudges
     */
    fun hideAllNudges() {
        // Visibility is set directly here, without the views' slide animations.
        pollNudge.visibility = View.GONE
        timerNudge.visibility = View.GONE
        surveyNudge.visibility = View.GONE
        currentNudgeType = NudgeType.NONE
    }

    /**
     * Hide specific nudge type
     */
    fun hideNudge(type: NudgeType) {
        when(type) {
            NudgeType.POLL -> {
                pollNudge.visibility = View.GONE
                // The tracked type is cleared only when it matches. Hiding POLL while TIMER is
                // shown leaves TIMER recorded.
                if (currentNudgeType == NudgeType.POLL) {
                    currentNudgeType = NudgeType.NONE
                }
            }
            NudgeType.TIMER -> {
                timerNudge.visibility = View.GONE
                if (currentNudgeType == NudgeType.TIMER) {
                    currentNudgeType = NudgeType.NONE
                }
            }
            NudgeType.SURVEY -> {
                surveyNudge.visibility = View.GONE
                if (currentNudgeType == NudgeType.SURVEY) {
                    currentNudgeType = NudgeType.NONE
                }
            }

            NudgeType.NONE -> hideAllNudges()
        }
    }

    /**
     * Check if any nudge is visible
     */
    fun isAnyNudgeVisible(): Boolean {
        // This reads the tracked type, not the views' actual visibility.
        return currentNudgeType != NudgeType.NONE
    }

    /**
     * Check if specific nudge is visible
     */
    fun isNudgeVisible(type: NudgeType): Boolean {
        return currentNudgeType == type
    }

    /**
     * Show nudge with priority (timer > survey > poll)
     */
    fun showNudgeWithPriority(type: NudgeType) {
        when(type) {
            NudgeType.POLL -> {
                // Only show poll if no timer or survey is visible
                if (currentNudgeType != NudgeType.TIMER && currentNudgeType != NudgeType.SURVEY) {
                    showPollNudge()
                }
            }
            // TIMER always replaces whatever is shown. SURVEY is skipped only while TIMER is
            // shown, and POLL is skipped while TIMER or SURVEY is shown.
            NudgeType.TIMER -> {
                // Timer always has highest priority
                showTimerNudge()
            }
            NudgeType.SURVEY -> {
                // Only show survey if no timer is visible
                if (currentNudgeType != NudgeType.TIMER) {
                    showSurveyNudge()
                }
            }

            NudgeType.NONE -> hideAllNudges()
        }
    }

    /**
     * Show poll nudge (hides others)
     */
    fun showPollNudge() {
        // Hiding all first keeps at most one nudge visible.
        hideAllNudges()
        pollNudge.visibility = View.VISIBLE
        currentNudgeType = NudgeType.POLL
    }

    /**
     * Show survey nudge (hides others)
     */
    fun showSurveyNudge() {
        hideAllNudges()
        surveyNudge.visibility = View.VISIBLE
        currentNudgeType = NudgeType.SURVEY
    }

    /**
     * Show timer nudge (hides others)
     */
    fun showTimerNudge() {
        hideAllNudges()
        timerNudge.visibility = View.VISIBLE
        currentNudgeType = NudgeType.TIMER
    }
}
