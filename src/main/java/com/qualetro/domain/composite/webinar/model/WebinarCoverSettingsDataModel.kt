/*
 * Serializable cover settings: an Int display value plus the video message and title text.
 */
package com.qualetro.domain.composite.webinar.model

import java.io.Serializable

data class WebinarCoverSettingsDataModel(
    val display : Int,
    val videoMessage: String,
    val videoTitle: String
) : Serializable
