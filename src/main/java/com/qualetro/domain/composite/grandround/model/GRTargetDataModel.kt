/*
 * Describes a target of a given TargetType, with optional id and url.
 */
package com.qualetro.domain.composite.grandround.model

import com.qualetro.data.composite.grandround.constants.TargetType

/**
 * enabled and text have no default, so every caller must pass them.
 */
data class GRTargetDataModel(
    val id: Int? = null,
    val type: TargetType? = null,
    val url: String? = null,
    val enabled: String?,
    val text: String?
)
