/*
 * Drives the doc talk and webinar detail screen: initData takes an id or a model, getDetail
 * fetches the full DcDocTalkBModel, and bindModelData and getDetailSuccess set screen state, pick
 * the player and media url, and load normal or live comments. Live items join socket rooms, check
 * them every minute and register listeners on DCGlobalDataHolder, which carries most of the shared
 * state. listData holds header items up to commentStartingPosition, then comments and an optional
 * footer; comment callbacks rebuild it from that prefix. bModel is cast to DcDocTalkBModel almost
 * everywhere, so it must hold one first, and onExit releases sockets, listeners and the player.
 */
package com.qualetro.mychat.ui.docktalk.viewmodel

import com.google.android.exoplayer2.Player
import com.qualetro.core.DocApplication
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.mychat.R
import com.qualetro.mychat.parentviewmodel.DcDocTalkNewDetailPVM
import com.qualetro.mychat.ui.docktalk.domain.repo.VideoPlaybackRepo
import com.qualetro.mychat.ui.docktalk.livepoll.lpoll.socket.LivePollSocket
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import com.qualetro.mychat.ui.docktalk.utils.CommentType
import com.qualetro.mychat.ui.docktalk.utils.DoctalkCommentUtil
import com.qualetro.mychat.ui.network.chatq.model.DCMediaBModel
import com.qualetro.mychat.ui.publisher.DCPublisherDataModel
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.service.DCLocale
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DcAnalyticDataBuilder
import com.qualetro.util.PublisherDataUtil
import java.util.concurrent.TimeUnit
import src.dcapputils.network.DCNFSocket
import android.os.Handler
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.mychat.ui.cme.utils.CmeUtils
import com.qualetro.mychat.ui.docktalk.listener.OnDoctalkNewDetailListener
import com.qualetro.mychat.ui.docktalk.model.LinkedProduct
import com.qualetro.util.DcAnalyticsBModel
import com.qualetro.utilres.DCValidation
import kotlin.jvm.internal.Ref
import src.dcapputils.utilities.DCGlobalDataHolder
import android.content.DialogInterface
import androidx.lifecycle.viewModelScope
import com.qualetro.mychat.ui.post.model.DCCommentBModel
import com.qualetro.util.DCPIPControl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import src.dcapputils.listener.OnBackPressHandleListener
import src.dcapputils.network.DCNetworkRequest
import com.qualetro.listener.OnActivityCallBacks
import com.qualetro.listener.OnChannelStatusUpdated
import com.qualetro.mychat.ui.docktalk.fragment.DcDoctalkDetailFragmentNew
import com.qualetro.mychat.ui.docktalk.model.DcDocCategoryBModel
import com.qualetro.utilres.DCAppConstant
import src.dcapputils.utilities.DCSharedPrefUtils
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.mychat.ui.docktalk.DocTalkRepo
import com.qualetro.mychat.ui.profile.model.DCAppUserBModel
import com.qualetro.obfuscated.DocTalkRunnable
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.KeyboardUtils
import com.qualetro.util.LogEx
import java.util.Calendar
import com.qualetro.mychat.ui.docktalk.model.DCPollParentBModel
import com.qualetro.mychat.ui.network.chatq.model.DCFooterModel
import com.qualetro.feature.composite.bookmark_listing.model.VideoBookmarkBroadcast
import com.qualetro.obfuscated.CalendarTextHelper
import com.qualetro.util.DCLocalBroadcastManager
import androidx.lifecycle.MutableLiveData
import com.qualetro.mychat.ui.docktalk.livepoll.lpoll.socket.DCLivePollSocketNew
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.util.NetworkUtil
import src.dcapputils.utilities.DCEnumAnnotation
import com.google.android.exoplayer2.util.EventLogger
import com.google.gson.Gson
import com.qualetro.api.RetrofitUrlPathUtil
import com.qualetro.mychat.ui.docktalk.model.DCStreamCookieModel
import com.qualetro.mychat.ui.docktalk.model.livepoll.LivePollSubmitModel
import com.qualetro.sqs.DCSqsEventUtil
import com.qualetro.utilres.DCNetworkRequestBuilder
import org.json.JSONObject
import src.dcapputils.listener.LivePollCallBackListener
import src.dcapputils.network.DCNetworkBase
import src.dcapputils.listener.OnGenericCommentListener
import com.qualetro.listener.OnNetworkConnected
import com.qualetro.mychat.ui.docktalk.model.DCDStreamDataModel
import com.qualetro.util.SingleInstace
import android.os.Looper
import com.qualetro.listener.OnDialogYesNoListener
import com.qualetro.obfuscated.ListenerHelper
import com.qualetro.util.AlertDialogUtil
import com.qualetro.utilres.ToastD
import java.util.HashMap
import src.dcapputils.listener.OnCommentShowHideListener

import src.dcapputils.listener.OnGlobalDataUpdatedLisnter
import src.dcapputils.listener.OnGrandRoundUpdateListener
import src.dcapputils.listener.OnLiveCommentListener
import src.dcapputils.listener.OnRemoveOrRefreshListener
import src.dcapputils.listener.OnSocketCallBackListener
import src.dcapputils.listener.OnSocketCommentStatusListener
import src.dcapputils.listener.OnSocketHasUnlockConditionListener
import src.dcapputils.listener.OnSocketLiveUserListener
import src.dcapputils.listener.OnSocketMessageStatusListener
import android.os.CountDownTimer
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.util.Util
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.AnalyticsUtil
import com.qualetro.obfuscated.DialogDismissListener
import kotlin.collections.mutableMapOf
import android.util.Log
import com.qualetro.mychat.ui.docktalk.adapter.DcDocDetailAdapter
import com.qualetro.obfuscated.StaticRunnable

/**
 * videoPlaybackRepo may be null. getVideoPlayback and updateVideoWatchTimeInDb then skip the local
 * playback store and leave the positions as they are, so the screen still works without local
 * resume data.
 */
