package com.qualetro.mychat.ui.post.model

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.qualetro.api.RetrofitUrlPathUtil
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.core.realm.model.Feed.DCFeedDb
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.data.composite.grandround.network.model.response.TopicItemResponse
import com.qualetro.domain.composite.grandround.model.DxFeedDataModel
import com.qualetro.domain.composite.grandround.model.DxFeedSourceDataModel
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.listener.OnValueUpdateViaBroadcastListener
import com.qualetro.model.DCSpecialtyNewBModel
import com.qualetro.model.DcCommentMainTagBModel
import com.qualetro.mychat.ui.channel.model.DCChannelBModel
import com.qualetro.mychat.ui.channel.model.DCHandlerResponse
import com.qualetro.mychat.ui.clinical_resources.model.DCClinicalResourcesBModel
import com.qualetro.mychat.ui.community.model.DCCommunityInfo
import com.qualetro.mychat.ui.community.model.DCPinUnpinPostBModel
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import com.qualetro.mychat.ui.editorchoice.model.DcEditorChoiceDataModel
import com.qualetro.mychat.ui.grandround.model.DcGrandRoundHeader
import com.qualetro.mychat.ui.grandround.model.DcGrandRoundVerifyBModel
import com.qualetro.mychat.ui.network.chatq.model.DCMediaBModel
import com.qualetro.mychat.ui.profile.model.DCAppUserBModel
import com.qualetro.mychat.ui.suggestion.DCSuggestionRepo
import com.qualetro.mychat.ui.verify.bModel.DCAssociationNewBModel
import com.qualetro.obfuscated.CompositeCallbackAdapter
import com.qualetro.obfuscated.CountTextConcat
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.obfuscated.MiscHelpers
import com.qualetro.util.DCGlobalUtil
import com.qualetro.utilres.DCNetworkRequestBuilder
import com.qualetro.utilres.LocaleHelper
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import src.dcapputils.listener.MagistrateRetryCallback
import src.dcapputils.network.DCNetworkBase
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils
import java.io.Serializable

/**
 * Gson builds instances through the no-arg constructor, so every field keeps its initializer when
 * its key is missing. It also reads unannotated fields such as localId and apiStatus under their
 * own names, so the DCFeedDb parse gets them from feedJson only if that JSON has those keys.
 */
class DCFeedBModel() : Serializable{
    private val TAG = "DCFeedBModel"
    /**
     * -1 is what remains when the parsed JSON has no localId key. Both parse methods copy it from
     * their temporary model, so a parse without the key sets it back to -1.
     */
    var localId = -1
    @SerializedName(value = "content")
    var content: String? = ""
    @SerializedName(value = "title")
    var title: String?="";
    @SerializedName(value = "is_anonymous")
    var isAnonymous: Int? = 0
    @SerializedName(value = "like_status")
    var isLiked: Int? = 0
    @SerializedName(value = "date_of_updation")
    var dateOfUpdation: Long? = 0
    @SerializedName(value = "date_of_creation")
    var dateOfCreation: Long? = 0
    @SerializedName(value = "comment_flag")
    var isCommentEnable: Int? = 0
    @SerializedName(value = "is_pinned")
    var isPinned: Int? = 0
    /**
     * Non-null, unlike most counters, because comment paging subtracts the loaded comment count
     * from totalComments directly: 12 total with 3 loaded leaves 9 to show.
     */
    @SerializedName(value = "total_like")
    var totalLikes: Int=0
    @SerializedName(value = "total_comments")
    var totalComments: Int=0
    /**
     * Copied onto each parsed media item, poll, comment and reply as their parent id.
     * getSuggestionList and pinUnpinPostInCommunity unwrap it, so they need it set.
     */
    @SerializedName(value = "feed_id")
    var feedId: Int? = 0
    /**
     * Treated as 0 versus anything else: bookmarkFeed sends "delete" for 0 and "add" otherwise,
     * and the bookmark broadcast overwrites it with the value it carries.
     */
    @SerializedName(value = "is_bookmarked")
    var isBookmarked: Int? = 0
    @SerializedName(value = "media_list")
    var mediaList: MutableList<DCMediaBModel>? = ArrayList()
    @SerializedName(value = "user_feed_association_list")
    var associationList: MutableList<DCAssociationNewBModel>? = ArrayList()
    @SerializedName(value = "speciality")
    var specialityList: MutableList<DCSpecialtyNewBModel>? = ArrayList()
    @SerializedName(value = "poll_status")
    var pollStatus: Int? = 0
    @SerializedName(value = "poll")
    var pollList: MutableList<DCPollBModel>? = ArrayList()

    @SerializedName(value = "html_content")
    var htmlContent: String? = ""

    @SerializedName(value = "user_type")
    var userType: String? = ""

    @SerializedName(value = "feed_kind")
    var feedKind: String? = ""

    @SerializedName(value = "community_id")
    var communityId: List<String>? = ArrayList()

    @SerializedName(value = "community")
    var communityList: MutableList<DCCommunityInfo>? = ArrayList()

    @SerializedName(value = "meta_url")
    var metaUrl: String? = ""

    @SerializedName(value = "user_tagged")
    var taggedUsers: MutableList<DCAppUserBModel>? = ArrayList()

    @SerializedName(value = "is_wot")
    var isWithoutThought: Boolean? = false

    @SerializedName(value = "entity_type")
    var entityType:String? = ""

    @SerializedName(value = "entity_code")
    var entityCode:String? = ""

    @SerializedName(value = "est")
    var entitySubType:String? = ""

    /**
     * Client-side list of loaded comments. parseCommentList and doProcessIfSuggestion append to
     * it, while improveCommentList and doProcessAfterSuggestion cut it down; several methods
     * unwrap it with !!, so it is expected to stay non-null.
     */
    var commentsArray: MutableList<DCCommentBModel>?=ArrayList()
    /**
     * Next comment page to ask for. parseCommentList stores the offset it was given, and
     * doProcessIfSuggestion stores the server's currentOffset.
     */
    var commentNextOffSet: Int? = 1
    /**
     * Set true by each recount that finds comments left over; only updateRemainingCommentToShow
     * can set it back to false.
     */
    var isToShowMoreComments: Boolean? = false
    /*
      * Comments Count Remain*/
    var totalRemainingCommentsToShow: Int? = 0
    /**
     * Has no JSON key of its own. The string parse sets it from the rd flag, and it is true only
     * when rd is exactly true; the DCFeedDb parse copies the stored value.
     */
    var isRedactedContent: Boolean? = false
    @SerializedName(value = "is_author")
    var isMe: Int = 0
    var currentActivityType = 5
    var currentScreenName: Int? = null
    var isPosted: Boolean?=null
    var mMetaBModel: DCMetaBModel? = null
    @SerializedName(value = "mapping_count")
    var mappingCount: DCMappingCountModel? = null
    @SerializedName(value = "product_type_id")
    var product_type_id: Int? = null
    @SerializedName(value = "product_type")
    var product_type: Int? = null
    var isFromDraft: Boolean=false
    @SerializedName(value = "rd")
    var contentRedacted: Boolean? = null

