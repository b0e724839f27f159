/*
 * Builds and runs an ExoPlayer-based video player for a detail screen. It creates the player with
 * its track selector, load control and media source, and wires the custom control bar: play and
 * pause, fullscreen, quality, subtitles and picture-in-picture. It also moves the player view
 * between the inline frame and a full-screen activity. Mute state, saved positions, orientation
 * listeners and PIP flags are shared through global holders such as DCGlobalDataHolder,
 * SingleInstace and DCSharedPrefUtils, so they outlive any one instance. A watch-time log runs
 * alongside: startAnalytic opens a window and a one-minute Timer, updatedSqsModel closes the
 * window into a serialized event, and releaseAnalytic flushes or resets it on pause, fullscreen
 * switches and release.
 */
package com.qualetro.mychat.ui.video_componet.viewmodel

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.preference.PreferenceManager
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.bumptech.glide.Glide
import com.clevertap.android.sdk.InAppNotificationActivity
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.quarero.resourcelib.R
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.analytics.PlaybackStatsListener
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.decoder.DecoderCounters
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.upstream.DefaultAllocator
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.util.EventLogger
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.google.android.exoplayer2.video.VideoSize
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.core.realm.DCRealmController
import com.qualetro.domain.composite.purple.model.KeeperMediaDataModel
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.model.DCM3u8Item
import com.qualetro.mychat.parentviewmodel.DcPlayerPVM
import com.qualetro.mychat.ui.cme.listener.OnVideoWatchListener
import com.qualetro.mychat.ui.cme.viewmodel.DCCmeDetailVM
import com.qualetro.mychat.ui.docktalk.model.LinkedProductRestriction
import com.qualetro.mychat.ui.docktalk.utils.GlobalVideoSqsLogManager
import com.qualetro.mychat.ui.docktalk.utils.VideoEvents
import com.qualetro.mychat.ui.master.bModel_api.NewTagBModel
import com.qualetro.mychat.ui.post.viewModel.DCMediaListAdpVM
import com.qualetro.mychat.ui.video_componet.DcPlayerActivity
import com.qualetro.mychat.ui.video_componet.player_utils.DCTrackSelectionDialogBuilder
import com.qualetro.obfuscated.PurpleEventBuilders
import com.qualetro.sqs.DCSqsEventUtil
import com.qualetro.sqs.model.SqsEventsModel.DCSqsEventModel
import com.qualetro.sqs.model.SqsEventsModel.DCSqsEventbModel
import com.qualetro.uicomponent.DcVideoPlayer
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DCDialogUtil
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DCPIPControl
import com.qualetro.util.DateUtil
import com.qualetro.util.DcAnalyticsBModel
import com.qualetro.util.ParsePlayList
import com.qualetro.util.SingleInstace
import com.qualetro.utilres.DCAppConstant
import com.qualetro.utilres.DCValidation
import com.qualetro.utilres.LocaleHelper
import com.qualetro.utilres.ToastD
import com.qualetro.utilres.UtilsUserInfo

import java.util.Calendar
import java.util.TimeZone
import java.util.Timer
import java.util.TimerTask

import kotlin.math.ceil

import kotlinx.coroutines.launch

import pl.droidsonroids.gif.GifImageView

import src.dcapputils.listener.DCPipSQSLogsListener
import src.dcapputils.listener.OnActivityCallbackListener
import src.dcapputils.listener.OnOrientationChangeListner
import src.dcapputils.uicomponent.DCFrameLayout
import src.dcapputils.uicomponent.DCImageView
import src.dcapputils.uicomponent.DCLinearLayout
import src.dcapputils.uicomponent.DCRelativeLayout
import src.dcapputils.utilities.DCConstant
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCFileUtils
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

/**
 * Open player view model on top of DcPlayerPVM, from which it takes its view references, playback
 * flags and URLs. initPlayerFrame must supply the DcVideoPlayer before initializePlayer runs, or
 * every control lookup finds nothing and is skipped through the safe calls.
 * hidePipIconExoOnVersionBasis checks whether the instance is a DCCmeDetailVM or a
 * DCMediaListAdpVM.
 */
open class DcDetailPlayerVM : DcPlayerPVM() {
    /**
     * SystemClock.elapsedRealtime of the last event sent by updatedSqsModel, used for its
     * two-second debounce. It starts at 0.
     */
    var mLastSqsEventHit: Long = 0L
    /**
     * Set true by initChannel and false by initializePlayer. It selects the isAgoraVideoPlayer
     * branches in the orientation listeners and in the time-spent calculations.
     */
    internal var isAgoraVideoPlayer = false
    /**
     * Lets startAnalytic open a logging window even when no ExoPlayer exists.
     */
    var isAgoraPlaying = false
    /**
     * Event for the current logging window. setSQSEvent replaces it when a window starts, and
     * updatedSqsModel completes and sends it. disableSeekbar stores the restriction in it, and
     * initializePlayer reapplies that restriction while the same object is still current.
     */
    var sqsEventModel: DCSqsEventModel = DCSqsEventModel()
    /**
     * Wall-clock start of the current logging window in ms. updatedSqsModel moves it to
     * playerEndTime after each send, so consecutive windows join without gaps. For example, a
     * window from 10,000 to 70,000 is followed by one that starts at 70,000.
     */
    var playerStartTime = 0L
    var playerEndTime = 0L
    /**
     * Records only Player.STATE_READY or Player.STATE_ENDED, as seen by the playback listener. It
     * keeps the value it had for any other state.
     */
    var playerState = 0

    /**
     * Stats listener with history keeping off and a callback that does nothing. initializePlayer
     * attaches it to each new player and releasePlayerResources detaches it.
     */
    val playbackStatsListener: PlaybackStatsListener =
        PlaybackStatsListener(false) { _, _ -> }
    /**
     * A java.util.Timer cannot be scheduled again once cancelled. For that reason startAnalytic
     * and releaseAnalytic always replace it with a new Timer after cancelling it.
     */
    var timer = Timer()
    /**
     * Set through setDStreamCookieAPi and passed to DCGlobalUtil.buildMediaSource for URL media.
     * It must be set before initializePlayer for a network source to use it.
     */
    var sourceFactory: DefaultHttpDataSource.Factory? = null
    /**
     * Holds the EventLogger currently attached, so playerSettingButtonClicked can remove it before
     * adding a new one and loggers do not pile up on the same player.
     */
    private var attachedEventLogger: EventLogger? = null

    init {
        TAG = "DcDetailPlayerVM"
        TAG
    }

    /**
     * Applies a linked-product restriction to the seek UI. The restriction is stored on the event
     * model first so later events carry it. A live webinar hides the time bar and both time labels
     * with INVISIBLE, which keeps their layout space. Any other restriction shows them again.
     */
    override fun disableSeekbar(linkedProductRestriction: LinkedProductRestriction) {
        sqsEventModel.linked_product_restriction = linkedProductRestriction
        val controlView = getExoPlayerView()?.findViewById<PlayerControlView>(com.google.android.exoplayer2.ui.R.id.exo_controller)
        val seekbar = controlView?.findViewById<DefaultTimeBar>(com.google.android.exoplayer2.ui.R.id.exo_progress)
        if (linkedProductRestriction.isLiveWebinar) {
            seekbar?.visibility = View.INVISIBLE
            getTextViewPosition()?.visibility = View.INVISIBLE
            getTextViewDuration()?.visibility = View.INVISIBLE
        } else {
            seekbar?.visibility = View.VISIBLE
            getTextViewPosition()?.visibility = View.VISIBLE
            getTextViewDuration()?.visibility = View.VISIBLE
        }
    }

    /**
     * Starts a fresh event for a new logging window. It fills in track id, time zone, location,
     * locale, event name, session id, start time, product and the untracked-user identifier.
     * startAnalytic sets playerStartTime just before calling this, so start_time is the moment the
     * window opened.
     */
    private fun setSQSEvent() {
        sqsEventModel = DCSqsEventModel()
        sqsEventModel.isModuleWebinar = isModuleWebinar()

        val userInfo = UtilsUserInfo(DocApplication.getContext())
        val trackID = DCGlobalDataHolder.myTrackId
        sqsEventModel.track_id = trackID.toString()

        val timezone = TimeZone.getDefault()
        val timeZoneString: String
        // Uses the short standard-time display name of the default zone, because the daylight flag
        // is false. The name is empty when no default zone is returned.
        timeZoneString = if (timezone != null) {
            TimeZone.getTimeZone(timezone.id).getDisplayName(false, TimeZone.SHORT)
        } else {
            ""
        }


        val dcSharedPrefUtils = DCSharedPrefUtils.getInstance()
        val dcLocationBModel = dcSharedPrefUtils.locationData
        // Uses 0.0 for latitude and longitude only when no location is stored at all.
        if (dcLocationBModel != null) {
            sqsEventModel.location.latitude = dcLocationBModel.latitude!!
            sqsEventModel.location.longitude = dcLocationBModel.longitude!!
        } else {
            sqsEventModel.location.latitude = 0.0
            sqsEventModel.location.longitude = 0.0
        }

        sqsEventModel.location.time_zone = timeZoneString
        sqsEventModel.location.local = LocaleHelper.getLanguage(ApplicationLifecycleManager.mActivity)
        sqsEventModel.event_name = ApplicationLifecycleManager.mActivity.getString(R.string.analytic_event_sqs_video_log)

        // The session id is read from user preferences as a long and stored as its decimal string.
        sqsEventModel.session_id = (
            userInfo.getFromPreferencesLongval(userInfo.sessionId).toString()
        )
        if (isAgoraVideoPlayer)
            sqsEventModel.session_time.start_time = playerStartTime
        else
            sqsEventModel.session_time.start_time = playerStartTime

        // product_type is always GRProductType.WEBINAR.id here, whatever videoPlayerType is.
        // product_type_id comes from videoProductId.
        sqsEventModel.product_type_id = videoProductId
        sqsEventModel.product_type = GRProductType.WEBINAR.id
        sqsEventModel.untrack_user_identifier = (
            dcSharedPrefUtils.getFromPreferences(
                "untrack_user_identifier"
            )
        )
    }

