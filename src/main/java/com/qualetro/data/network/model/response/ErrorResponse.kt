/*
 * Error body with a message, a code and a data payload of covariant type E.
 */
package com.qualetro.data.network.model.response

import com.google.gson.annotations.SerializedName

data class ErrorResponse<out E>(

	@field:SerializedName("msg")
	val msg: String? = null,

	@field:SerializedName("code")
	val code: Int? = null,

	@field:SerializedName("data")
	val data: E? = null

)
