/*
 * Data class holding two required strings, compared and copied by value.
 */
package com.qualetro.analytics.model

data class AnalyticsRes(
    val mc: String,
    val m: String
)
