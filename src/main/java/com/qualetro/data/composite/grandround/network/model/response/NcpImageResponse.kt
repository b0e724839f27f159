/*
 * Carries the image references of one response item, which Gson fills from the JSON keys named in
 * each SerializedName annotation.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves that
 * property null. Screenshots is the only list, and extraImagePrimary reads the extra_image_1 key.
 */
data class NcpImageResponse(
    @SerializedName("m_bg_detail_banner")
    val mBgDetailBanner: String? = null,
    @SerializedName("background_image")
    val backgroundImage: String? = null,
    @SerializedName("listing_image")
    val listingImage: String? = null,
    @SerializedName("web_listing_image")
    val webListingImage: String? = null,
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("banner")
    val banner: String? = null,
    @SerializedName("player_image")
    val playerImage: String? = null,
    @SerializedName("play_image")
    val playImage: String? = null,
    @SerializedName("screenshots")
    val screenshots: List<String>? = null,
    @SerializedName("web_detail_banner")
    val webDetailBanner: String? = null,
    @SerializedName("extra_image_1")
    val extraImagePrimary: String? = null
)
