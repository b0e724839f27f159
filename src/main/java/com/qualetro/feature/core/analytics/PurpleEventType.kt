/*
 * Supplies the BaseEventType id "EVENT" through a single enum constant.
 */
package com.qualetro.feature.core.analytics

enum class PurpleEventType(override val id: String) : BaseEventType {
    EVENT("EVENT"),
}
