/*
 * Optional points-total data: label, score, action label, and an integer CME-in-progress flag with
 * its label.
 */
package com.qualetro.domain.composite.grandround.model

data class EventTotalPointsDataModel(
        val pointLabel: String? = null,
        val score: Float? = null,
        val labelAction: String? = null,
        val isCmeUnderProgress: Int? = null,
        val isCmeUnderProgressLabel: String? = null,
)
