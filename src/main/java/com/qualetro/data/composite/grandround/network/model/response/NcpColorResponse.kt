/*
 * Holds fourteen optional string values that Gson reads from one JSON object. Each property is
 * bound to its snake_case key through @SerializedName, so a Kotlin property can be renamed safely,
 * but editing an annotation string changes which key is read.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable String that defaults to null, so a key that is absent or null in
 * the JSON leaves that property null and callers must supply their own fallback.
 */
data class NcpColorResponse (
    @SerializedName("carousel_unselect")
    val carouselUnselect: String? = null,

    @SerializedName("extra_color_1")
    val extraColor1: String? = null,

    @SerializedName("listing_background_color")
    val listingBackgroundColor: String? = null,

    @SerializedName("text_color")
    val textColor: String? = null,

    @SerializedName("carousel_select")
    val carouselSelect: String? = null,

    @SerializedName("card_cta_another")
    val cardCtaAnother: String? = null,

    @SerializedName("outline")
    val outline: String? = null,

    @SerializedName("card_cta")
    val cardCta: String? = null,

    @SerializedName("sponser_category")
    val sponserCategory: String? = null,

    @SerializedName("like_comment_share")
    val likeCommentShare: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("card_cta_text")
    val cardCtaText: String? = null,

    @SerializedName("card")
    val card: String? = null,

    @SerializedName("liked_color")
    val likedColor: String? = null
)
