/*
 * Carries one page of live comments together with its offset and limit values.
 */
package com.qualetro.domain.composite.webinar.model

import java.io.Serializable

data class LiveCommentListDataModel(
    val offset: Int,
    val limit: Int,
    val commentList: List<LiveCommentItemDataModel>
):Serializable{
}
