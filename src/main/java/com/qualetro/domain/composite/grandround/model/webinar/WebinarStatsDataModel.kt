/*
 * Holds a list of WebinarStatsItemDataModel entries alongside a required integer offset.
 */
package com.qualetro.domain.composite.grandround.model.webinar

data class WebinarStatsDataModel (
    val offset: Int,
    val list: List<WebinarStatsItemDataModel>
)
