/*
 * Contract for event types identified by a string id.
 */
package com.qualetro.feature.core.analytics

interface BaseEventType {
    val id: String
}
