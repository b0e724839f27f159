/*
 * Serializable record of stream playback details: URL, type, key, token and timings.
 */
package com.qualetro.domain.composite.webinar.model

import java.io.Serializable

/**
 * Every field defaults to null, so a caller may omit any of them.
 */
data class StreamDataModel(
    val secure: Boolean? = null,
    val playtime: Int? = null,
    val resumeOnSeconds: Int? = null,
    val key: String? = null,
    val token: String? = null,
    val type: String? = null,
    val url: String? = null
):Serializable
