/*
 * Drives a single ExoPlayer that lives in the shared SingleInstace holder rather than in this view
 * model. It builds the player, wires the controller views found inside the shared player view, and
 * reacts to playback states to update the UI, analytics and saved positions. Positions are kept in
 * DCGlobalDataHolder's playback-time map under originalMediaUrl. releasePlayer, onPausePlayer and
 * the reconnection handler write them, and the STATE_READY branch of the listener reads them back
 * to seek. Fullscreen is entered by handing the player view to DcPlayerActivity and left through a
 * back press, a local broadcast or an orientation listener. initPlayerFrame must run before
 * initializePlayer so the controls and the player attach to the right view.
 */
package com.qualetro.mychat.ui.video_componet.viewmodel

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.quarero.resourcelib.R
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.decoder.DecoderCounters
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.upstream.DefaultAllocator
import com.google.android.exoplayer2.util.EventLogger
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.google.android.exoplayer2.video.VideoSize
import com.google.gson.Gson
import com.qualetro.atomdesign.component.TextView as DcTextView
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.domain.composite.purple.model.KeeperMediaDataModel
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.listener.OnNetworkConnected
import com.qualetro.model.DCM3u8Item
import com.qualetro.mychat.parentviewmodel.DcPlayerPVM
import com.qualetro.mychat.ui.cme.listener.OnVideoWatchListener
import com.qualetro.mychat.ui.video_componet.DcPlayerActivity
import com.qualetro.mychat.ui.video_componet.player_utils.DCTrackSelectionDialogBuilder
import com.qualetro.obfuscated.PurpleEventEntityHelper
import com.qualetro.obfuscated.PurpleEventFactory
import com.qualetro.obfuscated.PurpleEventProductHelper
import com.qualetro.uicomponent.DcVideoPlayer
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DCDialogUtil
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DateUtil
import com.qualetro.util.DcAnalyticDataBuilder
import com.qualetro.util.DcAnalyticsBModel
import com.qualetro.util.NetworkUtil
import com.qualetro.util.ParsePlayList
import com.qualetro.util.SingleInstace
import com.qualetro.utilres.DCAppConstant
import com.qualetro.utilres.DCValidation
import com.qualetro.utilres.ResourceUtils
import com.qualetro.utilres.ToastD
import src.dcapputils.listener.OnOrientationChangeListner
import src.dcapputils.uicomponent.DCFrameLayout
import src.dcapputils.uicomponent.DCRelativeLayout
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCFileUtils
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils
import java.util.ArrayList

/**
 * Keeps the player and its view in SingleInstace instead of its own fields, so initializing any
 * instance releases whatever player the holder already had.
 */
open class DcPlayerVM:DcPlayerPVM() {

    /**
     * Set to true by initChannel and back to false by initializePlayer. The orientation listeners
     * and the broadcast receiver read it to choose between onAgoraFullScreen and onFullScreen, and
     * pause and resume read it to close or open analytics.
     */
    private var isAgoraVideoPlayer=false

    /** The URL the player was first given; positions are kept under it while variant URLs play. */
    var originalMediaUrl: String? = null
    /**
     * Latches once, so a later initializePlayer for a quality variant does not replace
     * originalMediaUrl and saved positions stay under the first URL; nothing in this class sets it
     * back to false.
     */
    var isOriginalMediaUrlSaved: Boolean = false
        private set

    fun markOriginalMediaUrlSaved() {
        isOriginalMediaUrlSaved = true
    }

    /**
     * The handler and runnable form the once-per-second progress loop started by
     * updateProgressBar. releasePlayer clears every pending callback on the handler to stop the
     * loop.
     */
    var progressHandler: Handler? = null
    var updateProgressAction: Runnable? = null
    /**
     * Remembered so the same logger can be removed before a new one is attached, keeping at most
     * one logger from this class on the player.
     */
    private var attachedEventLogger: EventLogger? = null
    /**
     * HLS variants parsed from the master playlist. The list is fetched only while it is null or
     * empty, so it survives re-initialization when the user switches quality.
     */
    var m3u8ItemList: MutableList<DCM3u8Item>? = null
    /**
     * Set wherever a position is saved (pause, release, reconnection) and cleared by the
     * STATE_READY branch once it has seeked back to that position.
     */
    var isResumeRequired: Boolean = false
    /**
     * Set to true by onPausePlayer and releasePlayer; no method in this class sets it back to
     * false.
     */
    var isPlaybackStopped: Boolean = false
    /**
     * Shared by both orientation listeners, so each acts only when the normalized orientation
     * differs from the last one either of them saw.
     */
    var currentOrientation: Int? = null
    
    init {
        TAG = DcPlayerVM::class.java.simpleName
    }


    companion object{
        /**
         * Static entry point for the setting button's click listener, which passes the view model
         * through.
         */
        @JvmStatic
        fun invokeSettingButtonClick(viewModel:DcPlayerVM, view: View){
            viewModel.playerSettingButtonClicked()
        }

        /**
         * One tick of the progress loop. Duration and position are shown in whole seconds; for
         * example, 125400 ms becomes 125 through integer division before DateUtil formats it.
         */
        @JvmStatic
        fun runUpdateProgressBar(viewModel: DcPlayerVM){
            if(SingleInstace.getInstace().currentExoPlayer!=null){
                viewModel.getTextViewDuration()?.text= DateUtil.getFormatedSeconds(SingleInstace.getInstace().currentExoPlayer?.duration!!/1000)
                viewModel.getTextViewPosition()?.text= DateUtil.getFormatedSeconds(SingleInstace.getInstace().currentExoPlayer?.currentPosition!!/1000)
                try {
                    // Records the live position under originalMediaUrl on every tick, so the map
                    // stays current even if the player is dropped without a pause. Any failure
                    // here is only printed.
                    if (DCGlobalDataHolder.getVideoPlaybackTimeList() != null)
                        DCGlobalDataHolder.getVideoPlaybackTimeList().put(
                            viewModel.originalMediaUrl, SingleInstace.getInstace().currentExoPlayer?.currentPosition
                        )
                }catch (th:Throwable){
                    th.printStackTrace()
                }

            }
            // Re-posts itself after 1000 ms only while both the runnable and the handler exist.
            // Because releasePlayer removes the handler's callbacks, the chain ends there.
            if (viewModel.updateProgressAction != null && viewModel.progressHandler != null) {
                viewModel.progressHandler?.postDelayed(viewModel.updateProgressAction!!, 1000L)
            }
        }

        /**
         * Toggles play and pause based on isVideoPaused(). Resuming also logs a click analytic and
         * pauses the service of the app's player fragment, so that audio does not play over the
         * video.
         */
        @JvmStatic
        fun onPlayButtonClick(viewModel: DcPlayerVM, view: View){
            // isVideoPaused() must be non-null here.
            if (viewModel.isVideoPaused()!!){
                viewModel.mPlayButton?.setImageResource(R.drawable.ic_play_paused)
                // Playback is only restarted when the view, its attached player and the singleton
                // player all exist. The paused flag below is cleared either way.
                if (SingleInstace.getInstace().currentExoView != null && SingleInstace.getInstace().currentExoView?.player != null && SingleInstace.getInstace().currentExoPlayer != null) {
                    SingleInstace.getInstace().currentExoPlayer?.playWhenReady = true

                    val objAnalyticsbModel = DcAnalyticsBModel()
                    objAnalyticsbModel.eventName = R.string.analytic_event_video_played_click
                    // Event data carries the speciality and sub-product only when analyticMedia is
                    // a DcAnalyticsBModel; otherwise the event goes out without data.
                    if (viewModel.analyticMedia != null && viewModel.analyticMedia is DcAnalyticsBModel) {
                        objAnalyticsbModel.data = (
                            DcAnalyticDataBuilder.dataForMedia(
                                (viewModel.analyticMedia as DcAnalyticsBModel).appendedSpeciality,
                                (viewModel.analyticMedia as DcAnalyticsBModel).subProductId
                            )
                        )
                    }

                    DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, objAnalyticsbModel, true)
                    if (DocApplication.getInstance().playerFragment != null) {
                        val getService = DocApplication.getInstance().playerFragment?.service
                        getService?.pause()
                    }
                }
                // Cleared even if no player was there to start, so the next click takes the pause
                // branch.
                viewModel.setVideoPaused(false)
            } else {
                viewModel.setVideoPaused(true)
                // Analytics are closed 200 ms after the pause rather than at once. releaseAnalytic
                // only sends if startAnalytic has armed it since the last send.
                Handler().postDelayed({ runReleaseAnalytic(viewModel) }, 200L)
                viewModel.mPlayButton?.setImageResource(R.drawable.ic_video_pause)
                if (SingleInstace.getInstace().currentExoView != null) {
                    if (SingleInstace.getInstace().currentExoView!!.player != null) {
                        SingleInstace.getInstace().currentExoPlayer?.playWhenReady = false
                    }
                }
            }
        }

