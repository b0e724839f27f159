/*
 * Declares the app-level event type APP_MINIMIZE, a BaseEventType whose id is that same string.
 */
package com.qualetro.feature.composite.grandround.analytics.eventtype

import com.qualetro.feature.core.analytics.BaseEventType

enum class AppCoreEventType(override val id: String) : BaseEventType {
    APP_MINIMIZE("APP_MINIMIZE")

}
