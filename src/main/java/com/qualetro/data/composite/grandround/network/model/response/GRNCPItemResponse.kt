/*
 * Holds one NCP item as Gson reads it from JSON, with each property bound to its JSON key by
 * @SerializedName. Every property is nullable and defaults to null, so a key missing from the
 * response leaves that property null. The item carries nested product, channel and template models
 * and implements GRProductsBaseModelResponse.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * is_subtype_card and product_type stay raw Ints rather than Booleans or enums, and expiry_time is
 * read as a Long.
 */
data class GRNCPItemResponse(

	@SerializedName("ncp_product")
	val ncpProduct: List<NcpProductItem>? = null,

	@SerializedName("product_type")
	val productType: Int? = null,

	@SerializedName("is_subtype_card")
	val isSubtypeCard: Int? = null,

	@SerializedName("channel")
	val ncpChannelResponse: NcpChannelResponse? = null,

	@SerializedName("description")
	val description: String? = null,

	@SerializedName("ncp_template")
	val ncpTemplateResponse: NcpProductTemplateResponse? = null,

	@SerializedName("product_type_id")
	val productTypeId: Int? = null,

	@SerializedName("title")
	val title: String? = null,

	@SerializedName("expiry_time")
	val expiryTime: Long? = null,

	@SerializedName("type")
	val type: String? = null
):GRProductsBaseModelResponse
