/*
 * Pairs one analytics event with its sync priority, LOW by default, and its auth key.
 */
package com.qualetro.analytics.domainmodel

import com.qualetro.analytics.model.Event

/**
 * All Analytics Raw Requests  Model
 * */
data class EventConfig(
    val event: Event,
    var priority: AnalyticsPriority = AnalyticsPriority.LOW,
    val authKey: String
) {
    override fun toString(): String {
        return "EventConfig(event=$event, priority=$priority, authKey=$authKey)"
    }
}
