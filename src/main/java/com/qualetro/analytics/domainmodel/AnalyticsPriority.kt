package com.qualetro.analytics.domainmodel

/**
 * All Analytics Syncing Priority
 * */
enum class AnalyticsPriority(val id:Int) {
    /**
     * A lower id means the event is more urgent to sync.
     */
    HIGH(1),
    MEDIUM(2),
    LOW(3)
}
