/*
 * Holds an optional list of SectionDataModel entries, null unless supplied.
 */
package com.qualetro.domain.composite.grandround.model.webinar

data class WebinarSectionWithKeyDataModel(
    val sections: List<SectionDataModel>? = null
)
