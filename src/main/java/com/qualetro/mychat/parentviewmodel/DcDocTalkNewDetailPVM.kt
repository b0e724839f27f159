/*
 * Holds the shared state and hook points for a video detail screen, as an abstract view model
 * built on the player view model. State is kept in public mutable fields: display flags and texts,
 * lists of comments, speakers and related videos, poll fields, socket room names, stream
 * credentials, timers and handlers. Subclasses must implement the abstract members, such as
 * initData, the lifecycle calls, comment handling and poll API calls. Open members have empty or
 * false-returning bodies, so a subclass overrides only the ones it needs. A few fields have
 * private setters and change only through the small methods beside them.
 */
package com.qualetro.mychat.parentviewmodel

import android.app.Activity
import android.content.BroadcastReceiver
import android.os.CountDownTimer
import android.os.Handler
import androidx.appcompat.app.AlertDialog
import com.skydoves.balloon.Balloon
import com.qualetro.mychat.R
import com.qualetro.mychat.ui.docktalk.adapter.DcDocDetailAdapter
import com.qualetro.mychat.ui.docktalk.model.DCDStreamDataModel
import com.qualetro.mychat.ui.docktalk.model.livepoll.LivePollSubmitModel
import com.qualetro.mychat.ui.network.chatq.model.DCMediaBModel
import com.qualetro.mychat.ui.publisher.DCPublisherDataModel
import com.qualetro.mychat.ui.video_componet.viewmodel.DcDetailPlayerVM
import com.qualetro.obfuscated.DocTalkRunnable
import io.socket.client.Socket
import java.util.ArrayList
import src.dcapputils.listener.LivePollCallBackListener

abstract class DcDocTalkNewDetailPVM : DcDetailPlayerVM() {

    var WEBINAR_RETRY_COUNT: Int = 0
    var analyticData: Any? = null
    var hasUnlockCondition: Boolean=false
    var liveCount: Int = 0
    var previousStatePortrait: Boolean = true
    var isAsyncInProgress: Boolean = false
    var isAlreadyInProgress: Boolean = false
    var isCmePriorityHigh: Boolean = false
    var showChannelLayout: Boolean = false
    var showChannelSubscribeLayout: Boolean = false
    var isApiInProgress: Boolean = false
    var isBookmarked: Boolean = false
    var isFooterAdded: Boolean = false
    var tooltipOne: Balloon? = null
    /**
     * The list fields are nullable in type but start as empty ArrayLists, so they are non-null
     * until someone assigns null.
     */
    var listData: MutableList<Any>? = ArrayList()
    var myProfileName: String? = ""
    var myProfileImage: String? = ""
    var textLiveUsers: String? = ""
    var textMoreVideoHeading: String? = ""
    var textInputCommentHint: String? = ""
    var isToShowCommentList: Boolean? = true
    var isToAllowInputComment: Boolean? = true
    var isToShowRecommendedVideos: Boolean? = false
    var isRecommendedVideoTypeEpisode: Boolean? = true
    var isToShowLiveUsers: Boolean? = false
    var textViewMoreCommentsButton: String? = ""
    var listRelatedVideos: MutableList<Any>? = ArrayList()
    var isLiveWebinar: Boolean? = false
    var isVideoTypeYoutube: Boolean? = false
    var isVideoTypeAgora: Boolean = false
    var listSpeakers: MutableList<Any>? = ArrayList()
    var videoType: Int? = -1
    var sponsorImageUrl: String? = ""
    var liveTextOnly: String? = ""
    var commentModelType: Int? = 1
    var isDownloaded: Boolean? = false;
    var isAlreadyDownloadAsync: Boolean? = false
    var isObsAgora: Boolean = false
    var bannerThumb: String? = ""
    var endImageThumb: String? = ""
    var isToShowCalender: Boolean? = false
    var productTypeId: Int? = 0
    var isVideoAutoPlay: Boolean = true
    var viewEpisodes: String? = ""
    var isTypeSeries: Boolean? = false
    var mContext: Activity? = null
    var bModel: Any? = null
    var commentStartingPosition = 0
    var isToPlayVideo: Boolean = true
    var isTypeWebinar: Boolean = false
    var channelLayoutClickable: Boolean = true
    var bookmarkDrawable: Int? = R.drawable.ic_save_v1_5
    var isSubscribed: Boolean = false
    /**
     * This is a string flag rather than a Boolean. The setter is private, so the only write shown
     * is markNotFirstTime turning "yes" into "no", and nothing in this class turns it back.
     */
    var firstTime: String? = "yes"
        private set

