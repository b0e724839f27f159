package com.qualetro.domain.composite.webinar.model

import java.io.Serializable

/**
 * Flags for comment display.
 */
data class CommentFlagsDataModel(
    val isShowTime: Int
) : Serializable
