package com.qualetro.domain.composite.webinar.model

import java.io.Serializable

/**
 * Auto-comment option with its id and display text.
 */
data class AutoCommentOptionDataModel(
    val id: Int,
    val comment: String
) : Serializable
