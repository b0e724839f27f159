/*
 * Holds one channel object that Gson parses from a CME network response, mapping snake_case JSON
 * keys to Kotlin properties through SerializedName. It has no logic of its own: callers read its
 * flags, labels, URLs and the nested content-visibility block after parsing.
 */
package com.qualetro.data.composite.grandround.network.model.response.cme

import com.google.gson.annotations.SerializedName
import com.qualetro.data.composite.grandround.network.model.response.CmeContentVisibilityResponse

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves null
 * rather than failing, and callers must null-check each read. Yes/no flags such as isSubscribed
 * arrive as Int, not Boolean, while commentFlag and noOfMembers are strings. Fields typed Any?
 * take whatever JSON shape Gson finds: by default an object becomes a map and the number 3 becomes
 * 3.0.
 */
data class Channel(
    @SerializedName("sponsor_footer_text") val sponsorFooterText: String? = null,
    @SerializedName("content_visibility") val cmeContentVisibilityResponse: CmeContentVisibilityResponse? = null,
    @SerializedName("pharma_id") val pharmaId: Int? = null,
    @SerializedName("channel_logo") val channelLogo: String? = null,
    @SerializedName("no_of_members") val noOfMembers: String? = null,
    @SerializedName("powered_by") val poweredBy: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("faqs_data") val faqsData: Any? = null,
    @SerializedName("safe_url") val safeUrl: String? = null,
    @SerializedName("is_product_view") val isProductView: Int? = null,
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
    @SerializedName("is_story_available") val isStoryAvailable: Any? = null,
    @SerializedName("is_subscribed") val isSubscribed: Int? = null,
    @SerializedName("channel_id") val channelId: Int? = null,
    @SerializedName("tnc_url") val tncUrl: String? = null
)
