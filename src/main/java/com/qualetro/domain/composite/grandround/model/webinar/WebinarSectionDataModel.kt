/*
 * Holds optional filter and header lists, each null unless supplied.
 */
package com.qualetro.domain.composite.grandround.model.webinar

data class WebinarSectionDataModel(
    val filters: List<FilterDataModel> ?= null,
    val headers: List<HeaderDataModel> ?= null
)
