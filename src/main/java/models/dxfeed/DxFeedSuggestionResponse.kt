/*
 * Gson maps keys s and v to suggestions and visibility.
 */
package models.dxfeed

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * suggestions stays raw, unparsed JSON.
 */
data class DxFeedSuggestionResponse(
	@SerializedName("s") val suggestions : JsonElement? = null,
	@SerializedName("v") val isVisible : Boolean? = null,
)
