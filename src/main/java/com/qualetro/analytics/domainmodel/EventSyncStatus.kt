/*
 * Sync states of an event, each with a numeric id.
 */
package com.qualetro.analytics.domainmodel

enum class EventSyncStatus(val id: Int) {
    NEW(0),
    IN_PROGRESS(1),
}
