/*
 * Describes one webinar section by content type, key, label, position, page size and optional
 * query parameter and variant.
 */
package com.qualetro.feature.composite.webinar.adapters.model

data class WebinarSectionUiModel(
    val contentType: String,
    val key: String,
    val label: String,
    val position: Int,
    val pageSize: Int,
    val queryParam: String?,
    val variant: String? = null
)