    /**
     * Builds a new ExoPlayer for mediaUrl and binds it to the view. In order, it stops any audio
     * player, releases the previous player, creates selector, renderers and load control, and
     * restores subtitle and volume state. It then looks up and wires the control views, starts
     * asynchronous HLS playlist parsing, and finally sets and prepares the media source. Errors
     * are printed and swallowed. The finally block always re-registers the network-connected
     * listener.
     */
    override fun initializePlayer(
        secretKeyBModel: KeeperMediaDataModel?,
    ) {
        // Once releasePlayer or releasePlayerResources has marked the video released, this method
        // does nothing. It clears that flag itself only at its end, after a call that gets past
        // this check.
        if (isVideoReleased() == true) {
            TAG
            return
        }
        try {
            // This player is not the isAgoraVideoPlayer kind, so the orientation listeners and
            // time-spent code take their ExoPlayer branches.
            isAgoraVideoPlayer = false
            // Orientation listeners are registered first. A rotation can then call onFullScreen
            // while the rest of the player is still being built.
            setupOrientationListeners()
            // masterMediaUrl is taken only the first time. Quality switches rewrite mediaUrl to a
            // rendition path, but positions stay keyed by the master URL and an empty rendition
            // path can fall back to it.
            if (!isMediaSet()) {
                masterMediaUrl = mediaUrl
                markMediaSet()
            }
            TAG
            // close audio player if already playing
            if (SingleInstace.getInstace().audioPlayer != null && SingleInstace.getInstace().audioPlayer.isPlaying()) {

                // Before stopping the shared audio player, it notifies the callback registered for
                // the currently playing id. An id of 0 skips the notification.
                if (DCGlobalDataHolder.getCurrentPlayingId() != 0) {
                    (DCGlobalDataHolder.autoPlayListener[DCGlobalDataHolder.getCurrentPlayingId()] as OnActivityCallbackListener?)?.onStopped()
                }

                SingleInstace.getInstace().stopAudioPlayer()
            }
            // An empty URL shows a streaming-issue toast and returns. The finally block still
            // registers the network listener, but the released flag is not cleared because the
            // last line is skipped.
            if (DCValidation.isInputPurelyEmpty(mediaUrl)) {
                ToastD.displayToast(ApplicationLifecycleManager.mActivity, DCGlobalDataHolder.TEXT_MESSAGE_ISSUE_WITH_STREAMING)
                return
            }
            // Any earlier player is released through the global resets before a new one is
            // created, so two players never decode at once from this path.
            if (getCurrentExoPlayer() != null) {
                TAG
                DCGlobalDataHolder.resetAllPlayers()
                SingleInstace.getInstace().releaseCurrentPlayer()
            }
            // Must run before the addListener call further down, which forces playerEventListener
            // with !!. If it is null, that throw is caught and the player simply has no event
            // listener.
            initPlayBackListener()

            val videoTrackSelectionFactory = AdaptiveTrackSelection.Factory()

            // Default parameters are stored first. enableSubtitles and disableSubtitles reset the
            // selector to these stored parameters before applying their own changes.
            setTrackSelectorParameters(DefaultTrackSelector.Parameters.Builder(DocApplication.getContext()).build())
            // Decoder fallback lets playback try another decoder if one fails to initialize.
            // Extension renderers are preferred over platform ones.
            val factory = DefaultRenderersFactory(DocApplication.getContext()).setEnableDecoderFallback(true).setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER)
            trackSelector = DefaultTrackSelector(DocApplication.getContext(), videoTrackSelectionFactory)
            trackSelector?.setParameters(getTrackSelectorParameters() as DefaultTrackSelector.Parameters)
            // Clearing the last seen track groups means the next track report is treated as new.
            setLastSeenTrackGroupArray(null)

            // The buffer durations come from DCAppConstant. A target of -1 lets ExoPlayer size the
            // buffer from the selected tracks, and time thresholds take priority over size
            // thresholds.
            val loadControl = DefaultLoadControl.Builder().setAllocator(DefaultAllocator(true, 16))
                .setBufferDurationsMs(DCAppConstant.MIN_BUFFER_DURATION, DCAppConstant.MAX_BUFFER_DURATION, DCAppConstant.MIN_PLAYBACK_START_BUFFER, DCAppConstant.MIN_PLAYBACK_RESUME_BUFFER).setTargetBufferBytes(-1).setPrioritizeTimeOverSizeThresholds(true).build()

            TAG
            val dcSharedPrefUtils = DCSharedPrefUtils.getInstance()
            // The app language is read now so the asynchronous subtitle callback below can compare
            // playlist languages against it.
            val language = dcSharedPrefUtils.getFromPreferences(DCConstant.currentLang)

            setCurrentExoPlayer(ExoPlayer.Builder(DocApplication.getContext(), factory).setTrackSelector(trackSelector!!).setLoadControl(loadControl).build())
            // Reapplies the subtitle choice kept from before a rebuild, such as a quality switch.
            // trackSelector already points at the new selector, so the enable or disable call acts
            // on the new player.
            if (previousSelectedSubtitle != null) {
                if (previousSelectedSubtitle!!.id != null && previousSelectedSubtitle!!.id == 99) { // Subtitles None Selected
                    disableSubtitles()
                } else { // Subtitles Enabled
                    enableSubtitles(previousSelectedSubtitle!!.language)
                }
            }
            // The stats listener is attached to every newly built player and removed again in
            // releasePlayerResources.
            getCurrentExoPlayer()?.addAnalyticsListener(playbackStatsListener)
            // A muted state sets volume 0. Otherwise the last global volume is restored. A global
            // volume of 0 leaves the player at its default volume. The same step repeats after
            // prepare below.
            if (isMuteStatus()) {
                // mute player
                getCurrentExoPlayer()?.setVolume(0f)
            } else {
                if (DCGlobalDataHolder.currentPlayerVolume != 0f) {
                    // set player volume to previous
                    getCurrentExoPlayer()?.setVolume(DCGlobalDataHolder.currentPlayerVolume)
                }
            }
            // Full-screen dialog whose back press first leaves fullscreen through
            // onFullScreen(false), then does the normal dismissal.
            setFullScreenDialog(object : Dialog(ApplicationLifecycleManager.mActivity, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {
                override fun onBackPressed() {
                    if (isExoPlayerFullscreen()) onFullScreen(false)
                    super.onBackPressed()
                }
            })

            // Main-thread handler that updateProgressBar uses to post its once-a-second refresh.
            playerHandler = Handler(Looper.getMainLooper())
            getExoPlayerView()?.setControllerVisibilityListener(PlayerControlView.VisibilityListener { visibility ->
                initializePlayerControllerVisibility(visibility)
            })

            // Forwards touches to the global controller listener and returns false, so the player
            // view still handles the touch itself.
            getExoPlayerView()?.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(view: View?, event: MotionEvent?): Boolean {
                    TAG
                    DCGlobalDataHolder.controllerVisiblityListener?.onTouch()
                    return false
                }
            })
            TAG
            // All custom controls are looked up inside the exo_controller view. A missing id gives
            // null, and every later use goes through a safe call.
            val controlView = getExoPlayerView()?.findViewById<PlayerControlView>(com.google.android.exoplayer2.ui.R.id.exo_controller)
            mSettingButton = controlView?.findViewById<FrameLayout>(com.qualetro.mychat.R.id.exo_setting_button)
            setFullScreenIcon(controlView?.findViewById<ImageView>(com.qualetro.mychat.R.id.exo_fullscreen_icon))
            mFullScreenButton = controlView?.findViewById<FrameLayout>(com.qualetro.mychat.R.id.exo_fullscreen_button)

            setTextViewDuration(controlView?.findViewById<com.qualetro.atomdesign.component.TextView>(com.qualetro.mychat.R.id.exo_duration_custom))
            setTextViewPosition(controlView?.findViewById<com.qualetro.atomdesign.component.TextView>(com.qualetro.mychat.R.id.exo_position_custom))
            val timeBar =
                controlView?.findViewById<DefaultTimeBar>(com.google.android.exoplayer2.ui.R.id.exo_progress)
            mPlayButton = controlView?.findViewById<DCImageView>(com.qualetro.mychat.R.id.exo_play_button)

            mSubtitleButton = controlView?.findViewById<FrameLayout>(com.qualetro.mychat.R.id.exo_subtitles)
            setSubtitleIcon(controlView?.findViewById<ImageView>(com.qualetro.mychat.R.id.exo_subtitle_icon))


            mPipIcon = controlView?.findViewById<FrameLayout>(com.qualetro.mychat.R.id.btn_pip)

            mpipLayout = controlView?.findViewById<LinearLayout>(com.qualetro.mychat.R.id.pipLayout)
            mPipNewTag = controlView?.findViewById<GifImageView>(com.qualetro.mychat.R.id.newTagGif)
            mTopbaarlayout = controlView?.findViewById<ConstraintLayout>(com.qualetro.mychat.R.id.topbaarlayout)
            // The new-tag GIF is loaded through DCPIPControl. The private loadValueOfNewTag in
            // this class is not what runs here.
            DCPIPControl.loadValueOfNewTag(mPipNewTag)
            isToShowPipIcons()
            // In a webinar outside DcPlayerActivity, both the PIP button and the new-tag GIF go
            // through their version-based visibility rules.
            if (DCGlobalDataHolder.isWebinarType && ApplicationLifecycleManager.mActivity !is DcPlayerActivity) {
                updatePipIconUI(true)
            }
            setProgressLoadingBar(controlView?.findViewById<ProgressBar>(com.qualetro.mychat.R.id.progressLoadingBar))
            setRelativePlayerControls(
                controlView?.findViewById<DCRelativeLayout>(com.qualetro.mychat.R.id.relativePlayerControls))
            bottomLayout = controlView?.findViewById<DCLinearLayout>(com.qualetro.mychat.R.id.bottomLayout)
            // The loader is shown and the control block hidden when the player is built.
            getProgressLoadingBar()?.visibility = View.VISIBLE
            getRelativePlayerControls()?.visibility = View.GONE
            TAG

            // A live stream hides the time bar and both labels, because there is no fixed timeline
            // to seek.
            if (isLiveStreaming() == true) {
                timeBar?.visibility = View.INVISIBLE
                getTextViewPosition()?.visibility = View.INVISIBLE
                getTextViewDuration()?.visibility = View.INVISIBLE
            } else {
                timeBar?.visibility = View.VISIBLE
                getTextViewPosition()?.visibility = View.VISIBLE
                getTextViewDuration()?.visibility = View.VISIBLE
            }
            // A stored restriction is applied after the live check, so its visibility choice
            // overrides the one just made.
            sqsEventModel.linked_product_restriction?.let {
                disableSeekbar(it)
            }

            // A show timeout of 0 keeps the controller visible until hidden explicitly, and
            // touches do not hide it.
            if (getExoPlayerView() != null) {
                getExoPlayerView()?.setControllerHideOnTouch(false)
                getExoPlayerView()?.setControllerShowTimeoutMs(0)
            }

            getTextViewDuration()?.setText("00:00")
            getTextViewPosition()?.setText("00:00")
            mFullScreenButton?.setOnClickListener { view ->
                initializePlayerFullScreenClick(controlView, view)
            }
            mPlayButton?.setOnClickListener { view ->
                initializePlayerPlayClick(controlView, view)
            }
            // On API 26 and above, the play button is hidden while any activity is in
            // picture-in-picture mode. The same check recurs wherever the play icon changes.
            if (Build.VERSION.SDK_INT >= 26 && DCGlobalDataHolder.isAnyActivityInPipMode()) {
                mPlayButton?.setVisibility(View.GONE)
            }
            mPlayButton?.setImageResource(R.drawable.ic_play_paused)

