/*
 * Holds per-item action and display flags that Gson reads from JSON, with each field bound to a
 * short key through @SerializedName.
 */
package models.dxfeed

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so action permissions start off while anonymity and time display
 * start on.
 */
data class DxFeedActionPropertiesResponse(
    @SerializedName("lik") val canLike: Boolean = false,
    @SerializedName("shr") val canShare: Boolean = false,
    @SerializedName("rep") val canRepost: Boolean = false,
    @SerializedName("cmt") val canComment: Boolean = false,
    @SerializedName("authr") val isAuthor: Boolean = false,
    @SerializedName("isanyms") val isAnonymous: Boolean = true,
    @SerializedName("ist") val isShowTime: Boolean = true,
    @SerializedName("dxb") val dxPost: Boolean = false
)
