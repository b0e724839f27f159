/*
 * Holds one drug sample item from a server response, read by Gson, which binds each JSON key to a
 * property through @SerializedName and fills nested objects for order permission, therapeutic
 * flags and metadata. Every property is nullable with a null default, so a key missing from the
 * payload leaves its field null.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Gson fills the Any-typed description with whatever JSON shape arrives (string, map, list or
 * Double), so readers must check its type. isChatbotEnable keeps the raw string value, and the
 * short key "md" lands in metaData.
 */
data class GRDrugSampleItemResponse(
        @SerializedName("pharma_id")
        val pharmaId: Int? = null,
        @SerializedName("medicine_type")
        val medicineType: String? = null,
        @SerializedName("drug_id")
        val drugId: Int? = null,
        @SerializedName("salt")
        val salt: String? = null,
        @SerializedName("order_allow")
        val drugSampleOrderAllowResponse: DrugSampleOrderAllowResponse? = null,
        @SerializedName("drug_strength")
        val drugStrength: String? = null,
        @SerializedName("pharma_website_url")
        val pharmaWebsiteUrl: String? = null,
        @SerializedName("paid_text")
        val paidText: String? = null,
        @SerializedName("flags")
        val flags: TherapeuticFlagsResponse? = null,
        @SerializedName("description")
        val description: Any? = null,
        @SerializedName("product_type_id")
        val productTypeId: Int? = null,
        @SerializedName("is_chatbot_enable")
        val isChatbotEnable: String? = null,
        @SerializedName("safe_url")
        val safeUrl: String? = null,
        @SerializedName("product_type")
        val productType: Int? = null,
        @SerializedName("pharma_label")
        val pharmaLabel: String? = null,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("chatbot_button_name")
        val chatbotButtonName: String? = null,
        @SerializedName("logo")
        val logo: String? = null,
        @SerializedName("order_message")
        val orderMessage: String? = null,
        @SerializedName("pharma_name")
        val pharmaName: String? = null,
        @SerializedName("pharma_logo")
        val pharmaLogo: String? = null,
        @SerializedName("md")
        val metaData: GRMetaDataResponse? = null,
        @SerializedName("entity_code")
        val entityCode: String? = null
) : GRProductsBaseModelResponse {

}
