/*
 * Gson model of the "flags" object nested in FeedCommentListItem.
 */
package com.qualetro.data.composite.grandround.network.model.response.channel

import com.google.gson.annotations.SerializedName

data class Flags(

	@field:SerializedName("is_show_time")
	val isShowTime: Int? = null
)
