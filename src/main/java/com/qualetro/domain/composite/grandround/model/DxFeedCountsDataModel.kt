/*
 * Holds view, like, comment, repost and bookmark counts, each nullable but defaulting to zero
 * rather than null.
 */
package com.qualetro.domain.composite.grandround.model

data class DxFeedCountsDataModel(
    val views: Long? = 0,
    val likes: Long? = 0,
    val comments: Long? = 0,
    val reposts: Long? = 0,
    val bookmarks: Long? = 0
)
