/*
 * View model for one tile of a media list (image, video, audio or document). It reacts to the
 * tile's clicks, drives playback and reports analytics. initData must run first: it stores the
 * position, data, screen type and list size, works out paths and flags, and registers an autoplay
 * callback under the item's numeric id in DCGlobalDataHolder. autoInitPlayer stops whichever item
 * holds the shared activity listener, starts video or audio, then installs its own pause, resume
 * and stop callbacks. Audio runs on the SingleInstace player, and its callbacks also feed a
 * periodic SQS time-spent event that updatedSqsModel serializes and sends.
 */
package com.qualetro.mychat.ui.post.viewModel

import android.net.Uri
import android.os.Handler
import android.os.SystemClock
import android.widget.SeekBar

import androidx.lifecycle.MutableLiveData

import com.quarero.resourcelib.R
import com.google.gson.Gson
import com.qualetro.api.model.OnBoarding.registration.DCUploadImageBModel
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.core.realm.DCRealmController
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.domain.composite.purple.model.KeeperMediaDataModel
import com.qualetro.feature.composite.webinar.utils.WebinarPipManager
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.AnalyticsUtil
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.OnAudioPlayBackListener
import com.qualetro.listener.OnChannelStatusUpdated
import com.qualetro.listener.OnDialogYesNoListener
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.listener.OnMediaAdpListner
import com.qualetro.mychat.parentviewmodel.DCMediaListAdpPVM
import com.qualetro.mychat.ui.audiorecorder.waveform.utils.Utilities
import com.qualetro.mychat.ui.community.DCCommunityActivity
import com.qualetro.mychat.ui.network.chatq.model.DCMediaBModel
import com.qualetro.mychat.ui.pdf.PdfDisplay
import com.qualetro.obfuscated.AnalyticsEventHelper
import com.qualetro.obfuscated.EventBuilderFactory
import com.qualetro.obfuscated.EventDetailsHelper
import com.qualetro.obfuscated.ProductTypeHelper
import com.qualetro.service.DCLocale
import com.qualetro.sqs.DCSqsEventUtil
import com.qualetro.sqs.model.SqsEventsModel.DCSqsEventModel
import com.qualetro.sqs.model.SqsEventsModel.DCSqsEventbModel
import com.qualetro.util.AlertDialogUtil
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DCImageFullActivity
import com.qualetro.util.DateUtil
import com.qualetro.util.DcAnalyticsBModel
import com.qualetro.util.SingleInstace
import com.qualetro.utilres.DCValidation
import com.qualetro.utilres.FileUtils
import com.qualetro.utilres.LocaleHelper
import com.qualetro.utilres.UtilsUserInfo

import java.io.File
import java.util.ArrayList
import java.util.TimeZone
import java.util.Timer
import java.util.TimerTask

import src.dcapputils.listener.OnActivityCallbackListener
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

/**
 * State such as mData, mPos, screenType, channelObject, parentId and the SQS timer is held by
 * DCMediaListAdpPVM, and is shared by the click handlers, player callbacks and SQS methods below.
 */
class DCMediaListAdpVM : DCMediaListAdpPVM() {
    init {
        TAG = "DCMediaListAdpVM"
    }

    /**
     * Sent as productTypeId in postAnalyticEvent and as the id text in the click events; a null
     * feedId becomes an empty string in the click events.
     */
    var feedId: Int? = 0

