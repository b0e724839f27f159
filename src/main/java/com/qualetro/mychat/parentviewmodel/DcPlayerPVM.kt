/*
 * Holds the shared state of a video player screen model: playback flags, the saved position and
 * window, track selection, the ExoPlayer instance, render listeners, and references to the
 * player's views and controls, all kept as nullable or defaulted fields. Private fields are
 * reached through paired getters and setters. A few flags can only move one way, through
 * markMediaSet, enableLiveStreaming and disableFirstToSendZeroSQSLog. No playback happens here;
 * subclasses implement the player lifecycle, full screen, mute, analytics and channel setup
 * through the abstract methods at the end, and may override the few open hooks that do nothing or
 * return false.
 */
package com.qualetro.mychat.parentviewmodel

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Intent
import android.content.res.Configuration
import android.os.Handler
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.util.EventLogger
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.qualetro.atomdesign.component.TextView
import com.qualetro.domain.composite.purple.model.KeeperMediaDataModel
import com.qualetro.feature.core.analytics.AnalyticsDreMeta
import com.qualetro.model.DCM3u8Item
import com.qualetro.mychat.ui.channel.model.DCChannelBModel
import com.qualetro.mychat.ui.cme.listener.OnVideoWatchListener
import com.qualetro.mychat.ui.docktalk.model.LinkedProductRestriction
import com.qualetro.uicomponent.DcVideoPlayer

import pl.droidsonroids.gif.GifImageView

import src.dcapputils.uicomponent.DCFrameLayout
import src.dcapputils.uicomponent.DCImageView
import src.dcapputils.uicomponent.DCLinearLayout
import src.dcapputils.uicomponent.DCRelativeLayout
import src.dcapputils.viewmodel.DCToolBarPVM

/**
 * Abstract, so it is only used through a subclass that implements every abstract member below.
 * Subclasses cannot see the private fields directly, which is why each private field has an
 * accessor.
 */
abstract class DcPlayerPVM : DCToolBarPVM() {

    /**
     * Public and separate from the private playerCallbackListener, which is reached through its
     * getter and setter; nothing in this class links the two listeners.
     */
    var playerEventListener: Player.Listener? = null
    private var eventLogger: EventLogger? = null
    private var currentExoPlayer: ExoPlayer? = null
    var channelName: String? = ""
    private var channelModel: DCChannelBModel? = null
    private var mExoPlayerView: DcVideoPlayer? = null
    var mTopbaarlayout: ConstraintLayout? = null
    private var mRelativePlayerControls: DCRelativeLayout? = null
    private var mProgressLoadingBar: ProgressBar? = null
    var mPlayButton: ImageView? = null
    private var mPauseButton: ImageView? = null
    var agoraFullButton: DCImageView? = null
    var bottomLayout: DCLinearLayout? = null
    private var mFullScreenIcon: ImageView? = null
    private var mSubtitleIcon: ImageView? = null
    private var mTextViewPosition: TextView? = null
    private var mTextViewDuration: TextView? = null
    private var mFullScreenDialog: Dialog? = null

    var mFullScreenButton : FrameLayout? = null
    var mSubtitleButton : FrameLayout? = null
    var mSettingButton : FrameLayout ? = null
    var listSettingOptions: List<DCM3u8Item>? = null
    var listSubtitleOptions: List<DCM3u8Item>? = null

    /**
     * Kept as an Int flag rather than a Boolean, starting at 0, and read and written only through
     * isClickedFromMiniPlayerNotification and setClickedFromMiniPlayerNotification.
     */
    private var isClickedFromMiniPlayerNotification: Int = 0
    /**
     * Also an Int starting at 0. setModuleWebinar writes only this field and does not call
     * setModuleWebinarInSQS, so a caller that needs both must call both.
     */
    private var isModuleWebinar: Int = 0

    var mPipIcon : FrameLayout? = null
    var mPipNewTag : GifImageView? = null

    var mpipLayout : LinearLayout? = null

    var onPauseTime: Long = 0
    var isPipModeEnabled = false
    var isOrientationEnable = false

    /**
     * Nullable, so a caller reading it must treat null separately from true and false.
     */
    var isSubtitlesEnabled: Boolean? = false
    private var mExoPlayerFullscreen = false
    /**
     * Starts as the portrait constant from Configuration until a caller stores another orientation
     * value.
     */
    var previousOrientationState = Configuration.ORIENTATION_PORTRAIT
    private var isFirstTime: Boolean? = true
    /**
     * Stays null until setPlaybackPosition is called, so getPlaybackPosition can return null and
     * callers must not assume a saved position exists.
     */
    private var playbackPosition: Long? = null
    private var muteStatus = false
    private var isFirstTimeOnResume = true
    var isScreenVisitFirstTime = true

