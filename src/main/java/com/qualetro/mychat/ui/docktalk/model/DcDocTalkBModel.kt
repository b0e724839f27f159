package com.qualetro.mychat.ui.docktalk.model

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.util.DCLocalBroadcastManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.qualetro.api.RetrofitUrlPathUtil
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.listener.OnValueUpdateViaBroadcastListener
import com.qualetro.mychat.ui.post.model.DCCommentBModel
import com.qualetro.utilres.DCNetworkRequestBuilder
import src.dcapputils.network.DCNetworkBase
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation
import com.google.gson.Gson
import com.qualetro.data.composite.cme.network.model.response.CmeDetailResponse
import com.google.gson.reflect.TypeToken
import com.qualetro.core.realm.model.DcDocTalkDb
import com.qualetro.obfuscated.CallbackDispatcher
import com.qualetro.util.SingleInstace
import com.qualetro.data.composite.webinar.network.model.response.WebinarReward
import com.qualetro.domain.composite.webinar.model.WebinarContentPublisherDataModel
import com.qualetro.model.DCSpecialtyNewBModel
import com.qualetro.mychat.ui.channel.model.DCChannelBModel
import com.qualetro.mychat.ui.channel.model.DCHandlerResponse
import com.qualetro.mychat.ui.cme.model.ModuleValidation
import com.qualetro.mychat.ui.grandround.model.DcGrandRoundHeader
import com.qualetro.mychat.ui.network.chatq.model.DCMediaBModel
import java.io.Serializable
import org.json.JSONArray
import org.json.JSONObject
import com.qualetro.model.DcCommentMainTagBModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * A doctalk video (module 24) or a webinar (module 27) as the legacy screens, the feed and the offline
 * store hold it. parseDoctalkResponse reads the doctalk JSON, parseWebinarResponse the webinar JSON and
 * parseWebinarResponseNew the compact webinar item of a repost; each fills this model and returns it.
 */
class DcDocTalkBModel : Serializable {
    companion object {
        private const val BROADCAST = "broadcastDocTalkBModel"
    }


    var id: Int? = 0
    var header: DcGrandRoundHeader? = null
    var handler: DCHandlerResponse? = null
    var channelBModel: DCChannelBModel? = null
    var notifyBModel: DCNotifyBModel? = null
    var dStreamDataModel: DCDStreamDataModel? = null
    var microSite: DCMicroSiteBModel? = null
    var streamingType: String? = null
    var timezone: String? = null
    var totalPoints: DCTotalPoints? = null
    var isToCheckForDownloadTooltip: Boolean = false
    var publisherModel: WebinarContentPublisherDataModel? = null

    var title: String? = ""
    var description: String? = ""
    var commentFlag: Int? = 0

    var mediaList: MutableList<DCMediaBModel>? = ArrayList()
    var specialityList: MutableList<DCSpecialtyNewBModel?>? = ArrayList()
    var speakerList: List<DCSpeakerBModel>? = ArrayList()
    var linkedProductArrayList: MutableList<DCLinkedProductBModel?>? = ArrayList()
    var linkedProductRestriction: LinkedProductRestriction? = null
    var sponsorArrayList: ArrayList<DCSponsorBModel> = ArrayList()
    var commentsArray: MutableList<DCCommentBModel>? = ArrayList()
    var commentNextOffSet: Int? = 0

