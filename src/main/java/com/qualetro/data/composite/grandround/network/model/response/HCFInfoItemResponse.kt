/*
 * Gson-parsed info block of a feed card, grouping badge, creator, impression, time, channel and
 * target objects with title, subtitle and banner strings.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Several parameters lack defaults, so there is no no-argument constructor and Gson skips Kotlin
 * defaults: a missing target stays null, not GRTargetResponse().
 */
data class HCFInfoItemResponse(
    @SerializedName("badge") val badge: HCFBadgeResponse?,
    @SerializedName("banner") val banner: String? = null,
    @SerializedName("card_target") val cardTarget: HCFCardTargetResponse?,
    @SerializedName("creator") val creator: HCFCreatorResponse?,
    @SerializedName("impression") val impression: HCFImpressionResponse?,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("target") val target: GRTargetResponse? = GRTargetResponse(),
    @SerializedName("title") val title: String? = null,
    @SerializedName("time") val time: HCFTimeResponse?,
    @SerializedName("channel") val channel:HCFChannelResponse?
)
