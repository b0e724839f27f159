/*
 * Holds a single class name as an immutable value with generated equality.
 */
package com.qualetro.feature.core.analytics

data class AnalyticsDebug(
    val className: String
)
