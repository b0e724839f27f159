/*
 * One process step, holding a type, its key/value parameters and a target, all nullable.
 */
package com.qualetro.data.network.model.response

import com.google.gson.annotations.SerializedName

data class ProcessResponse(

	@field:SerializedName("param")
	val param: List<ParamResponse?>? = null,

	@field:SerializedName("type")
	val type: String? = null,

	@field:SerializedName("target")
	val target: TargetResponse? = null
)