            //Event Analysis
            val productType: Int? = (analyticMedia as? DcAnalyticsBModel)?.productType

            // productType and subProductId come from analyticMedia only when it is a
            // DcAnalyticsBModel. A subProductId that is not an Int becomes null.
            val subProductId: Int? = (analyticMedia as? DcAnalyticsBModel)?.subProductId as? Int

            mSettingButton?.setOnClickListener { initializePlayerSettingsClick(productType, subProductId, controlView, it) }
            mSubtitleButton?.setOnClickListener { initializePlayerSubtitleClick(it) }
            mPipIcon?.setOnClickListener { initializePlayerPipClick(it) }

            // The quality button is shown only for HLS media. The master playlist is parsed once,
            // when no options have been loaded yet, and the list arrives asynchronously through
            // listFetched.
            if (DCFileUtils.isFileTypeHls(mediaUrl)!!) {
                if (listSettingOptions.isNullOrEmpty())
                    ParsePlayList.parseUrl(mediaUrl, object : ParsePlayList.OnPlayerListListener {
                        override fun listFetched(list: List<DCM3u8Item>) {
                            listSettingOptions = list
                        }
                    })

                mSettingButton?.visibility = View.VISIBLE
            } else {
                mSettingButton?.visibility = View.GONE
            }

            // Subtitle detection runs only while the "is_webinar_playing" preference is false, and
            // the preference is then set true. While it stays true, later builds skip detection
            // and leave the subtitle button's visibility as it was.
            if (!dcSharedPrefUtils.getFromPreferencesForBoolean("is_webinar_playing")) {
                dcSharedPrefUtils.savePreferencesForBoolean("is_webinar_playing", true)
                if (DCFileUtils.isFileTypeHls(mediaUrl)!! && isSubtitlesEnabled == false) {
                    // Parses the playlist's language entries asynchronously. The callback then
                    // picks the subtitle to apply.
                    if (listSubtitleOptions.isNullOrEmpty()) ParsePlayList.parseUrlForLanguage(
                        mediaUrl, object : ParsePlayList.OnPlayerListListener {
                            override fun listFetched(list: List<DCM3u8Item>) {
                                listSubtitleOptions = list
                                // When entries exist, the icon starts as unselected. The first
                                // entry whose language equals the saved app language is selected
                                // and enabled, and the callback returns.
                                if (listSubtitleOptions?.isNotEmpty()!!) {
                                    getSubtitleIcon()?.setImageResource(R.drawable.ic_subtitle_unselected)
                                    // Prefer the subtitle that matches the app language
                                    for (i in 0 until listSubtitleOptions!!.size) {
                                        if (listSubtitleOptions!![i].language == language) {
                                            getSubtitleIcon()?.setImageResource(R.drawable.ic_subtitle_selected)
                                            previousSelectedSubtitle = listSubtitleOptions!![i]
                                            enableSubtitles(language)
                                            return
                                        }
                                    }
                                    // With no language match and subtitles still off, only a first
                                    // entry of "en" is enabled. If the first entry is anything
                                    // else, subtitles are disabled. For example, entries [fr, en]
                                    // with app language de end disabled.
                                    if (!isSubtitlesEnabled!!) {
                                        // Otherwise fall back to English subtitles when they come first
                                        if (listSubtitleOptions!!.size > 0) {
                                            if (listSubtitleOptions!![0].language == "en") {
                                                getSubtitleIcon()?.setImageResource(R.drawable.ic_subtitle_selected)
                                                enableSubtitles("en")
                                                previousSelectedSubtitle = listSubtitleOptions!![0]
                                                return
                                            }
                                            disableSubtitles()
                                            return
                                        }
                                    }
                                } else {
                                    // An empty language list shows the empty-subtitle icon and
                                    // changes no track settings.
                                    getSubtitleIcon()?.setImageResource(R.drawable.ic_subtitle_empty)
                                }
                            }
                        })

                    mSubtitleButton?.visibility = View.VISIBLE
                } else {
                    mSubtitleButton?.visibility = View.GONE
                }
            }
            TAG
            // playWhenReady is set before prepare, so playback starts as soon as enough is
            // buffered.
            getExoPlayerView()?.setPlayer(getCurrentExoPlayer())
            getCurrentExoPlayer()?.playWhenReady = true
            try {
                getCurrentExoPlayer()?.addListener(playerEventListener!!)
            } catch (e: Exception) {
                e.printStackTrace()

            }

            // URL media is built through DCGlobalUtil with the shared source factory. When a
            // secret-key model is given, three signed-access headers are added from its policy,
            // signature and key pair id. If that build returns null, it retries without headers.
            // Anything that is not a URL is built as a local source.
            val uri = Uri.parse(mediaUrl)
            val mediaSource: MediaSource? = if (DCFileUtils.checkIsUrl(mediaUrl!!)) {
                if (secretKeyBModel != null) {
                    val map = mapOf(
                        "CloudFront-Policy" to secretKeyBModel.policy,
                        "CloudFront-Signature" to secretKeyBModel.signature,
                        "CloudFront-Key-Pair-Id" to secretKeyBModel.keyPairId
                    )
                    DCGlobalUtil.buildMediaSource(uri, sourceFactory, null, map)
                        ?: DCGlobalUtil.buildMediaSource(uri, sourceFactory, null)
                } else {
                    DCGlobalUtil.buildMediaSource(uri, sourceFactory, null)
                }

            } else {
                DCGlobalUtil.buildLocalMediaSource(uri)
            }

