/*
 * Holds a feed post's optional tag lists: users, specialities, engagement tags and topics.
 */
package com.qualetro.feature.composite.grandround.model.ui

data class DxFeedTagsUiModel(
    val users: List<String>?,
    val specialities: List<String>?,
    val engagementTags: List<String>?,
    val topics: List<String>?
)