        /**
         * Posted 100 ms after leaving fullscreen. It forces playback on and shows the playing icon
         * whatever the state was before.
         */
        @JvmStatic
        fun resumeAfterFullScreen(viewModel: DcPlayerVM) {
            viewModel.mPlayButton?.setImageResource(R.drawable.ic_play_paused)
            SingleInstace.getInstace().currentExoPlayer?.playWhenReady = true
            viewModel.setVideoPaused(false)
        }

        /**
         * Toggles the Agora fullscreen state. This class leaves onAgoraFullScreen empty, so the
         * visible effect here comes from the back press on exit.
         */
        @JvmStatic
        fun onAgoraFullScreenClick(viewModel: DcPlayerVM, view: View){
            viewModel.TAG
            if (!viewModel.isFullScreen){
                //go full screen
                viewModel.onAgoraFullScreen(true)
            }else{
                // The current activity is back-pressed before the state is switched off.
                ApplicationLifecycleManager.mActivity.onBackPressed()
                viewModel.onAgoraFullScreen(false)
            }
        }

        /**
         * Forwards controller show and hide events to the global listener, if one is set.
         */
        @JvmStatic
        fun onControllerVisibilityChanged(visibility: Int, viewModel: DcPlayerVM) {
            viewModel.TAG
            if(visibility == View.VISIBLE)
                DCGlobalDataHolder.controllerVisiblityListener?.controllerShown()
            else
                DCGlobalDataHolder.controllerVisiblityListener?.controllerHidden()
        }

