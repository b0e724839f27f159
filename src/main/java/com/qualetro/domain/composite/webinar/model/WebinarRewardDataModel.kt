/*
 * Describes a webinar reward; it is Serializable, only expiry may be null, and
 * isCertificateAvailable defaults to false.
 */
package com.qualetro.domain.composite.webinar.model

import java.io.Serializable

data class WebinarRewardDataModel(
    val expiry : Double?,
    val minimumWatchTime : Double,
    val points : Double,
    val status : String,
    val isCertificateAvailable : Boolean = false
) : Serializable