    var linkedProductRestriction: LinkedProductRestriction ?= null

    /**
     * Empty by default. A subclass overrides it to act on the given restriction; without an
     * override, calling it has no effect.
     */
    open fun disableSeekbar(linkedProductRestriction: LinkedProductRestriction){

    }
    /**
     * Returns false unless a subclass overrides it.
     */
    open fun enableOrientationOnFullScreen():Boolean{
        return false
    }


    /**
     * Private, so subclasses implementing onActivityResult cannot refer to this constant through
     * this class.
     */
    private val YOU_TUBE_RECOVERY_REQUEST = 17
    private var trackSelectorParameters: DefaultTrackSelector.Parameters? = null
    private var lastSeenTrackGroupArray: Tracks? = null
    /**
     * Starts at 0 but is nullable, because setCurrentWindow accepts null and can replace it.
     */
    private var currentWindow: Int? = 0
    /**
     * Starts as true; setPlayWhenReady can set it to null as well as to either Boolean.
     */
    private var playWhenReady: Boolean? = true
    var playerFrameLayout: DCFrameLayout? = null
    var isRecordedWebinar: Boolean = false
    var analyticMedia: Any? = null
    var isAnalyticSet: Boolean = false
    var analyticScreenName: String? = null
    var shareModel: Any ?= null
    var videoProductId : Int = 0
    var analyticDreMeta : AnalyticsDreMeta ?= null
    /**
     * Starts false and only markMediaSet changes it, always to true, so once set it stays set for
     * the life of the object.
     */
    private var isMediaSet: Boolean = false
    /**
     * Starts false and only enableLiveStreaming changes it, to true, so the type is nullable but
     * this class never stores null in it.
     */
    private var isLiveStreaming: Boolean? = false
    /**
     * Starts true and only disableFirstToSendZeroSQSLog changes it, to false, with no way in this
     * class to turn it back on.
     */
    private var isFirstToSendZeroSQSLog: Boolean = true
    var isRecordedMediaBlank = false
    private var isToCheckForPlayingTIme: Boolean = false
    private var isVideoPaused: Boolean? = false
    private var isAudioTypeSelected: Boolean = false
    private var playerCallbackListener: Player.Listener? = null
    private var isAgoraWebinarEnded: Boolean? = false
    private var checkingVideoPlayingCallbackListener: Any? = null
    private var isAppWasInBackground: Boolean = false
    private var isVideoReleased: Boolean? = false

    var isFromService:Boolean = false
    var videoPlayerType: Int? = 0

    private var parentLayout: ViewGroup? = null

    private var videoRenderListener: VideoRendererEventListener? = null
    private var audioRenderListener: AudioRendererEventListener? = null
    private var childFragmentManager: FragmentManager? = null
    private var mVideoSource: MediaSource? = null
    var isRepetativePlayerError: Boolean = false
    var playerHandler: Handler?= null
    var playerRunnable: Runnable?= null
    var playerReceiver: BroadcastReceiver? = null

    var mediaUrl: String? = ""
    var masterMediaUrl: String? = ""
    /**
     * Non-null and starts as an empty list, so callers can add to it or iterate it without a null
     * check.
     */
    var mediaStreamsList: ArrayList<String> = arrayListOf()

    var streamingType: String = ""

    var previousSelectedSetting: DCM3u8Item?= null
    var previousSelectedSubtitle: DCM3u8Item?= null
    var trackSelector: DefaultTrackSelector?= null

    /**
     * Returns a nullable value because setFirstTime accepts null; null is neither the first time
     * nor a later one.
     */
    fun isFirstTime(): Boolean? {
        return isFirstTime
    }

    fun isFirstToSendZeroSQSLog(): Boolean {
        return isFirstToSendZeroSQSLog
    }

    fun isLiveStreaming(): Boolean? {
        return isLiveStreaming
    }

    fun isMediaSet(): Boolean {
        return isMediaSet
    }

    fun isVideoPaused(): Boolean? {
        return isVideoPaused
    }

    fun isVideoReleased(): Boolean? {
        return isVideoReleased
    }

    fun setAppWasInBackground(appWasInBackground: Boolean) {
        isAppWasInBackground = appWasInBackground
    }

    fun setAudioRenderListener(audioRenderListener: AudioRendererEventListener?) {
        this.audioRenderListener = audioRenderListener
    }

    fun setAudioTypeSelected(audioTypeSelected: Boolean) {
        isAudioTypeSelected = audioTypeSelected
    }

    fun setChannelModel(channelModel: DCChannelBModel?) {
        this.channelModel = channelModel
    }

