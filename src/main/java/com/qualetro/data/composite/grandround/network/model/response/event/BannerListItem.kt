/*
 * Describes one banner entry for Gson: file and preview URLs, file type, caption, its own id and
 * an event type id, each nullable so missing keys leave null.
 */
package com.qualetro.data.composite.grandround.network.model.response.event

import com.google.gson.annotations.SerializedName

data class BannerListItem(
	@field:SerializedName("file_url")
	val fileUrl: String? = null,

	@field:SerializedName("file_type")
	val fileType: String? = null,

	@field:SerializedName("preview_url")
	val previewUrl: String? = null,

	@field:SerializedName("caption")
	val caption: String? = null,

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("event_type_id")
	val eventTypeId: Int? = null
)
