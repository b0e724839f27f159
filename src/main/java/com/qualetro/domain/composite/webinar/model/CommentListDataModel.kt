/*
 * Bundles a commentList with totalCount, offset and a commentTag that may be null.
 */
package com.qualetro.domain.composite.webinar.model

import java.io.Serializable

data class CommentListDataModel(
    val totalCount: Int,
    val offset: Int,
    val commentTag: String?,
    val commentList: List<CommentItemDataModel>,
) : Serializable
