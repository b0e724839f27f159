package com.qualetro.feature.composite.webinar.viewmodel

/**
 * Exhaustive when expressions over this enum need a branch for any new value.
 */
enum class PollNudgeDismissReason {
    USER_TAPPED,      // User tapped the nudge
    USER_CLOSED,      // User closed the nudge
    AUTO,             // Auto-dismissed
    POLL_ENDED,       // Poll ended while showing nudge
    STATE_CHANGE,     // Session state changed
    MANUAL            // Explicitly dismissed
}
