/*
 * Immutable webinar reward record for one user; Serializable lets it be passed whole as one
 * object.
 */
package com.qualetro.domain.composite.webinar.model

import java.io.Serializable

data class WebinarUserRewardDataModel(
    val certificate: String,
    val creditDate: Long,
    val expiry: Double?,
    val minimumWatchTime: Double,
    val points: Double,
    val status: String
) : Serializable