    /**
     * Accepts an OnVideoWatchListener but stores it in a field declared as Any?, so any code that
     * reads that field must cast it back before use.
     */
    fun setCheckingVideoPlayingCallbackListener(checkingVideoPlayingCallbackListener: OnVideoWatchListener?) {
        this.checkingVideoPlayingCallbackListener = checkingVideoPlayingCallbackListener
    }

    fun setCurrentExoPlayer(currentExoPlayer: ExoPlayer?) {
        this.currentExoPlayer = currentExoPlayer
    }

    fun setCurrentWindow(currentWindow: Int?) {
        this.currentWindow = currentWindow
    }

    fun getCurrentWindow(): Int? {
        return currentWindow
    }

    /**
     * Only nulls this class's reference to the logger; it does nothing to the player itself.
     */
    fun clearEventLogger() {
        this.eventLogger = null
    }

    fun setFirstTime(firstTime: Boolean?) {
        isFirstTime = firstTime
    }

    /**
     * One-way switch: after this call isFirstToSendZeroSQSLog returns false for good.
     */
    fun disableFirstToSendZeroSQSLog() {
        isFirstToSendZeroSQSLog = false
    }

    fun setLastSeenTrackGroupArray(lastSeenTrackGroupArray: Tracks?) {
        this.lastSeenTrackGroupArray = lastSeenTrackGroupArray
    }

    fun getLastSeenTrackGroupArray(): Tracks? {
        return lastSeenTrackGroupArray
    }

    /**
     * One-way switch to true; there is no matching method here that turns live streaming off
     * again.
     */
    fun enableLiveStreaming() {
        isLiveStreaming = true
    }

    fun setExoPlayerFullscreen(exoPlayerFullscreen: Boolean) {
        mExoPlayerFullscreen = exoPlayerFullscreen
    }

    fun getChannelModel(): DCChannelBModel? {
        return channelModel
    }

    fun setExoPlayerView(mExoPlayerView: DcVideoPlayer?) {
        this.mExoPlayerView = mExoPlayerView
    }

    fun getCurrentExoPlayer(): ExoPlayer? {
        return currentExoPlayer
    }

    fun setFullScreenDialog(mFullScreenDialog: Dialog?) {
        this.mFullScreenDialog = mFullScreenDialog
    }

    fun setFullScreenIcon(mFullScreenIcon: ImageView?) {
        this.mFullScreenIcon = mFullScreenIcon
    }

    fun setProgressLoadingBar(mProgressLoadingBar: ProgressBar?) {
        this.mProgressLoadingBar = mProgressLoadingBar
    }

    fun setRelativePlayerControls(mRelativePlayerControls: DCRelativeLayout?) {
        this.mRelativePlayerControls = mRelativePlayerControls
    }

    /**
     * Returns the raw flag set by setExoPlayerFullscreen. Unlike isFullScreen, this method is
     * final, so it reports the stored value even when a subclass overrides isFullScreen.
     */
    fun isExoPlayerFullscreen(): Boolean {
        return mExoPlayerFullscreen
    }

    fun setSubtitleIcon(mSubtitleIcon: ImageView?) {
        this.mSubtitleIcon = mSubtitleIcon
    }

    fun getExoPlayerView(): DcVideoPlayer? {
        return mExoPlayerView
    }

    fun setTextViewDuration(mTextViewDuration: TextView?) {
        this.mTextViewDuration = mTextViewDuration
    }

    fun getFullScreenDialog(): Dialog? {
        return mFullScreenDialog
    }

    fun setTextViewPosition(mTextViewPosition: TextView?) {
        this.mTextViewPosition = mTextViewPosition
    }

    fun getFullScreenIcon(): ImageView? {
        return mFullScreenIcon
    }

    fun setAgoraWebinarEnded(agoraWebinarEnded: Boolean?) {
        isAgoraWebinarEnded = agoraWebinarEnded
    }

    fun isClickedFromMiniPlayerNotification(): Int {
        return isClickedFromMiniPlayerNotification
    }

    fun isModuleWebinar(): Int {
        return isModuleWebinar
    }




    /**
     * By default reads the same flag as isExoPlayerFullscreen. It is open, so a subclass can
     * change what full screen means without changing the stored flag.
     */
    open val isFullScreen: Boolean
        get() = mExoPlayerFullscreen

    fun getProgressLoadingBar(): ProgressBar? {
        return mProgressLoadingBar
    }

    /**
     * One-way switch to true; isMediaSet returns true from then on.
     */
    fun markMediaSet() {
        isMediaSet = true
    }

    fun getRelativePlayerControls(): DCRelativeLayout? {
        return mRelativePlayerControls
    }

