/*
 * Groups RecordListItem entries under one section, identified by key and name.
 */
package com.qualetro.domain.composite.grandround.model.webinar

data class WebinarRecordsItemBaseDataModel (
    val sectionKey: String,
    val sectionName: String,
    val list: List<RecordListItem>
)
