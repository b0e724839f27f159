/*
 * Models one feed item as Gson reads it from JSON, binding each short wire key to a readable
 * Kotlin property through SerializedName and nesting other response types for media, sources,
 * counts, tags, comments and metadata.
 */
package models.dxfeed

import com.google.gson.annotations.SerializedName
import com.qualetro.data.composite.grandround.network.model.response.GRMetaDataResponse
import com.qualetro.data.composite.grandround.network.model.response.GRProductsBaseModelResponse
import com.qualetro.data.composite.grandround.network.model.response.MediaObjectResponse
import com.qualetro.data.composite.webinar.network.model.response.CommentItemResponse
import com.qualetro.data.composite.webinar.network.model.response.WebinarPublisher

/**
 * Every property is nullable and defaults to null, so callers must handle null for any key the
 * payload leaves out. rawResponse has no SerializedName, so Gson matches it by its own field name.
 * createdAt is a String while publishedAt is a Long, so the two must be read differently.
 */
data class DxFeedItemResponse(
    @SerializedName("uid") val uid:Long? = null,
    @SerializedName("code") val entityCode:String? = null,
    @SerializedName("typ") val entityType:String? = null,
    @SerializedName("est") val entitySubType:String? = null,
    @SerializedName("ttl") val title:String? = null,
    @SerializedName("desc") val description:String? = null,
    @SerializedName("deschtml") val descriptionHtml:String? = null,
    @SerializedName("mdia") val media:List<MediaObjectResponse> ? = null,
    @SerializedName("srcl") val sourceLinks:List<DxFeedSourceResponse> ? = null,
    @SerializedName("ca") val createdAt:String? = null,
    @SerializedName("cnts") val counts: DxFeedCountsResponse?= null,
    @SerializedName("pa") val publishedAt:Long ? = null,
    @SerializedName("is_wot") val isWot : Boolean ? = null,
    @SerializedName("prp") val actionProperties : DxFeedActionPropertiesResponse ? = null,
    @SerializedName("tgs") val tags:DxFeedTagsResponse? = null,
    @SerializedName("hcp") val hcp : DxFeedHcpResponse ? = null,
    @SerializedName("pub") val pub:WebinarPublisher ? = null,
    @SerializedName("sgs") val suggestion : DxFeedSuggestionResponse?=  null,
    @SerializedName("act") val userActions : DxFeedUserActionsResponse ? = null,
    val rawResponse:Any ? = null,
    @SerializedName("cmt") val comments:List<CommentItemResponse>?  = null,
    @SerializedName("md") val metaData:GRMetaDataResponse? = null,
):GRProductsBaseModelResponse