    var colorBModel: DCColorCodeBModel? = null
    var likeCount: Int? = 0
    var viewsCount: Int? = 0
    var isLiked: Int? = 0
    var isBookmarked: Int? = 0
    var summery: String? = ""
    var productType: Int? = 0
    var productTypeId: Int? = 0
    var isDownloaded: Boolean? = false
    var isPlaying: Boolean? = false
    var bannerUrl: String? = ""
    var liveCountPrefix: String? = ""
    var endImageUrl: String? = ""
    var videoType: String? = ""
    var isLiveComment: Int? = 0
    var isToShowLiveUsers: Int? = 0
    var liveuser: Int? = 0
    var videoStatus: String? = ""
    var webinarStatus: String? = ""
    var releaseOn: Long? = 0
    var videoModuleType: Int? = -1
    var totalComments: Int? = 0
    var viewsString: String? = ""
    var liveUserString: String? = ""
    var publishDate: Long? = 0
    var isToShowTime: Int? = 0
    var show_poll: Int? = 0
    var showPoll: Boolean? = false
    var poll: DCPollParentBModel? = null
    var endedOrPendingPollList: ArrayList<DCPollParentBModel>? = ArrayList()
    var isFeedbackGiven: Int? = 0
    var isPollSubmit: Int? = 0
    var isWatchTimeApplicable: Int? = 0
    var reward: WebinarReward? = null
    var productFeedBack: DCProductFeedBackBModel? = null
    var productFeedBackTextList: HashMap<Int, DCProductFeedBackTextBModel>? = HashMap()
    var feedbackShownDialogTime: Int? = 0
    var episodeIndex: Int? = 0
    var numberOfEpisode: Int? = 0
    var isSeries: Int? = 0
    var series: DCDocTalkSeries? = null
    var hasParent: Int? = 0
    var freeActionButtonName: String? = null
    var freeActionButtonLink: String? = null
    var entityCode: String? = ""
    var entityType: String? = ""
    var repostCount: Int? = null
    var isRepostContent: Boolean = false
    var isWithoutThought: Boolean? = false
    var isMaskedItem: Boolean = false
    var preAutoLoadDetail: DCPreAutoloadDetail? = null
    /** The related videos the detail response groups in sections (key, title, main key and their items). */
    var videoSectionList: MutableList<DcVideoSectionBModel>? = ArrayList()
    /** The lock of a linked CME module ("module_validation"), shown instead of the CME when present. */
    var moduleValidation: ModuleValidation? = null

    /** The offline-store row of this model: its id, title and the model itself as JSON. */
    val dbModel: DcDocTalkDb
        get() = DcDocTalkDb().also {
            it.id = id
            it.title = title
            it.jsonResponse = Gson().toJson(this)
        }

    /** The linked CME course's detail, once the detail screen has loaded it. */
    @Transient var cmeDetailResponse: CmeDetailResponse? = null
    /** 1 asks the detail request for the resume position (nothing saved on this device), 0 not. */
    @Transient var resumeOn: Int? = 0
    var totalRemainingCommentsToShow: Int? = 0
    var isToShowMoreComments: Boolean? = false
    @Transient private var receiver: BroadcastReceiver? = null
    @Transient private var callBackListener: OnValueUpdateViaBroadcastListener? = null

