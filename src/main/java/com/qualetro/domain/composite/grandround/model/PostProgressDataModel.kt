/*
 * Immutable value holder, usable wherever a GRProductsDataModel is expected, recording a post's
 * progress, failure and repost-source details.
 */
package com.qualetro.domain.composite.grandround.model

import com.qualetro.domain.composite.grandround.model.type.GRProductsDataModel

/**
 * Only tempId is required; nullable fields still default to non-null values, except the JSON
 * response and repost fields, which default to null.
 */
data class PostProgressDataModel(
    val tempId: Long,
    val feedLocalId: Int? = 0,
    val imageUrl: String? = "",
    val feedId: Int? = 0,
    val downloadProgress: Int? = 1,
    val isFailed: Boolean? = false,
    val tryAgainClick: Boolean? = false,
    val feedJsonResponse: String? = null,
    val repostSourcePosition: Int? = null,
    val repostSourceArticleId: Int? = null,
    val repostSourceProductType: Int? = null,
    val repostEntityCode: String? = null,
    val repostEntitySubtype: String? = null,
    val isEdit:Boolean = false
) : GRProductsDataModel()
