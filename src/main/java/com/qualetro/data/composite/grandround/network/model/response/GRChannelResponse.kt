/*
 * Holds one channel, banner or sponsored-product entry as Gson reads it from JSON, with nested
 * share and content-visibility objects. Several properties list alternate keys, so payloads that
 * name the same value differently all fill one property. For example, either "title" or
 * "channel_name" sets title, and "id" sets channelId. Gson keeps the last matching key it meets in
 * the JSON, so a payload carrying both spellings ends up with the later one.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default value, so Kotlin generates a no-argument constructor for this
 * class. Gson can therefore build the object with those defaults and then overwrite only the keys
 * that are present. A missing key stays null, except communityID, which stays 0. Yes-or-no style
 * flags such as isSubscribed, isDrugSample and isStoryAvailable are plain Ints, so callers must
 * compare them with a value themselves. noOfMembers and totalChannel are read as Strings, not as
 * numbers.
 */
data class GRChannelResponse(
        @SerializedName("banner_id")
        val bannerId: Int? = null,
        @SerializedName("channel_logo")
        val channelLogo: String? = null,
        @SerializedName("file_type")
        val fileType: String? = null,
        @SerializedName("file_url")
        val fileUrl: String? = null,
        @SerializedName("target_type")
        val targetType: String? = null,
        @SerializedName("target_id")
        val targetId: Int? = null,
        @SerializedName("target_url")
        val targetUrl: String? = null,
        @SerializedName(value = "channel_id",
                alternate = ["id"])
        val channelId: Int? = null,
        @SerializedName("safe_url")
        val safeUrl: String? = null,
        @SerializedName(value = "title",
                alternate = ["channel_name"])
        val title: String? = null,
        @SerializedName(value = "banner",
                alternate = ["target_image", "channel_image"])
        val banner: String? = null,
        @SerializedName("description")
        val description: String? = null,
        @SerializedName("no_of_members")
        val noOfMembers: String? = null,
        @SerializedName(value = "powered_by",
                alternate = ["target_label"])
        val poweredBy: String? = null,
        @SerializedName(value = "powered_name",
                alternate = ["target_name"])
        val poweredName: String? = null,
        @SerializedName("powered_by_label")
        val poweredByLabel: String? = null,
        @SerializedName(value = "is_subscribed",
                alternate = ["subscribe_status"])
        val isSubscribed: Int? = null,
        @SerializedName("is_drug_sample")
        val isDrugSample: Int? = null,
        @SerializedName("tnc_url")
        val tncUrl: String? = null,
        @SerializedName("total_channel")
        val totalChannel: String? = null,
        @SerializedName("is_product_view")
        val isProductView: Int? = null,
        @SerializedName("share_content")
        val shareContent: GRShareResponse? = null,
        @SerializedName("share_url")
        val shareUrl: String? = null,
        @SerializedName("channel_tnc")
        val channelTnc: String? = null,
        @SerializedName("sponsor_footer_text")
        val sponsorFooterText: String? = null,
        @SerializedName("subscribed_button_flag")
        val subscribedButtonFlag: Int? = null,
        @SerializedName("content_visibility")
        val contentVisibility: GRContentVisibilityResponse? = null,
        @SerializedName("pharma_classification")
        val pharmaClassification: String? = null,
        @SerializedName("product_type_id")
        val productTypeId: Int?=null,
        @SerializedName("faqs")
        val faqs:String?=null,
        @SerializedName("faqs_button_title")
        val faqsButtonTitle:String?=null,
        @SerializedName("product_type")
        val productType:Int?=null,
        @SerializedName("is_story_available")
        val isStoryAvailable:Int?=null,
        @SerializedName("community_id")
        val communityID:Int?=0
) : GRProductsBaseModelResponse
