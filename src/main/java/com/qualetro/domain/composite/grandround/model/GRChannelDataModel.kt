/*
 * Holds one channel's display and state fields as an immutable value, with the Kotlin data-class
 * equals, hashCode, copy and toString built from every constructor property.
 */
package com.qualetro.domain.composite.grandround.model

/**
 * Only isStoryAvailable has no default, so every construction must pass it; the other properties
 * default to null, except isStoryViewed (false) and communityID (0). Flag-like values such as
 * channelIsSubscribed are typed Int, not Boolean.
 */
data class GRChannelDataModel(
    val channelSponsorFooterText: String? = null,
        val channelLogo : String? = null,
    val channelNoOfMembers : String? = null,
    val channelPoweredBy : String? = null,
    val channelDescription : String? = null,
    val channelTitle : String? = null,
    val channelSafeUrl : String? = null,
    val channelIsProductView : Int? = null,
    val contentVisibility : GRContentVisibilityDataModel? = null,
    val channelPharmaClassification : String? = null,
    val channelSubscribedButtonFlag : Int? = null,
    val channelBanner : String? = null,
    val channelProductTypeId : Int? = null,
    val channelPoweredByLabel : String? = null,
    val channelShareContent : Any? = null,
    val channelFaqs : String? = null,
    val channelFaqsButtonTitle : String? = null,
    val channelProductType : Int? = null,
    val channelPoweredName : String? = null,
    val channelIsDrugSample : Int? = null,
    val channelShareUrl : String? = null,
    val channelIsSubscribed : Int? = null,
    val channelId : Int? = null,
    val channelTncUrl : String? = null,

    val isStoryAvailable: Boolean,
    val isStoryViewed: Boolean = false,

    val communityID: Int = 0,

    )
