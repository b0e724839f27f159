/*
 * Wraps the ordered list of record sections as one model.
 */
package com.qualetro.feature.composite.grandround.model.ui.webinar

data class WebinarRecordsUIModel(
    val records : List<WebinarRecordsItemBaseUIModel>
)
