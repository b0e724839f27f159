/*
 * Holds one webinar section's settings; every field is nullable and defaults to null.
 */
package com.qualetro.domain.composite.grandround.model.webinar

data class SectionDataModel (
    val contentType: String? = null,
    val key: String? = null,
    val label: String? = null,
    val position: Int? = null,
    val pageSize: Int? = null,
    val queryParam: String? = null
)
