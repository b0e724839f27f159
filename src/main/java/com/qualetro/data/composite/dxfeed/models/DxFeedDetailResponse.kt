/*
 * Holds one detail record as Gson parses it: each short JSON key is mapped through its
 * SerializedName onto a readable Kotlin property. Nested parts such as source links, counts,
 * properties, tags, suggestions and user actions are parsed into their own response types.
 */
package com.qualetro.data.composite.dxfeed.models

import com.google.gson.annotations.SerializedName
import models.dxfeed.DxFeedActionPropertiesResponse
import models.dxfeed.DxFeedCountsResponse
import models.dxfeed.DxFeedHcpResponse
import models.dxfeed.DxFeedSourceResponse
import models.dxfeed.DxFeedTagsResponse
import models.dxfeed.DxFeedUserActionsResponse

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. Gson can use that
 * constructor, which keeps these defaults for keys absent from the JSON. A key sent as an explicit
 * JSON null still overwrites its default with null.
 */
data class DxFeedDetailResponse(

    @SerializedName("uid")
    var legacyId: Int? = null,

    @SerializedName("code")
    var entityCode: String? = null,

    @SerializedName("typ")
    var entityType: String? = null,

    @SerializedName("est")
    var entitySubType: String? = null,

    @SerializedName("ttl")
    var title: String? = null,

    @SerializedName("desc")
    var description: String? = null,

    @SerializedName("deschtml")
    var deschtml: String? = null,

    @SerializedName("mdia")
    var media: String? = null,

    @SerializedName("srcl")
    var sourceLinks: ArrayList<DxFeedSourceResponse> = ArrayList(),

    @SerializedName("ca")
    var createdAt: String? = null,

    @SerializedName("cnts")
    var countObject: DxFeedCountsResponse? = DxFeedCountsResponse(),

    @SerializedName("prp")
    var properties: DxFeedActionPropertiesResponse? = DxFeedActionPropertiesResponse(),

    @SerializedName("tgs")
    var tags: DxFeedTagsResponse? = null,

    @SerializedName("hcp")
    var hcp: DxFeedHcpResponse? = DxFeedHcpResponse(),

    @SerializedName("sgs")
    var suggestions: DxFeedDetailSuggestions? = DxFeedDetailSuggestions(),

    @SerializedName("act")
    var actions: DxFeedUserActionsResponse? = DxFeedUserActionsResponse(),

    @SerializedName("cmt")
    var cmt: String? = null,

    @SerializedName("pa")
    var publishedAt: Long? = null,

)
