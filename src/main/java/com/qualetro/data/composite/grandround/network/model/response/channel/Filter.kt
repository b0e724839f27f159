/*
 * Gson model of one filter entry in a channel response; the "list" array is read into
 * TabItemFilter elements.
 */
package com.qualetro.data.composite.grandround.network.model.response.channel

import com.google.gson.annotations.SerializedName

data class Filter(

	@field:SerializedName("filter_type")
	val filterType: String? = null,

	@field:SerializedName("tab_name")
	val tabName: String? = null,

	@field:SerializedName("list")
	val list: List<TabItemFilter>? = null,

	@field:SerializedName("key")
	val key: String? = null
)
