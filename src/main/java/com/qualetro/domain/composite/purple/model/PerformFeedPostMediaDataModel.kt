/*
 * Immutable value holder for one media item, carried in the media list of
 * PerformFeedPostDataModel.
 */
package com.qualetro.domain.composite.purple.model

/**
 * Every property is nullable and defaults to null, so callers must handle any field being absent.
 */
data class PerformFeedPostMediaDataModel(
    val id: String? = null,
    val fileType: String? = null,
    val fileName: String? = null,
    val fileUrl: String? = null,
    val fileTimeDuration: Long? = null,
    val resumeDuration: Long? = null,
    val previewUrl: String? = null,
    val caption: String? = null,
    val fileWidth: Int? = null,
    val fileHeight: Int? = null,
    val mediaOriginalUrl: String? = null,
    val mediaCode: String? = null,
    val thumbnailCode: String? = null
)
