/*
 * Holds one channel as Gson decodes it from a JSON response, with each property bound to its
 * snake_case key through SerializedName so Kotlin names can differ from the JSON names. Every
 * property is nullable and defaults to null, so a key missing from the JSON leaves null, and
 * callers must handle null on each field.
 */
package com.qualetro.data.composite.grandround.network.model.response.channel

import com.google.gson.annotations.SerializedName

/**
 * Declared types must match the JSON: flags such as is_subscribed are read as Int, while
 * comment_flag and no_of_members are read as String. The two Any properties hold whatever Gson
 * builds, such as a map, list, string or a Double for a number.
 */
data class ChannelData(
    @SerializedName("sponsor_footer_text") val sponsorFooterText: String? = null,
    @SerializedName("pharma_id") val pharmaId: Int? = null,
    @SerializedName("channel_logo") val channelLogo: String? = null,
    @SerializedName("no_of_members") val noOfMembers: String? = null,
    @SerializedName("powered_by") val poweredBy: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("faqs_data") val faqsData: Any? = null,
    @SerializedName("safe_url") val safeUrl: String? = null,
    @SerializedName("is_product_view") val isProductView: Int? = null,
    @SerializedName("content_visibility") val contentVisibility: ContentVisibility? = null,
    @SerializedName("pharma_classification") val pharmaClassification: String? = null,
    @SerializedName("subscribed_button_flag") val subscribedButtonFlag: Int? = null,
    @SerializedName("comment_flag") val commentFlag: String? = null,
    @SerializedName("banner") val banner: String? = null,
    @SerializedName("product_type_id") val productTypeId: Int? = null,
    @SerializedName("powered_by_label") val poweredByLabel: String? = null,
    @SerializedName("share_content") val shareContent: Any? = null,
    @SerializedName("faqs") val faqs: String? = null,
    @SerializedName("faqs_button_title") val faqsButtonTitle: String? = null,
    @SerializedName("product_type") val productType: Int? = null,
    @SerializedName("powered_name") val poweredName: String? = null,
    @SerializedName("is_drug_sample") val isDrugSample: Int? = null,
    @SerializedName("share_url") val shareUrl: String? = null,
    @SerializedName("is_story_available") val isStoryAvailable: Int? = null,
    @SerializedName("is_subscribed") val isSubscribed: Int? = null,
    @SerializedName("channel_id") val channelId: Int? = null,
    @SerializedName("tnc_url") val tncUrl: String? = null,
)
