package com.qualetro.data.composite.webinar.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * [Response] corresponding in the webinar detail page server call.
 * */
data class WebinarDetailResponse(
    @SerializedName("act")
    val actions: WebinarActionsResponse? = null,

    @SerializedName("ban")
    val banner: String? = null,

    @SerializedName("cnt")
    val counts: WebinarCountsResponse? = null,

    @SerializedName("cns")
    val consent: WebinarConsentResponse? = null,

    @SerializedName("dsc")
    val description: String? = null,

    @SerializedName("strm")
    val stream: WebinarStreamResponse? = null,

    @SerializedName("code")
    val code: String? = null,

    @SerializedName("typ")
    val type: String? = null,

    @SerializedName("lpd")
    val linkedProducts: List<DQWbLinkedProduct>? = null,

    @SerializedName("mic")
    val micrositeUrl: String? = null,

    @SerializedName("mdl")
    val mdl: MDL? = null,

    @SerializedName("mlv")
    val mediaLevel: String? = null,

    @SerializedName("prp")
    val properties: WebinarPropertiesResponse? = null,

    @SerializedName("eban")
    val endBanner: String? = null,

    @SerializedName("pub")
    val publisher: WebinarPublisherResponse? = null,

    @SerializedName("relOn")
    val releasedOn: Long ?=null,

    @SerializedName("rwrd")
    val reward: WebinarRewardResponse? = null,

    @SerializedName("spc")
    val specialties: List<String>? = null,

    @SerializedName("spk")
    val speakers: List<WebinarSpeakerFilterResponse>? = null,

    @SerializedName("sts")
    val status: String? = null,

    @SerializedName("sgs")
    val sections: WebinarSectionsResponse ?= null,

    @SerializedName("ttl")
    val title: String? = null,

    @SerializedName("tz")
    val timezone: String? = null,

    @SerializedName("uid")
    val uid: Int? = null,

    @SerializedName("urwd")
    val userReward: WebinarUserRewardResponse? = null,

    @SerializedName("pa")
    val postedDate : Long ?=null
)
