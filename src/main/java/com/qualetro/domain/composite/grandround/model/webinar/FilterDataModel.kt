/*
 * Filter entry with a label, position, page size and query parameter; Serializable, unlike the
 * matching header model.
 */
package com.qualetro.domain.composite.grandround.model.webinar

import java.io.Serializable

data class FilterDataModel(
    val contentType: String? = null,
    val key: String? = null,
    val label: String? = null,
    val position: Int? = null,
    val pageSize: Int? = null,
    val queryParam: String? = null
) : Serializable
