/*
 * Holds the data for one grand-round article card, typed as a GRProductsDataModel. Most fields are
 * nullable with defaults, so a caller supplies only what it has. The init block sets grType to
 * ARTICLE on every instance.
 */
package com.qualetro.domain.composite.grandround.model

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.data.composite.grandround.network.model.response.GRMetaDataResponse
import com.qualetro.domain.composite.grandround.model.type.GRProductsDataModel

/**
 * Eight parameters have no default and must be passed on every construction, even if only as null:
 * the three share fields, poweredName, poweredByLabel, channel, handler and commentList.
 */
data class GRArticleDataModel
     /**
      * commentCount, commentFlag, isBookmarked, isLiked, publishDate, isActivityAllowed and
      * repostCount default to 0, while likeCount and totalViews default to null. Omitting the
      * first group therefore reads as zero, and omitting the second reads as absent.
      * isActivityAllowed is the only var.
      */
     constructor(
        val isEcProduct : Int? = null,
        val ecProductHeaderText : String? = null,
        val ecHeaderHighLightText : String? = null,
        val ecHeaderColor : String? = null,
        val ecHeaderImageIcon : String? = null,
        val ecHeaderImageLeft : String? = null,
        val ecHeaderImageRightGr : String? = null,
        val ecHeaderImageRightDetail : String? = null,
        val banner : String? = null,
        val specialityList : List<GRSpecialityDataModel>? = null,
        val commentCount : Int? = 0,
        val commentFlag : Int? = 0,
        val description : String? = null,
        val institutionName : String? = null,
        val id : Int? = null,
        val isBookmarked: Int? = 0,
        val isLiked: Int? = 0,
        val likeCount : Int? = null,
        val productType :Int? = null,
        val productTypeId :Int? = null,
        val publicationProfileId : Int? = null,
        val publicationProfileLogo :String? = null,
        val publicationProfileName : String? = null,
        val publishDate : Long? = 0,
        val flagIsShowTime : Int? = null,
        val hidePublisher: Boolean = false,
        val shareEmailTitle :String?,
        val shareEmailContent :String?,
        val shareOtherContent :String?,
        val poweredName :String?,
        val poweredByLabel :String?,
        val channel: GRChannelDataModel?,
        val handler: GRHandlerDataModel?,
        val title : String? = null,
        val shortDescription :String? = null,
        val totalViews : Int? = null,
        val ttsStatus : String? = null,
        val urlSafe :String? = null,
        var isActivityAllowed :Int? = 0,
        val clinicalResourceType :String? = null,
        val commentList : List<GRCommentDataModel>?,
        val rawJson: Any? = null,
        val isBookmarkCard: Boolean = false,
        val metaDataResponse: GRMetaDataResponse? = null,
        val entityCode: String? = null,
        val entityType: String? = null,
         val entitySubType: String? = null,
         val isWot: Boolean? = null,
         val repostCount: Int?=0,
        val specialityCodes: List<String>?=null,
        val mdl: List<MediaObjectDataModel>?=null
): GRProductsDataModel()
{
    // This runs on every construction, including copy(). grType is not a constructor property, so
    // it is left out of equals, hashCode and toString.
    init {
        grType = GRProductType.ARTICLE
    }
}
