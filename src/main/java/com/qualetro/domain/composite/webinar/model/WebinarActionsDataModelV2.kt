/*
 * Same four flags, each defaulting to false, but not Serializable.
 */
package com.qualetro.domain.composite.webinar.model

data class WebinarActionsDataModelV2 (
    val isBookmarked: Boolean = false,
    val isLiked: Boolean = false,
    val isNotified: Boolean = false,
    val isWithoutThought: Boolean = false
)
