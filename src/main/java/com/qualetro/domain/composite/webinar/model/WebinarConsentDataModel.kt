/*
 * Serializable record pairing a consent code with its type.
 */
package com.qualetro.domain.composite.webinar.model

import java.io.Serializable

data class WebinarConsentDataModel(
    val code: String,
    val type: String
) : Serializable
