/*
 * Models the detail payload as a data class that Gson fills from JSON, reading each property from
 * the short key in its SerializedName annotation rather than from its Kotlin name.
 */
package com.qualetro.data.composite.cme.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable except error, which is marked Transient so Gson neither reads nor
 * writes it; it keeps its constructor value, false by default. cmeRegisterLiveStatus defaults to
 * an empty string where the others default to null.
 */
data class CmeDetailResponse(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("mi")
    val mi: Int? = null,
    @SerializedName("scode")
    val sectionCode: String? = null,
    @SerializedName("etyp")
    val entityType: String? = null,
    @SerializedName("styp")
    val subType: String? = null,
    @SerializedName("ttl")
    val title: String? = null,
    @SerializedName("desc")
    val description: String? = null,
    @SerializedName("sts")
    val status: String? = null,
    @SerializedName("edms")
    val endDate: Long? = null,
    @SerializedName("bcode")
    val bannerCode: String? = null,
    @SerializedName("smry")
    val summary: String? = null,
    @SerializedName("smryobj")
    val summaryObject: List<SummaryObject>? = null,
    @SerializedName("emdia")
    val media: List<ExtraMedia>? = null,
    @SerializedName("tags")
    val tags: List<String>? = null,
    @SerializedName("sn")
    val sponsor: SponsorResponse? = null,
    @SerializedName("pty")
    val properties: PropertiesResponse? = null,
    @SerializedName("atprd")
    val attachedProducts: List<AttachedProduct>? = null,
    @SerializedName("faqs")
    val faqs: List<FaqResponse>? = null,
    @SerializedName("ctgry")
    val category: String? = null,
    @SerializedName("vrftn")
    val verificationStatusResponse: VerificationStatusResponse? = null,
    @Transient
    val error: Boolean = false,
    @SerializedName("sdms")
    val startDate: Long? = null,
    @SerializedName("csts")
    val cmeRegisterLiveStatus: String? = "",
    @SerializedName("mdl")
    val mdl: MDL? = null


)