    /** Keeps this copy's like and bookmark state in step with changes other screens broadcast for the same id. */
    fun initReceiver() {
        // A row bound again to this model calls this again: the earlier receiver is released
        // first, so it is not left registered where finalize no longer reaches it.
        receiver?.let { LocalBroadcastManager.getInstance(DocApplication.getContext()).unregisterReceiver(it) }
        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (intent == null || intent.getIntExtra("broadcastProductId", -1) != id) return
                val key = intent.getIntExtra("broadcastForKey", 0)
                val value = intent.getIntExtra("broadcastKeyValue", -1)
                when (key) {
                    1 -> if (value != isBookmarked) isBookmarked = value else return
                    2 -> if (value != isLiked) isLiked = value else return
                    else -> return
                }
                callBackListener?.valueUpdated(key, value)
            }
        }
        LocalBroadcastManager.getInstance(DocApplication.getContext()).registerReceiver(receiver!!, IntentFilter(BROADCAST))
    }

    fun finalize() {
        try {
            receiver?.let { LocalBroadcastManager.getInstance(DocApplication.getContext()).unregisterReceiver(it) }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /** One listener is held; a new registration replaces it. */
    fun registerUpdateCallBackListener(listener: OnValueUpdateViaBroadcastListener?) {
        callBackListener = listener
    }

    private fun broadcast(key: Int, value: Int?) {
        LocalBroadcastManager.getInstance(DocApplication.getContext()).sendBroadcast(
            Intent(BROADCAST).putExtra("broadcastForKey", key).putExtra("broadcastKeyValue", value ?: 0).putExtra("broadcastProductId", id)
        )
    }

    /** Sends the like state isLiked holds (the caller has toggled it). */
    fun like(mProgressState: MutableLiveData<in DCEnumAnnotation>?, listener: DCNetworkRequest.IOnResponse?) {
        val request = DCNetworkRequestBuilder.postLike(productType, id, if (isLiked == 1) "like" else "unlike")
        val base = DCNetworkBase(DCEnumAnnotation(38), ApplicationLifecycleManager.mActivity)
        base.updateServiceForMagistrate()
        DCNetworkRequest(ApplicationLifecycleManager.mActivity, base, RetrofitUrlPathUtil.POST_LIKE, DCEnumAnnotation(14), request)
            .callService(progressed(mProgressState, listener) { broadcast(2, isLiked) })
    }

    /** Sends the bookmark state isBookmarked holds (the caller has toggled it). */
    fun bookmark(mProgressState: MutableLiveData<in DCEnumAnnotation>?, listener: DCNetworkRequest.IOnResponse?) {
        val request = DCNetworkRequestBuilder.addBookmark(productType, id, if (isBookmarked == 1) "add" else "delete")
        val base = DCNetworkBase(DCEnumAnnotation(21), ApplicationLifecycleManager.mActivity)
        base.initializeService()
        DCNetworkRequest(ApplicationLifecycleManager.mActivity, base, RetrofitUrlPathUtil.ADD_BOOKMARK, DCEnumAnnotation(2), request)
            .callService(progressed(mProgressState, listener) { broadcast(1, isBookmarked) })
    }

    private fun progressed(mProgressState: MutableLiveData<in DCEnumAnnotation>?, listener: DCNetworkRequest.IOnResponse?, onDone: () -> Unit) =
        object : DCNetworkRequest.IOnResponse {
            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                mProgressState?.postValue(DCEnumAnnotation(3))
                onDone()
                listener?.onSuccess(code, message, data, rawResponse)
            }

            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                mProgressState?.postValue(DCEnumAnnotation(3))
                listener?.onFailed(code, message, data, rawResponse)
            }

            override fun onException(t: Throwable?) {
                mProgressState?.postValue(DCEnumAnnotation(2))
                listener?.onException(t)
            }
        }

    /** The live state of this webinar: status, media, the current poll and the linked products (StatusResponse parses it). */
    fun getStatus(mProgressState: MutableLiveData<in DCEnumAnnotation>?, listener: DCNetworkRequest.IOnResponse?) {
        val base = DCNetworkBase(DCEnumAnnotation(58), ApplicationLifecycleManager.mActivity)
        base.updateServiceForMagistrate()
        DCNetworkRequest(
            ApplicationLifecycleManager.mActivity, base, RetrofitUrlPathUtil.WEBINAR_STATUS, DCEnumAnnotation(1),
            DCNetworkRequestBuilder.getStatusForVideo(id), retryCallback = StatusRetryCallback(mProgressState, this, listener)
        ).callService(StatusResponse(mProgressState, this, listener))
    }

    /**
     * Loads the full detail of this video or webinar and hands the parsed model to the listener. A model opened by its
     * id alone has no product type yet (0): the screen's module type (24 video, 36 series) stands for it.
     */
    fun getDetail(mProgressState: MutableLiveData<in DCEnumAnnotation>?, listener: DCNetworkRequest.IOnResponse?) {
        mProgressState?.postValue(DCEnumAnnotation(1))
        val type = if (videoModuleType == 27) 27 else productType?.takeIf { it != 0 } ?: videoModuleType
        val base = DCNetworkBase(DCEnumAnnotation(31), ApplicationLifecycleManager.mActivity)
        base.updateServiceForMagistrate()
        DCNetworkRequest(ApplicationLifecycleManager.mActivity, base, RetrofitUrlPathUtil.DOC_TALK_DETAIL, DCEnumAnnotation(1),
            DCNetworkRequestBuilder.getDetailForVideo(type, id, resumeOn)).callService(object : DCNetworkRequest.IOnResponse {
            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                val records = JSONObject(data as String).optJSONObject("records")
                val model = DcDocTalkBModel()
                if (type == 27) model.parseWebinarResponse(records) else model.parseDoctalkResponse(records)
                mProgressState?.postValue(DCEnumAnnotation(3))
                listener?.onSuccess(code, message, model, rawResponse)
            }

            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                mProgressState?.postValue(DCEnumAnnotation(3))
                listener?.onFailed(code, message, data, rawResponse)
            }

            override fun onException(t: Throwable?) {
                mProgressState?.postValue(DCEnumAnnotation(2))
                listener?.onException(t)
            }
        })
    }

    /** Loads one page of this webinar's live comments; LiveCommentsResponse hands the parsed list on. */
    fun getLiveComments(progressState: MutableLiveData<in DCEnumAnnotation>?, offset: Int?, productType: Int?, iOnResponse: DCNetworkRequest.IOnResponse?) {
        val request = HashMap<String, Any?>().apply {
            put("type", productType)
            put("type_id", id)
            put("offset", offset)
        }
        val base = DCNetworkBase(DCEnumAnnotation(52), ApplicationLifecycleManager.mActivity)
        base.initializeService()
        DCNetworkRequest(ApplicationLifecycleManager.mActivity, base, RetrofitUrlPathUtil.LIVE_COMMENT_LIST, DCEnumAnnotation(1), request)
            .callService(LiveCommentsResponse(progressState, this, iOnResponse))
    }

    /**
     * Loads the first page of live comments again, to catch those missed between socket messages; the
     * parsed list goes to the listener's onError, where the missed-messages listener takes it.
     */
    fun checkForLiveCommentsUpdated(listener: OnGlobalCallListener?) {
        getLiveComments(null, 1, productType, object : DCNetworkRequest.IOnResponse {
            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                if (data != null) listener?.onError(data)
            }

            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {}

            override fun onException(t: Throwable?) {}
        })
    }

    /**
     * Loads the detail of the CME course linked to this webinar (by its code) and hands it on; a failed
     * load hands on a response marked as an error.
     */
    fun callCmeDetailAPI(mProgressState: MutableLiveData<in DCEnumAnnotation>?, code: String?, onResult: (CmeDetailResponse?) -> Unit) {
        mProgressState?.postValue(DCEnumAnnotation(1))
        val base = DCNetworkBase(DCEnumAnnotation(31), ApplicationLifecycleManager.mActivity)
        base.updateServiceForMagistrate()
        DCNetworkRequest(ApplicationLifecycleManager.mActivity, base, "/api/v2.1/brahma/client/cme/" + (code ?: ""), DCEnumAnnotation(1), HashMap<String, Any?>())
            .callService(progressed(mProgressState, object : DCNetworkRequest.IOnResponse {
                override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                    val detail = try {
                        JSONObject(rawResponse ?: "{}").optJSONObject("lc")?.let { Gson().fromJson(it.toString(), CmeDetailResponse::class.java) }
                    } catch (e: Exception) {
                        null
                    }
                    onResult(detail ?: CmeDetailResponse(error = true))
                }

                override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) = onResult(CmeDetailResponse(error = true))

                override fun onException(t: Throwable?) = onResult(CmeDetailResponse(error = true))
            }) {})
    }

    /** Sends the feedback the product feedback dialog gathered (with product_type and product_type_id); onSent runs once it is stored. */
    fun sendFeedback(mProgressState: MutableLiveData<in DCEnumAnnotation>?, feedback: HashMap<String, Any>, onSent: () -> Unit) {
        mProgressState?.postValue(DCEnumAnnotation(1))
        val base = DCNetworkBase(DCEnumAnnotation(31), ApplicationLifecycleManager.mActivity)
        base.initializeService()
        DCNetworkRequest(ApplicationLifecycleManager.mActivity, base, RetrofitUrlPathUtil.SEND_FEEDBACK, DCEnumAnnotation(2), HashMap<String, Any?>(feedback))
            .callService(progressed(mProgressState, null) { onSent() })
    }

    /** Registers the user for this webinar's reminder from the given page. */
    fun notifyMeApi(mProgressState: MutableLiveData<in DCEnumAnnotation>?, listener: DCNetworkRequest.IOnResponse?, pageType: String) {
        mProgressState?.postValue(DCEnumAnnotation(1))
        val base = DCNetworkBase(DCEnumAnnotation(58), ApplicationLifecycleManager.mActivity)
        base.updateServiceForMagistrate()
        DCNetworkRequest(ApplicationLifecycleManager.mActivity, base, RetrofitUrlPathUtil.WEBINAR_NOTIFYME, DCEnumAnnotation(2),
            DCNetworkRequestBuilder.notifyMe(productType, id, pageType)).callService(progressed(mProgressState, listener) {})
    }

    /**
     * Queues the download of the video (its first media file, the original file) for offline
     * playback, with a notification; the service files it under this id.
     */
    fun downloadMedia(context: Context?) {
        val media = mediaList?.firstOrNull() ?: return
        // Kept in Realm, where the downloads list reads the doctalks.
        SingleInstace.getInstace().getRealm()?.executeTransactionAsync(CallbackDispatcher(this, 23))
        DCLocalBroadcastManager.sendBroadcastForDownload(context, BROADCAST, true, "doc_talk_offline", modelId = id, downloadUrl = media.fileUrl)
    }

    /** Reports how far the video (mediaId) of this product was watched, and whether it ended (1) or not (0). */
    fun updateVideoWatchTime(productType: Int?, productId: Int?, mediaId: Int?, stopTimeInSeconds: Long?, isEnded: Int?, listener: DCNetworkRequest.IOnResponse? = null) {
        val base = DCNetworkBase(DCEnumAnnotation(31), ApplicationLifecycleManager.mActivity)
        base.requestHeader.apiVersion = "4.3"
        base.initializeService()
        DCNetworkRequest(ApplicationLifecycleManager.mActivity, base, RetrofitUrlPathUtil.UPDATE_VIDEO_WATCH_TIME, DCEnumAnnotation(2),
            DCNetworkRequestBuilder.updateWatchTime(productType, productId, mediaId, stopTimeInSeconds, isEnded)).callService(progressed(null, listener) {})
    }

    /** Sends the reminder registration with the consent the user gave and the registration form's answers. */
    fun notifyMeExplicitApi(mProgressState: MutableLiveData<in DCEnumAnnotation>?, listener: DCNetworkRequest.IOnResponse?, pageType: String, form: ArrayList<FormControl>?) {
        mProgressState?.postValue(DCEnumAnnotation(1))
        val body = JSONObject().apply {
            put("product_type", productType)
            put("product_type_id", id)
            put("page_type", pageType)
            put("is_consent", notifyBModel?.isConsent ?: 0)
            put("user_input_json", Gson().toJson(form ?: ArrayList<FormControl>()))
        }.toString().toRequestBody("application/json".toMediaTypeOrNull())
        val base = DCNetworkBase(DCEnumAnnotation(58), ApplicationLifecycleManager.mActivity)
        base.updateServiceForMagistrate()
        DCNetworkRequest(ApplicationLifecycleManager.mActivity, base, RetrofitUrlPathUtil.WEBINAR_NOTIFYME, DCEnumAnnotation(5),
            DCNetworkRequestBuilder.notifyMeExplicit(body)).callService(progressed(mProgressState, listener) {})
    }

    /** The status payload: status, media, the current poll (first of "poll") and linked products. */
    fun parseStatusResponse(records: JSONObject?): DcDocTalkBModel {
        val model = DcDocTalkBModel()
        model.id = id
        model.videoModuleType = videoModuleType
        if (records == null) return model
        model.videoStatus = records.optString("status")
        model.webinarStatus = model.videoStatus
        model.videoType = records.optString("type")
        model.isPollSubmit = records.optInt("is_poll_submit")
        records.optJSONArray("media")?.let { model.mediaList = Gson().fromJson<List<DCMediaBModel>>(it.toString(), StatusMediaListType().type).toMutableList() }
        records.optJSONArray("poll")?.let {
            model.endedOrPendingPollList = ArrayList(Gson().fromJson<List<DCPollParentBModel>>(it.toString(), StatusPollListType().type))
            model.poll = model.endedOrPendingPollList?.firstOrNull()
        }
        records.optJSONArray("linked_product")?.let {
            model.linkedProductArrayList = Gson().fromJson<List<DCLinkedProductBModel?>>(it.toString(), StatusLinkedProductListType().type).toMutableList()
        }
        return model
    }

    /**
     * One page of live comments. The next page to ask for goes to commentNextOffSet: the one after this
     * page while the page is full, 0 (no more) once a page comes back short.
     */
    fun parseCommentList(data: String?, commentTag: DcCommentMainTagBModel?): MutableList<DCCommentBModel> {
        val page = JSONObject(data ?: "{}")
        val list = DCCommentBModel().parseCommentList(data, commentTag)
        val offset = page.optInt("offset", 1)
        val limit = page.optInt("limit", 10)
        commentNextOffSet = if (list.size < limit) 0 else offset + 1
        return list
    }

    /** Posts a comment on this video or webinar. */
    fun postComment(comment: String?, mProgressState: MutableLiveData<DCEnumAnnotation>?, listener: DCNetworkRequest.IOnResponse?) {
        val commentModel = DCCommentBModel()
        commentModel.comment = comment
        commentModel.parentProductId = id
        commentModel.parentProductType = productType
        commentModel.postComment(mProgressState, comment = comment, refCallback = object : DCNetworkRequest.IOnResponse {
            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                listener?.onSuccess(code, message, data, rawResponse)
            }

            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                listener?.onFailed(code, message, data, rawResponse)
            }

            override fun onException(t: Throwable?) {
                listener?.onException(t)
            }
        })
    }

    /** Loads one page of comments; offset 1 shows the loading state, later pages the paging state. */
    fun getComments(
        mProgressState: MutableLiveData<DCEnumAnnotation>? = null,
        offset: Int? = 1,
        productType: Int?,
        isProgress: Boolean = true,
        listener: OnGlobalCallListener?,
        subtypeIdentifier: String? = "",
        subtypeTarget: String? = "",
        subtypeUrl: String? = ""
    ) {
        if (isProgress) mProgressState?.postValue(DCEnumAnnotation(if (offset == 1) 1 else 8))
        DCCommentBModel().getComments(null, id, offset, productType, commentFlag, "", object : OnGlobalCallListener {
            override fun onSuccess(value: Any) {
                mProgressState?.postValue(DCEnumAnnotation(3))
                listener?.onSuccess(value)
            }

            override fun onError(value: Any) {
                mProgressState?.postValue(DCEnumAnnotation(3))
                listener?.onError(value)
            }
        }, subtypeIdentifier, subtypeTarget, subtypeUrl, isProgress)
    }

    /** Puts a comment made here at the top of the held comments. */
    fun addStaticComment(comment: DCCommentBModel) {
        if (commentsArray == null) commentsArray = ArrayList()
        commentsArray?.add(0, comment)
        totalComments = (totalComments ?: 0) + 1
    }

    /** True when the held comments already hold this comment (same unique key, or same id). */
    fun isDuplicateComment(comment: DCCommentBModel): Boolean = commentsArray?.any {
        (!it.commentUniqueId.isNullOrEmpty() && it.commentUniqueId == comment.commentUniqueId) ||
            (comment.commentId ?: 0) != 0 && it.commentId == comment.commentId
    } == true

    fun updateRemainingCommentToShow() {
        totalRemainingCommentsToShow = (totalComments ?: 0) - (commentsArray?.size ?: 0)
        isToShowMoreComments = (totalRemainingCommentsToShow ?: 0) > 0
    }

    /** The model stored in [dbModel] form; a row without JSON gives this model unchanged. */
    fun cloneFromDB(dbModel: DcDocTalkDb?): DcDocTalkBModel {
        val json = dbModel?.jsonResponse
        if (json.isNullOrBlank()) return this
        return Gson().fromJson(json, DcDocTalkBModel::class.java)
    }

    fun parseDoctalkResponse(data: JSONObject?): DcDocTalkBModel {
        if (data == null) return this
        parseCommon(data)
        id = if (data.has("doctalks_id")) data.optInt("doctalks_id") else data.optInt("product_type_id")
        productType = data.optInt("product_type", 24)
        videoModuleType = 24
        summery = data.optString("summary")
        if (description.isNullOrEmpty()) description = summery
        likeCount = data.optInt("like")
        isBookmarked = data.optInt("is_bookmarks")
        totalComments = data.optInt("commentCount")
        publishDate = data.optLong("publish_date")
        episodeIndex = data.optInt("episode_index")
        numberOfEpisode = data.optInt("total_episode")
        isSeries = data.optInt("in_series")
        freeActionButtonName = data.optString("free_action_button_name")
        freeActionButtonLink = data.optString("free_action_button_link")
        series = data.optJSONObject("series")?.let { s ->
            DCDocTalkSeries(null).apply {
                id = s.optInt("id")
                title = s.optString("title")
                description = s.optString("description")
                banner = s.optString("banner")
            }
        }
        isToShowTime = data.optJSONObject("flags")?.optInt("is_show_time") ?: 0
        return this
    }

    fun parseWebinarResponse(data: JSONObject?): DcDocTalkBModel {
        if (data == null) return this
        parseCommon(data)
        id = data.optInt("webinar_id")
        productType = data.optInt("product_type", 27)
        videoModuleType = 27
        likeCount = data.optInt("like_count")
        isBookmarked = data.optInt("is_bookmark")
        streamingType = data.optString("streaming_type")
        videoType = data.optString("type")
        timezone = data.optString("timezone")
        webinarStatus = data.optString("status")
        videoStatus = webinarStatus
        releaseOn = data.optLong("release_on")
        isLiveComment = data.optInt("is_live_comment")
        isToShowLiveUsers = data.optInt("show_live_count")
        liveuser = data.optInt("live_user")
        liveCountPrefix = data.optString("live_count_prefix")
        liveUserString = data.optString("live_user_string")
        endImageUrl = data.optString("end_image_url")
        isWatchTimeApplicable = data.optInt("is_watch_time_applicable")
        isPollSubmit = data.optInt("is_poll_submit")
        isToShowTime = data.optJSONObject("flags")?.optInt("is_show_time") ?: 0
        notifyBModel = fromJson(data.optJSONObject("notify_me_flags"), DCNotifyBModel::class.java)
        microSite = fromJson(data.optJSONObject("micro_site"), DCMicroSiteBModel::class.java)
        colorBModel = fromJson(data.optJSONObject("color_code"), DCColorCodeBModel::class.java)
        totalPoints = fromJson(data.optJSONObject("total_points"), DCTotalPoints::class.java)
        data.optJSONObject("dstream_data")?.let { dStreamDataModel = DCDStreamDataModel().apply { parseResponse(it) } }
        data.optJSONObject("pre_autoload_detail")?.let { preAutoLoadDetail = DCPreAutoloadDetail(it) }
        sponsorArrayList = listFromJson<DCSponsorBModel>(data.optJSONArray("sponsor"))
        linkedProductArrayList = listFromJson<DCLinkedProductBModel?>(data.optJSONArray("linked_product"))
        endedOrPendingPollList = listFromJson(data.optJSONArray("poll"))
        poll = endedOrPendingPollList?.firstOrNull()
        return this
    }

    /** The compact webinar item that a repost carries (short keys: uid, ttl, ban, cnt, act, prp, ...). */
    fun parseWebinarResponseNew(data: JSONObject?): DcDocTalkBModel {
        if (data == null) return this
        id = data.optInt("uid")
        title = data.optString("ttl")
        bannerUrl = data.optString("ban")
        description = ""
        productType = GRProductType.WEBINAR.id
        videoModuleType = 27
        streamingType = data.optString("typ")
        entityType = data.optString("typ")
        timezone = data.optString("tz")
        webinarStatus = data.optString("sts")
        releaseOn = data.optLong("relOn")
        entityCode = data.optString("entity_code").ifEmpty { data.optString("code") }
        data.optJSONObject("cnt")?.let {
            likeCount = it.optInt("lik")
            viewsCount = it.optInt("vws")
            totalComments = it.optInt("cmt")
            repostCount = if (it.has("rep")) it.optInt("rep") else null
        }
        data.optJSONObject("act")?.let {
            isLiked = if (it.optBoolean("lik")) 1 else 0
            isBookmarked = if (it.optBoolean("bmk")) 1 else 0
            isWithoutThought = it.optBoolean("is_wot")
        }
        data.optJSONObject("prp")?.let {
            commentFlag = if (it.optBoolean("cmt")) 1 else 0
            isToShowTime = if (it.optBoolean("ist")) 1 else 0
        }
        reward = fromJson(data.optJSONObject("rwrd"), WebinarReward::class.java)
        return this
    }

    /** The keys that doctalk and webinar JSON share. */
    private fun parseCommon(data: JSONObject) {
        title = data.optString("title")
        description = data.optString("description")
        bannerUrl = data.optString("banner")
        commentFlag = data.optInt("comment_flag")
        viewsCount = data.optInt("views")
        viewsString = data.optString("views_string")
        isLiked = data.optInt("is_like")
        productTypeId = data.optInt("product_type_id")
        isFeedbackGiven = data.optInt("is_feedback_given")
        feedbackShownDialogTime = data.optInt("enable_product_feedback_time_in_sec")
        entityCode = data.optString("entity_code")
        entityType = data.optString("entity_type")
        isWithoutThought = data.optBoolean("is_wot")
        repostCount = if (data.has("rc")) data.optInt("rc") else null
        channelBModel = fromJson(data.optJSONObject("channel"), DCChannelBModel::class.java)
        handler = fromJson(data.optJSONObject("hl"), DCHandlerResponse::class.java)
        mediaList = listFromJson<DCMediaBModel>(data.optJSONArray("media"))
        specialityList = listFromJson(data.optJSONArray("speciality"))
        speakerList = DCSpeakerBModel.parseSpeakerList(data.optJSONArray("speaker"))
        data.optJSONObject("product_feedback_flags")?.let { productFeedBack = DCProductFeedBackBModel().apply { parseResponse(it) } }
        data.optJSONArray("product_feedback_popup_text")?.let { texts ->
            productFeedBackTextList = HashMap<Int, DCProductFeedBackTextBModel>().apply {
                for (i in 0 until texts.length()) {
                    val text = DCProductFeedBackTextBModel().apply { parseResponse(texts.optJSONObject(i)) }
                    put(text.type ?: 0, text)
                }
            }
        }
        moduleValidation = fromJson(data.optJSONObject("module_validation"), ModuleValidation::class.java)
        videoSectionList = parseVideoSections(data.optJSONArray("related_section"))
    }

    /** Each related section: its key, title and main key, and its items parsed as doctalks or webinars by their module. */
    private fun parseVideoSections(json: JSONArray?): MutableList<DcVideoSectionBModel> {
        val sections = ArrayList<DcVideoSectionBModel>()
        for (i in 0 until (json?.length() ?: 0)) {
            val section = json?.optJSONObject(i) ?: continue
            sections.add(DcVideoSectionBModel().apply {
                relatedSectionKey = section.optString("related_section_key")
                relatedSectionTitle = section.optString("related_section_title")
                relatedSectionMainKey = section.optString("related_section_main_key")
                val items = section.optJSONArray("list_data")
                listData = (0 until (items?.length() ?: 0)).mapNotNull { j ->
                    items?.optJSONObject(j)?.let { item ->
                        if (item.has("webinar_id")) DcDocTalkBModel().parseWebinarResponse(item) else DcDocTalkBModel().parseDoctalkResponse(item)
                    }
                }
            })
        }
        return sections
    }

    private fun <T> fromJson(json: JSONObject?, type: Class<T>): T? =
        json?.let { Gson().fromJson(it.toString(), type) }

    private inline fun <reified T> listFromJson(json: JSONArray?): ArrayList<T> =
        if (json == null) ArrayList() else Gson().fromJson(json.toString(), object : TypeToken<ArrayList<T>>() {}.type)
}
