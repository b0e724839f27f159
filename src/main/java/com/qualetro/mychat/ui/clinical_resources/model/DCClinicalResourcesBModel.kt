/*
 * Holds one clinical resource that Gson reads from JSON, and runs the actions on it: bookmark and
 * like requests, comment loading, parsing and posting, and related suggestions. bookmarkApi and
 * likeApi send the current isBookmarked or isLiked value. On exception or failure they flip it
 * back. In each callback they broadcast the value under the name initReceiver's receiver is
 * registered with, and dispatch an event for a non-null id. The receiver applies broadcasts for
 * this id to the matching field and passes them to the listener set by
 * registerUpdateCallBackListener. The comment methods share commentList, commentCount,
 * commentOffset, totalRemainingCommentsToShow and isToShowMoreComments. In limited mode they keep
 * at most two comments and work out the remaining count from commentCount.
 */
package com.qualetro.mychat.ui.clinical_resources.model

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
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.core.event.impl.EventDispatcher
import com.qualetro.feature.core.event.model.Event
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.listener.OnValueUpdateViaBroadcastListener
import com.qualetro.model.DCSpecialtyNewBModel
import com.qualetro.model.DcCommentMainTagBModel
import com.qualetro.mychat.ui.channel.model.DCChannelBModel
import com.qualetro.mychat.ui.channel.model.DCHandlerResponse
import com.qualetro.mychat.ui.editorchoice.model.DcEditorChoiceDataModel
import com.qualetro.mychat.ui.grandround.model.DcGrandRoundHeader
import com.qualetro.mychat.ui.post.model.DCCommentBModel
import com.qualetro.mychat.ui.post.model.DCShareBModel
import com.qualetro.mychat.ui.post.model.DcExtraFlagBModel
import com.qualetro.mychat.ui.post.model.DcMainCommentBModel
import com.qualetro.mychat.ui.profile.model.DCAppUserBModel
import com.qualetro.mychat.ui.suggestion.DCSuggestionRepo
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.obfuscated.ListenerHelper
import com.qualetro.util.DCLocalBroadcastManager
import com.qualetro.util.core.toBoolean
import com.qualetro.utilres.DCNetworkRequestBuilder
import java.io.Serializable
import org.json.JSONArray
import org.json.JSONObject
import src.dcapputils.listener.MagistrateRetryCallback
import src.dcapputils.network.DCNetworkBase
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation

class DCClinicalResourcesBModel : Serializable {

    @Expose
    @SerializedName("channel")
    var channel: DCChannelBModel? = null

    @Expose
    @SerializedName("hl")
    var handler: DCHandlerResponse? = null

    @Expose
    @SerializedName("publication_profile")
    var publicationProfile: DCPublicationProfileBModel? = null

    @Expose
    @SerializedName("share_content")
    var shareContent: DCShareBModel? = null

    @Expose
    @SerializedName("id")
    var id: Int? = null

    @Expose
    @SerializedName("product_type_id")
    var productTypeId: Int? = null

    @Expose
    @SerializedName("like_count")
    var likeCount: Int? = null

    @Expose
    @SerializedName("rc")
    var repostCount: Int? = null

    @Expose
    @SerializedName("total_views")
    var totalViews: Int? = null

    @Expose
    @SerializedName("drug_sample")
    var drugSample: Int? = null

    @Expose
    @SerializedName("product_type")
    var productType: Int? = null

    @Expose
    @SerializedName("title")
    var title: String? = null

    @Expose
    @SerializedName("sd")
    var shortDescription: String? = null

    @Expose
    @SerializedName("description")
    var description: String? = null

    @Expose
    @SerializedName("urlsafe")
    var urlsafe: String? = null

    @Expose
    @SerializedName("institution_name")
    var institutionName: String? = null

    @Expose
    @SerializedName("is_guideline")
    var isGuideline: String? = null

    @Expose
    @SerializedName("clinical_resource_type")
    var clinical_resource_type: String? = null

    @Expose
    @SerializedName("classification")
    var classification: String? = null

    @Expose
    @SerializedName("banner")
    var bannerImage: String? = null

    @Expose
    @SerializedName("categories")
    var categories: MutableList<DCSpecialtyNewBModel>? = null


    var alertBoxShowFirstTime: Boolean = false