    /**
     * The screen name is chosen in order: a community activity wins, then grand round when
     * analyticScreenName matches that resource string, otherwise feed detail.
     */
    private fun postAnalyticEvent(eventName: Int) {
        val analyticsBModel = DcAnalyticsBModel()
        val screenName =
                if (ApplicationLifecycleManager.mActivity is DCCommunityActivity) R.string.analytic_screen_community_details
                else if (ApplicationLifecycleManager.mActivity.getString(R.string.analytic_screen_grand_round).contentEquals(analyticScreenName)) R.string.analytic_screen_grand_round
                else R.string.analytic_screen_feed_detail
        analyticsBModel.screenName = screenName
        analyticsBModel.eventName = eventName
        analyticsBModel.productType = GRProductType.FEED.id
        analyticsBModel.productTypeId = feedId
        DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, analyticsBModel, true)
    }

    fun updateSponsorList(sponsorArrayList: ArrayList<*>, keeperId: String?, streamingType: String) {
        // Nothing to do for media list items.
    }

    /**
     * On screens other than the two fullscreen types, a tap on the audio layout opens the list
     * through moreButtonClick. A list of exactly one item does nothing beyond the parent call.
     */
    override fun audioFullLayoutClick() {
        super.audioFullLayoutClick()
        TAG
        if (screenType != "media_fullscreen" && screenType != "media_posting_fullscreen" && arrayListSize != 1) {
            moreButtonClick()
        }

    }

    /**
     * Builds a CLICK event for FEED_DETAIL with product type FEED and target MEDIA, using the
     * given action (AUDIO_PLAY or AUDIO_PAUSE here), and sends it to the server. A null id is sent
     * as "".
     */
    private fun sendAudioPlayerAnalytics(id: String?, actionOn: String) {
        val builderPurple = AnalyticsEventHelper
                .createEventBuilder("CLICK", "FEED_DETAIL")
        val eventBuilder =
                EventDetailsHelper
                        .applyEventDetails(ProductTypeHelper.
                        applyProductType(GRProductType.FEED, builderPurple), id ?: "", "CLICK", actionOn, "MEDIA")
        val analyticsEventConfig =
                AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                        .sendToServer(true)
                        .setPropertiesPurple(eventBuilder)
                        .debug(AnalyticsDebug(DCMediaListAdpVM::class.java.name))
                        .build()
        AnalyticsManagerPurple.logEvent(analyticsEventConfig, DocApplication.getContext())
    }

    override fun autoInitPlayer() {
        // Ensure previous listener is cleared if different
        if (DCGlobalDataHolder.onActivityListener != null) {
            // The previous item's listener is stopped and cleared only when no id is recorded or
            // the recorded id differs from this item's. For the same id the old listener is kept
            // until it is replaced below.
            if (DCGlobalDataHolder.currentPlayingId == null || DCGlobalDataHolder.currentPlayingId != mId) {
                DCGlobalDataHolder.onActivityListener?.onStopped()
                DCGlobalDataHolder.setOnActivityListener(null)
            }
        }

        // Close any open webinar picture-in-picture before playing this item.
        WebinarPipManager.ensureClosed("media item play")

        // Assumes mData is a DCMediaBModel. Unlike initData, which uses startsWith, this needs an
        // exact "video" or "audio" match; any other value starts nothing.
        val fileType = (mData as DCMediaBModel).fileType
        if (fileType == "video") {
            // mediaUrl is set before onAutoPlayVideo, so the adapter already sees the path when it
            // reacts.
            mediaUrl = mFilePath
            TAG
            (mListner as OnMediaAdpListner).onAutoPlayVideo()

            val modelAnalytics = analyticMedia
            if (modelAnalytics != null && modelAnalytics is DcAnalyticsBModel) {
                // A non-numeric media id makes parseInt throw; the error is caught and analytics
                // is still set up, just without subProductId.
                try {
                    if (mData != null && mData is DCMediaBModel) {
                        (analyticMedia as DcAnalyticsBModel).subProductId = (mData as DCMediaBModel).id?.let { Integer.parseInt(it) }
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }

                TAG
                initMediaAnalytic(analyticMedia)
            }

            // The keeper data may be null and is handed to initializePlayer as is.
            val kmData: KeeperMediaDataModel? = (mData as? DCMediaBModel)?.keeperMediaDataModel
            initializePlayer(kmData)
        } else if (fileType == "audio") {
            itemAudioClick()
        }
        // Registered for every file type; for types other than video and audio the callbacks below
        // do nothing. This becomes the listener that other items stop through DCGlobalDataHolder.
        DCGlobalDataHolder.setOnActivityListener(object : OnActivityCallbackListener {
            override fun onPause() {
                TAG
                val fileType = (mData as DCMediaBModel).fileType
                if (fileType == "video") {
                    onPausePlayer()
                } else if (fileType == "audio") {
                    SingleInstace.getInstace().pausePlayer(mFilePath)
                }
            }

            override fun onResume() {
                TAG
                val fileType = (mData as DCMediaBModel).fileType
                if (fileType == "video") {
                    // Locked channel content (not product-viewed and not subscribed) never resumes
                    // on its own; playback needs a subscription first.
                    if (channelObject != null && channelObject?.isProductView == 0 && channelObject?.isSubscribed == 0) {
                        TAG
                        return
                    }
                    onResumePlayer()
                } else if (fileType == "audio") {
                    if (channelObject != null && channelObject?.isProductView == 0 && channelObject?.isSubscribed == 0) {
                        TAG
                        return
                    }
                    // Resumes only when the shared player is idle. itemAudioClick then either
                    // resumes the same file or starts a new one.
                    if (!SingleInstace.getInstace().getAudioPlayer().isPlaying()) {
                        itemAudioClick()
                    }
                }
            }

            override fun onStopped() {
                TAG
                val fileType = (mData as DCMediaBModel).fileType
                if (fileType == "video") {
                    (mListner as OnMediaAdpListner).resetVideoCard()
                    releasePlayer()
                } else if (fileType == "audio") {
                    SingleInstace.getInstace().stopAudioPlayer()
                }
            }
        })
    }

    /**
     * Asks the adapter to remove this position, then releases both players. Nothing happens when
     * the listener is not an OnMediaAdpListner.
     */
    override fun crossButtonclick() {
        super.crossButtonclick()
        TAG
        mPos
        if (mListner is OnMediaAdpListner) {
            TAG
            mPos
            (mListner as OnMediaAdpListner).removeItem(mPos)
            releasePlayer()
            releaseAudioPlayer()
        }
    }

    /**
     * Chat fullscreen passes mData unchanged with request code 13. Other screens first write mPos
     * into the model as positionInArray, so the result can be matched to the tile, and use code 6.
     * Without a position nothing opens.
     */
    override fun editbuttonClick() {
        super.editbuttonClick()
        TAG
        mPos
        TAG
        mWidth
        TAG
        mheight
        if (mPos != null) {
            if (screenType == "media_chat_fullscreen") {
                DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "chatEditImage", mData, null, null, 13)
            } else {
                if (mData is DCMediaBModel) {
                    (mData as DCMediaBModel).positionInArray = mPos!!
                    DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "chatEditImage", mData, null, null, 6)
                }
            }
        }
    }

    /**
     * showAlertBox passes this live data to updateSubscribe, so it reflects progress while
     * subscribing.
     */
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState

    }

    /**
     * Must run before any click or player method, because they all read screenType, mFilePath,
     * channelObject, parentId and mId set here.
     */
    override fun initData(pos: Int?, data: Any?, type: String?, arrayListSize: Int, arrayList: ArrayList<Any>?, listner: Any?, analyticsScreenName: String?) {
        screenType = type
        mPos = pos
        mData = data
        this.arrayListSize = arrayListSize
        this.arrayList = arrayList as ArrayList<Any>?
        this.analyticScreenName = analyticsScreenName
        viewPdfButtonText = DCLocale.getInstance().k855
        TAG
        screenType
        TAG
        mPos
        TAG
        data.toString()
        if (listner != null && listner is OnMediaAdpListner) {
            mListner = listner
        }

        // Rotation is offered only in the two fullscreen viewers (chat and media).
        isTypeRotate = if (screenType == "media_chat_fullscreen" || screenType == "media_fullscreen") true else false
        if (screenType == "media_chat_fullscreen") {
            isTypeEdit = false
            if (data is DCUploadImageBModel) {

                mPreviewPath = data.mPreviewUrl
                mFilePath = data.mImagePath
            }
        } else {
            // In media_posting_fullscreen every item is editable. In posting_media, position 2 is
            // not editable when the list holds more than 3 items. For example, arrayListSize 5
            // with pos 2 gives false, and pos 1 gives true. All other screens give false.
            isTypeEdit = if (screenType == "posting_media" || screenType == "media_posting_fullscreen") {
                !(screenType == "posting_media" && arrayListSize > 3 && pos != null && pos == 2)
            } else {
                false
            }
            TAG
            isTypeEdit
            if (data is DCMediaBModel) {
                mMediaType = data.fileType
                // parentId is stored only for a single-item list. It later decides alerts,
                // navigation to feed detail and whether SQS events are sent.
                if (arrayListSize == 1)
                    parentId = data.parentId

                channelObject = data.channel
                // After a subscription change, playback restarts automatically only on
                // feed_media_detail and only once isSubscribed is 1.
                channelObject?.registerUpdateSubscribeStatus(object : OnChannelStatusUpdated {
                    override fun updateSubscribeStatus(id: Int, isSubscribe: Boolean, isProductViewParam: Boolean, subscribedButtonFlagParam: Boolean) {
                        TAG
                        TAG
                        channelObject?.isSubscribed
                        TAG
                        screenType
                        if (channelObject?.isSubscribed == 1 && screenType == "feed_media_detail") {
                            autoInitPlayer()
                        }
                    }
                })

                TAG
                data.fileType
                // fileType is dereferenced with !!, so a DCMediaBModel without a type throws here.
                if (data.fileType!!.startsWith("image")) {
                    mPreviewPath = data.fileUrl
                    mFilePath = data.fileUrl
                    // Remote images never show the edit button; local images follow isTypeEdit.
                    showEditButton = if (FileUtils.checkIsUrl(mFilePath)) {
                        false
                    } else {
                        isTypeEdit!!
                    }
                } else if (data.fileType!!.startsWith("document")) {
                    mPreviewPath = data.preview_url
                    mMediaName = data.file_name
                    mFilePath = data.fileUrl

                    TAG
                    mFilePath
                } else if (data.fileType!!.startsWith("video")) {

                    mPreviewPath = data.preview_url
                    // Falls back to media_original_url when fileUrl is empty.
                    mFilePath = if (DCValidation.isInputPurelyEmpty(data.fileUrl)) {
                        data.media_original_url
                    } else {
                        data.fileUrl
                    }
                    // The duration is in milliseconds and is shown in seconds; for example 65000
                    // becomes 65 before DateUtil formats it.
                    timeText = DateUtil.getFormatedSeconds(data.file_time_duration / 1000)
                    TAG
                    mFilePath
                    TAG
                    mPreviewPath
                    TAG
                    data.file_time_duration
                    (listner as OnMediaAdpListner).resetVideoCard()
                } else if (data.fileType!!.startsWith("audio")) {
                    mPreviewPath = ""
                    mFilePath = data.fileUrl
                    TAG
                    data.file_time_duration
                    // Kept so onSeekBarProgressChanged can turn a seek-bar percentage into a
                    // position for remote audio.
                    mFileDuration = data.file_time_duration
                    TAG
                    mFileDuration
                    TAG
                    Utilities.convertToTime(mFileDuration)
                }

                try {
                    if (data.id != null) {
                        // If the id is missing or not numeric, mId keeps its earlier value, and
                        // the autoplay callback below is registered under that key.
                        mId = Integer.parseInt(data.id!!)
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }

                try {
                    // The callback is keyed by mId, so DCGlobalDataHolder can resume or stop this
                    // tile by id.
                    DCGlobalDataHolder.autoPlayListener.put(mId, object : OnActivityCallbackListener {
                        override fun onPause() {
                            TAG
                            data.fileUrl
                        }

                        override fun onResume() {
                            TAG
                            data.fileUrl
                            // Locked channel content is skipped here as well.
                            if (data.channel != null && data.channel?.isProductView == 0 && data.channel?.isSubscribed == 0) {
                                return
                            }

                            if (data.fileType!!.startsWith("video") || data.fileType!!.startsWith("audio")) {
                                // When another item is current, this key's onStopped stops
                                // whatever holds the shared activity listener. This item then
                                // becomes current and autoInitPlayer runs after 100 ms.
                                if (DCGlobalDataHolder.currentPlayingId == null || DCGlobalDataHolder.currentPlayingId != mId) {
                                    (DCGlobalDataHolder.autoPlayListener.get(mId) as OnActivityCallbackListener?)?.onStopped()
                                    DCGlobalDataHolder.currentPlayingId = mId
                                    // Auto resume after a slight delay
                                    Handler().postDelayed({ autoInitPlayer() }, 100)
                                } else if (DCGlobalDataHolder.isForceResume) {
                                    DCGlobalDataHolder.isForceResume = false
                                    // Re-initialise the player if this item is still the current one
                                    Handler().postDelayed({
                                        if (DCGlobalDataHolder.currentPlayingId != null && DCGlobalDataHolder.currentPlayingId == mId) {
                                            autoInitPlayer()
                                        }
                                    }, 500)
                                }
                            }

                        }

                        // Stops whichever item's activity listener is registered at the time,
                        // which need not be this tile's own.
                        override fun onStopped() {
                            TAG
                            data.fileUrl
                            val listener = DCGlobalDataHolder.onActivityListener
                            listener?.onStopped()
                        }
                    })
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        }

        TAG
        isTypeEdit
        TAG
        listner.toString()
        TAG
        mListner.toString()
    }

    /**
     * Taps are ignored while the progress bar shows (a load is pending) and on posting_draft
     * screens.
     */
    override fun itemAudioClick(uiWork: Boolean) {
        if(!showProgressBar) {
            if(screenType !="posting_draft") {

                when {
                    // Cases are checked in order: locked channel first, then toggling the file
                    // already loaded, then starting a new file.
                    channelObject != null && channelObject!!.isProductView == 0 && channelObject!!.isSubscribed == 0 -> {
                        // The alert shows only for a non-zero Int parentId outside
                        // feed_media_detail; with parentId 0 or null the tap does nothing.
                        if (!(parentId == null || parentId == 0 || parentId !is Int || screenType == "feed_media_detail")) {
                            showAlertBox()
                        }
                    }
                    // Matching the loaded file path to this tile's mFilePath means the tap toggles
                    // pause and resume instead of reloading.
                    SingleInstace.getInstace().getAudioPlayer() != null && SingleInstace.getInstace().getCurrentPlayingAudioFile() == mFilePath -> {
                        if (SingleInstace.getInstace().getAudioPlayer().isPlaying()) {
                            SingleInstace.getInstace().pausePlayer(mFilePath)
                        } else {
                            showProgressBar = true
                            (mListner as OnMediaAdpListner).progressBarState(showProgressBar)

                            SingleInstace.getInstace().resumePlayer(mFilePath)
                        }
                    }
                    else -> {
                        showProgressBar = true
                        (mListner as OnMediaAdpListner).progressBarState(showProgressBar)
                        val notifyOtherListener = true
                        SingleInstace.getInstace().initAudioPlayer(ApplicationLifecycleManager.mActivity, mFilePath, object : OnAudioPlayBackListener {
                            // The start time is reset, and the SQS model is built only when
                            // hasSqsEvent holds.
                            override fun onInitiated() {
                                audioStartTime = System.currentTimeMillis()
                                TAG
                                if (notifyOtherListener) {
                                    (otherListner as OnAudioPlayBackListener).onInitiated()
                                }
                                if (hasSqsEvent()) {
                                    setSQSEvent()
                                }
                            }

                            // If the 30-second timer was running (isRestarted), the partial
                            // interval is sent first. A cancelled java.util.Timer cannot schedule
                            // again, so a new Timer is created for the next play.
                            override fun onPaused() {
                                sendAudioPlayerAnalytics(feedId?.toString(), "AUDIO_PAUSE")
                                if (notifyOtherListener) {
                                    TAG
                                }
                                (otherListner as OnAudioPlayBackListener).onPaused()
                                if (isRestarted) {
                                    updatedSqsModel()
                                }
                                sqsTimer.cancel()
                                sqsTimer = Timer()
                                isRestarted = false
                                showProgressBar = false
                                (mListner as OnMediaAdpListner).progressBarState(showProgressBar)
                            }

                            override fun onProgress(percent: Int, currentPosition: Long) {
                                TAG
                                (otherListner as OnAudioPlayBackListener).onProgress(percent, currentPosition)

                                // Read by updatedSqsModel as the seek time.
                                audioCurrentPosition = currentPosition
                            }

                            override fun onReProgress(isPlaying: Boolean) {
                                if (notifyOtherListener) {
                                    (otherListner as OnAudioPlayBackListener).onReProgress(isPlaying)
                                }
                                showProgressBar = false
                                (mListner as OnMediaAdpListner).progressBarState(showProgressBar)
                                TAG
                                TAG
                            }

                            // Resuming sends AUDIO_PLAY and starts the periodic time-spent
                            // reporting again.
                            override fun onResume(currentPosition: Long) {
                                sendAudioPlayerAnalytics(feedId?.toString(), "AUDIO_PLAY")
                                sendStatsDataInDuration()
                                TAG
                                if (notifyOtherListener) {
                                    (otherListner as OnAudioPlayBackListener).onResume(currentPosition)
                                }
                                showProgressBar = false
                                (mListner as OnMediaAdpListner).progressBarState(showProgressBar)
                            }

                            // Fresh playback resets audioStartTime, so time-spent counts from this
                            // start.
                            override fun onStarted(totalDuration: Long) {
                                sendAudioPlayerAnalytics(feedId?.toString(), "AUDIO_PLAY")
                                audioStartTime = System.currentTimeMillis()
                                if (notifyOtherListener) {
                                    (otherListner as OnAudioPlayBackListener).onStarted(totalDuration)
                                }
                                sendStatsDataInDuration()
                                showProgressBar = false
                                (mListner as OnMediaAdpListner).progressBarState(showProgressBar)

                                TAG
                            }

                            // Same SQS flush and timer reset as onPaused, then the progress bar is
                            // hidden.
                            override fun onStopped() {
                                if (notifyOtherListener) {
                                    (otherListner as OnAudioPlayBackListener).onStopped()
                                }
                                if (isRestarted) {
                                    updatedSqsModel()
                                }
                                sqsTimer.cancel()
                                sqsTimer = Timer()
                                isRestarted = false
                                showProgressBar = false
                                (mListner as OnMediaAdpListner).progressBarState(showProgressBar)
                                TAG
                            }
                        })
                    }
                }
        }


        }

    }

    /**
     * Logs a DOCUMENT click event and then opens the PDF.
     */
    override fun itemDocumentClick() {


        val builderAnalytics =
            EventBuilderFactory.create("CLICK")
                .screenName(analyticScreenName ?: "")
        val eventBuilder = EventDetailsHelper.applyEventDetails(
                ProductTypeHelper.applyProductType(GRProductType.FEED, builderAnalytics),
                feedId?.toString() ?: "", "CLICK", "DOCUMENT", "MEDIA")
        val analyticsEventConfig = AnalyticsEventHelper.buildConfig(
                AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true),
                AnalyticsDebug(DCMediaListAdpVM::class.java.name), eventBuilder)
        AnalyticsManagerPurple.logEvent(analyticsEventConfig, DocApplication.getContext())


        // The fullscreen viewers open the document directly, with no channel check. A local path
        // is turned into a file URI before the offline view gets it.
        if(screenType =="media_fullscreen" || screenType == "media_posting_fullscreen") {

            if (FileUtils.checkIsUrl(mFilePath)) {
                PdfDisplay.onlineView(ApplicationLifecycleManager.mActivity, mFilePath, "", 0, 0)
            } else {
                PdfDisplay.offlineView(ApplicationLifecycleManager.mActivity, Uri.fromFile(File(mFilePath)).toString(), "", 0, 0)
            }


        }else if(screenType !="posting_draft") {

            when {
                // Locked channel content shows the subscription alert under the same parentId
                // rule, instead of opening the file.
                channelObject != null && channelObject!!.isProductView == 0 && channelObject!!.isSubscribed == 0 -> {
                    if (!(parentId == null || parentId == 0 || parentId !is Int || screenType == "feed_media_detail")) {
                        showAlertBox()
                    }
                }

                else -> {
                    if (FileUtils.checkIsUrl(mFilePath)) {
                        PdfDisplay.onlineView(ApplicationLifecycleManager.mActivity, mFilePath, "", 0, 0)
                    } else {
                        PdfDisplay.offlineView(ApplicationLifecycleManager.mActivity, Uri.fromFile(File(mFilePath)).toString(), "", 0, 0)
                    }
                }
            }
        }
    }

    /**
     * The click event is logged on every tap, including taps that the debounce below ignores.
     */
    override fun itemImageClick() {
        TAG
        screenType
        val builderAnalytics =
            EventPurple.Builder()
                .eventName("CLICK")
                .screenName(analyticScreenName ?: "")
        val eventBuilder = EventDetailsHelper.applyEventDetails(
                ProductTypeHelper.applyProductType(GRProductType.FEED, builderAnalytics),
                feedId?.toString() ?: "", "CLICK", "IMAGE", "MEDIA")
        val analyticsEventConfig = AnalyticsEventHelper.buildConfig(
                AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true),
                AnalyticsDebug(DCMediaListAdpVM::class.java.name), eventBuilder)
        AnalyticsManagerPurple.logEvent(analyticsEventConfig, DocApplication.getContext())
        // Debounce: further taps are ignored for 1 second after an accepted one.
        if(itemImageClickable){
            itemImageClickable = false
            // Fullscreen viewers and drafts do nothing on tap beyond the debounce.
            if (screenType != "media_fullscreen" && screenType != "media_posting_fullscreen" && screenType != "posting_draft") {
                when {

                    channelObject != null && channelObject!!.isProductView == 0 && channelObject!!.isSubscribed == 0 -> {
                        if (!(parentId == null || parentId == 0 || parentId !is Int || screenType == "feed_media_detail")) {
                            showAlertBox()
                        }
                    }
                    // A single image opens full screen; with several images the list opens through
                    // moreButtonClick.
                    arrayListSize == 1 -> {
                        DCImageFullActivity.openDCImageFullActivity(ApplicationLifecycleManager.mActivity, mFilePath, false, false, true, "intent_image_full_screen")

                    }
                    else ->  moreButtonClick()
                }
            }
            // Re-enable image clicks after a short delay
            Handler().postDelayed({ itemImageClickable = true }, 1000)

        }


    }

    /**
     * Fullscreen viewers play straight away; drafts ignore the tap.
     */
    override fun itemVideoClick() {
        if (screenType == "media_fullscreen" || screenType == "media_posting_fullscreen") {
            autoInitPlayer()
        } else if(screenType !="posting_draft"){
            when{
                channelObject != null && channelObject!!.isProductView == 0 && channelObject!!.isSubscribed == 0 -> {
                    if (!(parentId == null || parentId == 0 || parentId !is Int || screenType == "feed_media_detail")) {
                        showAlertBox()
                    }
                }
                // A single video logs VIDEO_PLAY. With a non-zero Int parentId outside
                // feed_media_detail it opens that feed's detail screen; otherwise it plays inline.
                arrayListSize == 1 -> {
                    val builderAnalytics = EventBuilderFactory.create("CLICK").screenName(analyticScreenName ?: "")
                    val eventBuilder = EventDetailsHelper.applyEventDetails(
                            ProductTypeHelper.applyProductType(GRProductType.FEED, builderAnalytics),
                            feedId?.toString() ?: "", "CLICK", "VIDEO_PLAY", "MEDIA")
                    val analyticsEventConfig = AnalyticsEventHelper.buildConfig(
                            AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true),
                            AnalyticsDebug(DCMediaListAdpVM::class.java.name), eventBuilder)
                    AnalyticsManagerPurple.logEvent(analyticsEventConfig, DocApplication.getContext())
                    if (!(parentId == null || parentId == 0 || parentId !is Int || screenType == "feed_media_detail")) {

                        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "feedDetail", null, null, parentId)
                    } else {
                        autoInitPlayer()
                    }
                }
                else -> moreButtonClick()
            }}

    }

    /**
     * Example: with arrayListSize 5, mPos 3 reports 0 and mPos 1 reports 1. In lists longer than
     * 3, mPos must not be null.
     */
    override fun moreButtonClick() {
        super.moreButtonClick()
        TAG
        arrayListSize
        if (arrayListSize > 3 && mPos!! > 1) {
            if (mListner is OnMediaAdpListner) {
                (mListner as OnMediaAdpListner).moreButtonClick(0)
            }
        } else {
            if (mListner is OnMediaAdpListner) {
                (mListner as OnMediaAdpListner).moreButtonClick(mPos)
            }

        }
    }

    /**
     * Acts only on user drags with a non-zero progress.
     */
    override fun onSeekBarProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        super.onSeekBarProgressChanged(seekBar, progress, fromUser)
        if (progress != 0) {
            TAG
            if (fromUser) {
                // Remote audio converts the percentage with mFileDuration from the model and skips
                // the seek when that duration is 0. Local audio asks the player for its duration,
                // and errors are caught and printed.
                if (FileUtils.checkIsUrl(mFilePath)) {
                    if (mFileDuration > 0) {
                        val seekPosition = Utilities.getProgressDuration(progress, mFileDuration)
                        TAG
                        SingleInstace.getInstace().getAudioPlayer()?.seekTo(seekPosition.toInt())
                    }
                } else {
                    try {
                        val seekPosition = Utilities.getProgressDuration(progress, SingleInstace.getInstace().getAudioPlayer().getDuration().toLong())
                        SingleInstace.getInstace().getAudioPlayer()?.seekTo(seekPosition.toInt())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

            }
        }

    }

    /**
     * When the view detaches, both players are released, and the card is reset if a listener was
     * set.
     */
    override fun onViewDeAttached() {
        super.onViewDeAttached()
        releasePlayer()
        releaseAudioPlayer()
        if (mListner != null) {
            (mListner as OnMediaAdpListner).resetVideoCard()
        }

    }

    /**
     * Every audio callback in itemAudioClick forwards to this listener, so it must be an
     * OnAudioPlayBackListener.
     */
    override fun registerAudioListner(otherListner: Any?) {
        super.registerAudioListner(otherListner)
        this.otherListner = otherListner as OnAudioPlayBackListener
    }

    /**
     * Stops the shared SingleInstace player, whichever tile's audio is playing.
     */
    override fun releaseAudioPlayer() {
        super.releaseAudioPlayer()
        TAG
        SingleInstace.getInstace().stopAudioPlayer()
    }

    override fun sendSQSEvent(sqsEventString: String) {
        TAG
        DCSqsEventUtil.eventWork(sqsEventString)

    }

    /** The SQS event exists only for a single-item list with a non-zero Int parentId. */
    private fun hasSqsEvent() = !(parentId == null || parentId == 0 || parentId !is Int || arrayListSize != 1)

    /**
     * Runs only when hasSqsEvent holds. It sends a time-spent event every 30 s after a 30 s delay,
     * and sets isRestarted so pause or stop can flush the last partial interval.
     */
    override fun sendStatsDataInDuration() {
        if (!hasSqsEvent()) return
        isRestarted = true
        sqsTimer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                updatedSqsModel()
            }
        }, 30000, 30000)

    }

    /**
     * Builds a new event model on each audio start. Without stored location data, latitude and
     * longitude are 0.0.
     */
    override fun setSQSEvent() {
        sqsEvent = DCSqsEventModel()
        val sessionSharedPref = UtilsUserInfo(DocApplication.getContext())
        sqsEvent.track_id = DCGlobalDataHolder.myTrackId.toString()
        val defaultTimeZone = TimeZone.getDefault()
        // The short display name of the default time zone is stored; "" is used when no default is
        // found.
        val timeZone = if (defaultTimeZone != null) {
            TimeZone.getTimeZone(defaultTimeZone.id).getDisplayName(false, TimeZone.SHORT)
        } else {
            ""
        }
        val sharedPrefUtils = DCSharedPrefUtils.getInstance()
        val locationData = sharedPrefUtils.locationData
        if (locationData != null) {
            val location = sqsEvent.location
            location.latitude = locationData.latitude!!
            val location1 = sqsEvent.location
            location1.longitude = locationData.longitude!!
        } else {
            val location = sqsEvent.location
            location.latitude = 0.0
            val location1 = sqsEvent.location
            location1.longitude = 0.0
        }
        sqsEvent.location.time_zone = timeZone
        sqsEvent.location.local = LocaleHelper.getLanguage(ApplicationLifecycleManager.mActivity)
        sqsEvent.event_name = ApplicationLifecycleManager.mActivity.getString(R.string.analytic_event_Audio_Time_Spent)
        // analyticScreenName must be non-null here.
        sqsEvent.screen_name = analyticScreenName!!
        sqsEvent.session_id = sessionSharedPref.getFromPreferencesLongval(sessionSharedPref.sessionId).toString()

        val sessionTime = sqsEvent.session_time
        sessionTime.start_time = audioStartTime
        // When called from onInitiated, hasSqsEvent has already checked that parentId is a
        // non-zero Int.
        sqsEvent.product_type_id = parentId as Int

        sqsEvent.product_type = GRProductType.FEED.id
        sqsEvent.untrack_user_identifier = DCSharedPrefUtils.getInstance().getFromPreferences("untrack_user_identifier")
    }

    /**
     * The dialog opens only when the channel is unsubscribed. After a successful subscribe it
     * opens feed detail, under the same parentId and screen rule as the click handlers.
     */
    override fun showAlertBox() {
        super.showAlertBox()
        TAG
        if (channelObject != null && channelObject?.isSubscribed == 0) {
            val model = getChannelModel()
            // The channel id goes through toString, so a null model or id is sent as the text
            // "null".
            AnalyticsUtil.sendAnalyticsForChannelPopUp(DocApplication.getContext(), AnalyticsUIInfo(analyticScreenName, entityCode = model?.channelId.toString(), entityType = GRProductType.CHANNEL.id))

            AlertDialogUtil.showChannelTNCDialogCustomize(ApplicationLifecycleManager.mActivity, channelObject, object : OnDialogYesNoListener {
                override fun onYesClick(dialogData: Any?) {
                    channelObject?.updateSubscribe(mProgressState, object : OnGlobalCallListener {
                        override fun onSuccess(value: Any) {
                            TAG
                            if (channelObject != null && channelObject!!.isSubscribed == 1) {
                                if (!(parentId == null || parentId == 0 || parentId !is Int || screenType == "feed_media_detail")) {
                                    DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "feedDetail", null, null, parentId)
                                }
                            }
                        }

                        override fun onError(value: Any) {
                            TAG

                        }
                    })
                }

                override fun onNoClick(dialogData: Any?) {}
            }, false, AnalyticsUIInfo(analyticScreenName))
        }
    }

    /**
     * Closes the interval from audioStartTime to now. Example: start 1000 ms and end 31750 ms give
     * 30.75 s, which is cut at the dot to 30.0. Seek time is the position in whole seconds.
     */
    override fun updatedSqsModel() {
        audioEndTime = System.currentTimeMillis()
        val sessionTime = sqsEvent.session_time
        sessionTime.end_time = audioEndTime
        sqsEvent.seektime = audioCurrentPosition / 1000
        var sec = (audioEndTime - audioStartTime).toFloat()
        sec /= 1000
        TAG
        sqsEvent.time_spent = sec.toString().split(".").toTypedArray()[0].toDouble()
        TAG
        sqsEvent.time_spent
        sqsEvent.id = DCRealmController.getNextkeyForAnalytics()
        val sqsEventBModel1 = DCSqsEventbModel()
        sqsEventBModel1.event.add(sqsEvent)
        val feedRequestString1 = Gson().toJson(sqsEventBModel1)
        // Only positive time is sent, and a hit within 2 s of the last one is dropped.
        if (sqsEvent.time_spent > 0) {
            // Drop hits that arrive within two seconds of the previous one
            if (SystemClock.elapsedRealtime() - lastAudioSqsEventHit < 2000) {
                TAG
                return
            }
            lastAudioSqsEventHit = SystemClock.elapsedRealtime()
            sendSQSEvent(feedRequestString1)
        }
        // The next interval starts at this end time, even when the hit was dropped, so dropped
        // seconds are not added later.
        audioStartTime = audioEndTime
    }

}
