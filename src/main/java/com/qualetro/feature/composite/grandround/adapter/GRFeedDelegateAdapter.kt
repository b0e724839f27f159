/*
 * Renders feed posts in a RecyclerView and reports what the user does with them. A full bind fills
 * every section of a row: text, profile or channel header, media, comments, poll, verify nudge,
 * mask overlay and link preview. A change payload refreshes only the section it names. Clicks and
 * the nested comment and poll adapters' states are emitted from coroutines in delegateScope, and
 * callers read them as read-only shared flows. One PlayerController is shared by all rows, so
 * activeVideoHolder marks the row whose video was fetched last; attach, detach, recycle and each
 * holder's playback collectors check it before touching the player.
 */
package com.qualetro.feature.composite.grandround.adapter

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.constants.ButtonState
import com.qualetro.atomdesign.component.constants.SocialBarViewOptions
import com.qualetro.atomdesign.component.extensions.isPurelyEmpty
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.atomdesign.component.extensions.setTextOrGoneIfEmpty
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.data.composite.grandround.constants.GRMediaType
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.composite.databinding.FeedMetaPreviewViewStubBinding
import com.qualetro.feature.composite.databinding.FeedSingleImageViewStubBinding
import com.qualetro.feature.composite.databinding.FeedThreeOrMoreImagesViewStubBinding
import com.qualetro.feature.composite.databinding.FeedTwoImagesViewStubBinding
import com.qualetro.feature.composite.databinding.GrFeedItemLayoutV1Binding
import com.qualetro.feature.composite.databinding.GrNudgeVerifyGenericType1Binding
import com.qualetro.feature.composite.databinding.RecyclerViewViewstubBinding
import com.qualetro.feature.composite.databinding.UnlockContentOverlayBinding
import com.qualetro.feature.composite.grandround.constants.GRFeedUserProfileNavigation
import com.qualetro.feature.composite.grandround.dialog.RedactionInfoDialog
import com.qualetro.feature.composite.grandround.interactor.GRInteractor
import com.qualetro.feature.composite.grandround.model.ui.GRMediaAudioUiModel
import com.qualetro.feature.composite.grandround.model.ui.GRMediaPreviewUiModel
import com.qualetro.feature.composite.grandround.model.ui.GRMediaVideoUiModel
import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel
import com.qualetro.feature.composite.grandround.states.GRListLifeCycleViewState
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState
import com.qualetro.feature.composite.grandround.states.adapter.MediaPreviewViewState
import com.qualetro.feature.composite.grandround.states.AudioPlayerViewState
import com.qualetro.feature.composite.grandround.states.player.FeedAudioPlayerViewState
import com.qualetro.feature.composite.grandround.states.player.FeedVideoPlayerViewState
import com.qualetro.feature.composite.grandround.view.AudioPlayerView
import com.qualetro.feature.composite.grandround.view.MediaPlayerView
import com.qualetro.feature.composite.webinar.utils.WebinarPipManager
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUtil
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.extensions.addClickableSuffix
import com.qualetro.feature.core.extensions.addExpandableWithPrefixAndMakeAutoSearchLink
import com.qualetro.feature.core.extensions.addHashTagLink
import com.qualetro.feature.core.extensions.addTaggedLink
import com.qualetro.feature.core.extensions.makeAutoSearchLink
import com.qualetro.feature.core.extensions.makeLinks
import com.qualetro.feature.core.extensions.updateExpandableTextWithPrefixAndMakeAutoSearchLink
import com.qualetro.feature.core.image.glide.model.ImageSize
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.model.delegate.type.GRMediaBaseUiModel
import com.qualetro.feature.core.overlay.ViewOverlay
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.media.player.controller.PlayerController
import com.qualetro.media.player.model.PlayerMediaItem
import com.qualetro.media.player.model.PlayerMediaType
import com.qualetro.media.player.states.PlaybackState
import com.qualetro.obfuscated.MiscHelpers2
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.util.core.convertToHtml
import com.qualetro.util.core.isNotNull
import com.qualetro.util.core.isNull
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import src.dcapputils.utilities.DCGlobalDataHolder

/**
 * Delegate for GRProductFeedUiModel rows inside a CompositeAdapter. The comment and poll delegates
 * come through Providers because each ViewHolder calls get() once and wraps the result in its own
 * nested adapter. The player controller, image loader provider and interactor are shared by every
 * holder this delegate creates.
 */
