/*
 * Holds one doctalk item's details as an immutable data class that can sit in record lists, and
 * tags itself with the doctalk product type when it is built, so it can be handled as a doctalk
 * among other product models.
 */
package com.qualetro.domain.composite.grandround.model

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.data.composite.grandround.network.model.response.GRMetaDataResponse
import com.qualetro.domain.composite.grandround.model.type.GRProductsDataModel

/**
 * Only channel, handler and commentList have no default, so every caller must pass them, even as
 * null. Most flags are nullable Int, not Boolean. repostCount defaults to 0 rather than null, and
 * hidePublisher is a non-null false by default.
 */
data class GRDocTalkDataModel(
    val endDate : Int? = null,
    val docTalksId : Int? = null,
    val flagIsShowTime : Int? = null,
    val description : String? = null,
    val media : List<GRMediaDataModel>? = null,
    val title : String? = null,
    val episodeIndex : Int? = null,
    val speciality : List<GRSpecialityDataModel>? = null,
    val inSeries : Int? = null,
    val isLike : Int? = null,
    val isFeedbackGiven : Int? = null,
    val share : Any? = null,
    val freeActionButtonLink : String? = null,
    val views : Int? = null,
    val summary : String? = null,
    val productFeedbackPopupText : List<Any?>? = null,
    val isVisible : Int? = null,
    val productFeedbackRatingWithText : Int? = null,
    val productFeedbackRating : Int? = null,
    val productFeedbackText : Int? = null,
    val enableProductFeedbackTimeInSec : Int? = null,
    val like : Int? = null,
    val viewsString : String? = null,
    val commentFlag : Int? = null,
    val banner : String? = null,
    val productTypeId : Int? = null,
    val freeActionButtonName : String? = null,
    val seriesId : Int? = null,
    val isBookmarks : Int? = null,
    val commentCount : Int? = null,
    val productType : Int? = null,
    val series: GRDoctalkSeriesDataModel? = null,
    val seriesStatus : Any? = null,
    val speaker : List<GRDockTalkSpeakerDataModel>? = null,
    val totalEpisode : Int? = null,
    val publishDate : Long? = null,
    val channel : GRChannelDataModel?,
    val handler : GRHandlerDataModel?,
    val commentList : List<GRCommentDataModel>?,
    val rawJson : Any? = null,
    val metaDataResponse: GRMetaDataResponse?=null,
    val entityType: String? = null,
    val entityCode: String? = null,
    val isWot: Boolean? = null,
    val repostCount: Int? = 0,
    val specialityCodes: List<String>? = null,
    val ist: Int?=null, val hidePublisher: Boolean = false
    ) : GRProductsDataModel(),RecordsListBaseItemDataModel {

     // This block runs on every construction, including each copy() call, because grType is not a
     // constructor parameter and copy() would otherwise leave the inherited value unset.
     init {
         grType = GRProductType.DOCTALK
     }

}