    /**
     * Sends a bookmark change for this id and treats isBookmarked as the target state. A value of
     * 1 sends add; any other value, null included, sends delete. The caller hears the result
     * through listener and, when given, mProgressState.
     */
    fun bookmarkApi(mProgressState: MutableLiveData<DCEnumAnnotation>?, listener: OnGlobalCallListener) {
        val mBody = DCNetworkRequestBuilder.addBookmark(
            3,
            id,
            if (isBookmarked == 1) "add" else "delete"
        )
        val mAnnot = DCNetworkBase(DCEnumAnnotation(21), ApplicationLifecycleManager.mActivity)
        mAnnot.initializeService()
        DCNetworkRequest(
            ApplicationLifecycleManager.mActivity,
            mAnnot,
            RetrofitUrlPathUtil.ADD_BOOKMARK,
            DCEnumAnnotation(2),
            mBody
        )
            .callService(
                object : DCNetworkRequest.IOnResponse {
                    // Rolls the flag back: 0 becomes 1, and any other value, null included,
                    // becomes 0. With isBookmarked 1, so add was sent, the flag returns to 0. That
                    // restored value is what gets broadcast and dispatched.
                    override fun onException(t: Throwable?) {
                        isBookmarked = if (isBookmarked == 0) 1 else 0
                        // Key 1 is the value the bookmark branch of initReceiver's receiver
                        // checks.
                        DCLocalBroadcastManager.sendBroadcast(
                            "broadcastClinicalResourceBModel",
                            1,
                            isBookmarked, id
                        )
                        // With a null id no event is dispatched, although the broadcast above
                        // still goes out.
                        id?.let {
                            dispatchBookmarkEvent(it, isBookmarked.toBoolean())
                        }
                        listener.onError(Any())
                        mProgressState?.let {
                            CallbackHelper.postEnumValue(it, 2)
                        }
                    }

                    // Same rollback as onException, except that the progress state is posted
                    // before the listener hears of the error.
                    override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                        isBookmarked = if (isBookmarked == 0) 1 else 0
                        DCLocalBroadcastManager.sendBroadcast(
                            "broadcastClinicalResourceBModel",
                            1,
                            isBookmarked, id
                        )
                        id?.let {
                            dispatchBookmarkEvent(it, isBookmarked.toBoolean())
                        }
                        mProgressState?.let {
                            CallbackHelper.postEnumValue(it, 2)
                        }
                        listener.onError(Any())
                    }

                    // On success isBookmarked keeps the value that was sent, and it is broadcast
                    // and dispatched the same way the rolled-back value would be.
                    override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                        try {
                            DCLocalBroadcastManager.sendBroadcast(
                                "broadcastClinicalResourceBModel",
                                1,
                                isBookmarked, id
                            )
                            listener.onSuccess(Any())
                            mProgressState?.postValue(DCEnumAnnotation(3))
                            id?.let {
                                dispatchBookmarkEvent(it, isBookmarked.toBoolean())
                            }
                        } catch (throwable: Throwable) {
                            TAG.plus(" Error : ${throwable.message}")
                            // A throw from any step in the try, listener.onSuccess included, ends
                            // up here. The progress state is posted with 2 and the listener is
                            // notified through CallbackHelper.
                            mProgressState?.let {
                                CallbackHelper.postEnumValue(it, 2)
                            }
                            CallbackHelper.notifyError(listener)
                        }
                    }
                }
            )
    }

    /**
     * Hands EventDispatcher a lambda that builds an ArticleBookmarkEvent from the id and flag.
     */
    private fun dispatchBookmarkEvent(id: Int, isBookmark: Boolean) {
        EventDispatcher.dispatch {
            Event.ArticleBookmarkEvent(id, isBookmark)
        }
    }

    /**
     * Posts a like for this id; the action string is fixed to like, whatever isLiked holds. The
     * service is switched to the magistrate flow before the request. The retry callback starts a
     * whole new likeApi call with the same progress state and listener.
     */
    fun likeApi(mProgressState: MutableLiveData<DCEnumAnnotation>?, listener: OnGlobalCallListener) {
        val mBody =
            DCNetworkRequestBuilder.postLike(
                3,
                id,
                "like"
            )
        val mAnnot = DCNetworkBase(DCEnumAnnotation(38), ApplicationLifecycleManager.mActivity)
        mAnnot.initializeService()
        mAnnot.updateServiceForMagistrate()
        DCNetworkRequest(
            ApplicationLifecycleManager.mActivity,
            mAnnot,
            RetrofitUrlPathUtil.POST_LIKE,
            DCEnumAnnotation(14),
            mBody, false,
            object : MagistrateRetryCallback {
                // A retry recurses into likeApi rather than reusing this request, so each retry
                // builds a fresh DCNetworkBase and a fresh request.
                override fun onRetry() {
                    likeApi(mProgressState, listener)
                }
            }
        )
            .callService(object : DCNetworkRequest.IOnResponse {
                override fun onException(t: Throwable?) {
                    // Mirrors bookmarkApi's rollback: 0 becomes 1 and anything else becomes 0. The
                    // restored value then goes out under key 2, which initReceiver's receiver
                    // treats as like state.
                    isLiked = if (isLiked == 0) 1 else 0
                    DCLocalBroadcastManager.sendBroadcast(
                        "broadcastClinicalResourceBModel",
                        2,
                        isLiked, id
                    )
                    id?.let {
                        dispatchLikeEvent(it, isLiked.toBoolean())
                    }
                    listener.onError(Any())
                    mProgressState?.let {
                        CallbackHelper.postEnumValue(it, 2)
                    }
                }

                // Same rollback as onException, with the progress state posted before the
                // listener.
                override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                    isLiked = if (isLiked == 0) 1 else 0
                    DCLocalBroadcastManager.sendBroadcast(
                        "broadcastClinicalResourceBModel",
                        2,
                        isLiked, id
                    )
                    id?.let {
                        dispatchLikeEvent(it, isLiked.toBoolean())
                    }
                    mProgressState?.let {
                        CallbackHelper.postEnumValue(it, 2)
                    }
                    listener.onError(Any())
                }

                // Broadcasts and dispatches isLiked unchanged. It then posts state 3 before
                // calling onSuccess, the reverse of bookmarkApi's order.
                override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                    try {
                        DCLocalBroadcastManager.sendBroadcast(
                            "broadcastClinicalResourceBModel",
                            2,
                            isLiked, id
                        )
                        id?.let {
                            dispatchLikeEvent(it, isLiked.toBoolean())
                        }
                        mProgressState?.postValue(DCEnumAnnotation(3))
                        listener.onSuccess(Any())
                    } catch (throwable: Throwable) {
                        TAG.plus(" Error : ${throwable.message}")
                        mProgressState?.let {
                            CallbackHelper.postEnumValue(it, 2)
                        }
                        CallbackHelper.notifyError(listener)
                    }
                }
            })
    }

    /**
     * Same pattern as dispatchBookmarkEvent, building an ArticleLikeEvent instead.
     */
    private fun dispatchLikeEvent(id: Int, isLike: Boolean) {
        EventDispatcher.dispatch {
            Event.ArticleLikeEvent(id, isLike)
        }
    }

    /**
     * Parses json into a new model with a plain Gson, copies its fields onto this and returns the
     * new model, so the caller gets a second instance with the same data. Fields not copied below
     * keep their values on this, for example handler, header, headerText, suggestionArray and the
     * comment paging fields.
     */
    fun parseArticleResponse(json: JSONObject?): DCClinicalResourcesBModel {
        return try {
            val parser = Gson()
            // A null json becomes the text null, and Gson returns null for it. Reading its first
            // field then throws, so the catch returns this untouched. Malformed JSON fails inside
            // fromJson and ends the same way.
            val articleBModel = parser.fromJson(json.toString(), DCClinicalResourcesBModel::class.java)
            this.bannerImage = articleBModel.bannerImage
            this.categories = articleBModel.categories
            this.channel = articleBModel.channel
            this.classification = articleBModel.classification
            this.clinical_resource_type = articleBModel.clinical_resource_type
            this.commentCount = articleBModel.commentCount
            this.commentFlag = articleBModel.commentFlag
            this.creationDate = articleBModel.creationDate
            this.description = articleBModel.description
            this.drugSample = articleBModel.drugSample
            this.editorChoiceData = articleBModel.editorChoiceData
            this.flags = articleBModel.flags
            this.id = articleBModel.id
            this.institutionName = articleBModel.institutionName
            this.isActivityAllowed = articleBModel.isActivityAllowed
            this.isBookmarked = articleBModel.isBookmarked
            this.isGuideline = articleBModel.isGuideline
            this.isHeaderEnable = articleBModel.isHeaderEnable
            this.isLiked = articleBModel.isLiked
            this.isPaid = articleBModel.isPaid
            this.likeCount = articleBModel.likeCount
            this.productType = articleBModel.productType
            this.productTypeId = articleBModel.productTypeId
            this.publicationProfile = articleBModel.publicationProfile
            this.publishDate = articleBModel.publishDate
            this.shareContent = articleBModel.shareContent
            this.title = articleBModel.title
            this.shortDescription = articleBModel.shortDescription
            this.totalViews = articleBModel.totalViews
            this.tts_status = articleBModel.tts_status
            this.urlsafe = articleBModel.urlsafe

            this.entityCode = articleBModel.entityCode
            this.entityType = articleBModel.entityType
            this.entitySubType = articleBModel.entitySubType
            this.isWithoutThought = articleBModel.isWithoutThought
            this.repostCount = articleBModel.repostCount
            articleBModel!!
        } catch (exception: Exception) {
            this
        }
    }

    /**
     * These initialisers act as defaults for missing keys. The class has a no-argument
     * constructor, which Gson uses, so they run before JSON values are set. An explicit JSON null
     * still overwrites them.
     */
    @SerializedName("comment_count")
    @Expose
    var commentCount: Int? = 0

    @SerializedName("comment_flag")
    @Expose
    var commentFlag: Int? = 0

    @SerializedName("is_header_enable")
    @Expose
    var isHeaderEnable: Int? = 0

    @SerializedName("creation_date")
    @Expose
    var creationDate: Long? = 0L

    @SerializedName("flags")
    var flags: DcExtraFlagBModel? = null

    @SerializedName("editor_choice_data")
    var editorChoiceData: DcEditorChoiceDataModel? = null

    var header: DcGrandRoundHeader? = null
    var headerText: String? = ""

    /**
     * isBookmarked and isLiked are the flags bookmarkApi and likeApi read as the target state and
     * flip back on failure. The receiver from initReceiver also overwrites them from broadcasts.
     */
    @SerializedName("is_bookmarked")
    @Expose
    var isBookmarked: Int? = 0

    @SerializedName("is_liked")
    @Expose
    var isLiked: Int? = 0

    @SerializedName("is_paid")
    @Expose
    var isPaid: Int? = 0

    @SerializedName("publish_date")
    @Expose
    var publishDate: Long? = 0

    @SerializedName("tts_status")
    @Expose
    var tts_status: String = "0"

    @SerializedName("is_activity_allowed")
    @Expose
    var isActivityAllowed: Int? = 0


