/*
 * Holds one webinar statistics row: display texts, an image, and an optional navigation target.
 */
package com.qualetro.domain.composite.grandround.model.webinar

data class WebinarStatsItemDataModel(
    val textTitle: String?,
    val textSubtitle: String?,
    val textWatchTime: String?,
    val imageUrl: String?,
    val targetId: Int?,
    val targetType: String?,
    val targetUrl: String?
)
