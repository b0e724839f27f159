package com.qualetro.domain.composite.grandround.model

/**
 * @param pointLabel Point label
 */
data class CmeTotalPointsDataModel(
    val score: Int? = null,
    val pointLabel: String? = null,
    val labelAction: String? = null,
    val isCmeUnderProgress: String? = null,
    val isCmeUnderProgressLabel: String? = null
)
