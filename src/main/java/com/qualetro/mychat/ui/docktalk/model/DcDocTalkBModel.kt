package com.qualetro.mychat.ui.docktalk.model

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qualetro.core.realm.model.DcDocTalkDb
import com.qualetro.data.composite.webinar.network.model.response.WebinarReward
import com.qualetro.domain.composite.webinar.model.WebinarContentPublisherDataModel
import com.qualetro.model.DCSpecialtyNewBModel
import com.qualetro.mychat.ui.channel.model.DCChannelBModel
import com.qualetro.mychat.ui.channel.model.DCHandlerResponse
import com.qualetro.mychat.ui.grandround.model.DcGrandRoundHeader
import com.qualetro.mychat.ui.network.chatq.model.DCMediaBModel
import java.io.Serializable
import org.json.JSONArray
import org.json.JSONObject

/**
 * A doctalk video (module 24) or a webinar (module 27) as the legacy screens, the feed and the offline
 * store hold it. parseDoctalkResponse reads the doctalk JSON, parseWebinarResponse the webinar JSON and
 * parseWebinarResponseNew the compact webinar item of a repost; each fills this model and returns it.
 */
class DcDocTalkBModel : Serializable {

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
    var commentsArray: MutableList<com.qualetro.mychat.ui.post.model.DCCommentBModel>? = ArrayList()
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

    /** The offline-store row of this model: its id, title and the model itself as JSON. */
    val dbModel: DcDocTalkDb
        get() = DcDocTalkDb().also {
            it.id = id
            it.title = title
            it.jsonResponse = Gson().toJson(this)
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
        productType = 27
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
    }

    private fun <T> fromJson(json: JSONObject?, type: Class<T>): T? =
        json?.let { Gson().fromJson(it.toString(), type) }

    private inline fun <reified T> listFromJson(json: JSONArray?): ArrayList<T> =
        if (json == null) ArrayList() else Gson().fromJson(json.toString(), object : TypeToken<ArrayList<T>>() {}.type)
}
