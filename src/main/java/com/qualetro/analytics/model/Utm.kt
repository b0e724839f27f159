/*
 * Campaign, medium and source values, all required non-null strings.
 */
package com.qualetro.analytics.model

data class Utm(
    val campaign: String,
    val medium: String,
    val source: String
)
