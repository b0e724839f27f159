/*
 * Holds the state of one content item as mutable fields with no behaviour of its own: callers set
 * and read fields directly, and nothing in the class checks or links values. Most fields are
 * nullable but start with a non-null default such as 0, an empty string or an empty list, so
 * readers must handle both null and the default. Because the class is Serializable, Java
 * serialization fails unless every object held in its fields at runtime is serializable too.
 */
package com.qualetro.mychat.ui.docktalk.model

import com.qualetro.data.composite.webinar.network.model.response.WebinarReward
import com.qualetro.domain.composite.webinar.model.WebinarContentPublisherDataModel
import com.qualetro.model.DCSpecialtyNewBModel
import com.qualetro.mychat.ui.channel.model.DCChannelBModel
import com.qualetro.mychat.ui.channel.model.DCHandlerResponse
import com.qualetro.mychat.ui.grandround.model.DcGrandRoundHeader
import com.qualetro.mychat.ui.network.chatq.model.DCMediaBModel
import java.io.Serializable

class DcDocTalkMappingModel : Serializable {

    @Volatile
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
    var description: String?=""

    var commentFlag: Int? = 0

    var mediaList: List<DCMediaBModel>? = ArrayList()
    var specialityList: List<DCSpecialtyNewBModel?>? = ArrayList()
    var linkedProductArrayList: List<DCLinkedProductBModel?>? = ArrayList()

    /**
     * Unlike the other lists, this one is non-null and typed as ArrayList, so callers can append
     * to it in place without a null check.
     */
    var sponsorArrayList:ArrayList<DCSponsorBModel> = ArrayList<DCSponsorBModel>()


    var colorBModel: DCColorCodeBModel? = null
    var likeCount: Int? = 0
    var viewsCount: Int? = 0
    var isLiked: Int? = 0
    var isBookmarked: Int? = 0
    var summery: String? = ""
    var productType: Int? = 0
    var isDownloaded: Boolean? = false
    var isPlaying: Boolean? = false
    var bannerUrl: String? = ""
    var liveCountPrefix: String? = ""
    var endImageUrl: String? = ""
    var videoType: String? = ""
    var isLiveComment: Int? = 0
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

    /**
     * showPoll and show_poll are separate fields; nothing here keeps the Boolean and the Int in
     * step.
     */
    var showPoll: Boolean? = false

    var poll: DCPollParentBModel? = null

    var endedOrPendingPollList: ArrayList<DCPollParentBModel>? = ArrayList();

    var isFeedbackGiven: Int? = 0

    var isPollSubmit: Int? = 0
    var isWatchTimeApplicable: Int? = 0

    var reward: WebinarReward? = null

    var productFeedBack: DCProductFeedBackBModel? = null

    /**
     * Keyed by Int, so putting a second entry with the same key replaces the earlier one.
     */
    var productFeedBackTextList: HashMap<Int, DCProductFeedBackTextBModel>? = HashMap<Int, DCProductFeedBackTextBModel>();

    var feedbackShownDialogTime: Int? = 0
    var episodeIndex: Int? = 0
    var entityCode: String? = ""
    var entityType: String? = ""
    /**
     * Starts as null rather than 0 like the other counts, so null here means the value was never
     * set.
     */
    var repostCount: Int? = null
    var isRepostContent: Boolean = false
    var isWithoutThought: Boolean? = false
    var isSeries: Int? = 0
    var preAutoLoadDetail:DCPreAutoloadDetail? = null

}