    @SerializedName(value = "hl")
    var handler: DCHandlerResponse? = null
    @SerializedName(value = "channel")
    var channel: DCChannelBModel?=null
    var user: DCAppUserBModel? = null
    /**
     * When non-null and non-empty, doProcessAfterSuggestion and doProcessIfSuggestion keep at most
     * two comments.
     */
    var suggestionBModel: MutableList<Any>? = ArrayList()
    @SerializedName(value = "src")
    var sourceLinks: List<DxFeedSourceDataModel>? = null
    @SerializedName(value = "flags")
    var flags: DcExtraFlagBModel?=null
    @SerializedName(value = "etags")
    var engagementTags: List<String>? = null
    @SerializedName(value = "spc")
    var specialityCodes: List<String>? = null
    @SerializedName(value = "t")
    var topics: Array<TopicItemResponse>?=null
    @SerializedName(value = "topic_community_flag")
    var topicCommunityFlag : Int?=null
    @SerializedName(value = "share_content")
    var share: DCShareBModel? = null
    @SerializedName(value = "verify_card")
    var verifyCard: DcGrandRoundVerifyBModel? = null
    @SerializedName(value = "repost_info")
    var repostInfo: DCRepostInfo? = null
    @SerializedName(value = "repost_content")
    var repostContent: DCRepostFeedModel?=null
    /**
     * Set together by persistRepostSourceForPosting; nothing else in this class reads or writes
     * them.
     */
    var repostSourcePosition: Int?=null
    var repostSourceArticleId: Int?=null
    var isRepostContent: Boolean=false
    var cmeCertificateKeeperCode: String?=null
    /**
     * parseFeedResponse(String) stores 0 when rc is missing, so after that parse this is non-null.
     */
    @SerializedName(value = "rc")
    @Expose
    var repostCount: Int? = null
    @SerializedName("repost")
    var repost: DCRepost? = null
    @SerializedName("repost_new")
    var repostNew: DCRepostNew? = null
    @SerializedName("editor_choice_data")
    var editorChoiceData: DcEditorChoiceDataModel? = null
    var header: DcGrandRoundHeader? = null
    var feedProgress: Int = 0
    /**
     * Copied only by the DCFeedDb parse; the string parse leaves it as it was.
     */
    var apiStatus = 0
    /**
     * Gets valueUpdated(1, newValue) when a bookmark broadcast changes isBookmarked, and is
     * replaced on each registerUpdateCallBackListener call.
     */
    private var callBackListener: OnValueUpdateViaBroadcastListener?=null
    /**
     * Created at most once, by initReceiver. Its being non-null is how
     * registerUpdateCallBackListener and finalize know that registration has happened.
     */
    private var receiver: BroadcastReceiver?=null

