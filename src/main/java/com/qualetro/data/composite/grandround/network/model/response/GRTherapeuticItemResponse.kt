/*
 * Gson response model for a therapeutic grouping that nests lists of drug and channel items beside
 * counts, flags and labels, and is handled through the GRProductsBaseModelResponse type.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Missing lists stay null rather than empty, so callers must null-check them. isSubscribed is an
 * Int flag, not a Boolean, and nothing keeps totalDrug in step with totalDrugWithText.
 */
data class GRTherapeuticItemResponse(
   @SerializedName("therapeutic_drugs")
   val therapeuticDrugs: List<TherapeuticDrugsItemResponse>?=null,
   @SerializedName("therapeutic_channels")
   val therapeuticChannels: List<GRTherapeuticChannelsItemResponse>?=null,
   @SerializedName("total_drug")
   val totalDrug: Int?=null,
   @SerializedName("logo")
   val logo: String?=null,
   @SerializedName("total_drug_with_text")
   val totalDrugWithText: String?=null,
   @SerializedName("etpm_id")
   val etpmId: Int?=null,
   @SerializedName("is_subscribed")
   val isSubscribed: Int?=null,
   @SerializedName("option_flag")
   val therapeuticOptionFlagResponse: TherapeuticOptionFlagResponse?=null,
   @SerializedName("title")
   val title: String?=null,
   @SerializedName("entity_code")
   val entityCode: String?=null
): GRProductsBaseModelResponse