    fun markNotFirstTime() {
        this.firstTime = "no"
    }

    var subscribeDialog: AlertDialog? = null
    var isBookmarkApiAlreadyInProgress: Boolean? = false
    var roomName: String? = null
    var roomNameForPoll: String? = null
    var roomNameCommentShowHide: String? = ""
    var roomNameForWebinarSwitch: String? = ""
    var roomNameWebinarReload: String? = null
    var roomNameForUnlockCondition: String? = ""
    /**
     * This stays null until assignLikeGlobalRoom sets it to the fixed room "like_global".
     * Subclasses cannot set it to anything else because the setter is private to this class.
     */
    var roomNameForLike: String? = null
        private set

    fun assignLikeGlobalRoom() {
        this.roomNameForLike = "like_global"
    }

    /**
     * This only moves one way, from false to true through markClosed. Code outside this class
     * cannot reopen it.
     */
    var isClosed: Boolean = false
        private set

    fun markClosed() {
        this.isClosed = true
    }

    var commentList: MutableList<Any>? = ArrayList()
    /**
     * The private setter stops the list reference from being replaced from outside. Because the
     * list is a MutableList, callers can still add to it or clear it.
     */
    var failedComments: MutableList<Any> = ArrayList()
        private set

    var addingComment: String? = ""
    var isBackPressed: Boolean = true
    var alertBoxShowFirstTime: Boolean = true
    var subscribeButtonText: String? = ""
    var isHaveNoMedia: Boolean = false
    var mPharmaName: String? = ""
    var mChannelName: String? = ""
    var mChannelImage: String? = ""
    /**
     * The setter is private and no member of this class writes it. The value therefore stays 1 for
     * the life of the object, even in subclasses.
     */
    var recyelerViewOrientation: Int = 1
        private set

    var pollTitle: String? = ""
    var pollQuestion: String? = ""
    var pollStatus: String? = ""
    var pollArrayList: ArrayList<Any>? = ArrayList()

    /**
     * The default does nothing. A subclass overrides it to react to orientation changes, together
     * with previousStatePortrait.
     */
    open fun onOrientationChanged(orientation: Int) {

    }

    /**
     * Stream credential and subtype fields are plain strings that default to empty rather than
     * null. Checks on them must therefore treat "" as unset.
     */
    var dStreamToken: String? = ""
    var dStreamKey: String? = ""
    var pairId: String? = ""
    var signature: String? = ""
    var policy: String? = ""
    var subtypeIdentifier: String? = ""
    var subtypeTarget: String? = ""
    var subtypeUrl: String? = ""

    /**
     * The three subtype parameters default to "", so callers may pass only data, type and
     * listener.
     */
    open abstract fun initData(data: Any?, type: Int?, listener: Any?, subtypeIdentifier: String? = "", subtypeTarget: String? = "", subtypeUrl: String? = "")

    open abstract fun handleVideoClick()

    open abstract fun hideDetail(shown: Boolean?)
    open abstract fun alertChannelWork()
    open abstract fun channelLayoutClick()
    open fun subscribeButtonClick() {
    }

     open fun reloadPlayer() {
    }


    open abstract fun onUpdateComment(commentId: String?, commentStatus: Int?)
    open abstract fun updateDownloadStatus(status: Boolean?)
    open abstract fun cloneObject()
    private var receiver: BroadcastReceiver? = null

    open abstract fun initRecevierForViewModel()

    open fun onPublisherImageLoaded(listener: (String) -> Unit) {
    }

