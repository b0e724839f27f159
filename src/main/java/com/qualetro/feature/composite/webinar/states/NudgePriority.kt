/*
 * Attaches an integer level to each nudge kind, numbered 1 to 7 in declaration order from TIMER to
 * CERTIFICATE.
 */
package com.qualetro.feature.composite.webinar.states

/**
 * Defines the priority of nudges.
 */
enum class NudgePriority(val level: Int) {
    TIMER(1),
    POLL_SURVEY(2),
    STEP_COMPLETION(3),
    CME_MODULE(4),
    WATCH_TIME(5),
    UPCOMING_VIDEO(6),
    CERTIFICATE(7)
}
