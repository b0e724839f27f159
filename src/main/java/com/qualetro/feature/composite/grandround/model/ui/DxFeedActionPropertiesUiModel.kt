/*
 * Holds boolean flags for which actions a feed item allows, plus author, anonymity, time-display
 * and post flags.
 */
package com.qualetro.feature.composite.grandround.model.ui

data class DxFeedActionPropertiesUiModel(
    val canLike: Boolean,
    val canSave: Boolean,
    val canShare: Boolean,
    val canReport: Boolean,
    val canComment: Boolean,
    val canRepost: Boolean,
    val isAuthor: Boolean,
    val isAnonymous: Boolean,
    val isShowTime: Boolean,
    val dxPost: Boolean
)
