/*
 * Immutable set of boolean flags, where a default instance enables only save, anonymity and time
 * display.
 */
package com.qualetro.domain.composite.grandround.model

/**
 * Every flag has a default, so callers pass only the flags that differ.
 */
data class DxFeedActionPropertiesDataModel(
    val canLike: Boolean = false,
    val canSave: Boolean = true,
    val canShare: Boolean = false,
    val canReport: Boolean = false,
    val canComment: Boolean = false,
    val canRepost: Boolean = false,
    val isAuthor: Boolean = false,
    val isAnonymous: Boolean = true,
    val isShowTime: Boolean = true,
    val dxPost: Boolean = false
)
