/*
 * Gson reads a source's id, icon, title and url from short JSON keys.
 */
package models.dxfeed

import com.google.gson.annotations.SerializedName

/**
 * Absent keys stay null.
 */
data class DxFeedSourceResponse(
	@SerializedName("cn") val sourceId : Long? = null,
	@SerializedName("fur") val sourceIcon : String? = null,
	@SerializedName("ttl") val title : String? = null,
	@SerializedName("url") val url : String? = null
)
