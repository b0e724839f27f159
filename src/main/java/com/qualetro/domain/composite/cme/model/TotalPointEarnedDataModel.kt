package com.qualetro.domain.composite.cme.model

/**
 * The total is passed in, not computed from the optional webinar and CME parts.
 */
data class TotalPointEarnedDataModel(
    val totalPointsEarned: Double,
    val webinarPointsEarned: Double?=null,
    val cmePointsEarned: Double?=null,
    val starDate : String,
    val endDate: String,
    val rootProductType: Int)
