/*
 * Describes one session within a program, which Gson fills from snake_case keys.
 */
package com.qualetro.mychat.ui.event.onlineEventModel

import com.google.gson.annotations.SerializedName

/**
 * Has the same product fields as a program entry, but carries a nullable mapped-products list in
 * place of halls and sessions.
 */
data class Session(
	@SerializedName("product_id") val productId : Int,
	@SerializedName("display_name") val displayName : String,
	@SerializedName("time_zone") val timeZone : String,
	@SerializedName("start_datetime") val startDatetime : Long,
	@SerializedName("end_datetime") val endDatetime : Long,
	@SerializedName("product_type") val productType : Int,
	@SerializedName("mapped_products_list") val mappedProductsList : List<MappedProduct>?
)
