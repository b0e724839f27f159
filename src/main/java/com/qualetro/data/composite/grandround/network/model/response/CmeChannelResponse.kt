/*
 * Holds one channel record that Gson reads from a JSON response. Each property is bound to its
 * JSON key by @SerializedName, so a Kotlin name can differ from the key on the wire, as with
 * channel_tnc read into tnc and content_visibility into cmeContentVisibilityResponse. The nested
 * objects are read through their own types, CmeContentVisibilityResponse and GRShareResponse.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin also emits a no-argument constructor that Gson can
 * use. A key that is missing from the JSON, or sent as null, leaves its property null, and callers
 * must null-check each one. Flags such as isSubscribed and isProductView are kept as Int? rather
 * than Boolean, and counts such as noOfMembers and totalChannel are kept as String?, so callers
 * compare or parse them themselves. Because faqsData is Any?, Gson fills it with its generic
 * types, such as maps, lists, strings or Double numbers, depending on the JSON shape.
 */
data class CmeChannelResponse (
        @SerializedName("sponsor_footer_text")
        val sponsorFooterText: String? = null,
        @SerializedName("pharma_id")
        val pharmaId: Int? = null,
        @SerializedName("channel_logo")
        val channelLogo: String? = null,
        @SerializedName("no_of_members")
        val noOfMembers: String? = null,
        @SerializedName("powered_by")
        val poweredBy: String? = null,
        @SerializedName("description")
        val description: String? = null,
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("faqs_data")
        val faqsData:Any? = null,
        @SerializedName("safe_url")
        val safeUrl: String? = null,
        @SerializedName("is_product_view")
        val isProductView: Int? = null,
        @SerializedName("content_visibility")
        val cmeContentVisibilityResponse: CmeContentVisibilityResponse? = null,
        @SerializedName("pharma_classification")
        val pharmaClassification: String? = null,
        @SerializedName("subscribed_button_flag")
        val subscribedButtonFlag: Int? = null,
        @SerializedName("banner")
        val banner: String? = null,
        @SerializedName("product_type_id")
        val productTypeId: Int? = null,
        @SerializedName("powered_by_label")
        val poweredByLabel: String? = null,
        @SerializedName("share_content")
        val shareContent: GRShareResponse? = null,
        @SerializedName("faqs")
        val faqs: String? = null,
        @SerializedName("faqs_button_title")
        val faqsButtonTitle: String? = null,
        @SerializedName("product_type")
        val productType: Int? = null,
        @SerializedName("powered_name")
        val poweredName: String? = null,
        @SerializedName("is_drug_sample")
        val isDrugSample: Int? = null,
        @SerializedName("share_url")
        val shareUrl: String? = null,
        @SerializedName("is_subscribed")
        val isSubscribed: Int? = null,
        @SerializedName("channel_id")
        val channelId: Int? = null,
        @SerializedName("tnc_url")
        val tncUrl: String? = null,
        @SerializedName("classification")
        val classification: String? = null,
        @SerializedName("file_url")
        val fileUrl: String? = null,
        @SerializedName("banner_id")
        val bannerId: Int? = null,
        @SerializedName("file_type")
        val fileType: String? = null,
        @SerializedName("channel_tnc")
        val tnc: String? = null,
        @SerializedName("target_type")
        val targetType: String? = null,
        @SerializedName("target_id")
        val targetId: Int? = null,
        @SerializedName("target_url")
        val targetUrl: String? = null,
        @SerializedName("total_channel")
        val totalChannel: String? = null

)
