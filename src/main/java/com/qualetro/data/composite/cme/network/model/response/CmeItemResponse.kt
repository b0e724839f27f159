/*
 * Models one CME item as Gson reads it from the network, mapping short JSON keys such as "etyp" or
 * "sdms" to readable property names. Nested objects cover the sponsor, properties, attached
 * products and verification status. Every property is nullable, so the JSON may leave any key out.
 */
package com.qualetro.data.composite.cme.network.model.response

import com.google.gson.annotations.SerializedName
import com.qualetro.data.composite.grandround.network.model.response.GRMetaDataResponse
import com.qualetro.data.composite.grandround.network.model.response.GRProductsBaseModelResponse
import com.qualetro.data.composite.webinar.network.model.response.WebinarPublisher

/**
 * Implementing GRProductsBaseModelResponse lets code written against that interface take a CME
 * item as well as grand round product models.
 */
data class CmeItemResponse(
    @SerializedName("code") val code: String?,
    @SerializedName("mi") val mi: Int?,
    @SerializedName("etyp") val entityType: String?,
    @SerializedName("styp") val subType: String?,
    @SerializedName("ttl") val title: String?,
    @SerializedName("desc") val description: String?,
    @SerializedName("bcode") val bannerCode: String?,
    @SerializedName("sn") val sponsor: SponsorResponse?,
    @SerializedName("edms") val endDate: Long?,
    @SerializedName("sdms") val startDate: Long?,
    @SerializedName("sts") val status: String?,
    @SerializedName("ctgry") val category: String?,
    @SerializedName("pty") val properties: PropertiesResponse?,
    @SerializedName("atprd") val attachedProducts: List<AttachedProduct>?,
    @SerializedName("vrftn") val verificationStatusResponse: VerificationStatusResponse?,
    @SerializedName("csts") val cmeRegisterLiveStatus: String?,
    @SerializedName("pub") val pub: WebinarPublisher? = null,
    @SerializedName("tags") val tags: List<String>? = null,
    @SerializedName("md") val metaData: GRMetaDataResponse? = null
) : GRProductsBaseModelResponse
