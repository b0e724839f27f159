/*
 * Holds a list of record groups, each a WebinarRecordsItemBaseDataModel.
 */
package com.qualetro.domain.composite.grandround.model.webinar

data class WebinarRecordsDataModelV2(
    val list: List<WebinarRecordsItemBaseDataModel>
)
