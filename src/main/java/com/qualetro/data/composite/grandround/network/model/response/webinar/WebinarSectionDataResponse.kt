/*
 * Webinar section payload; filters and headers are read from the short JSON keys f and h.
 */
package com.qualetro.data.composite.grandround.network.model.response.webinar

import com.google.gson.annotations.SerializedName

data class WebinarSectionDataResponse(
	@SerializedName("f")
	val filters: List<FilterItem>? = null,

	@SerializedName("h")
	val headers: List<HeaderItem>? = null
)
