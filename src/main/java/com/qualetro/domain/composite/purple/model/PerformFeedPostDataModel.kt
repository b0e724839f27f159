/*
 * Immutable value holder for a feed post and its nested media items; equality, copy and toString
 * come from its constructor properties.
 */
package com.qualetro.domain.composite.purple.model

/**
 * Every property has a default, so an instance can be built with no arguments or with named
 * arguments only.
 */
data class PerformFeedPostDataModel(
    val feedId: Int? = null,
    val feedKind : String = "",
    val content: String = "",
    val entityType: String = "",
    val entityCode: String = "",
    val isAnonymous: Int = 0,
    val groupType: String = "",
    val groupCodes: List<String> = emptyList(),
    val pollOptions: List<String> = emptyList(),
    val tabNames: List<String> = emptyList(),
    val media : List<PerformFeedPostMediaDataModel> = emptyList(),
    val isContentRedacted: Boolean = false,
    val withThought: Boolean = false,
    val feedJsonResponse: String? = null
)
