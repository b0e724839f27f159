/*
 * Holds a webinar records payload; a missing records key leaves the list null rather than empty.
 */
package com.qualetro.data.composite.grandround.network.model.response.webinar

import com.google.gson.annotations.SerializedName
import com.qualetro.data.composite.grandround.network.model.response.RecordsItem

data class WebinarRecordsDataResponse(
	@SerializedName("records")
	val records: List<RecordsItem>? = null
)
