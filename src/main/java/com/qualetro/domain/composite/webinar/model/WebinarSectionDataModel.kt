/*
 * Describes one webinar section as an immutable value; data-class equality covers all seven
 * fields, and Java serialization can write it.
 */
package com.qualetro.domain.composite.webinar.model

import java.io.Serializable

data class WebinarSectionDataModel(
    val contentType: String,
    val key: String,
    val label: String,
    val position: Int,
    val pageSize: Int,
    val queryParam: String?,
    val variant: String?
) : Serializable
