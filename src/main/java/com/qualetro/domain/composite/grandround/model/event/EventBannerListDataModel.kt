/*
 * Every field is nullable and defaults to null, so callers can pass any subset by name.
 */
package com.qualetro.domain.composite.grandround.model.event

data class EventBannerListDataModel(
    val fileUrl: String? = null,
    val fileType: String? = null,
    val previewUrl: String? = null,
    val caption: String? = null,
	val id: Int? = null,
	val eventTypeId: Int? = null
)
