/*
 * Gson model for post display flags, carried as a nullable integer.
 */
package com.qualetro.data.composite.purple.model.response

import com.google.gson.annotations.SerializedName

data class PerformFeedPostFlagsResponse(
    @SerializedName("is_show_time") val isShowTime: Int? = null
)
