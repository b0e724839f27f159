/*
 * Holds one comment of a post and runs the network calls that read and change comments. Gson fills
 * most fields from server JSON through @SerializedName; the remaining fields are set only by the
 * app for display. getComments and getReplies fetch lists and pass the JSON to the
 * parseCommentList overloads, which build new models, attach user profiles from "user_profile",
 * copy parent ids and flags down, and mark comments that need a view-more row. likeComment and
 * postComment send a change and then update this same instance in place, and changes under
 * article, doctalk and feed parents are announced through EventDispatcher. Each request reports
 * progress by posting DCEnumAnnotation values to an optional LiveData: one value before the call
 * and another when it ends.
 */
package com.qualetro.mychat.ui.post.model

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.qualetro.api.RetrofitUrlPathUtil
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.core.event.impl.EventDispatcher
import com.qualetro.feature.core.event.model.Event
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.mappers.legacy.toGRCommentDataModel
import com.qualetro.model.DcCommentMainTagBModel
import com.qualetro.mychat.ui.network.chatq.model.DCMediaBModel
import com.qualetro.mychat.ui.profile.model.DCAppUserBModel
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.utilres.DCNetworkRequestBuilder
import com.qualetro.utilres.DCValidation
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.Serializable
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import src.dcapputils.listener.MagistrateRetryCallback
import src.dcapputils.network.DCNetworkBase
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation

class DCCommentBModel : Serializable {


    /**
     * Identity of the comment: equals treats two models with the same commentId as equal, and
     * getReplies sends it as the parent id.
     */
    @SerializedName("comment_id")
    var commentId: Int? = 0

    /**
     * Read only by sendCommentLikedUpdateEvent, which passes it in the feed like event;
     * parseComment does not copy it from a response.
     */
    @SerializedName("code")
    var commentCode: String? = ""

    @SerializedName("comment")
    var comment: String? = ""

    @SerializedName("commented_by")
    var commentedBy: Int? = 0

    /**
     * Decides which EventDispatcher event parseComment and sendCommentLikedUpdateEvent raise; a
     * value matching none of the GRProductType ids checked there raises no event.
     */
    @SerializedName("product_type")
    var parentProductType: Int? = 0


    var productType: Int? = 2

    /**
     * Used as the post id when postComment adds a top-level comment, and as the id string in every
     * dispatched event.
     */
    @SerializedName("product_id")
    var parentProductId: Int? = 0

    @SerializedName("file_type")
    var fileType: String? = ""

    @SerializedName("temp_url")
    var tempUrl: String? = ""


    /**
     * Media attachments; parseComment replaces the whole list with the one parsed from the
     * response.
     */
    @SerializedName("file")
    var file: MutableList<DCMediaBModel>? = mutableListOf()


    /**
     * Built by the parsers from each item's "user_profile" object through the DCAppUserBModel
     * constructor, not by Gson's field mapping.
     */
    var userProfile: DCAppUserBModel? = null

    /**
     * Server total of replies. The parsers compare it with the replies actually embedded to decide
     * on a view-more row, and parseComment adds one for each reply posted here.
     */
    @SerializedName("total_comment_reply")
    var totalCommentReply: Int? = 0

    @SerializedName("total_comment_like")
    var totalCommentLike: Int? = 0

    @SerializedName("comment_like_status")
    var commentLikeStatus: Int? = 0

    @SerializedName("is_anonymous")
    var isAnonymous: Int? = 0

    /**
     * Loaded replies. getReplies appends pages to the end, parseComment inserts a newly posted
     * reply at the front, and the list parsers replace the list with the embedded replies.
     */
    var commentReply: MutableList<DCCommentBModel>? = mutableListOf()

    /**
     * The list parsers append to this list every time they run, so parsing twice on one instance
     * repeats the entries.
     */
    @SerializedName("auto_comment_options")
    var autoCommentOption: MutableList<DCAutoCommentBModel>? = mutableListOf()

    @SerializedName("is_expert")
    var isExpert: Int? = 0

    @SerializedName("is_reported")
    var isReported: Boolean = false

    @SerializedName("expert_solution")
    var expertSolution: Int? = 0

    /**
     * Second identity key; equals falls back to it when the commentIds differ.
     */
    @SerializedName("unique_code")
    var commentUniqueId: String? = ""

    @SerializedName("date_of_creation")
    var publishDate: Long? = 0L

    @SerializedName("total_view")
    var totalView: Int? = 0

    @SerializedName("product_image")
    var productImage :String ? =""

    var productKind: String? = "";
    /**
     * Turned on by the list parsers and updateReplyViewMore when totalCommentReply exceeds the
     * replies held; getReplies clears it before adding each page.
     */
    var isToShowViewMoreOption : Boolean? =false
    /**
     * Number of replies still to load. For example, it is 3 when totalCommentReply is 5 and 2
     * replies came embedded.
     */
    var totalRemainingCount : Int? =0
    /**
     * The parsers set it to 2 whenever they turn the view-more option on; the default 1 is left in
     * every other case.
     */
    var viewMoreOptionType : Int? =1
    /**
     * Written by the two-argument parseCommentList from the response's "offset".
     */
    var nextOffSet : Int? =1
    /**
     * Copied onto each parsed reply. The list parsers overwrite it with their commentEnableFlag
     * argument, so the default 1 survives only on models built elsewhere.
     */
    var isCommentFlagEnabled : Int? =1

    @SerializedName("flags")
    var flags: DcExtraFlagBModel? = null

    /**
     * The root parent id passed to getComments. The parsers copy it onto comments and their
     * replies, so nested models carry the root id.
     */
    var mainParentId :Int ? =0
    var mainParentProductType :Int ? =0
    var commentTagKey :String ? =""
    var commentTag :String ? =""
    var commentTagColor :String ? =""
    var isToShowCommentTag : Boolean = false

