/*
 * Holds a score string and two attempt counts, all nullable and defaulting to null.
 */
package com.qualetro.domain.composite.grandround.model

data class CmeAttemptsDataModel(
    val scorePercentage:String? = null,
    val totalAttempt: Int? = null,
    val attempted:Int? = null)