class GRFeedDelegateAdapter @Inject constructor(
    private val grFeedCommentDelegateAdapter: Provider<GRFeedCommentDelegateAdapter>,
    private val grFeedPollDelegateAdapter: Provider<GrPollDelegateAdapter>,
    internal val imageLoader: Provider<ImageLoader>,
    internal val playerController: PlayerController,
    private val grInteractor: GRInteractor
) : DelegateAdapter<GRProductFeedUiModel, GRFeedDelegateAdapter.ViewHolder>(GRProductFeedUiModel::class.java) {

    private var analyticsScreenName: String? = null

    // The row whose video the shared playerController fetched last.
    private var activeVideoHolder: ViewHolder? = null

    /**
     * Created with default settings, so there is no replay and no buffer: emit suspends until
     * every current collector has taken the value, and a value emitted while nobody collects is
     * lost. The other flows below are built the same way.
     */
    internal var _uiStates = MutableSharedFlow<GRFeedAdapterViewState>()
    val uiStates = _uiStates.asSharedFlow()

    /**
     * Receives the paused Ready state that onViewDetachedFromWindow emits for audio rows. It is
     * exposed as audioPlayerUiStates.
     */
    internal var _audioPlayerUiStates = MutableSharedFlow<FeedAudioPlayerViewState>()
    var audioPlayerUiStates: SharedFlow<FeedAudioPlayerViewState> = _audioPlayerUiStates.asSharedFlow()

    private var _videoPlayerUiStates = MutableSharedFlow<FeedVideoPlayerViewState>()
    var videoPlayerUiStates: SharedFlow<FeedVideoPlayerViewState> = _videoPlayerUiStates.asSharedFlow()

    /**
     * Exposed as imageUiStates for collectors of media preview events.
     */
    internal var _imageUiStates = MutableSharedFlow<MediaPreviewViewState>()
    var imageUiStates: SharedFlow<MediaPreviewViewState> = _imageUiStates.asSharedFlow()

    /**
     * Carries OnStartAnalytics and OnEndAnalytics, emitted when a row is attached to or detached
     * from the window.
     */
    private var _homeFeedLifecycleAnalyticsUiStates = MutableSharedFlow<GRListLifeCycleViewState>()
    var homeFeedLifecycleAnalyticsUiStates: SharedFlow<GRListLifeCycleViewState> =
        _homeFeedLifecycleAnalyticsUiStates.asSharedFlow()

    /**
     * Stores the value in analyticsScreenName. The bind code in this class takes screen names from
     * analyticsUIInfo instead.
     */
    fun setScreenName(screenName: String) { analyticsScreenName = screenName }

    /**
     * Passes attachToParent = false because RecyclerView adds the row view itself. Each call also
     * builds a new ViewHolder, which starts that holder's player collectors in its init block.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = GrFeedItemLayoutV1Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    override fun bindViewHolder(
        model: GRProductFeedUiModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        // Only the first payload is checked. An empty list, or a first payload that is not a
        // ChangePayload, casts to null and falls through to a full bind. For example, with
        // [LikeStateChanged, CommentStatusChanged] only bindLikedCount runs.
        val payload = payloads.firstOrNull() as? GRProductFeedUiModel.ChangePayload
        when (payload) {
            is GRProductFeedUiModel.ChangePayload.LikeStateChanged -> viewHolder.bindLikedCount(model)
            is GRProductFeedUiModel.ChangePayload.PollStateChanged -> viewHolder.bindUpdatedPollState(model)
            is GRProductFeedUiModel.ChangePayload.CommentStatusChanged -> viewHolder.bindCommentList(model)
            is GRProductFeedUiModel.ChangePayload.ProfileHighLighterChanged -> viewHolder.bindProfileHighlighter(model)
            is GRProductFeedUiModel.ChangePayload.TaggedUsersChanged -> viewHolder.bindTaggedUsers(model)
            is GRProductFeedUiModel.ChangePayload.ChannelStateChanged -> viewHolder.bindChannelStates(model)
            is GRProductFeedUiModel.ChangePayload.ContentStateChanged -> viewHolder.bindFeedContent(model, true)
            is GRProductFeedUiModel.ChangePayload.ConnectionStateChanged -> viewHolder.bindUserActions(model)
            is GRProductFeedUiModel.ChangePayload.AudioPlaybackStateChanged -> viewHolder.bindAudioPlaybackState(model)
            is GRProductFeedUiModel.ChangePayload.AudioPlaybackStateAndDurationChanged -> viewHolder.bindAudioPlaybackStateAndDuration(model)
            is GRProductFeedUiModel.ChangePayload.VideoMuteStateChanged -> viewHolder.bindVideoMuteState(model)
            is GRProductFeedUiModel.ChangePayload.UserHashTagsChanged -> viewHolder.bindFeedTag(model)
            is GRProductFeedUiModel.ChangePayload.AudioSeeked -> viewHolder.bindAudioDuration(model)
            else -> {
                // Full rebind. This path runs on first binding, on notifications without a
                // payload, and for any payload type the branches above don't handle.
                viewHolder.bind(model, position)
            }
        }
    }

    override fun onViewAttachedToWindow(viewHolder: ViewHolder) {
        super.onViewAttachedToWindow(viewHolder)
        // In picture-in-picture mode the row gets only a short start event carrying the feed id (0
        // when no model is bound). Video autoplay is skipped, so the shared player keeps serving
        // the picture-in-picture window.
        if (DCGlobalDataHolder.isAnyActivityInPipMode) {
            delegateScope.launch {
                _homeFeedLifecycleAnalyticsUiStates.emit(
                    GRListLifeCycleViewState.OnStartAnalytics(
                        productType = GRProductType.FEED.id,
                        productTypeId = viewHolder.uiModel?.feedId ?: 0
                    )
                )
            }
            return
        }

        // Only the first media element is checked. A video elsewhere in the list does not
        // autoplay.
        val item = viewHolder.uiModel?.mediaList?.firstOrNull()

        // mediaPlayerView exists only after setupVideoMedia has inflated it during bind, which
        // happens for rows where isOnlySingleVideo is true.
        if (item is GRMediaVideoUiModel && viewHolder.mediaPlayerView != null) {
            val playerController= this.playerController
            val video = item
            if (video.fileUrl.isNotEmpty()) {
                // The video is set up again because another row may have taken the shared
                // controller since this row was bound. setupVideoMedia resets the controller,
                // points it at this row's surface, fetches the item and makes this holder
                // activeVideoHolder. It also shows the thumbnail, so the toggle after play()
                // switches the row back to the player.
                viewHolder.setupVideoMedia(viewHolder.uiModel)
                playerController.play()
                viewHolder.togglePlayerAndImageView(showThumbnail = false)
            }
        }

        // Full start event with recommendation metadata and the fixed entity type "FEED".
        // productTypeId falls back to 0 when the holder has no model.
        delegateScope.launch {
            _homeFeedLifecycleAnalyticsUiStates.emit(
                GRListLifeCycleViewState.OnStartAnalytics(
                    productType = GRProductType.FEED.id,
                    productTypeId = viewHolder.uiModel?.feedId ?: 0,
                    dreMetaAlgo = viewHolder.uiModel?.dreMetaAlgo,
                    dreMetaType = viewHolder.uiModel?.dreMetaType,
                    entityType = "FEED",
                    entityCode = viewHolder.uiModel?.entityCode,
                )
            )
        }
    }

    override fun onViewDetachedFromWindow(viewHolder: ViewHolder) {
        super.onViewDetachedFromWindow(viewHolder)
        // All detach work runs in a launched coroutine, so the player calls happen in
        // delegateScope after this callback has returned, not during it.
        delegateScope.launch {

            // Picture-in-picture mode mirrors the attach path: a short end event is sent and the
            // player is left alone.
            if (DCGlobalDataHolder.isAnyActivityInPipMode) {
                _homeFeedLifecycleAnalyticsUiStates.emit(
                    GRListLifeCycleViewState.OnEndAnalytics(
                        productType = GRProductType.FEED.id,
                        productTypeId = viewHolder.uiModel?.feedId ?: 0
                    )
                )
                return@launch
            }

            val item = viewHolder.uiModel?.mediaList?.firstOrNull()
            // For audio, the paused state is emitted first with the controller's current position,
            // so collectors can store where playback stopped before the controller is stopped. For
            // example, a track detached at 42000 ms is reported as Ready(playWhenReady = false) at
            // 42000.
            if (item is GRMediaAudioUiModel) {
                _audioPlayerUiStates.emit(
                    FeedAudioPlayerViewState.OnPlaybackStateChanged(
                        id = item.id,
                        state = PlaybackState.Ready(playWhenReady = false),
                        currentPosition = playerController.currentPosition
                    )
                )
                // pause() is called only while playing. stop() follows either way.
                if (playerController.isPlaying) {
                    playerController.pause()
                }
                playerController.stop()
            } else if (item is GRMediaVideoUiModel && viewHolder.mediaPlayerView != null) {
                // A video with an empty fileUrl was never fetched, so there is nothing to stop and
                // the thumbnail toggle is skipped as well.
                if (item.fileUrl.isNotEmpty()) {
                    playerController.pause()
                    playerController.stop()
                    viewHolder.togglePlayerAndImageView(showThumbnail = true)
                }
            }

            // Sent on every non-picture-in-picture detach, whatever media the row has, so each
            // start event on attach is matched by an end event.
            _homeFeedLifecycleAnalyticsUiStates.emit(
                GRListLifeCycleViewState.OnEndAnalytics(
                    productType = GRProductType.FEED.id,
                    productTypeId = viewHolder.uiModel?.feedId ?: 0,
                    entityType = "FEED",
                    entityCode = viewHolder.uiModel?.entityCode,
                    dreMetaType = viewHolder.uiModel?.dreMetaType,
                    dreMetaAlgo = viewHolder.uiModel?.dreMetaAlgo,
                )
            )
        }
    }

    override fun onViewRecycled(viewHolder: ViewHolder) {
        super.onViewRecycled(viewHolder)
        // The poll collector would otherwise keep running for a holder that may next show another
        // feed. The comment and social bar jobs are not cancelled here; the next bind replaces
        // them.
        viewHolder.cancelPollUiStateCollector()
        // The overlay is removed and the field cleared, so setupOverlay builds a fresh overlay on
        // the next masked bind rather than reusing one.
        viewHolder.overlay?.remove()
        viewHolder.overlay = null

        if (!DCGlobalDataHolder.isAnyActivityInPipMode) {
            val item = viewHolder.uiModel?.mediaList?.firstOrNull()
            if (item is GRMediaVideoUiModel) {
                val video = item
                if (video.fileUrl.isNotEmpty()) {
                    // stop() runs only when this holder fetched the controller's current item.
                    // Recycling an off-screen row therefore does not cut off a video that another
                    // row is playing.
                    if (activeVideoHolder === viewHolder) playerController.stop()
                    viewHolder.togglePlayerAndImageView(showThumbnail = true)
                }
            }
        }
    }

    /**
     * An inner class, so it can use the adapter's player controller, image loader, flows and
     * activeVideoHolder directly.
     */
    inner class ViewHolder(val binding: GrFeedItemLayoutV1Binding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Each holder gets its own comment and poll delegates. setupComments and
         * subscribePollSelections collect their uiStates per bind.
         */
        internal val commentAdapter = grFeedCommentDelegateAdapter.get()
        internal val pollAdapter = grFeedPollDelegateAdapter.get()

        /**
         * Built the first time the comments stub is inflated and assigned as that RecyclerView's
         * adapter.
         */
        private val grCommentsAdapter: CompositeAdapter by lazy {
            CompositeAdapter.Builder().add(commentAdapter).build()
        }

        private val grPollAdapter: CompositeAdapter by lazy {
            CompositeAdapter.Builder().add(pollAdapter).build()
        }

        /**
         * Set when toggleAudioPlayerView first inflates the audio stub; stays null for rows that
         * have not shown audio.
         */
        internal var audioPlayerView: AudioPlayerView? = null

        /**
         * Stub bindings are cached because a ViewStub can be inflated only once. Each setup method
         * checks for null before calling inflate() and reuses the cached binding afterwards.
         */
        private var grCommentsViewStubBinding: RecyclerViewViewstubBinding? = null
        private var grPollViewStubBinding: RecyclerViewViewstubBinding? = null
        private var verifyNudgeViewStubBinding: GrNudgeVerifyGenericType1Binding? = null

        private var feedTwoImagesViewStubBinding: FeedTwoImagesViewStubBinding? = null
        private var feedMetaPreviewViewStubBinding: FeedMetaPreviewViewStubBinding? = null
        private var singleImageBinding: FeedSingleImageViewStubBinding? = null
        private var threeOrMoreViewStubBinding: FeedThreeOrMoreImagesViewStubBinding? = null

        // Collector jobs for the nested UI state flows, replaced on every rebind.
        private var commentUiStateJob: Job? = null
        private var pollUiStateJob: Job? = null
        private var socialBarUiStateJob: Job? = null

        /**
         * Set by bind and bindUpdatedPollState. Attach, detach and recycle read it to find the
         * first media element and the analytics ids.
         */
        var uiModel: GRProductFeedUiModel? = null
            private set

        // Media Section
        var mediaPlayerView: MediaPlayerView? = null
        /**
         * Set in setupVideoMedia when an item is fetched. The collectors in init need it to be
         * non-null before they forward player updates.
         */
        var mediaItem: PlayerMediaItem? = null

        // Masking Section
        var overlay: ViewOverlay<UnlockContentOverlayBinding>? = null

        private var pdfBitmap: Bitmap? = null
        /**
         * The inflated thumbnail from mediaPreviewViewStub. It is null until bindImages or
         * inflateMediaPreview succeeds.
         */
        private var mediaPreviewImageView: ImageView? = null

        /**
         * These collectors run in delegateScope for the holder's whole life, not per bind. Every
         * holder receives the shared controller's updates and applies them only while it has both
         * a mediaItem and a player view and is the row whose video the controller fetched last.
         */
        init {
            // Forward player updates to this row's player view
            playerController.playbackStateFlow
                .filter { mediaItem != null && mediaPlayerView != null && activeVideoHolder === this@ViewHolder }
                .onEach { state -> mediaPlayerView?.updatePlaybackState(state) }
                .launchIn(delegateScope)
            // The filters read the holder's fields at each emission, so a holder starts or stops
            // receiving updates as soon as setupVideoMedia or another row changes
            // activeVideoHolder. No resubscription is needed.
            playerController.progressFlow
                .filter { mediaItem != null && mediaPlayerView != null && activeVideoHolder === this@ViewHolder }
                .onEach { progress -> mediaPlayerView?.updateProgress(progress) }
                .launchIn(delegateScope)
        }

        /**
         * Called from onViewRecycled. It clears the job, so the next setUpPoll or
         * bindUpdatedPollState starts a new collector.
         */
        fun cancelPollUiStateCollector() {
            pollUiStateJob?.cancel()
            pollUiStateJob = null
        }

        /**
         * Payload path for audio. It pushes the new state and reads the total duration from the
         * shared controller. It does nothing when the model has no audio or the audio view has not
         * been inflated.
         */
        fun bindAudioPlaybackStateAndDuration(model: GRProductFeedUiModel) {
            val audioVM = model.mediaList?.filterIsInstance<GRMediaAudioUiModel>()?.firstOrNull()
            audioVM?.let {
                audioPlayerView?.updatePlaybackStateUi(audioVM)
                audioPlayerView?.updatePlaybackDuration(playerController.duration)
            }
        }

        /**
         * Wrapped in binding.apply only for expression-body syntax; the returned binding is not
         * used by the payload dispatch.
         */
        fun bindAudioPlaybackState(model: GRProductFeedUiModel) = binding.apply {
            val data = model.mediaList?.filterIsInstance<GRMediaAudioUiModel>()?.firstOrNull()
            data?.let {
                audioPlayerView?.updatePlaybackStateUi(data)
            }
        }

        /**
         * Payload path for AudioSeeked. It refreshes only the duration, taken from the controller
         * instead of the model.
         */
        fun bindAudioDuration(model: GRProductFeedUiModel) = binding.apply {
            val audioVM = model.mediaList?.filterIsInstance<GRMediaAudioUiModel>()?.firstOrNull()
            audioVM?.let {
                audioPlayerView?.updatePlaybackDuration(playerController.duration)
            }
        }

        /**
         * Calls muteToggle with the current isMuted and then reads isMuted again for the icon, so
         * the icon shows the controller's state after the call. Nothing happens unless the model
         * has a video and the player view exists.
         */
        fun bindVideoMuteState(model: GRProductFeedUiModel?) = binding.apply {
            model?.let {
                val videoMediaViewModel = model.mediaList?.filterIsInstance<GRMediaVideoUiModel>()?.firstOrNull()
                videoMediaViewModel?.let {
                    mediaPlayerView?.apply {
                        this@GRFeedDelegateAdapter.playerController.muteToggle(this@GRFeedDelegateAdapter.playerController.isMuted)
                        setMuteToggle(!this@GRFeedDelegateAdapter.playerController.isMuted)
                    }
                }
            }
        }

        /**
         * The hashtag link string joins three values with "&&": the tag link, the screen name
         * (empty if none) and productType. For example, "t", "Home" and 2 give "t&&Home&&2". A
         * null productType is written as "null" by string concatenation.
         */
        fun bindFeedTag(model: GRProductFeedUiModel) {
            binding.tvFeedTags.apply {
                toggleVisibility(model.userHashTags.title.isNotEmpty())
                text = model.userHashTags.title.convertToHtml(true)
                addHashTagLink(
                    model.userTagLink.title + "&&" + (analyticsUIInfo?.analyticsScreenName ?: "") + "&&" + model.productType
                )
            }
        }

        /**
         * The story ring on the profile picture follows isStoryAvailable. The channel header gets
         * the same ring only when a channel model is present.
         */
        fun bindProfileHighlighter(model: GRProductFeedUiModel) = binding.apply {
            grFeedUserProfileLayout.pivProfileMain.showHideRing(model.isStoryAvailable)
            if (model.channelUiModel != null) {
                grFeedUserChannelLayout.apply {
                    imageView
                    showHideRing(model.isStoryAvailable)
                }
            }
        }

        /**
         * Payload path for channel changes. It updates the follow state, the CTA text and icon,
         * and the ring. The CTA click listener from setupChannel stays in place.
         */
        fun bindChannelStates(model: GRProductFeedUiModel) {
            binding.grFeedUserChannelLayout.apply {
                setFollowState(model.channelIsSubscribed)
                cta.apply {
                    text = model.channelButtonText.title
                    model.channelButtonIcon.res?.let {
                        updateTextDrawableWithDrawableRes(it)
                    }
                }
                showHideRing(model.isStoryAvailable)
            }
        }

        /**
         * Emits right away from a coroutine; it sets no listener, so callers call it from inside
         * their own click handlers.
         */
        private fun setCommentsViewMoreClickListener(productTypeId: Int?, productType: Int?) {
            delegateScope.launch {
                emitCommentsViewMoreClicked(productTypeId, productType)
            }
        }

        /**
         * Skipped when webinar picture-in-picture is active; any result other than true, including
         * null, lets it run. Resetting, then clearing and setting the view, moves the controller's
         * output onto this row's surface and away from the row that used it before.
         */
        private fun clearAndSetPlayerView() {
            val other = WebinarPipManager.isPiPActive()
            if (other != true) {
                mediaPlayerView?.let {
                    playerController.run {
                        reset()
                        clearPlayerView(it.mediaPlayerView)
                        setPlayerView(it.mediaPlayerView)
                    }
                }
            }
        }

        private fun navigateUserProfileTo(
            model: GRProductFeedUiModel,
            position: Int,
            dest: GRFeedUserProfileNavigation
        ) {
            // Each destination starts its own emit coroutine. Any other destination value is
            // ignored.
            when (dest) {
                GRFeedUserProfileNavigation.PROFILE -> delegateScope.launch {
                    emitUserProfileClicked(this@GRFeedDelegateAdapter, model, this@ViewHolder)
                }
                GRFeedUserProfileNavigation.COMMUNITY -> delegateScope.launch {
                    emitUserCommunityClicked(this@GRFeedDelegateAdapter, model, this@ViewHolder)
                }
                GRFeedUserProfileNavigation.POST_MORE -> delegateScope.launch {
                    emitUserPostMoreClicked(this@GRFeedDelegateAdapter, model, this@ViewHolder)
                }
                else -> Unit
            }
        }

        /**
         * Used by the row's root click and by the prefix tap on the expandable content text.
         */
        internal fun onFeedItemClicked(model: GRProductFeedUiModel) {
            delegateScope.launch {
                emitFeedItemClicked(model, this@GRFeedDelegateAdapter)
            }
        }

        /**
         * isContentExpanded defaults to false; the "view more" suffix callback in bindFeedContent
         * relies on that default.
         */
        internal fun onFeedViewMoreClicked(
            feedModel: GRProductFeedUiModel,
            isContentExpanded: Boolean = false
        ) {
            delegateScope.launch {
                emitFeedViewMoreClicked(feedModel, isContentExpanded, this@GRFeedDelegateAdapter)
            }
        }

        /**
         * Payload version of setupComments. It updates the visible comment, separators and count,
         * and rebuilds the social bar so the COMMENT option follows commentFlag. It does not
         * restart the comment state collector. Only the last comment is shown: with 5 comments,
         * only the fifth reaches the nested adapter.
         */
        fun bindCommentList(model: GRProductFeedUiModel) = binding.apply {
            grCommentsViewStubBinding?.root?.makeGone()
            if (grCommentsViewStubBinding == null) {
                // rvFeedComments is the ViewStub; the bound RecyclerView comes from its inflated
                // layout. The adapter and layout manager are set only if missing.
                grCommentsViewStubBinding = RecyclerViewViewstubBinding.bind(rvFeedComments.inflate())
                grCommentsViewStubBinding?.recyclerView?.apply {
                    if (adapter == null) adapter = grCommentsAdapter
                    if (layoutManager == null) layoutManager = LinearLayoutManager(binding.root.context)
                }
            }
            grCommentsViewStubBinding?.root?.makeVisible()
            model.commentList?.let { grCommentsAdapter.submitList(it.takeLast(1)) }
            separatorBelowUserActions.toggleVisibility(!model.commentList.isNullOrEmpty())
            // Toggling visibility on a ViewStub that has already been inflated is passed on to the
            // inflated view. This hides the comment list when there are no comments or when
            // commentFlag is not 1.
            rvFeedComments.toggleVisibility(!model.commentList.isNullOrEmpty() && model.commentFlag == 1)
            separatorBelowRvComments.toggleVisibility(model.commentViewMoreVisibility)
            tvFeedCommentViewMore.toggleVisibility(model.commentViewMoreVisibility)
            tvFeedCommentCount.apply {
                text = model.comments.title
                // The listener is replaced with one that captures this model, so it checks the
                // current isCommentCountClickable.
                setOnClickListener {
                    if (model.isCommentCountClickable) {
                        setCommentsViewMoreClickListener(model.productTypeId, model.productType)
                    }
                }
                toggleVisibility(model.commentFlag == 1)
            }
            // absoluteAdapterPosition is read at call time and passed along for the social bar.
            setupSocialShare(model, absoluteAdapterPosition)
        }

        /**
         * isContentChanged is true only on the ContentStateChanged payload. It forces the
         * collapsed four-line form with a "view more" suffix even when the model is expanded. A
         * full bind of an expanded model uses the expanded form, where only the prefix tap
         * remains.
         */
        fun bindFeedContent(model: GRProductFeedUiModel, isContentChanged: Boolean = false) {
            binding.apply {
                tvFeedTitle.apply {
                    // isPurelyEmpty decides here, so the title hides without the HTML conversion
                    // running.
                    if (model.feedTitle.title.isPurelyEmpty()) {
                        makeGone()
                    } else {
                        makeVisible()
                        text = model.feedTitle.title.convertToHtml()
                    }
                }
                // Trimmed once and reused. Whitespace-only content becomes empty and hides the
                // view at the end.
                val feedContentTrimmed = model.content.title.trim()
                tvFeedContent.apply {
                    text = feedContentTrimmed
                    if (model.isContentExpanded && !isContentChanged) {
                        tvFeedContent.updateExpandableTextWithPrefixAndMakeAutoSearchLink(
                            prefixText = feedContentTrimmed,
                            prefixCallback = { onFeedItemClicked(model) }
                        )
                    } else {
                        text = feedContentTrimmed
                        // lines = 4 is the collapse threshold. The suffix emits view-more, URL
                        // taps go to onUrlClicked with the feed id as a string (a null id becomes
                        // "null"), and the prefix tap opens the item.
                        tvFeedContent.addExpandableWithPrefixAndMakeAutoSearchLink(
                            lines = 4,
                            prefixText = feedContentTrimmed,
                            suffixText = model.contentViewMoreText.title,
                            suffixCallback = {
                                onFeedViewMoreClicked(model)
                            },
                            urlClickedCallback = { link ->
                                onUrlClicked(model.feedId.toString(), link)
                            },
                            prefixCallback = { onFeedItemClicked(model) }
                        )
                    }
                    toggleVisibility(feedContentTrimmed.isNotEmpty())
                }
            }
        }

        /**
         * Logs the deep-link analytics right away on the calling thread, with an empty screen name
         * if none is known. The URL click is then emitted from a coroutine.
         */
        internal fun onUrlClicked(feedId: String, url: String) {
            AnalyticsUtil.sendAnalyticsForDeepLinkClick(
                binding.root.context,
                analyticsUIInfo?.analyticsScreenName ?: "",
                url
            )
            delegateScope.launch {
                emitUrlClicked(this@GRFeedDelegateAdapter, feedId, url)
            }
        }

        /**
         * Payload path for likes. The count listener is set again so its closure reads this
         * model's clickability and ids instead of the ones captured at the last full bind.
         */
        fun bindLikedCount(model: GRProductFeedUiModel) = binding.apply {
            tvFeedLikesCount.text = model.likes.title
            sbvFeed.apply {
                setLikeText(model.likeButtonText.title)
                setLikedState(model.isLiked)
            }
            tvFeedLikesCount.setOnClickListener {
                // A null entityCode is passed as an empty string.
                setLikesCountClickListener(model.isLikeCountClickable, model.feedId, model.entityCode ?: "")
            }
        }

        /**
         * When likeCountClickable is false the tap does nothing.
         */
        private fun setLikesCountClickListener(likeCountClickable: Boolean, feedId: Int?, entityCode: String) {
            if (likeCountClickable){
                delegateScope.launch {
                    emitLikesCountClicked(feedId, entityCode)
                }
            }
        }

        /**
         * Text, header, pin, tags and all row-level click listeners. Listeners are replaced on
         * every bind so they capture the current model.
         */
        private fun setupFeed(model: GRProductFeedUiModel, position: Int) {
            bindFeedContent(model)
            binding.apply {
                // Hidden when the header text is empty.
                tvFeedHeading.setTextOrGoneIfEmpty(model.headerTitle.title)
                tvFeedLikesCount.apply {
                    text = model.likes.title
                }
                tvFeedCommentCount.apply {
                    text = model.comments.title
                    toggleVisibility(model.commentFlag==1)
                }
                tvPinned.apply {
                    // Pinned rows get the pin label text; other rows hide the label view.
                    if (model.isPinnedPost) {
                        tvPinned.setTextOrGoneIfEmpty(model.pinText.title)
                        visibility = View.VISIBLE
                    } else visibility = View.GONE
                }
                bindFeedTag(model)
                tvFeedUserTags.apply {
                    toggleVisibility(model.taggedUsers.title.isNotEmpty())

                    text = model.taggedUsers.title.convertToHtml(true)
                    addTaggedLink(model.taggedUsersLink.title)
                    // The "others" suffix is added only when the model asks for it. Its handler
                    // receives the adapter and the model.
                    if (model.showTaggedUsersOthers) {
                        addClickableSuffix(
                            model.showTaggedUsersOthersText.title,
                            onClick = TaggedUsersClickHandler(this@GRFeedDelegateAdapter, model)
                        )
                    }
                }
                // Taps anywhere on the row that no child consumes open the feed item.
                root.setOnClickListener {
                    onFeedItemClicked(model)
                }
                ivHeaderIcon.setOnClickListener {
                    delegateScope.launch {
                        // The emitter object is built and invoked inside the coroutine.
                        FeedHeaderClickEmitter(this@GRFeedDelegateAdapter, model, this@ViewHolder)()
                    }
                }
                grFeedUserProfileLayout.root.setOnClickListener {
                    delegateScope.launch {
                        emitUserProfileClicked(this@GRFeedDelegateAdapter, model, this@ViewHolder)
                    }
                }
                tvFeedLikesCount.setOnClickListener {
                    setLikesCountClickListener(model.isLikeCountClickable, model.feedId, model.entityCode ?: "")
                }
                tvFeedCommentCount.setOnClickListener {
                    if (model.isCommentCountClickable) {
                        setCommentsViewMoreClickListener(model.productTypeId, model.productType)
                    }
                }
            }
        }

        // Section: Image
        private fun setUpImageMediaAndCount(mediaList: List<GRMediaBaseUiModel>) {
            // Only preview models count; audio and video entries are dropped. Zero previews hides
            // every grid, one uses the single layout, two uses the pair, and three or more use the
            // triple grid with a count badge. For example, 5 previews show three tiles and "+ 2".
            val imageList = mediaList.filterIsInstance<GRMediaPreviewUiModel>()
            when {
                // Only grids whose stubs have been inflated are hidden; stubs never inflated stay
                // as they are.
                imageList.isEmpty() -> toggleFeedMediaGridVisibility(false, false, false)
                imageList.size == 1 -> {
                    setUpSingleImageInFeed(imageList)
                    toggleFeedMediaGridVisibility(true, false, false)
                }

                imageList.size == 2 -> {
                    setUpTwoImagesInFeed(imageList)
                    toggleFeedMediaGridVisibility(false, true, false)
                }

                else -> {
                    setUpThreeOrMoreImagesInFeed(imageList)
                    toggleFeedMediaGridVisibility(false, false, true)
                }
            }
        }

        /**
         * Documents whose image URL ends in ".pdf" are drawn from a bitmap made by the interactor.
         * Other documents load with fitCenter. Non-documents get a fixed height of 0.5625 times
         * the screen width: a 1080 px wide screen gives 607 px, since toInt truncates 607.5.
         */
        private fun setUpSingleImageInFeed(imageList: List<GRMediaPreviewUiModel>) {
            if (singleImageBinding == null) {
                singleImageBinding = FeedSingleImageViewStubBinding.bind(binding.singleImageViewStub.inflate())
            }
            val image = imageList.firstOrNull()
            // lightRes is converted to Int and used as a background resource id when the image has
            // one.
            image?.background?.color?.lightRes?.let { lightRes ->
                singleImageBinding?.root?.setBackgroundResource(lightRes.toInt())
            }
            // The document icon is shown only for DOCUMENT previews, so a reused binding does not
            // keep it from an earlier row.
            if (image?.type == GRMediaType.DOCUMENT) {
                singleImageBinding?.singleFeedDocIcon?.makeVisible()
            } else singleImageBinding?.singleFeedDocIcon?.makeGone()

            singleImageBinding?.singleImageViewStub?.apply {
                if (image != null && image.type == GRMediaType.DOCUMENT) {
                    if (image.background.image?.endsWith(".pdf") == true) {
                        // The callback sets whatever bitmap the interactor returns on this
                        // ImageView. A missing image string is passed as empty.
                        grInteractor.getPdfBitmap(image.background.image ?: "") { bitmap ->
                            setImageBitmap(bitmap)
                        }
                    } else {
                        imageLoader.get().requestOptions { fitCenter() }
                            .size(ImageSize(this))
                            .fetchImageByURLOrImgCode(image.background.image ?: "")
                            .into(this)
                    }
                } else {
                    val lw = binding.root.context.resources.displayMetrics.widthPixels
                    val scaledHeight = (lw * 0.5625f).toInt()

                    val layoutParams = this.layoutParams
                    // The layout params are assigned back so the new height triggers a layout
                    // pass.
                    layoutParams.height = scaledHeight
                    this.layoutParams = layoutParams

                    imageLoader.get().requestOptions { centerCrop() }
                        .size(ImageSize(lw, scaledHeight))
                        .fetchImageByURLOrImgCode(image?.background?.image ?: "")
                        .into(this)
                }
                // A null image makes the click do nothing. The same preview model is passed as
                // both arguments.
                setOnClickListener {
                    if (image != null) {
                        delegateScope.launch {
                            emitMediaPreviewClicked(this@GRFeedDelegateAdapter, image, image)
                        }
                    }
                }
            }
        }

        /**
         * Both document icons are hidden on this path. A document only changes the scaling to
         * fitCenter; other images use centerCrop.
         */
        private fun setUpTwoImagesInFeed(imageList: List<GRMediaPreviewUiModel>) {
            if (feedTwoImagesViewStubBinding == null) {
                feedTwoImagesViewStubBinding = FeedTwoImagesViewStubBinding.bind(binding.twoImagesViewStub.inflate())
            }
            feedTwoImagesViewStubBinding?.apply {
                val firstImage = imageList.firstOrNull()
                // getOrNull keeps a short list from throwing. A missing image loads an empty
                // reference and its click does nothing.
                val secondImage = imageList.getOrNull(1)
                singleFeedDocIcon.makeGone()
                secondFeedDocIcon.makeGone()
                imageLoader.get()
                    .requestOptions { if (firstImage?.type == GRMediaType.DOCUMENT) fitCenter() else centerCrop() }
                    .size(ImageSize(imageOne))
                    .fetchImageByURLOrImgCode(firstImage?.background?.image ?: "")
                    .into(imageOne)
                imageOne.setOnClickListener {
                    onImageClicked(firstImage)
                }
                imageLoader.get()
                    .requestOptions { if (secondImage?.type == GRMediaType.DOCUMENT) fitCenter() else centerCrop() }
                    .size(ImageSize(imageTwo))
                    .fetchImageByURLOrImgCode(secondImage?.background?.image ?: "")
                    .into(imageTwo)
                imageTwo.setOnClickListener {
                    onImageClicked(secondImage)
                }
            }
        }

        /**
         * Only the first three previews are drawn; the rest are counted in tvImageItemCount.
         */
        private fun setUpThreeOrMoreImagesInFeed(imageList: List<GRMediaPreviewUiModel>) {
            if (threeOrMoreViewStubBinding == null) {
                threeOrMoreViewStubBinding = FeedThreeOrMoreImagesViewStubBinding.bind(binding.twoOrMoreImagesViewStub.inflate())
            }
            threeOrMoreViewStubBinding?.apply {
                val one = imageList.firstOrNull()
                val two = imageList.getOrNull(1)
                val three = imageList.getOrNull(2)
                singleFeedDocIcon.makeGone()
                secondFeedDocIcon.makeGone()
                threeFeedDocIcon.makeGone()
                imageLoader.get()
                    .requestOptions { if (one?.type == GRMediaType.DOCUMENT) fitCenter() else centerCrop() }
                    .size(ImageSize(imageOne))
                    .fetchImageByURLOrImgCode(one?.background?.image ?: "")
                    .into(imageOne)
                imageOne.setOnClickListener {
                    onImageClicked(one)
                }
                imageLoader.get()
                    .requestOptions { if (two?.type == GRMediaType.DOCUMENT) fitCenter() else centerCrop() }
                    .size(ImageSize(imageTwo))
                    .fetchImageByURLOrImgCode(two?.background?.image ?: "")
                    .into(imageTwo)
                imageTwo.setOnClickListener {
                    onImageClicked(two)
                }
                imageLoader.get()
                    .requestOptions { if (three?.type == GRMediaType.DOCUMENT) fitCenter() else centerCrop() }
                    .size(ImageSize(imageThree))
                    .fetchImageByURLOrImgCode(three?.background?.image ?: "")
                    .into(imageThree)
                imageThree.setOnClickListener {
                    onImageClicked(three)
                }
                // The badge shows how many previews are not drawn: 7 previews give "+ 4". With
                // exactly three it is hidden.
                if (imageList.size > 3) {
                    tvImageItemCount.text = "+ " + (imageList.size - 3)
                    tvImageItemCount.visibility = View.VISIBLE
                } else tvImageItemCount.visibility = View.GONE
            }
        }

        /**
         * Shared click path for the grid tiles; a null tile emits nothing.
         */
        private fun onImageClicked(image: GRMediaPreviewUiModel?) {
            if (image != null) {
                delegateScope.launch {
                    emitMediaPreviewClicked(this@GRFeedDelegateAdapter, image, image)
                }
            }
        }

        // Section: Video
        fun setupVideoMedia(model: GRProductFeedUiModel?) = binding.apply {
            // Runs from bind and again on attach. It shows the thumbnail, inflates the player view
            // on first use, and moves the shared controller onto this row's surface. Unless
            // webinar picture-in-picture is active, it fetches the video and marks this holder
            // active. It does not start playback: onViewAttachedToWindow calls play().
            val videoMediaViewModel =
                model?.mediaList?.filterIsInstance<GRMediaVideoUiModel>()?.firstOrNull()
            bindImages(videoMediaViewModel)
            // The thumbnail stays up until onViewAttachedToWindow switches to the player after
            // play().
            togglePlayerAndImageView(true)
            if (videoMediaViewModel != null) {
                // mpFeedMedia is inflated only once; later calls reuse the cached view.
                mediaPlayerView = (mediaPlayerView ?: mpFeedMedia.inflate() as? MediaPlayerView)
                mediaPlayerView?.playButton?.toggleVisibility(videoMediaViewModel.isNotNull)
                clearAndSetPlayerView()
                mediaPlayerView?.apply {
                    // The mute icon follows the shared controller, so the mute choice carries over
                    // from row to row.
                    setMuteToggle(!playerController.isMuted)
                    if (WebinarPipManager.isPiPActive() != true) {
                        val item = PlayerMediaItem(
                            id = videoMediaViewModel.id,
                            url = videoMediaViewModel.fileUrl,
                            type = PlayerMediaType.VIDEO
                        )
                        mediaItem = item
                        // From here on, this holder's collectors forward player updates, while
                        // every other holder's filters reject them.
                        activeVideoHolder = this@ViewHolder
                        playerController.fetch(item)
                        // Applied after fetch so the newly loaded item uses the controller's
                        // current mute setting.
                        playerController.muteToggle(playerController.isMuted)
                    }
                    val playerView = this
                    // The handler is created with the adapter and this player view, for the view
                    // to report its UI events to.
                    setOnUiStatesChangeCallback(MediaPlayerStateHandler(this@GRFeedDelegateAdapter, playerView))
                }
            }
        }

        /**
         * Both the inflated view and its stub are toggled. On a stub that has already been
         * inflated, the visibility change is passed on to the inflated view.
         */
        fun togglePlayerAndImageView(showThumbnail: Boolean) {
            if (showThumbnail) {
                mediaPreviewImageView?.makeVisible()
                mediaPlayerView?.apply {
                    makeGone()
                }
                binding.mediaPreviewViewStub.makeVisible()
                binding.mpFeedMedia.makeGone()
            } else {
                mediaPreviewImageView?.makeGone()
                mediaPlayerView?.makeVisible()
                mediaPlayerView?.togglePlayerView(true)
                binding.mediaPreviewViewStub.makeGone()
                binding.mpFeedMedia.makeVisible()
            }
        }

        /**
         * Hides the current thumbnail, inflates it on first use, then shows and loads the video's
         * background image, or an empty reference for a null item.
         */
        private fun bindImages(item: GRMediaVideoUiModel?) {
            mediaPreviewImageView?.makeGone()
            if (mediaPreviewImageView == null) {
                val mediaPreviewViewStub = binding.mediaPreviewViewStub
                if (mediaPreviewViewStub.parent !is ViewGroup) {
                    // The stub is not attached yet; retry once it has been laid out
                    mediaPreviewViewStub.post { inflateMediaPreview(mediaPreviewViewStub, item) }
                    return
                }
                // If inflation throws, this bind ends without a thumbnail.
                try {
                    mediaPreviewImageView = mediaPreviewViewStub.inflate() as? ImageView
                } catch (e: Exception) {
                    return
                }
            }
            mediaPreviewImageView?.makeVisible()
            mediaPreviewImageView?.let { imageView ->
                imageLoader.get().size(ImageSize(imageView)).requestOptions { centerCrop() }
                    .fetchImageByURLOrImgCode(item?.bgImageUrl?.image ?: "")
                    .into(imageView)
            }
        }

        /** The posted half of bindImages: the preview stub inflated and its image loaded, if still needed. */
        fun inflateMediaPreview(mediaPreviewViewStub: ViewStub, item: GRMediaVideoUiModel?) {
                        // Both conditions are checked again because the stub may have been
                        // inflated or detached between posting and running. The thumbnail is
                        // inflated and loaded only if it is still missing.
                        if (mediaPreviewViewStub.parent is ViewGroup && mediaPreviewImageView == null) {
                            try {
                                val imageView = mediaPreviewViewStub.inflate() as? ImageView
                                mediaPreviewImageView = imageView
                                if (imageView != null) {
                                    imageView.makeVisible()
                                    imageLoader.get().size(ImageSize(imageView)).requestOptions { centerCrop() }
                                        .fetchImageByURLOrImgCode(item?.bgImageUrl?.image ?: "")
                                        .into(imageView)
                                }
                            } catch (e: Exception) {
                                // Inflation failure leaves the preview hidden
                            }
                        }
        }

        // Section: Audio
        private fun setupAudioMedia(mediaList: List<GRMediaBaseUiModel>) = binding.apply {
            // Uses only the first audio element. Nothing happens unless toggleAudioPlayerView has
            // already inflated audioPlayerView, which setupMediaComponents does before calling
            // this.
            mediaList.filterIsInstance<GRMediaAudioUiModel>().firstOrNull()?.let { audio ->
                audioPlayerView?.apply {
                    bind(audio)
                    // Built per bind, so the callbacks route this row's audio model through the
                    // adapter and this holder.
                    val audioStateHandler = AudioPlayerStateHandler(this@GRFeedDelegateAdapter, this@ViewHolder, audio)
                    setOnUiStatesChangeCallback(object : AudioPlayerView.UiStatesInterface {
                        // Ready with playWhenReady true means playing, so a tap sends Pause. Any
                        // other state, including Ready(false) or a non-Ready state, sends Play.
                        override fun onPlayClick() = audioStateHandler(
                            if ((audio.playbackState as? PlaybackState.Ready)?.playWhenReady == true) AudioPlayerViewState.Pause(audio.id) else AudioPlayerViewState.Play(audio.id)
                        )
                        // The seek progress is passed through unchanged with this audio's id.
                        override fun onSeekTo(progress: Int) = audioStateHandler(AudioPlayerViewState.SeekTo(audio.id, progress))
                    })
                }
            }
        }

        /**
         * Inflates the comments stub on first use, restarts the comment state collector with this
         * model, and shows only the last comment. The view-more link emits only for models that
         * have a feedId.
         */
        private fun setupComments(model: GRProductFeedUiModel, position: Int) {
            binding.apply {
                grCommentsViewStubBinding?.root?.makeGone()
                if (grCommentsViewStubBinding == null) {
                    grCommentsViewStubBinding = RecyclerViewViewstubBinding.bind(rvFeedComments.inflate())
                    grCommentsViewStubBinding?.apply {
                        recyclerView.apply {
                            if (adapter == null) adapter = grCommentsAdapter
                            if (layoutManager == null) layoutManager = LinearLayoutManager(binding.root.context)
                        }
                    }
                }
                grCommentsViewStubBinding?.root?.makeVisible()
                // The previous collector is cancelled first; otherwise every rebind would add one
                // more collector and a single comment event would be emitted several times.
                commentUiStateJob?.cancel()
                commentUiStateJob = commentAdapter.uiStates.onEach { state ->
                    emitCommentState(state, model, this@ViewHolder)
                }.launchIn(delegateScope)
                // A null commentList leaves the nested adapter's list as it was; the visibility
                // flags below hide the section in that case.
                model.commentList?.let { grCommentsAdapter.submitList(it.takeLast(1)) }
                separatorBelowUserActions.toggleVisibility(!model.commentList.isNullOrEmpty())
                rvFeedComments.toggleVisibility(!model.commentList.isNullOrEmpty() && model.commentFlag == 1)
                separatorBelowRvComments.toggleVisibility(model.commentViewMoreVisibility)
                tvFeedCommentViewMore.apply {
                    toggleVisibility(model.commentViewMoreVisibility)
                    text = model.commentViewMoreLabelText.title
                    setOnClickListener {
                        // When the model has no feedId, the click does nothing.
                        model.feedId?.let { feedId ->
                            delegateScope.launch {
                                emitViewMoreCommentClick(model, feedId)
                            }
                        }
                    }
                }
            }
        }

        /**
         * LIKE comes first, then COMMENT only when commentFlag is not 0, then REPOST and SHARE.
         * For example, commentFlag 0 gives LIKE, REPOST, SHARE. The comment count uses a different
         * test, commentFlag == 1.
         */
        private fun setupSocialShare(model: GRProductFeedUiModel, position: Int) {
            binding.sbvFeed.apply {
                initTextViews(
                    SocialBarViewOptions.LIKE,
                    *buildList {
                        if (model.commentFlag != 0) {
                            add(SocialBarViewOptions.COMMENT)
                        }
                        add(SocialBarViewOptions.REPOST)
                        add(SocialBarViewOptions.SHARE)
                    }.toTypedArray(),
                )

                setLikeText(model.likeButtonText.title)
                setCommentText(model.commentButtonText.title)
                setShareText(model.shareButtonText.title)
                setRepostText(model.repostButtonText.title)
                setLikedState(model.isLiked)

                val socialBar = this
                // Cancelled and relaunched on each call so only one collector, holding the current
                // model and bar, handles social bar states.
                socialBarUiStateJob?.cancel()
                socialBarUiStateJob = uiStates.onEach { state ->
                    emitSocialBarClick(model, this@ViewHolder, socialBar, state)
                }.launchIn(delegateScope)
            }
        }

        /**
         * The fallback position goes to the collector along with each poll state. The payload path
         * passes -1 because it has no position.
         */
        private fun subscribePollSelections(feedRowFallbackPosition: Int) {
            pollUiStateJob?.cancel()
            pollUiStateJob = pollAdapter.uiStates.onEach { state ->
                GRFeedPollSelectionCollector(this@ViewHolder, feedRowFallbackPosition, this@GRFeedDelegateAdapter).emit(state)
            }.launchIn(delegateScope)
        }

        /**
         * Payload path for tagged users, repeating the tag block of setupFeed.
         */
        fun bindTaggedUsers(model: GRProductFeedUiModel) = binding.apply {
            tvFeedUserTags.apply {
                toggleVisibility(model.taggedUsers.title.isNotEmpty())

                text = model.taggedUsers.title.convertToHtml(true)
                addTaggedLink(model.taggedUsersLink.title)
                if (model.showTaggedUsersOthers) {
                    addClickableSuffix(
                        model.showTaggedUsersOthersText.title,
                        onClick = TaggedUsersClickHandler(this@GRFeedDelegateAdapter, model)
                    )
                }
            }
        }

        /**
         * Payload path for connection changes: only the connect and more icons change visibility.
         * Their listeners stay as setupUserProfile set them.
         */
        fun bindUserActions(model: GRProductFeedUiModel) = binding.grFeedUserProfileLayout.apply {
            ivProfileConnect.toggleVisibility(model.connectButtonVisibility)
            ivProfileMore.toggleVisibility(model.viewMoreVisibility)
        }

        /**
         * Payload path for polls. It also replaces uiModel so attach, detach and recycle see the
         * new model. Only an empty list takes the early return; a null pollList goes on to inflate
         * the stub and submit null.
         */
        fun bindUpdatedPollState(model: GRProductFeedUiModel) {
            uiModel = model
            val poll = model.pollList
            if (poll?.isEmpty() == true) {
                grPollViewStubBinding?.root?.makeGone()
                pollUiStateJob?.cancel()
                pollUiStateJob = null
                return
            }
            if (grPollViewStubBinding == null) {
                // The elvis return guards the stub inflation result before binding.
                val view = binding.rvFeedPoll.inflate() ?: return
                grPollViewStubBinding = RecyclerViewViewstubBinding.bind(view)
                grPollViewStubBinding?.recyclerView?.apply {
                    if (adapter == null) adapter = grPollAdapter
                    if (layoutManager == null) layoutManager = LinearLayoutManager(context)
                }
            }
            grPollViewStubBinding?.root?.makeVisible()
            grPollAdapter.submitList(model.pollList)
            subscribePollSelections(-1)
        }

        /**
         * Order of the full bind: uiModel is stored first, and the overlay is set up before
         * content so masking covers the row. Bookmark cards skip setupComments, so the comment
         * collector and comment list are not refreshed and the view-more link is hidden.
         */
        fun bind(model: GRProductFeedUiModel, position: Int) {
            uiModel = model
            setupOverlay(model)
            setupFeed(model, position)
            setupSocialShare(model, position)
            setupUserProfile(model, position)
            setupChannel(model, position)
            setupMediaComponents(model, position)
            if(model.isBookmarkCard){
                binding.tvFeedCommentViewMore.makeGone()
            }
            else{
                setupComments(model, position)
            }
            setUpPoll(model, position)
            setUpVerifyType(model, position)
            setupMetaPreview(model)
        }

        /**
         * The nudge is hidden first so a reused row doesn't keep showing it. The stub is inflated
         * only for verify-type models whose isUserSame is true.
         */
        private fun setUpVerifyType(model: GRProductFeedUiModel, position: Int) {
            verifyNudgeViewStubBinding?.apply {
                root.toggleVisibility(false)
            }
            if (model.isVerifyType && model.isUserSame) {
                if (verifyNudgeViewStubBinding == null) {
                    verifyNudgeViewStubBinding = GrNudgeVerifyGenericType1Binding.bind(binding.grFeedVerifyProfileLayout.inflate())
                }

                verifyNudgeViewStubBinding?.run {
                    topSeparator.toggleVisibility(false)
                    root.toggleVisibility(true)
                    model.verifyTypeIcon.res?.let { verifyNudgeIcon -> ivNudgeVerifyGenericCompleteIcon.setImageResource(verifyNudgeIcon) }
                    model.verifyTypeBg.res?.let { verifyNudgeBackGround -> root.setBackgroundResource(verifyNudgeBackGround) }
                    tvNudgeVerifyGenericDescription.text = model.verifyTypeDesc.title
                    btnNudgeVerifyGenericCompleteNow.apply {
                        text = model.verifyTypeText.title
                        setOnClickListener {
                            delegateScope.launch {
                                // position is the adapter position from this bind, captured in the
                                // click listener.
                                emitVerifyClick(model, position)
                            }
                        }
                    }
                }
            }
        }

        /**
         * Builds a click event for the verify button on the mask and logs it through
         * AnalyticsManagerPurple, marked to be sent to the server. The screen name falls back to
         * empty, and the holder's class name is used as the debug tag.
         */
        private fun sendAnalyticsVerifyMaskBtnClick(entityType: Int, entityCode: String) {
            val properties = MiscHelpers2.withScreenAndEntity(
                UtilityDispatcher.buildEvent("CLICK"),
                analyticsUIInfo?.analyticsScreenName ?: "",
                entityType,
                entityCode,
                "VERIFY_NOW"
            ).actionType("CLICK").ctaType("BUTTON")
            val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(properties)
                .debug(AnalyticsDebug(ViewHolder::class.java.name))
                .build()
            AnalyticsManagerPurple.logEvent(config, binding.root.context)
        }

        // Section: Overlays
        private fun setupOverlay(uiModel: GRProductFeedUiModel?) {
            // An unmasked model removes the overlay and returns. A masked model creates or reuses
            // the overlay and shows it. A null mask model or null uiModel still creates the
            // overlay but leaves its visibility and buttons alone.
            if (uiModel != null) {
                val maskUiModel = uiModel.maskUiModel
                if (maskUiModel != null && !maskUiModel.isMasked) {
                    overlay?.remove()
                    overlay = null
                    return
                }
            }

            // Created once and kept until recycle or an unmasked bind removes it. It attaches to
            // the row root and is applied over clFeedMain.
            overlay = overlay ?: ViewOverlay<UnlockContentOverlayBinding>().apply {
                attachTo(binding.root, UnlockContentOverlayBinding::inflate)
                applyOverlayOn(binding.clFeedMain)
            }

            if (uiModel != null) {
                val maskUiModel = uiModel.maskUiModel
                if (maskUiModel != null) {
                    overlay?.toggleVisibility(maskUiModel.isMasked)
                    overlay?.getBinding()?.apply {
                        btnUnlockContentMask.apply {
                            // Shows an empty label when the helper returns null.
                            text = MiscHelpers2.buttonVisibilityText(maskUiModel, btnUnlockContentMask)?.title ?: ""
                            setOnClickListener {
                                // Analytics is sent before the click is emitted. A null
                                // productType becomes 0 and a null productTypeId becomes an empty
                                // string.
                                sendAnalyticsVerifyMaskBtnClick(
                                    uiModel.productType ?: 0,
                                    uiModel.productTypeId?.toString() ?: ""
                                )
                                delegateScope.launch {
                                    emitMaskButtonClick(uiModel)
                                }
                            }
                        }
                        tvUnlockContentMaskTitle.apply {
                            text = MiscHelpers2.titleVisibilityText(maskUiModel, tvUnlockContentMaskTitle)?.title ?: ""
                        }
                    }
                }
            }
        }

        private fun setupMetaPreview(model: GRProductFeedUiModel) {
            // Hidden first so a row without a preview does not show stale preview content; the
            // stub is inflated only once a preview model exists.
            feedMetaPreviewViewStubBinding?.root?.makeGone()
            val metaPreview = model.metaPreviewUiModel ?: return

            if (feedMetaPreviewViewStubBinding == null) {
                feedMetaPreviewViewStubBinding = FeedMetaPreviewViewStubBinding.bind(binding.mpFeedMetaPreview.inflate())
            }
            val url = metaPreview.url
            val urlTitle = url?.title
            // A null url, or a null title, passes its checks, so a preview without a url is still
            // shown. A title that is present but empty makes hasUrl false and hides the preview.
            val hasUrl = (url == null || !url.isNull) &&
                (urlTitle == null || !urlTitle.isNull) &&
                (urlTitle == null || urlTitle.isNotEmpty())
            if (!hasUrl) {
                feedMetaPreviewViewStubBinding?.root?.makeGone()
                return
            }
            feedMetaPreviewViewStubBinding?.apply {
                root.makeVisible()
                tvFeedMetaPreviewTitle.apply {
                    text = (metaPreview.title?.title ?: "").convertToHtml()
                }
                tvFeedMetaPreviewDescription.apply {
                    text = (metaPreview.description?.title ?: "").convertToHtml()
                }
                tvFeedMetaPreviewUrl.apply {
                    // The URL line shows canonicalUrl's image string, or nothing when that is
                    // null.
                    text = metaPreview.canonicalUrl?.image ?: ""
                    // Links in the URL line go to the deep-link handler with this text view, the
                    // adapter, the model and the preview.
                    tvFeedMetaPreviewUrl.makeAutoSearchLink { link ->
                        FeedMetaPreviewDeepLinkHandler(tvFeedMetaPreviewUrl, this@GRFeedDelegateAdapter, model, metaPreview)(link)
                    }
                }
                root.setOnClickListener {
                    delegateScope.launch {
                        FeedMetaPreviewClickEmitter(this@GRFeedDelegateAdapter, model, metaPreview)()
                    }
                }
                // The image is hidden by default and loaded only when imageUrl is present.
                ivFeedMetaPreviewImage.makeGone()
                metaPreview.imageUrl?.let {
                    ivFeedMetaPreviewImage.makeVisible()
                    imageLoader.get().size(ImageSize(ivFeedMetaPreviewImage))
                        .requestOptions { centerCrop() }
                        .fetchImageByURLOrImgCode(it.image ?: "")
                        .into(ivFeedMetaPreviewImage)
                }
            }
        }

        // Section: User Profile
        private fun setupUserProfile(model: GRProductFeedUiModel, position: Int) {
            val profileRoot = binding.grFeedUserProfileLayout
            profileRoot.apply {
                // Handle redaction visibility and click
                ivRedactionContent.apply {
                    // isRedactedContent is nullable; null counts as not redacted.
                    toggleVisibility(model.isRedactedContent==true)
                    setOnClickListener {
                        RedactionInfoDialog.show(this)
                    }
                }

                // Setup text and links
                tvProfileName.apply {
                    text = model.userFullName.title
                    // Each triple keeps its first and third parts. The middle part, a navigation
                    // destination, becomes a click listener, and the adapter position is read when
                    // the link is clicked.
                    model.userFullNameLinkProperties?.let { linkProperties ->
                        val links = linkProperties.map { triple ->
                            Triple(
                                triple.first,
                                View.OnClickListener {
                                    navigateUserProfileTo(model, absoluteAdapterPosition, triple.second)
                                },
                                triple.third
                            )
                        }.toTypedArray()
                        makeLinks(*links)
                    }
                }

                tvProfileDesc.apply {
                    text = model.userDescription.title
                    // Hidden when the description text is empty.
                    toggleVisibility(text.isNotEmpty())
                }

                tvProfileDescTime.apply {
                    text = model.userDescTime.title
                    toggleVisibility(model.userDescTimeVisibility)
                }

                // Setup buttons
                ivProfileConnect.apply {
                    toggleVisibility(model.connectButtonVisibility)
                    setOnClickListener {
                        delegateScope.launch {
                            emitConnectClick(model, this@ViewHolder)
                        }
                    }
                }

                pivProfileMain.apply {
                    isVerifiedUser(model.isUserVerified)
                    setBadgeVisibility(true)
                    showHideRing(model.isStoryAvailable)
                }

                ivProfileMore.apply {
                    // The more icon is hidden on every full bind; only the ConnectionStateChanged
                    // payload can show it again through viewMoreVisibility.
                    toggleVisibility(false)
                    setOnClickListener { view ->
                        delegateScope.launch {
                            ViewMoreClickEmitter(this@GRFeedDelegateAdapter, model, view).emitViewMoreClicked()
                        }
                    }
                }
                pivProfileMain.setOnClickListener {
                    delegateScope.launch {
                        ProfilePicClickEmitter(model, this@GRFeedDelegateAdapter, this@ViewHolder).emitProfilePicClicked()
                    }
                }
                // Loaded with circularCrop into the inner profileImage, sized from the outer
                // profile view. A missing picture loads an empty reference.
                imageLoader.get()
                    .size(ImageSize(binding.grFeedUserProfileLayout.pivProfileMain))
                    .requestOptions { circularCrop() }
                    .fetch(model.userProfilePic.image ?: "")
                    .into(binding.grFeedUserProfileLayout.pivProfileMain.profileImage)

                // Setup root visibility
                root.toggleVisibility(!model.channelVisibilityToggle)
            }
        }

        // Section: Channel
        private fun setupChannel(model: GRProductFeedUiModel, position: Int) {
            // The channel header is filled the same way as the profile header, and the two have
            // opposite visibility: setupUserProfile hides the profile header when
            // channelVisibilityToggle is true, and this shows the channel.
            val channelRoot = binding.grFeedUserChannelLayout

            channelRoot.apply {
                // Setup texts
                setTitle(model.channelTitle.title)
                setSubTitle(model.channelDesc.title)

                // Setup button
                setButtonState(ButtonState.ENABLED_DISABLED)
                // The background is cleared so a reused row doesn't keep the previous publisher's
                // background.
                setPublisherImageBackground(null)
                setFollowState(model.channelIsSubscribed)

                // Setup click listeners
                imageView.apply {
                    setOnClickListener {
                        delegateScope.launch {
                            emitChannelProfileClick(model)
                        }
                    }
                }

                // Setup button action
                cta.apply {
                    text = model.channelButtonText.title
                    model.channelButtonIcon.res?.let {
                        updateTextDrawableWithDrawableRes(it)
                    }
                    setOnClickListener {
                        // The check uses the model captured at the last full bind, because
                        // bindChannelStates updates the button text and state without replacing
                        // this listener.
                        if (model.channelIsSubscribed) return@setOnClickListener
                        delegateScope.launch {
                            emitChannelFollowClick(this@apply, model, position)
                        }
                    }
                }

                imageLoader.get()
                    .size(ImageSize(imageView))
                    .requestOptions { circularCrop() }
                    .fetch(model.channelIcon.image ?: "")
                    .into(imageView)

                // Setup visibility
                toggleVisibility(model.channelVisibilityToggle)
            }
        }

        /**
         * Every media view is hidden first, then one kind is picked. A single video comes before a
         * single audio; anything else goes to the image grid. A null mediaList leaves all media
         * hidden.
         */
        private fun setupMediaComponents(model: GRProductFeedUiModel, position: Int) {
            toggleMediaViewVisibility()
            model.mediaList?.let { mediaList ->
                when {
                    // Shows and inflates the player before setupVideoMedia, which relies on
                    // mediaPlayerView being available.
                    model.isOnlySingleVideo -> {
                        toggleMediaViewVisibility(isVideoVisible = true)
                        setupVideoMedia(model)
                    }

                    model.isOnlySingleAudio -> {
                        // Inflates the audio view first, because setupAudioMedia does nothing
                        // while audioPlayerView is null.
                        toggleMediaViewVisibility(isAudioVisible = true)
                        setupAudioMedia(mediaList)
                    }

                    else -> setUpImageMediaAndCount(mediaList)
                }
            }
        }

        /**
         * The audio stub is inflated on first use and the view cached; hiding also hides the stub
         * so later binds of other media don't show it.
         */
        private fun toggleAudioPlayerView(audioVisible: Boolean) {
            binding.apply {
                if (audioVisible) {
                    audioPlayerView = audioPlayerView ?: apFeedMedia.inflate() as AudioPlayerView
                    audioPlayerView?.makeVisible()
                    apFeedMedia.makeVisible()
                } else {
                    audioPlayerView?.makeGone()
                    apFeedMedia.makeGone()
                }
            }
        }

        /**
         * Only grid bindings that exist are touched. Each flag sets the matching grid to visible
         * or gone.
         */
        private fun toggleFeedMediaGridVisibility(
            shouldToggleSingleImage: Boolean = false,
            shouldToggleTwoImages: Boolean = false,
            shouldToggleThreeOrMoreImages: Boolean = false
        ) {
            singleImageBinding?.root?.toggleVisibility(shouldToggleSingleImage)
            feedTwoImagesViewStubBinding?.root?.toggleVisibility(shouldToggleTwoImages)
            threeOrMoreViewStubBinding?.root?.toggleVisibility(shouldToggleThreeOrMoreImages)
        }

        /**
         * Same pattern as the audio toggle: inflate once, then show or hide both the view and its
         * stub.
         */
        private fun toggleMediaPlayerView(videoVisible: Boolean) {
            binding.apply {
                if (videoVisible) {
                    mediaPlayerView = mediaPlayerView ?: mpFeedMedia.inflate() as? MediaPlayerView
                    mediaPlayerView?.makeVisible()
                    mpFeedMedia.makeVisible()
                } else {
                    mediaPlayerView?.makeGone()
                    mpFeedMedia.makeGone()
                }
            }
        }

        /**
         * Every flag defaults to false, so calling it with no arguments hides all media views;
         * setupMediaComponents uses that as its reset.
         */
        private fun toggleMediaViewVisibility(
            isVideoVisible: Boolean = false,
            isAudioVisible: Boolean = false,
            isSingleImageVisible: Boolean = false,
            isDualImageVisible: Boolean = false,
            isTripleImageVisible: Boolean = false
        ) {
            toggleMediaPlayerView(isVideoVisible)
            toggleAudioPlayerView(isAudioVisible)
            toggleFeedMediaGridVisibility(
                shouldToggleSingleImage = isSingleImageVisible,
                shouldToggleTwoImages = isDualImageVisible,
                shouldToggleThreeOrMoreImages = isTripleImageVisible
            )
        }

        /**
         * Full-bind version of bindUpdatedPollState. It passes this bind's adapter position as the
         * fallback for poll selections. As there, only an empty list hides the poll and cancels
         * its collector.
         */
        private fun setUpPoll(model: GRProductFeedUiModel, position: Int) {
            val poll = model.pollList
            if (poll?.isEmpty() == true) {
                grPollViewStubBinding?.root?.makeGone()
                pollUiStateJob?.cancel()
                pollUiStateJob = null
                return
            }
            if (grPollViewStubBinding == null) {
                grPollViewStubBinding = RecyclerViewViewstubBinding.bind(binding.rvFeedPoll.inflate())
                grPollViewStubBinding?.recyclerView?.apply {
                    if (adapter == null) adapter = grPollAdapter
                    if (layoutManager == null) layoutManager = LinearLayoutManager(context)
                }
            }
            grPollViewStubBinding?.root?.makeVisible()
            grPollAdapter.submitList(model.pollList)
            subscribePollSelections(feedRowFallbackPosition = position)
        }
    }
}