    /**
     * Untyped back-reference; clone sets it to null before serializing, so it is never part of a
     * copy.
     */
    var parentModel : Any? =null

    /**
     * Re-entry guard for postComment: set before the request, and reset on success, failure,
     * exception and before a retry.
     */
    var isApiInProgress : Boolean =false
    var isFailed : Boolean =false

    /**
     * An instance val, so Gson writes it into clone copies and toString prints it.
     */
    val TAG = "DCCommentBModel"

    /**
     * Fetches the comments of product parentId and delivers them to listener as a
     * DcMainCommentBModel built by the five-argument parseCommentList. A failed request, a thrown
     * exception and a parse error all post 3 to progress and report an error to the listener.
     */
    fun getComments(progress: MutableLiveData<DCEnumAnnotation>? = null,
                    parentId: Int? = 0,
                    limit: Int? = 1,
                    productType: Int?,
                    commentEnableFlag : Int? = 0,
                    productKind: String = "",
                    listener: OnGlobalCallListener,
                    postProductReference: String? = "",
                    postProductProject: String? = "",
                    postSpeciality: String? = "",
                    isProgress : Boolean=true
    ) {
        // The start value 1 is posted only when isProgress is true. Every ending path below posts
        // 3 whenever progress is non-null, so a call without progress display still ends with 3.
        if (isProgress && progress != null) CallbackHelper.postEnumValue(progress, 1)
        // commentEnableFlag and productKind are not sent with the request; they are used only when
        // parsing the result.
        var map = DCNetworkRequestBuilder.getComments(parentId, productType, limit, postProductReference, postProductProject, postSpeciality)
        val base = DCNetworkBase(DCEnumAnnotation(27), ApplicationLifecycleManager.mActivity)
        base.initializeService()
        // The base service is initialized and then adjusted before it is handed to
        // DCNetworkRequest; a retry repeats this whole setup.
        base.updateServiceForMagistrate()
        // On retry the method calls itself with the same arguments, so progress receives the start
        // value again.
        DCNetworkRequest(ApplicationLifecycleManager.mActivity, base, RetrofitUrlPathUtil.GET_COMMENTS, DCEnumAnnotation(1), map, retryCallback = object : MagistrateRetryCallback {
            override fun onRetry() {
                getComments(progress, parentId, limit, productType, commentEnableFlag, productKind, listener, postProductReference, postProductProject, postSpeciality, isProgress)
            }
        })
                .callService(object : DCNetworkRequest.IOnResponse {
                    override fun onSuccess(e: Int?, r: String?, result: Any?, result1: String?) {
                        try {
                            // parse off the main thread, deliver on the main thread
                            Single.fromCallable {
                                // The positional arguments select the five-argument overload. That
                                // overload also appends to this instance's autoCommentOption,
                                // which here happens on the io thread.
                                parseCommentList(result as String, parentId, commentEnableFlag, productKind, productType)
                            }.subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread()).subscribe(object : SingleObserver<DcMainCommentBModel> {
                                        override fun onSuccess(it: DcMainCommentBModel) {
                                            if (progress != null) CallbackHelper.postEnumValue(progress, 3)
                                            listener?.onSuccess(it)
                                        }

                                        // The Disposable is not kept, so the parse cannot be
                                        // cancelled once subscribed.
                                        override fun onSubscribe(d: Disposable) {
                                        }

                                        // When parseCommentList throws, the Single ends here, and
                                        // progress and the listener are notified of the failure.
                                        override fun onError(e: Throwable) {
                                            e.printStackTrace()
                                            if (progress != null) CallbackHelper.postEnumValue(progress, 3)
                                            if (listener != null) CallbackHelper.notifyError(listener)
                                        }

                                    })

                        } catch (exception: Exception) {
                            // Only errors raised while setting up the Single land here; the cast
                            // and the parsing run inside fromCallable and reach onError instead.
                            exception.printStackTrace()
                            if (progress != null) CallbackHelper.postEnumValue(progress, 3)
                            if (listener != null) CallbackHelper.notifyError(listener)
                        }
                    };

                    override fun onFailed(p0: Int?, p1: String?, p2: Any?, p3: String?) {
                        if (progress != null) CallbackHelper.postEnumValue(progress, 3)
                        if (listener != null) CallbackHelper.notifyError(listener)

                    };

                    override fun onException(p0: Throwable?) {
                        // Unlike the other failure paths, the throwable goes to listener.onError
                        // directly rather than through CallbackHelper.notifyError, and progress is
                        // posted afterwards.
                        listener?.onError(p0!!)
                        if (progress != null) CallbackHelper.postEnumValue(progress, 3)
                    };

                })

    }


    /**
     * Loads one page of replies to this comment and appends it to commentReply. An
     * offsetPreference of 1 posts 1 to progress; any other value posts 8. Success posts 3, every
     * failure path posts 2, and onResponse receives only the new page.
     */
    fun getReplies(progress: MutableLiveData<DCEnumAnnotation>? = null,
                   offsetPreference: Int? = 1,
                   onResponse: DCNetworkRequest.IOnResponse?) {
        if (offsetPreference == 1) {
            if (progress != null) CallbackHelper.postEnumValue(progress, 1)
        } else {
            if (progress != null) CallbackHelper.postEnumValue(progress, 8)
        }
        // Sends this comment's commentId as the parent, with product type 2 and offsetPreference.
        var map = DCNetworkRequestBuilder.getComments(commentId, 2, offsetPreference)
        val base = DCNetworkBase(DCEnumAnnotation(27), ApplicationLifecycleManager.mActivity)
        base.initializeService()
        base.updateServiceForMagistrate()
        DCNetworkRequest(ApplicationLifecycleManager.mActivity, base, RetrofitUrlPathUtil.GET_COMMENTS, DCEnumAnnotation(1), map, retryCallback = object : MagistrateRetryCallback {
            override fun onRetry() {
                getReplies(progress, offsetPreference, onResponse)
            }
        })
                .callService(object : DCNetworkRequest.IOnResponse {
                    override fun onSuccess(e: Int?, r: String?, result: Any?, result1: String?) {
                        try {
                            val jObj = JSONObject(result as String)
                            val commentTagJObj = jObj.optJSONObject("comment_tag")
                            var mCommentTagModel: DcCommentMainTagBModel? = null
                            // The tag object is parsed only when it exists and DCValidation does
                            // not report it empty; otherwise the replies get no tags.
                            if (commentTagJObj != null && !DCValidation.isInputPurelyEmpty(commentTagJObj.toString())) {
                                mCommentTagModel = Gson().fromJson(commentTagJObj.toString(), DcCommentMainTagBModel::class.java)
                            }
                            // Both display flags on this parent are cleared before the page is
                            // added. Nothing in this method recomputes the view-more state from
                            // totalCommentReply; updateReplyViewMore does that.
                            isToShowCommentTag = false
                            isToShowViewMoreOption = false

                            // The two-argument overload also stores the response offset in
                            // nextOffSet and copies this comment's mainParentId and
                            // isCommentFlagEnabled onto each reply.
                            val mCommentList = parseCommentList(result, mCommentTagModel,)
                            // Pages accumulate, and nothing here compares ids, so a page fetched
                            // twice is added twice.
                            commentReply?.addAll(mCommentList)
                            progress?.postValue(DCEnumAnnotation(3))
                            // The success callback receives the parsed page as its result, not the
                            // whole commentReply list.
                            onResponse?.onSuccess(e, r, mCommentList, result1);
                        } catch (exception: Exception) {
                            exception.printStackTrace()
                            // A parse failure is reported through onFailed with the raw response,
                            // the same way as a failed request.
                            if (progress != null) CallbackHelper.postEnumValue(progress, 2)
                            onResponse?.onFailed(e, r, result, result1);
                        }
                    };

                    override fun onFailed(e: Int?, r: String?, result: Any?, result1: String?) {
                        if (progress != null) CallbackHelper.postEnumValue(progress, 2)
                        onResponse?.onFailed(e, r, result, result1);
                    };

                    override fun onException(p0: Throwable?) {
                        onResponse?.onException(p0);
                        if (progress != null) CallbackHelper.postEnumValue(progress, 2)
                    };

                })

    }


    /**
     * Sends a like or unlike for this comment. Only after the server accepts it does it flip
     * commentLikeStatus and adjust totalCommentLike on this instance. Every outcome posts 3 to
     * mProgressState and raises a liked event; every failure reports false.
     */
    fun likeComment(mProgressState: MutableLiveData<DCEnumAnnotation>? = null, listener: DCNetworkRequest.IOnResponse?) {


        if (mProgressState != null) CallbackHelper.postEnumValue(mProgressState, 1)
        // A commentLikeStatus of 0 sends "like" and 1 sends "unlike"; any other value keeps the
        // initial "like".
        var like_status = "like"
        if (commentLikeStatus == 0) {
            like_status = "like"
        } else if (commentLikeStatus == 1) {
            like_status = "unlike"
        }

        // only "cases" send the unlike state, everything else is always sent as a like
        if (productKind != "cases") like_status = "like"
        // Sends the productType field (default 2), not parentProductType.
        var map = DCNetworkRequestBuilder.postLike(productType, commentId, like_status);

        val base = DCNetworkBase(DCEnumAnnotation(38), ApplicationLifecycleManager.mActivity)
        base.initializeService()
        base.updateServiceForMagistrate()
        DCNetworkRequest(ApplicationLifecycleManager.mActivity, base, RetrofitUrlPathUtil.POST_LIKE, DCEnumAnnotation(14), map, retryCallback = object : MagistrateRetryCallback {
            override fun onRetry() {
                likeComment(mProgressState, listener)
            }
        })
                .callService(object : DCNetworkRequest.IOnResponse {
                    override fun onSuccess(e: Int?, r: String?, result: Any?, result1: String?) {
                        try {
                            // Any status other than 0 counts as liked and flips to 0. Example:
                            // status 0 with 5 likes becomes status 1 with 6; status 1 with 5 likes
                            // becomes status 0 with 4.
                            if (commentLikeStatus == 0) {
                                commentLikeStatus = 1
                            } else {
                                commentLikeStatus = 0
                            }
                            if (commentLikeStatus == 1) {
                                totalCommentLike = totalCommentLike?.plus(1)
                                commentLikeStatus = 1
                            } else if (commentLikeStatus == 0) {
                                // A count of 0 is not decremented, so it stays 0. A null count
                                // makes !! throw, and the catch below turns that into a failure.
                                if (totalCommentLike!! != 0) totalCommentLike = totalCommentLike?.minus(1)
                                commentLikeStatus = 0
                            }

                            if (mProgressState != null) CallbackHelper.postEnumValue(mProgressState, 3)
                            // The listener receives this updated model as the result, before the
                            // event is sent.
                            listener?.onSuccess(e, r, this@DCCommentBModel, result1);
                            // The event carries the new state, so an unlike sends false, the same
                            // value a failure sends.
                            sendCommentLikedUpdateEvent(commentLikeStatus == 1)

                        } catch (exception: Throwable) {
                            // Any Throwable in the success block, including one thrown by the
                            // listener's own onSuccess, ends here with onFailed and a false event.
                            if (mProgressState != null) CallbackHelper.postEnumValue(mProgressState, 3)
                            listener?.onFailed(e, r, result, result1);
                            sendCommentLikedUpdateEvent(false)
                        }
                    };

                    override fun onFailed(e: Int?, r: String?, result: Any?, result1: String?) {
                        if (mProgressState != null) CallbackHelper.postEnumValue(mProgressState, 3)
                        listener?.onFailed(e, r, result, result1);
                        sendCommentLikedUpdateEvent(false)
                    };

                    override fun onException(p0: Throwable?) {
                        listener?.onException(p0);
                        if (mProgressState != null) CallbackHelper.postEnumValue(mProgressState, 3)
                        sendCommentLikedUpdateEvent(false)
                    };

                })
    }

    /**
     * Applies a post-comment response to this model according to commentType. "edit" and "add"
     * read the response's "comment", copy its fields onto this model and dispatch a matching
     * event, unless "add" comes with type 2. "delete" dispatches using this model's ids. Any other
     * commentType copies fields without raising an event. All errors are caught and printed, so
     * callers never see a parse failure.
     */
    fun parseComment(response: String?, type: Int?, commentType: String?, isToCheckSpecialityLocaleText: Boolean = false) {
        try {
            when (commentType) {
                "edit" -> {
                    var jObj = JSONObject(response)
                    var newCommentJObj = jObj.optJSONObject("comment")

                    // The server may return "comment" either as an object or as an array; in the
                    // array case the first element is used. If neither is present, the
                    // parsing below throws, and the outer catch leaves this model
                    // unchanged.
                    if (newCommentJObj == null) {
                        var arr = jObj.optJSONArray("comment")
                        if (arr != null && arr.length() > 0) {
                            newCommentJObj = arr.optJSONObject(0)
                        }
                    }

                    var gson = Gson()
                    val commentObj: DCCommentBModel = gson.fromJson(newCommentJObj.toString(), DCCommentBModel::class.java)

                    // The profile is built from the raw "user_profile" object, with
                    // isToCheckSpecialityLocaleText passed through; the Gson copy does not carry a
                    // profile.
                    var userModel = DCAppUserBModel(newCommentJObj.optJSONObject("user_profile"),isToCheckSpecialityLocaleText);

                    // Only the listed fields are copied. Fields such as commentCode, isAnonymous,
                    // the tag fields, totalView and isReported keep this model's previous values.
                    this.apply {
                        this.commentId = commentObj.commentId
                        this.comment = commentObj.comment
                        this.commentedBy = commentObj.commentedBy
                        this.parentProductType = commentObj.parentProductType
                        this.parentProductId = commentObj.parentProductId
                        this.fileType = commentObj.fileType
                        this.tempUrl = commentObj.tempUrl
                        this.flags = commentObj.flags

                        this.publishDate = commentObj.publishDate
                        this.file = commentObj.file
                        this.totalCommentReply = commentObj.totalCommentReply
                        this.totalCommentLike = commentObj.totalCommentLike
                        this.commentLikeStatus = commentObj.commentLikeStatus
                        this.isExpert = commentObj.isExpert
                        this.expertSolution = commentObj.expertSolution
                        this.commentedBy = commentObj.commentedBy


                        this.userProfile = userModel
                        this.mainParentId = this.mainParentId
                        this.commentUniqueId = commentObj.commentUniqueId
                    }

                    // Only article, doctalk and feed parents raise an event. The parsed copy
                    // receives the user profile before toGRCommentDataModel converts it, and the
                    // id comes from the parentProductId just copied onto this model.
                    when (commentObj.parentProductType) {
                        GRProductType.ARTICLE.id -> {
                            EventDispatcher.dispatch { (Event.ArticleCommentEdit(parentProductId.toString(), (commentObj.apply { this.userProfile = userModel }.toGRCommentDataModel()))) }
                        }

                        GRProductType.DOCTALK.id -> {
                            EventDispatcher.dispatch { (Event.DocTalkCommentEdit(parentProductId.toString(), (commentObj.apply { this.userProfile = userModel }.toGRCommentDataModel()))) }
                        }

                        GRProductType.FEED.id -> {
                            EventDispatcher.dispatch { (Event.FeedCommentEdit(parentProductId.toString(), (commentObj.apply { this.userProfile = userModel }.toGRCommentDataModel()))) }
                        }


                    }



                }
                "add" -> {
                    var jObj = JSONObject(response)
                    var newCommentJObj = jObj.optJSONObject("comment")

                    if (newCommentJObj == null) {
                        var arr = jObj.optJSONArray("comment")
                        if (arr != null && arr.length() > 0) {
                            newCommentJObj = arr.optJSONObject(0)
                        }
                    }

                    var gson = Gson()
                    val commentObj: DCCommentBModel = gson.fromJson(newCommentJObj.toString(), DCCommentBModel::class.java)

                    var userModel = DCAppUserBModel(newCommentJObj.optJSONObject("user_profile"),isToCheckSpecialityLocaleText);

                    // type 2 is a reply to this comment, anything else replaces this comment
                    if (type != 2) {
                        this.apply {
                            this.commentId = commentObj.commentId
                            this.comment = commentObj.comment
                            this.commentedBy = commentObj.commentedBy
                            this.parentProductType = commentObj.parentProductType
                            this.parentProductId = commentObj.parentProductId
                            this.fileType = commentObj.fileType
                            this.tempUrl = commentObj.tempUrl
                            this.flags = commentObj.flags

                            this.publishDate = commentObj.publishDate
                            this.file = commentObj.file
                            this.totalCommentReply = commentObj.totalCommentReply
                            this.totalCommentLike = commentObj.totalCommentLike
                            this.commentLikeStatus = commentObj.commentLikeStatus
                            this.isExpert = commentObj.isExpert
                            this.expertSolution = commentObj.expertSolution
                            this.commentedBy = commentObj.commentedBy



                            this.userProfile = userModel
                            this.mainParentId = this.mainParentId
                            this.commentUniqueId = commentObj.commentUniqueId
                        }


                        // The same three product types as the edit branch raise the add event; no
                        // event is raised for other types.
                        when (commentObj.parentProductType) {
                            GRProductType.ARTICLE.id -> {
                                EventDispatcher.dispatch { (Event.ArticleCommentAdd(parentProductId.toString(), (commentObj.apply { this.userProfile = userModel }.toGRCommentDataModel()))) }
                            }

                            GRProductType.DOCTALK.id -> {
                                EventDispatcher.dispatch { (Event.DocTalkCommentAdd(parentProductId.toString(), (commentObj.apply { this.userProfile = userModel }.toGRCommentDataModel()))) }
                            }

                            GRProductType.FEED.id -> {
                                EventDispatcher.dispatch { (Event.FeedCommentAdd(parentProductId.toString(), (commentObj.apply { this.userProfile = userModel }.toGRCommentDataModel()))) }
                            }
                        }




                    } else {

                        // The new reply keeps the root id of this thread. Example:
                        // totalCommentReply 3 becomes 4 and the reply sits at index 0, while this
                        // comment's own fields stay as they were and no event is raised.
                        commentObj.userProfile = userModel
                        commentObj.mainParentId = mainParentId
                        totalCommentReply = totalCommentReply?.plus(1)
                        commentReply?.add(0, commentObj)
                    }
                }
                "delete" -> {
                    // The response is not read. The event uses this model's current
                    // parentProductType, parentProductId and commentId, with a null commentId sent
                    // as 0. Game parents are handled only in this branch.
                    when (parentProductType) {
                        GRProductType.ARTICLE.id -> {
                            EventDispatcher.dispatch { (Event.ArticleCommentDelete(parentProductId.toString(), commentId ?: 0)) }
                        }
                        GRProductType.DOCTALK.id -> {
                            EventDispatcher.dispatch { (Event.DocTalkCommentDelete(parentProductId.toString(), commentId ?: 0)) }
                        }
                        GRProductType.FEED.id -> {
                            EventDispatcher.dispatch { (Event.FeedCommentDelete(parentProductId.toString(), commentId ?: 0)) }
                        }
                        GRProductType.GAME.id -> {
                            EventDispatcher.dispatch { (Event.GameCommentDelete(parentProductId.toString(), commentId ?: 0)) }
                        }
                    }
                }
                else -> {
                    // This branch reads "comment" only as an object, and builds the user profile
                    // without the locale flag.
                    var newCommentJObj = JSONObject(response).optJSONObject("comment")
                    var commentObj = Gson().fromJson(newCommentJObj.toString(), DCCommentBModel::class.java)
                    val userModel = DCAppUserBModel(newCommentJObj.optJSONObject("user_profile"));
                    this.commentId = commentObj.commentId
                    this.comment = commentObj.comment
                    this.commentedBy = commentObj.commentedBy
                    this.parentProductType = commentObj.parentProductType
                    this.parentProductId = commentObj.parentProductId
                    this.fileType = commentObj.fileType
                    this.tempUrl = commentObj.tempUrl
                    this.file = commentObj.file
                    // An existing root id is kept and only a 0 root is replaced. Example:
                    // mainParentId 0 with parentProductId 42 in the response gives 42, while
                    // mainParentId 7 stays 7.
                    this.mainParentId = if(mainParentId==0)commentObj.parentProductId else mainParentId
                    this.totalCommentReply = commentObj.totalCommentReply
                    this.totalCommentLike = commentObj.totalCommentLike
                    this.commentLikeStatus = commentObj.commentLikeStatus

                    this.commentedBy = commentObj.commentedBy
                    // These tag fields have no @SerializedName, so unless the response has keys
                    // with exactly these names, they are reset to the defaults declared on the
                    // class.
                    isToShowCommentTag = commentObj.isToShowCommentTag
                    commentTag = commentObj.commentTag
                    commentTagKey = commentObj.commentTagKey
                    commentTagColor = commentObj.commentTagColor
                    isExpert = commentObj.isExpert
                    expertSolution = commentObj.expertSolution

                    this.userProfile = userModel
                    this.commentUniqueId = commentObj.commentUniqueId

                }
            }
        } catch (e: Throwable) {
            // Because every error stops here, postComment reports success even when the response
            // could not be applied.
            e.printStackTrace()
        }
    }

    /**
     * Parses a page of replies from the response's "comment" array into new models; a missing or
     * empty array gives an empty list. It writes the response offset into this model's nextOffSet
     * and copies this model's mainParentId and isCommentFlagEnabled onto every reply.
     */
    @Throws(JSONException::class)
    fun parseCommentList(commentData: String?, commentTag: DcCommentMainTagBModel?): MutableList<DCCommentBModel> {
        var list = mutableListOf<DCCommentBModel>()
        var arr: JSONArray? = null
        var jsonObj = JSONObject(commentData)
        arr = jsonObj.optJSONArray("comment")
        // optInt returns 0 when "offset" is missing or not a number.
        nextOffSet = jsonObj.optInt("offset")
        if (arr != null && arr.length() > 0) {
            for (i in 0..(arr.length() - 1)) {
                var commentObj = CallbackHelper.parseAt(arr, i, Gson(), DCCommentBModel::class.java) as DCCommentBModel
                val jUserObj = arr.optJSONObject(i).optJSONObject("user_profile")
                val userProfile = DCAppUserBModel(jUserObj)
                commentObj.userProfile = userProfile
                commentObj.mainParentId=mainParentId
                commentObj.isCommentFlagEnabled = isCommentFlagEnabled
                // Errors during tag matching are printed, and the reply is still added without a
                // tag.
                try {
                    if (commentTag != null && commentTag.tags != null && commentTag.tags?.isNotEmpty() == true) {
                        var tags = commentTag.tags
                        if (tags != null) {
                            // The first tag whose commentId matches wins; later entries for the
                            // same id are ignored.
                            for (x in tags) {
                                if (x!!.commentId == commentObj.commentId) {
                                    commentObj.isToShowCommentTag = true
                                    commentObj.commentTag = x!!.tagName
                                    commentObj.commentTagKey = x!!.tagKey
                                    commentObj.commentTagColor = x!!.tagColor
                                    break
                                }
                            }
                        }
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                list.add(commentObj)
            }
        }
        return list
    }

    /**
     * Parses a page of top-level comments into a DcMainCommentBModel. Each comment gets its user
     * profile, productKind, parentId as mainParentId, commentEnableFlag, any matching tag and its
     * embedded replies. Offset and totals are filled only when the array holds at least one
     * comment, so an empty page returns the model's defaults.
     */
    @Throws(JSONException::class)
    fun parseCommentList(response: String?, parentId: Int? = 0, commentEnableFlag: Int? = 0, productKind: String?, productType: Int? = 0): DcMainCommentBModel {
        var jsonObj = JSONObject(response)
        var arr: JSONArray? = jsonObj.optJSONArray("comment")
        val mCurrentOffset = jsonObj.optInt("offset")
        val mTotalComment = jsonObj.optInt("total_count");
        // The response is parsed a second time here to read "comment_tag".
        val tagJsonObj = JSONObject(response).optJSONObject("comment_tag")

        val mainCommentTagModel: DcCommentMainTagBModel? = if (tagJsonObj != null && !DCValidation.isInputPurelyEmpty(tagJsonObj.toString()))
            Gson().fromJson(tagJsonObj.toString(), DcCommentMainTagBModel::class.java)
        else null

        var mCommentMainModel = DcMainCommentBModel();
        val list = mutableListOf<DCCommentBModel>()
        if (arr != null && arr.length() > 0) {
            for (i in 0..(arr.length() - 1)) {
                var commentObj = CallbackHelper.parseAt(arr, i, Gson(), DCCommentBModel::class.java) as DCCommentBModel
                val arrReplies = arr.optJSONObject(i).optJSONArray("comment_reply")
                val jUserObj = arr.optJSONObject(i).optJSONObject("user_profile")
                val userProfile = DCAppUserBModel(jUserObj)
                val arrAutoResponse = arr.optJSONObject(i).optJSONArray("auto_comment_options")
                commentObj.userProfile = userProfile

                commentObj.productKind = productKind;
                commentObj.mainParentId = parentId
                // Each comment object must carry an "auto_comment_options" array, even an empty
                // one; without it, !! throws and the whole page fails.
                if (arrAutoResponse!!.length() > 0) {
                    // This inner i shadows the outer index only inside this loop.
                    for (i in 0..arrAutoResponse.length() - 1) {
                        var autoComment = CallbackHelper.parseAt(arrAutoResponse, i, Gson(), DCAutoCommentBModel::class.java) as DCAutoCommentBModel
                        // auto comment options are collected on this model
                        autoCommentOption?.add(autoComment)
                    }
                }
                try {
                    if (mainCommentTagModel?.tags != null && mainCommentTagModel.tags?.isNotEmpty() == true) {
                        var tags = mainCommentTagModel.tags
                        for (x in tags!!) {
                            if (x!!.commentId == commentObj.commentId) {
                                commentObj.isToShowCommentTag = true
                                commentObj.commentTag = x!!.tagName
                                commentObj.commentTagKey = x!!.tagKey
                                commentObj.commentTagColor = x!!.tagColor
                                break
                            }
                        }
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                // Embedded replies are used only when totalCommentReply is above 0 and the array
                // is non-empty; otherwise commentReply keeps its parsed or default value. A null
                // totalCommentReply makes !! throw and fails the page.
                if (commentObj.totalCommentReply!! > 0 && arrReplies != null && arrReplies.length() > 0) {
                    var mReplyList = mutableListOf<DCCommentBModel>()
                    for (i in 0..(arrReplies.length() - 1)) {
                        var reply = CallbackHelper.parseAt(arrReplies, i, Gson(), DCCommentBModel::class.java) as DCCommentBModel
                        val jReplyUserObj = arrReplies.optJSONObject(i).optJSONObject("user_profile")
                        val replyUserProfile = DCAppUserBModel(jReplyUserObj)
                        reply.userProfile = replyUserProfile;
                        reply.isCommentFlagEnabled = commentEnableFlag
                        reply.mainParentId = parentId
                        mReplyList.add(reply)
                    }
                    commentObj.commentReply = mReplyList;
                    // Example: totalCommentReply 5 with 2 embedded replies turns the view-more
                    // option on, with totalRemainingCount 3 and viewMoreOptionType 2.
                    if (commentObj.totalCommentReply!! > arrReplies.length()) {
                        var mViewMoreVisibleCount = commentObj.totalCommentReply!!.minus(arrReplies.length())

                        commentObj.isToShowViewMoreOption = true
                        commentObj.totalRemainingCount = mViewMoreVisibleCount
                        commentObj.viewMoreOptionType = 2
                    }
                }
                // Set after the replies, so the argument overrides any value Gson read for the
                // comment itself.
                commentObj.isCommentFlagEnabled = commentEnableFlag

                list.add(commentObj)
            }
            mCommentMainModel.currentOffset = mCurrentOffset
            mCommentMainModel.commentList = list
            mCommentMainModel.totalComment = mTotalComment
            // Example: total_count 25 with 10 comments gives 15 remaining and isToShowMoreComments
            // true. A missing total_count reads as 0, which gives a negative remainder and false.
            mCommentMainModel.totalRemainingCommentsToShow = (mCommentMainModel.totalComment) - (mCommentMainModel.commentList?.size!!)
            mCommentMainModel.isToShowMoreComments = (mCommentMainModel.totalRemainingCommentsToShow > 0)

        }
        return mCommentMainModel;

    }

    /**
     * Does the same per-comment work as the five-argument overload, but starts from an array
     * already extracted and has no tags, offset or totals; replies here also receive productKind.
     * Only commentList is set on the result, and only when the array is non-empty.
     */
    fun parseCommentList(commentJsonArray: JSONArray?, parentId: Int? = 0, commentEnableFlag: Int? = 0, productKind: String?): DcMainCommentBModel {
        var mCommentMainModel = DcMainCommentBModel();
        val list = mutableListOf<DCCommentBModel>()
        if (commentJsonArray != null && commentJsonArray.length() > 0) {
            for (i in 0..(commentJsonArray.length() - 1)) {
                var commentObj = CallbackHelper.parseAt(commentJsonArray, i, Gson(), DCCommentBModel::class.java) as DCCommentBModel
                val arrReplies = commentJsonArray.optJSONObject(i).optJSONArray("comment_reply")
                val jUserObj = commentJsonArray.optJSONObject(i).optJSONObject("user_profile")
                val userProfile = DCAppUserBModel(jUserObj)


                val arrAutoResponse = commentJsonArray.optJSONObject(i).optJSONArray("auto_comment_options")
                commentObj.userProfile = userProfile

                commentObj.productKind = productKind;
                commentObj.mainParentId = parentId
                // As in the overload above, each object needs an "auto_comment_options" array, or
                // !! throws.
                if (arrAutoResponse!!.length() > 0) {
                    for (i in 0..arrAutoResponse.length() - 1) {
                        var response = CallbackHelper.parseAt(arrAutoResponse, i, Gson(), DCAutoCommentBModel::class.java) as DCAutoCommentBModel
                        // auto comment options are collected on this model
                        autoCommentOption?.add(response)
                    }
                }
                if (commentObj.totalCommentReply!! > 0 && arrReplies != null && arrReplies.length() > 0) {
                    var mReplyList = mutableListOf<DCCommentBModel>()
                    for (i in 0..(arrReplies.length() - 1)) {
                        var reply = CallbackHelper.parseAt(arrReplies, i, Gson(), DCCommentBModel::class.java) as DCCommentBModel
                        val jReplyUserObj = arrReplies.optJSONObject(i).optJSONObject("user_profile")
                        val replyUserProfile = DCAppUserBModel(jReplyUserObj)
                        reply.userProfile = replyUserProfile;
                        reply.productKind = productKind;
                        reply.isCommentFlagEnabled = commentEnableFlag
                        reply.mainParentId = parentId
                        mReplyList.add(reply)
                    }

                    commentObj.commentReply = mReplyList;
                    if (commentObj.totalCommentReply!! > arrReplies.length()) {
                        var mViewMoreVisibleCount = commentObj.totalCommentReply!!.minus(arrReplies.length())

                        commentObj.isToShowViewMoreOption = true
                        commentObj.totalRemainingCount = mViewMoreVisibleCount
                        commentObj.viewMoreOptionType = 2
                    }
                }
                commentObj.isCommentFlagEnabled = commentEnableFlag

                list.add(commentObj)
            }
            mCommentMainModel.commentList = list
        }
        return mCommentMainModel;

    }

    /**
     * Adds, edits or deletes a comment through one endpoint, then applies the response with
     * parseComment, passing the computed post type and the type string. Only one call per instance
     * runs at a time.
     */
    fun postComment(progressState: MutableLiveData<DCEnumAnnotation>? = null,
                    type: String? = "add",
                    cprid: Int? = 1,
                    comment: String?,
                    refCallback: DCNetworkRequest.IOnResponse?) {

        // A call made while another is running returns at once, with no callback and no progress
        // value.
        if (isApiInProgress) return
        isApiInProgress =true
        if (progressState != null) CallbackHelper.postEnumValue(progressState, 1)
        // Example: type "add" with cprid 2 posts a reply under this comment's commentId with post
        // type 2. cprid 1 posts on parentProductId with post type 1. "edit" or "delete" always use
        // commentId with post type 2.
        var mPostId = if (type == "add") {
            if (cprid == 2) commentId else parentProductId
        } else {
            commentId
        }
        var mPostType = if (type == "add") cprid else 2

        var map = DCNetworkRequestBuilder.postComment(comment, mPostType, mPostId, type)
        val base = DCNetworkBase(DCEnumAnnotation(27), ApplicationLifecycleManager.mActivity)
        base.initializeService()
        base.updateServiceForMagistrate()
        DCNetworkRequest(ApplicationLifecycleManager.mActivity, base, RetrofitUrlPathUtil.POST_COMMENT, DCEnumAnnotation(14), map, retryCallback = object : MagistrateRetryCallback {
            override fun onRetry() {
                // The guard is cleared first; otherwise the recursive call would return
                // immediately.
                isApiInProgress=false
                postComment(progressState, type, cprid, comment, refCallback)
            }
        })
                .callService(object : DCNetworkRequest.IOnResponse {
                    override fun onSuccess(e: Int?, r: String?, result: Any?, result1: String?) {

                        try {
                            // With post type 2 and type "add", parseComment inserts the response
                            // as a new reply instead of overwriting this comment. Since
                            // parseComment catches its own errors, only the cast of result can
                            // reach the catch below.
                            parseComment(result as String, mPostType, type, false)
                            progressState?.postValue(DCEnumAnnotation(3))
                            // The callback receives this model, already updated by parseComment.
                            refCallback?.onSuccess(e, r, this@DCCommentBModel, result1);
                        } catch (exception: Throwable) {
                            exception.printStackTrace()
                            if (progressState != null) CallbackHelper.postEnumValue(progressState, 3)
                            refCallback?.onFailed(e, r, result, result1);
                        }
                        // Reset after both the success path and the caught-error path.
                        isApiInProgress=false

                    }

                    override fun onFailed(e: Int?, r: String?, result: Any?, result1: String?) {
                        if (progressState != null) CallbackHelper.postEnumValue(progressState, 3)
                        refCallback?.onFailed(e, r, result, result1);
                        isApiInProgress=false
                    }

                    override fun onException(p0: Throwable?) {
                        refCallback?.onException(p0);
                        if (progressState != null) CallbackHelper.postEnumValue(progressState, 3)
                        isApiInProgress=false
                    }

                })

    }

    /**
     * Raises a liked event for article, doctalk and feed parents only; the feed event also carries
     * commentCode, and a null commentId is sent as 0.
     */
    fun sendCommentLikedUpdateEvent(isLiked: Boolean) {

        when (parentProductType) {

            GRProductType.ARTICLE.id -> {
                EventDispatcher.dispatch { (Event.ArticleCommentLiked(parentProductId.toString(), commentId ?: 0, isLiked)) }
            }

            GRProductType.DOCTALK.id -> {
                EventDispatcher.dispatch { (Event.DocTalkCommentLiked(parentProductId.toString(), commentId ?: 0, isLiked)) }
            }

            GRProductType.FEED.id -> {
                EventDispatcher.dispatch {
                    (Event.FeedCommentLiked(parentProductId.toString(), commentId ?: 0, commentCode, isLiked))
                }
            }

        }


    }




    /**
     * Recomputes the view-more state from the reply count. Example: totalCommentReply 7 with 3
     * loaded shows it with 4 remaining. When all replies are loaded, only the flag is cleared and
     * totalRemainingCount keeps its old value. A null in either field makes !! throw.
     */
    fun updateReplyViewMore(){
        if(totalCommentReply!!>commentReply!!.size){
            var mViewMoreCount = totalCommentReply!!.minus(commentReply!!.size)
            this.isToShowViewMoreOption =true
            this.totalRemainingCount =mViewMoreCount
            this.viewMoreOptionType =2
        }else{
            this.isToShowViewMoreOption =false
        }
    }

    /**
     * Makes a deep copy through a Gson round trip, so every serialized field is copied, display
     * state included. It clears parentModel on this instance as well, not only on the copy.
     */
    fun clone() : DCCommentBModel? {
        parentModel=null
        val jsonString = Gson().toJson(this)
        return Gson().fromJson(jsonString.toString(), DCCommentBModel::class.java)

    }
    override fun toString(): String {
        return "DCCommentBModel(commentId=$commentId, comment=$comment, commentedBy=$commentedBy, parentProductType=$parentProductType, productType=$productType, parentProductId=$parentProductId, fileType=$fileType, tempUrl=$tempUrl, file=$file, userProfile=$userProfile, totalCommentReply=$totalCommentReply, totalCommentLike=$totalCommentLike, commentLikeStatus=$commentLikeStatus, isAnonymous=$isAnonymous, commentReply=$commentReply, autoCommentOption=$autoCommentOption, productKind=$productKind, isExpert=$isExpert, expertSolution=$expertSolution, isToShowViewMoreOption=$isToShowViewMoreOption, totalRemainingCount=$totalRemainingCount, viewMoreOptionType=$viewMoreOptionType, nextOffSet=$nextOffSet, isCommentFlagEnabled=$isCommentFlagEnabled, mainParentId=$mainParentId, mainParentProductType=$mainParentProductType, commentTagKey=$commentTagKey, commentTag=$commentTag, commentTagColor=$commentTagColor, isToShowCommentTag=$isToShowCommentTag, parentModel=$parentModel, isApiInProgress=$isApiInProgress, commentUniqueId=$commentUniqueId, isFailed=$isFailed, publishDate=$publishDate, flags=${flags}, totalView=${totalView}, productImage=${productImage}, isReported=${isReported}, TAG='$TAG')"
    }

    /**
     * Two models are equal when their commentIds match, including when both are null or both still
     * hold the default 0. Otherwise both unique ids must be non-blank and the other's must contain
     * this one's. For example, this "ab" against other "abc" is equal, but "abc" against "ab" is
     * not.
     */
    override fun equals(other: Any?): Boolean {
        if (other is DCCommentBModel) {
            if (other.commentId == commentId) {
                return true
            }
            if (other.commentUniqueId.isNullOrBlank()) return false
            if (commentUniqueId.isNullOrBlank()) return false
            return other.commentUniqueId.isNullOrBlank().not() && commentUniqueId.isNullOrBlank().not() && other.commentUniqueId.isNullOrBlank().not() && other.commentUniqueId?.contains(commentUniqueId ?: "") ?: false == true

        }
        return false
    }
}
