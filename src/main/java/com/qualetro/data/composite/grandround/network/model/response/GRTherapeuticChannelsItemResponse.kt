/*
 * Gson response model for one therapeutic channel; several fields accept more than one JSON key
 * spelling, so this one class can parse differently shaped channel payloads, and any field whose
 * key is absent stays null.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Gson accepts either the primary or any alternate name; if a payload holds several of them, the
 * value read last wins. noOfMembers arrives as text, not as a number.
 */
data class GRTherapeuticChannelsItemResponse(
   @SerializedName(value = "channel_id",alternate = arrayOf("id"))
   var channelId: Int?=null, @SerializedName("channel_logo")
   var channelLogo: String?=null, @SerializedName(value ="title",alternate = arrayOf("channel_name"))
   var title: String?=null, @SerializedName(value = "banner", alternate = arrayOf("target_image", "channel_image"))
   var banner: String?=null, @SerializedName("description")
   var description: String?=null, @SerializedName("no_of_members")
   var noOfMembers: String?=null, @SerializedName(value = "powered_by",alternate = arrayOf("target_label"))
   var poweredBy: String?=null, @SerializedName(value = "powered_name", alternate = arrayOf("target_name"))
   var poweredName: String?=null, @SerializedName("powered_by_label")
   var poweredByLabel: String?=null, @SerializedName("md")
   val metaData: GRMetaDataResponse?=null, @SerializedName("product_type")
   var productType: Int?=null
)
