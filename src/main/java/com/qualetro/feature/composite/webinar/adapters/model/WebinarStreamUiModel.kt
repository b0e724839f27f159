/*
 * Carries webinar playback data: URL, token, key, type, play time, resume offset and a security
 * flag.
 */
package com.qualetro.feature.composite.webinar.adapters.model

data class WebinarStreamUiModel(
    val isSecure: Boolean,
    val playTime: Int,
    val resumeOffset: Int,
    val key: String,
    val token: String,
    val type: String,
    val url: String
)