class DcDocTalkNewDetailVM(
        private val videoPlaybackRepo: VideoPlaybackRepo?
) : DcDocTalkNewDetailPVM() {

    /**
     * Held for getPublisherData, which wraps it so that only non-null image urls reach it. It
     * takes effect only if it is set before getPublisherData runs from bindModelData.
     */
    private var onPublisherImageLoaded: ((String) -> Unit)? = null

    /**
     * pingSocket reads and clears this. The first disconnected check after start only sets it to
     * false; later disconnected checks rejoin every room.
     */
    var isFirstTimeConnection: Boolean = true

    /**
     * Both fields hold shared Kotlin objects, so every instance of this view model uses the same
     * live poll socket and the same DCNFSocket connection.
     */
    var socketLivepoll: LivePollSocket = LivePollSocket

    var socket: DCNFSocket = DCNFSocket


    /**
     * TAG prefixes this class's log lines, and the subscribe button label is read from the current
     * locale's strings when the view model is created.
     */
    init {
        TAG = "DcDocTalkNewDetailVM"
        subscribeButtonText = DCLocale.getInstance().k571
    }

    /**
     * Finishes a successful detail load. Both callers pass the object already held in bModel, so
     * bModel and data agree here. Bookmark state and analytics data are set, the model is bound,
     * socket rooms are joined by video status, and then comments load by comment type.
     */
    private fun getDetailSuccess(data: DcDocTalkBModel?) {
        val specialityList = data?.specialityList
        isBookmarked = DCGlobalUtil.getBooleanValueFromInt((bModel as DcDocTalkBModel).isBookmarked)
        bookmarkDrawable = if (isBookmarked) R.drawable.ic_bookmarked_v1_5 else R.drawable.ic_save_v1_5
        // appendSpeciality joins the model's specialities into the analytics data that later
        // events, such as the live comment event in addCommentToSocket, send with them.
        analyticData = DcAnalyticDataBuilder.dataForDoctalk(DCGlobalUtil.appendSpeciality(specialityList))
        bindModelData(data)
        // Live items join the rooms and register live users, comment screening and unlock
        // conditions. Ended items with a linked product restriction join only to follow the unlock
        // condition; items in any other state join no room here.
        if ((bModel as DcDocTalkBModel).videoStatus == "live"){
            initSocket()
            registerForLiveUsers()
            registerForShowHideComments()
            registerHasUnlockCondition()
        }else if((bModel as DcDocTalkBModel).videoStatus == "end"  && model.linkedProductRestriction != null ){
            initSocket()
            registerHasUnlockCondition()
        }
        // A null data returns here, after the sockets are set up. LIVE_COMMENTS uses
        // commentModelType 4 with socket listeners and the first live page; NORMAL_COMMENTS uses
        // type 1 with the comment listener and one API page; NONE loads nothing.
        when (DoctalkCommentUtil.getCommentType(data ?: return)) {
            CommentType.LIVE_COMMENTS -> {
                commentModelType = 4
                registerForLiveComments()
                loadLiveComments(false)
            }
            CommentType.NORMAL_COMMENTS ->{
                commentModelType = 1
                // The listener for edits, replies and likes is registered before the first page is
                // requested, so updates pushed from other screens can reach this list.
                initRecevierForViewModel()
                (bModel as DcDocTalkBModel).getComments(
                        mProgressState, 1,
                        (bModel as DcDocTalkBModel).productType, true,
                        CommentsListCallback(this), subtypeIdentifier ?: "", subtypeTarget
                                ?: "", subtypeUrl ?: ""
                )
            }
            CommentType.NONE -> {}
        }
    }

    /**
     * Builds the publisher header from the channel or, when there is none, from the handler. Taps
     * on the header view and its button route back to channelLayoutClick and subscribeButtonClick.
     */
    private fun getPublisherData(model: DcDocTalkBModel): DCPublisherDataModel? {
        return PublisherDataUtil.getPublisherData(
                channelModel = model.channelBModel,
                handlerModel = model.handler,
                onViewClick = ::channelLayoutClick,
                onButtonClick = ::subscribeButtonClick,
                onPublisherImageLoaded = onPublisherImageLoaded?.let { l -> { url: String? -> if (url != null) l(url) } }
        )
    }

    /**
     * Logs the channel-name tap that channelLayoutClick sends when neither a community id nor a
     * handler exists. Entity codes fall back to empty strings and the sub entity type to 0 when
     * bModel is not a DcDocTalkBModel.
     */
    private fun analyticsChannelClick() {
        val event = UtilityDispatcher
                .buildEvent("CLICK_SUB")
                .screenName(analyticScreenName ?: "")
                .entityType(10)
                .entityCode((bModel as? DcDocTalkBModel)?.channelBModel?.channelId?.toString() ?: "")
                .subEntityCode((bModel as? DcDocTalkBModel)?.id?.toString() ?: "")
                .subEntityType((bModel as? DcDocTalkBModel)?.productType ?: 0)
                .actionType("CLICK")
                .actionOn("CHANNEL_NAME")
                .ctaType("CARD")
                .dreMeta(analyticDreMeta)

        AnalyticsManagerPurple.logEvent(
                AnalyticsEventConfig
                        .Builder(PurpleEventType.EVENT)
                        .sendToServer(true)
                        .setPropertiesPurple(event)
                        .debug(AnalyticsDebug(DcDocTalkNewDetailVM::class.java.name))
                        .build(),
                DocApplication.getContext()
        )
    }

    /**
     * Looks up a saved playback record for the product. With a record, its position becomes the
     * player position and resumeOn is 0; without one, resumeOn is 1. Null ids are looked up as 0,
     * and with no repository nothing changes at all.
     */
    private suspend fun getVideoPlayback(productId: Int?, productType: Int?) {
        val playbackRepo = videoPlaybackRepo ?: return
        playbackRepo.getVideoPlayback(productId ?: 0, productType ?: 0)?.let {
            (this.bModel as? DcDocTalkBModel)?.run {
                // The qualified this is needed because inside run the receiver is the model, while
                // the position belongs to the view model.
                this@DcDocTalkNewDetailVM.setPlaybackPosition(it.playbackPosition)
                resumeOn = 0
            }
        } ?: (this.bModel as? DcDocTalkBModel)?.run {
            // This branch also runs when a record exists but bModel is not a DcDocTalkBModel; in
            // that case neither branch changes anything.
            resumeOn = 1
        }
    }

    /**
     * Reports the current position to the server in whole seconds, so 95500 ms becomes 95.
     * isCompleted is 1 only when the current player is in STATE_ENDED, else 0. The media id sent
     * is the first media entry's id converted to Int.
     */
    private fun callUpdateVideoWatchTimeApi(playbackPosition: Long) {
        val isCompleted = if (getCurrentExoPlayer()?.playbackState == Player.STATE_ENDED) 1 else 0
        (bModel as DcDocTalkBModel).updateVideoWatchTime((bModel as DcDocTalkBModel).productType, (bModel as DcDocTalkBModel).id, (bModel as DcDocTalkBModel).mediaList?.get(0)?.id?.toInt(), TimeUnit.MILLISECONDS.toSeconds(playbackPosition), isCompleted)
    }

    /**
     * Only recorded videos get a start position here. A position already held wins; otherwise
     * resumeDuration, in seconds, is used when nonzero and shorter than the file duration, e.g.
     * 120 with a 600 s file gives 120000 ms and sets isRecordedWebinar.
     */
    private fun initMediaPlaybackTime(mediaListItem: DCMediaBModel, videoType: String) {
        if (videoType == "recorded") {
            getPlaybackPosition()?.let {
                this.setPlaybackPosition(it)
            } ?: mediaListItem.run {
                if (resumeDuration != 0L && resumeDuration < mediaListItem.file_time_duration) {
                    isRecordedWebinar = true
                    setPlaybackPosition(TimeUnit.SECONDS.toMillis(mediaListItem.resumeDuration))
                }
            }
        }
    }

    /**
     * Decides what the player shows: a local downloaded file, an agora channel, the first media
     * entry's url, or the banner. The download case and every non-agora case return early, so the
     * analytics and channel join code below run only for agora items.
     */
    private fun initialiseMediaUrl(){
        var channelIdModel:String?=""
        var tokenModel:String?=""
        var appIdModel:String?=""
        var model = bModel as DcDocTalkBModel


        // A downloaded item plays from its local path unless a download is still running. Both
        // flags are asserted non-null, so isDownloaded and isAlreadyDownloadAsync must be set
        // before this runs.
        if(isDownloaded!! && !isAlreadyDownloadAsync!!){
            mediaUrl = CmeUtils.getDocTalkVideoUrlActualPath(ApplicationLifecycleManager.mActivity, model.id!!)
            return
        }

       when(model.videoType){
           "agora"->{
               // A failure here is printed and leaves the three values as empty strings, so the
               // item falls through below to its media url or banner instead of a channel.
               try {

                   // streams are only joined when the channel content is not hidden (display 2 or 0)
                   if(getChannelModel() != null && getChannelModel()!!.contentVisibility?.display?.toInt() != 2 && getChannelModel()!!.contentVisibility?.display?.toInt() != 0){
                       // Channel id, token and app id all come from the first media entry's
                       // partner data and may each be null.
                       channelIdModel = model.mediaList?.get(0)?.partnerBModel?.data?.channelId
                       tokenModel =model.mediaList?.get(0)?.partnerBModel?.data?.token
                       appIdModel = model.mediaList?.get(0)?.partnerBModel?.data?.appId
                   }
               } catch (e: Exception) {
                   e.printStackTrace()
               }
           }
           else ->{
            // Non-agora types use the first media entry: the start position first, then
            // mediaOptimizeUrl when it is not empty, else fileUrl, after which isToShowExoPlayer
            // is consulted.
            endImageThumb = model.endImageUrl
            if (model.mediaList != null && !model.mediaList.isNullOrEmpty()) {
                model.mediaList?.get(0)?.let { mediaListItem ->
                    initMediaPlaybackTime(mediaListItem, model.videoType.orEmpty())
                    mediaUrl = if (DCValidation.isInputPurelyEmpty(mediaListItem.mediaOptimizeUrl)) mediaListItem.fileUrl else mediaListItem.mediaOptimizeUrl
                    isToShowExoPlayer()
                }
                return
            }

            // With no media entry, a recorded item whose status is still live is flagged as having
            // blank recorded media before the banner is used.
            if(model.videoType!!.equals("recorded") && model.videoStatus!!.equals("live"))
                isRecordedMediaBlank = true
            isRecordedMediaBlank

            if(model.videoType!!.equals("recorded") && model.videoStatus!!.equals("live"))
                isRecordedMediaBlank = true
            isRecordedMediaBlank

            bannerThumb = model.bannerUrl
            return
        }
       }
       // Reached only by agora items; the end image is kept for when the stream finishes.
       endImageThumb = model.endImageUrl

       // sending analytics when docktalk data has been loaded

        try {

            // Analytics product type is 27 for videoModuleType 27 and 24 for any other value. The
            // sub product id is the first media id, and a failed conversion only leaves it unset,
            // since the inner catch takes any Throwable.
            var analyticsEvent = DcAnalyticsBModel().apply {
                productType = if (model.videoModuleType == 27) 27 else 24
                productTypeId = model.id
                appendedSpeciality = DCGlobalUtil.appendSpeciality(model.specialityList)

                try {
                    if(model.mediaList != null && !model.mediaList.isNullOrEmpty()){
                        subProductId = model.mediaList?.get(0)?.id?.toInt()
                    }
                }catch (e:Throwable){e.printStackTrace()}

            }
            initMediaAnalytic(analyticsEvent)
        } catch (e:Exception){ e.printStackTrace()}

       // A non-blank channel id means an agora stream can be joined: the screen is kept on and
       // initChannel receives the sponsor list, the channel id and the streaming type, which must
       // be non-null.
       if(!channelIdModel.isNullOrBlank()){ // check if channel Id exist
           model.streamingType
           (callBackListener as OnDoctalkNewDetailListener).keepScreenOn(true)

           model.id!!
           model.endImageUrl
           model.colorBModel
           model.sponsorArrayList
           initChannel(model.sponsorArrayList, channelIdModel, model.streamingType!!)
       }else if(model.mediaList !=null && !model.mediaList?.isEmpty()!!){
            if (DCValidation.isInputPurelyEmpty(model.mediaList?.get(0)?.mediaOptimizeUrl)){
                mediaUrl = model.mediaList?.get(0)?.fileUrl
            }else{
                mediaUrl = model.mediaList?.get(0)?.mediaOptimizeUrl
            }

           isToShowExoPlayer()
       }else{
           bannerThumb = model.bannerUrl
       }
    }

    /**
     * Copies the global app-in-background flag into the view model; the companion's
     * handlePauseTask calls it.
     */
    private fun notifyAppBackground(vm: DcDocTalkNewDetailVM) {
        vm.setAppWasInBackground(DCGlobalDataHolder.isAppInBackground)
    }

    /**
     * Repeating socket check reached through the companion's pingSocketTask. When the socket
     * reports disconnected it rejoins every room initSocket named, except on the first such check,
     * and then re-posts itself on playerHandlerSocket after 60000 ms, one minute, while
     * playerRunnableSocket is set.
     */
    private fun pingSocket(vm: DcDocTalkNewDetailVM) {
        vm.TAG
        vm.socket.isDisconnected
        if (vm.socket.isDisconnected) {
            // The first disconnected tick after connecting only clears this flag and skips the
            // rejoin. The re-post below still runs.
            if (vm.isFirstTimeConnection) {
                vm.isFirstTimeConnection = false
            } else {
                // The live users argument is true only when isToShowLiveUsers is exactly 1, so a
                // null value gives false. The first-time argument is passed as null on these
                // rejoins.
                vm.socket.joinRoom(vm.roomName, DCGlobalDataHolder.myAuthKey, (vm.bModel as DcDocTalkBModel).productType, (vm.bModel as DcDocTalkBModel).id, vm.roomNameForLike, vm.roomNameForPoll, ((vm.bModel as DcDocTalkBModel).isToShowLiveUsers != null && (vm.bModel as DcDocTalkBModel).isToShowLiveUsers == 1), vm.roomNameWebinarReload, vm.roomNameCommentShowHide, vm.roomNameForWebinarSwitch, null, vm.hasUnlockCondition, vm.roomNameForUnlockCondition)
            }
        }
        if (vm.playerRunnableSocket != null) {
            vm.playerHandlerSocket?.postDelayed(vm.playerRunnableSocket!!, 60000)
        }
    }

    /**
     * Asks the model whether live comments changed, handing it a
     * DcDocTalkNewDetailVMRunTimerForCheckMissedMessages11 callback, and re-posts vm.runnable on
     * the given handler after pingDelay ms while that runnable is set.
     */
    private fun checkMissedMessages(vm: DcDocTalkNewDetailVM, mHandler: Ref.ObjectRef<Handler?>, pingDelay: Ref.LongRef) {
        vm.TAG
        (vm.bModel as DcDocTalkBModel).checkForLiveCommentsUpdated(DcDocTalkNewDetailVMRunTimerForCheckMissedMessages11(vm))
        if (vm.runnable != null) {
            mHandler.element!!.postDelayed(vm.runnable!!, pingDelay.element)
        }
    }

    /**
     * Copies the linked product restriction from the model, fills its product list, marks it live
     * for live items and passes it to disableSeekbar. Without a restriction only the null copy
     * happens, and the seekbar is left alone.
     */
    private fun setWebinarCmeRestrictionData() {
        val receivedModel = this.bModel as? DcDocTalkBModel
        linkedProductRestriction = receivedModel?.linkedProductRestriction

        linkedProductRestriction?.also {
            // Each linked product becomes a LinkedProduct with its id converted to Int and its
            // type; e.g. id 15 with type 8 gives product_id 15 and product_type 8.
            val mappedProducts = receivedModel?.linkedProductArrayList?.map { newProduct ->
                LinkedProduct().also {
                    // A null product id or type maps to 0.
                    it.product_id = newProduct?.id?.toInt()?: 0
                    it.product_type = newProduct?.type ?: 0
                }
            } ?: emptyList()

            // A null linkedProductArrayList gives an empty product list rather than keeping the
            // previous one.
            it.products = mappedProducts
        }

        if (receivedModel?.videoStatus == "live") {
            linkedProductRestriction?.isLiveWebinar = true
        }

        linkedProductRestriction?.let {
            disableSeekbar(it)
        }
    }


    /**
     * Starts the player once media is available, registering analytics for the video first.
     */
    private fun startVideoPlayIfMediaAvailable() {
        // A closed screen does nothing. An empty mediaUrl sets isHaveNoMedia for every type; a
        // youtube item with a url stops here too, because only the non-youtube branch registers
        // analytics and starts the player.
        if (!isClosed) {
            if (isVideoTypeYoutube == true) {
                if (DCValidation.isInputPurelyEmpty(mediaUrl)) {
                    isHaveNoMedia = true
                    return
                }
            } else {
                if (DCValidation.isInputPurelyEmpty(mediaUrl)) {
                    isHaveNoMedia = true
                    return
                }
                // Back presses routed through the global holder now exit this screen through
                // onExit.
                DCGlobalDataHolder.previousRegisteredItemListener =
                    object : OnBackPressHandleListener {
                        override fun onBackPressed() {
                            onExit()
                        }
                    }
                val tempModel = DcAnalyticsBModel()
                // Product type follows the same 27-or-24 rule as initialiseMediaUrl.
                tempModel.productType = (
                    if ((bModel as DcDocTalkBModel).videoModuleType == 27) {
                        27
                    } else {
                        24
                    }
                )
                tempModel.productTypeId = (bModel as DcDocTalkBModel).id
                tempModel.appendedSpeciality = DCGlobalUtil.appendSpeciality((bModel as DcDocTalkBModel).specialityList)

                try {
                    if ((bModel as DcDocTalkBModel).mediaList != null) {
                        val hasMedia: Boolean? = (bModel as DcDocTalkBModel).mediaList?.isNotEmpty()
                        if (hasMedia!!) {
                            // The first media id is parsed to Int; a non-numeric id throws, is
                            // caught below and leaves subProductId unset.
                            tempModel.subProductId = (
                                (bModel as DcDocTalkBModel).mediaList?.get(0)?.id?.let {
                                    Integer.parseInt(it)
                                }
                            )
                        }
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }

                initMediaAnalytic(tempModel)
                initializePlayer()
            }
        }
    }

    /**
     * For starting and playint video in player, when user opt. for consent.
     */
    private fun startVideoPlayAfterExplicitConsentIsProvided() {
        // Same start sequence as startVideoPlayIfMediaAvailable, read through a smart cast;
        // nothing runs unless bModel is a DcDocTalkBModel and the screen is still open.
        bModel?.let { bModel ->
            if (bModel is DcDocTalkBModel) {
                if (isClosed) {
                } else {
                    if(isVideoTypeYoutube == true){
                        if(DCValidation.isInputPurelyEmpty(mediaUrl)){
                            isHaveNoMedia = true
                            return
                        }
                    }else{
                        if(DCValidation.isInputPurelyEmpty(mediaUrl)){
                            isHaveNoMedia = true
                            return
                        }
                        // This back handler also overrides cmeGettingOpened, delegating to the
                        // interface default, while onBackPressed exits through onExit.
                        val backPressedListener: OnBackPressHandleListener =
                            object : OnBackPressHandleListener {
                                override fun cmeGettingOpened() {
                                    super.cmeGettingOpened()
                                }

                                override fun onBackPressed() {
                                    onExit()
                                }
                            }
                        DCGlobalDataHolder.previousRegisteredItemListener = backPressedListener
                        val tempModel = DcAnalyticsBModel()
                        tempModel.productType = (
                            if (bModel.videoModuleType == 27) {
                                27
                            } else{
                                24
                            }
                        )
                        tempModel.productTypeId = bModel.id
                        tempModel.appendedSpeciality = DCGlobalUtil.appendSpeciality(bModel.specialityList)

                        try {
                            if (bModel.mediaList != null && (bModel.mediaList?.isNotEmpty()!!)
                            ) {
                                tempModel.subProductId = (
                                    bModel.mediaList?.get(0)?.id?.let {
                                        Integer.parseInt(it)
                                    }
                                )
                            }
                        } catch (e: Throwable) {
                            e.printStackTrace()
                        }

                        initMediaAnalytic(tempModel)
                        initializePlayer()
                    }
                }
            }
        }
    }

    /**
     * Runs when the subscribe dialog is dismissed; shows the tutorial when the consent stage
     * matches the current video status.
     */
    private fun onSubscribeDialogDismissed(dialog: DialogInterface) {
        // Marks the shared subscribe dialog as dismissed, then fires the tutorial listener when
        // the consent stage string equals the video status, e.g. both "live".
        DCGlobalDataHolder.showSubscribeDialog?.dialogDismissed(true)
        val consentStage = (bModel as DcDocTalkBModel).notifyBModel?.consentStage
        if (consentStage == (bModel as DcDocTalkBModel).videoStatus) {
            DCPIPControl.showTutorialAfterPriorityListener?.onBackPressed()
        }
    }

    /**Updates video progress to local DB and
     * Call to api upload
     * */
    private fun updateVideoPlaybackTime() {
        // Captures the current player position first, so the saves use the latest value. For
        // non-live playback the position is stored locally only for ended type 27 items and is
        // sent to the server in each case; without a player nothing happens.
        TAG
        getCurrentExoPlayer()?.let { player ->
            setPlaybackPosition(player.currentPosition)
            // Comparing with false means a null result is treated like live streaming and skips
            // both saves.
            if(isLiveStreaming() == false){
                getPlaybackPosition()?.let {
                    val position = it
                    TAG
                    if (videoType == 27 && ((bModel as? DcDocTalkBModel)?.videoStatus == "end")) {
                        updateVideoWatchTimeInDb(
                            position,
                            productTypeId,
                            (bModel as? DcDocTalkBModel)?.productType
                        )
                    }
                    callUpdateVideoWatchTimeApi(position)
                }
            }
        }
    }

    /**Updates video watch time to db*/
    private fun updateVideoWatchTimeInDb(
        position: Long,
        productTypeId: Int?,
        productType: Int?
    ) {
        // Runs on the IO dispatcher in viewModelScope. Only an existing record is rewritten, with
        // playbackPosition replaced through copy, so an item that has no record gets none here;
        // null ids are looked up as 0.
        videoPlaybackRepo?.let { repo ->
            viewModelScope.launch(Dispatchers.IO) {
                val videoInfoBModel = repo.getVideoPlayback(productTypeId ?: 0, productType ?: 0)
                if (videoInfoBModel != null) {
                    repo.insertVideoPlayback(videoInfoBModel.copy(playbackPosition = position))
                }
            }
        }
    }

    // region coments list
    fun loadLiveComments(isToAppendFreshComments: Boolean) {
        // Fetches the first page of live comments, offset 1 and type 27. isAlreadyInProgress
        // blocks overlapping calls and is cleared in each callback. In append mode, comments that
        // failed to send are placed ahead of the fetched ones and the screen gets
        // updateCommentsOnly; otherwise the fetched list replaces commentList and loadCommentList
        // is called.
        TAG
        isAlreadyInProgress
        if (isAlreadyInProgress) {
            return
        }
        isAlreadyInProgress = true
        (bModel as DcDocTalkBModel).getLiveComments(
            mProgressState,
            1,
            27,
            object : DCNetworkRequest.IOnResponse {
                override fun onSuccess(
                    code: Int?,
                    message: String?,
                    data: Any?,
                    rawResponse: String?
                ) {
                    if (data != null) {
                        try {
                            // Comment type NONE hides both the list and the input; any other type
                            // shows the list only when the response holds at least one comment.
                            when (DoctalkCommentUtil.getCommentType(bModel as DcDocTalkBModel)) {
                                CommentType.NONE -> {
                                    isToShowCommentList = false
                                    isToAllowInputComment = false
                                }
                                else -> isToShowCommentList = (data as List<*>).isNotEmpty()
                            }
                            if (isToShowCommentList == true) {
                                // failedComments is filled by refreshComments; it is cleared once
                                // its entries are placed first, so the same comments are not added
                                // again on the next reload.
                                if (isToAppendFreshComments && failedComments.size > 0) {
                                    commentList?.clear()
                                    commentList?.addAll(failedComments)
                                    commentList?.addAll(data as MutableList<DCCommentBModel>)
                                    failedComments.clear()
                                } else {
                                    commentList = data as MutableList<Any>
                                }
                                // Comments join listData only when input is allowed, the same rule
                                // the comment listener callbacks apply.
                                if (isToAllowInputComment == true) {
                                    listData?.addAll(commentList!!)
                                }
                                val tempArrayList: MutableList<Any> =
                                    ArrayList()
                                tempArrayList.addAll(commentList as List<Any>)
                                cloneObject()
                                (bModel as DcDocTalkBModel).commentNextOffSet?.let {
                                    // commentNextOffSet 0 means no further page and hides the
                                    // view-more button; any other value, or a null offset, shows
                                    // it.
                                    if (it == 0) {
                                        (callBackListener as OnDoctalkNewDetailListener).showViewMoreComment(
                                            false
                                        )
                                    } else {
                                        (callBackListener as OnDoctalkNewDetailListener).showViewMoreComment(
                                            true
                                        )
                                    }
                                } ?: (callBackListener as OnDoctalkNewDetailListener).showViewMoreComment(true)
                                TAG
                            }
                        } catch (e: Throwable) {
                            e.printStackTrace()
                        }
                    }
                    isAlreadyInProgress = false
                    TAG
                    commentList?.apply {
                        this.forEach { comment ->
                            TAG
                            (comment as DCCommentBModel).comment
                        }
                    }
                    // This runs even when the response had no data, so the screen receives
                    // whatever commentList already holds.
                    if (isToAppendFreshComments) {
                        (callBackListener as OnDoctalkNewDetailListener).updateCommentsOnly(
                            ArrayList(
                                commentList!!
                            )
                        )
                    } else {
                        (callBackListener as OnDoctalkNewDetailListener).loadCommentList(
                            commentList ?: ArrayList()
                        )
                    }
                }

                override fun onFailed(
                    code: Int?,
                    message: String?,
                    data: Any?,
                    rawResponse: String?
                ) {
                    TAG
                    isAlreadyInProgress = false
                }

                override fun onException(t: Throwable?) {
                    isAlreadyInProgress = false
                }
            })
    }

    // endregion

    // Binds a doc talk model to the screen state: channel and publisher details, media, polls and related videos.
    fun bindModelData(o: Any?) {
        if (o is DcDocTalkBModel) {
            // The model itself is the first listData item; polls and related sections follow it,
            // and commentStartingPosition counts these header items.
            listData?.add(o)
            liveTextOnly = (o as DcDocTalkBModel).liveCountPrefix
            textInputCommentHint = DCLocale.getInstance().k545
            textViewMoreCommentsButton = DCLocale.getInstance().k583
            // Input is allowed for every comment type except NONE; the same value is set again
            // after the media is resolved.
            isToAllowInputComment = DoctalkCommentUtil.getCommentType(o) != CommentType.NONE
            mToolBarTitle = o.title

            if (o.speakerList != null){
                // An empty or null speaker list leaves listSpeakers as it was.
                if(!o.speakerList?.isEmpty()!!) listSpeakers = o.speakerList as MutableList<Any>
            }
            myProfileImage = DCSharedPrefUtils.getInstance().getFromPreferences("pimage")
            myProfileName = DCGlobalDataHolder.myName
            // Publisher data is built only for non-series items in orientation 1, from the channel
            // when present and otherwise from the handler; isTypeSeries must be non-null.
            if (!isTypeSeries!! && recyelerViewOrientation == 1) {
                if ((bModel as DcDocTalkBModel).channelBModel == null && (bModel as DcDocTalkBModel).handler != null) {
                    publisherDataModel =
                        getPublisherData((bModel as DcDocTalkBModel));
                } else if ((bModel as DcDocTalkBModel).channelBModel != null) {
                    publisherDataModel =
                        getPublisherData(bModel as DcDocTalkBModel);
                }
            }

            // Channel items get a subscribe-status callback. Unless the CME lock has priority, a
            // change shows the subscribe button only while isSubscribed is 0 and
            // subscribedButtonFlag is 1, and a channel with isProductView 0 pauses the player and
            // reruns alertChannelWork.
            if ((bModel as DcDocTalkBModel).channelBModel != null && !isTypeSeries!! && recyelerViewOrientation == 1) {
                alertBoxShowFirstTime = (bModel as DcDocTalkBModel).channelBModel?.alertBoxShowFirstTime!!
                (bModel as DcDocTalkBModel).channelBModel?.registerUpdateSubscribeStatus(object : OnChannelStatusUpdated {
                    override fun updateSubscribeStatus(
                        channelId: Int,
                        isSubscribe: Boolean,
                        isFromProductView: Boolean,
                        subscribedButtonFlag: Boolean
                    ) {
                        if (!isCmePriorityHigh) {
                            showChannelSubscribeLayout = (bModel as DcDocTalkBModel)?.channelBModel?.isSubscribed == 0 && (bModel as DcDocTalkBModel)?.channelBModel?.subscribedButtonFlag == 1
                            publisherDataModel?.isButtonVisible?.set(showChannelSubscribeLayout)
                            (callBackListener as OnDoctalkNewDetailListener).subscribeButtonVisiblity(showChannelSubscribeLayout)
                            if ((bModel as DcDocTalkBModel).channelBModel?.isProductView == 0) {
                                onPausePlayer()
                                alertChannelWork()
                            }
                            TAG
                            isSubscribed
                        }

                    }
                })
                // The channel layout shows when either the title or the logo is non-blank.
                showChannelLayout =
                    !(bModel as DcDocTalkBModel).channelBModel?.title.isNullOrBlank() || !(bModel as DcDocTalkBModel).channelBModel?.channelLogo.isNullOrBlank()
                publisherDataModel?.isViewVisible?.set(showChannelLayout)

                mChannelName = (bModel as DcDocTalkBModel).channelBModel?.title
                mPharmaName = (bModel as DcDocTalkBModel).channelBModel?.poweredName
                mChannelImage = (bModel as DcDocTalkBModel).channelBModel?.channelLogo
                // With both label and name present the pharma line reads label, a space, then
                // name, e.g. "Powered by" and "Brand" give "Powered by Brand"; with only a name it
                // is the name alone, and with neither the poweredName set above stays.
                if (!(bModel as DcDocTalkBModel)?.channelBModel?.poweredByLabel.isNullOrBlank() && !(bModel as DcDocTalkBModel)?.channelBModel?.poweredName.isNullOrBlank())
                    mPharmaName =
                        (bModel as DcDocTalkBModel).channelBModel?.poweredByLabel + " " + (bModel as DcDocTalkBModel).channelBModel?.poweredName
                else if (!(bModel as DcDocTalkBModel)?.channelBModel?.poweredName.isNullOrBlank()) {
                    mPharmaName = (bModel as DcDocTalkBModel).channelBModel?.poweredName.toString()
                }
                showChannelSubscribeLayout =
                    (bModel as DcDocTalkBModel).channelBModel?.isSubscribed == 0 && (bModel as DcDocTalkBModel).channelBModel?.subscribedButtonFlag == 1
                publisherDataModel?.isButtonVisible?.set(showChannelSubscribeLayout)
                // Lifecycle callback stored under the fragment TAG: pause or destroy clears
                // alertBoxShowFirstTime on the channel and the view model, any other state sets
                // it, and alertChannelTask checks the flag before prompting.
                DCGlobalUtil.hashMapActivityCallbacks.put(
                    DcDoctalkDetailFragmentNew.TAG,
                    object : OnActivityCallBacks {
                        override fun currenState(state: Int) {
                            TAG
                            if (state == DCAppConstant.ACTIVITY_FRAGMENT_CALLBACK_ONDESTROY || state == DCAppConstant.ACTIVITY_FRAGMENT_CALLBACK_ONPAUSE) {
                                (bModel as DcDocTalkBModel).channelBModel?.alertBoxShowFirstTime =
                                    false
                                alertBoxShowFirstTime = false
                            } else {
                                (bModel as DcDocTalkBModel).channelBModel?.alertBoxShowFirstTime =
                                    true
                                alertBoxShowFirstTime = true
                            }
                        }
                    })
                // When the CME lock has priority the channel prompt is skipped here, so the lock
                // dialog is not covered by it.
                if (!isCmePriorityHigh) {
                    alertChannelWork()
                }
            } else {
                // Without a shown channel the item autoplays; a handler-only publisher still shows
                // its view.
                showChannelLayout = false
                showChannelSubscribeLayout = false
                isVideoAutoPlay = true
                if ((bModel as DcDocTalkBModel).channelBModel == null && (bModel as DcDocTalkBModel).handler != null) publisherDataModel?.isViewVisible?.set(
                    true
                )

            }
            // Items other than type 27 use the first media preview as thumbnail and start at its
            // resumeDuration in seconds, e.g. 45 gives 45000 ms; type 27 items show the calendar
            // and the banner.
            if (this.videoType == null || this.videoType != 27) {
                isToShowCalender = false
                if (!o.mediaList.isNullOrEmpty()) {
                    bannerThumb = o.mediaList?.get(0)?.preview_url
                }
                if ((o.mediaList?.isNotEmpty() == true)) {
                    setPlaybackPosition(TimeUnit.SECONDS.toMillis(o.mediaList?.get(0)?.resumeDuration!!))
                    TAG
                }
            } else {
                isToShowCalender = true
                bannerThumb = o.bannerUrl
            }
            // isDownloaded is set before initialiseMediaUrl runs, because that method asserts it
            // non-null.
            isDownloaded = o.isDownloaded ?: false

            // With mandatory explicit consent, media is resolved only after consent is given, that
            // is isConsent not 0; without the requirement it is resolved at once.
            if ((bModel as DcDocTalkBModel).notifyBModel?.isExplicitConsentMandatory == 1) {
                if ((bModel as DcDocTalkBModel).notifyBModel?.isConsent != 0)
                    initialiseMediaUrl();
            } else {
                initialiseMediaUrl();
            }
            isToAllowInputComment = DoctalkCommentUtil.getCommentType(o) != CommentType.NONE
            // Type 27 items are handled as webinars: the youtube and agora flags follow videoType,
            // and a live status enables live streaming and shows the viewer count.
            if (o.videoModuleType != null && o.videoModuleType == 27) {
                isVideoTypeYoutube =
                    if (o.videoType == "youtube") {
                        true
                    } else {
                        false
                    }
                isVideoTypeAgora =
                    o.videoType == "agora"
                if (o.videoStatus == "live") {
                    enableLiveStreaming()
                    // A count of 0 shows "1+". Otherwise the count only rises: 30 after 25 shows
                    // "30+" and becomes liveCount, while 20 after 25 is ignored.
                    if (o.liveuser == 0) (callBackListener as OnDoctalkNewDetailListener).updateLiveUsers(
                        "1+"
                    )
                    else {
                        TAG + o.liveuser + liveCount
                        if (o.liveuser!! >= liveCount) {
                            liveCount = o.liveuser!!
                            (callBackListener as OnDoctalkNewDetailListener).updateLiveUsers(o.liveuser.toString() + "+")
                        }

                    }
                }
                isLiveWebinar =
                    o.videoStatus == "live"
                isTypeWebinar = true
                isToShowLiveUsers =
                    DCGlobalUtil.getBooleanValueFromInt(o.isToShowLiveUsers)
            }
            (callBackListener as OnDoctalkNewDetailListener).loadDetailModel(o)
            try {
                // Only a live poll the user has not yet submitted is added after the model and
                // shown; the poll listeners are registered either way.
                if (o.poll != null && o.poll?.pollState == "live" && !DCGlobalUtil.getBooleanValueFromInt(
                        o.isPollSubmit
                    )
                ) {
                    o.poll?.let {
                        listData?.add(it)
                        (callBackListener as? OnDoctalkNewDetailListener)?.loadPollModel(it)
                    }
                }
                TAG + listData?.size
                registerPollRemoveListerner()
                registerPollUpdateListener()
            } catch (exeption: java.lang.Exception) {
                exeption.printStackTrace()
            }
            // Each related section with data becomes a DcDocCategoryBModel carrying its key,
            // title, main key, items and this item's module type; when any exist they are appended
            // to listData and sent to the screen.
            o.videoSectionList
                .takeIf { it?.isNotEmpty() == true }
                ?.takeIf { it.firstOrNull() != null }
                ?.let { sections ->
                    sections.forEach { section ->
                        section.listData
                            .takeIf { it?.isNotEmpty() == true }
                            ?.let {
                                val list = DcDocCategoryBModel()
                                list.categoryType = section.relatedSectionKey
                                list.categoryTitle = section.relatedSectionTitle
                                list.categorySuperType = section.relatedSectionMainKey
                                list.dataList = it.toMutableList();
                                list.moduleType = o.videoModuleType
                                (listRelatedVideos)?.add(list)
                            }
                    }
                    listRelatedVideos.takeIf { it?.isNotEmpty() == true }
                        ?.let { related ->
                            isToShowRecommendedVideos = true
                            listRelatedVideos?.let { it1 ->
                                listData?.addAll(
                                    it1
                                )
                                (callBackListener as OnDoctalkNewDetailListener).loadRelatedVideos(
                                    related
                                )
                            }
                        }
                }

            // Both player checks run before isToPlayVideo, which is true when there is a media url
            // or a channel name to join.
            isToShowExoPlayer()
            isToShowAgoraPlayer()
            isToPlayVideo =
                !DCValidation.isInputPurelyEmpty(mediaUrl) || !DCValidation.isInputPurelyEmpty(channelName)
            (callBackListener as OnDoctalkNewDetailListener).initPlayers(isToPlayVideo)
            // Series items, module type 36, are flagged and show an episode label built from the
            // locale string and numberOfEpisode.
            if (o.videoModuleType != null && o.videoModuleType == 36) {
                isTypeSeries = true
                viewEpisodes =
                    DCGlobalUtil.replaceStaticTextWithDynamicNumber(
                        DCLocale.getInstance().k1010,
                        o.numberOfEpisode
                    )

            }
            isHaveNoMedia = false
        }

        // From here o is cast without a check, so callers pass only a DcDocTalkBModel. A model
        // with product feedback resets isBackPressed so that onBackPressed offers the feedback
        // dialog first.
        if ((o as DcDocTalkBModel).productFeedBack != null) {
            TAG
            isBackPressed = false
        }
        // alertChannelWork clears isVideoAutoPlay for channels with isProductView 0, so those wait
        // for the subscription prompt instead of starting.
        if (isVideoAutoPlay) {
            startVideoPlay()
        }
        // Series items start comments after every header item, the listData size, or 1 if listData
        // is null; e.g. the model plus two related sections gives 3. Other items start at index 1,
        // right after the model.
        if (o.productType != null && o.productType == GRProductType.SERIES.id) {
            commentStartingPosition = listData?.size ?: 1
        } else {
            commentStartingPosition = 1

        }


        cloneObject()
        // Webinars whose first media has a file url enable picture-in-picture, and without a
        // channel layout the tutorial listener fires. Consent-mandatory items without consent then
        // switch it back off.
        if (o.mediaList?.size!! > 0 && isTypeWebinar && (o.mediaList?.get(
                0
            )?.fileUrl?.length ?: 0) > 0
        ) {
            DCGlobalDataHolder.isToEnablePIPMode = true
            if (!showChannelLayout) {
                DCGlobalDataHolder.showTutorialListener?.onBackPressed()
            }
        }
        if ((bModel as DcDocTalkBModel)?.notifyBModel?.isExplicitConsentMandatory == 1) {
            if ((bModel as DcDocTalkBModel)?.notifyBModel?.isConsent == 0) {
                DCGlobalDataHolder.isToEnablePIPMode = false
            }
        }
    }

    /**
     * Ignored while a comment request runs or the input is empty. Live webinars with live comments
     * send through the socket; other items post to the API.
     */
    override fun addComment() {
        if (isAlreadyInProgress || DCValidation.isInputPurelyEmpty(addingComment)) return

        KeyboardUtils.hideKeyboard(ApplicationLifecycleManager.mActivity);
        if ((bModel as DcDocTalkBModel).isLiveComment != null && (bModel as DcDocTalkBModel).isLiveComment == 1 && (bModel as DcDocTalkBModel).videoStatus == "live") {
            isAlreadyInProgress = true
            addCommentToSocket()
            return
        }

        isAlreadyInProgress = true

        (bModel as DcDocTalkBModel).postComment(addingComment, mProgressState, object : DCNetworkRequest.IOnResponse {
            // The server's comment goes to the top of commentList and the screen inserts it at
            // commentStartingPosition, after the header items.
            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                (callBackListener as OnDoctalkNewDetailListener)?.clearInputedText()

                isToShowCommentList = true

                if (commentList == null || commentList.isNullOrEmpty())
                    commentList?.add(0, data!!);
                else
                    commentList?.add(0, data!!);

                (callBackListener as OnDoctalkNewDetailListener)
                        ?.onNewCommentAdded(commentStartingPosition, data)

                var model = bModel as? DcDocTalkBModel

                // grand round items shown elsewhere are told about the new comment
                if (model != null && model?.productType != null && model?.productType == GRProductType.DOCTALK.id) {
                    var id = model!!.id
                    DCGlobalDataHolder.grandRoundItemListener?.get(id)?.onCommentAdded(data)
                    DCGlobalDataHolder.grandRoundItemListener?.get(id)?.updateCommentCount(model!!.totalComments)
                }
                isAlreadyInProgress = false
            }

            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                isAlreadyInProgress = false
            }

            override fun onException(t: Throwable?) {
                isAlreadyInProgress = false
            }
        })
    }

    /**
     * Sends a live comment over the socket and shows a local copy at once without waiting for the
     * server. The copy is added to the global failed list, is marked failed when the socket is
     * disconnected, and onUpdateComment settles it later by its unique id.
     */
    override fun addCommentToSocket() {
        var type = 24;
        var videoModuleType = (bModel as DcDocTalkBModel).videoModuleType
        // Socket type is 27 for module type 27 and 24 otherwise, while the analytics event below
        // always uses 27.
        if (videoModuleType == 27) {
            type = 27;
        }

        var analyticsModel = DcAnalyticsBModel()
        analyticsModel.screenName = R.string.analytic_screen_webinar_detail
        analyticsModel.eventName = R.string.analytic_event_webinar_comment_post
        analyticsModel.productType = 27
        analyticsModel.productTypeId = (bModel as DcDocTalkBModel).id
        analyticsModel.data = analyticData
        DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, analyticsModel, true)

        // unique id of the comment: token, current time and webinar id
        var typeId = DCGlobalDataHolder.myTokenId + "" + Calendar.getInstance().getTimeInMillis() + "-" + (bModel as DcDocTalkBModel).id
        // For token "t9", time 5000 ms and id 42 the id is "t95000-42"; status events use it to
        // find this comment. The trimmed text is sent while the local copy keeps the text as
        // typed.
        DCNFSocket.addComment(roomName, addingComment?.trim(), typeId, type, (bModel as DcDocTalkBModel).id)
        var commentBModel = DCCommentBModel()
        commentBModel.comment = addingComment
        // A local copy has commentId 0; onUpdateComment matches comments by commentUniqueId
        // instead.
        commentBModel.commentId = 0
        commentBModel.commentUniqueId = typeId
        commentBModel.parentProductType = type
        commentBModel.parentProductId = (bModel as DcDocTalkBModel).id
        var mUserProfile = DCAppUserBModel()
        mUserProfile.mName = DCGlobalDataHolder.myName
        mUserProfile.mPhoto = DCSharedPrefUtils.getInstance().getFromPreferences("pimage")
        mUserProfile.mCustomId = DCGlobalDataHolder.myCustomId
        mUserProfile.mSpeciaityName = DCSharedPrefUtils.getInstance().getFromPreferences("primary_speciality")
        mUserProfile.mPermission = DCSharedPrefUtils.getInstance().getFromPreferences("user_permission");
        commentBModel.userProfile = mUserProfile
        if (DCNFSocket.isDisconnected) {
            commentBModel.isFailed = true
        }
        (bModel as DcDocTalkBModel).addStaticComment(commentBModel)
        DCGlobalDataHolder.listFailedWebinarComments?.add(commentBModel)

        isToShowCommentList = true

        // With comments already shown the new one is inserted at commentStartingPosition; with
        // none, it becomes commentList's first entry and the whole list is handed over. The view
        // scrolls there in both cases.
        if (commentList != null && !commentList.isNullOrEmpty()) {
            (callBackListener as OnDoctalkNewDetailListener)
                    ?.onNewCommentAdded(commentStartingPosition, commentBModel)
            (callBackListener as OnDoctalkNewDetailListener)
                    ?.scrollToPosition(commentStartingPosition)
        } else {
            commentList?.add(0, commentBModel);
            (callBackListener as OnDoctalkNewDetailListener)
                    ?.onCommentListAdded(commentStartingPosition, commentList)
            (callBackListener as OnDoctalkNewDetailListener)
                    ?.scrollToPosition(commentStartingPosition)
        }
        isAlreadyInProgress = false
        (callBackListener as OnDoctalkNewDetailListener)?.clearInputedText()
    }

    /**
     * Resets the shared subscribe dialog's dismissed flag. A channel with isProductView 0 prompts
     * subscription at once and stops autoplay; any other item autoplays and posts DocTalkRunnable
     * with code 1 after 3000 ms.
     */
    override fun alertChannelWork() {
        TAG
        DCGlobalDataHolder.showSubscribeDialog?.dialogDismissed(false)
        if ((bModel as DcDocTalkBModel).channelBModel != null && (bModel as DcDocTalkBModel).channelBModel!!.isProductView == 0) {
            subscribeButtonClick()
            isVideoAutoPlay = false
        } else {
            isVideoAutoPlay = true
            Handler().postDelayed(DocTalkRunnable(this, 1),3000.toLong())
        }
    }

    /**
     * Requests the poll using product type and id as strings, so a null becomes "null";
     * PollApiCallback receives the result.
     */
    override fun callGetPollApi() {
        var repo = DocTalkRepo()
        repo.getPollApi((bModel as DcDocTalkBModel).productType.toString(), (bModel as DcDocTalkBModel).id.toString(), PollApiCallback(this))
    }

    /**
     * Taps are debounced: channelLayoutClickable is cleared here and DocTalkRunnable with code 3
     * is posted after 1000 ms. The companion's channelLayoutClickTask is what sets the flag back
     * to true.
     */
    override fun channelLayoutClick() {
        try {
            if (!channelLayoutClickable)
                return

            channelLayoutClickable = false
            var model = bModel as? DcDocTalkBModel
            if (model != null) {
                var communityID = model?.channelBModel?.communityID
                var handler = model?.handler?.legacyId
                // A positive community id wins over the handler's legacy id, and both open
                // community_detail; with neither, an analytics event is logged and the channel
                // detail opens by channel id.
                if (communityID != null && communityID > 0 || (handler != null && handler.isNullOrEmpty()==false)) {
                    if(communityID != null && communityID > 0)
                    DCNavigateTo.targetScreen(ApplicationLifecycleManager.mActivity, "community_detail",null,communityID.toString(), analyticsScreenName = analyticScreenName)
                    else
                        DCNavigateTo.targetScreen(ApplicationLifecycleManager.mActivity, "community_detail",null,handler, analyticsScreenName = analyticScreenName)
                } else {
                    analyticsChannelClick()
                    DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_channel_detail",  productId = (bModel as DcDocTalkBModel).channelBModel?.channelId, analyticsScreenName = analyticScreenName)
                }
            }
            Handler().postDelayed(DocTalkRunnable(this, 3),1000)
        } catch (e: Exception) {
            TAG
        }
    }

    /**
     * Decides whether listData ends with the view-more footer. An existing trailing footer is
     * kept. None is added when no page follows, the shown comments reach totalComments and there
     * are at most two. Otherwise a footer with the remaining count is appended, e.g. 10 total and
     * 2 shown gives 8.
     */
    override fun checkForCommentFooter() {
        if (listData != null && listData!!.size > 0 && listData!!.get(listData!!.size - 1) is DCFooterModel) {
            isFooterAdded = true
            return
        } else if ((bModel as DcDocTalkBModel?)!!.commentNextOffSet == 0 && (commentList?.size ?: 0)
                >= (bModel as DcDocTalkBModel?)!!.totalComments!! && (commentList?.size ?: 0) <= 2
        ) {
            isFooterAdded = false
            return
        } else {
            val footerObj: DCFooterModel = DCFooterModel()
            footerObj.setCount((bModel as DcDocTalkBModel?)!!.totalComments?.let { it - commentList?.size!! })
            footerObj.setClicable(true)
            footerObj.setToShowRightArrow(false)
            footerObj.setText(
                DCLocale.getInstance().k583,
            )
            footerObj.setType((bModel as DcDocTalkBModel?)!!.productType)
            footerObj.setBModel(bModel)
            listData?.add(footerObj)
            val listener = callBackListener as OnDoctalkNewDetailListener
            listener.loadFooterModel(footerObj)
            isFooterAdded = true
        }
    }

    /**
     * onResume calls this for ended items. It runs only with linked products and no status request
     * pending, since isApiInProgress is shared with the other status calls. The list is replaced
     * and item 0 refreshed only when the server's linked product count differs from the current
     * one.
     */
    override fun checkSurveyCMEAvaibleInEndCase() {
        super.checkSurveyCMEAvaibleInEndCase()
        val apiLinkedCMEProductSize = (bModel as DcDocTalkBModel?)!!.linkedProductArrayList?.size
        TAG
        isApiInProgress
        if (bModel is DcDocTalkBModel && !isApiInProgress && apiLinkedCMEProductSize != null && apiLinkedCMEProductSize > 0) {
            isApiInProgress = true
            (bModel as DcDocTalkBModel?)!!.getStatus(null, object : DCNetworkRequest.IOnResponse {
                override fun onException(t: Throwable?) {
                    isApiInProgress = false
                }

                override fun onFailed(
                    errorCode: Int?,
                    errorMessage: String?,
                    data: Any?,
                    rawResponse: String?
                ) {
                    isApiInProgress = false
                }

                override fun onSuccess(
                    code: Int?,
                    message: String?,
                    data: Any?,
                    rawResponse: String?
                ) {
                    if (data is DcDocTalkBModel) {
                        if (data.videoStatus.equals("end")) {
                            TAG
                            if (data.linkedProductArrayList?.size != null && data.linkedProductArrayList?.size != apiLinkedCMEProductSize) {
                                TAG
                                (bModel as DcDocTalkBModel?)!!.linkedProductArrayList = data.linkedProductArrayList
                                (callBackListener as OnDoctalkNewDetailListener).onListItemupdated(
                                    0,
                                    bModel as DcDocTalkBModel,
                                )
                            }
                        }
                    }
                    isApiInProgress = false
                }
            })
        }
    }


    /**
     * onResume calls this for live items; it shares isApiInProgress with the other status calls.
     * An ended status leaves the socket room first, then the poll and linked products are synced
     * from the same response.
     */
    override fun checkWebibarIsEnded() {
        super.checkWebibarIsEnded()

        for (i in listData!!.indices) {
            TAG
            listData?.get(i).toString()
        }

        TAG
        isApiInProgress
        if (bModel is DcDocTalkBModel && !isApiInProgress) {
            isApiInProgress = true
            val linkedProductArrayList = (bModel as DcDocTalkBModel?)!!.linkedProductArrayList
            val apiLinkedCMEProductSize = linkedProductArrayList?.size
            (bModel as DcDocTalkBModel?)!!.getStatus(null, object : DCNetworkRequest.IOnResponse {
                override fun onException(t: Throwable?) {
                    isApiInProgress = false
                }

                override fun onFailed(
                    errorCode: Int?,
                    errorMessage: String?,
                    data: Any?,
                    rawResponse: String?
                ) {
                    isApiInProgress = false
                }

                override fun onSuccess(
                    code: Int?,
                    message: String?,
                    data: Any?,
                    rawResponse: String?
                ) {
                    if (data is DcDocTalkBModel) {
                        if (data.videoStatus.equals("end")) {
                            socket.leaveRoom()
                            // Agora items switch to the end image at once and notify the webinar
                            // listener, the fullscreen one only while in fullscreen; other types
                            // do so only when no recording media arrived.
                            if (data.videoType.equals("agora")) {
                                endImageThumb = data.endImageUrl
                                DCGlobalDataHolder.onWebinarStateCallbackListner?.onWebinarEnded()
                                TAG
                                isFullScreen
                                if (isFullScreen) {
                                    DCGlobalDataHolder.onWebinarStateFullScreenCallbackListner?.onWebinarEnded()
                                }
                            } else {
                                TAG
                                data.mediaList?.size
                                // Without media the webinar shows the end image instead of a recording
                                if (data.mediaList == null || data.mediaList!!.isEmpty()) {
                                    endImageThumb = data.endImageUrl
                                    DCGlobalDataHolder.onWebinarStateCallbackListner?.onWebinarEnded()
                                    TAG
                                    isFullScreen
                                    TAG
                                    if (isFullScreen) {
                                        DCGlobalDataHolder.onWebinarStateFullScreenCallbackListner?.onWebinarEnded()
                                    }
                                }
                            }
                        }


                        //  load Poll.
                        try {
                            TAG
                            listData?.size
                            // The loop keeps the last poll row found in listData; its index is
                            // used to update or remove that row.
                            var isPollAvailable = false
                            var removePollAtPosition = -1
                            for (i in 0 until listData!!.size) {
                                TAG
                                listData?.get(i).toString()
                                if (listData?.get(i) is DCPollParentBModel) {
                                    isPollAvailable = true
                                    removePollAtPosition = i
                                }
                            }
                            TAG
                            TAG
                            // A live poll not yet submitted is copied onto bModel and either
                            // replaces the existing poll row or is inserted at index 1, right
                            // after the model, which moves comments to index 2.
                            if (data.poll != null && data.poll!!.pollState!! == "live" && !DCGlobalUtil.getBooleanValueFromInt(
                                    data.isPollSubmit
                                )
                            ) {
                                TAG
                                (bModel as DcDocTalkBModel?)!!.isPollSubmit = data.isPollSubmit
                                (bModel as DcDocTalkBModel).poll = data.poll!!
                                commentStartingPosition = 2
                                cloneObject()
                                if (isPollAvailable) {
                                    (callBackListener as OnDoctalkNewDetailListener).onListItemupdated(
                                        removePollAtPosition,
                                        data.poll!!,
                                    )
                                } else {
                                    (callBackListener as OnDoctalkNewDetailListener).onListItemAdded(
                                        1,
                                        data.poll!!,
                                    )
                                }
                            } else {
                                TAG
                                // Otherwise any existing poll row is removed from listData and
                                // from the model, and comments start at index 1 again.
                                if (isPollAvailable && removePollAtPosition != -1) {
                                    listData?.removeAt(removePollAtPosition)
                                    if (bModel is DcDocTalkBModel) {
                                        (bModel as DcDocTalkBModel).poll = null
                                        cloneObject()
                                    }
                                    TAG
                                    (callBackListener as OnDoctalkNewDetailListener).onItemRemovedRange(
                                        removePollAtPosition,
                                        1,
                                    )
                                    commentStartingPosition = 1
                                }
                            }
                            registerPollRemoveListerner()
                            registerPollUpdateListener()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        // load Linked CME.
                        val newLinkedProductSize = data.linkedProductArrayList?.size
                        TAG
                        // Linked products are replaced and item 0 refreshed whenever both the old
                        // and new lists exist, even when their sizes match.
                        if (apiLinkedCMEProductSize != null && newLinkedProductSize != null) {
                            TAG
                            (bModel as DcDocTalkBModel?)!!.linkedProductArrayList = data.linkedProductArrayList
                            (callBackListener as OnDoctalkNewDetailListener).onListItemupdated(
                                0,
                                bModel as DcDocTalkBModel,
                            )
                        }
                    }
                    isApiInProgress = false
                }
            })
        }
    }

    /** The copy of the model that cloneObject last made. */
    var clonedModel: DcDocTalkBModel? = null

    /**
     * Builds a fresh snapshot model from bModel's comments and live fields and stores it in
     * clonedModel, replacing the previous one. bModel's commentsArray must be non-null, and if the
     * new model starts without a comment list none are copied. Comments come in reversed order:
     * [c1, c2, c3] becomes [c3, c2, c1].
     */
    override fun cloneObject() {
        var doctalkModel = DcDocTalkBModel()
        doctalkModel.commentsArray?.addAll(
            (bModel as DcDocTalkBModel).commentsArray!!.asReversed()
        )
        doctalkModel.videoModuleType = (bModel as DcDocTalkBModel).videoModuleType
        doctalkModel.videoStatus = (bModel as DcDocTalkBModel).videoStatus
        doctalkModel.id = (bModel as DcDocTalkBModel).id
        doctalkModel.productType = (bModel as DcDocTalkBModel).productType
        doctalkModel.commentFlag = (bModel as DcDocTalkBModel).commentFlag
        doctalkModel.isToShowLiveUsers = (bModel as DcDocTalkBModel).isToShowLiveUsers
        doctalkModel.isLiveComment = (bModel as DcDocTalkBModel).isLiveComment
        doctalkModel.videoType = (bModel as DcDocTalkBModel).videoType
        doctalkModel.poll = (bModel as DcDocTalkBModel).poll
        doctalkModel.sponsorArrayList = (bModel as DcDocTalkBModel).sponsorArrayList
        doctalkModel.liveCountPrefix = (bModel as DcDocTalkBModel).liveCountPrefix
        doctalkModel.colorBModel = (bModel as DcDocTalkBModel).colorBModel
        doctalkModel.isPollSubmit = (bModel as DcDocTalkBModel).isPollSubmit
        doctalkModel.mediaList = (bModel as DcDocTalkBModel).mediaList
        doctalkModel.liveuser = (bModel as DcDocTalkBModel).liveuser
        doctalkModel.show_poll = (bModel as DcDocTalkBModel).show_poll
        clonedModel = doctalkModel
    }

    /**
     * Stops the upcoming-status countdown, so it no longer calls getwebinarStatus on finish.
     */
    override fun endTimer() {
        super.endTimer()
        countDownTimer?.cancel()
    }

    override fun firstButtonClick() {
        // Reloads the whole detail through getDetail.
        getDetail()
    }

    override fun genericFirstButtonClick() {
        // Opens the calendar list screen.
        DCNavigateTo.screen(
            ApplicationLifecycleManager.mActivity,
            "intent_calender_main_list"
        )
    }

    /**
     * Toggles the bookmark. Analytics records the action about to happen, then isBookmarked, the
     * icon, the listener and the model flip at once, before the API answers.
     * isBookmarkApiAlreadyInProgress blocks taps until a response arrives; entity type is the
     * module type for 24, 27 or 36 and 0 for others.
     */
    override fun genericMiddleButtonClick() {
        tooltipOne?.dismiss()
        if (!isBookmarkApiAlreadyInProgress!! && bModel is DcDocTalkBModel) {
            var entityType = 0
            when ((bModel as DcDocTalkBModel).videoModuleType) {
                24 -> entityType = 24
                27 -> entityType = 27
                36 -> entityType = 36
            }
            val data = (bModel as? DcDocTalkBModel)?.id?.toString() ?: ""
            val actionTypeForAnalytics = if (isBookmarked) {
                "BOOKMARK_REMOVED"
            } else {
                "BOOKMARK"
            }
            val propertiesPurple = CalendarTextHelper.putExtra(
                "legacy_id", data,
                UtilityDispatcher.buildEvent("CLICK")
                    .screenName(analyticScreenName?:"")
                    .entityType(entityType)
                    .entityCode((bModel as? DcDocTalkBModel)?.entityCode.toString())
                    .actionOn("BOOKMARK")
                    .actionType(actionTypeForAnalytics)
                    .ctaType("TOP_BAR")
                    .transactionType("RESPONSE_TYPE")
                    .dreMeta(analyticDreMeta)
            )
            val purpleConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .setPropertiesPurple(propertiesPurple).sendToServer(true)
                .debug(AnalyticsDebug(DcDocTalkNewDetailVM::class.java.name)).build()
            AnalyticsManagerPurple.logEvent(purpleConfig, DocApplication.getContext())
            isBookmarked = !isBookmarked
            if (isBookmarked)
                bookmarkDrawable = R.drawable.ic_bookmarked_v1_5
            else
                bookmarkDrawable = R.drawable.ic_save_v1_5
            isBookmarkApiAlreadyInProgress = true
            (callBackListener as OnDoctalkNewDetailListener).updateBookmark(isBookmarked)
            (bModel as DcDocTalkBModel).isBookmarked =
                DCGlobalUtil.getIntValueFromBoolean(isBookmarked)
            (bModel as DcDocTalkBModel).bookmark(
                mProgressState,
                object : DCNetworkRequest.IOnResponse {
                    override fun onException(throwable: Throwable?) {
                        // bModel.isBookmarked, set to the toggled value before the request, is
                        // turned back first, so the flag, icon and listener follow the old value.
                        isBookmarkApiAlreadyInProgress = false
                        (bModel as DcDocTalkBModel).isBookmarked = DCGlobalUtil.getIntValueFromBoolean(!isBookmarked)
                        isBookmarked = DCGlobalUtil.getBooleanValueFromInt(
                                (bModel as DcDocTalkBModel).isBookmarked
                            )
                        bookmarkDrawable = if (isBookmarked) R.drawable.ic_bookmarked_v1_5 else R.drawable.ic_save_v1_5
                        (callBackListener as OnDoctalkNewDetailListener).updateBookmark(isBookmarked)
                    }

                    override fun onFailed(statusCode: Int?, message: String?, data: Any?, error: String?) {
                        isBookmarkApiAlreadyInProgress = false
                        (bModel as DcDocTalkBModel).isBookmarked = DCGlobalUtil.getIntValueFromBoolean(!isBookmarked)
                        isBookmarked = DCGlobalUtil.getBooleanValueFromInt(
                                (bModel as DcDocTalkBModel).isBookmarked
                            )
                        bookmarkDrawable = if (isBookmarked) R.drawable.ic_bookmarked_v1_5 else R.drawable.ic_save_v1_5
                        (callBackListener as OnDoctalkNewDetailListener).updateBookmark(isBookmarked)
                    }

                    // Success keeps the flipped value. Removing a bookmark broadcasts the model
                    // with code 29 and a VideoBookmarkBroadcast with code 290; a null id returns
                    // before the second broadcast.
                    override fun onSuccess(statusCode: Int?, message: String?, data: Any?, error: String?) {
                        isBookmarkApiAlreadyInProgress = false
                        isBookmarked = DCGlobalUtil.getBooleanValueFromInt((bModel as DcDocTalkBModel).isBookmarked)
                        bookmarkDrawable = if (isBookmarked) R.drawable.ic_bookmarked_v1_5 else R.drawable.ic_save_v1_5
                        (callBackListener as OnDoctalkNewDetailListener).updateBookmark(isBookmarked)
                        //Sending broadcast to bookmark list
                        if (!isBookmarked) {
                            DCLocalBroadcastManager.sendBroadcast(
                                "broadcastRemoveFromBookmarkList",
                                29,
                                bModel
                            )

                            VideoBookmarkBroadcast(
                                (bModel as? DcDocTalkBModel)?.id?.toInt() ?: return
                            ).let {
                                DCLocalBroadcastManager.sendBroadcast(
                                    "broadcastRemoveFromBookmarkList",
                                    290,
                                    it
                                )
                            }
                        }
                    }
                })
        }
    }

    override fun genericSecondButtonClick() {
        // The local copy of bModel lets the smart cast hold for the calls below.
        val bModel = bModel
        if (bModel is DcDocTalkBModel) {
            val id = (bModel as? DcDocTalkBModel?)?.id?.toString() ?: ""
            AnalyticsManagerPurple.logEvent(
                AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(
                        CalendarTextHelper.putExtra(
                            "legacy_id", id,
                            UtilityDispatcher.buildEvent("CLICK")
                                .screenName(analyticScreenName ?: "")
                                .dreMeta(analyticDreMeta)
                                .entityType(bModel.videoModuleType ?: 0)
                                .entityCode(bModel.entityCode.toString())
                                .actionOn("SHARE")
                                .actionType("CLICK")
                                .ctaType("TOP_BAR")
                        )
                    )
                    .debug(AnalyticsDebug(this::class.java.name))
                    .build(),
                DocApplication.getContext()
            )
            // Shares with module type 0 when it is null and with null specialities dropped from
            // the list.
            DCGlobalUtil.shareWork(
                ApplicationLifecycleManager.mActivity!!,
                bModel.videoModuleType ?: 0,
                bModel.id,
                (bModel.specialityList ?: emptyList()).filterNotNull()
            )
        }
    }

    /**
     * Fetches the full model unless a request is already running. Offline, it checks for a
     * downloaded copy by id and plays it. Online, success replaces bModel and the companion model,
     * applies CME priority, starts polls, sets the channel, and either fetches stream cookies
     * first or binds the model at once.
     */
    fun getDetail() {
        TAG
        if(bModel != null && bModel is DcDocTalkBModel && !isApiInProgress){
            isApiInProgress = true
            if (!NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)) {
                CallbackHelper.setEnumValue(mProgressState, 11)
                isApiInProgress = false
                // A downloaded copy exists when the resource folder for the id is present; its
                // local path then feeds the player directly, without binding the model.
                isDownloaded =
                    !CmeUtils.isNoDoctalkResourceFolderExist(ApplicationLifecycleManager.mActivity, ((bModel as DcDocTalkBModel).id!!))
                if (isDownloaded == true) {
                    mediaUrl =CmeUtils.getDocTalkVideoUrlActualPath(ApplicationLifecycleManager.mActivity, ((bModel as DcDocTalkBModel).id!!))
                    TAG
                    initializePlayer()
                    // Offline playback is allowed when either mediaUrl or channelName is
                    // non-empty.
                    isToPlayVideo = !(DCValidation.isInputPurelyEmpty(mediaUrl) &&  DCValidation.isInputPurelyEmpty(channelName))
                    (callBackListener as OnDoctalkNewDetailListener).initPlayers(isToPlayVideo)
                    return
                }
            } else {

                (bModel as DcDocTalkBModel).getDetail(mProgressState, object : DCNetworkRequest.IOnResponse {
                    override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                        // Some codes only close the screen. Others fill the error state with the
                        // message, an image chosen by module type, 24 and 36 sharing one and 27
                        // its own, and a retry button except for code 1005.
                        if (DCGlobalUtil.onlyCloseProgressbarNoActionPerform(code)) {
                            (callBackListener as OnDoctalkNewDetailListener).finish()
                            return
                        } else {
                            errorState.msg = message
                            errorState.okButtonTitle = ""
                            errorState.cancelbuttonTitle = ""
                            when ((bModel as DcDocTalkBModel).videoModuleType) {
                                24, 36 -> {
                                    errorState.image = R.drawable.ic_no_data_v1_5
                                }
                                27 -> {
                                    errorState.image = R.drawable.no_webinar_placeholder_v1_5
                                }
                            }
                            if (code == 1005) {
                                errorState.okButtonTitle = ""
                            } else {
                                errorState.okButtonTitle =  DCGlobalDataHolder.globalRetryButton
                            }
                            mProgressState.value = DCEnumAnnotation(2)
                        }
                        isApiInProgress = false
                    }

                    override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                        TAG
                        if (data is DcDocTalkBModel) {
                            bModel = data
                            DcDocTalkNewDetailVM.model = data
                            priorityCmeModule()
                            // Polls start only when the CME lock does not take priority, and the
                            // live poll socket additionally only for live items.
                            if(!isCmePriorityHigh){
                                callGetPollApi()
                                if (DcDocTalkNewDetailVM.model.videoStatus == "live") {
                                    DCLivePollSocketNew.init((bModel as DcDocTalkBModel).id!!, (bModel as DcDocTalkBModel).productType!!)
                                }
                            }
                            if ((bModel as DcDocTalkBModel).channelBModel != null) {
                                setChannelModel((bModel as DcDocTalkBModel).channelBModel)
                            }
                            val dStreamDataModel =
                                DcDocTalkNewDetailVM.model.dStreamDataModel
                            val dStreamSecure = dStreamDataModel?.isDStreamSecure
                            // A secure stream, isDStreamSecure 1, leaves getDetailSuccess to
                            // getStreamCookiesApi, which binds the model before requesting
                            // cookies; token, key and base url must then be non-null.
                            if (dStreamDataModel!=null && dStreamSecure == 1) {
                                dStreamToken =
                                    DcDocTalkNewDetailVM.model.dStreamDataModel?.streamToken
                                dStreamKey =
                                    DcDocTalkNewDetailVM.model.dStreamDataModel?.streamKey
                                TAG
                                dStreamToken
                                TAG
                                dStreamKey
                                getStreamCookiesApi(
                                    dStreamToken!!,
                                    dStreamKey!!,
                                    (bModel as DcDocTalkBModel).dStreamDataModel?.baseURL!!
                                )
                            } else {
                                getDetailSuccess(DcDocTalkNewDetailVM.model)
                            }
                            // Restriction data and the SQS module flag are set after binding on
                            // both paths, with hasParent defaulting to 0.
                            setWebinarCmeRestrictionData()
                            setModuleWebinarInSQS((bModel as? DcDocTalkBModel)?.hasParent ?: 0)

                        }
                        isApiInProgress = false
                    }

                    // A thrown request shows the not-found message with the explore image.
                    override fun onException(throwable: Throwable?) {
                        isApiInProgress = false
                        noDataState.msg =  DCGlobalDataHolder.globalMessageForNotFound
                        noDataState.image = com.quarero.resourcelib.R.drawable.ic_doctalks_explore
                        CallbackHelper.setEnumValue(mProgressState, 4)

                    }
                })
            }
        }
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    /**
     * Requests signed stream cookies from baseURL with the stream token as bearer. Unless
     * reloading, the model is bound before the request goes out, so the screen fills while cookies
     * load. The reply's cookie object sets pairId, signature and policy, which feed the player's
     * data source and a global query string; a reload then restarts the player. Failures only log.
     */
    override fun getStreamCookiesApi( dStreamToken: String,  dStreamKey: String, baseURL: String,isReloadWebinar: Boolean?) {
        TAG
        val object1 = DCNetworkRequestBuilder.getDStreamKey(dStreamKey, baseURL)
        val serviceTypeDetail =
            DCEnumAnnotation(70)
        val networkBase =
            DCNetworkBase(serviceTypeDetail, ApplicationLifecycleManager.mActivity,baseURL)
        networkBase.initializeService()
        networkBase.preDefineResponse.isThirdPartyApi = true
        networkBase.requestHeader.apiVersion = "4.3"
        networkBase.requestHeader.authToken = "Bearer $dStreamToken"
        val k= ApplicationLifecycleManager.mActivity
        val dStreamDataApi = RetrofitUrlPathUtil.DStream_Data_API
        val responseType =
            DCEnumAnnotation(1)
        val callApi =
            DCNetworkRequest(
                    k,
                networkBase,
                dStreamDataApi,
                responseType,
                object1
            )
        if (isReloadWebinar != true){
            getDetailSuccess(bModel as DcDocTalkBModel)
        }
        callApi.callService(object : DCNetworkRequest.IOnResponse {
            override fun onException(throwable: Throwable?) {
                TAG
                throwable?.message
            }

            override fun onFailed(
                failedCode: Int?,
                failureMessage: String?,
                dataObject: Any?,
                jsonString: String?
            ) {
                TAG
            }

            override fun onSuccess(
                responseCode: Int?,
                successMessage: String?,
                dataObject: Any?,
                jsonString: String?
            ) {
                TAG
                try {
                    mProgressState.value = DCEnumAnnotation(3)
                    val jObject = JSONObject(jsonString!!)
                    val gson = Gson()
                    val cookie = jObject.optJSONObject("cookie")
                    TAG
                    cookie.toString()
                    val cookieModel: DCStreamCookieModel =
                        gson.fromJson(cookie.toString(), DCStreamCookieModel::class.java)
                    pairId = cookieModel.cloudFrontKeyPairId
                    signature = cookieModel.cloudFrontSignature
                    policy = cookieModel.cloudFrontPolicy
                    TAG
                    pairId
                    TAG
                    signature
                    TAG
                    policy

                    setDStreamCookieAPi(setDStreamCookie())
                    // E.g. policy P, signature S and pair id K give
                    // "?Policy=P&Signature=S&Key-Pair-Id=K".
                    DCGlobalDataHolder.cookiesQueryParameter = "?Policy=${policy}&Signature=$signature&Key-Pair-Id=$pairId"
                    if (isReloadWebinar == true){
                        releasePlayerResources()
                        initializePlayer()
                    }

                } catch (e: Exception) {
                    TAG
                    e.toString()

                }
            }
        })

    }

    //WEBINAR API
    override fun getwebinarStatus() {
        // startTimer's countdown calls this on finish. Once the webinar is live, the auto-reload
        // listener refreshes the screen and the timer stops; while it is still upcoming, the timer
        // restarts for api_refresh_interval seconds until WEBINAR_RETRY_COUNT equals
        // api_refresh_count.
        super.getwebinarStatus()
        (bModel as DcDocTalkBModel).getStatus(null, object : DCNetworkRequest.IOnResponse {
            override fun onException(throwable: Throwable?) {
                isApiInProgress = false
            }

            override fun onFailed(
                failedCode: Int?,
                failureMessage: String?,
                dataObject: Any?,
                jsonString: String?
            ) {
                isApiInProgress = false
            }

            override fun onSuccess(
                responseCode: Int?,
                successMessage: String?,
                dataObject: Any?,
                jsonString: String?
            ) {
                if (dataObject is DcDocTalkBModel) {
                    try {
                        if ((dataObject as DcDocTalkBModel).videoStatus == "live") {
                            try {
                                DCGlobalDataHolder.onWebinarAutoReloadListener?.onRefresh()
                                if ((countDownTimer) != null) countDownTimer?.cancel()
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                            }
                        } else if ((dataObject as DcDocTalkBModel).videoStatus == "upcoming") {

                            (bModel as DcDocTalkBModel).preAutoLoadDetail?.api_refresh_count

                            WEBINAR_RETRY_COUNT

                            // stop the timer for maximum count exceeded.
                            if ((bModel as DcDocTalkBModel).preAutoLoadDetail != null && WEBINAR_RETRY_COUNT == (bModel as DcDocTalkBModel).preAutoLoadDetail?.api_refresh_count) {
                                // E.g. from 0 with count 3 and interval 30: the checks at 0, 1 and
                                // 2 each raise the count and start a 30 s timer, and the check at
                                // 3 cancels, so three waits follow the first check.
                                if (countDownTimer != null) countDownTimer?.cancel()
                            } else {
                                WEBINAR_RETRY_COUNT++
                                startTimer((bModel as DcDocTalkBModel).preAutoLoadDetail?.api_refresh_interval?.toLong()!!)
                            }
                        }

                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
                isApiInProgress = false
            }

        })


    }

    /**
     * Entry point from the screen. It clears SQS values, records the start time that onBackPressed
     * uses for feedback, keeps the type and subtype values, and casts the listener to
     * OnDoctalkNewDetailListener, so any other type throws. An Int becomes the id of an empty
     * model; a DcDocTalkBModel is bound at once and then refreshed.
     */
    override fun initData(
        data: Any?,
        type: Int?,
        listener: Any?,
        subtypeIdentifier: String?,
        subtypeTarget: String?,
        subtypeUrl: String?
    ) {
        DCSqsEventUtil.clearValue();
        startingTimeInMiles = Calendar.getInstance().timeInMillis
        DCGlobalDataHolder.currentLiveWebinarSelected = 0
        videoType = type
        this.subtypeIdentifier = subtypeIdentifier
        this.subtypeTarget = subtypeTarget
        this.subtypeUrl = subtypeUrl
        videoPlayerType = type
        this.mContext = ApplicationLifecycleManager.mActivity
        this.callBackListener = listener as OnDoctalkNewDetailListener
        if (data != null) {
            when (data) {
                is Int -> {
                    bModel = DcDocTalkBModel()
                    (bModel as DcDocTalkBModel).id = data
                    productTypeId = data
                    (bModel as DcDocTalkBModel).videoModuleType = type
                    videoProductId = data
                }
                is DcDocTalkBModel -> {
                    this.bModel = data
                    productTypeId = data.id
                    try {
                        videoProductId = data.id!!
                    }
                    catch (e: Throwable) {
                        e.printStackTrace()
                    }
                    bindModelData(data)
                }
            }
            // getVideoPlayback suspends, so getDetail starts only after the saved position has
            // been applied.
            viewModelScope.launch {
                getVideoPlayback(productTypeId, videoType)
                getDetail()
            }
        }
        // Poll and reload emit listeners are registered whether or not data was given.
        registerPollEmitListner()
        registerWebinarReloadEmitListner()
        // Portrait live poll answers are stamped with the companion model's id and type, which
        // getDetail sets.
        DCGlobalDataHolder.livePollSubmitListenerPortrait = object : LivePollCallBackListener {
            override fun livePollSubmit(data: Any) {
                // submit for poll.
                if (data is LivePollSubmitModel) {
                    data.productId = DcDocTalkNewDetailVM.model.id
                    data.productType = DcDocTalkNewDetailVM.model.productType
                    DocTalkRepo(mProgressState).submitUserdataLivePoll(
                        data,
                        LivePollSubmitCallback(data)
                    )
                }
            }

            override fun livePollCallBackSocket(livePollModel: Any?, questionStatus: Int) {

            }

        }
        //listener to toggle video
        DCGlobalDataHolder.enableDetailPlayerVideoListener = object : OnBackPressHandleListener {
            // Stops and releases the current player, clears the adapter and reloads the detail
            // from scratch.
            override fun onBackPressed() {
                getCurrentExoPlayer()
                    ?.removeAnalyticsListener(EventLogger(trackSelector))
                getCurrentExoPlayer()?.removeAnalyticsListener(playbackStatsListener)
                if (getCurrentExoPlayer() != null) {
                    getCurrentExoPlayer()?.stop()
                    (getCurrentExoPlayer())?.release()
                }
                (callBackListener as OnDoctalkNewDetailListener).clearAdapterList()
                getDetail()
            }
        }
        //listener to switch on webinar type availability
        DCGlobalDataHolder.onSwitchWebinarTypeListener = WebinarSwitchListener(this)


    }

    /**
     * Registers this item's comment listener in DCGlobalDataHolder.detailListener, keyed by id, so
     * other screens can push edits, additions, replies and likes; onExit removes it. Most
     * callbacks copy commentsArray, change one entry and rebuild listData as the first
     * commentStartingPosition items followed by the comments.
     */
    override fun initRecevierForViewModel() {
        if (bModel != null && bModel is DcDocTalkBModel) {
            (DCGlobalDataHolder.detailListener).put((bModel as DcDocTalkBModel).id, object : OnGenericCommentListener {
                override fun onCommentEdit(comment: Any?, ) {
                    val commentList = ArrayList<Any>()
                    commentList.addAll((bModel as DcDocTalkBModel).commentsArray!!)
                    if (commentList.isNotEmpty()) {
                        for (i in commentList.indices) {
                            val dataModel = commentList[i]
                            // Comments are matched by commentId; the first match is replaced in
                            // place and the loop stops.
                            if ((dataModel as DCCommentBModel).commentId == (comment as DCCommentBModel).commentId) {
                                commentList.removeAt(i)
                                commentList.add(i, comment)

                                (bModel as DcDocTalkBModel).commentsArray = commentList as MutableList<DCCommentBModel>
                                break
                            }
                        }
                        this@DcDocTalkNewDetailVM.commentList?.clear()
                        this@DcDocTalkNewDetailVM.commentList =
                            (bModel as DcDocTalkBModel).commentsArray as ArrayList<Any>
                        val tempList = ArrayList<Any>().apply {
                            // subList keeps the header items; e.g. with the model and a poll,
                            // position 2, both stay ahead of the comments.
                            addAll(listData!!.subList(0, commentStartingPosition))
                            addAll(this@DcDocTalkNewDetailVM.commentList!!)
                        }
                        this@DcDocTalkNewDetailVM.listData?.clear()
                        // When input is not allowed listData stays cleared, header items included.
                        if (isToAllowInputComment == true) {
                            this@DcDocTalkNewDetailVM.listData?.addAll(tempList)
                            checkForCommentFooter()
                        }
                        (callBackListener as OnDoctalkNewDetailListener).onDetailFetched()
                        (callBackListener as OnDoctalkNewDetailListener).scrollToPosition(commentStartingPosition)
                    }
                }

                // A new comment goes to index 0 of commentsArray and so to the top of the comment
                // section.
                override fun onCommentAdded(comment: Any?) {
                    val commentList = (bModel as DcDocTalkBModel).commentsArray as MutableList<DCCommentBModel>?
                    commentList?.add(0, comment as DCCommentBModel)

                    (bModel as DcDocTalkBModel).commentsArray = commentList
                    this@DcDocTalkNewDetailVM.commentList =
                        (bModel as DcDocTalkBModel).commentsArray as ArrayList<Any>
                    val tempList = ArrayList<Any>().apply {
                        addAll(listData!!.subList(0, commentStartingPosition))
                        addAll(this@DcDocTalkNewDetailVM.commentList!!)
                    }
                    this@DcDocTalkNewDetailVM.listData?.clear()
                    if (isToAllowInputComment == true) {
                        this@DcDocTalkNewDetailVM.listData?.addAll(tempList)
                        (callBackListener as OnDoctalkNewDetailListener).loadCommentList(tempList)
                        checkForCommentFooter()
                    }
                    (callBackListener as OnDoctalkNewDetailListener).scrollToPosition(commentStartingPosition)
                }

                // The reply goes to the top of the matching comment's replies, and the method
                // returns after the first match.
                override fun replyAdded(commentId: Int?, reply: Any?) {
                    val commentList = ArrayList<Any>()
                    commentList.addAll((bModel as DcDocTalkBModel).commentsArray!!)
                    if (commentList.isNotEmpty()) {
                        for (i in commentList.indices) {
                            val dataModel = commentList[i]
                            if ((dataModel as DCCommentBModel).commentId == commentId) {
                                commentList.removeAt(i)
                                (dataModel as DCCommentBModel).commentReply?.add(0, reply as DCCommentBModel)
                                commentList.add(i, dataModel)

                                (bModel as DcDocTalkBModel).commentsArray?.clear()
                                (bModel as DcDocTalkBModel).commentsArray = commentList as MutableList<DCCommentBModel>
                                this@DcDocTalkNewDetailVM.commentList?.clear()
                                this@DcDocTalkNewDetailVM.commentList = commentList
                                val tempList = ArrayList<Any>().apply {
                                    addAll(listData!!.subList(0, commentStartingPosition))
                                    addAll(this@DcDocTalkNewDetailVM.commentList!!)
                                }
                                this@DcDocTalkNewDetailVM.listData?.clear()
                                if (isToAllowInputComment == true) {
                                    this@DcDocTalkNewDetailVM.listData?.addAll(tempList)
                                    checkForCommentFooter()
                                }
                                (callBackListener as OnDoctalkNewDetailListener).onDetailFetched()
                                (callBackListener as OnDoctalkNewDetailListener).scrollToPosition(commentStartingPosition)
                                return
                            }
                        }
                    }
                }

                // Replaces the matching reply inside its comment and refreshes the view-more
                // state; the screen receives the comment list at commentStartingPosition without a
                // listData rebuild. The return right after the change ends both loops.
                override fun onReplyEdit(commentId: Int?, updatedReply: Any?) {
                    val commentList = ArrayList<Any>()
                    commentList.addAll((bModel as DcDocTalkBModel).commentsArray!!)
                    commentList.forEachIndexed { index, dataModel ->
                        if ((dataModel as DCCommentBModel).commentId == commentId) {
                            val replyList = ArrayList<Any>()
                            replyList.addAll(dataModel.commentReply!!)
                            replyList.forEachIndexed { replyIndex, replyModel ->
                                if ((replyModel as DCCommentBModel).commentId == (updatedReply as DCCommentBModel).commentId) {
                                    replyList.removeAt(replyIndex)
                                    replyList.add(replyIndex, updatedReply)

                                    dataModel.commentReply = replyList as MutableList<DCCommentBModel>
                                    dataModel.updateReplyViewMore()
                                    commentList.removeAt(index)
                                    commentList.add(index, dataModel)
                                    this@DcDocTalkNewDetailVM.commentList?.clear()
                                    this@DcDocTalkNewDetailVM.commentList = commentList
                                    (callBackListener as OnDoctalkNewDetailListener).onCommentListAdded(
                                        commentStartingPosition,
                                        this@DcDocTalkNewDetailVM.commentList as ArrayList<Any>
                                    )
                                    return
                                }
                            }
                        }
                    }
                }

                // Delegates with null, so listData is rebuilt but no removeComment notification
                // goes out, because that call needs a non-null comment.
                override fun onReplyRemoved(commentId: Int?, updatedReply: Any?) {
                    onCommentRemoved(null)
                }

                // Drops every comment equal to the given one, then shows the header plus at most
                // two comments, keeping the existing footer when another page exists or more than
                // two comments remain.
                override fun onCommentRemoved(comment: Any?) {
                    val updatedCommentList: MutableList<DCCommentBModel>? = (bModel as? DcDocTalkBModel)?.commentsArray?.let { it ->
                        it.filter { it != comment }.toMutableList()
                    }
                    updatedCommentList?.let { commentList ->
                        (bModel as? DcDocTalkBModel)?.commentsArray = commentList as MutableList<DCCommentBModel>
                        // Only the first two comments are shown in the detail list
                        val tempList = ArrayList<Any>().apply {
                            listData?.let { addAll(it.subList(0, commentStartingPosition)) }
                            addAll(commentList.take(2))
                        }
                        val listingBModel = (bModel as? DcDocTalkBModel)
                        val commentOffset = listingBModel?.commentNextOffSet
                        if (listingBModel != null && (commentOffset != 0 || commentList.size > 2)) {
                            val footerModel = listData?.findLast { it is DCFooterModel } as? DCFooterModel
                            listData?.clear()
                            listData?.addAll(tempList)
                            footerModel?.let { listData?.add(it) }
                        } else {
                            listData?.clear()
                            listData?.addAll(tempList)
                        }
                        if (comment != null) (callBackListener as? OnDoctalkNewDetailListener)?.removeComment(comment, commentStartingPosition, listData!!)
                    }
                }

                override fun updateCommentCount(count: Int?) {
                }

                // Sets totalCommentReply on the matching comment, rebuilds listData with the
                // footer check and returns after the first match.
                override fun updateReplyCount(commentId: Int?, count: Int?) {
                    val commentList = ArrayList<Any>()
                    commentList.addAll((bModel as DcDocTalkBModel).commentsArray!!)
                    if (commentList.isNotEmpty()) {
                        for (i in commentList.indices) {
                            val dataModel = commentList[i]
                            if ((dataModel as DCCommentBModel).commentId == commentId) {
                                (dataModel as DCCommentBModel).totalCommentReply = count
                                commentList.removeAt(i)
                                commentList.add(i, dataModel)

                                (bModel as DcDocTalkBModel).commentsArray?.clear()
                                (bModel as DcDocTalkBModel).commentsArray = commentList as MutableList<DCCommentBModel>
                                this@DcDocTalkNewDetailVM.commentList?.clear()
                                this@DcDocTalkNewDetailVM.commentList = commentList
                                val tempList = ArrayList<Any>().apply {
                                    addAll(listData!!.subList(0, commentStartingPosition))
                                    addAll(this@DcDocTalkNewDetailVM.commentList!!)
                                }
                                this@DcDocTalkNewDetailVM.listData?.clear()
                                this@DcDocTalkNewDetailVM.listData?.addAll(tempList)
                                checkForCommentFooter()
                                (callBackListener as OnDoctalkNewDetailListener).onDetailFetched()
                                (callBackListener as OnDoctalkNewDetailListener).scrollToPosition(commentStartingPosition)
                                return
                            }
                        }
                    }
                }

                // Works on listData's comment range, from commentStartingPosition to the footer
                // when isFooterAdded, not on commentsArray. An event whose status equals the
                // current like status returns at once, e.g. a repeated like.
                override fun updateCommentLikeCount(commentId: Int?, status: Int?, count: Int?) {
                    val commentList = ArrayList<Any>()
                    commentList.addAll(
                        this@DcDocTalkNewDetailVM.listData!!.subList(
                            commentStartingPosition,
                            if (isFooterAdded) this@DcDocTalkNewDetailVM.listData!!.size - 1 else this@DcDocTalkNewDetailVM.listData!!.size
                        )
                    )
                    commentList.forEachIndexed { index, dataModel ->
                        if (dataModel is DCCommentBModel) {
                            if (dataModel.commentId == commentId) {
                                if (dataModel.commentLikeStatus == status) {
                                    return
                                }
                                commentList.removeAt(index)
                                dataModel.commentLikeStatus = status
                                dataModel.totalCommentLike = count
                                commentList.add(index, dataModel)

                                this@DcDocTalkNewDetailVM.commentList?.clear()
                                this@DcDocTalkNewDetailVM.commentList = commentList as ArrayList<Any>
                                val tempList = ArrayList<Any>().apply {
                                    addAll(listData!!.subList(0, commentStartingPosition))
                                    addAll(this@DcDocTalkNewDetailVM.commentList!!)
                                }
                                this@DcDocTalkNewDetailVM.listData?.clear()
                                this@DcDocTalkNewDetailVM.listData?.addAll(tempList)
                                checkForCommentFooter()
                                (callBackListener as OnDoctalkNewDetailListener).onDetailFetched()
                                (callBackListener as OnDoctalkNewDetailListener).scrollToPosition(commentStartingPosition)
                                return
                            }
                        }
                    }
                }

                // Updates one reply's like count and status; an unchanged status returns at once.
                // After a match, listData is rebuilt without the footer check.
                override fun updateReplyLikeCount(commentId: Int?, replyId: Int?, status: Int?, count: Int?) {
                    val commentList = ArrayList<Any>()
                    commentList.addAll((bModel as DcDocTalkBModel).commentsArray!!)

                    commentList.forEachIndexed { index, dataModel ->
                        if ((dataModel as DCCommentBModel).commentId == commentId) {
                            val replyList = ArrayList<Any>()
                            replyList.addAll(dataModel.commentReply!!)
                            replyList.forEachIndexed { replyIndex, commentRModel ->
                                if ((commentRModel as DCCommentBModel).commentId == replyId) {
                                    if (commentRModel.commentLikeStatus == status) {
                                        return
                                    }
                                    replyList.removeAt(replyIndex)
                                    commentRModel.totalCommentLike = count
                                    commentRModel.commentLikeStatus = status
                                    replyList.add(replyIndex, commentRModel)

                                    dataModel.commentReply = replyList as MutableList<DCCommentBModel>
                                    dataModel.updateReplyViewMore()
                                    commentList.removeAt(index)
                                    commentList.add(index, dataModel)
                                    this@DcDocTalkNewDetailVM.commentList?.clear()
                                    this@DcDocTalkNewDetailVM.commentList = commentList as ArrayList<Any>
                                    val tempList = ArrayList<Any>().apply {
                                        addAll(listData!!.subList(0, commentStartingPosition))
                                        addAll(this@DcDocTalkNewDetailVM.commentList!!)
                                    }
                                    this@DcDocTalkNewDetailVM.listData?.clear()
                                    this@DcDocTalkNewDetailVM.listData?.addAll(tempList)
                                    (callBackListener as OnDoctalkNewDetailListener).onDetailFetched()
                                    return
                                }
                            }
                            return@forEachIndexed
                        }
                    }
                }

            })
        }
    }

    /**
     * Builds the room names from id, product type, language and track id, joins them in one call,
     * starts the ping task and registers reconnect and pause listeners. For id 42, product type 27
     * and language en: webinar-42-en, 27_poll_state_42, 27_api_recall_request_42,
     * 27_comment_screening_42, switch_27_stream_42 and unlock_attach_product_27_42_ followed by
     * the track id.
     */
    override fun initSocket() {
        roomName = "webinar-" + (bModel as DcDocTalkBModel).id.toString() + "-" + DCGlobalUtil.currentLanguageCode
        assignLikeGlobalRoom()

        roomNameForPoll = (bModel as DcDocTalkBModel).productType.toString() + "_poll_state_" + (bModel as DcDocTalkBModel).id.toString()
        roomNameWebinarReload = (bModel as DcDocTalkBModel).productType.toString() + "_api_recall_request_" + (bModel as DcDocTalkBModel).id.toString()
        roomNameCommentShowHide = (bModel as DcDocTalkBModel).productType.toString() + "_comment_screening_" + (bModel as DcDocTalkBModel).id.toString()
        roomNameForWebinarSwitch = "switch_" + (bModel as DcDocTalkBModel).productType.toString() + "_stream_" + (bModel as DcDocTalkBModel).id.toString()
        roomNameForUnlockCondition = "unlock_attach_product_" + (bModel as DcDocTalkBModel).productType.toString() + "_" + (bModel as DcDocTalkBModel).id.toString() + "_" + DCGlobalDataHolder.myTrackId
        // hasUnlockCondition is raised only for ended items with a restriction, and nothing here
        // clears it again.
        if ((bModel as DcDocTalkBModel).linkedProductRestriction!=null){
            if ((bModel as DcDocTalkBModel).videoStatus=="end"){
                hasUnlockCondition=true
            }
        }
        socket.joinRoom(
            roomName
            , DCGlobalDataHolder.myAuthKey
            , (bModel as DcDocTalkBModel).productType
            , (bModel as DcDocTalkBModel).id
            , roomNameForLike
            , roomNameForPoll
            , (bModel as DcDocTalkBModel).isToShowLiveUsers == 1
            , roomNameWebinarReload
            , roomNameCommentShowHide
            , roomNameForWebinarSwitch
            , firstTime,
            hasUnlockCondition,
            roomNameForUnlockCondition
            )

        // firstTime goes only to this join; markNotFirstTime follows it, and the reconnect join
        // below leaves that argument at its default.
        markNotFirstTime()
        // The ping task is posted right after joining, so the first disconnection check runs at
        // once and then every minute.
        pingForSocket()

        SingleInstace.getInstace().setOnNetworkConnectedListener(object : OnNetworkConnected {
            override fun onConnected() {
                LogEx.e(TAG, "initSocket")
                LogEx.e(TAG, "initSocket:firstTime+$firstTime")
                LogEx.e(TAG, "initSocket:NetworkUtil.isConnectingToInternet()+${NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)}")
                LogEx.e(TAG, "initSocket:isFirstTimeConnection()+${isFirstTimeConnection}")

                // A player running in picture-in-picture resumes as soon as the network returns.
                if(DCGlobalDataHolder.isAnyActivityInPipMode()) {
                    onResumePlayer()
                }

                // Rooms are rejoined only once initSocket has named them; refreshComments then
                // reloads live comments with failed sends kept first.
                if (!DCValidation.isInputPurelyEmpty(roomName) && socket != null) {
                    // rejoin with the default first-time flag
                    socket.joinRoom(roomName
                            , DCGlobalDataHolder.myAuthKey
                            , (bModel as DcDocTalkBModel).productType
                            , (bModel as DcDocTalkBModel).id
                            , roomNameForLike
                            , roomNameForPoll
                            , (bModel as DcDocTalkBModel).isToShowLiveUsers == 1
                            , roomNameWebinarReload
                            , roomNameCommentShowHide
                            , roomNameForWebinarSwitch
                        , isRestrictionEnabled =  hasUnlockCondition
                        , shouldUnlockAttachKey = roomNameForUnlockCondition
                    )
                    refreshComments()
                }
            }

            override fun onNetworkEnabled() {
                LogEx.e(TAG, "onNetworkEnabled")
                val onNetworkConnectedPlayerListener = SingleInstace.getInstace().onNetworkConnectedPlayerListener
                onNetworkConnectedPlayerListener?.onNetworkEnabled()
            }
        })

        // Pausing a live item leaves the room and stops the ping task; onResume calls initSocket
        // again for live items.
        DCGlobalDataHolder.webinarOnPauseListener = object : OnBackPressHandleListener {
            override fun cmeGettingOpened() {
                super.cmeGettingOpened()
            }

            override fun onBackPressed() {
                if (bModel != null && bModel is DcDocTalkBModel) {
                    if ((bModel as DcDocTalkBModel).videoStatus == "live") {
                        socket.leaveRoom()
                        if (playerHandlerSocket != null && playerRunnableSocket != null) {
                            playerHandlerSocket?.removeCallbacks(playerRunnableSocket!!)
                        }
                    }
                }
            }
        }
    }

    /**
     * A first media entry with either url rules out the agora player; otherwise the agora flag
     * decides.
     */
    override fun isToShowAgoraPlayer(): Boolean {
        super.isToShowAgoraPlayer()
        LogEx.e(TAG, "isVideoTypeAgora():${isVideoTypeAgora}")

        if (bModel != null && bModel is DcDocTalkBModel) {
            if ((bModel as DcDocTalkBModel).mediaList != null && !(bModel as DcDocTalkBModel).mediaList!!.isEmpty()) {
                // a playable media url rules out the Agora player
                if (!DCValidation.isInputPurelyEmpty((bModel as DcDocTalkBModel).mediaList?.get(0)?.mediaOptimizeUrl))
                    return false
                if (!DCValidation.isInputPurelyEmpty((bModel as DcDocTalkBModel).mediaList?.get(0)?.fileUrl))
                    return false
            }
        }
        return isVideoTypeAgora
    }

    /**
     * Without media urls only items that are neither agora nor youtube use ExoPlayer, and
     * isVideoTypeYoutube must be non-null here.
     */
    override fun isToShowExoPlayer(): Boolean {
        super.isToShowExoPlayer()
        LogEx.e(TAG, "!isVideoTypeAgora() && !isVideoTypeYoutube():${!isVideoTypeAgora && !isVideoTypeYoutube!!}")

        if (bModel != null && bModel is DcDocTalkBModel) {
            if ((bModel as DcDocTalkBModel).mediaList != null && !(bModel as DcDocTalkBModel).mediaList!!.isEmpty()) {
                // a playable media url is shown in the ExoPlayer
                if (!DCValidation.isInputPurelyEmpty((bModel as DcDocTalkBModel).mediaList?.get(0)?.mediaOptimizeUrl))
                    return true
                if (!DCValidation.isInputPurelyEmpty((bModel as DcDocTalkBModel).mediaList?.get(0)?.fileUrl))
                    return true
            }
        }
        return !isVideoTypeAgora && !isVideoTypeYoutube!!
    }

    override fun isToShowThumbnail(): Boolean {
        super.isToShowThumbnail()
        LogEx.e(TAG, "!isHaveNoMedia():${isHaveNoMedia}")

        // The thumbnail shows unless a start attempt found no media.
        return !isHaveNoMedia
    }

    override fun loadWebinarInDstream(dstreamData: DCDStreamDataModel?,mediaUrl:String?) {    // this is the case in which you are opening the link with "streamToken" & "streamKey"
        // Switches a playing webinar to a new url: clears the playing flag and subtitle state,
        // then, for a secure stream with a base url, fetches cookies in reload mode, which
        // restarts the player on success. A secure stream without a base url stops there; others
        // restart the player directly.
        super.loadWebinarInDstream(dstreamData,mediaUrl)
        LogEx.e(TAG, "")

        DCSharedPrefUtils.getInstance().savePreferencesForBoolean("is_webinar_playing", false)
        listSubtitleOptions = null
        previousSelectedSubtitle = null
        isSubtitlesEnabled= false
        this.mediaUrl=mediaUrl
        if (dstreamData != null)
            if (dstreamData.isDStreamSecure == 1) {
                dStreamToken = dstreamData.streamToken
                dStreamKey = dstreamData.streamKey
                LogEx.e(TAG, "loadVideo:dStreamToken:${dStreamToken}")
                LogEx.e(TAG, "loadVideo:dStreamToken:${dStreamKey}")
                val baseURL = dstreamData.baseURL
                if (baseURL != null)
                    getStreamCookiesApi(dStreamToken!!,dStreamKey!!,baseURL,true)
            } else {
                releasePlayerResources()
                initializePlayer()
            }
        else {
            releasePlayerResources()
            initializePlayer()
        }
    }

    override fun loadWebinarInWowza(mediaUrl:String?) {
        // Same reset as loadWebinarInDstream without cookies: the player restarts on the new url
        // at once.
        super.loadWebinarInWowza(mediaUrl)
        LogEx.e(TAG, "")
        this.mediaUrl=mediaUrl
        DCSharedPrefUtils.getInstance().savePreferencesForBoolean("is_webinar_playing",false)

        listSubtitleOptions = null
        previousSelectedSubtitle = null
        isSubtitlesEnabled= false

        releasePlayerResources()
        initializePlayer()
    }

    override fun onPublisherImageLoaded(listener: (url: String) -> Unit) {
        // getPublisherData wraps the stored listener, so it affects publisher data built after
        // this call.
        super.onPublisherImageLoaded(listener)
        onPublisherImageLoaded = listener
    }

    override fun onOrientationChanged(orientation : Int) {
        super.onOrientationChanged(orientation)
    }

    /**
     * Works in two passes. While isBackPressed is false it may pause and show a feedback dialog,
     * and every outcome sets isBackPressed and calls itself again; the second pass clears SQS
     * values, hides the keyboard, forwards the back press to the activity and stops the
     * missed-message runnable.
     */
    override fun onBackPressed() {
        DCGlobalDataHolder.onWebinarAutoReloadListener = null
        DCGlobalDataHolder.setOnOBSRestartListener(null)
        // Auto-reload and restart listeners are detached and the countdown stopped before anything
        // else, so they do not fire during exit.
        endTimer()
        if(!isBackPressed){
            if (bModel!= null && bModel is DcDocTalkBModel && (bModel as DcDocTalkBModel).isFeedbackGiven == 0){
                // Seconds since initData; e.g. 90 s against a feedbackShownDialogTime of 60 shows
                // the dialog, while 30 s goes straight to the second pass.
                val duration = TimeUnit.MILLISECONDS.toSeconds(Calendar.getInstance().timeInMillis - startingTimeInMiles)
                var isDialogShown = duration >= (bModel as DcDocTalkBModel).feedbackShownDialogTime!!
                TAG  + " exceedShownDialogTime " + (bModel as DcDocTalkBModel).feedbackShownDialogTime
                if(isDialogShown){
                    onPausePlayer()
                    // Feedback type: 1 for rating with text; else, when rating is on, 4 if text is
                    // also on and 3 if not; else 2 for text only; -1 means no dialog and the
                    // second pass follows.
                    var feedbackType = -1
                    if((bModel as DcDocTalkBModel).productFeedBack != null
                        && (bModel as DcDocTalkBModel).productFeedBack!!.ratingWithText != null
                        && (bModel as DcDocTalkBModel).productFeedBack!!.ratingWithText == 1){
                        //RATING WITH TEXT
                        feedbackType =  1
                    } else if ((bModel as DcDocTalkBModel).productFeedBack != null
                        && (bModel as DcDocTalkBModel).productFeedBack!!.rating != null
                        && (bModel as DcDocTalkBModel).productFeedBack!!.rating == 1){
                        //RATING POPUP
                        feedbackType =  if ((bModel as DcDocTalkBModel).productFeedBack != null
                            && (bModel as DcDocTalkBModel).productFeedBack!!.text != null
                            && (bModel as DcDocTalkBModel).productFeedBack!!.text == 1){ 4 } ///Rating and text postfeedback popup
                        else {3}///Rating postfeedback popup
                    } else if ((bModel as DcDocTalkBModel).productFeedBack != null
                        && (bModel as DcDocTalkBModel).productFeedBack!!.text != null
                        && (bModel as DcDocTalkBModel).productFeedBack!!.text == 1){
                        //SHOW TEXT IN POPUP
                        feedbackType =  2
                    }

                    if(feedbackType != -1){
                        AlertDialogUtil.showProductFeedbackDialog(
                            (bModel as DcDocTalkBModel).productFeedBackTextList,
                            ApplicationLifecycleManager.mActivity!!,
                            DCLocale.getInstance().k1292, DCLocale.getInstance().k1290, DCLocale.getInstance().k1291, feedbackType,
                            object : OnDialogYesNoListener {
                                override fun onNoClick(data: Any?) {
                                    isBackPressed = true
                                    onBackPressed()
                                }
                                override fun onYesClick(data: Any?) {
                                    try{
                                        // The dialog's answer map gets the product type and id
                                        // before sendFeedback, whose completion runs the second
                                        // pass; input errors show a toast and also run it.
                                        data?.let {
                                            if(it is HashMap<*, *>){
                                                (it as HashMap<String, Any>).put("product_type", (bModel as DcDocTalkBModel).productType!!) //videos,docktalk
                                                (it as HashMap<String, Any>).put("product_type_id", (bModel as DcDocTalkBModel).id!!)
                                                (bModel as DcDocTalkBModel).sendFeedback(mProgressState,
                                                    it as HashMap<String, Any>) {
                                                    isBackPressed = true
                                                    onBackPressed()
                                                }
                                            }
                                        }
                                    }catch (e : Throwable) {
                                        e.printStackTrace()
                                        ToastD.displayToast(ApplicationLifecycleManager.mActivity,DCGlobalDataHolder.TEXT_MESSAGE_ISSUE_WITH_INPUT_DATA)
                                        isBackPressed = true
                                        onBackPressed()
                                    }
                                }
                            })
                    }
                    else{
                        TAG
                        isBackPressed = true
                        onBackPressed()
                    }
                }
                else{
                    isBackPressed = true
                    onBackPressed()
                }
            }else{
                isBackPressed = true
                onBackPressed()
            }
        }
        else{
            DCSqsEventUtil.clearValue()
            KeyboardUtils.hideKeyboard(ApplicationLifecycleManager.mActivity)
            ApplicationLifecycleManager.mActivity.onBackPressed()
            runnable = null
        }
    }

    /**
     * Applies a like toggle to the comment at pos in listData: its status and count change and
     * listData is rebuilt with it at the same index. Out-of-range positions, non-comment items and
     * a non-Boolean status are ignored.
     */
    override fun onCommentUpdated(status: Any?, pos : Int?) {
        if(pos!= null && pos>=0 && pos < listData?.size!!) {
            var model1 = listData?.get(pos)
            if (model1 is DCCommentBModel && status is Boolean) {
                var mutableList: MutableList<Any> = mutableListOf()
                mutableList.addAll(listData!!)
                mutableList.removeAt(pos)
                var model = model1 as DCCommentBModel
                model.commentLikeStatus = DCGlobalUtil.getIntValueFromBoolean(status)
                // The count is passed to ListenerHelper.plusBoxed with +1 for a like and -1 for an
                // unlike; a null count stays null.
                model.totalCommentLike = if (model.totalCommentLike != null) ListenerHelper.plusBoxed(if (status) 1 else -1, model.totalCommentLike) else null
                mutableList.add(pos,model1)
                listData?.clear()
                listData?.addAll(mutableList)
            }
        }

    }

    /**
     * Leaves the live room, then tears down once: isExitCalled makes a later call return from the
     * whole method at that check. Teardown closes the screen, saves playback, releases the player
     * unless in picture-in-picture, disconnects the socket, removes listeners and finalizes the
     * model.
     */
    override fun onExit() {
        TAG
        DCSqsEventUtil.clearValue()
        if (bModel!=null && bModel is DcDocTalkBModel) {
            TAG + (bModel as DcDocTalkBModel).videoStatus
            if((bModel as DcDocTalkBModel).videoStatus == "live") {
                socket.leaveRoom()
                DCGlobalDataHolder.setOnCommentShowHideListener(null)
            }
        }
        SingleInstace.getInstace().onNetworkConnectedPlayerListener = null
        runnable = null
        try{
            if(isExitCalled) return
            isExitCalled = true
            markClosed()
            // Playback is saved before the player is released, because the save reads the current
            // player's position.
            updateVideoPlaybackTime()
            if(!DCGlobalDataHolder.isAnyActivityInPipMode) {
                releasePlayer()
            }
            DCNFSocket.disconnectSocket()
            DCGlobalDataHolder.socketCallBackListener = null
            if(bModel!= null && bModel is DcDocTalkBModel) {
                DCGlobalDataHolder.detailListener.remove((bModel as DcDocTalkBModel).id)
            }
            (bModel as DcDocTalkBModel).finalize()
        }
        catch (e : Throwable) {
            e.printStackTrace()
            TAG + e.message
        }
        DCNFSocket.disconnectSocket()
        DCGlobalDataHolder.socketCallBackListener = null
        if(bModel!= null && bModel is DcDocTalkBModel) {
            DCGlobalDataHolder.detailListener.remove((bModel as DcDocTalkBModel).id)
        }
        if(!DCGlobalDataHolder.isAnyActivityInPipMode) {
            releasePlayer()
        }
        if(bModel!= null && bModel is DcDocTalkBModel) {
            (bModel as DcDocTalkBModel).finalize()
        }
        // Global handlers pointing at this view model are cleared and the ping task removed at the
        // end.
        DCGlobalDataHolder.previousRegisteredItemListener = null
        SingleInstace.getInstace().onNetworkConnectedListener = null
        DCGlobalDataHolder.webinarOnPauseListener = null
        if(playerHandlerSocket != null && playerRunnableSocket != null) {
            playerHandlerSocket?.removeCallbacks(playerRunnableSocket!!)
        }
    }

    /**
     * Marks the view paused, so onRoomCreated skips its registrations, and posts DocTalkRunnable
     * with code 0 on the main looper after 100 ms. Unless the player is fullscreen, the pause
     * listener leaves a live room and the player pauses.
     */
    override fun onPause() {
        TAG + "onPause"
        isViewResumed = false
        Handler(Looper.getMainLooper()).postDelayed(DocTalkRunnable(this, 0), 100)

        if(isExoPlayerFullscreen()){
            return
        }
        DCGlobalDataHolder.webinarOnPauseListener?.onBackPressed()
        onPausePlayer(isClickedFromMiniPlayerNotification())
    }

    /**
     * Keeps only header items in listData, moves comments marked failed into failedComments,
     * clears the comments on screen and reloads in append mode, so failed sends show first.
     */
    override fun refreshComments() {
        super.refreshComments()
        TAG
        commentModelType = 4
        try {
            val tempList = ArrayList<Any>()
            tempList.addAll(listData?.subList(0, commentStartingPosition) !!)
            listData?.clear()
            listData?.addAll(tempList)
        } catch (ex: Throwable) {
            ex.printStackTrace()
        }
        commentList?.forEach {
            if (it is DCCommentBModel && it.isFailed) {
                TAG
                it.comment
                failedComments.add(it)
            }
        }
        commentList?.clear()
        (callBackListener as OnDoctalkNewDetailListener).onCommentListAdded(commentStartingPosition, commentList)
        loadLiveComments(true)
    }

    /** True between onResume and onPause: the socket's room registrations are made only then. */
    private var isViewResumed = false

    /** Shows again the live count held before the socket (re)connected, until the socket sends a fresh one. */
    private fun updateCountsAfterSocketConnect() {
        // A count of 0 shows nothing; e.g. 40 shows "40+".
        if (liveCount > 0) (callBackListener as? OnDoctalkNewDetailListener)?.updateLiveUsers("$liveCount+")
    }

    override fun registerForLikeCount() {
        // Asks the shared socket for the like count.
        socket.getLikeCount()
    }

    override fun registerForLiveComments()
    {
        // Starts the missed-message timer and marks this id as the current live webinar before the
        // socket listeners are installed.
        runTimerForCheckMissedMessages()
        DCGlobalDataHolder.currentLiveWebinarSelected = (bModel as DcDocTalkBModel).id

        DCGlobalDataHolder.setSocketCallBackListener(object : OnSocketCallBackListener {
            override fun onRoomCreated(roomId: String?) {
                super.onRoomCreated(roomId)
                TAG
                // Registrations run only while the view is resumed. addComment sends whatever is
                // in the input and returns at once when it is empty. The created room id then
                // replaces roomName.
                if (isViewResumed) {
                    updateCountsAfterSocketConnect()
                    registerForLikeCount()
                    registerForWebinarReload()
                    registerForShowHideComments()
                    registerHasUnlockCondition()
                    registerForPoll()
                    addComment()
                    this@DcDocTalkNewDetailVM.roomName = roomId
                    registerForLiveUsers()
                }
            }
        })
        DCGlobalDataHolder.setListScrollAgainListener(object : OnGrandRoundUpdateListener {
            override fun updateList() {
                onScroll()
            }
        })

        DCGlobalDataHolder.setLiveCommentListener(object : OnLiveCommentListener {
            override fun onCommentAdded(data: Any?) {
                // Socket comments join the model, commentList then points at the model's array,
                // and the screen inserts the comment at commentStartingPosition.
                if (data is DCCommentBModel) {
                    (bModel as DcDocTalkBModel).addStaticComment(data)
                }
                commentList = (bModel as DcDocTalkBModel).commentsArray as MutableList<Any>
                (callBackListener as OnDoctalkNewDetailListener).onNewCommentAdded(commentStartingPosition, data)
                cloneObject()
            }

            override fun onCommentListAdded(listComments: List<Any?>?) {
                try {
                    // Null entries are dropped before a batch is appended and shown; a null batch
                    // throws and is printed.
                    commentList?.addAll(listComments!!.filterNotNull())
                    cloneObject()
                    (callBackListener as OnDoctalkNewDetailListener).onCommentListAdded(commentStartingPosition, listComments!!.filterNotNull())
                } catch (ex: Throwable) {
                    ex.printStackTrace()
                }
            }
        })
        // Status events for other products are ignored. Each event is forwarded to the comment's
        // listeners in the normal and fullscreen maps and recorded with onUpdateComment: success
        // 1, failed 2, already sent 3.
        DCGlobalDataHolder.setLiveCommentStatusCallbackListener(object : OnSocketCommentStatusListener {
            override fun onCommentAlreadySent(commentId: String?, productId: Int) {
                (bModel as DcDocTalkBModel).id?.toInt()?.apply {
                    if (productId == this) {
                        (DCGlobalDataHolder.liveSocketMessageListener.get(commentId) as OnSocketMessageStatusListener?)?.onCommentAlreadySent(
                            commentId
                        )
                        (DCGlobalDataHolder.liveSocketMessageFullscreenListener.get(commentId) as OnSocketMessageStatusListener?)?.onCommentAlreadySent(
                            commentId
                        )
                        onUpdateComment(commentId, 3)
                    }
                }

            }

            override fun onCommentFailed(commentId: String?, productId: Int) {
                (bModel as DcDocTalkBModel).id?.toInt()?.apply {
                    if (productId == this) {
                        (DCGlobalDataHolder.liveSocketMessageListener.get(commentId) as OnSocketMessageStatusListener?)?.onCommentFailed(
                            commentId
                        )
                        (DCGlobalDataHolder.liveSocketMessageFullscreenListener.get(commentId) as OnSocketMessageStatusListener?)?.onCommentFailed(
                            commentId
                        )
                        onUpdateComment(commentId, 2)
                    }
                }

            }

            override fun onCommentSuccess(commentId: String?, productId: Int) {
                (bModel as DcDocTalkBModel).id?.toInt()?.apply {
                    if (productId == this) {
                        (DCGlobalDataHolder.liveSocketMessageListener.get(commentId) as OnSocketMessageStatusListener?)?.onCommentSuccess(
                            commentId
                        )
                        (DCGlobalDataHolder.liveSocketMessageFullscreenListener.get(commentId) as OnSocketMessageStatusListener?)?.onCommentSuccess(
                            commentId
                        )
                        onUpdateComment(commentId, 1)
                    }
                }

            }

            override fun onResendComment(data: Any?, productId: Int) {
                TAG
                data.toString()
                (bModel as DcDocTalkBModel).id?.toInt()?.apply {
                    if (productId == this) {
                        // A resend reuses the comment's unique id and product type, so later
                        // status events still match the same comment.
                        if (data != null && data is DCCommentBModel) {
                            TAG
                            DCNFSocket.addComment(
                                roomName,
                                data.comment?.trim()?.toString(),
                                data.commentUniqueId,
                                data.parentProductType,
                                (bModel as DcDocTalkBModel).id
                            )
                        }
                    }
                }
            }

        })

    }

    override fun registerForLiveUsers()
    {
        (bModel as DcDocTalkBModel).isToShowLiveUsers?.apply {
            // Live user updates register only when isToShowLiveUsers is 1; a null value skips
            // them.
            if (this.toInt() == 1) {

                DCGlobalDataHolder.setLiveUserCallBackListener(object :OnSocketLiveUserListener
                {
                    override fun onLiveUser(data: String?, productId: Int, dcLiveCount:Int) {
                        (bModel as DcDocTalkBModel).id?.toInt()?.apply {
                            if (productId == this) {
                                TAG
                                liveCount
                                // Counts only rise: an update is shown when it is at least the
                                // last shown value.
                                if(dcLiveCount >=liveCount) {
                                    liveCount=dcLiveCount
                                    (callBackListener as OnDoctalkNewDetailListener).updateLiveUsers(data)
                                }
                            }
                        }
                    }

                })

            }
        }

    }

    override fun registerForPoll() {
        // Asks the shared socket for the current poll.
        socket.getPoll()
    }

    override fun registerForShowHideComments() {

        // Comment screening events go to a DcDocTalkNewDetailVMRegisterForShowHideComments1 bound
        // to this view model; onExit clears it for live items.
        DCGlobalDataHolder.setOnCommentShowHideListener(DcDocTalkNewDetailVMRegisterForShowHideComments1(this))
    }

    override fun registerForWebinarReload() {
        // Asks the shared socket for webinar reload events.
        socket.getWebinarReload()
    }

    override fun registerHasUnlockCondition()
    {

        // The unlock handler is created without a reference to this view model.
        DCGlobalDataHolder.socketHasUnlockConditionCallBackListener = DcDocTalkNewDetailVMRegisterHasUnlockCondition1()

    }

    override fun registerPollEmitListner() {
        super.registerPollEmitListner()
        TAG
        DCGlobalDataHolder.pollwebinarApiListner = object: OnGlobalDataUpdatedLisnter{
            override fun onDataUpdated(data: Any?) {
                TAG
                data.toString()
                // Only an Int equal to this item's id triggers a full detail reload; other ids are
                // ignored.
                if(data is Int&&data == (bModel as DcDocTalkBModel).id?.toInt()){
                    getDetail()
                }

            }

        }

    }


    override fun registerPollRemoveListerner() {
        super.registerPollRemoveListerner()
        DCGlobalDataHolder.setOnPollRemoveListner(object : OnRemoveOrRefreshListener {
            override fun onRemove(data: Any?) {

                try {
                    TAG
                    (bModel as DcDocTalkBModel).poll.toString()
                    TAG
                    data.toString()
                    // The poll is found by equality; an object not in listData returns early.
                    val myindex = listData?.indexOf(data)
                    TAG
                    if(myindex==-1)
                    {
                        return
                    }
                    listData?.removeAt(myindex!!)
                    if (bModel is DcDocTalkBModel) {
                        (bModel as DcDocTalkBModel).poll= null
                        cloneObject()
                    }
                    TAG
                    (callBackListener as OnDoctalkNewDetailListener).onItemRemovedRange(myindex,1)
                    // With the poll gone, comments start right after the model again.
                    this@DcDocTalkNewDetailVM.commentStartingPosition = 1
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onRefresh() {
            }

            override fun onRefreshData(data: Any?) {
                super.onRefreshData(data)
            }
        })
    }

    override fun registerPollUpdateListener() {
        super.registerPollUpdateListener()
        DCGlobalDataHolder.setOnPollListUpdateListner(object : OnGlobalDataUpdatedLisnter {
            override fun onDataUpdated(data: Any?) {
                try {
                    TAG
                    data.toString()
                    // Updates the poll on bModel and the snapshot, then replaces the last poll
                    // row, or inserts at index 1 when there is none.
                    if (data !=null && data is DCPollParentBModel) {

                        var check = false
                        var index = -1
                        for (i in 0 until listData!!.count())
                        {
                            if (listData?.get(i) is DCPollParentBModel)
                            {
                                check=true
                                index=i
                            }

                        }
                        TAG
                        TAG
                        (bModel as DcDocTalkBModel).poll = data
                        cloneObject()
                        if(check)
                        {
                            (callBackListener as OnDoctalkNewDetailListener).onListItemupdated(index,data)

                        }
                        else
                        {
                            (callBackListener as OnDoctalkNewDetailListener).onListItemAdded(1,data)

                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        })
    }

    override fun registerWebinarReloadEmitListner() {
        super.registerWebinarReloadEmitListner()
        TAG
        DCGlobalDataHolder.reloadWebinarApiListner = object: OnGlobalDataUpdatedLisnter{
            override fun onDataUpdated(data: Any?) {
                TAG
                data.toString()
                if(data is Int&&data == (bModel as DcDocTalkBModel).id?.toInt()){
                    getDetail()
                }

            }

        }
    }


    override fun reloadPlayer() {
        super.reloadPlayer()
        TAG
        // Restarts the player from scratch on the current mediaUrl.
        releasePlayerResources()
        initializePlayer()
    }

    override fun runTimerForCheckMissedMessages() {
        // The interval comes from preferences, 240000 ms, four minutes, when unset. Each run
        // reloads live comments in append mode and reposts itself while runnable is non-null;
        // onExit and the final back pass set it to null to stop the chain.
        var timerToMissedMessageCheck: Long =
            DCSharedPrefUtils.getInstance().getFromPreferencesLongval(
                "pref_key_webinar_live_comment_timer",
                240000L
            )
        var handler = Handler()
        runnable = Runnable {
            TAG
            try {
                loadLiveComments(true)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            // schedule the next check for missed messages
            runnable?.let { handler.postDelayed(it, timerToMissedMessageCheck) }
        }
        if (runnable != null)
            handler.postDelayed(runnable!!, timerToMissedMessageCheck)
    }

    override fun startTimer(time: Long) {
        super.startTimer(time)

        // time is in seconds: 30 gives a 30000 ms countdown with 1000 ms ticks, and
        // getwebinarStatus runs when it finishes.
        countDownTimer= object : CountDownTimer(time * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                TAG
            }

            override fun onFinish() {
                TAG
                getwebinarStatus()
            }
        }.start()
    }

    /**
     * Refetches status to sync the poll; isApiInProgress prevents overlap with the other status
     * calls.
     */
    override fun updatePollList() {
        super.updatePollList()
        TAG

        if(isApiInProgress) return
        isApiInProgress=true
        (bModel as DcDocTalkBModel?)!!.getStatus(null, object : DCNetworkRequest.IOnResponse{
            override fun onSuccess(
                code: Int?,
                message: String?,
                data: Any?,
                rawResponse: String?
            ) {
                if (data is DcDocTalkBModel) {
                    try {
                        var isPresent=false
                        var position=-1

                        for (item in 0 until listData!!.size) {
                            if (listData?.get(item) is DCPollParentBModel) {
                                position  = item
                                isPresent = true
                            }
                        }
                        TAG

                        TAG

                        ( bModel as DcDocTalkBModel?)!!.isPollSubmit = (data as DcDocTalkBModel?)!!.isPollSubmit
                        ( bModel as DcDocTalkBModel?)!!.poll = (data as DcDocTalkBModel?)!!.poll
                        // The submission flag and poll come from the response; the response's poll
                        // must be non-null for the row update below.
                        cloneObject()
                        if(isPresent) {
                            (callBackListener as OnDoctalkNewDetailListener?)!!.onListItemupdated(
                                position,
                                (data as DcDocTalkBModel?)!!.poll!!
                            )
                        }else{
                            (callBackListener as OnDoctalkNewDetailListener?)!!.onListItemAdded(
                                1,
                                (data as DcDocTalkBModel?)!!.poll!!
                            )
                        }

                        // With a poll row after the model, comments start at index 2.
                        commentStartingPosition =2
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                isApiInProgress=false
            }

            override fun onException(t: Throwable?) {
                isApiInProgress=false
            }

            override fun onFailed(
                code: Int?,
                message: String?,
                data: Any?,
                rawResponse: String?
            ) {
                isApiInProgress=false

            }
        })
    }

    override fun viewMoreComment() {
        // Opens the full comment list with the current model.
        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_comment_list_doctalk",
            bModel)
    }

    override fun hideDetail(shown: Boolean?) {

    }

    override fun handleVideoClick() {

    }

    override fun webinarEnded() {
        super.webinarEnded()
        // Only the local status changes; the next resume then takes the ended path.
        TAG
        (bModel as DcDocTalkBModel?)!!.videoStatus = "end"
    }

    override fun startVideoPlay() {
        TAG
        if ( bModel != null && bModel is DcDocTalkBModel) {
            // Posts DocTalkRunnable with code 4 after 2000 ms when a model is present.
            Handler().postDelayed(DocTalkRunnable(this, 4), 2000)
        }
    }

    /**
     * Builds an HTTP data source factory that sends the three signed values as one Cookie header,
     * e.g. CloudFront-Policy=P;CloudFront-Signature=S;CloudFront-Key-Pair-Id=K. It reads policy,
     * signature and pairId, so it must run after the cookie response sets them.
     */
    fun setDStreamCookie():DefaultHttpDataSource.Factory{
        val cookie = "CloudFront-Policy=$policy;CloudFront-Signature=$signature;CloudFront-Key-Pair-Id=$pairId"
        TAG
        val dataSourceFactory = DefaultHttpDataSource.Factory().setUserAgent(Util.getUserAgent(ApplicationLifecycleManager.mActivity, "ExampleApp"))
            .setDefaultRequestProperties(mutableMapOf("Cookie" to cookie))

        TAG
        return dataSourceFactory
    }

    override fun callSubmitPollApi(dataReq: LivePollSubmitModel) {

    }

    /**
     * Logs a follow tap unless the first-time alert is active. For an unsubscribed channel with
     * the button flag it logs a popup event and shows the terms dialog: yes subscribes through
     * SubscribeYesClickListener, and no on a channel with isProductView 0 leaves the screen and
     * may fire the tutorial.
     */
    override fun subscribeButtonClick() {
        super.subscribeButtonClick()
        TAG
        if (!alertBoxShowFirstTime) {
            AnalyticsUtil.sendAnalyticsChannelFollowClick(
                DocApplication.getContext(),
                AnalyticsUIInfo(
                    analyticsScreenName = analyticScreenName,
                    entityCode = (bModel as? DcDocTalkBModel)?.channelBModel?.channelId.toString(),
                    entityType = GRProductType.CHANNEL.id,
                    subEntityType = (bModel as DcDocTalkBModel).productType,
                    subEntityCode = (bModel as DcDocTalkBModel).id.toString(),
                    analyticsDreMeta = analyticDreMeta
                )
            )
        }
        if ((bModel as DcDocTalkBModel?)!!.channelBModel?.isSubscribed == 0 && (bModel as DcDocTalkBModel?)!!.channelBModel?.subscribedButtonFlag == 1) {
            TAG
            // Clearing the first-time flags keeps alertChannelTask from prompting again.
            alertBoxShowFirstTime = false
            (bModel as DcDocTalkBModel?)!!.channelBModel?.alertBoxShowFirstTime = false

            if (mContext != null) {
                mContext.toString()
                mContext?.let { activity ->
                    AnalyticsUtil.sendAnalyticsForChannelPopUp(
                        DocApplication.getContext(),
                        AnalyticsUIInfo(
                            analyticsScreenName = analyticScreenName,
                            entityCode = (bModel as? DcDocTalkBModel)?.channelBModel?.channelId.toString(),
                            entityType = GRProductType.CHANNEL.id
                        )
                    )
                    val dialog = AlertDialogUtil.showChannelTNCDialogCustomize(
                        activity, (bModel as DcDocTalkBModel?)!!.channelBModel,
                        object : OnDialogYesNoListener {
                            override fun onYesClick(dialogData: Any?) {
                                (bModel as DcDocTalkBModel?)!!.channelBModel?.updateSubscribe(
                                    mProgressState,
                                    SubscribeYesClickListener(this@DcDocTalkNewDetailVM)
                                )
                            }

                            override fun onNoClick(dialogData: Any?) {
                                if ((bModel as DcDocTalkBModel?)!!.channelBModel?.isProductView==0) {
                                    ApplicationLifecycleManager.mActivity.onBackPressed()
                                    if ((bModel as DcDocTalkBModel?)!!.notifyBModel?.consentStage == (bModel as DcDocTalkBModel?)!!.videoStatus){
                                        DCPIPControl.showTutorialAfterPriorityListener?.onBackPressed()
                                    }
                                }
                            }
                        },(bModel as DcDocTalkBModel?)!!.channelBModel?.isProductView==1,
                         AnalyticsUIInfo(
                             analyticsScreenName = analyticScreenName
                         )
                    )
                    // The dialog gets a DialogDismissListener with code 4; in picture-in-picture
                    // it is dismissed at once, and it is kept in subscribeDialog.
                    dialog?.setOnDismissListener(DialogDismissListener(this, 4))
                    if(DCGlobalDataHolder.isAnyActivityInPipMode && dialog?.isShowing==true){
                        dialog.dismiss()
                    }
                    subscribeDialog=dialog
                }
            }
        } else {
            TAG
        }
    }

    /**
     * isDownloaded changes only while it is false, so once true it stays true;
     * isAlreadyDownloadAsync takes each new status.
     */
    override fun updateDownloadStatus(status: Boolean?) {
        isAlreadyDownloadAsync= status
        if (isDownloaded?.not()!!){
            isDownloaded=status
        }
    }

    
    /**
     * Method used to perform onResume operation.
     * @param adapter of type [DcDocDetailAdapter]
     */
    override fun onResume(adapter: DcDocDetailAdapter?) {
        Log.e(TAG, "status_onResume: true")
        // Marks the view resumed, so socket room events may register listeners again.
        isViewResumed = true
        if (bModel !=null && bModel is DcDocTalkBModel && (bModel as DcDocTalkBModel)?.channelBModel !=null &&
            (bModel as DcDocTalkBModel)?.channelBModel?.isProductView == 0 && (bModel as DcDocTalkBModel)?.channelBModel?.isSubscribed == 0) {
            // Product channel without subscription: nothing to resume.
        }else {
            if (bModel != null && bModel is DcDocTalkBModel) {
                // Live items rejoin the rooms, re-register listeners and check whether the webinar
                // ended while paused; ended items refresh linked products.
                when ((bModel as DcDocTalkBModel).videoStatus) {
                    "live" -> {
                        initSocket()
                        registerForLiveUsers()
                        registerForShowHideComments()
                        checkWebibarIsEnded()
                    }
                    "end" -> {
                        checkSurveyCMEAvaibleInEndCase()
                        // Ended items rejoin the socket only when the restriction holds exactly
                        // one product.
                        if((bModel as DcDocTalkBModel).linkedProductRestriction?.products?.size==1){
                            initSocket()
                        }
                    }
                }

                // Live comment items reload from scratch when online: only header items are kept
                // and comments are fetched in append mode.
                if ((bModel as DcDocTalkBModel).isLiveComment == 1) {
                    Log.e(TAG, "status_inside_comments:1 ${NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)}")
                    if (NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)) {
                        commentModelType = 4
                        try {
                            val newList = ArrayList<Any>()
                            newList.addAll(listData?.subList(0, commentStartingPosition)!!)
                            listData?.clear()
                            listData?.addAll(newList)
                        }catch (ex:Throwable){
                            ex.printStackTrace()
                        }

                        commentList?.clear()
                        loadLiveComments(true)
                    }
                }
            }

            // The player resumes only outside the unsubscribed product-channel case.
            onResumePlayer(isClickedFromMiniPlayerNotification())
            Log.e(TAG, "status_onResume: true")

            // An ended agora webinar posts StaticRunnable with code 0 after 1000 ms;
            // isAgoraWebinarEnded must be non-null.
            if(isAgoraWebinarEnded()!!){
                Handler().postDelayed(StaticRunnable(0), 1000)
            }
        }
    }

    /**
     * Method used to perform onScroll operation.
     */
    override fun onScroll() {
        Log.i(TAG, "status_onScroll: true")
        //Implementation of pagination here in this below if block.
        if ((bModel as DcDocTalkBModel)?.videoModuleType == 27
            && ((bModel as DcDocTalkBModel)?.commentNextOffSet!=0)) {
            // Pages only while the webinar is live, with live comments and no request running;
            // isLiveWebinar must be non-null.
            if (isLiveWebinar!! && !isAlreadyInProgress) {
                if ((bModel as DcDocTalkBModel).isLiveComment == 1) {
                    isAlreadyInProgress = true
                    (bModel as DcDocTalkBModel).getLiveComments(mProgressState , (bModel as DcDocTalkBModel).commentNextOffSet, 27, object: DCNetworkRequest.IOnResponse
                    {
                        override fun onException(t: Throwable?) {
                            Log.e(TAG, "status_liveWebinar_recall_comments_API_onException_$t")
                            isAlreadyInProgress = false
                        }
                        override fun onFailed(actionCode: Int?, message: String?, data: Any?, userData: String?) {
                            Log.e(TAG, "status_liveWebinar_recall_comments_API_onFailed_$actionCode")
                            isAlreadyInProgress = false
                        }
                        override fun onSuccess(actionCode: Int?, message: String?, data: Any?, userData: String?) {
                            Log.e(TAG, "status_liveWebinar_recall_comments_API_onSuccess_$actionCode")
                            if (data != null) {
                                try {
                                    val hasComments = if (DoctalkCommentUtil.getCommentType(bModel as DcDocTalkBModel) == CommentType.NONE) {
                                        isToAllowInputComment = false
                                        false
                                    } else (data as List<Any>).isNotEmpty()
                                    if(hasComments){
                                        val commentsTemp: ArrayList<DCCommentBModel> = ArrayList<DCCommentBModel>()

                                        // Existing comments are de-duplicated by equality, then
                                        // new ones are appended if absent and added to listData
                                        // when input is allowed; the screen inserts the page at
                                        // the old comment count.
                                        commentList?.forEach {
                                            if (!commentsTemp.contains(it)) {
                                                commentsTemp.add(it as DCCommentBModel)
                                            }
                                        }

                                        commentList?.clear()
                                        commentList = commentsTemp as MutableList<Any>

                                        val index = commentList?.size

                                        (data as MutableList<DCCommentBModel>).forEach {
                                            if (!commentList!!.contains(it)) {
                                                commentList?.add(it)
                                            }

                                            if(!listData!!.contains(it) && isToAllowInputComment == true){
                                                listData?.add(it)
                                            }
                                        }
                                        (callBackListener as OnDoctalkNewDetailListener).onCommentListAdded(index, data as MutableList<Any>)
                                        cloneObject()
                                        DCGlobalDataHolder.liveCommentTwoListener?.onCommentListAdded(data as MutableList<Any>)
                                    }

                                } catch (th: Throwable) {
                                    th.printStackTrace()
                                }
                            }
                            isAlreadyInProgress = false
                        }

                    })
                }

            }
        }
    }

    /**
     * Method used to perform onTextChanged operation.
     * @param text of type [CharSequence]
     */
    override fun onTextChanged(text: CharSequence) {
        // The send button is enabled only for non-empty input.
        addingComment=(text.toString())
        if (DCValidation.isInputPurelyEmpty(addingComment)) {
            (callBackListener as OnDoctalkNewDetailListener).enableSendButton(false)
        } else {
            (callBackListener as OnDoctalkNewDetailListener).enableSendButton(true)
        }
    }

    /**
     * Method used to perform onUpdateComment operation.
     * @param commentuniqueid of type [String]
     * @param status of type [Int]
     */
    override fun onUpdateComment(commentuniqueid: String?, status: Int?) {
        // Status 1 or 3 removes the comment from the global failed list and 2 marks it failed
        // there. The first model comment with the same unique id then gets its isFailed flag and
        // is put back at its index, and commentList and the snapshot are refreshed.
        if(  status == 1 || status==3 ) {   // message succcess to send in live webinar
            val it1 = DCGlobalDataHolder.listFailedWebinarComments?.iterator()
            while (it1?.hasNext()!!) {
                val oCurCommentModel: DCCommentBModel = it1.next() as DCCommentBModel
                if(commentuniqueid.equals(oCurCommentModel.commentUniqueId)){
                    it1.remove()
                }
            }
        }else if(status == 2){ //message failed to send in live webinar
            val it1 = DCGlobalDataHolder.listFailedWebinarComments?.iterator()
            while (it1?.hasNext()!!) {
                val oCurCommentModel: DCCommentBModel = it1.next() as DCCommentBModel
                if(commentuniqueid.equals(oCurCommentModel.commentUniqueId)){
                    oCurCommentModel.isFailed = true
                }
            }
        }

        val commentsArray = (bModel as DcDocTalkBModel).commentsArray
        for ((index, dcCommentBModel) in commentsArray?.withIndex()!!) {
            val commentId = dcCommentBModel?.commentUniqueId
            if(!DCValidation.isInputPurelyEmpty(commentId) && commentId?.equals(commentuniqueid)!!){
                when (status) {
                    1 -> {
                        dcCommentBModel?.isFailed = false
                    }
                    3 -> {
                        dcCommentBModel?.isFailed = false
                    }
                    2 -> {
                        dcCommentBModel?.isFailed = true
                    }
                    else -> {

                    }
                }
                // Putting the comment back at the same index keeps the order; the break ends the
                // loop right after the change.
                commentsArray.removeAt(index)
                commentsArray.add(index, dcCommentBModel)
                break
            }
        }
        (bModel as DcDocTalkBModel).commentsArray = commentsArray
        commentList = (bModel as DcDocTalkBModel)?.commentsArray as ArrayList<Any>
        cloneObject()

    }

    /**
     * Method used to perform pingForSocket operation.
     */
    override fun pingForSocket() {
        // A fresh handler and DocTalkRunnable with code 2 are created on each call, replacing the
        // previous ones.
        playerHandlerSocket = Handler()
        setPlayerRunnableSocket(DocTalkRunnable(this, 2))
        if (playerRunnableSocket != null) {
            // 0 * 1000 gives 0 ms, so the first run is posted with no delay.
            val delyForPlayerRunnable = 0 * 1000.toLong()
            playerHandlerSocket?.postDelayed(playerRunnableSocket!!, delyForPlayerRunnable)
        }
    }

    /**
     * Child webinars, WEBINAR product type with hasParent 1, get high CME priority unless
     * upcoming, but only when moduleValidation exists, which then shows the lock dialog. Other
     * items keep the previous value.
     */
    fun priorityCmeModule() {
        //High priority for lock module status.
        if (bModel is DcDocTalkBModel) {
            val model = (bModel as DcDocTalkBModel)
            if (model.productType == GRProductType.WEBINAR.id && model.hasParent == 1) {
                isCmePriorityHigh = model.videoStatus != "upcoming"
                val moduleValidation = (bModel as DcDocTalkBModel).moduleValidation
                if (moduleValidation != null) {
                    if (isCmePriorityHigh) {
                        AlertDialogUtil.showCmeModuleLockDialog(ApplicationLifecycleManager.mActivity, moduleValidation)
                    }
                } else {
                    isCmePriorityHigh = false
                }
            }
        }
    }

    companion object {
        /**
         * One model shared by the class; getDetail replaces it, and the live poll submit listener
         * and getDetail's stream checks read it.
         */
        var model = DcDocTalkBModel()

        // Makes the channel layout clickable again after a click
        @JvmStatic
        fun channelLayoutClickTask(vm: DcDocTalkNewDetailVM) {
            vm.channelLayoutClickable = true
        }

        /** onPause's delayed task: the view model learns whether the app went to the background. */
        @JvmStatic
        fun handlePauseTask(vm: DcDocTalkNewDetailVM) = vm.notifyAppBackground(vm)

        /** onResume's delayed task after an ended Agora webinar: the screen is told it ended. */
        @JvmStatic
        fun notifyWebinarEnded() {
            DCGlobalDataHolder.onWebinarStateCallbackListner?.onWebinarEnded()
        }

        /** The subscribe dialog's dismiss listener. */
        @JvmStatic
        fun subscribeDialogDismissTask(vm: DcDocTalkNewDetailVM, dialog: DialogInterface) = vm.onSubscribeDialogDismissed(dialog)

        /** pingForSocket's repeating task. */
        @JvmStatic
        fun pingSocketTask(vm: DcDocTalkNewDetailVM) = vm.pingSocket(vm)

        /** startVideoPlay's delayed task. */
        @JvmStatic
        fun startVideoPlayTask(vm: DcDocTalkNewDetailVM) = vm.startVideoPlayIfMediaAvailable()

        // Subscribes only the first time the alert box is shown
        @JvmStatic
        fun alertChannelTask(vm: DcDocTalkNewDetailVM) {
            // Clearing the flag on both the view model and the channel keeps further calls from
            // prompting until currenState sets it again.
            if (vm.alertBoxShowFirstTime) {
                vm.subscribeButtonClick()
                (vm.bModel as DcDocTalkBModel).channelBModel?.alertBoxShowFirstTime = false
                vm.alertBoxShowFirstTime = false
            }
        }
    }
}
