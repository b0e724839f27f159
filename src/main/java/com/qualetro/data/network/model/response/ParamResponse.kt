/*
 * One string key/value pair from JSON, where either part is null if absent.
 */
package com.qualetro.data.network.model.response

import com.google.gson.annotations.SerializedName

data class ParamResponse(

	@field:SerializedName("value")
	val value: String? = null,

	@field:SerializedName("key")
	val key: String? = null
)
