/*
 * Carries three nullable values, any of which may be absent; serializable.
 */
package com.qualetro.domain.composite.purple.model

import java.io.Serializable

data class ContentMaskingDataModel(
    val dsp: Int?,
    val vms: String?,
    val vtt: String?
): Serializable