        /**
         * Logs a webinar click event, VIDEO_FULLSCREEN on entry or VIDEO_MINIMIZE on exit, then
         * switches mode. Leaving fullscreen back-presses the current activity before
         * onFullScreen(false) re-attaches the view inline.
         */
        @JvmStatic
        fun onFullScreenButtonClick(viewModel: DcPlayerVM, view: View){
            if (!viewModel.isFullScreen) {
                // The entity id is the sub-product only when it is an Int; any other type, or no
                // analytics model, yields an empty id.
                val productId: Int? = (viewModel.analyticMedia as? DcAnalyticsBModel)?.subProductId as? Int
                val eventBuilder = PurpleEventEntityHelper.withEntityAndAction(
                    PurpleEventProductHelper.withProductType(
                        GRProductType.WEBINAR,
                        PurpleEventFactory.createBuilder("CLICK").screenName(viewModel.analyticScreenName?:"")
                    ),
                    productId?.toString()?:"","VIDEO_FULLSCREEN","CLICK","ICON"
                )
                val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true)
                    .setPropertiesPurple(eventBuilder)
                    .debug(AnalyticsDebug(viewModel::class.java.name))
                    .build()
                AnalyticsManagerPurple.logEvent(config, DocApplication.getContext())
                viewModel.onFullScreen(true)
            } else {
                val productId : Int ? = (viewModel.analyticMedia as? DcAnalyticsBModel)?.subProductId as? Int
                val eventBuilder = PurpleEventEntityHelper.withEntityAndAction(
                    PurpleEventProductHelper.withProductType(
                        GRProductType.WEBINAR,
                        PurpleEventFactory.createBuilder("CLICK").screenName(viewModel.analyticScreenName?:"")
                    ),
                    productId?.toString()?:"","VIDEO_MINIMIZE","CLICK","ICON"
                )
                val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true)
                    .setPropertiesPurple(eventBuilder)
                    .debug(AnalyticsDebug(viewModel::class.java.name))
                    .build()
                AnalyticsManagerPurple.logEvent(config, DocApplication.getContext())
                ApplicationLifecycleManager.mActivity.onBackPressed()
                viewModel.onFullScreen(false)
            }
        }

        /**
         * Static wrapper so the delayed runnable in onPlayButtonClick can call releaseAnalytic.
         */
        @JvmStatic
        fun runReleaseAnalytic(viewModel: DcPlayerVM) {
            viewModel.releaseAnalytic()
        }
    }

    /**
     * Switches the view model into Agora mode and wires the Agora fullscreen button. From then on,
     * orientation and broadcast handling act only when channelName is not blank.
     */
    override fun initChannel(
        sponsorArrayList: ArrayList<*>,
        agoraChannelName: String?,
        streamingType: String
    ) {
        TAG
        isAgoraVideoPlayer = true
        channelName = agoraChannelName
        agoraFullButton?.setOnClickListener { onAgoraFullScreenClick(this, it) }
    }

    /**
     * Builds a fresh player for mediaUrl. Steps: stop other audio, release any previous player,
     * configure track selection and buffering, bind the controller views, choose the media source,
     * and prepare. Every exception is printed and swallowed, and the finally block always installs
     * the reconnection listener, even after the early return for an empty URL.
     */
    override fun initializePlayer(objAnalyticsbModel: KeeperMediaDataModel?) {
        try {
        // Registered first so rotating into landscape can switch to fullscreen while the player is
        // still loading.
        registerOrientationListeners()
            isAgoraVideoPlayer=false
        // Only the first call records the URL. Re-initializations for a chosen variant keep the
        // earlier value as the key for saved positions.
        if (!isOriginalMediaUrlSaved) {
            originalMediaUrl = mediaUrl
            markOriginalMediaUrlSaved()
        }
        TAG
            TAG
        // A playing audio player is stopped. Its auto-play listener is told first, except when the
        // current playing id is 0.
        if (SingleInstace.getInstace().audioPlayer != null && SingleInstace.getInstace().audioPlayer.isPlaying) {
                val currentPlayingId = DCGlobalDataHolder.getCurrentPlayingId()
                if (currentPlayingId == null || currentPlayingId != 0) {
                    DCGlobalDataHolder.autoPlayListener[DCGlobalDataHolder.getCurrentPlayingId()]?.onStopped()
                }
                SingleInstace.getInstace().stopAudioPlayer()
            }
        // Returning here still runs the finally block, so the reconnection listener is registered.
        // isVideoReleased() below is not reset in this case.
        if (DCValidation.isInputPurelyEmpty(mediaUrl)) {
            ToastD.displayToast(ApplicationLifecycleManager.mActivity, DCGlobalDataHolder.getTEXT_MESSAGE_ISSUE_WITH_STREAMING())
            return
        }
        // The singleton holds one player at a time, so the old one is released before a new one is
        // built.
        if (SingleInstace.getInstace().currentExoPlayer != null) {
            TAG
            SingleInstace.getInstace().releaseCurrentPlayer()
        }
        // This must come before addListener below, which dereferences playerEventListener.
        initPlayBackListener()
        // Adaptive selection lets the player switch bitrate within a track group. Fresh default
        // parameters are stored and then applied to the new selector, dropping choices made for an
        // earlier player.
        val adaptiveTrackSelectionFactory = AdaptiveTrackSelection.Factory()
        setTrackSelectorParameters(DefaultTrackSelector.Parameters.Builder(DocApplication.getContext()).build())
        val renderersFactory =
            DefaultRenderersFactory(DocApplication.getContext()).setEnableDecoderFallback(true)
                .setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER)
        trackSelector = DefaultTrackSelector(DocApplication.getContext(), adaptiveTrackSelectionFactory)
        trackSelector?.let {
            it.parameters = getTrackSelectorParameters() as DefaultTrackSelector.Parameters
        }
        // Resetting the last-seen tracks lets onTracksChanged treat the first track list of the
        // new player as a change.
        setLastSeenTrackGroupArray(null)
        // Buffer durations come from DCAppConstant. Because time thresholds take priority over the
        // byte target, buffering follows those durations rather than a memory cap.
        val loadControl = DefaultLoadControl.Builder()
                .setAllocator(DefaultAllocator(true, 16))
                .setBufferDurationsMs(
                    DCAppConstant.MIN_BUFFER_DURATION,
                    DCAppConstant.MAX_BUFFER_DURATION,
                    DCAppConstant.MIN_PLAYBACK_START_BUFFER,
                    DCAppConstant.MIN_PLAYBACK_RESUME_BUFFER
                )
                .setTargetBufferBytes(-1)
                .setPrioritizeTimeOverSizeThresholds(true).build()
        TAG
        // The player is stored straight into the singleton. Everything below reaches it through
        // SingleInstace, not a local variable.
        SingleInstace.getInstace().currentExoPlayer = ExoPlayer.Builder(
            DocApplication.getContext(),
            renderersFactory
        ).setTrackSelector(trackSelector!!).setLoadControl(loadControl).build()
        // Muting wins over any stored volume.
        if (isMuteStatus()) {
                SingleInstace.getInstace().currentExoPlayer!!.volume = 0f
            } else {
                // A stored volume of 0 is never applied, so the player keeps its default. Muting
                // is expressed through isMuteStatus(), not through a zero stored volume.
                if (DCGlobalDataHolder.currentPlayerVolume != 0f) {
                    SingleInstace.getInstace().getCurrentExoPlayer()!!.volume = DCGlobalDataHolder.currentPlayerVolume
                }
            }

            // A fullscreen dialog whose back press first leaves fullscreen mode and then lets the
            // dialog close itself. onPausePlayer dismisses it.
            setFullScreenDialog(object : Dialog(ApplicationLifecycleManager.mActivity, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {
            override fun onBackPressed() {
                if (isFullScreen) {
                    onFullScreen(false)
                }
                super.onBackPressed()
            }
        })
            // A new handler on the calling thread's looper. releasePlayer stops the old one's loop
            // before the next initialization replaces it.
            progressHandler = Handler()
            // Controller visibility is forwarded through the static helper to the global listener.
            SingleInstace.getInstace().currentExoView?.setControllerVisibilityListener(
                PlayerControlView.VisibilityListener { visibility -> onControllerVisibilityChanged(visibility, this) }
        )
            // The touch is reported to the global listener, and returning false leaves the view to
            // handle it as well, including showing and hiding the controller.
            SingleInstace.getInstace().currentExoView?.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                DCGlobalDataHolder.controllerVisiblityListener?.onTouch()
                return false
            }
        })
        TAG
            SingleInstace.getInstace().currentExoView
            // The custom controls are looked up inside the controller layout. A missing id makes
            // its cast throw, and the outer catch then ends the whole setup at that point.
            val view = SingleInstace.getInstace().currentExoView?.findViewById<PlayerControlView>(com.google.android.exoplayer2.ui.R.id.exo_controller)
                if (view != null) {
                mSettingButton = view.findViewById<View>(com.qualetro.mychat.R.id.exo_setting_button) as FrameLayout
                setFullScreenIcon(view.findViewById<View>(com.qualetro.mychat.R.id.exo_fullscreen_icon) as ImageView)
                mFullScreenButton = view.findViewById(com.qualetro.mychat.R.id.exo_fullscreen_button)
                setTextViewDuration(view.findViewById<View>(com.qualetro.mychat.R.id.exo_duration_custom) as DcTextView)
                setTextViewPosition(view.findViewById<View>(com.qualetro.mychat.R.id.exo_position_custom) as DcTextView)
                mPlayButton = view.findViewById<View>(com.qualetro.mychat.R.id.exo_play_button) as ImageView
                    setProgressLoadingBar(view.findViewById<View>(com.qualetro.mychat.R.id.progressLoadingBar) as ProgressBar)
                    setRelativePlayerControls(view.findViewById<View>(com.qualetro.mychat.R.id.relativePlayerControls) as DCRelativeLayout)
                }
            // The time bar is typed nullable, so a layout without it simply skips its visibility
            // changes.
            val timerView = view?.findViewById<View>(com.google.android.exoplayer2.ui.R.id.exo_progress) as DefaultTimeBar?
        getProgressLoadingBar()?.visibility = View.VISIBLE
        // Until the first non-buffering state, the spinner shows and the custom controls stay
        // hidden. onPlayerStateChanged reverses this.
        getRelativePlayerControls()?.visibility = View.GONE
        TAG
                // Live streams have no seekable timeline, so hide the time bar and timers
                if (isLiveStreaming() == true) {
                    timerView?.visibility = View.INVISIBLE
                    getTextViewDuration()?.visibility = View.INVISIBLE
                    getTextViewPosition()?.visibility = View.INVISIBLE
                } else {
            timerView?.visibility = View.VISIBLE
                getTextViewDuration()?.visibility = View.VISIBLE
                    getTextViewPosition()?.visibility = View.VISIBLE
                }
            // A timeout of 0 with hide-on-touch off keeps the controller from auto-hiding while
            // loading. STATE_READY later restores a 5000 ms timeout.
            if (SingleInstace.getInstace().currentExoView != null) {
                SingleInstace.getInstace().currentExoView?.controllerHideOnTouch = false
                SingleInstace.getInstace().currentExoView?.controllerShowTimeoutMs = 0
            }
            // The timers start at zero so values from the previous media do not linger until
            // READY.
            getTextViewDuration()?.text = "00:00"
            getTextViewPosition()?.text = "00:00"
            if (mFullScreenButton != null) {
                mFullScreenButton?.setOnClickListener { onFullScreenButtonClick(this, it) }
            }
            if (mPlayButton != null) {
                mPlayButton?.setOnClickListener { onPlayButtonClick(this, it) }
                mPlayButton!!.setImageResource(R.drawable.ic_play_paused)
            }
            if (mSettingButton != null) {
                mSettingButton?.setOnClickListener { invokeSettingButtonClick(this, it) }
            }
        // Quality selection from playlist variants applies only to HLS, so only HLS shows the
        // setting button. Other media types hide it.
        if (DCFileUtils.isFileTypeHls(mediaUrl)!!) {
                // The playlist is parsed once. The list is assigned whenever the parser calls
                // back, and until then the settings button falls back to the track selection
                // dialog.
                if (m3u8ItemList==null || m3u8ItemList!!.isEmpty()) {
                    ParsePlayList.parseUrl(mediaUrl,object : ParsePlayList.OnPlayerListListener {
                        override fun listFetched(list: List<DCM3u8Item>) {
                            m3u8ItemList = list.toMutableList()
                        }
                    })
                }
                mSettingButton?.visibility = View.VISIBLE
            } else {
                mSettingButton?.visibility = View.GONE
            }
            TAG
            // Binding the player to the view and setting playWhenReady before prepare means
            // playback starts as soon as enough has buffered.
            SingleInstace.getInstace().currentExoView?.player = SingleInstace.getInstace().currentExoPlayer
            SingleInstace.getInstace().currentExoPlayer?.playWhenReady = true

            // initPlayBackListener has already assigned playerEventListener, so the non-null
            // assertion holds here.
            try {
                if (SingleInstace.getInstace().currentExoPlayer != null) {
                    SingleInstace.getInstace().currentExoPlayer!!.addListener(playerEventListener!!)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        var mediaSource: MediaSource? = null
            val uri = Uri.parse(mediaUrl)
        // URLs go through the app's network data source factory. Anything else is treated as a
        // local file or content URI.
        mediaSource = if (DCFileUtils.checkIsUrl(mediaUrl!!)) {
                DCGlobalUtil.buildMediaSource(
                    uri,
                    DocApplication.getInstance().buildDataSourceFactory(),
                    null
                )
            } else {
                DCGlobalUtil.buildLocalMediaSource(uri)
            }
            try{
        if (SingleInstace.getInstace().currentExoPlayer != null) {
                SingleInstace.getInstace().currentExoPlayer!!.setMediaSource(mediaSource!!)
                SingleInstace.getInstace().currentExoPlayer!!.prepare()
            }
            // Volume is applied again after prepare with the same rules as before.
            if (isMuteStatus()) {
                SingleInstace.getInstace().currentExoPlayer!!.volume = 0f
            } else {
                if (DCGlobalDataHolder.currentPlayerVolume != 0f) {
                    SingleInstace.getInstace().getCurrentExoPlayer()!!.volume = DCGlobalDataHolder.currentPlayerVolume
                }
            }

            // A new EventLogger is attached for the new player; releasePlayer removes it again.
            if (trackSelector != null) {
                attachedEventLogger = EventLogger(trackSelector)
                SingleInstace.getInstace().currentExoPlayer?.addAnalyticsListener(attachedEventLogger!!)
            }
            TAG
            TAG

        }catch (e:Throwable){
            e.printStackTrace()
        }
        }catch (e:Throwable){
            e.printStackTrace()
        }
        finally {
            // Restart playback from the saved position once the network is back
            SingleInstace.getInstace().setOnNetworkConnectedPlayerListener(object : OnNetworkConnected{
                override fun onNetworkEnabled() {
                }

                override fun onConnected() {
                    if (DCGlobalDataHolder.isToRetryOnNetworkReConnection)
                    Handler(Looper.getMainLooper()).postDelayed({
                        TAG
                        if (!DCValidation.isInputPurelyEmpty(mediaUrl)) {
                            setPlaybackPosition(SingleInstace.getInstace().currentExoPlayer?.currentPosition)
                            isResumeRequired = true
                            DCGlobalDataHolder.getVideoPlaybackTimeList().put(originalMediaUrl, getPlaybackPosition())
                            releaseAnalytic()
                            SingleInstace.getInstace().releasePlayerOnly()
                            initializePlayer()
                        }
                    },1000)

                }
            })
        }
        // Only reached when the try completed or threw. The empty-URL return skips it, as noted
        // above.
        setVideoReleased(false)
    }

    /**
     * Pauses inline playback and saves a resume point. In fullscreen nothing beyond the Agora
     * analytics release happens, so playback continues in the fullscreen screen.
     */
    override fun onPausePlayer(orientation: Int) {
        TAG
        TAG
        if(isAgoraVideoPlayer)
            releaseAnalytic()
        if (!isFullScreen) {
            TAG
            val globalDataHolder = DCGlobalDataHolder
            // Orientation callbacks are cleared while paused; onResumePlayer registers them again.
            globalDataHolder.setOnOrientationChangeListner(null)
            globalDataHolder.setOnOrientationChangeListnerFullScreen(null)
            TAG
            if (SingleInstace.getInstace().currentExoView != null) {
                if (SingleInstace.getInstace().currentExoView!!.player != null && SingleInstace.getInstace().currentExoPlayer != null) {
                    SingleInstace.getInstace().currentExoPlayer?.playWhenReady = false

                    // Window and position are saved together. The STATE_READY resume seeks with
                    // both, and it asserts that the window is set.
                    setCurrentWindow(SingleInstace.getInstace().currentExoView!!.player!!.currentWindowIndex)
                    setPlaybackPosition(SingleInstace.getInstace().currentExoPlayer?.currentPosition)
                    isResumeRequired = true
                    globalDataHolder.videoPlaybackTimeList.put(originalMediaUrl, getPlaybackPosition())
                    mPlayButton?.setImageResource(R.drawable.ic_video_pause)
                    TAG
                    setVideoPaused(true)
                    releaseAnalytic()
                }
            }
            // The fullscreen dialog is dismissed even when no player was attached.
            isPlaybackStopped = true
            if (getFullScreenDialog() != null) getFullScreenDialog()!!.dismiss()
        }
    }
    /**
     * Installs two orientation listeners in the global holder. One leaves fullscreen on portrait,
     * the other enters fullscreen on landscape. Both run only while system auto-rotate is on, a
     * setting that reads as 0 when absent.
     */
    fun registerOrientationListeners(){
        TAG
        mediaUrl
        val globalDataHolder = DCGlobalDataHolder

       // Fullscreen listener: a change to portrait back-presses the current activity and then
       // leaves fullscreen. This applies to Agora when a channel is set, and otherwise only when
       // mediaUrl is not blank.
       globalDataHolder.setOnOrientationChangeListnerFullScreen(object : OnOrientationChangeListner {
            override fun orientationChanged(orientation: Int) {
                val autoRotateOn: Int = Settings.System.getInt(
                    ApplicationLifecycleManager.mActivity.getContentResolver(),
                    Settings.System.ACCELEROMETER_ROTATION, 0
                )
                TAG
                if (autoRotateOn == 1) {
                    val orientations = DCGlobalUtil.checkOrientation(orientation)
                    // The state is updated before acting. Repeated events for the same
                    // orientation, for example a burst of portrait readings, trigger at most one
                    // exit.
                    if (orientations != currentOrientation) {
                        currentOrientation = orientations
                        if (orientations == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                            if(isAgoraVideoPlayer) {
                                TAG
                                channelName
                                if(channelName.isNullOrBlank().not()){
                                    ApplicationLifecycleManager.mActivity.onBackPressed()
                                    onAgoraFullScreen(false)
                                }
                            } else {
                                TAG
                                mediaUrl
                                if (mediaUrl.isNullOrBlank().not()) {
                                    ApplicationLifecycleManager.mActivity.onBackPressed()
                                    onFullScreen(false)
                                }
                            }
                        }
                    }
                }
            }
        })


        // Inline listener: a change to landscape enters fullscreen, in Agora or normal mode,
        // subject to the same blank checks.
        globalDataHolder.setOnOrientationChangeListner(object : OnOrientationChangeListner {
            override fun orientationChanged(orientation: Int) {
                val autoRotateOn: Int = Settings.System.getInt(
                    ApplicationLifecycleManager.mActivity.getContentResolver(),
                    Settings.System.ACCELEROMETER_ROTATION, 0
                )
                TAG
                if (autoRotateOn == 1) {
                    val orientations = DCGlobalUtil.checkOrientation(orientation)
                    // Any orientation event seen while auto-rotate is on sets this flag.
                    // onFullScreen then opens DcPlayerActivity through its orientation-listening
                    // variant.
                    isOrientationEnable = true
                    if (orientations != currentOrientation) {
                        currentOrientation = orientations
                        if (orientations == Configuration.ORIENTATION_LANDSCAPE) {
                            if(isAgoraVideoPlayer) {
                                TAG
                                channelName
                                if(channelName.isNullOrBlank().not()){
                                    onAgoraFullScreen(true)
                                }
                            } else {
                                TAG
                                mediaUrl
                                if (mediaUrl.isNullOrBlank().not()) {
                                    onFullScreen(true)
                                }
                            }

                        }
                    }
                }
            }
        })
    }

    /**
     * Mirrors onPausePlayer. It re-registers the orientation listeners and, when inline with a
     * player attached to the view, restarts playback and shows the playing icon.
     */
    override fun onResumePlayer(orientation: Int) {
        TAG
        registerOrientationListeners()
        if(isAgoraVideoPlayer)
            startAnalytic()
        if (!isFullScreen) {
            TAG
            if (SingleInstace.getInstace().currentExoView != null) {
                if (SingleInstace.getInstace().currentExoView!!.player != null) {
                        SingleInstace.getInstace().currentExoPlayer?.playWhenReady = true
                        setVideoPaused(false)
                        mPlayButton?.setImageResource(R.drawable.ic_play_paused)
                }
            }
        }
    }

    /**
     * Only a Player.Listener is accepted; any other type throws at the cast. The playback listener
     * forwards state changes to it.
     */
    override fun addCallBackListener(listener: Any) {
       callBackListener = listener as Player.Listener
    }

    /**
     * Exposes the parent's progress-state LiveData so observers can follow loading state.
     */
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return this.mProgressState
    }

    override fun getVideoMuteStatus(): Boolean {
        return isMuteStatus()
    }

    /**
     * Stores the analytics model. releaseAnalytic sends it only when it is a DcAnalyticsBModel.
     */
    override fun initMediaAnalytic(media: Any?) {
        TAG
        analyticMedia = media
    }

    /**
     * Creates playerEventListener, which initializePlayer attaches to every new player, and the
     * audio and video renderer listeners stored through the parent's setters.
     */
    override fun initPlayBackListener() {
        playerEventListener = object : Player.Listener{
            override fun onLoadingChanged(isLoading: Boolean) {
                TAG
            }

            override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
                TAG
                playbackParameters.toString()
            }

            // On any playback error the player is released, which saves the position, and rebuilt
            // once after 300 ms. The resume path then seeks back to the saved position.
            override fun onPlayerError(error: PlaybackException) {
                super.onPlayerError(error)
                TAG
                val type = error.errorCode
                error.cause.toString()
                error.printStackTrace()
                releasePlayer()
                // Retry once; a second failure in a row is not retried
                if(!isRepetativePlayerError) {
                    // The flag is raised only after the rebuild and lowered on STATE_READY. So
                    // error, retry, error stops there, while error, retry, ready, error retries
                    // again.
                    Handler(Looper.getMainLooper()).postDelayed({
                        initializePlayer()
                        isRepetativePlayerError = true
                    }, 300)
                }
            }
            // Maps playback states to control visibility, screen-on, progress updates, saved
            // positions, analytics and resume seeks. Live streams that are not recorded webinars
            // may leave early once they forward the state.
            override fun onPlayerStateChanged(playWhenReady: Boolean, state: Int) {
                TAG
                TAG
                try {
                    // During loading the spinner shows. On the first visit the controls stay
                    // hidden; on later visits the controller is shown without the play button. In
                    // both cases the controller is pinned.
                    if (state == Player.STATE_IDLE || state == Player.STATE_BUFFERING) {
                        getProgressLoadingBar()?.visibility = View.VISIBLE
                        if (isScreenVisitFirstTime) {
                                getRelativePlayerControls()?.visibility = View.GONE
                                if (SingleInstace.getInstace().currentExoView != null) {
                                    SingleInstace.getInstace().currentExoView?.controllerHideOnTouch = false
                                    SingleInstace.getInstace().currentExoView?.controllerShowTimeoutMs = 0
                                }
                            } else {
                                getRelativePlayerControls()?.visibility = View.VISIBLE
                                mPlayButton?.visibility = View.GONE
                            if (getExoPlayerView() != null) {
                                    getExoPlayerView()?.showController()
                                }
                            }
                            if (getExoPlayerView() != null) {
                                getExoPlayerView()?.controllerHideOnTouch = false
                                getExoPlayerView()?.controllerShowTimeoutMs = 0
                            }
                    } else {
                        // READY and ENDED show the controls and end the first-visit state.
                        // Controller auto-hide then returns after 5000 ms.
                        getProgressLoadingBar()?.visibility = View.GONE
                        mPlayButton?.visibility = View.VISIBLE
                        getRelativePlayerControls()?.visibility = View.VISIBLE
                        isScreenVisitFirstTime = false
                            if (SingleInstace.getInstace().currentExoView != null) {
                                SingleInstace.getInstace().currentExoView?.controllerHideOnTouch = true
                                SingleInstace.getInstace().currentExoView?.controllerShowTimeoutMs = 5000
                            }
                    }

                    // On READY the timers are refreshed, the one-second loop starts, and the retry
                    // guard for errors is reset.
                    if (SingleInstace.getInstace().currentExoPlayer != null && state == Player.STATE_READY) {
                        getTextViewDuration()?.text = DateUtil.getFormatedSeconds(SingleInstace.getInstace().currentExoPlayer?.duration!!/1000)
                        getTextViewPosition()?.text = DateUtil.getFormatedSeconds(SingleInstace.getInstace().currentExoPlayer?.currentPosition!!/1000)
                        updateProgressBar()
                        isRepetativePlayerError = false
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                try {
                    if (SingleInstace.getInstace().currentExoView != null) {
                        // The screen stays on only while buffering or ready with playWhenReady
                        // true. Idle, ended or paused lets it sleep.
                        SingleInstace.getInstace().currentExoView!!.keepScreenOn = !(state == Player.STATE_IDLE || state == Player.STATE_ENDED || !playWhenReady)
                    }
                } catch (th: Throwable) {
                    th.printStackTrace()
                }

                try {
                    // A player that is still idle (or already released) one second later with no
                    // connection is flagged, so the reconnection handler rebuilds it.
                    if (state == Player.STATE_IDLE) {
                        // Idle without a connection: retry when the network comes back
                        Handler(Looper.getMainLooper()).postDelayed({
                            if ((SingleInstace.getInstace().currentExoPlayer?.playbackState ?: Player.STATE_IDLE) == Player.STATE_IDLE && !NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)) {
                                TAG
                                DCGlobalDataHolder.isToRetryOnNetworkReConnection = true
                            }
                        },1000)
                    }
                    // A finished video records its duration in the completed-videos map under
                    // originalMediaUrl.
                    if (state == Player.STATE_ENDED) {
                        val playedList = DCGlobalDataHolder.getVideoCompletedTimeList()
                        val url = originalMediaUrl
                        val duration = SingleInstace.getInstace().currentExoPlayer?.duration
                        playedList.put(url, duration)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }


                TAG
                isRecordedWebinar
                try {
                    // Live, non-recorded streams start analytics on READY. If a callback listener
                    // exists, they forward the state and return, which skips the resume seek and
                    // the end handling below.
                    if (isLiveStreaming()!! && !isRecordedWebinar) {
                        if (state == Player.STATE_READY) startAnalytic()
                        if (callBackListener != null && callBackListener is Player.Listener) {
                            (callBackListener as Player.Listener).onPlaybackStateChanged(state)
                            // This return happens only when a callback listener is set. Without
                            // one, live streams fall through to the general READY handling.
                            return
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }


                TAG
                isRecordedWebinar
                // startAnalytic only sets a flag, so a second call from the live branch above
                // changes nothing.
                if (state == Player.STATE_READY ) {

                    try {
                        startAnalytic()
                        if (callBackListener!=null && callBackListener is Player.Listener) {
                            (callBackListener as Player.Listener).onPlaybackStateChanged(state)
                        }
                        TAG
                        TAG
                        isResumeRequired
                        // Resumes from the later of the in-memory position and the stored one. For
                        // example, getPlaybackPosition() 30000 ms and a stored 45000 ms seeks to 45000;
                        // getPlaybackPosition() 60000 with a stored 45000 overwrites the entry with 60000
                        // and seeks there. When a stored entry exists, getPlaybackPosition() must be
                        // non-null.
                        if (isResumeRequired == true) {
                            // The orientation listeners are registered again here because
                            // onPausePlayer and releasePlayer clear them before a resume.
                            registerOrientationListeners()
                                val seekVideoTO = DCGlobalDataHolder
                                    .getVideoPlaybackTimeList()[originalMediaUrl] as Long?
                                if (seekVideoTO != null) {
                                    TAG
                                    getPlaybackPosition()
                                    if (getPlaybackPosition()!! < seekVideoTO) {
                                        setPlaybackPosition(seekVideoTO)
                                    } else {
                                        DCGlobalDataHolder.getVideoPlaybackTimeList()
                                            .put(originalMediaUrl, getPlaybackPosition())
                                    }
                                }
                                try {
                                    if (SingleInstace.getInstace().currentExoPlayer != null) {
                                        // A null or zero position skips the seek, so playback
                                        // starts from the player's default position.
                                        if (getPlaybackPosition() != null && getPlaybackPosition() != 0L) {
                                            SingleInstace.getInstace().currentExoPlayer?.seekTo(getCurrentWindow()!!, getPlaybackPosition()!!)
                                        }
                                    }
                                } catch (th: Throwable) {
                                    th.printStackTrace()
                                }
                                isResumeRequired = false
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // At the end, the saved position is dropped and the player is paused at 0, so
                // reopening starts from the beginning. getCurrentWindow() must be set for the seek,
                // and a failed seek is caught.
                if (state == Player.STATE_ENDED) {
                    try {
                        setVideoPaused(true)
                        setPlaybackPosition(0L)
                        mPlayButton?.setImageResource(R.drawable.ic_video_pause)
                        DCGlobalDataHolder.getVideoPlaybackTimeList().remove(originalMediaUrl)
                        if (SingleInstace.getInstace().currentExoPlayer != null) {
                            SingleInstace.getInstace().currentExoPlayer!!.playWhenReady = false
                            try {
                                SingleInstace.getInstace().currentExoPlayer!!.seekTo(getCurrentWindow()!!, getPlaybackPosition()!!)
                            } catch (th: Throwable) {
                                th.printStackTrace()
                            }
                        }
                        releaseAnalytic()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onPositionDiscontinuity(reason: Int) {
                TAG
            }

            override fun onRepeatModeChanged(repeatMode: Int) {
                TAG
            }

            override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
                TAG
            }

            override fun onTimelineChanged(timeline: Timeline, reason: Int) {
                super.onTimelineChanged(timeline, reason)
                TAG
                timeline.toString()
            }

            // Only a track list that differs from the last one seen is recorded as the new
            // last-seen value.
            override fun onTracksChanged(tracks: Tracks) {
                super.onTracksChanged(tracks)
                TAG
                if (tracks != getLastSeenTrackGroupArray()) {
                    val mappedTrackInfo = trackSelector?.getCurrentMappedTrackInfo()
                    if (mappedTrackInfo != null) {
                        mappedTrackInfo.getTypeSupport(C.TRACK_TYPE_VIDEO)
                        mappedTrackInfo.getTypeSupport(C.TRACK_TYPE_AUDIO)
                    }
                    setLastSeenTrackGroupArray(tracks)
                }
            }
        }




        // Renderer callbacks are stored through the parent's setters; the audio handlers here do
        // nothing.
        setAudioRenderListener(object : AudioRendererEventListener{
            override fun onAudioEnabled(counters: DecoderCounters) {

            }

            override fun onAudioDecoderInitialized(
                decoderName: String,
                initializedTimestampMs: Long,
                initializationDurationMs: Long
            ) {

            }

            override fun onAudioInputFormatChanged(format: Format) {

            }

            override fun onAudioDisabled(counters: DecoderCounters) {

            }

        })

        // The video renderer callbacks only read their arguments and have no effect on state.
        setVideoRenderListener(object : VideoRendererEventListener{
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
                val width =
                    videoSize.width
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



    override fun subtitleButtonClicked() {
    }

    /**
     * Stores the inline container and puts the given view into the singleton. initializePlayer
     * binds controls and the player to that view, and onFullScreen moves it in and out of this
     * container.
     */
    override fun initPlayerFrame(playerFrameLayout: DCFrameLayout?, exoPlayeview: DcVideoPlayer?) {
        this.playerFrameLayout = playerFrameLayout
        SingleInstace.getInstace().setCurrentExoView(exoPlayeview)
    }

    override fun initPlayerFrame(playerFrameLayout: DCFrameLayout?) {

    }

    /**
     * The screen name is attached to the fullscreen and minimize click events.
     */
    override fun initScreenName(analyticScreenName: String?) {
        this.analyticScreenName = analyticScreenName
    }

    override fun initYoutubePlayBackListener() {

    }

    override fun initYoutubePlayerFrame(
        playerFrameLayout: DCFrameLayout?,
        fm: FragmentManager?,
    ) {

    }

    /**
     * Toggles mute. Without a player only the flag flips and is persisted. With a player, a volume
     * of 0 counts as muted and is restored from currentPlayerVolume; otherwise the current volume
     * is saved there and the player is set to 0.
     */
    override fun muteAudio() {
        if (SingleInstace.getInstace().currentExoPlayer == null) {
            setMuteStatus(!isMuteStatus())
            DCGlobalDataHolder.isListAudioMute = isMuteStatus()
            DCSharedPrefUtils.getInstance().savePreferencesForBoolean("PREF_AUDIO_MUTE_STATUS",isMuteStatus())
        } else {
            // Worked example: at volume 0.8, muting stores 0.8 and sets 0. The next call sees 0,
            // restores 0.8 and persists both the flag and 0.8.
            if (SingleInstace.getInstace().currentExoPlayer!!.volume == 0f) {
                setMuteStatus(false)
                DCGlobalDataHolder.isListAudioMute = false
                SingleInstace.getInstace().currentExoPlayer!!.volume = DCGlobalDataHolder.currentPlayerVolume
                DCSharedPrefUtils.getInstance().savePreferencesForBoolean("PREF_AUDIO_MUTE_STATUS",false);
                DCSharedPrefUtils.getInstance().savePreferencesFloatval("PREF_AUDIO_DEFAULT_VOLUME",
                    DCGlobalDataHolder.currentPlayerVolume);
            } else {
                // The global list-mute flag and the preference are updated alongside the player,
                // so list players and later sessions start muted too.
                DCGlobalDataHolder.isListAudioMute = true
                DCGlobalDataHolder.currentPlayerVolume = SingleInstace.getInstace().currentExoPlayer!!.volume
                DCSharedPrefUtils.getInstance().savePreferencesForBoolean("PREF_AUDIO_MUTE_STATUS",true);
                setMuteStatus(true)
                SingleInstace.getInstace().currentExoPlayer!!.volume = 0f
                DCSharedPrefUtils.getInstance().savePreferencesFloatval("PREF_AUDIO_DEFAULT_VOLUME",
                    DCGlobalDataHolder.currentPlayerVolume);
            }
        }
    }

    /**
     * Always mutes. Unlike muteAudio, it does not capture the current volume first, so it persists
     * whatever currentPlayerVolume already holds.
     */
    override fun muteAudioForcefully() {
        if (SingleInstace.getInstace().currentExoPlayer == null) {
            setMuteStatus(true)
            DCGlobalDataHolder.isListAudioMute = isMuteStatus()
            DCSharedPrefUtils.getInstance().savePreferencesForBoolean("PREF_AUDIO_MUTE_STATUS",isMuteStatus())
        } else {
            DCGlobalDataHolder.isListAudioMute = true
            DCSharedPrefUtils.getInstance().savePreferencesForBoolean("PREF_AUDIO_MUTE_STATUS",true);
            setMuteStatus(true)
            SingleInstace.getInstace().currentExoPlayer!!.volume = 0f
            DCSharedPrefUtils.getInstance().savePreferencesFloatval("PREF_AUDIO_DEFAULT_VOLUME",
                DCGlobalDataHolder.currentPlayerVolume);
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }

    override fun onAgoraFullScreen(isFullScreen: Boolean) {
    }

    /**
     * Moves the shared player view between the inline frame and DcPlayerActivity. Analytics are
     * closed before the switch and re-armed after it, so each mode change ends one analytics
     * session.
     */
    override fun onFullScreen(isFullScreen: Boolean) {
        try {
            // The broadcast receiver is registered on entry and unregistered on exit, so only
            // fullscreen listens for minimize broadcasts.
            releaseAnalytic()
            if (isFullScreen) {
                DCGlobalDataHolder.isVideoExitFromFullScreen = false
                mPlayButton?.setImageResource(R.drawable.ic_play_paused)
                setVideoPaused(false)

                setExoPlayerFullscreen(true)
                // The view leaves the inline frame only when it exists, and the icon and activity
                // launch depend on it too. With no view, only the flags and the receiver change.
                SingleInstace.getInstace().currentExoView?.let {
                    playerFrameLayout?.apply {
                        removeAllViews()
                    }

                    getFullScreenIcon()!!.setImageDrawable(ContextCompat.getDrawable(ApplicationLifecycleManager.mActivity,
                        com.qualetro.mychat.R.drawable.ic_fullscreen_minimize_v1_5))
                    TAG
                    isOrientationEnable
                    // Once an orientation event has been seen with auto-rotate on, the activity is
                    // opened through the orientation-listening entry point.
                    if(isOrientationEnable) DcPlayerActivity.openPlayerWithOrietationListen(
                        ApplicationLifecycleManager.mActivity,
                        SingleInstace.getInstace().currentExoView, shareModel) else
                        DcPlayerActivity.openPlayer(
                            ApplicationLifecycleManager.mActivity,
                            SingleInstace.getInstace().currentExoView, shareModel)
                }
                registerPlayerBroadcastReceiver()
            } else {
                // Marks the exit globally and restores the window's non-fullscreen flags with a
                // light status bar. Failures there are only printed.
                DCGlobalDataHolder.isVideoExitFromFullScreen = true
                try{
                    ApplicationLifecycleManager.mActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                    ApplicationLifecycleManager.mActivity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                }catch (th:Throwable){
                    th.printStackTrace()
                }
                // Playback resumes 100 ms later, after the view has been re-added below.
                Handler().postDelayed({ resumeAfterFullScreen(this) },100);
                setExoPlayerFullscreen(false)
                if (SingleInstace.getInstace().currentExoView != null) {
                    // The view must already be detached from the fullscreen layout. Android throws
                    // if a child still has a parent, and the catch would then skip the rest,
                    // including startAnalytic.
                    playerFrameLayout?.addView(SingleInstace.getInstace().currentExoView)

                    getFullScreenIcon()!!.setImageDrawable(ContextCompat.getDrawable(ApplicationLifecycleManager.mActivity,
                        com.qualetro.mychat.R.drawable.ic_pip_full_screen_v1_5))
                }
                unregisterPlayerBroadcastReceiver()
            }
            startAnalytic()
        }catch (e:Exception){
            e.printStackTrace()
        }
    }



    /**
     * Shows the HLS variant list when one was parsed. Otherwise it falls back to ExoPlayer's track
     * selection dialog for the current player.
     */
    override fun playerSettingButtonClicked() {
        if (trackSelector != null) TAG else TAG
        if (m3u8ItemList != null && m3u8ItemList!!.isNotEmpty()) {
                DCDialogUtil.showPlayerListDialog(previousSelectedSetting, m3u8ItemList, object : OnGlobalCallListener {
                    override fun onError(value: Any) {
                        // Both outcomes re-apply immersive sticky fullscreen flags when in
                        // fullscreen mode.
                        if (isFullScreen) ApplicationLifecycleManager.mActivity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                                        View.SYSTEM_UI_FLAG_FULLSCREEN or
                                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    }

                    override fun onSuccess(valueObj: Any) {
                        if (isFullScreen) ApplicationLifecycleManager.mActivity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                                        View.SYSTEM_UI_FLAG_FULLSCREEN or
                                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        // Choosing a variant releases the player, which saves the position under
                        // originalMediaUrl, and rebuilds it on the variant's path. READY then
                        // seeks back, so quality changes keep the position.
                        previousSelectedSetting = valueObj as DCM3u8Item
                        setAudioTypeSelected((previousSelectedSetting as DCM3u8Item).isAudioOnly)
                        releasePlayer()
                        mediaUrl = (previousSelectedSetting as DCM3u8Item).appendedPath
                        // An empty variant path falls back to the first URL. For example, an
                        // audio-only entry without a path replays the original stream.
                        if (DCValidation.isInputPurelyEmpty(mediaUrl)) mediaUrl = originalMediaUrl
                        initializePlayer()
                    }
                })
            } else {
                // The old logger is removed before a new one is added, so repeated clicks do not
                // stack loggers.
                if (trackSelector != null) {
                    attachedEventLogger?.let { SingleInstace.getInstace().currentExoPlayer?.removeAnalyticsListener(it) }
                    attachedEventLogger = EventLogger(trackSelector)
                    SingleInstace.getInstace().currentExoPlayer?.addAnalyticsListener(attachedEventLogger!!)
                }
                // Mapped track info exists only once the selector has chosen tracks for a prepared
                // player. Before that, the click shows nothing.
                if (trackSelector?.currentMappedTrackInfo != null) {
                    val mTrackSelectionDialog = DCTrackSelectionDialogBuilder(
                        ApplicationLifecycleManager.mActivity,
                        ApplicationLifecycleManager.mActivity.getString(R.string.video_quality),
                        trackSelector,
                        0
                    ).build()
                    mTrackSelectionDialog.show()
                }
            }
    }

    /**
     * Turns off the parent's playing-time check and registers the watch listener. Any other type
     * throws at the cast.
     */
    override fun registerForVideoWatchedCallback(videoWatchListener: Any?) {
        disablePlayingTimeCheck()
        setCheckingVideoPlayingCallbackListener(videoWatchListener as OnVideoWatchListener)
    }

    /**
     * Sends the analytics model once per armed session. startAnalytic arms it and this method
     * disarms it after dispatch, so repeated calls between starts send nothing.
     */
    override fun releaseAnalytic() {
        TAG
        isAnalyticSet
        // This flag is cleared on every call, even when nothing is sent. That includes the
        // reconnection handler's own call, so one reconnection triggers at most one rebuild.
        DCGlobalDataHolder.isToRetryOnNetworkReConnection = false
        if (isAnalyticSet) {
            try {
                // Only a DcAnalyticsBModel is sent. For any other model the session stays armed.
                if (analyticMedia != null && analyticMedia is DcAnalyticsBModel) {
                    try {
                        TAG
                        ResourceUtils.getResourceString(ApplicationLifecycleManager.mActivity, (analyticMedia as DcAnalyticsBModel).eventName!!)
                        TAG
                        Gson().toJson(analyticMedia)
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                    DCAnalysticsEvent.backgroundWork(
                        ApplicationLifecycleManager.mActivity,
                        analyticMedia as DcAnalyticsBModel
                    )
                    isAnalyticSet = false
                }
            }catch (th:Throwable){
                th.printStackTrace()
            }
        }
    }



    /**
     * Only arms the session flag; it sends nothing itself and repeated calls have no further
     * effect.
     */
    override fun startAnalytic() {
        TAG
        isAnalyticSet
        if (!isAnalyticSet) {
            isAnalyticSet = true
        }
        TAG
        isAnalyticSet
    }

    /**
     * Starts the progress loop at once with a new runnable that reads this view model's fields. If
     * the app is in the background, it pauses immediately instead of playing unseen.
     */
    fun updateProgressBar() {
        updateProgressAction = Runnable { runUpdateProgressBar(this) }
        if (updateProgressAction != null && progressHandler != null) {
            progressHandler?.postDelayed(updateProgressAction!!, 0)
        }
        if (DCGlobalDataHolder.isAppInBackground()) {
            TAG
            setVideoPaused(true)
            onPausePlayer()
        }
    }

    /**
     * Listens for local broadcasts with action broadcastVideoPlayer and key 4. The boolean value
     * is the wanted fullscreen state, and it defaults to the current one, so a missing extra does
     * nothing.
     */
    fun registerPlayerBroadcastReceiver(){
        playerReceiver = object : BroadcastReceiver(){
            override fun onReceive(context: Context?, intent: Intent?) {
                TAG
                if (intent!=null && intent.action == "broadcastVideoPlayer"
                    && intent.getIntExtra("broadcastForKey",0) == 4){

                       // Mode switches only on a real change. For example, value false while
                       // fullscreen leaves fullscreen, while false when already inline is ignored.
                       val isMinimized = intent.getBooleanExtra("broadcastKeyValue",isFullScreen)
                       if(isAgoraVideoPlayer) {
                           if(isFullScreen!=isMinimized)
                               onAgoraFullScreen(isMinimized)
                       }else if(isFullScreen!=isMinimized)
                           onFullScreen(isMinimized)
                }
            }
        }
        LocalBroadcastManager.getInstance(DocApplication.getContext()).registerReceiver(playerReceiver!!, IntentFilter(
            "broadcastVideoPlayer"))
    }
    /**
     * Errors from unregistering are printed and ignored.
     */
    fun unregisterPlayerBroadcastReceiver(){
        try {
            if(playerReceiver!=null)
                LocalBroadcastManager.getInstance(DocApplication.getContext()).unregisterReceiver(playerReceiver!!)
        }catch (th:Throwable){
            th.printStackTrace()
        }
    }



    /**
     * Tears down the current player while keeping a resume point. It stops the progress loop,
     * closes analytics, clears the orientation listeners, saves position and window under
     * originalMediaUrl, then stops and releases the player.
     */
    open fun releasePlayer(){
        TAG

        attachedEventLogger?.let { SingleInstace.getInstace().currentExoPlayer?.removeAnalyticsListener(it) }
        progressHandler?.removeCallbacksAndMessages(null)
        isPlaybackStopped = true
        setVideoReleased(true)
        try {
        releaseAnalytic()
        val globalDataHolder = DCGlobalDataHolder
            TAG
        globalDataHolder.setOnOrientationChangeListner(null)
        globalDataHolder.setOnOrientationChangeListnerFullScreen(null)
            // The position is read before release. With no player it becomes null, and the READY
            // resume treats the stored null as no saved entry.
            setPlaybackPosition(SingleInstace.getInstace().currentExoPlayer?.currentPosition)
            isResumeRequired = true
            globalDataHolder.getVideoPlaybackTimeList().put(originalMediaUrl, getPlaybackPosition())
            setCurrentWindow(SingleInstace.getInstace().getCurrentExoPlayer()?.currentWindowIndex)
            if (SingleInstace.getInstace().currentExoPlayer != null) {
                SingleInstace.getInstace().currentExoPlayer?.stop()
                SingleInstace.getInstace().currentExoPlayer?.release()
             }
        }catch (th:Throwable){
            th.printStackTrace()
        }finally {
            // The singleton reference is always cleared, even if release threw. The player still
            // attached to the view is then stopped and released as well.
            SingleInstace.getInstace().currentExoPlayer = null
            try {
                if (SingleInstace.getInstace().currentExoView != null) {
                    SingleInstace.getInstace().currentExoView?.player?.stop()
                    SingleInstace.getInstace().currentExoView?.player?.release()
                }
            }catch (th: Throwable){
                th.printStackTrace()
            }
        }
    }
}
