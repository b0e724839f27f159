/*
 * Carries a score and labels; all five properties are nullable and default null.
 */
package com.qualetro.domain.composite.grandround.model

data class GRWebinarTotalPointsDataModel(
    val score: Int? = null,
    val labelAction: String? = null,
    val pointLabel: String? = null,
    val isCmeUnderProgress: String? = null,
    val isCmeUnderProgressLabel: String? = null,
)
