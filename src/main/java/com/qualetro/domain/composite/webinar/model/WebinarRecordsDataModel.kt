/*
 * Wraps a list of grand round record items as one webinar records value.
 */
package com.qualetro.domain.composite.webinar.model

import com.qualetro.domain.composite.grandround.model.RecordsItemBaseDataModel

data class WebinarRecordsDataModel (
    val list: List<RecordsItemBaseDataModel>
)