//--------------------Extra variables------------------------//
var commentList: ArrayList<DCCommentBModel>? = ArrayList()
/**
 * Paging state for comments. commentOffset is replaced with the server's offset after each load.
 * The two fields below are derived from commentCount and the size of commentList by the update
 * methods.
 */
var commentOffset: Int? = 1
var totalRemainingCommentsToShow: Int? = 0
var isToShowMoreComments: Boolean? = false
var isRepostContent: Boolean = false


    @Expose
    @SerializedName("entity_code")
    var entityCode: String? = ""

    @Expose
    @SerializedName("entity_type")
    var entityType: String? = ""

    @Expose
    @SerializedName("est")
    var entitySubType: String? = ""

    @Expose
    @SerializedName("is_wot")
    var isWithoutThought: Boolean? = false


//----------------------Broadcast listener-----------------------//

    fun registerUpdateCallBackListener(listener: OnValueUpdateViaBroadcastListener?) {
        // One listener per model: a later call replaces it, and null stops updates. The receiver
        // reports each change it applies as the key that arrived plus the new value.
        callBackListener = listener
    }

    /**
     * Builds a receiver that applies broadcasts meant for this id to the matching field and
     * forwards them to callBackListener. It then registers that receiver through CallbackHelper
     * under broadcastClinicalResourceBModel.
     */
    fun initReceiver() {
        // A row bound again to this model calls this again: the earlier receiver is released
        // first, so it is not left registered where finalize no longer reaches it.
        receiver?.let { LocalBroadcastManager.getInstance(DocApplication.getContext()!!).unregisterReceiver(it) }
        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // A missing extra reads as 0, so an intent without broadcastForID only matches a
                // model whose id is 0. A null intent leaves both values null.
                val broadcastForKey = intent?.getIntExtra(
                    "broadcastForKey",
                    0
                )
                val broadcastForID = intent?.getIntExtra(
                    "broadcastForID",
                    0
                )

                // This is a nullable comparison, so a null intent matches a model with a null id.
                // The key is then null as well, so no branch runs.
                if (broadcastForID == this@DCClinicalResourcesBModel.id) {
                    // Keys 2 and 9 both update isLiked. The fallback is the current isLiked read
                    // with !!, and it is evaluated before the lookup, so isLiked must be non-null
                    // whenever such a broadcast arrives.
                    if ((broadcastForKey == 2) || (broadcastForKey == 9)) {
                        // like state
                        val likeCount = intent?.getIntExtra(
                            "broadcastKeyValue",
                            this@DCClinicalResourcesBModel.isLiked!!
                        )
                        this@DCClinicalResourcesBModel.isLiked = likeCount
                        callBackListener?.valueUpdated(broadcastForKey, likeCount)
                    } else if (broadcastForKey == 1) {
                        // bookmark state
                        val count = intent?.getIntExtra(
                            "broadcastKeyValue",
                            this@DCClinicalResourcesBModel.isBookmarked!!
                        )
                        // Like the like branch, this reads isBookmarked with !! as the fallback,
                        // so it must be non-null when a key-1 broadcast arrives.
                        this@DCClinicalResourcesBModel.isBookmarked = count
                        callBackListener?.valueUpdated(broadcastForKey, count)
                    } else if (broadcastForKey == 16) {
                        // like count
                        val likeCount = intent?.getIntExtra(
                            "broadcastKeyValue",
                            0
                        )
                        // The count branches fall back to 0, so a broadcast without a value sets
                        // likeCount to 0 instead of keeping it.
                        this@DCClinicalResourcesBModel.likeCount = likeCount
                        callBackListener?.valueUpdated(broadcastForKey, likeCount)
                    } else if (broadcastForKey == 18) {
                        // view count
                        val likeCount = intent?.getIntExtra(
                            "broadcastKeyValue",
                            0
                        )
                        // Key 18 writes the received value into totalViews and passes it on under
                        // the same key.
                        this@DCClinicalResourcesBModel.totalViews = likeCount
                        callBackListener?.valueUpdated(broadcastForKey, likeCount)
                    }
                }
            }
        }
        // This local variable shadows the LocalBroadcastManager class name, so the name means the
        // instance from here on. receiver!! is safe only because receiver was just assigned.
        val LocalBroadcastManager = LocalBroadcastManager.getInstance(DocApplication.getContext()!!)
        CallbackHelper.registerReceiver(receiver!!, "broadcastClinicalResourceBModel", LocalBroadcastManager, receiver!!)
    }

    @Transient
    private var receiver: BroadcastReceiver? = null

    @Transient
    private var callBackListener: OnValueUpdateViaBroadcastListener? = null

    val TAG = DCClinicalResourcesBModel::class.java.simpleName

    /**
     * offset, productType and id are each unwrapped with !!, so all must be non-null; the request
     * is tagged journal_detail. On error the listener still gets onSuccess, with the list kept
     * from the last success, which is an empty ArrayList at first.
     */
    fun getSuggestionList(offset: Int? = 1, productType: Int?, listener: OnGlobalCallListener) {
        val suggestObj = DCSuggestionRepo()
        suggestObj.getSuggestionList(offset!!, productType!!, id!!, "journal_detail", object: OnGlobalCallListener{
            override fun onError(value: Any) {
                listener.onSuccess(this@DCClinicalResourcesBModel.suggestionArray!!)
            }

            // A value that is not a List fails the cast. The empty catch absorbs the failure and
            // the listener is never called.
            override fun onSuccess(value: Any) {
                try {
                    (value as MutableList<Any?>).let { value->
                        this@DCClinicalResourcesBModel.suggestionArray = value
                        listener.onSuccess(this@DCClinicalResourcesBModel.suggestionArray!!)
                    }
                } catch (throwable: Throwable) {
                }
            }
        })
    }

    /**
     * Replaced by each successful suggestion result and handed back unchanged when a later request
     * errors.
     */
    var suggestionArray: MutableList<Any?>? = ArrayList()


    /**
     * The id parameter shadows this.id and defaults to 0, and the request uses the parameter, not
     * the model's own id. This model's commentFlag goes with it, and the subtype values and
     * isToShowLoader are passed through unchanged.
     */
    fun getComments(enumAnnotation: MutableLiveData<DCEnumAnnotation>,
                    id: Int? = 0, isToShowAllItems: Boolean = true, offset: Int? = 1, productType: Int?,
                    listener: OnGlobalCallListener, subtypeIdentifier: String = "", subtypeTarget: String = "", subtypeUrl: String = "", isToShowLoader: Boolean = true
    ) {
        if (isToShowLoader) {
            CallbackHelper.postEnumValue(enumAnnotation, 1)
        }
        DCCommentBModel().getComments(
            null,
            id,
            offset,
            productType,
            this.commentFlag,
            "",
            object : OnGlobalCallListener {
                override fun onError(value: Any) {
                    // Both outcomes post state 3 to end the loader. The listener is told about
                    // errors too.
                    val enumerator = DCEnumAnnotation(3)
                    enumAnnotation.postValue(enumerator)
                    listener.onError(value)
                }

                override fun onSuccess(value: Any) {
                    val enumerator = DCEnumAnnotation(3)
                    enumAnnotation.postValue(enumerator)
                    // A value of any other type still ends the loader but reaches neither listener
                    // callback.
                    if (value is DcMainCommentBModel) {
                        val response = value
                        // commentCount takes the server total, and the page is appended to
                        // commentList before either mode runs. In limited mode that append is
                        // replaced straight away.
                        commentCount = response.totalComment
                        response.commentList?.let { commentList?.addAll(it) }
                        commentOffset = response.currentOffset
                        if (isToShowAllItems) {
                            updateShowMoreComment()
                        } else {
                            // Limited mode rebuilds commentList from at most the first two
                            // comments of this response and drops earlier pages. With 5 returned,
                            // 2 are kept; with 1, just that one.
                            val lList: ArrayList<DCCommentBModel> = ArrayList()
                            if (response.commentList == null || response.commentList!!.isEmpty()) {

                            } else {
                                if (response.commentList!!.size <= 2) {
                                    lList.addAll(response.commentList!!)

                                } else {
                                    lList.addAll(
                                        response.commentList!!.subList(
                                            0,
                                            2
                                        )
                                    )
                                }
                            }
                            commentList?.clear()
                            commentList?.addAll(lList)
                            // commentCount!! throws if the response carried no totalComment. The
                            // remaining count is always the total minus two, whatever was kept: a
                            // total of 7 gives 5 and a total of 1 gives -1. The flag is only set
                            // here, never cleared, so an earlier true stays.
                            totalRemainingCommentsToShow = commentCount!! - 2
                            if (totalRemainingCommentsToShow!! > 0) {
                                isToShowMoreComments = true
                            }
                        }
                        // The listener gets the page as returned, not the trimmed list, and a null
                        // page becomes an empty list.
                        listener.onSuccess(response.commentList ?: ArrayList<DCCommentBModel>())
                    }
                }
            }, subtypeIdentifier,subtypeTarget,subtypeUrl, isToShowLoader
        )
    }

    /**
     * Trims commentList to its first comment, recomputes the remaining count and returns this for
     * chaining. With 4 held and commentCount 10, 1 is kept and 9 remain. A null or empty list is
     * left alone and the counts are not touched.
     */
    fun improveCommentList(): DCClinicalResourcesBModel {
        commentList?.let {
            if (it.size > 0) {
                if (it.size > 1) {
                    val commentViewMoreItem = commentList?.get(0)
                    commentList?.clear()
                    commentList?.add(commentViewMoreItem!!)
                }
                updateRemainingCommentToShow()
            }
        }
        return this
    }

    fun updateRemainingCommentToShow() {
        // A null commentCount makes the result null, which the next line's !! throws on;
        // commentList must also be non-null. With commentCount 3 and 3 held, remaining is 0 and
        // the flag turns false.
        totalRemainingCommentsToShow = commentCount?.minus(commentList?.size!!)
        isToShowMoreComments = totalRemainingCommentsToShow!! > 0
    }

    /**
     * Parses the comment list response and adds the parsed models to commentList
     */
    fun parseCommentList(commentData: String?, commentTag: DcCommentMainTagBModel?, isToShowAllItems: Boolean = true) {
        // JSONObject throws on text that is not a JSON object, and nothing here catches it. A
        // missing offset reads as 0.
        val jsonResponse = JSONObject(commentData)
        val commentJsonArray = jsonResponse.optJSONArray("comment")
        val currentOffset = jsonResponse.optInt("offset")
        var size: Int

        // Limited mode takes at most two top-level comments: an array of 5 gives a size of 2, an
        // array of 1 gives 1, and a missing array gives 0.
        if (!isToShowAllItems) {
            size = if (commentJsonArray != null && commentJsonArray.length()>2) 2 else commentJsonArray?.length() ?: 0
        }else {
            size = commentJsonArray?.length() ?: 0
        }



        // Parsed comments are appended to commentList, so entries already held stay.
        run {
            // For a missing or empty array nothing changes, not even commentOffset or the
            // show-more state.
            if (commentJsonArray != null && commentJsonArray.length() > 0) {
                for (i in 0 until size) {
                    // Each item is parsed with CallbackHelper.parseAt and cast. The user profile
                    // is then built from the raw user_profile object, and mainParentId points at
                    // this resource.
                    val aCommentItem = CallbackHelper.parseAt(
                        commentJsonArray,
                        i, Gson(),
                        DCCommentBModel::class.java
                    ) as DCCommentBModel

                    val jsonUser = commentJsonArray.optJSONObject(i)
                    val jsonObjectUserProfile = jsonUser.optJSONObject("user_profile")
                    aCommentItem.userProfile = DCAppUserBModel(jsonObjectUserProfile)
                    aCommentItem.mainParentId = this.id
                    val commentReplyJsonArray = jsonUser.optJSONArray("comment_reply")
                    // At most two replies are kept per comment, whatever isToShowAllItems says.
                    var commentReplyTotalSize = if (commentReplyJsonArray != null && commentReplyJsonArray.length() > 2) 2 else commentReplyJsonArray?.length() ?: 0
                    try {
                        // The first tag whose commentId matches wins, and the loop breaks there. A
                        // throw while matching is printed, and the comment is still added.
                        if (commentTag != null && commentTag.tags != null && commentTag.tags?.isNotEmpty() == true) {
                            for (commentTagObject in commentTag.tags!!) {
                                if (commentTagObject?.commentId == aCommentItem.commentId) {
                                    aCommentItem.isToShowCommentTag = true
                                    aCommentItem.commentTag = commentTagObject?.tagName
                                    aCommentItem.commentTagKey = commentTagObject?.tagKey
                                    aCommentItem.commentTagColor = commentTagObject?.tagColor
                                    break
                                }

                            }
                        }
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }

                    /*Handling Reply comments*/
                    if (aCommentItem.totalCommentReply!! > 0 && commentReplyJsonArray != null && commentReplyJsonArray.length() > 0) {
                        val commentReplyArrayList =
                            ArrayList<DCCommentBModel>()
                        for (j in 0 until commentReplyTotalSize) {
                            val aReplyCommentItem = CallbackHelper.parseAt(
                                commentReplyJsonArray,
                                j, Gson(),
                                DCCommentBModel::class.java
                            ) as DCCommentBModel

                            val jsonUserProfile = commentReplyJsonArray.optJSONObject(j)
                            val jsonObjectReplyUserProfile = jsonUserProfile.optJSONObject("user_profile")
                            aReplyCommentItem.userProfile = DCAppUserBModel(jsonObjectReplyUserProfile)
                            aReplyCommentItem.mainParentId = this.id
                            aReplyCommentItem.isCommentFlagEnabled=commentFlag
                            commentReplyArrayList.add(aReplyCommentItem)
                        }
                        aCommentItem.commentReply = commentReplyArrayList
                        // Remaining replies are measured against the replies kept. With
                        // totalCommentReply 5 and 3 returned, two are kept and view-more shows 3.
                        if (aCommentItem.totalCommentReply!! > commentReplyTotalSize) {
                            val remainingCommentReply = aCommentItem.totalCommentReply!! - commentReplyTotalSize
                            aCommentItem.isToShowViewMoreOption = true
                            aCommentItem.totalRemainingCount = remainingCommentReply
                            aCommentItem.viewMoreOptionType = 2
                        }
                    }
                    // Every top-level comment gets this model's comment flag and this model as its
                    // parent.
                    aCommentItem.isCommentFlagEnabled = commentFlag
                    aCommentItem.parentModel = this
                    this.commentList?.add(aCommentItem)

                }
                // In all-items mode totalRemainingCommentsToShow keeps its earlier value. Limited
                // mode sets it to commentCount minus two, which needs commentCount non-null: with
                // commentCount 6 it is 4 and the flag turns on. Nothing here turns the flag off.
                commentOffset = currentOffset
                if (!isToShowAllItems) {
                    totalRemainingCommentsToShow = commentCount!! - 2
                }
                if (totalRemainingCommentsToShow!! > 0) {
                    isToShowMoreComments = true
                }
            }
        }


    }

    fun updateShowMoreComment() {
        // A null commentCount fails the equality test and then throws at the !!. Zero or negative
        // totals switch show-more off and leave the remaining count unchanged.
        if (commentCount == 0 || commentCount!! < 0) {
            isToShowMoreComments = false
            return
        }
        // With nothing held, the whole total counts as remaining and show-more is on.
        if (commentList.isNullOrEmpty()) {
            totalRemainingCommentsToShow = commentCount
            isToShowMoreComments = true
            return
        }
        // Remaining equals the total minus the comments held. With 5 in total, 1 held gives 4
        // remaining and 3 held gives 2.
        totalRemainingCommentsToShow = commentCount!! - commentList!!.size
        isToShowMoreComments = totalRemainingCommentsToShow!!>0

    }

    /**
     * Only limited mode changes anything: it keeps the first two comments in a new ArrayList and
     * recomputes show-more. commentList must be non-null in both modes because the copy reads it
     * with !!.
     */
    fun parseListAccordingly(isToShowAllItems: Boolean) {
        val tempCommentList = ArrayList<DCCommentBModel>()
        tempCommentList.addAll(commentList!!)
        if (!isToShowAllItems) {
            // The old list is cleared before it is replaced, so any outside reference to it is
            // left empty.
            commentList?.clear()
            // subList is a view of tempCommentList, which is never cleared, so the entries copied
            // below stay valid. With 5 held, indices 0 and 1 are kept.
            val list = tempCommentList.subList(0, if (tempCommentList.size <= 2) tempCommentList.size else 2)
            commentList?.size
            commentList = ArrayList()
            commentList?.size
            if (list.isNotEmpty()) {
                for (i in 0 until list.size) {
                    commentList?.add(list[i])
                }
            }
            updateShowMoreComment()
        }

    }


    /**
     * Hands the parsing to DCCommentBModel.parseCommentList with this id, then sets parentModel on
     * each result and replaces commentList with them. The returned list is the delegate's own,
     * holding the same objects. A null result leaves commentList empty and returns null.
     */
    fun parseCommentList(commentJsonArray: JSONArray?): List<DCCommentBModel>? {
        val comments = DCCommentBModel().parseCommentList(commentJsonArray,
            this.id,1,"")
        val list = ArrayList<DCCommentBModel>()
        for (model in comments.commentList ?: emptyList()) {
            model.parentModel = this
            list.add(model)
        }
        this.commentList?.clear()
        this.commentList?.addAll(list)
        updateRemainingCommentToShow()
        return comments.commentList
    }

    /**
     * Keeps at most the first two entries of arrayList and raises commentCount through
     * ListenerHelper.plusBoxed, skipping that when commentCount is null. It then recomputes
     * show-more. In all-items mode nothing changes.
     */
    fun parseListAfterPostComment(arrayList: ArrayList<DCCommentBModel>?, isToShowAllItems: Boolean) {
        if (!isToShowAllItems) {
            var size =
                if (arrayList!=null && arrayList.size > 2) 2 else arrayList?.size
                    ?: 0
            this.commentList?.size
            // A new list is assigned instead of clearing the old one because commentPosting passes
            // commentList itself as arrayList. Clearing it would empty the source before the copy.
            // With the new comment put in front of two held, the new one and the previous first
            // are kept.
            this.commentList = java.util.ArrayList()
            this.commentList?.size
            if (arrayList != null ) {
                // size is 0 for a null arrayList, and 0..-1 runs no iterations.
                for (i in 0..size - 1) {
                    this.commentList?.add(arrayList[i])
                }
            }
            this.commentCount = this.commentCount?.let { ListenerHelper.plusBoxed(1, it) }
            updateShowMoreComment()
        }
    }

    /**
     * Builds the comment with this id as both parent ids and ARTICLE as both product types, then
     * posts it with the add action. In limited mode the result goes through commentPosting. In
     * all-items mode a returned DCCommentBModel goes to the front and commentCount is raised here.
     */
    fun postComment(comment: String?, mProgressState: MutableLiveData<DCEnumAnnotation>?, isToShowAllItems: Boolean, listener: OnGlobalCallListener?) {
        val commentModel = DCCommentBModel()
        commentModel.comment = comment
        commentModel.parentProductId = this.id
        commentModel.mainParentId = this.id
        commentModel.mainParentProductType = GRProductType.ARTICLE.id
        commentModel.parentProductType = GRProductType.ARTICLE.id
        commentModel.postComment(
            mProgressState,
            "add",
            3,
            comment,
            object : DCNetworkRequest.IOnResponse {
                override fun onException(t: Throwable?) {
                    // t!! throws if the exception callback delivers a null throwable.
                    listener?.onError(t!!)
                }

                override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                    listener?.let {
                        CallbackHelper.notifyError(it)
                    }
                }

                // In limited mode commentPosting trims the list and raises the count even when
                // data is not a DCCommentBModel. In all-items mode isCommentFlagEnabled is not set
                // on the new comment, which commentPosting does set. data!! needs a non-null
                // payload before the listener runs.
                override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                    if (!isToShowAllItems) {
                        commentPosting(data, isToShowAllItems)
                    } else if (data is DCCommentBModel) {
                        data.mainParentId = this@DCClinicalResourcesBModel.id
                        data.parentModel = this@DCClinicalResourcesBModel
                        commentList?.add(0, data)
                        commentCount = commentCount?.let { ListenerHelper.plusBoxed(1, it) }
                    }
                    listener?.onSuccess(data!!)
                }
            })
    }

    /**
     * Puts the new comment at the front with this model's comment flag and this model as its
     * parent. It then passes the whole list to parseListAfterPostComment, which trims it in
     * limited mode.
     */
    fun commentPosting(data: Any?, isToShowAllItems: Boolean) {
        if (data is DCCommentBModel) {
            val aCommentItem = data
            aCommentItem.isCommentFlagEnabled = commentFlag
            aCommentItem.parentModel = this
            commentList?.add(0, data)
        }
        parseListAfterPostComment(commentList, isToShowAllItems)
    }

    /**
     * Has the JVM finalizer's signature, so the garbage collector may call it. When no receiver
     * was ever created, receiver!! throws; that error and any unregister failure are absorbed by
     * the empty catch.
     */
    fun finalize() {
        try {
            LocalBroadcastManager.getInstance(DocApplication.getContext()!!).unregisterReceiver(receiver!!)
        } catch (e: Exception) {

        }
    }

}
