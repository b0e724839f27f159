/*
 * Holds visibility settings in which every field may be null.
 */
package com.qualetro.domain.composite.webinar.model

import java.io.Serializable

/**
 * Serializable so it can sit inside the publisher model.
 */
data class WebinarContentVisibilityDataModel(
    val display: Int?,
    val verifyMessage: String?,
    val verifyTitle: String?
) : Serializable
