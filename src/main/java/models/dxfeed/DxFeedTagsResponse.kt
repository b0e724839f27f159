/*
 * Gson reads topic, speciality, engagement-tag and user string lists from short JSON keys.
 */
package models.dxfeed

import com.google.gson.annotations.SerializedName

/**
 * Each list is null when its key is absent.
 */
data class DxFeedTagsResponse(
	@SerializedName("tpc") val topics : List<String>? = null,
	@SerializedName("spc") val specialities : List<String>? = null,
	@SerializedName("engts") val engagementTags : List<String>? = null,
	@SerializedName("usrs") val users : List<String>? = null
)
