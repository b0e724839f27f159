/*
 * Names a section by name and key; its speciality list may be null.
 */
package com.qualetro.domain.composite.grandround.model.webinar

import com.qualetro.domain.composite.grandround.model.GRSpecialityDataModel

data class WebinarSpecialityDataModel(
    val sectionName: String,
    val sectionKey: String,
    val specialityList: List<GRSpecialityDataModel>?
)
