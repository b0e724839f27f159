/*
 * Holds one channel record that Gson parses from JSON, mapping snake_case keys onto Kotlin
 * properties through field-level SerializedName annotations. Every property is nullable and
 * defaults to null, so a key missing from the payload leaves its property null instead of failing
 * the parse. Yes/no style values such as subscription, story availability and drug sample arrive
 * as Int, so callers compare numbers rather than booleans. The nested ContentVisibility object is
 * filled by the same key mapping.
 */
package com.qualetro.data.composite.grandround.network.model.response.channel

import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor
 * that Gson can call, which keeps the null defaults. The two Any? fields, faqsData and
 * shareContent, accept whatever JSON shape arrives, so Gson gives maps, lists, strings or Double
 * numbers that callers must check and cast.
 */
data class Channel(

        @field:SerializedName("sponsor_footer_text")
        val sponsorFooterText: String? = null,

        @field:SerializedName("pharma_id")
        val pharmaId: Int? = null,

        @field:SerializedName("channel_logo")
        val channelLogo: String? = null,

        @field:SerializedName("no_of_members")
        val noOfMembers: String? = null,

        @field:SerializedName("powered_by")
        val poweredBy: String? = null,

        @field:SerializedName("description")
        val description: String? = null,

        @field:SerializedName("title")
        val title: String? = null,

        @field:SerializedName("faqs_data")
        val faqsData: Any? = null,

        @field:SerializedName("safe_url")
        val safeUrl: String? = null,

        @field:SerializedName("is_product_view")
        val isProductView: Int? = null,

        @field:SerializedName("content_visibility")
        val contentVisibility: ContentVisibility? = null,

        @field:SerializedName("pharma_classification")
        val pharmaClassification: String? = null,

        @field:SerializedName("subscribed_button_flag")
        val subscribedButtonFlag: Int? = null,

        @field:SerializedName("comment_flag")
        val commentFlag: String? = null,

        @field:SerializedName("banner")
        val banner: String? = null,

        @field:SerializedName("product_type_id")
        val productTypeId: Int? = null,

        @field:SerializedName("powered_by_label")
        val poweredByLabel: String? = null,

        @field:SerializedName("share_content")
        val shareContent: Any? = null,

        @field:SerializedName("faqs")
        val faqs: String? = null,

        @field:SerializedName("faqs_button_title")
        val faqsButtonTitle: String? = null,

        @field:SerializedName("product_type")
        val productType: Int? = null,

        @field:SerializedName("powered_name")
        val poweredName: String? = null,

        @field:SerializedName("is_drug_sample")
        val isDrugSample: Int? = null,

        @field:SerializedName("share_url")
        val shareUrl: String? = null,

        @field:SerializedName("is_story_available")
        val isStoryAvailable: Int? = null,

        @field:SerializedName("is_subscribed")
        val isSubscribed: Int? = null,

        @field:SerializedName("channel_id")
        val channelId: Int? = null,

        @field:SerializedName("tnc_url")
        val tncUrl: String? = null
)
