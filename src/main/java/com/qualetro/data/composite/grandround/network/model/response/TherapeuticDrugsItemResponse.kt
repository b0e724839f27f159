/*
 * Holds one therapeutic drug entry, including its pharma details, order permission and flags, as
 * Gson parses it from a JSON response.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

data class TherapeuticDrugsItemResponse(

	@field:SerializedName("pharma_id")
	val pharmaId: Int? = null,

	@field:SerializedName("medicine_type")
	val medicineType: String? = null,

	@field:SerializedName("drug_id")
	val drugId: Int? = null,

	@field:SerializedName("salt")
	val salt: String? = null,

	@field:SerializedName("order_allow")
	val therapeuticOrderAllowResponse: TherapeuticOrderAllowResponse? = null,

	@field:SerializedName("drug_strength")
	val drugStrength: String? = null,

	@field:SerializedName("pharma_website_url")
	val pharmaWebsiteUrl: String? = null,

	@field:SerializedName("paid_text")
	val paidText: String? = null,

	@field:SerializedName("flags")
	val therapeuticFlagsResponse: TherapeuticFlagsResponse? = null,

	@field:SerializedName("description")
	val description: Any? = null,

	@field:SerializedName("product_type_id")
	val productTypeId: Int? = null,

	@field:SerializedName("is_chatbot_enable")
	val isChatbotEnable: String? = null,

	@field:SerializedName("safe_url")
	val safeUrl: String? = null,

	@field:SerializedName("product_type")
	val productType: Int? = null,

	@field:SerializedName("pharma_label")
	val pharmaLabel: String? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("chatbot_button_name")
	val chatbotButtonName: String? = null,

	@field:SerializedName("logo")
	val logo: String? = null,

	@field:SerializedName("order_message")
	val orderMessage: String? = null,

	@field:SerializedName("pharma_name")
	val pharmaName: String? = null,

	@field:SerializedName("pharma_logo")
	val pharmaLogo: String? = null
)
