/*
 * Header entry with the same fields as FilterDataModel, but not Serializable.
 */
package com.qualetro.domain.composite.grandround.model.webinar

data class HeaderDataModel(
    val contentType: String? = null,
    val key: String? = null,
    val label: String? = null,
    val position: Int? = null,
    val pageSize: Int? = null,
    val queryParam: String? = null
)
