/*
 * Identifies a webinar speaker by code and type, with an optional name.
 */
package com.qualetro.feature.composite.webinar.adapters.model

data class WebinarSpeakerUiModel(
    val code: String,
    val type: String,
    val name: String? = null
)