    /**
     * Stores the flag that isMuteStatus returns. Nothing in this class ties it to the abstract
     * getVideoMuteStatus, muteAudio or muteAudioForcefully.
     */
    fun setMuteStatus(muteStatus: Boolean) {
        this.muteStatus = muteStatus
    }

    fun getSubtitleIcon(): ImageView? {
        return mSubtitleIcon
    }

    fun setPlayWhenReady(playWhenReady: Boolean?) {
        this.playWhenReady = playWhenReady
    }

    fun getTextViewDuration(): TextView? {
        return mTextViewDuration
    }

    fun setPlaybackPosition(playbackPosition: Long?) {
        this.playbackPosition = playbackPosition
    }

    fun getPlaybackPosition(): Long? {
        return playbackPosition
    }

    fun getTextViewPosition(): TextView? {
        return mTextViewPosition
    }

    fun setPlayerCallbackListener(playerCallbackListener: Player.Listener?) {
        this.playerCallbackListener = playerCallbackListener
    }

    fun getPlayerCallbackListener(): Player.Listener? {
        return playerCallbackListener
    }


    fun isMuteStatus(): Boolean {
        return muteStatus
    }

    fun isAgoraWebinarEnded(): Boolean? {
        return isAgoraWebinarEnded
    }

    fun setClickedFromMiniPlayerNotification(clickedFromMiniPlayerNotification: Int) {
        isClickedFromMiniPlayerNotification = clickedFromMiniPlayerNotification
    }

    fun setModuleWebinar(moduleWebinar: Int) {
        isModuleWebinar = moduleWebinar
    }

    /**
     * Empty by default and never called from this class. Subclasses override it when the webinar
     * value must be passed on, which setModuleWebinar does not do.
     */
    open fun setModuleWebinarInSQS(moduleWebinar: Int){

    }

    fun setVideoPaused(videoPaused: Boolean?) {
        isVideoPaused = videoPaused
    }

    fun disablePlayingTimeCheck() {
        isToCheckForPlayingTIme = false
    }

    fun getTrackSelectorParameters(): DefaultTrackSelector.Parameters? {
        return trackSelectorParameters
    }

    fun setTrackSelectorParameters(trackSelectorParameters: DefaultTrackSelector.Parameters?) {
        this.trackSelectorParameters = trackSelectorParameters
    }

    fun setVideoReleased(videoReleased: Boolean?) {
        isVideoReleased = videoReleased
    }

    fun setVideoRenderListener(videoRenderListener: VideoRendererEventListener?) {
        this.videoRenderListener = videoRenderListener
    }

    /**
     * Kotlin passes the default mode 0 when this is called through the base type. Overrides
     * inherit that default and cannot declare a different one.
     */
    abstract fun onPausePlayer(mode: Int=0)
    /**
     * Same rule as onPausePlayer: calls without a mode pass 0, and overrides cannot change that
     * default.
     */
    abstract fun onResumePlayer(mode: Int=0)
    abstract fun playerSettingButtonClicked()
    abstract fun subtitleButtonClicked()
    abstract fun onAgoraFullScreen(isFullScreen: Boolean)
    abstract fun onFullScreen(isFullScreen : Boolean)
    abstract fun getVideoMuteStatus() : Boolean
    abstract fun muteAudio()
    abstract fun muteAudioForcefully()
    abstract fun initYoutubePlayerFrame(layout: DCFrameLayout?, childFragmentManager: FragmentManager?)
    abstract fun initScreenName(screenName: String?)
    abstract fun initYoutubePlayBackListener()
    abstract fun initPlayBackListener()
    abstract fun addCallBackListener(callForVideoWatched: Any)
    abstract fun registerForVideoWatchedCallback(callForVideoWatched: Any?)
    abstract fun initMediaAnalytic(any: Any?)
    abstract fun startAnalytic()
    /**
     * Callable with no argument, in which case the implementation receives null and must handle a
     * missing media model.
     */
    abstract fun initializePlayer(obj:KeeperMediaDataModel? = null)
    /**
     * Overloads initPlayerFrame. This form also receives the player view, while the next form
     * takes only the layout, so a subclass must implement both.
     */
    abstract fun initPlayerFrame(layout: DCFrameLayout?, view:DcVideoPlayer? )
    abstract fun initPlayerFrame(layout: DCFrameLayout?)
    abstract fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    /**
     * Calls that leave out channelName pass the declared default. Note that the list parameter has
     * no element type, so an implementation must check the contents before using them.
     */
    abstract fun initChannel(list: ArrayList<*>, dcppHeadLine: String?, channelName :String = "")
    abstract fun releaseAnalytic()

}