    /**
     * All three display checks return false by default. A subclass that shows a player or
     * thumbnail must override the matching one.
     */
    open fun isToShowAgoraPlayer(): Boolean =false
    open fun isToShowExoPlayer(): Boolean =false
    open fun isToShowThumbnail(): Boolean =false
    open fun webinarEnded() {

    }

    abstract fun checkForCommentFooter()

    open fun refreshComments(){

    }

    open fun getwebinarStatus() {
    }
    open fun pingForSocket() {
    }


    /**
     * isToSwitchWebinar defaults to false, so a plain call is a normal load rather than a switch.
     */
    open fun getStreamCookiesApi(dStreamToken: String, dStreamKey: String, baseURL: String,isToSwitchWebinar:Boolean?=false) {
    }


    open fun loadWebinarInWowza(mediaUrl: String?){
    }
    open fun loadWebinarInDstream(dstreamData:DCDStreamDataModel?, mediaUrl:String?){
    }

    abstract fun onScroll()

    open fun startTimer(time: Long) {
    }

    open fun endTimer(){
    }


    /**
     * The parameter type is DocTalkRunnable while the field is a plain Runnable. The assignment
     * compiles because DocTalkRunnable is a Runnable. This method is the only way to set the
     * field, since its setter is private.
     */
    fun setPlayerRunnableSocket(runnable: DocTalkRunnable?) {
        this.playerRunnableSocket = runnable
    }

    var playerRunnableSocket: Runnable? = null
        private set
    var runnable: Runnable? = null
    var startingTimeInMiles: Long = 0L
    /**
     * The timer, handler and socket fields are held here so that subclass implementations of
     * startTimer, endTimer and the socket calls share one instance each.
     */
    var countDownTimer: CountDownTimer? = null
    var playerHandlerSocket: Handler? = null
    var mLivePollSocket: Socket? = null
    open fun callSocketLivePoll(context: LivePollCallBackListener) {

    }

    open fun registerForLiveUsers(){
    }
    open fun setupMediaUrlWithCookies(cookies:String,medArray: List<DCMediaBModel>?){
    }

    open fun startVideoPlay(){
    }

    open fun addCommentToSocket(){
    }

    open fun updatePollList(){
    }
    open fun pollCloseClick(){
    }
     open fun initSocket(){
     }
    open fun registerPollEmitListner(){
    }

    open fun registerPollUpdateListener() {
    }
     open fun registerPollRemoveListerner(){
     }
     open fun checkWebibarIsEnded(){
     }

    open fun registerWebinarReloadEmitListner(){
    }

    open fun checkSurveyCMEAvaibleInEndCase(){
    }

    /**
     * The submit data comes as a LivePollSubmitModel, while callGetPollApi takes no arguments.
     * Implementations work from the poll fields held above.
     */
    abstract fun callSubmitPollApi(dataReq: LivePollSubmitModel)

    abstract fun callGetPollApi()

    /**
     * The adapter is passed on resume rather than stored in a field here, so implementations
     * receive it fresh each time.
     */
    abstract fun onResume(
            adapter: DcDocDetailAdapter?)

    abstract fun onPause()

    abstract fun onExit()

    abstract fun viewMoreComment()

    abstract fun registerForLiveComments()

    abstract fun registerForWebinarReload()

    abstract fun registerHasUnlockCondition()

    abstract fun addComment()

    abstract fun onTextChanged(text: CharSequence)

    abstract fun runTimerForCheckMissedMessages()

    abstract fun registerForPoll()

    abstract fun registerForShowHideComments()

    abstract fun registerForLikeCount()

    /**
     * Position is nullable, so implementations must handle a missing index when updating the
     * comment list.
     */
    abstract fun onCommentUpdated(comment: Any?, position: Int?)



    /**
     * This flag defaults to false. It sits apart from isClosed and has a public setter, so any
     * caller may reset it.
     */
    var isExitCalled = false
    var publisherDataModel: DCPublisherDataModel? = null
}
