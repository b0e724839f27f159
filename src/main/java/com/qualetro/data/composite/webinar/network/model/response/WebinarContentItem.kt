/*
 * Describes one webinar entry as it arrives in JSON. Each short wire key maps onto a typed
 * property, and some keys map onto nested webinar objects. Because the class implements
 * GRProductsBaseModelResponse, the entry can be passed to code that takes that type, and its
 * metadata uses the grand-round GRMetaDataResponse model.
 */
package com.qualetro.data.composite.webinar.network.model.response

import com.google.gson.annotations.SerializedName
import com.qualetro.data.composite.grandround.network.model.response.GRMetaDataResponse
import com.qualetro.data.composite.grandround.network.model.response.GRProductsBaseModelResponse

data class WebinarContentItem(
    @SerializedName("act") val action: WebinarAction? = null,
    @SerializedName("ban") val ban: String? = null,
    @SerializedName("cns") val cns: WebinarConsent? = null,
    @SerializedName("cnt") val cnt: WebinarCount? = null,
    @SerializedName("rwrd") val rwrd: WebinarReward? = null,
    @SerializedName("code") val code: String? = null,
    @SerializedName("entity_code") val entityCode: String? = null,
    @SerializedName("typ") val typ: String? = null,
    @SerializedName("product_type") val productType: Int? = null,
    @SerializedName("prp") val prp: WebinarProperties? = null,
    @SerializedName("pub") val pub: WebinarPublisher? = null,
    @SerializedName("relOn") val relOn: Long? = null,
    @SerializedName("sts") val sts: String? = null,
    @SerializedName("ttl") val ttl: String? = null,
    @SerializedName("tz") val tz: String? = null,
    @SerializedName("uid") val uid: Int,
    @SerializedName("spc") val specialties: List<String>? = null,
    @SerializedName("pa") val pa: Long? = null,
    @SerializedName("ap") val ap: Boolean? = null,
    @SerializedName("esd") val esd: Int? = null,
    @SerializedName("md") val metadata: GRMetaDataResponse? = null,
    @SerializedName("cmt") val cmt: List<CommentItemResponse>? = null

) : GRProductsBaseModelResponse