    /**
     * Builds a receiver that reacts only to broadcasts whose broadcastForKey extra is 1. It then
     * passes the receiver to CallbackHelper.registerReceiver with the string "broadcastFeedBModel"
     * and the app-wide LocalBroadcastManager.
     */
    private fun initReceiver(){
        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // A missing extra reads as 0, so only intents that carry 1 get past the check; the
                // result is null only when the intent itself is null.
                val broadcastForKey=intent?.getIntExtra("broadcastForKey",0)
                if(broadcastForKey!=null && broadcastForKey== 1) {
                    // The current isBookmarked is the default, so an intent without
                    // broadcastKeyValue leaves the state equal and fires no callback.
                    val broadcastKeyValue = intent?.getIntExtra(
                        "broadcastKeyValue",
                        isBookmarked!!
                    )
                    // Only a real change is applied and reported. With isBookmarked 0 and a
                    // broadcast value of 1, the field becomes 1 and the listener gets (1, 1); a
                    // second identical broadcast does nothing.
                    if (isBookmarked != broadcastKeyValue) {
                        isBookmarked = broadcastKeyValue
                        callBackListener?.valueUpdated(broadcastForKey,broadcastKeyValue)
                    }
                }
            }
        }
        CallbackHelper.registerReceiver(
            receiver,
            "broadcastFeedBModel",
            LocalBroadcastManager.getInstance(DocApplication.getContext()),
            receiver!!)

    }

    /**
     * Unregisters the receiver when one was created; any error is printed rather than thrown.
     */
    fun finalize() {
        try {
            if(receiver!=null){
                LocalBroadcastManager.getInstance(DocApplication.getContext()).unregisterReceiver(receiver!!)
            }
        }catch (e:Throwable){
            e.printStackTrace()
        }
    }

    /**
     * Calling it again swaps the listener but does not register a second receiver. Passing null
     * keeps the receiver updating isBookmarked while reporting to nobody.
     */
    fun registerUpdateCallBackListener(listener:OnValueUpdateViaBroadcastListener?){
        this.callBackListener=listener
        if (receiver == null) {
            initReceiver()
        }
    }

    // constructor for db feed
    constructor(dcFeedDb: DCFeedDb) : this() {
        // Fills the fresh instance from the stored JSON; a failed parse leaves it at its field
        // defaults or only partly filled.
        parseFeedResponse(dcFeedDb)
    }

    /**
     * Deserializes feedJson into a temporary model and copies a chosen set of fields onto this
     * one. Fields outside that set, such as isLiked, totalLikes, totalComments, isBookmarked and
     * channel, keep their current values. A null or malformed feedJson throws inside the try and
     * is swallowed, leaving whatever was copied so far.
     */
    fun parseFeedResponse(dcFeedDb: DCFeedDb) {
        try {
            var dcFeedBModel: DCFeedBModel = Gson().fromJson(
                dcFeedDb.feedJson,
                DCFeedBModel::class.java
            )

            content = dcFeedBModel.content
            title = dcFeedBModel.title
            isAnonymous = dcFeedBModel.isAnonymous
            mMetaBModel = dcFeedBModel.mMetaBModel
            taggedUsers = dcFeedBModel.taggedUsers
            associationList = dcFeedBModel.associationList
            communityList = dcFeedBModel.communityList
            repost = dcFeedBModel.repost
            repostNew = dcFeedBModel.repostNew
            specialityList = dcFeedBModel.specialityList
            dateOfUpdation = dcFeedBModel.dateOfUpdation
            dateOfCreation = dcFeedBModel.dateOfCreation
            mappingCount = dcFeedBModel.mappingCount
            feedId = dcFeedBModel.feedId
            pollList = dcFeedBModel.pollList
            htmlContent = dcFeedBModel.htmlContent
            userType = dcFeedBModel.userType
            feedKind = dcFeedBModel.feedKind
            localId = dcFeedBModel.localId
            metaUrl = dcFeedBModel.metaUrl
            apiStatus = dcFeedBModel.apiStatus
            mMetaBModel = dcFeedBModel.mMetaBModel
            taggedUsers = dcFeedBModel.taggedUsers
            isMe = dcFeedBModel.isMe
            verifyCard = dcFeedBModel.verifyCard
            flags = dcFeedBModel.flags
            isRedactedContent = dcFeedBModel.isRedactedContent

            // Media items are appended rather than replacing the list, each tagged with feedId,
            // which is copied just above. Parsing into the same model twice therefore adds its
            // media twice.
            if(dcFeedBModel.mediaList != null && dcFeedBModel.mediaList!!.isNotEmpty()) {
                for(item in dcFeedBModel.mediaList!!) {
                    item.parentId = feedId
                    mediaList?.add(item)
                }
            }

        } catch (e : Exception) {
        }

    }

    /**
     * Reads the same string twice. Gson fills a temporary model for the flat fields, while
     * org.json reads the nested parts that need their own constructors: user_profile, user_tagged,
     * repost_content, meta_array and feed_comment_list. Values are then copied onto this instance,
     * which is returned for chaining; any failure is printed and the partly filled instance is
     * still returned.
     */
    fun parseFeedResponse(feedData: String?): DCFeedBModel {
        try {
            val gson = Gson()
            val jsonObject = JSONObject(feedData)
            val feedBModel: DCFeedBModel = gson.fromJson(feedData, DCFeedBModel::class.java)
            // The author profile is built from the raw object and then asked to set its view type;
            // without user_profile, user stays as it was.
            if (jsonObject.optJSONObject("user_profile") != null) {
                val userProfile = DCAppUserBModel(jsonObject.optJSONObject("user_profile"))
                user = userProfile
                userProfile.updateTypeOfView()
            }
            if (jsonObject.optJSONArray("user_tagged") != null) {
                val taggedArray = jsonObject.optJSONArray("user_tagged")
                if (taggedArray != null && taggedArray.length() > 0) {
                    for (index in 0..taggedArray.length() - 1) {
                        taggedUsers?.add(DCAppUserBModel(taggedArray.optJSONObject(index)))
                    }
                }
            }
            // Built from raw JSON before the copy step, because the repost block further down
            // reads it.
            if (jsonObject.optJSONObject("repost_content") != null) {
                this.repostContent = DCRepostFeedModel(jsonObject.optJSONObject("repost_content"))
            }
            try {
                // meta_array goes into the temporary model, not this one, so the later copy of
                // mMetaBModel carries it over. A bad meta object is printed and skipped without
                // stopping the rest of the parse.
                val metaObject = jsonObject.optJSONObject("meta_array")
                if (metaObject != null) {
                    feedBModel.mMetaBModel = gson.fromJson(metaObject.toString(), DCMetaBModel::class.java)
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            // Each copy below overwrites this instance's field with the temporary model's value,
            // which is the field default when the key was missing.
            editorChoiceData = feedBModel.editorChoiceData
            content = feedBModel.content
            title = feedBModel.title
            isAnonymous = feedBModel.isAnonymous
            isLiked = feedBModel.isLiked
            dateOfUpdation = feedBModel.dateOfUpdation
            dateOfCreation = feedBModel.dateOfCreation
            isCommentEnable = feedBModel.isCommentEnable
            isPinned = feedBModel.isPinned
            product_type = feedBModel.product_type
            mMetaBModel = feedBModel.mMetaBModel
            taggedUsers = feedBModel.taggedUsers
            associationList = feedBModel.associationList
            communityList = feedBModel.communityList
            mappingCount = feedBModel.mappingCount
            specialityList = feedBModel.specialityList
            totalComments = feedBModel.totalComments
            totalLikes = feedBModel.totalLikes
            share = feedBModel.share
            // Assigned before the poll and media loops below, so those items get this feed's id as
            // their parent.
            feedId = feedBModel.feedId
            isBookmarked = feedBModel.isBookmarked
            pollStatus = feedBModel.pollStatus
            channel = feedBModel.channel
            handler = feedBModel.handler
            isMe = feedBModel.isMe
            flags = feedBModel.flags
            topics = feedBModel.topics
            topicCommunityFlag = feedBModel.topicCommunityFlag
            isRedactedContent = feedBModel.contentRedacted == true
            // Polls and media are appended to the existing lists, each stamped with feedId. Media
            // also get channel, which was copied a few lines earlier.
            for (poll in feedBModel.pollList!!) {
                poll.feedId = feedId
                pollList?.add(poll)
            }
            val parsedMediaList = feedBModel.mediaList
            if (parsedMediaList != null && parsedMediaList.isNotEmpty()) {
                for (media in parsedMediaList) {
                    media.parentId = feedId
                    media.channel = channel
                    mediaList?.add(media)
                }
            }
            htmlContent = feedBModel.htmlContent
            mMetaBModel = feedBModel.mMetaBModel
            taggedUsers = feedBModel.taggedUsers
            userType = feedBModel.userType
            feedKind = feedBModel.feedKind
            localId = feedBModel.localId
            metaUrl = feedBModel.metaUrl
            repostInfo = feedBModel.repostInfo
            verifyCard = feedBModel.verifyCard
            product_type = feedBModel.product_type
            product_type_id = feedBModel.product_type_id
            repostCount = feedBModel.repostCount ?: 0
            isWithoutThought = feedBModel.isWithoutThought
            entityCode = feedBModel.entityCode
            entityType = feedBModel.entityType
            entitySubType = feedBModel.entitySubType
            // a repost wraps the shared item and points at it through a DCRepost
            if (feedKind == "repost") {
                // The embedded item's data goes through setAsRepost, and a DCRepost is built from
                // the embedded product id and type. If repostContent is null, that DCRepost gets a
                // null id and type.
                repostContent?.feedData = DCGlobalUtil.setAsRepost(repostContent?.feedData)
                val repostModel = DCRepost()
                repostModel.productId = repostContent?.productId
                repostModel.productType = repostContent?.productType
                repost = repostModel
            }
            // The offset passed on says whether more pages exist. With totalComments 5 and five
            // comments delivered it is 0; with totalComments 12 and three delivered it is 1.
            val commentArray = jsonObject.optJSONArray("feed_comment_list")
            if (commentArray != null && commentArray.length() != 0) {
                parseCommentList(commentArray, null, if (totalComments <= commentArray.length()) 0 else 1)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return this
    }

    /**
     * Turns each element of a comment array into a DCCommentBModel with its author profile, this
     * feed's kind and id, any matching tag and its delivered replies, then appends it to
     * commentsArray. The remaining count is taken against the whole list, so a later page adds to
     * earlier ones: totalComments 12, three already loaded and four more parsed leaves 5.
     */
    fun parseCommentList(taggedJsonArray: JSONArray?, commentTag: DcCommentMainTagBModel?, offset: Int?){

        if (taggedJsonArray != null && taggedJsonArray.length()>0) {
            for(index in 0..taggedJsonArray.length()-1) {
                val modelParsed=CallbackHelper.parseAt(taggedJsonArray, index, Gson(), DCCommentBModel::class.java) as DCCommentBModel;
                val commentModel: DCCommentBModel = modelParsed ;
                // Replies and the author profile are read from the raw element rather than from
                // the Gson result.
                val commentReplyArray = taggedJsonArray.optJSONObject(index).optJSONArray("comment_reply")
                commentModel.userProfile= DCAppUserBModel(
                    taggedJsonArray.optJSONObject( index
                    ).optJSONObject("user_profile")
                )
                commentModel.productKind = this.feedKind
                commentModel.mainParentId = this.feedId
                try {
                    // Tags are matched by commentId and the first match wins. An error while
                    // reading tags is printed, and the comment is still added.
                    if (commentTag != null && commentTag?.tags != null && commentTag?.tags!!.isNotEmpty()) {
                        for (tagModel in commentTag?.tags!!) {
                            if (tagModel?.commentId == commentModel.commentId) {
                                commentModel.isToShowCommentTag = true;
                                commentModel.commentTag = tagModel?.tagName;
                                commentModel.commentTagKey = tagModel?.tagKey;
                                commentModel.commentTagColor = tagModel?.tagColor;
                                break;
                            }
                        }
                    }
                } catch(e:Throwable){
                    e.printStackTrace()
                }
                //reply parsing
                if (commentModel.totalCommentReply!!>0 && commentReplyArray != null  && commentReplyArray.length()>0){
                    // Reached only when the comment reports a positive reply count and the element
                    // carries at least one reply.
                    val replyList = ArrayList<DCCommentBModel>()
                    for(replyIndex in 0 ..commentReplyArray.length()-1){
                        val modelParsed=CallbackHelper.parseAt(commentReplyArray, replyIndex, Gson(), DCCommentBModel::class.java) as DCCommentBModel;
                        val comment:DCCommentBModel= modelParsed
                        comment.userProfile= DCAppUserBModel(
                            commentReplyArray.optJSONObject( replyIndex
                            ).optJSONObject("user_profile")
                        )
                        // Replies take the feed's comment flag, as the parent comment does further
                        // down.
                        comment.isCommentFlagEnabled = isCommentEnable
                        comment.mainParentId = this.feedId
                        replyList.add(comment)
                    }
                    commentModel.commentReply = replyList
                    commentModel.totalCommentReply?.let {
                        // When the server holds more replies than it sent, the comment offers view
                        // more with type 2: totalCommentReply 5 with 2 sent gives
                        // totalRemainingCount 3.
                        if (it>commentReplyArray.length()){
                            commentModel.isToShowViewMoreOption= true
                            commentModel.totalRemainingCount = it-commentReplyArray.length()
                            commentModel.viewMoreOptionType = 2
                        }
                    }
                }
                commentModel.isCommentFlagEnabled = isCommentEnable
                // Back reference from each comment to this feed.
                commentModel.parentModel = this
                commentsArray?.add(commentModel)
            }
            totalRemainingCommentsToShow =totalComments - commentsArray!!.size
            this.commentNextOffSet = offset
            // an offset of 0 means there are no further pages
            if (offset != 0 && totalRemainingCommentsToShow!!>0){
                // Only switched on here, never off; updateRemainingCommentToShow is what can clear
                // it.
                isToShowMoreComments=true
            }
        }
    }

    /**
     * Loads a page of comments for this feed. Offset 1 posts a different progress state from later
     * pages. Success and error both post the same final state; a page is kept here
     * (doProcessIfSuggestion, which sets the next offset) and the listener gets its comments.
     */
    fun getComments(mProgressState: MutableLiveData<DCEnumAnnotation>?=null, offset: Int?=1, productType: Int?, listener: OnGlobalCallListener?, subtypeIdentifier: String?="", subtypeTarget: String?="", subtypeUrl: String? = ""){
        // With a LiveData, the first page posts state 1 and later pages post state 8; without one,
        // nothing is posted. The request goes through a new DCCommentBModel that carries this
        // feed's id and kind, and feedKind must be non-null.
        if(offset==1 && mProgressState!=null){
            CallbackHelper.postEnumValue(mProgressState, 1)
        }else if(mProgressState!=null) {
            CallbackHelper.postEnumValue(mProgressState, 8)
        }
        val dCCommentBModel= DCCommentBModel()
        dCCommentBModel.getComments(null, feedId, offset, productType, 1, feedKind!!,
            DCFeedBModelCommentsListener(mProgressState, this, listener), subtypeIdentifier, subtypeTarget, subtypeUrl)
    }

    /**
     * Loads this feed's detail by feedId, with ecId defaulting to -1 and API version 5.2, and
     * posts state 1 first. On success the response's feed object is parsed into this model and the
     * listener gets this model in place of the raw data. State 3 is then posted, suggestions are
     * requested, and comments are loaded from offset 1 when isCommentEnable is 1.
     */
    fun getFeetDetail(mProgressState: MutableLiveData<DCEnumAnnotation>? = null, listener: DCNetworkRequest.IOnResponse?, ecId: Int = -1, subtypeIdentifier: String? = "", subtypeTarget: String? = "", subtypeUrl: String? = "") {
        if (mProgressState != null) {
            CallbackHelper.postEnumValue(mProgressState, 1)
        }
        val request = DCNetworkRequestBuilder.getFeedDetail(feedId, ecId)
        val base = DCNetworkBase(DCEnumAnnotation(35), ApplicationLifecycleManager.mActivity)
        base.initializeService()
        base.requestHeader.apiVersion = "5.2"
        DCNetworkRequest(
            ApplicationLifecycleManager.mActivity, base,
            RetrofitUrlPathUtil.GET_FEED_DETAIL,
            DCEnumAnnotation(1), request
        ).callService(
            object : DCNetworkRequest.IOnResponse {
                override fun onException(e: Throwable?) {
                    listener?.onException(e)
                    if (mProgressState != null) {
                        CallbackHelper.postEnumValue(mProgressState, 2)
                    }
                }

                override fun onFailed(requestCode: Int?, message: String?, errorData: Any?, rawResponse: String?) {
                    if (mProgressState != null) {
                        CallbackHelper.postEnumValue(mProgressState, 2)
                    }
                    listener?.onFailed(requestCode, message, errorData, rawResponse)
                }

                override fun onSuccess(requestCode: Int?, message: String?, data: Any?, rawResponse: String?) {
                    try {
                        // A response that is not a String lands in the catch below, which posts
                        // state 2 and reports it through onFailed with the untouched data. Errors
                        // inside parseFeedResponse are swallowed there and do not reach this
                        // catch.
                        parseFeedResponse(JSONObject(data as String).optJSONObject("feed").toString())
                        listener?.onSuccess(requestCode, message, this@DCFeedBModel, rawResponse)
                        mProgressState?.postValue(DCEnumAnnotation(3))
                        getSuggestion(mProgressState)
                        if (isCommentEnable == 1) {
                            // Started right after getSuggestion returns, without waiting for its
                            // callback. It passes no LiveData, so the detail progress state is
                            // left alone.
                            getComments(null, 1, 1, object : OnGlobalCallListener {
                                override fun onSuccess(value: Any) {
                                    // The detail takes this model, which now holds the loaded comments (as after the suggestions).
                                    DCGlobalDataHolder.feedDetailUpdateListener?.onCommentLoaded(
                                        feedId,
                                        this@DCFeedBModel
                                    )
                                }

                                override fun onError(value: Any) {

                                }
                            }, subtypeIdentifier, subtypeTarget, subtypeUrl)
                        }
                    } catch (e: Exception) {
                        if (mProgressState != null) {
                            CallbackHelper.postEnumValue(mProgressState, 2)
                        }
                        listener?.onFailed(requestCode, message, data, rawResponse)
                    }
                }
            })
    }


    /**
     * Asks DCSuggestionRepo for this feed's suggestions with the fixed source "feed_detail";
     * productType and feedId must be non-null. Any error becomes a generic Exception, and a
     * success value is passed on unchanged without being stored in suggestionBModel.
     */
    fun getSuggestionList( mProgressState: MutableLiveData<DCEnumAnnotation>?=null, offset: Int?=1, productType: Int?, listener: OnGlobalCallListener){
        val clinicalResourcesRepo = DCSuggestionRepo()
        clinicalResourcesRepo.getSuggestionList(
            1,
            productType!!,
            this.feedId!!,"feed_detail",
            object : OnGlobalCallListener {

                override fun onError(value: Any) {
                    listener?.onError(Exception("Something went wrong"))
                }

                override fun onSuccess(value: Any) {
                    listener.onSuccess(
                        value
                    )
                }
            })
    }

    /**
     * Trims loaded comments for a screen: types 1 and 3 keep only the first comment, type 2 keeps
     * the first ten, and other types keep all, after which the counts are recomputed. For example,
     * 15 loaded with totalComments 20 and type 2 leaves 10, with 10 remaining and more shown. An
     * empty or null list is returned untouched, counts included.
     */
    fun improveCommentList(screenType:Int):DCFeedBModel{
        if (commentsArray!=null && commentsArray!!.size > 0){
            when(screenType){
                1 -> {
                    if (commentsArray!=null && commentsArray!!.size>1){
                        val comment =commentsArray!![0]
                        commentsArray!!.clear()
                        commentsArray!!.add(comment)
                    }
                }
                2 -> {
                    commentsArray?.let {
                        if (commentsArray!=null && commentsArray!!.size > 10){
                            // Copied out first because subList is a view of commentsArray and
                            // would be emptied by the clear.
                            val list: MutableList<DCCommentBModel> = ArrayList()
                            list.addAll(commentsArray!!.subList(0, 10))
                            commentsArray!!.clear()
                            commentsArray!!.addAll(list)
                        }
                    }
                }
                3 -> {
                    if (commentsArray!=null && commentsArray!!.size>1){
                        val comment =commentsArray!![0]
                        commentsArray!!.clear()
                        commentsArray!!.add(comment)
                    }
                }
            }
           updateRemainingCommentToShow()

        }
        return this
    }
    /**
     * Unlike the other recounts, this one can switch isToShowMoreComments off: totalComments 1
     * with one loaded gives 0 and false. It requires commentsArray to be non-null.
     */
    fun updateRemainingCommentToShow() {
        totalRemainingCommentsToShow = totalComments - commentsArray!!.size
        isToShowMoreComments = totalRemainingCommentsToShow!! > 0
    }

    /**
     * Works on the model passed in, not on this one. Each comment with more than one reply keeps
     * only its first, and when totalCommentReply exceeds one the rest is offered as view more: 4
     * replies leaves totalRemainingCount 3. Comments with zero or one reply are left as they are.
     */
    fun improvedReplyList(bData: DCFeedBModel):DCFeedBModel{
        //reply list changes
        for (bModel in bData.commentsArray!!){
            bModel.commentReply?.let { replyList->
                if (replyList.size > 1){
                    //firstComment
                    val firstComment = replyList[0]
                    replyList.clear()
                    replyList.add(firstComment)

                    if(bModel.totalCommentReply!!>replyList.size){
                        val remainingCount = bModel.totalCommentReply!!-replyList.size
                        bModel.isToShowViewMoreOption = true
                        bModel.totalRemainingCount = remainingCount
                        bModel.viewMoreOptionType = 2
                    }
                }
            }
        }
        return bData
    }

    /**
     * Derives repostNew from the embedded item's entity type, subtype and code, then points repost
     * at the wrapper's product id and type. Doc talk items pass no subtype, and the
     * DxFeedDataModel type is turned into its stringVal. Without repostContent or feedData, or for
     * any other item type, it returns before touching repost or repostNew.
     */
    fun alignRepostTargetingWithEmbeddedContent() {
        val embedded = repostContent ?: return
        val feedData = embedded.feedData ?: return
        when (feedData) {
            is DCFeedBModel -> {
                repostNew = DCRepostNew(
                    feedData.entityType,
                    feedData.entitySubType,
                    feedData.entityCode
                )
            }
            is DcDocTalkBModel -> {
                repostNew = DCRepostNew(
                    feedData.entityType,
                    null,
                    feedData.entityCode
                )
            }
            is DCClinicalResourcesBModel -> {
                repostNew = DCRepostNew(
                    feedData.entityType,
                    feedData.entitySubType,
                    feedData.entityCode
                )
            }
            is DxFeedDataModel -> {
                repostNew = DCRepostNew(
                    feedData.entityType?.stringVal,
                    feedData.entitySubType,
                    feedData.entityCode
                )
            }
            else -> return
        }
        repost = DCRepost(embedded.productId, embedded.productType)
    }

    /**
     * Only stores the values; nothing in this class reads them back.
     */
    fun persistRepostSourceForPosting(position: Int?, articleId: Int?) {
        repostSourcePosition = position
        repostSourceArticleId = articleId
    }

    /**
     * True only when the channel's contentVisibility.display is 0 or 2; a missing channel,
     * visibility or display counts as not masked.
     */
    fun isMaskedItem():Boolean{
        this.channel?.let { bModel->
            if(bModel?.contentVisibility!=null && bModel?.contentVisibility!!.display!=null){
                val display = bModel?.contentVisibility!!.display
                if(display == 0 || display== 2){
                    return true
                }
            }
        }
        return false
    }



    /**
     * The DCGlobalUtil calls run first, and their errors are printed and ignored, so they never
     * stop the post. The comment is sent as an "add" on a DCCommentBModel whose parent is this
     * feed, typed GRProductType.FEED. Responses go straight to the listener, and nothing in this
     * model, such as commentsArray or totalComments, is updated here.
     */
    fun postComment(comment: String?, mProgressState: MutableLiveData<DCEnumAnnotation>?, listener: DCNetworkRequest.IOnResponse?) {
        try {
            DCGlobalUtil.getMainMediaType(mediaList)
            DCGlobalUtil.appendSpeciality(specialityList)
        }catch (e:Throwable){
            e.printStackTrace()
        }
        val commentModel = DCCommentBModel()
        commentModel.comment = comment
        commentModel.parentProductId = feedId
        commentModel.parentProductType =  GRProductType.FEED.id
        commentModel.productKind =feedKind
        commentModel.postComment(mProgressState, "add", 1, comment, object : DCNetworkRequest.IOnResponse {
            override fun onSuccess(requestCode: Int?, message: String?, data: Any?, rawResponse: String?) {
                listener?.onSuccess(requestCode, message, data, rawResponse)
            }

            override fun onFailed(requestCode: Int?, message: String?, errorData: Any?, rawResponse: String?) {
                listener?.onFailed(requestCode, message, errorData, rawResponse)
            }

            override fun onException(e: Throwable?) {
                listener?.onException(e)
            }
        })
    }

    /**
     * Requests suggestions with offset 1 and product type 1. On success, loaded comments are first
     * cut back by doProcessAfterSuggestion and the detail listener is told through
     * onCommentLoaded; with no comments yet it gets onSuggestionLoaded instead. State 3 is posted
     * on success and on error alike.
     */
    fun getSuggestion(mProgressState: MutableLiveData<DCEnumAnnotation>?){
        getSuggestionList(mProgressState, 1, 1, object :
            OnGlobalCallListener {
            override fun onSuccess(value: Any) {
                if(commentsArray!=null && commentsArray!!.isNotEmpty()){
                    doProcessAfterSuggestion(object :
                        OnGlobalCallListener {
                        override fun onSuccess(value2: Any) {
                            DCGlobalDataHolder.feedDetailUpdateListener?.onCommentLoaded(
                                feedId,
                                this@DCFeedBModel
                            )
                        }

                        override fun onError(value2: Any) {

                        }

                    })
                }

                else{
                    DCGlobalDataHolder.feedDetailUpdateListener?.onSuggestionLoaded(
                        feedId,
                        this@DCFeedBModel
                    )
                }

                if (mProgressState != null) {
                    CallbackHelper.postEnumValue(mProgressState, 3)
                }
            }

            override fun onError(value: Any) {
                if (mProgressState != null) {
                    CallbackHelper.postEnumValue(mProgressState, 3)
                }
            }
        })
    }

    /**
     * Rebuilds commentsArray: with a non-empty suggestionBModel at most the first two comments
     * stay, otherwise all stay. For example, suggestions present, five comments and totalComments
     * 9 leaves 2, with 7 remaining. The listener receives only the kept comments.
     */
    fun doProcessAfterSuggestion(listener:OnGlobalCallListener?){
        // The copy is needed because commentsArray is cleared before the kept comments are added
        // back.
        val commentList : MutableList<DCCommentBModel> = ArrayList()
        commentsArray?.let {
            for(idx in commentsArray!!){
                commentList.add(idx)
            }
        }
        commentsArray?.clear()
        var listToAdd: MutableList<DCCommentBModel> = ArrayList()
        if(suggestionBModel!=null)  {
            if(suggestionBModel!!.isNotEmpty()){
                if(commentList.isNotEmpty())
                    if(commentList.size <=2)
                        listToAdd.addAll(commentList)
                    else
                        listToAdd.addAll(commentList.subList(0,2))
            }
            else{
                listToAdd.addAll(commentList)
            }
        } else {
            listToAdd.addAll(commentList)
        }
        commentsArray?.addAll(listToAdd)
        totalRemainingCommentsToShow =totalComments - commentsArray!!.size

        totalRemainingCommentsToShow?.let {
            if(it>0){
                isToShowMoreComments = true
            }
        }
        listener?.onSuccess(listToAdd)
    }

    /**
     * Takes a page of comments only when value is a DcMainCommentBModel; anything else is ignored
     * and the listener is not called. The page is capped at two comments when suggestions exist,
     * then appended, and totalComments and commentNextOffSet are replaced by the page's
     * totalComment and currentOffset. For example, totalComment 10, eight already loaded and a
     * three-comment page with suggestions adds 2, leaving 0.
     */
    fun doProcessIfSuggestion(value: Any,listener:OnGlobalCallListener?){
        if(value is DcMainCommentBModel){
            val commentList : MutableList<DCCommentBModel> = ArrayList()
            if(suggestionBModel!=null && suggestionBModel!!.isNotEmpty()){
                value?.commentList?.let{
                    if(it.isNotEmpty()){
                        if(it.size <=2)
                            commentList.addAll(it)
                        else
                            commentList.addAll(it.subList(0,2))
                    }
                }
            }
            else{
                commentList.addAll(value?.commentList!!)
            }
            commentsArray?.addAll(commentList)
            totalComments = value.totalComment
            commentNextOffSet = value.currentOffset
            totalRemainingCommentsToShow =totalComments - commentsArray!!.size
            totalRemainingCommentsToShow?.let {
                if(it>0){
                    isToShowMoreComments = true
                }
            }
            listener?.onSuccess(commentList)
        }
    }

    /**
     * Sends a like for product type 1 and this feedId. The mode is "like" whatever isLiked holds,
     * and isLiked and totalLikes are not changed here. The retry callback reruns the call with the
     * same arguments; success and failure post state 3, and an exception posts state 2.
     */
    fun likeFeed(mProgressState: MutableLiveData<DCEnumAnnotation>?, listener: DCNetworkRequest.IOnResponse?) {
        val request = DCNetworkRequestBuilder.postLike(
            1,
            feedId,
            "like"
        )
        val base = DCNetworkBase(
            DCEnumAnnotation(38),
            ApplicationLifecycleManager.mActivity
        )
        base.updateServiceForMagistrate()
        DCNetworkRequest(
            ApplicationLifecycleManager.mActivity, base,
            RetrofitUrlPathUtil.POST_LIKE,
            DCEnumAnnotation(14), request, false,
            object : MagistrateRetryCallback {
                override fun onRetry() {
                    likeFeed(mProgressState, listener)
                }
            }
        ).callService(
            object : DCNetworkRequest.IOnResponse {
                override fun onSuccess(requestCode: Int?, message: String?, data: Any?, rawResponse: String?) {
                    if (mProgressState != null)
                        CallbackHelper.postEnumValue(mProgressState, 3)
                    listener?.onSuccess(requestCode, message, data, rawResponse)
                }

                override fun onFailed(requestCode: Int?, message: String?, errorData: Any?, rawResponse: String?) {
                    if (mProgressState != null)
                        CallbackHelper.postEnumValue(mProgressState, 3)
                    listener?.onFailed(requestCode, message, errorData, rawResponse)
                }

                override fun onException(e: Throwable?) {
                    if (mProgressState != null) {
                        CallbackHelper.postEnumValue(mProgressState, 2)
                    }
                    listener?.onException(e)
                }
            })
    }

    /**
     * The mode comes from isBookmarked as it stands: 0 sends "delete" and any other value sends
     * "add", so the flag has to hold the wanted state before the call. Success posts no progress
     * state; failure posts 3 and an exception posts 2.
     */
    fun bookmarkFeed(mProgressState: MutableLiveData<DCEnumAnnotation>?, listener: DCNetworkRequest.IOnResponse?) {
        val mode = if (isBookmarked == 0) "delete" else "add"
        val request = DCNetworkRequestBuilder.addBookmark(
            1,
            feedId,
            mode
        )
        val base = DCNetworkBase(
            DCEnumAnnotation(21),
            ApplicationLifecycleManager.mActivity
        )
        base.initializeService()
        DCNetworkRequest(
            ApplicationLifecycleManager.mActivity, base,
            RetrofitUrlPathUtil.ADD_BOOKMARK,
            DCEnumAnnotation(2), request
        ).callService(
            object : DCNetworkRequest.IOnResponse {
                override fun onSuccess(requestCode: Int?, message: String?, data: Any?, rawResponse: String?) {
                    // The caller has already set isBookmarked to the state just sent, so it stays.
                    listener?.onSuccess(requestCode, message, data, rawResponse)
                }

                override fun onFailed(requestCode: Int?, message: String?, errorData: Any?, rawResponse: String?) {
                    if (mProgressState != null)
                        CallbackHelper.postEnumValue(mProgressState, 3)
                    listener?.onFailed(requestCode, message, errorData, rawResponse)
                }

                override fun onException(e: Throwable?) {
                    if (mProgressState != null) {
                        CallbackHelper.postEnumValue(mProgressState, 2)
                    }
                    listener?.onException(e)
                }
            })
    }

    /**
     * Posts state 1 and requests deletion of this feedId. The callbacks only forward to the
     * listener, so no later progress state is posted here and this model is not changed.
     */
    fun deletePost(mProgressState: MutableLiveData<DCEnumAnnotation>?, listener: DCNetworkRequest.IOnResponse?) {
        if (mProgressState != null) {
            CallbackHelper.postEnumValue(mProgressState, 1)
        }
        val request = DCNetworkRequestBuilder.deletePost(this.feedId)
        val base = DCNetworkBase(
            DCEnumAnnotation(35),
            ApplicationLifecycleManager.mActivity
        )
        base.initializeService()
        DCNetworkRequest(
            ApplicationLifecycleManager.mActivity, base,
            RetrofitUrlPathUtil.DELETE_POST,
            DCEnumAnnotation(2),
            request
        ).callService(
            object : DCNetworkRequest.IOnResponse {

                override fun onSuccess(requestCode: Int?, message: String?, data: Any?, rawResponse: String?) {
                    listener?.onSuccess(requestCode, message, data, rawResponse)

                }

                override fun onFailed(requestCode: Int?, message: String?, errorData: Any?, rawResponse: String?) {
                    listener?.onFailed(requestCode, message, errorData, rawResponse)

                }

                override fun onException(e: Throwable?) {
                    listener?.onException(e)

                }

            })
    }

    /**
     * Requests content for the repost passed in, not this.repost; a null repost or missing values
     * send 0 for type and id. Success and failure post state 3, and an exception posts state 2.
     */
    fun getDefaultContent(repost: DCRepost?, mProgressState: MutableLiveData<DCEnumAnnotation>?, listener: DCNetworkRequest.IOnResponse?) {
        val request = DCNetworkRequestBuilder.getDefaultContent(
            repost?.productType ?: 0,
            repost?.productId ?: 0
        )
        val base = DCNetworkBase(
            DCEnumAnnotation(43),
            ApplicationLifecycleManager.mActivity
        )
        base.initializeService()
        DCNetworkRequest(
            ApplicationLifecycleManager.mActivity, base,
            RetrofitUrlPathUtil.GET_DEFAULT_CONTENT,
            DCEnumAnnotation(1),
            request
        ).callService(
            object : DCNetworkRequest.IOnResponse {
                override fun onSuccess(requestCode: Int?, message: String?, data: Any?, rawResponse: String?) {
                    if (mProgressState != null)
                        CallbackHelper.postEnumValue(mProgressState, 3)
                    listener?.onSuccess(requestCode, message, data, rawResponse)
                }

                override fun onFailed(requestCode: Int?, message: String?, errorData: Any?, rawResponse: String?) {
                    if (mProgressState != null)
                        CallbackHelper.postEnumValue(mProgressState, 3)
                    listener?.onFailed(requestCode, message, errorData, rawResponse)
                }

                override fun onException(e: Throwable?) {
                    if (mProgressState != null) {
                        CallbackHelper.postEnumValue(mProgressState, 2)
                    }
                    listener?.onException(e)
                }
            })
    }

    /**
     * Pins or unpins this post in the community whose id is stored under PREF_COMMUNITY_ID. The
     * path is built from COMMUNITY, that id with "/", and "pinUnpinProduct", and feedId and
     * product_type must be set. The retry callback repeats the call with the same pinStatus;
     * success passes the request code or 0, and failure becomes a generic error.
     */
    fun pinUnpinPostInCommunity(pinStatus:Int, listener : OnGlobalCallListener){
        val communityId = DCSharedPrefUtils.getInstance()
            .getFromPreferences("PREF_COMMUNITY_ID")
        val pinUnpin = MiscHelpers.concatStrings(communityId, "/")
        val bModel = DCPinUnpinPostBModel()
        bModel.product_id = feedId!!.toLong()
        bModel.product_type = product_type!!
        bModel.pin_status = pinStatus
        // The body is the DCPinUnpinPostBModel as Gson JSON, sent with a UTF-8 JSON media type.
        val json = Gson().toJson(bModel)
        val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val request = DCNetworkRequestBuilder.community(requestBody)
        val base = DCNetworkBase(
            DCEnumAnnotation(18),
            ApplicationLifecycleManager.mActivity
        )
        base.updateServiceForMagistrate()
        DCNetworkRequest(
            ApplicationLifecycleManager.mActivity, base,
            CountTextConcat.concatThree(
                RetrofitUrlPathUtil.COMMUNITY,
                pinUnpin,
                "pinUnpinProduct"
            ),
            DCEnumAnnotation(6), request, false,
            object :MagistrateRetryCallback {
                override fun onRetry() {
                    pinUnpinPostInCommunity(pinStatus, listener)
                }

            }
        ).callService(
            object : DCNetworkRequest.IOnResponse {

                override fun onSuccess(requestCode: Int?, message: String?, data: Any?, rawResponse: String?) {
                    listener.onSuccess(requestCode ?: 0)
                }

                override fun onFailed(requestCode: Int?, message: String?, errorData: Any?, rawResponse: String?) {
                    listener.onError(Exception("Something went wrong"))
                }

                override fun onException(e: Throwable?) {
                    listener.onError(e!!)
                }
            }
        )
    }

    /**
     * Fetches link metadata for url with the auth key, the "feed" context, the current language
     * and the stored appVersion. The response must parse as a JSON object before Gson maps it into
     * mMetaBModel, and the listener then gets this model. A bad response or a failure becomes an
     * error.
     */
    fun getMetaFromUrl(url: String?, listner: OnGlobalCallListener) {
        val userToken = DCGlobalDataHolder.myAuthKey
        val appVersion = DCSharedPrefUtils.getInstance().getFromPreferences("appVersion")
        val request = DCNetworkRequestBuilder.getMeta(
            userToken,
            url, "feed", LocaleHelper.getLanguage(ApplicationLifecycleManager.mActivity),
            appVersion
        )
        val base = DCNetworkBase(
            DCEnumAnnotation(43),
            ApplicationLifecycleManager.mActivity
        )
        base.initializeService()
        DCNetworkRequest(
            ApplicationLifecycleManager.mActivity, base,
            RetrofitUrlPathUtil.MetaUrl,
            DCEnumAnnotation(1),
            request
        ).callService(
            object : DCNetworkRequest.IOnResponse {
                override fun onSuccess(requestCode: Int?, message: String?, data: Any?, rawResponse: String?) {
                    try {
                        val json = JSONObject(data as String?)
                        this@DCFeedBModel.mMetaBModel =
                            Gson().fromJson(
                                json.toString(),
                                DCMetaBModel::class.java
                            )
                        listner.onSuccess(this@DCFeedBModel)
                    } catch (e: Exception) {
                        listner.onError(Exception("Something went wrong"))
                    }
                }

                override fun onFailed(requestCode: Int?, message: String?, errorData: Any?, rawResponse: String?) {
                    listner.onError(Exception("Something went wrong"))
                }

                override fun onException(e: Throwable?) {
                    listner.onError(e!!)
                }
            }
        )
    }

    /**
     * Removes this post from the stored community. The path joins COMMUNITY, the community id with
     * "/", then "1/" and feedId, so feedId 42 gives a last part of "1/42". The request carries an
     * empty parameter map and retries by calling this method again.
     */
    fun deletePostFromCommunity(listener : OnGlobalCallListener) {
        val base = DCNetworkBase(DCEnumAnnotation(29), ApplicationLifecycleManager.mActivity)
        base.updateServiceForMagistrate()
        val communityPath = MiscHelpers.concatStrings(DCSharedPrefUtils.getInstance()
            .getFromPreferences("PREF_COMMUNITY_ID"), "/")
        val productPath = "1/$feedId"
        DCNetworkRequest(ApplicationLifecycleManager.mActivity, base,
            CountTextConcat.concatThree(
                RetrofitUrlPathUtil.COMMUNITY,
                communityPath,
                productPath
            ),DCEnumAnnotation(9),
            HashMap(),
            false,
            object : MagistrateRetryCallback {
                override fun onRetry() {
                    deletePostFromCommunity(listener)
                }
            }
        ).callService(
            object : DCNetworkRequest.IOnResponse {
                override fun onSuccess(requestCode: Int?, message: String?, data: Any?, rawResponse: String?) {
                    var msg : String?=null
                    try {
                        val strResp = data as String?
                        val jsonObject = JSONObject(strResp)
                        // optString gives an empty string when message is missing, so such a
                        // response still reports success.
                        msg = jsonObject.optString("message")
                        listener.onSuccess(msg!!)
                    }catch (e:Exception){
                        listener.onError(Exception("Something went wrong"))
                    }

                }
                override fun onFailed(
                    requestCode: Int?,
                    message: String?,
                    errorData: Any?,
                    rawResponse: String?
                ) {
                    // Failures carry the server message inside the Exception, rather than the
                    // generic text used when the response cannot be parsed.
                    listener.onError(Exception(message))
                }

                override fun onException(e: Throwable?) {
                    listener.onError(e!!)
                }

            })
    }
}
