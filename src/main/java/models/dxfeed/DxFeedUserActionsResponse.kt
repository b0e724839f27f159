/*
 * Gson reads action flags such as liked and saved from short JSON keys.
 */
package models.dxfeed

import com.google.gson.annotations.SerializedName

/**
 * An absent key leaves null, not false.
 */
data class DxFeedUserActionsResponse(
	@SerializedName("lik") val liked : Boolean? = null,
	@SerializedName("bmk") val saved : Boolean? = null,
	@SerializedName("ntf") val notify : Boolean? = null,
	@SerializedName("ist") val isShowTime : Boolean? = null,
	@SerializedName("is_wot") val isWithoutThought : Boolean? = null
)
