/*
 * Gson model of an action: a type string plus parameter and process lists, where both lists and
 * their entries may be null.
 */
package com.qualetro.data.network.model.response

import com.google.gson.annotations.SerializedName

data class ActionResponse(

	@field:SerializedName("process")
	val process: List<ProcessResponse?>? = null,

	@field:SerializedName("param")
	val param: List<ParamResponse?>? = null,

	@field:SerializedName("type")
	val type: String? = null
)
