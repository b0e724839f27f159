/*
 * Holds one clinical case or resource item: its text, counts, dates, per-user flags and nested
 * channel, category, publication and share models. Because it is Serializable, any non-null nested
 * object must also be serializable, or Java serialization fails at runtime.
 */
package com.qualetro.mychat.ui.post.model

import com.qualetro.model.DCSpecialtyNewBModel
import com.qualetro.mychat.ui.channel.model.DCChannelBModel
import com.qualetro.mychat.ui.clinical_resources.model.DCPublicationProfileBModel
import com.qualetro.mychat.ui.editorchoice.model.DcEditorChoiceDataModel

import java.io.Serializable

class DCClinicalCasesMappingModel : Serializable {

    var bannerImage : String?= null
    var categories : List<DCSpecialtyNewBModel>?= null
    var channel : DCChannelBModel?=null
    var classification : String?=null
    var clinical_resource_type : String?= null
    var description : String?= null
    var drugSample : Int? = null
    var editorChoiceData : DcEditorChoiceDataModel?= null
    var flags : DcExtraFlagBModel? = null
    var id : Int?= null
    var institutionName : String?= null
    var isGuideline : String?= null
    /**
     * Non-null with default false, unlike most fields above, so readers need no null check.
     */
    var isRepostContent : Boolean = false
    var likeCount : Int?= null
    var productType : Int?= null
    var productTypeId : Int?= null
    var publicationProfile: DCPublicationProfileBModel? = null
    var shareContent: DCShareBModel? = null
    var shortDescription : String?= null
    var title : String?= null
    var totalViews : Int?= null
    var urlsafe : String?= null
    /**
     * From here on, counters and flags default to 0 rather than null, so a missing value reads as
     * zero.
     */
    var commentCount: Int? = 0
    var commentFlag : Int? = 0
    var isHeaderEnable: Int? = 0
    var creationDate: Long? = 0L

    var isBookmarked: Int? = 0
    var isLiked: Int? = 0
    var isPaid: Int? = 0
    var publishDate: Long? = 0L
    /**
     * Its type is inferred as a non-null String from the "0" default, so null cannot be assigned.
     */
    var tts_status  = "0"
    var isActivityAllowed: Int? = 0
    var entityCode : String? = ""
    var entityType : String? = ""
    var entitySubType : String? = ""
    var isWithoutThought: Boolean? = false
    var repostCount: Int? = 0
}