            try {
                // A null media source throws here. The catch below takes it, and the player stays
                // built but unprepared.
                getCurrentExoPlayer()?.setMediaSource(mediaSource!!)
                getCurrentExoPlayer()?.prepare()

                if (isMuteStatus()) {
                    // mute player
                    getCurrentExoPlayer()?.setVolume(0f)
                } else {
                    if (DCGlobalDataHolder.currentPlayerVolume != 0f) {
                        // set player volume to previous
                        getCurrentExoPlayer()?.setVolume(DCGlobalDataHolder.currentPlayerVolume)
                    }
                }

                // An EventLogger bound to the selector is attached and remembered, so the settings
                // flow can swap it later.
                if (trackSelector != null) {
                    attachedEventLogger = EventLogger(trackSelector)
                    getCurrentExoPlayer()?.addAnalyticsListener(attachedEventLogger!!)
                }
                TAG
                TAG
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        } catch (ex: Throwable) {
            ex.printStackTrace()
        } finally {
            // Runs on every path once the try is entered, including the early returns. The
            // network-connected callback therefore always points at this view model.
            SingleInstace.getInstace().setOnNetworkConnectedPlayerListener(NetworkConnectedListener(this))
        }
        setVideoReleased(false)
    }

    /**
     * When HLS renditions were parsed, shows a list and rebuilds the player on the chosen
     * rendition. Otherwise it falls back to ExoPlayer's track selection dialog for renderer 0,
     * which needs the selector to hold mapped track info.
     */
    override fun playerSettingButtonClicked() {
        if (trackSelector != null) {
            TAG
        } else {
            TAG
        }

        if (listSettingOptions != null && listSettingOptions?.isNotEmpty()!!) {
            DCDialogUtil.showPlayerListDialog(
                previousSelectedSetting,
                listSettingOptions?.toMutableList(),
                object : OnGlobalCallListener {
                    override fun onSuccess(value: Any) {
                        // Immersive flags are set again after the dialog closes, in both
                        // callbacks, so fullscreen stays free of system bars.
                        if (isExoPlayerFullscreen()) {
                            ApplicationLifecycleManager.mActivity.getWindow()
                                .getDecorView()
                                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
                        }
                        // The order matters. releasePlayerResources saves the position under
                        // masterMediaUrl before mediaUrl changes. The rendition path then replaces
                        // mediaUrl, with the master URL as fallback when the path is empty, and
                        // the player is rebuilt.
                        previousSelectedSetting = value as DCM3u8Item
                        setAudioTypeSelected(previousSelectedSetting!!.isAudioOnly)

                        releasePlayerResources()
                        mediaUrl = previousSelectedSetting!!.appendedPath
                        if (DCValidation.isInputPurelyEmpty(mediaUrl)) mediaUrl = masterMediaUrl
                        mediaUrl
                        initializePlayer()
                    }


                    override fun onError(value: Any) {
                        if (isExoPlayerFullscreen()) {
                            ApplicationLifecycleManager.mActivity.getWindow()
                                .getDecorView()
                                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
                        }
                    }

                }

            )
            return
        }

        // The logger is replaced rather than added, so only one EventLogger stays attached.
        if (trackSelector != null) {
            attachedEventLogger?.let { getCurrentExoPlayer()?.removeAnalyticsListener(it) }
            attachedEventLogger = EventLogger(trackSelector)
            getCurrentExoPlayer()?.addAnalyticsListener(attachedEventLogger!!)
        }

        // A selector that has not mapped any tracks yet, for example before prepare finishes,
        // shows no dialog.
        val mappedTrackInfo = trackSelector?.getCurrentMappedTrackInfo()
        if (mappedTrackInfo == null) {
            return
        }

        val activity = ApplicationLifecycleManager.mActivity
        val trackSelectionDialogBuilder =
            DCTrackSelectionDialogBuilder(
                activity,
                activity.getString(R.string.video_quality),
                trackSelector,
                0
            )
        val trackSelectionDialog = trackSelectionDialogBuilder.build()
        trackSelectionDialog.show()
    }

    private fun initializePlayerSettingsClick(
        productType: Int?,
        subProductId: Int?,
        controlView: PlayerControlView?,
        setting_button: View?
    ) {
        // Analytics click event for the settings icon. entityType falls back to 27 and entityCode
        // to an empty string when analyticMedia carries no values. The event is sent to the server
        // before the dialog opens.
        val action = PurpleEventBuilders
            .newBuilder("CLICK")
            .screenName(analyticScreenName ?: "")
            .entityType(productType ?: 27).entityCode(subProductId?.toString() ?: "")
            .actionOn("VIDEO_SETTINGS")
            .actionType("CLICK")
            .ctaType("ICON")
            .dreMeta(analyticDreMeta)
        val eventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .debug(AnalyticsDebug(javaClass.name))
            .setPropertiesPurple(action)
            .sendToServer(true)
            .build()
        AnalyticsManagerPurple.logEvent(eventConfig, controlView?.context)
        playerSettingButtonClicked()
    }

    private fun initializePlayerSubtitleClick(subtitle_button: View?) {
        subtitleButtonClicked()
    }

    /**
     * Reports the PIP click to the analytics listener, then routes a back press to the portrait or
     * the fullscreen PIP listener, depending on the current mode.
     */
    private fun initializePlayerPipClick(pip_button: View?) {
        DCGlobalDataHolder.pipAnalyticLisnter?.onPIPButtonClick()
        if (isExoPlayerFullscreen() != true) {
            DCGlobalDataHolder.pipModePotraitscreenListener?.onBackPressed()
        } else {
            DCGlobalDataHolder.pipModeFullscreenListener?.onBackPressed()
        }
    }

    /**
     * The PIP control row is shown only when the global PIP switch is on.
     */
    private fun isToShowPipIcons() {
        if (DCGlobalDataHolder.isToEnablePipModeGlobal) {
            mpipLayout?.visibility = View.VISIBLE
        } else {
            mpipLayout?.visibility = View.GONE
        }
    }

    /**
     * Loads the PIP new-tag image from stored new-tag data. It acts only when the stored array
     * list is non-empty and the parsed model list is non-empty. Each model whose identifier equals
     * "webinar", ignoring case, loads its hamburger_explore_menu image if non-empty, otherwise the
     * default new-tag drawable.
     */
    private fun loadValueOfNewTag(mPipNewTag: GifImageView?) {
        var list: List<NewTagBModel> = emptyList()
        val newTagData = DCSharedPrefUtils.getInstance().getFromPreferencesForArrayList("PREF_NEW_TAG_DATA")
        newTagData.toString()
        try {
            val json = PreferenceManager.getDefaultSharedPreferences(ApplicationLifecycleManager.mActivity)
                .getString("PREF_NEW_TAG_DATA_MODEL", "")
            val type = object : TypeToken<List<NewTagBModel>>() {}.type
            // An empty or malformed JSON string ends in the catch, so list stays empty and no
            // image is loaded.
            list = Gson().fromJson<Any>(json.toString(), type) as List<NewTagBModel>
        } catch (e: Exception) {
            e.printStackTrace()
        }
        newTagData.toString()
        if (newTagData.size > 0 && list.isNotEmpty()) {
            for (model in list) {
                if (model.getIdentifier().equals("webinar", ignoreCase = true)) {
                    val images = model.images
                    if (images != null) {
                        val menuImage = images.hamburger_explore_menu
                        if (menuImage != null && menuImage.length > 0) {
                            if (mPipNewTag != null) {
                                Glide.with(ApplicationLifecycleManager.mActivity)
                                    .load(model.images?.hamburger_explore_menu)
                                    .into(mPipNewTag)
                            }
                            continue
                        }
                    }
                    if (mPipNewTag != null) {
                        Glide.with(ApplicationLifecycleManager.mActivity)
                            .load(R.drawable.ic_new_tag_explore_menu).into(mPipNewTag)
                    }
                }
            }
        }
    }

    private fun setDefaultValueOfNewTag(mPipNewTag: GifImageView?) {
        if (mPipNewTag != null) {
            Glide.with(ApplicationLifecycleManager.mActivity).load(R.drawable.ic_new_tag_explore_menu)
                .into(mPipNewTag)
        }
    }

    /**
     * Sets PIP icon and new-tag visibility for three situations, and a call may set more than one
     * flag. The two helper calls actually set VISIBLE on API 26 and above and GONE below that. The
     * icon helper always sets GONE for the two subclasses it checks.
     */
    fun updatePipIconUI(
        showBothPipButton_GIF: Boolean = false,
        fromBackPress: Boolean = false,
        fromFullScreenClick: Boolean = false
    ) {

        // After a back press, the icon is shown for a live webinar with PIP enabled. The new tag
        // is shown only if PIP has not been clicked in this instance and DCPIPControl still allows
        // the animation.
        if (fromBackPress) {
            if (DCGlobalDataHolder.isWebinarType && DCGlobalDataHolder.isToEnablePIPMode && DCGlobalDataHolder.isWebinarLiveAgoraType) {
                hidePipIconExoOnVersionBasis()
            }
            // Show new pip button if user not clicked pip button yet
            if (DCGlobalDataHolder.isWebinarLiveAgoraType && !DCGlobalDataHolder.isPIPClickedInSameInstance && DCPIPControl.isToShowPIPNewTagAnimation()) {
                hidePipNewTagExoOnVersionBasis()
            }
        }

        if (showBothPipButton_GIF) {
            hidePipIconExoOnVersionBasis()

            if (DCPIPControl.isToShowPIPNewTagAnimation()) {
                hidePipNewTagExoOnVersionBasis()
            }
        }


        // Reads DCGlobalDataHolder.isFullScreenMode, which initializePlayerFullScreenClick sets
        // just before calling. Entering fullscreen hides the new tag, except inside
        // InAppNotificationActivity, and hides the PIP icon for webinars with PIP enabled. Leaving
        // fullscreen applies the version rules again.
        if (fromFullScreenClick) {
            if (DCGlobalDataHolder.isFullScreenMode) {
                if (!(ApplicationLifecycleManager.mActivity is InAppNotificationActivity)) {
                    // Hide new pip tag gif button
                    mPipNewTag?.visibility = View.GONE
                }

                if (DCGlobalDataHolder.isWebinarType && DCGlobalDataHolder.isToEnablePIPMode) {
                    mPipIcon?.visibility = View.GONE
                }

            } else {
                // Once PIP has been clicked in this instance of a live webinar, the new tag stays
                // hidden. If not, it reappears only while DCPIPControl still allows the animation.
                if (DCGlobalDataHolder.isWebinarLiveAgoraType && DCGlobalDataHolder.isPIPClickedInSameInstance && (!(ApplicationLifecycleManager.mActivity is InAppNotificationActivity))) {
                    mPipNewTag?.visibility = View.GONE
                } else if (DCGlobalDataHolder.isWebinarLiveAgoraType && !DCGlobalDataHolder.isPIPClickedInSameInstance && DCPIPControl.isToShowPIPNewTagAnimation()) {
                    hidePipNewTagExoOnVersionBasis()
                }

                if (DCGlobalDataHolder.isWebinarType && DCGlobalDataHolder.isToEnablePIPMode) {
                    hidePipIconExoOnVersionBasis()
                }
            }
        }
    }

    /**
     * Always GONE for DCCmeDetailVM and DCMediaListAdpVM. Any other subclass gets VISIBLE on API
     * 26 and above and GONE below. Picture-in-picture mode needs API 26.
     */
    private fun hidePipIconExoOnVersionBasis() {
        mPipIcon?.run {
            if (this@DcDetailPlayerVM is DCCmeDetailVM || this@DcDetailPlayerVM is DCMediaListAdpVM){
                visibility = View.GONE
            }else{
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
            }
        }
    }

    private fun hidePipNewTagExoOnVersionBasis() {
        mPipNewTag?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
    }

    /**
     * Stores the inline container and the player view that initializePlayer later configures and
     * onFullScreen moves in and out of the container.
     */
    override fun initPlayerFrame(
        playerFrameLayout: DCFrameLayout?,
        exoPlayerView: DcVideoPlayer?,
    ) {
        this.playerFrameLayout = playerFrameLayout
        this.setExoPlayerView(exoPlayerView)
    }

    override fun initPlayerFrame(playerFrameLayout: DCFrameLayout?) {
    }

    /**
     * Marks this instance as the isAgoraVideoPlayer kind and stores timeStatus in channelName. The
     * orientation listeners require channelName to be non-blank. The sponsor list and streaming
     * type are not used here.
     */
    override fun initChannel(sponsorArrayList: ArrayList<*>, timeStatus: String?, streamingType: String) {
        TAG
        isAgoraVideoPlayer = true
        channelName = timeStatus
    }

    /**
     * Mutes unconditionally and persists the mute flag. With a player, volume goes to 0, and the
     * stored default volume is the global one, left unchanged rather than read from the player.
     * Without a player, only the flags change.
     */
    override fun muteAudioForcefully() {
        if (getCurrentExoPlayer() != null) {
            DCGlobalDataHolder.isListAudioMute = true
            val dcSharedPrefUtils = DCSharedPrefUtils.getInstance()
            dcSharedPrefUtils.savePreferencesForBoolean("PREF_AUDIO_MUTE_STATUS", true)
            setMuteStatus(true)
            // mute player
            getCurrentExoPlayer()?.setVolume(0f)
            DCSharedPrefUtils.getInstance().savePreferencesFloatval(
                "PREF_AUDIO_DEFAULT_VOLUME", DCGlobalDataHolder.currentPlayerVolume
            )
        } else {
            setMuteStatus(true)
            DCGlobalDataHolder.isListAudioMute = isMuteStatus()
            val dcSharedPrefUtils = DCSharedPrefUtils.getInstance()
            dcSharedPrefUtils.savePreferencesForBoolean(
                "PREF_AUDIO_MUTE_STATUS",
                isMuteStatus()
            )
        }
    }

    /**
     * Toggles mute. A player volume of exactly 0 counts as muted and is restored from the global
     * volume. Any other volume is first saved globally and then set to 0. For example, 0.6 is
     * saved and muted, and the next call sets 0.6 back. Without a player, only the stored flag
     * flips.
     */
    override fun muteAudio() {
        if (getCurrentExoPlayer() != null) {

            if (getCurrentExoPlayer()?.getVolume() == 0f) {
                // Unmute audio
                setMuteStatus(false)
                DCGlobalDataHolder.isListAudioMute = false
                // set player with previous volume
                getCurrentExoPlayer()?.setVolume(DCGlobalDataHolder.currentPlayerVolume)

                val dcSharedPrefUtils = DCSharedPrefUtils.getInstance()
                dcSharedPrefUtils.savePreferencesForBoolean(
                    "PREF_AUDIO_MUTE_STATUS",
                    false
                )
                dcSharedPrefUtils.savePreferencesFloatval(
                    "PREF_AUDIO_DEFAULT_VOLUME",
                    DCGlobalDataHolder.currentPlayerVolume
                )
            } else {
                // mute audio
                DCGlobalDataHolder.isListAudioMute = true
                // save current volume of player
                DCGlobalDataHolder.currentPlayerVolume = getCurrentExoPlayer()?.getVolume()!!

                val dcSharedPrefUtils = DCSharedPrefUtils.getInstance()
                dcSharedPrefUtils.savePreferencesForBoolean(
                    "PREF_AUDIO_MUTE_STATUS",
                    true
                )
                setMuteStatus(true)
                // mute player
                getCurrentExoPlayer()?.setVolume(0f)
                dcSharedPrefUtils.savePreferencesFloatval(
                    "PREF_AUDIO_DEFAULT_VOLUME",
                    DCGlobalDataHolder.currentPlayerVolume
                )
            }
        } else {
            setMuteStatus(!isMuteStatus())
            DCGlobalDataHolder.isListAudioMute = isMuteStatus()
            val dcSharedPrefUtils = DCSharedPrefUtils.getInstance()
            dcSharedPrefUtils.savePreferencesForBoolean(
                "PREF_AUDIO_MUTE_STATUS",
                isMuteStatus()
            )
        }
    }

    /**
     * Moves the player view between the inline frame and DcPlayerActivity. It closes the current
     * analytics window first and opens a new one at the end, so each fullscreen change splits the
     * watch-time log. Exceptions are printed and swallowed.
     */
    override fun onFullScreen(isEnabled: Boolean) {
        TAG
        try {
            releaseAnalytic()
            if (isEnabled) {
                // While in fullscreen, pausing or stopping the activity closes the logging window
                // and resuming opens a new one.
                DCGlobalDataHolder.exoPlayerFullScreenCallBackListner = (object : OnActivityCallbackListener {
                    override fun onPause() {
                        TAG
                        releaseAnalytic()
                    }

                    override fun onResume() {
                        TAG
                        startAnalytic()
                    }

                    override fun onStopped() {
                        TAG
                        releaseAnalytic()
                    }

                })
                DCGlobalDataHolder.isVideoExitFromFullScreen = false
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && DCGlobalDataHolder.isAnyActivityInPipMode()) {
                    mPlayButton?.setVisibility(View.GONE)
                }
                mPlayButton?.setImageResource(R.drawable.ic_play_paused)
                setVideoPaused(false)
                setExoPlayerFullscreen(true)
                if (getExoPlayerView() != null) {
                    // A view can have only one parent. The inline frame therefore drops the player
                    // view before DcPlayerActivity takes it.
                    playerFrameLayout?.removeAllViews()
                    getFullScreenIcon()!!.setImageDrawable(
                        ContextCompat.getDrawable(
                            ApplicationLifecycleManager.mActivity,
                            com.qualetro.mychat.R.drawable.ic_fullscreen_minimize_v1_5
                        )
                    )
                    DcPlayerActivity.openPlayerWithOrietationListen(
                        ApplicationLifecycleManager.mActivity,
                        getExoPlayerView(),
                        shareModel,
                        videoProductId
                    )
                }
                // A local broadcast with actionType 1 releases the player. actionType 0 re-arms
                // the orientation listeners. The full-screen player's exit (broadcastForKey 4)
                // goes to PlayerReceiver, which brings the view back here.
                unregisterVideoReceiver()
                // Any earlier receiver was unregistered just above, so repeated fullscreen entries
                // do not stack receivers. PlayerReceiver handles every intent first. A missing
                // actionType extra defaults to 0, which re-registers the orientation listeners.
                playerReceiver = object : BroadcastReceiver() {
                    override fun onReceive(context: Context, intent: Intent) {
                        TAG
                        PlayerReceiver(this@DcDetailPlayerVM).onReceive(context, intent)
                        if (intent.action == "broadcastVideoPlayer") {
                            when (intent.getIntExtra("actionType", 0)) {
                                1 -> releasePlayer()
                                0 -> setupOrientationListeners()
                                else -> {}
                            }
                        }
                    }
                }
                LocalBroadcastManager.getInstance(DocApplication.getContext())
                    .registerReceiver(playerReceiver!!, IntentFilter("broadcastVideoPlayer"))
            } else {
                // Leaving fullscreen clears the window's fullscreen flag and sets a light status
                // bar. Failures there do not stop the view from returning to the frame.
                DCGlobalDataHolder.isVideoExitFromFullScreen = true
                try {
                    ApplicationLifecycleManager.mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                    ApplicationLifecycleManager.mActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }

                // Resuming waits 100 ms on the main thread, giving the view time to be re-added
                // before playWhenReady is set.
                Handler(Looper.getMainLooper()).postDelayed({
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && DCGlobalDataHolder.isAnyActivityInPipMode()) {
                        mPlayButton?.setVisibility(View.GONE)
                    }
                    mPlayButton?.setImageResource(R.drawable.ic_play_paused)
                    getCurrentExoPlayer()?.playWhenReady = true
                    setVideoPaused(false)
                }, 100)
                setExoPlayerFullscreen(false)
                if (getExoPlayerView() != null) {
                    playerFrameLayout?.addView(getExoPlayerView())
                    getFullScreenIcon()!!.setImageDrawable(
                        ContextCompat.getDrawable(
                            ApplicationLifecycleManager.mActivity,
                            com.qualetro.mychat.R.drawable.ic_pip_full_screen_v1_5
                        )
                    )

                }
                // The broadcast receiver only matters while fullscreen is active, so it is removed
                // here.
                unregisterVideoReceiver()
            }
            // Runs on both paths, reopening the window that releaseAnalytic closed at the top.
            startAnalytic()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onBackPressed() {
        // cancel timer on back press
        super.onBackPressed()
        // Cancelling the timer stops further one-minute logs after the parent's back handling. PIP
        // is then disabled globally.
        timer.cancel()
        DCGlobalDataHolder.isToEnablePIPMode = false
        TAG
    }

    override fun initMediaAnalytic(analytic: Any?) {
        TAG
        analyticMedia = analytic
    }

    override fun initScreenName(screenName: String?) {
        analyticScreenName = screenName
    }

    /**
     * Toggles playback based on isVideoPaused, which must be non-null. Resuming notifies the PIP
     * control listener with 1, starts the player, logs VIDEO_PLAY and pauses the application's
     * playerFragment service. Pausing notifies with 0, closes the logging window, stops the player
     * and logs VIDEO_PAUSE. The paused flag flips even when no player is attached.
     */
    private fun initializePlayerPlayClick(controlView: PlayerControlView?, view: View?) {
        val action = PurpleEventBuilders
            .newBuilder("CLICK")
            .screenName(analyticScreenName ?: "")
            .entityType(analyticMedia?.let { (analyticMedia as? DcAnalyticsBModel)?.productType } ?: 0)
            .entityCode(analyticMedia?.let { (analyticMedia as? DcAnalyticsBModel)?.productTypeId }?.toString() ?: "")
            .actionType("CLICK")
            .ctaType("MEDIA_PLAYER")
            .dreMeta(analyticDreMeta)
        if (isVideoPaused()!!) {
            val dcGlobalDataHolder = DCGlobalDataHolder
            dcGlobalDataHolder.onPipPotraitMediaControlListener?.isToPlayVideo(1)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && DCGlobalDataHolder.isAnyActivityInPipMode()) {
                mPlayButton?.setVisibility(View.GONE)
            }
            mPlayButton?.setImageResource(R.drawable.ic_play_paused)
            if (getExoPlayerView() != null && getExoPlayerView()?.player != null && getCurrentExoPlayer() != null) {
                // video paused state
                getCurrentExoPlayer()?.playWhenReady = true
                // The play event is logged only when both the view and the current player exist.
                val eventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                    .debug(AnalyticsDebug(javaClass.name))
                    .setPropertiesPurple(action.actionOn("VIDEO_PLAY"))
                    .sendToServer(true)
                    .build()
                AnalyticsManagerPurple.logEvent(eventConfig, controlView?.context)
                val videoFragment = DocApplication.getInstance().playerFragment
                if (videoFragment != null) {
                    videoFragment.service?.pause()
                }
            }
            setVideoPaused(false)
        } else {
            setVideoPaused(true)
            val dcGlobalDataHolder = DCGlobalDataHolder
            dcGlobalDataHolder.onPipPotraitMediaControlListener?.isToPlayVideo(0)
            releaseAnalytic()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && DCGlobalDataHolder.isAnyActivityInPipMode()) {
                mPlayButton?.setVisibility(View.GONE)
            }
            mPlayButton?.setImageResource(R.drawable.ic_video_pause)
            if (getExoPlayerView() != null && getExoPlayerView()?.player != null) {
                // video playing state
                getCurrentExoPlayer()?.playWhenReady = false
                action.actionOn("VIDEO_PAUSE").build()
                val eventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                    .debug(AnalyticsDebug(javaClass.name))
                    .setPropertiesPurple(action)
                    .sendToServer(true)
                    .build()
                AnalyticsManagerPurple.logEvent(eventConfig, controlView?.context)
            }
        }
    }

    /**
     * On entry, the global isFullScreenMode is set before updatePipIconUI reads it, then
     * VIDEO_FULLSCREEN is logged and the view moves to fullscreen. On exit, VIDEO_MINIMIZE is
     * logged, the flag is cleared, the current activity receives a back press, and then the view
     * returns through onFullScreen(false).
     */
    private fun initializePlayerFullScreenClick(controlView: PlayerControlView?, it: View?) {
        if (isExoPlayerFullscreen() != true) {
            DCGlobalDataHolder.isFullScreenMode = true
            updatePipIconUI(fromFullScreenClick = true)
            val action = PurpleEventBuilders
                .newBuilder("CLICK")
                .screenName(analyticScreenName ?: "")
                .entityType((analyticMedia as? DcAnalyticsBModel)?.productType ?: 27).entityCode(((analyticMedia as? DcAnalyticsBModel)?.subProductId as? Int)?.toString() ?: "")
                .actionOn("VIDEO_FULLSCREEN")
                .dreMeta(analyticDreMeta)
                .actionType("CLICK")
                .ctaType("ICON")
            val eventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .debug(AnalyticsDebug(javaClass.name))
                .setPropertiesPurple(action)
                .sendToServer(true)
                .build()
            AnalyticsManagerPurple.logEvent(eventConfig, controlView?.context)
            onFullScreen(true)
        } else {
            val action = PurpleEventBuilders
                .newBuilder("CLICK")
                .screenName(analyticScreenName ?: "")
                .entityType((analyticMedia as? DcAnalyticsBModel)?.productType ?: 27).entityCode(((analyticMedia as? DcAnalyticsBModel)?.subProductId as? Int)?.toString() ?: "")
                .actionOn("VIDEO_MINIMIZE")
                .dreMeta(analyticDreMeta)
                .actionType("CLICK")
                .ctaType("ICON")
            val eventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .debug(AnalyticsDebug(javaClass.name))
                .setPropertiesPurple(action)
                .sendToServer(true)
                .build()
            AnalyticsManagerPurple.logEvent(eventConfig, controlView?.context)

            DCGlobalDataHolder.isFullScreenMode = false
            updatePipIconUI(fromFullScreenClick = true)
            ApplicationLifecycleManager.mActivity.onBackPressed()
            onFullScreen(false)

        }

    }

    /**
     * Registers two global listeners that share previousOrientationState. A rotation therefore
     * acts once, however many listeners see it. Both ignore events unless system auto-rotate is
     * on. The fullscreen listener exits fullscreen on state 1, and the inline listener enters
     * fullscreen on state 2. For example, readings of 1, then 2, then 2 enter fullscreen once.
     */
    fun setupOrientationListeners() {
        TAG
        DCGlobalDataHolder.setOnOrientationChangeListnerFullScreen(object : OnOrientationChangeListner {

            override fun orientationChanged(i: Int) {
                // A missing auto-rotate setting defaults to 0 and is treated as off.
                val accelerometerRotation = Settings.System.getInt(
                    ApplicationLifecycleManager.mActivity.getContentResolver(),
                    Settings.System.ACCELEROMETER_ROTATION,
                    0
                )
                TAG
                if (accelerometerRotation == 1) {
                    val checkOrientation = DCGlobalUtil.checkOrientation(i)
                    // Only a change from the last stored state counts. The stored state is updated
                    // before any action, so a failing action is not retried on the same state.
                    if (checkOrientation != previousOrientationState) {
                        previousOrientationState = checkOrientation
                        if (checkOrientation == 1) {
                            if (isAgoraVideoPlayer) {
                                TAG
                                TAG
                                // Fullscreen changes need a non-blank channel or media URL, so a
                                // player with no content never switches.
                                if (channelName != null && channelName?.isNotBlank() == true) {
                                    ApplicationLifecycleManager.mActivity.onBackPressed()
                                    onAgoraFullScreen(false)
                                }
                            } else {
                                TAG
                                TAG
                                if (mediaUrl != null && mediaUrl?.isNotBlank() == true) {
                                    ApplicationLifecycleManager.mActivity.onBackPressed()
                                    onFullScreen(false)
                                }
                            }

                        }
                    }
                }
            }
        }
        )

        DCGlobalDataHolder.setOnOrientationChangeListner(object : OnOrientationChangeListner {
            override fun orientationChanged(i: Int) {
                val accelerometerRotation = Settings.System.getInt(
                    ApplicationLifecycleManager.mActivity.getContentResolver(),
                    Settings.System.ACCELEROMETER_ROTATION,
                    0
                )
                TAG
                if (accelerometerRotation == 1) {
                    val checkOrientation = DCGlobalUtil.checkOrientation(i)

                    if (checkOrientation != previousOrientationState) {
                        previousOrientationState = checkOrientation
                        if (checkOrientation == 2) {
                            if (isAgoraVideoPlayer) {
                                TAG
                                TAG
                                if (channelName != null && channelName?.isNotBlank() == true) {
                                    onAgoraFullScreen(true)
                                }
                            } else {
                                TAG
                                TAG
                                if (mediaUrl != null && mediaUrl?.isNotBlank() == true) {
                                    onFullScreen(true)
                                }
                            }

                        }
                    }
                }
            }
        })
    }

    override fun onAgoraFullScreen(isEnabled: Boolean) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    /**
     * The listener must be a Player.Listener. Any other type throws ClassCastException.
     */
    override fun addCallBackListener(listener: Any) {
        setPlayerCallbackListener(listener as Player.Listener)
    }

    /**
     * Disables the playing-time check before storing the watch listener. The listener must be an
     * OnVideoWatchListener or the cast throws.
     */
    override fun registerForVideoWatchedCallback(listener: Any?) {
        disablePlayingTimeCheck()
        setCheckingVideoPlayingCallbackListener(listener as OnVideoWatchListener)
    }

    override fun getVideoMuteStatus(): Boolean {
        return isMuteStatus()
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    override fun setModuleWebinarInSQS(isModuleWebinar: Int) {
        this.setModuleWebinar(isModuleWebinar)
    }

    //==========================================ANALYTIC TRACKER=================================

    override fun initYoutubePlayBackListener() {

    }

    override fun initYoutubePlayerFrame(playerFrameLayout: DCFrameLayout?, childFragmentManager: FragmentManager?) {
    }

    /**
     * Creates the player listener that initializePlayer attaches. It forwards first-frame, state
     * and play-when-ready events to the registered callback. The audio and video render listeners
     * only log.
     */
    override fun initPlayBackListener() {
        playerEventListener = object : Player.Listener {
            override fun onRenderedFirstFrame() {
                TAG
                getPlayerCallbackListener()?.onRenderedFirstFrame()
            }

            override fun onPlayerErrorChanged(error: PlaybackException?) {
                TAG
                // Any playback error releases the whole player. Because releasing marks the video
                // released, initializePlayer will not rebuild it until that flag is cleared.
                releasePlayer()
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                TAG
                when (playbackState) {
                    Player.STATE_READY -> playerState = Player.STATE_READY
                    Player.STATE_ENDED -> {
                        playerState = Player.STATE_ENDED
                        // When playback ends with videoPlayerType 27, the logging window is
                        // closed.
                        if (videoPlayerType == 27) {
                            releaseAnalytic()
                        }
                    }
                }
                getPlayerCallbackListener()?.onPlaybackStateChanged(playbackState)
            }

            override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
                TAG
                getPlayerCallbackListener()?.onPlayWhenReadyChanged(playWhenReady, reason)
            }
        }
        setAudioRenderListener(object : AudioRendererEventListener {})
        setVideoRenderListener(object : VideoRendererEventListener {

            override fun onVideoEnabled(counters: DecoderCounters) {
                TAG
                counters.toString()
            }

            override fun onVideoDecoderInitialized(
                decoderName: String,
                initializedTimestampMs: Long,
                initializationDurationMs: Long
            ) {
                TAG
            }

            override fun onVideoInputFormatChanged(format: Format) {
                TAG
                format.toString()
            }

            override fun onDroppedFrames(count: Int, elapsedMs: Long) {
                TAG
            }

            override fun onVideoSizeChanged(videoSize: VideoSize) {
                super.onVideoSizeChanged(videoSize)
                TAG
                val width = videoSize.width
            }


            override fun onRenderedFirstFrame(output: Any, renderTimeMs: Long) {
                super.onRenderedFirstFrame(output, renderTimeMs)
                TAG
                output.toString()
            }

            override fun onVideoDisabled(counters: DecoderCounters) {
                TAG
                counters.toString()
            }

        })
    }


    private fun initializePlayerControllerVisibility(visibility: Int) {
        TAG
        if (visibility == View.VISIBLE) {
            DCGlobalDataHolder.controllerVisiblityListener?.controllerShown()
        } else {
            DCGlobalDataHolder.controllerVisiblityListener?.controllerHidden()
        }
    }

    /**
     * Method to make a loop that updates the media duration in existing exoPlayer view.
     */
    fun updateProgressBar() {
        // Every second, the runnable writes the duration and position, converted from ms to whole
        // seconds, into the labels. For example, a position of 125,400 ms becomes 125 before
        // DateUtil formats it. The raw position in ms is saved under masterMediaUrl. The runnable
        // reposts itself while playerRunnable is set, and releasePlayer removes it.
        playerRunnable = Runnable {
            if (getCurrentExoPlayer() != null) {
                getTextViewDuration()?.setText(DateUtil.getFormatedSeconds(getCurrentExoPlayer()?.duration!! / 1000))
                getTextViewPosition()?.setText(DateUtil.getFormatedSeconds(getCurrentExoPlayer()?.currentPosition!! / 1000))

                try {
                    if (DCGlobalDataHolder.getVideoPlaybackTimeList() != null) {
                        DCGlobalDataHolder.getVideoPlaybackTimeList()[masterMediaUrl] =
                            getCurrentExoPlayer()?.currentPosition
                    }
                } catch (ex: Throwable) {
                    ex.printStackTrace()
                }
            }
            // keep refreshing every second
            if (playerRunnable != null) {
                playerHandler?.postDelayed(playerRunnable!!, 1000)
            }
        }
        // The first refresh is posted with no delay.
        if (playerRunnable != null && playerHandler != null) {
            playerHandler!!.postDelayed(playerRunnable!!, 0)
        }
        // When the app is already in the background, playback pauses right after the loop starts.
        if (DCGlobalDataHolder.isAppInBackground()) {
            TAG
            setVideoPaused(true)
            onPausePlayer()
        }
    }

    /**
     * Full teardown. It marks the video released, closes the logging window, stops any
     * DcVideoPlayer children of the frame, saves position and window, and releases the player. The
     * finally block then drops the network listener, player, view, selector, logger and refresh
     * loop, and the broadcast receiver is unregistered last.
     */
    fun releasePlayer() {
        TAG
        try {
            TAG
            // Stored as true first. If a player exists, the value is overwritten below with the
            // player's actual playWhenReady.
            setPlayWhenReady(true)
            setVideoReleased(true)
            releaseAnalytic()
            if (playerFrameLayout != null) {
                try {
                    val childeCount =
                        playerFrameLayout?.childCount
                    for (i in 0..childeCount!!) {
                        TAG
                        val child = playerFrameLayout?.getChildAt(i)
                        if (child != null && child is DcVideoPlayer) {
                            TAG
                            child.player?.stop()
                            child.player?.release()
                            child.removeAllViews()
                        }
                        playerFrameLayout?.removeAllViews()
                    }
                } catch (ex: Throwable) {
                    ex.printStackTrace()
                }
            }
            if (getCurrentExoPlayer() != null) {
                TAG
                // The position is saved under masterMediaUrl so a later build of the same content,
                // at any rendition, can find it.
                setPlaybackPosition(getCurrentExoPlayer()?.currentPosition)
                setFirstTime(true)
                DCGlobalDataHolder.getVideoPlaybackTimeList()[masterMediaUrl] = getPlaybackPosition()

                setCurrentWindow(getCurrentExoPlayer()?.currentWindowIndex)
                setPlayWhenReady(getCurrentExoPlayer()?.playWhenReady)
                getCurrentExoPlayer()?.stop()
                getCurrentExoPlayer()?.release()

                getExoPlayerView()?.player?.stop()
                getExoPlayerView()?.player?.release()
                getExoPlayerView()?.removeAllViews()
            } else {
                TAG
            }
        } catch (ex: Throwable) {
            ex.printStackTrace()
            TAG
        } finally {
            // Runs even when teardown throws, so no reference to the released player is left
            // behind.
            SingleInstace.getInstace().setOnNetworkConnectedPlayerListener(null)
            setCurrentExoPlayer(null)
            setExoPlayerView(null)
            trackSelector = null
            clearEventLogger()
            if (getCurrentExoPlayer() != null) setCurrentExoPlayer(null)
            if (playerHandler != null && playerRunnable != null) {
                playerHandler?.removeCallbacks(playerRunnable!!)
            }
        }
        unregisterVideoReceiver()
    }

    /**
     * Unregistration errors are printed and swallowed. playerReceiver keeps its reference
     * afterwards.
     */
    fun unregisterVideoReceiver() {
        try {
            if (playerReceiver != null) {
                LocalBroadcastManager.getInstance(DocApplication.getContext())
                    .unregisterReceiver(playerReceiver!!)
            }
        } catch (ex: Throwable) {
            ex.printStackTrace()
        }
    }

    /**
     * Release the player resources like : listener, player Object.
     */
    fun releasePlayerResources() {
        // Lighter teardown used before a quality switch. Listeners are detached first, then the
        // position is saved, the player released and both orientation listeners cleared, so
        // rotation cannot act on the dead player. Unlike releasePlayer, it keeps the view,
        // selector, receiver and network listener for reuse.
        attachedEventLogger?.let {
            getCurrentExoPlayer()?.removeAnalyticsListener(it)
        }
        getCurrentExoPlayer()?.removeAnalyticsListener(
            playbackStatsListener
        )
        TAG
        TAG
        setPlayWhenReady(true)
        setVideoReleased(true)
        try {
            releaseAnalytic()
            setPlaybackPosition(getCurrentExoPlayer()?.currentPosition)
            setFirstTime(true)
            // The position is saved under masterMediaUrl even though mediaUrl is about to change
            // to a rendition path.
            DCGlobalDataHolder.getVideoPlaybackTimeList()[masterMediaUrl] = getPlaybackPosition()
            setCurrentWindow(getCurrentExoPlayer()?.currentWindowIndex)
            if (getCurrentExoPlayer() != null) {
                getCurrentExoPlayer()?.stop()
                getCurrentExoPlayer()?.release()
            }
            TAG
            DCGlobalDataHolder.setOnOrientationChangeListner(null)
            DCGlobalDataHolder.setOnOrientationChangeListnerFullScreen(null)
        } catch (ex: Throwable) {
            ex.printStackTrace()
        }
        setCurrentExoPlayer(null)
        try {
            if (getExoPlayerView() != null) {
                getExoPlayerView()?.player?.stop()
                getExoPlayerView()?.player?.release()
            }
        } catch (ex: Throwable) {
            ex.printStackTrace()
        }
    }

    private fun enableSubtitles(language: String?) {
        // Set the preferred text language and enable text tracks in trackSelector
        mediaUrl
        // The selector is reset to the stored base parameters before the new ones are applied, so
        // earlier subtitle or bitrate settings do not linger.
        isSubtitlesEnabled = true
        trackSelector?.setParameters(getTrackSelectorParameters() as DefaultTrackSelector.Parameters)

        // Apply parameters to trackSelector
        if (previousSelectedSetting != null) {
            // After a quality choice, renderer index 2 is enabled with the preferred language, and
            // video bitrate is capped at the rendition's bandwidth. For example, 1,500,000 caps it
            // at 1,500,000. Without a choice, only the renderer and language are set.
            val i = previousSelectedSetting!!.bandwidth?.toInt()
            trackSelector?.setParameters(
                i?.let {
                    trackSelector?.buildUponParameters()!!.setRendererDisabled(2, false)
                        .setMaxVideoBitrate(it)
                        .setPreferredTextLanguage(language)
                        .build()
                }!!
            )

        } else if (trackSelector != null) {

            val builder = trackSelector?.buildUponParameters()!!
            trackSelector!!.setParameters(
                builder.setRendererDisabled(2, false)
                    .setPreferredTextLanguage(language)
                    .build()
            )
        }
    }

    /**
     * Mirrors enableSubtitles but disables renderer index 2. It keeps the bandwidth cap from a
     * chosen rendition.
     */
    private fun disableSubtitles() {
        mediaUrl
        isSubtitlesEnabled = false
        trackSelector?.setParameters(getTrackSelectorParameters() as DefaultTrackSelector.Parameters)
        if (previousSelectedSetting != null) {
            val i = previousSelectedSetting!!.bandwidth?.toInt()
            trackSelector?.setParameters(
                i?.let {
                    trackSelector?.buildUponParameters()!!
                        .setRendererDisabled(2, true)
                        .setMaxVideoBitrate(it)
                        .build()
                }!!
            )

        } else {
            if (trackSelector != null) {
                trackSelector!!.setParameters(
                    trackSelector?.buildUponParameters()!!
                        .setRendererDisabled(2, true)
                        .build()
                )
            }
        }

    }

    /**
     * Only the factory reference is stored. It affects the next initializePlayer that builds a URL
     * source.
     */
    fun setDStreamCookieAPi(defaultHttpDataSourceFactory: DefaultHttpDataSource.Factory) {
        sourceFactory = defaultHttpDataSourceFactory
    }

    /**
     * The first tick comes 60 s after scheduling and then every 60 s. The TimerTask runs on the
     * timer's own thread, so the foreground check and updatedSqsModel are launched in
     * viewModelScope, which dispatches to the main thread. Ticks are skipped while the app is in
     * the background.
     */
    private fun sendStatsDataInOneMint() {
        timer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                var isAppInForeground: Boolean? = null
                viewModelScope.launch {
                    isAppInForeground = ApplicationLifecycleManager.isAppInForeground()
                    TAG
                    if (isAppInForeground == true) {
                        updatedSqsModel()
                    }
                }
            }
        }, 60000, 60000)
    }

    /**
     * Starts a logging window only for player type 27 with either an ExoPlayer or an Agora
     * session. Otherwise any running timer is cancelled. For live streams, a one-off event is sent
     * first, once per session as gated by isFirstToSendZeroSQSLog.
     */
    override fun startAnalytic() {
        TAG
        isAnalyticSet

        // A logging window opens only for videoPlayerType 27 with either a built ExoPlayer or
        // isAgoraPlaying set. In every other case the timer is just cancelled.
        if (videoPlayerType != null && videoPlayerType == 27 && (getCurrentExoPlayer() != null || isAgoraPlaying)) {
            TAG
            if (isLiveStreaming()!!) {
                // send a one second SQS log when the live webinar session starts
                if (isFirstToSendZeroSQSLog()) {
                    // get time in millis when call for this log first
                    val startTime = System.currentTimeMillis()
                    // The one-off live event covers a one-second span. For example, start 1,000
                    // and end 2,000 give (2,000 − 1,000) / 1000 = 1.0, and ceil keeps 1.
                    val calendar = Calendar.getInstance()
                    // add one sec to calendar
                    calendar.add(Calendar.SECOND, 1)
                    // time one second after the current time
                    val endTime = calendar.timeInMillis
                    // A local model is built so that the field for the ongoing window is not
                    // touched.
                    val sqsEventModel = DCSqsEventModel()

                    sqsEventModel.isModuleWebinar = isModuleWebinar()
                    val userInfo = UtilsUserInfo(DocApplication.getContext())
                    val trackID = DCGlobalDataHolder.myTrackId
                    sqsEventModel.track_id = trackID.toString()
                    sqsEventModel.linked_product_restriction = linkedProductRestriction

                    val timezone = TimeZone.getDefault()
                    val timeZoneString: String
                    timeZoneString = if (timezone != null) {
                        TimeZone.getTimeZone(timezone.id).getDisplayName(false, TimeZone.SHORT)
                    } else {
                        ""
                    }


                    val dcSharedPrefUtils = DCSharedPrefUtils.getInstance()
                    val dcLocationBModel = dcSharedPrefUtils.locationData
                    if (dcLocationBModel != null) {
                        sqsEventModel.location.latitude = dcLocationBModel.latitude!!
                        sqsEventModel.location.longitude = dcLocationBModel.longitude!!
                    } else {
                        sqsEventModel.location.latitude = 0.0
                        sqsEventModel.location.longitude = 0.0
                    }

                    sqsEventModel.location.time_zone = timeZoneString
                    sqsEventModel.location.local = LocaleHelper.getLanguage(ApplicationLifecycleManager.mActivity)
                    sqsEventModel.event_name = ApplicationLifecycleManager.mActivity.getString(R.string.analytic_event_sqs_video_log)


                    sqsEventModel.session_id = (
                        userInfo.getFromPreferencesLongval(userInfo.sessionId).toString()
                    )

                    if (isAgoraVideoPlayer)
                        sqsEventModel.session_time.start_time = startTime
                    else
                        sqsEventModel.session_time.start_time = startTime

                    sqsEventModel.product_type_id = videoProductId
                    sqsEventModel.product_type = GRProductType.WEBINAR.id

                    sqsEventModel.untrack_user_identifier = (
                        dcSharedPrefUtils.getFromPreferences(
                            "untrack_user_identifier"
                        )
                    )

                    if (isAgoraVideoPlayer) {
                        sqsEventModel.session_time.end_time = endTime
                        TAG
                        TAG
                        val timeSpent = (endTime - startTime) / 1000f
                        sqsEventModel.time_spent = ceil(timeSpent.toDouble())
                    } else {
                        sqsEventModel.session_time.end_time = endTime
                        if (getCurrentExoPlayer() != null) {
                            val videoPosition = getCurrentExoPlayer()?.currentPosition
                            // seektime is the current position in whole seconds, for example
                            // 42,900 ms becomes 42.
                            sqsEventModel.seektime = videoPosition!! / 1000
                            TAG
                            TAG
                            val timeSpent = (endTime - startTime) / 1000f
                            sqsEventModel.time_spent = ceil(timeSpent.toDouble())
                        }
                    }
                    // Each event gets the next analytics key from DCRealmController.
                    sqsEventModel.id = DCRealmController.getNextkeyForAnalytics()
                    if (videoPlayerType == 27) {
                        sqsEventModel.screen_name = ApplicationLifecycleManager.mActivity.getString(R.string.analytic_screen_webinar_detail)
                    }

                    val sqsWrapperModel = DCSqsEventbModel()
                    sqsWrapperModel.event.add(sqsEventModel)
                    // The event is wrapped in a DCSqsEventbModel list and serialized with Gson.
                    // sendSQSEvent then decides whether it goes out, and the unlock check gets the
                    // one second.
                    val toJsonSqsModelString = Gson().toJson(sqsWrapperModel)
                    sendSQSEvent(toJsonSqsModelString)
                    callCmeWebinarUnlockFunction(videoProductId, sqsEventModel.time_spent)

                    disableFirstToSendZeroSQSLog()
                }
            } else {
                disableFirstToSendZeroSQSLog()
            }

            // The order matters. The old timer is cancelled, a new one replaces it because a
            // cancelled Timer cannot be reused, the window start is taken, setSQSEvent copies that
            // start, and only then is the one-minute task scheduled.
            timer.cancel()
            timer = Timer()
            playerStartTime = System.currentTimeMillis()
            setSQSEvent()
            sendStatsDataInOneMint()
        } else {
            TAG
            timer.cancel()
        }


        // Marks that a window was opened, which lets releaseAnalytic run the background analytics
        // work once.
        if (!isAnalyticSet) {
            isAnalyticSet = true
        }
        TAG
        isAnalyticSet
    }

    /**
     * Closes the current logging window. Each tick moves playerStartTime, so the check measures
     * time since the last send. For example, a window opened at 0 with a tick at 60 s and release
     * at 75 s sends 15 s. The timer is then replaced while in the foreground or just cancelled in
     * the background, and the background analytics work runs if startAnalytic had armed it.
     */
    override fun releaseAnalytic() {
        TAG
        isAnalyticSet
        if ((System.currentTimeMillis() - playerStartTime) < 60 * 1000) {
            updatedSqsModel()
            timer.cancel()
        }
        if (ApplicationLifecycleManager.isAppInForeground()) {
            timer.cancel()
            timer = Timer()
            playerStartTime = System.currentTimeMillis()
            TAG
            timer.toString()
        } else {
            timer.cancel()
            TAG
        }
        // Network reconnection retry is turned off whenever the window closes.
        DCGlobalDataHolder.isToRetryOnNetworkReConnection = false
        if (isAnalyticSet) {
            try {
                if (analyticMedia != null && analyticMedia is DcAnalyticsBModel) {
                    DCAnalysticsEvent.backgroundWork(
                        ApplicationLifecycleManager.mActivity,
                        analyticMedia as DcAnalyticsBModel
                    )
                    // isAnalyticSet is cleared only after the work is handed off, so a second
                    // release without a new start does nothing.
                    isAnalyticSet = false
                }
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
            }
        }
    }

    /**
     * Shows the subtitle list only when language entries were parsed. A chosen entry with a null
     * id, or any id other than 99, enables its language. Id 99 disables subtitles. The icon
     * follows the choice.
     */
    override fun subtitleButtonClicked() {
        if (listSubtitleOptions != null && listSubtitleOptions?.isNotEmpty()!!) {
            DCDialogUtil.showPlayerSubtitleListDialog(
                previousSelectedSubtitle,
                listSubtitleOptions?.toMutableList(),
                object : OnGlobalCallListener {
                    override fun onSuccess(value: Any) {
                        if (isExoPlayerFullscreen()) {
                            ApplicationLifecycleManager.mActivity.getWindow()
                                .getDecorView()
                                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
                        }
                        previousSelectedSubtitle = value as? DCM3u8Item
                        if (previousSelectedSubtitle != null) {
                            if (previousSelectedSubtitle!!.id == null || previousSelectedSubtitle!!.id != 99) {
                                isSubtitlesEnabled = true
                                enableSubtitles(previousSelectedSubtitle?.language.toString())
                                getSubtitleIcon()?.setImageResource(R.drawable.ic_subtitle_selected)
                            } else { // Subtitles None Selected
                                isSubtitlesEnabled = false
                                disableSubtitles()
                                getSubtitleIcon()?.setImageResource(R.drawable.ic_subtitle_unselected)
                            }
                        }
                    }

                    override fun onError(value: Any) {
                        if (isExoPlayerFullscreen()) {
                            ApplicationLifecycleManager.mActivity.getWindow()
                                .getDecorView()
                                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
                        }
                    }
                }
            )
        }
    }

    /**
     * Closes the window at the current time, fills in track, event name, start and end, seek time
     * and whole-second time spent, and sends the event. It then starts the next window at this end
     * time and runs the unlock check. For example, start 10,000 and end 70,500 give 60.5, which
     * ceil makes 61.
     */
    internal open fun updatedSqsModel() {
        playerEndTime = System.currentTimeMillis()

        sqsEventModel.track_id = DCGlobalDataHolder.myTrackId.toString()

        sqsEventModel.isModuleWebinar = isModuleWebinar()
        sqsEventModel.event_name = ApplicationLifecycleManager.mActivity.getString(R.string.analytic_event_sqs_video_log)

        if (isAgoraVideoPlayer) {
            sqsEventModel.session_time.end_time = playerEndTime
            sqsEventModel.session_time.start_time = playerStartTime
            val timeSpent = (playerEndTime - playerStartTime) / 1000f
            TAG
            TAG
            sqsEventModel.time_spent = ceil(timeSpent.toDouble())
        } else {
            sqsEventModel.session_time.end_time = playerEndTime
            sqsEventModel.session_time.start_time = playerStartTime
            if (getCurrentExoPlayer() != null) {
                var videoPosition: Long? = null
                // viewModelScope dispatches on Main.immediate. When this is called on the main
                // thread, as the timer path does, the block runs at once and sets videoPosition
                // before the check below.
                viewModelScope.launch {
                    videoPosition = getCurrentExoPlayer()?.currentPosition

                }
                if (videoPosition != null) {
                    sqsEventModel.seektime = videoPosition!! / 1000
                }
                val timeSpent = (playerEndTime - playerStartTime) / 1000f
                TAG
                TAG
                sqsEventModel.time_spent = ceil(timeSpent.toDouble())
            }
        }
        sqsEventModel.id = DCRealmController.getNextkeyForAnalytics()
        if (videoPlayerType == 27) {
            sqsEventModel.screen_name = ApplicationLifecycleManager.mActivity.getString(R.string.analytic_screen_webinar_detail)
        }
        sqsEventModel.linked_product_restriction = linkedProductRestriction
        val sqsWrapperModel = DCSqsEventbModel()
        sqsWrapperModel.event.add(sqsEventModel)
        val toJsonSqsModelString = Gson().toJson(sqsWrapperModel)
        // Only a positive time spent is sent. Any positive fraction rounds up, so 1 ms already
        // counts as 1 second.
        if (sqsEventModel.time_spent > 0) {
            // skip events fired less than two seconds apart
            val newEventTime = SystemClock.elapsedRealtime()
            val diff = newEventTime - mLastSqsEventHit
            // Events less than 2,000 ms after the previous send return early. playerStartTime does
            // not move and no unlock check runs, so the skipped time is carried into the next
            // window.
            if (diff < 2000) {
                TAG
                return
            }
            mLastSqsEventHit = SystemClock.elapsedRealtime()
            sendSQSEvent(toJsonSqsModelString)
        }
        playerStartTime = playerEndTime
        callCmeWebinarUnlockFunction(videoProductId, sqsEventModel.time_spent)
    }

    /**
     * Reports watch time only when a restriction exists and its first or second product is of CME
     * type. The message carries 27, the product id, the seconds watched and the unlock time, which
     * defaults to 0.0 when absent.
     */
    private fun callCmeWebinarUnlockFunction(videoProductId: Int, time_spent: Double) {
        linkedProductRestriction?.run {
            var isToSendSQS = false
            if (products.getOrNull(0)?.product_type == GRProductType.CME.id || products.getOrNull(1)?.product_type == GRProductType.CME.id) {
                isToSendSQS = true
            }
            if (!isToSendSQS) return
            val timUnlock = unlockTime ?: 0.0
            GlobalVideoSqsLogManager.send(
                VideoEvents.Message(
                    27,
                    videoProductId, time_spent, timUnlock
                )
            )
        }
    }

    private fun sendSQSEvent(toJsonString: String) {
        // Events are dropped when the channel's content visibility display is 2 or 0. A missing
        // channel or display value does not block sending.
        if (getChannelModel() != null && getChannelModel()!!.contentVisibility?.display != null) {
            if (getChannelModel()!!.contentVisibility?.display == 2) {
                return
            } else if (getChannelModel()!!.contentVisibility?.display == 0) {
                return
            }
        }

        // Only videoPlayerType 27 hands the JSON to DCSqsEventUtil. Other types are discarded
        // here.
        if (videoPlayerType == 27) {
            TAG
            TAG
            DCSqsEventUtil.eventWork(toJsonString)
        }
    }

    /**
     * In fullscreen only the listeners are notified and the player keeps playing. Otherwise the
     * orientation listeners are cleared so rotation cannot toggle fullscreen while paused. The
     * position is stored under masterMediaUrl, the key that resume reads.
     */
    override fun onPausePlayer(analyticServerEventSource: Int) {
        TAG
        // Listeners are told about the pause with the event source before any check, even in
        // fullscreen. The service UI listener is told only when the player runs from a service.
        DCGlobalDataHolder.onPipPotraitMediaControlListener?.isToPlayVideo(0, analyticServerEventSource)
        if (isFromService) {
            DCGlobalDataHolder.onPipPotraitMediaControlUpdateUIListener?.isToPlayVideo(0, analyticServerEventSource)
        }
        // For a recorded webinar, the pause time is stored in onPauseTime.
        if (isRecordedWebinar) {
            onPauseTime = System.currentTimeMillis()
        }
        if (isExoPlayerFullscreen() != true) {
            TAG
            DCGlobalDataHolder.setOnOrientationChangeListner(null)
            DCGlobalDataHolder.setOnOrientationChangeListnerFullScreen(null)
            TAG
            // Needs both the view's player and the current player. Without them, the orientation
            // listeners are still cleared and the dialog dismissed, but no position is saved and
            // the window stays open.
            if (getExoPlayerView()?.player != null && getCurrentExoPlayer() != null) {
                getCurrentExoPlayer()?.playWhenReady = false
                setCurrentWindow(getExoPlayerView()!!.player!!.currentWindowIndex)
                setPlaybackPosition(getCurrentExoPlayer()?.currentPosition)
                setFirstTime(true)
                DCGlobalDataHolder.getVideoPlaybackTimeList()[masterMediaUrl] = getPlaybackPosition()

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && DCGlobalDataHolder.isAnyActivityInPipMode()) {
                    mPlayButton?.setVisibility(View.GONE)
                }
                mPlayButton?.setImageResource(R.drawable.ic_video_pause)
                TAG
                setVideoPaused(true)
                releaseAnalytic()
            }
            // Stored as true so the next rebuild starts playing, even though the current player is
            // paused.
            setPlayWhenReady(true)
            getFullScreenDialog()?.dismiss()

        }
    }

    /**
     * Notifies the listeners, opens a new logging window and re-registers the orientation
     * listeners that onPausePlayer cleared. In fullscreen, it returns before touching playback.
     * Otherwise it resumes the player and updates the play icon. Live streams hide the play
     * button.
     */
    override fun onResumePlayer(analyticServerEventSource: Int) {
        TAG

        DCGlobalDataHolder.onPipPotraitMediaControlListener
            ?.isToPlayVideo(1, analyticServerEventSource)
        if (isFromService) {
            DCGlobalDataHolder.onPipPotraitMediaControlUpdateUIListener?.isToPlayVideo(
                1,
                analyticServerEventSource
            )

        }
        startAnalytic()
        setupOrientationListeners()
        if (isExoPlayerFullscreen() == true) {
            return
        }
        if (getExoPlayerView()?.player != null) {
            getCurrentExoPlayer()?.playWhenReady = true
            setVideoPaused(false)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && DCGlobalDataHolder.isAnyActivityInPipMode()) {
                mPlayButton?.setVisibility(View.GONE)
            }
            mPlayButton?.setImageResource(R.drawable.ic_play_paused)
            if (isLiveStreaming() == true) {
                TAG
                getExoPlayerView().toString()
                mPlayButton?.setVisibility(View.GONE)
            }
        }
        // Replaces the global PIP log listener with one whose callbacks do nothing.
        DCGlobalDataHolder.pipSQSListner = object : DCPipSQSLogsListener {
            override fun onMaximize() {}
            override fun onCross() {}
            override fun onPipModeEnter() {}
        }
    }
}
