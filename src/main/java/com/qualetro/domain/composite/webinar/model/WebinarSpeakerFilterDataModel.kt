/*
 * A serializable code and type pair used for speaker filtering; neither value may be null.
 */
package com.qualetro.domain.composite.webinar.model

import java.io.Serializable

data class WebinarSpeakerFilterDataModel(
    val code: String,
    val type: String
) : Serializable
