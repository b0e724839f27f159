/*
 * Wraps a single, required WebinarSpecialityDataModel as the records result.
 */
package com.qualetro.domain.composite.grandround.model.webinar

data class WebinarRecordsDataModel(
    val specialityModel: WebinarSpecialityDataModel
)
