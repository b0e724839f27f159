/*
 * Gson-serialized body for a like call; the JSON keys come from each @SerializedName annotation,
 * not from the property names.
 */
package com.qualetro.data.composite.grandround.network.model.request

import com.google.gson.annotations.SerializedName

data class LikeRequestBody(

		@SerializedName("action")
		val action: String,

		@SerializedName("product_type")
		val productTypeId: String,

		@SerializedName("product_type_id")
		val productId: String
)
