/*
 * Holds one feed entry as Gson reads it from JSON: each annotated property takes the value of the
 * key named in its @SerializedName, and nested keys become the imported model objects. Every
 * property is a var with an initial value, so the class has a no-argument constructor. A key
 * missing from the JSON therefore keeps that initial value, while a key sent as JSON null sets a
 * nullable property to null.
 */
package com.qualetro.mychat.ui.post.model

import com.google.gson.annotations.SerializedName
import com.qualetro.domain.composite.grandround.model.DxFeedSourceDataModel
import com.qualetro.model.DCSpecialtyNewBModel
import com.qualetro.mychat.ui.channel.model.DCChannelBModel
import com.qualetro.mychat.ui.channel.model.DCHandlerResponse
import com.qualetro.mychat.ui.community.model.DCCommunityInfo
import com.qualetro.mychat.ui.editorchoice.model.DcEditorChoiceDataModel
import com.qualetro.mychat.ui.grandround.model.DcGrandRoundHeader
import com.qualetro.mychat.ui.grandround.model.DcGrandRoundVerifyBModel
import com.qualetro.mychat.ui.network.chatq.model.DCMediaBModel
import com.qualetro.mychat.ui.profile.model.DCAppUserBModel
import com.qualetro.mychat.ui.verify.bModel.DCAssociationNewBModel
import java.io.Serializable

/**
 * Java serialization of an instance also writes every non-null nested object and list element, so
 * each of those types must be Serializable too, or writing throws NotSerializableException.
 */
class DCFeedMappingModel:Serializable {

    @SerializedName("title")
    var title:String?=""

    @SerializedName("content")
    var content:String?=""

    @SerializedName("is_anonymous")
    var isAnonymous: Int?=0

    /**
     * A non-null Int compiles to a primitive field, so if this key arrives as JSON null, Gson
     * leaves the value at 0 instead of setting null; totalLikes and totalComments behave the same
     * way.
     */
    @SerializedName("is_author")
    var isMe: Int=0

    @SerializedName("total_like")
    var totalLikes: Int=0

    @SerializedName("like_status")
    var isLiked: Int?=0


    @SerializedName("comment_flag")
    var isCommentEnable: Int?=0

    @SerializedName("total_comments")
    var totalComments: Int=0

    @SerializedName("media_list")
    var mediaList:MutableList<DCMediaBModel>?=ArrayList()


    @SerializedName("entity_code")
    var entityCode: String?=null


    @SerializedName("entity_type")
    var entityType:String?=null

    @SerializedName("user_feed_association_list")
    var associationList:MutableList<DCAssociationNewBModel>?=ArrayList()

    @SerializedName("speciality")
    var specialityList:MutableList<DCSpecialtyNewBModel>?=ArrayList()

    @SerializedName("date_of_creation")
    var dateOfCreation:Long?=0L

    @SerializedName("date_of_updation")
    var dateOfUpdation:Long?=0L

    @SerializedName("feed_id")
    var feedId:Int?=0

    @SerializedName("is_bookmarked")
    var isBookmarked:Int?=0

    @SerializedName("poll_status")
    var pollStatus:Int?=0

    @SerializedName("poll")
    var pollList:MutableList<DCPollBModel>? = ArrayList()

    // The handler comes under "hl", as on DCFeedBModel; the "channel" key is read into [channel]
    @SerializedName("hl")
    var handler:DCHandlerResponse?=null


    @SerializedName("html_content")
    var htmlContent:String?=""


    @SerializedName("user_type")
    var userType:String?=""

    @SerializedName("feed_kind")
    var feedKind:String?=""

    /**
     * Starts as null rather than 0, unlike the other counts, so a response without an "rc" key can
     * be told apart from one that reports zero.
     */
    @SerializedName("rc")
    var repostCount:Int?=null

    /**
     * Read from "community_id" as strings, separately from communityList, which Gson fills from
     * the "community" key with DCCommunityInfo objects.
     */
    @SerializedName("community_id")
    var communityId:List<String>?= ArrayList()

    @SerializedName("community")
    var communityList:MutableList<DCCommunityInfo>?= ArrayList()

    @SerializedName("meta_url")
    var metaUrl:String?=""

    @SerializedName("mapping_count")
    var mappingCount:DCMappingCountModel?=null

    @SerializedName("repost_info")
    var repostInfo:DCRepostInfo?=null

    @SerializedName("channel")
    var channel: DCChannelBModel?=null

    @SerializedName("repost_content")
    var repostContent:DCRepostFeedModel?=null
    var isPosted:Boolean?=null

    @SerializedName("share_content")
    var share:DCShareBModel?=null

    @SerializedName("est")
    var entitySubType: String?=null

    @SerializedName("repost")
    var repost:DCRepost?=null

    @SerializedName("repost_new")
    var repostNew:DCRepostNew?=null




    @SerializedName("user_tagged")
    var taggedUsers: MutableList<DCAppUserBModel>?= ArrayList()


    @SerializedName("editor_choice_data")
    var editorChoiceData: DcEditorChoiceDataModel?=null

    @SerializedName("spc")
    var specialityCodes:List<String>?= null
    @SerializedName("src")
    var sourceLinks: List<DxFeedSourceDataModel>?= null

    @SerializedName("etags")
    var engagementTags: List<String>?= null

    @SerializedName("flags")
    var flags: DcExtraFlagBModel?=null

    @SerializedName("product_type")
    var product_type: Int? = null

    @SerializedName("product_type_id")
    var product_type_id: Int? = null

    @SerializedName("verify_card")
    var verifyCard: DcGrandRoundVerifyBModel?=null

    @SerializedName("rd")
    var contentRedacted: Boolean?=null

    @SerializedName("topic_community_flag")
    var topicCommunityFlag:Int? = null

    @SerializedName("is_wot")
    var isWithoutThought:Boolean? =false


    var header:DcGrandRoundHeader?=null

    /**
     * Starts as true, while the other flags start false, null or 0, so it reads true until
     * something sets it otherwise.
     */
    var isRepostContent:Boolean=true
    var user:DCAppUserBModel?=null
    var mMetaBModel:DCMetaBModel?=null
}
