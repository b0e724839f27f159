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

class DcDocTalkNewDetailVM(
        private val videoPlaybackRepo: VideoPlaybackRepo?
) : DcDocTalkNewDetailPVM() {
    private var onPublisherImageLoaded: ((String?) -> Unit)? = null
    private var isFirstTimeConnection: Boolean = true
    private var socketLivepoll = LivePollSocket
    private var socket = DCNFSocket


    init {
        TAG = "DcDocTalkNewDetailVM"
        subscribeButtonText = DCLocale.getInstance().k571
    }

    private fun getDetailSuccess(data: DcDocTalkBModel?) {
        val specialityList = data?.specialityList
        isBookmarked = DCGlobalUtil.getBooleanValueFromInt((bModel as DcDocTalkBModel).isBookmarked)
        bookmarkDrawable = if (isBookmarked) R.drawable.ic_bookmarked_v1_5 else R.drawable.ic_save_v1_5
        analyticData = DcAnalyticDataBuilder.dataForDoctalk(DCGlobalUtil.appendSpeciality(specialityList))
        bindDocTalkModel(data)
        // A live video opens the socket and registers for live users, comment visibility and
        // unlock updates. An ended video only needs the socket and unlock updates, and only when
        // the companion model has a linked product restriction.
        if ((bModel as DcDocTalkBModel).videoStatus == "live"){
            initSocket()
            registerForLiveUsers()
            registerForShowHideComments()
            registerHasUnlockCondition()
        }else if((bModel as DcDocTalkBModel).videoStatus == "end"  && model.linkedProductRestriction != null ){
            initSocket()
            registerHasUnlockCondition()
        }
        // The comment source follows the comment type: live comments use model type 4 and a live
        // listener, and normal comments use model type 1 and are fetched from page 1.
        when (DoctalkCommentUtil.getCommentType(data)) {
            CommentType.LIVE_COMMENTS -> {
                commentModelType = 4
                registerForLiveComments()
                loadLiveComments(false)
            }
            CommentType.NORMAL_COMMENTS ->{
                commentModelType = 1
                initRecevierForViewModel()
                (bModel as DcDocTalkBModel).getComments(
                        mProgressState, 1,
                        (bModel as DcDocTalkBModel).productType, true,
                        CommentsListCallback(this), subtypeIdentifier ?: "", subtypeTarget
                                ?: "", subtypeUrl ?: ""
                )
            }
        }
    }

    private fun getPublisherData(model: DcDocTalkBModel): DCPublisherDataModel? {
        return PublisherDataUtil.getPublisherData(
                channelBModel = model.channelBModel,
                handler = model.handler,
                clickCallback = ::channelLayoutClick,
                subscribeClick = ::subscribeButtonClick,
                onPublisherImageLoaded = onPublisherImageLoaded
        )
    }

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

    private suspend fun getVideoPlayback(productId: Int?, productType: Int?) {
        // Without a repository, resumeOn and the playback position stay unchanged.
        val playbackRepo = videoPlaybackRepo ?: return
        // Null ids are sent as 0. If a saved playback exists, its position is used and resumeOn is
        // 0; otherwise resumeOn is 1.
        playbackRepo.getVideoPlayback(productId ?: 0, productType ?: 0)?.let {
            (this.bModel as? DcDocTalkBModel)?.run {
                // The qualified name writes the view model's field from inside the model's run
                // block.
                this@DcDocTalkNewDetailVM.playbackPosition = it.playbackPosition
                resumeOn = 0
            }
        } ?: (this.bModel as? DcDocTalkBModel)?.run {
            resumeOn = 1
        }
    }
    /**
     * The position arrives in milliseconds and is sent in whole seconds, so 90500 ms becomes 90.
     * The media id comes from the first media item.
     */
    private fun callUpdateVideoWatchTimeApi(playbackPosition: Long) {
        // Completion is reported as 1 only when the player has reached STATE_ENDED.
        val isCompleted = if (currentExoPlayer?.playbackState == Player.STATE_ENDED) 1 else 0
        (bModel as DcDocTalkBModel).updateVideoWatchTime((bModel as DcDocTalkBModel).productType, (bModel as DcDocTalkBModel).id, (bModel as DcDocTalkBModel).mediaList?.get(0)?.id?.toInt(), TimeUnit.MILLISECONDS.toSeconds(playbackPosition), isCompleted)
    }

    private fun initMediaPlaybackTime(mediaListItem: DCMediaBModel, videoType: String) {
        // Only recorded videos restore a start position.
        if (videoType == "recorded") {
            // A position that is already set takes priority over the media's resume duration.
            playbackPosition?.let {
                this.playbackPosition = it
            } ?: mediaListItem.run {
                // The resume point is used only when it is non-zero and before the end of the
                // file. It is stored in seconds and converted, so 45 becomes 45000 ms.
                if (resumeDuration != 0L && resumeDuration < mediaListItem.file_time_duration) {
                    recordedWebinar = true
                    playbackPosition = TimeUnit.SECONDS.toMillis(mediaListItem.resumeDuration)
                }
            }
        }
    }

    companion object {
        var model = DcDocTalkBModel()

        // Makes the channel layout clickable again after a click
        private fun enableChannelLayoutClick(vm: DcDocTalkNewDetailVM) {
            vm.channelLayoutClickable = true
        }

        // Subscribes only the first time the alert box is shown
        private fun subscribeFromAlertOnce(vm: DcDocTalkNewDetailVM) {
            // Both the view model flag and the channel flag are cleared, so the subscribe call
            // runs once.
            if (vm.alertBoxShowFirstTime) {
                vm.subscribeButtonClick()
                (vm.bModel as DcDocTalkBModel).channelBModel?.alertBoxShowFirstTime = false
                vm.alertBoxShowFirstTime = false
            }
        }

    }
}
