/*
 * Binds a single webinar card in a delegate-based RecyclerView list, and turns user actions and
 * visibility changes into events on three shared flows. The adapter creates holders and sends each
 * bind either to a full bind or to a partial rebind, chosen by the first payload. It also emits
 * start and end analytics states when a holder is attached or detached. Each holder binds text,
 * channel profile, upcoming-webinar controls, social bar, mask overlay and media preview. It
 * collects the shared PlayerController playback flow and the social bar states in jobs that it
 * cancels and relaunches on every bind, while playVideo and pauseVideo, called from outside, swap
 * between the thumbnail and the player view.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.obfuscated.AnalyticsEventBuilders
import com.qualetro.obfuscated.SharedHelpers
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.constants.SocialBarViewOptions
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeInvisible
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.databinding.GrWebinarItemLayoutBinding
import com.qualetro.feature.composite.databinding.UnlockContentOverlayBinding
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.extensions.setupData
import com.qualetro.feature.composite.grandround.model.ChannelProfileViewDataModel
import com.qualetro.feature.composite.grandround.model.SeparatorVisibility
import com.qualetro.feature.composite.grandround.model.toChannelProfileUiDataModel
import com.qualetro.feature.composite.grandround.model.ui.GRMediaVideoUiModel
import com.qualetro.feature.composite.grandround.model.ui.GRWebinarUIModel
import com.qualetro.feature.composite.grandround.model.ui.PublisherAction
import com.qualetro.feature.composite.grandround.model.ui.list.GrWebinarNestedUiModel
import com.qualetro.feature.composite.grandround.states.GRListLifeCycleViewState
import com.qualetro.feature.composite.grandround.states.adapter.GRWebinarAdapterViewState
import com.qualetro.feature.composite.grandround.states.player.WebinarVideoPlayerViewState
import com.qualetro.feature.composite.grandround.view.MediaPlayerView
import com.qualetro.feature.composite.webinar.utils.WebinarPipManager
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.AnalyticsUtil
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.extensions.addHashTagLink
import com.qualetro.feature.core.image.glide.model.ImageSize
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.overlay.ViewOverlay
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.media.player.controller.PlayerController
import com.qualetro.media.player.model.PlayerMediaItem
import com.qualetro.media.player.model.PlayerMediaType
import com.qualetro.media.player.states.PlaybackState
import com.qualetro.util.core.isNotNull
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

/**
 * playerController is one instance for all holders of this adapter, so binding, playing or pausing
 * one holder acts on whatever media the controller last fetched.
 */
class GrWebinarSingleItemDelegateAdapter @Inject constructor(
    private val imageLoader: Provider<ImageLoader>,
    internal val playerController: PlayerController
) : DelegateAdapter<GrWebinarNestedUiModel, GrWebinarSingleItemDelegateAdapter.ViewHolder>(GrWebinarNestedUiModel::class.java) {

    /**
     * Created with no replay and no extra buffer. emit suspends until every current collector has
     * taken the value, and the value is dropped at once when nobody collects. The public getters
     * expose read-only views of the same flows.
     */
    internal val _uiStates = MutableSharedFlow<GRWebinarAdapterViewState>()
    internal val uiStates = _uiStates.asSharedFlow()
    fun getUiStates(): SharedFlow<GRWebinarAdapterViewState> = uiStates
    internal val _videoPlayerUiStates = MutableSharedFlow<WebinarVideoPlayerViewState>()
    internal val videoPlayerUiStates = _videoPlayerUiStates.asSharedFlow()
    fun getVideoPlayerUiStates(): SharedFlow<WebinarVideoPlayerViewState> = videoPlayerUiStates
    private val _homeFeedLifecycleAnalyticsUiStates =
        MutableSharedFlow<GRListLifeCycleViewState>()
    internal val homeFeedLifecycleAnalyticsUiStates = _homeFeedLifecycleAnalyticsUiStates.asSharedFlow()
    fun getHomeFeedLifecycleAnalyticsUiStates(): SharedFlow<GRListLifeCycleViewState> = homeFeedLifecycleAnalyticsUiStates

    /**
     * Routes a channel profile action. ChannelAction emits the same webinar click as a card tap.
     * ChannelFollowAction sends follow analytics and emits a follow event. HandlerAction does
     * nothing.
     */
    internal fun handelPublisherAction(item: GRWebinarUIModel, actionOn: PublisherAction, context: Context, position: Int) {
        when (actionOn) {
            PublisherAction.ChannelAction -> {
                setWebinarClickListener(item)
            }
            PublisherAction.ChannelFollowAction -> {
                handleChannelFollowClick(item, context, position)
            }
            PublisherAction.HandlerAction -> {

            }
        }
    }

    /**
     * Nothing is sent when the webinar has no channel. The analytics call runs synchronously
     * first, and the follow event is then emitted in a coroutine on delegateScope together with
     * the row position.
     */
    private fun handleChannelFollowClick(model: GRWebinarUIModel, context: Context, position: Int) {
        model.channel?.let { channel ->
            AnalyticsUtil.sendAnalyticsChannelFollowClick(
                context,
                AnalyticsUIInfo(
                    analyticsScreenName = analyticsUIInfo?.analyticsScreenName.orEmpty(),
                    entityCode = channel.channelId.toString(),
                    entityType = GRProductType.CHANNEL.id,
                    subEntityType = model.productType,
                    subEntityCode = model.webinarId.toString()
                )
            )
            delegateScope.launch {
                emitChannelFollowClick(model, channel, position)
            }
        }
    }

    /**
     * Shared by card taps and ChannelAction; the click is emitted in a coroutine on delegateScope.
     */
    private fun setWebinarClickListener(data: GRWebinarUIModel) {
        delegateScope.launch {
            emitWebinarClick(data)
        }
    }

    /**
     * attachToParent is false because RecyclerView adds the holder's view to the list itself.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = GrWebinarItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    /**
     * Only the first payload counts. An empty list, or a first payload that is not a
     * ChangePayload, leads to a full bind. For example, a list holding LikeStateChanged and then
     * MuteStateChanged only refreshes the social bar. The partial branches pass the first webinar
     * item, which may be null.
     */
    override fun bindViewHolder(
        model: GrWebinarNestedUiModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        // Handle specific payload updates
        when (payloads.firstOrNull() as? GrWebinarNestedUiModel.ChangePayload) {
            is GrWebinarNestedUiModel.ChangePayload.MuteStateChanged -> {
                viewHolder.bindMuteState(model.items.firstOrNull())
            }
            is GrWebinarNestedUiModel.ChangePayload.ChannelStateChanged -> {
                viewHolder.bindChannelState(model.items.firstOrNull(), position)
            }
            is GrWebinarNestedUiModel.ChangePayload.LikeStateChanged -> {
                viewHolder.setSocialButtons(model.items.firstOrNull())
            }
            is GrWebinarNestedUiModel.ChangePayload.RegisterStateChanged -> {
                viewHolder.setUpcomingWebinarData(model.items.firstOrNull(), position)
            }
            else -> {
                // Full bind
                viewHolder.bind(model, position)
            }
        }
    }

    /**
     * Emits a start-of-view analytics state for the webinar the holder last bound. A holder that
     * was never bound reports webinarId 0 and null metadata and entity code.
     */
    override fun onViewAttachedToWindow(viewHolder: ViewHolder) {
        super.onViewAttachedToWindow(viewHolder)
        delegateScope.launch {
            _homeFeedLifecycleAnalyticsUiStates.emit(
                GRListLifeCycleViewState.OnStartAnalytics(
                    GRProductType.WEBINAR.id,
                    viewHolder.uiModel?.webinarId ?: 0,
                    dreMetaAlgo = viewHolder.uiModel?.dreMetaAlgo,
                    dreMetaType = viewHolder.uiModel?.dreMetaType,
                    entityType = "WEBINAR",
                    entityCode = viewHolder.uiModel?.entityCode
                )
            )
        }
    }

    /**
     * Counterpart of the attach event, with the same fallbacks, so each attached holder reports an
     * end state for the same webinar id when it leaves the window.
     */
    override fun onViewDetachedFromWindow(viewHolder: ViewHolder) {
        super.onViewDetachedFromWindow(viewHolder)
        delegateScope.launch {
            _homeFeedLifecycleAnalyticsUiStates.emit(
                GRListLifeCycleViewState.OnEndAnalytics(
                    GRProductType.WEBINAR.id,
                    viewHolder.uiModel?.webinarId ?: 0,
                    entityType = "WEBINAR",
                    entityCode = viewHolder.uiModel?.entityCode,
                    dreMetaType = viewHolder.uiModel?.dreMetaType,
                    dreMetaAlgo = viewHolder.uiModel?.dreMetaAlgo
                )
            )
        }
    }

    /**
     * Inner class, so it reads the adapter's playerController, imageLoader, delegateScope and
     * analyticsUIInfo directly. The player view, preview image and overlay are created lazily and
     * kept for the holder's lifetime across rebinds.
     */
    inner class ViewHolder(val binding: GrWebinarItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Last bound webinar. It is set only by bind and is read by playVideo and by the attach
         * and detach analytics.
         */
        var uiModel: GRWebinarUIModel? = null
            private set
        private var flowPlaybackStateJob: Job? = null
        private var socialBarUiStateJob: Job? = null
        private var overlay: ViewOverlay<UnlockContentOverlayBinding>? = null
        private var mediaPlayerView: MediaPlayerView? = null
        private var mediaPreviewImageView : ImageView? = null
        /**
         * Non-null once bindMedia has fetched a video into the shared controller. The playback
         * filter in initObservers reacts only for holders where this is set.
         */
        var mediaItem: PlayerMediaItem? = null

        fun bind(model: GrWebinarNestedUiModel, position: Int): GrWebinarItemLayoutBinding {
            val binding = binding
            // A model with no items returns before anything changes, so the views and uiModel keep
            // the previous binding.
            val item = model.items.firstOrNull() ?: return binding
            this.uiModel = item

            binding.title.text = model.textHighlight
            binding.webinarTitle.text = item.title.title
            binding.hashtags.run {
                text = item.hashtag.title
                // Tag link, screen name and product id joined by "&&"
                val hashtagData =
                    item.tagLink +
                            "&&" + analyticsUIInfo?.analyticsScreenName.orEmpty() + "&&" + GRProductType.WEBINAR.id

                addHashTagLink(hashtagData)

            }
            binding.tvWebinarViews.run {
                // Only an empty title hides the view count. A non-empty or null title takes the
                // else branch and shows the view.
                if (item.webinarViews?.title?.isEmpty() == true) {
                    toggleVisibility(false)
                } else {
                    text = item.webinarViews?.title
                    toggleVisibility(true)
                }
            }
            binding.root.setOnClickListener {
                onMediaPlayClick(this@GrWebinarSingleItemDelegateAdapter, item, it)
            }
            // Cancels and relaunches the playback collection for this binding; every later step
            // reads item, which is also stored in uiModel.
            initObservers(this.binding)
            setupOverlay(this.binding, item)
            bindMedia(item)
            setChannelData(item, position)
            setUpcomingWebinarData(item, position)
            setSocialButtons(item)
            setVisibility(model)
            // Root taps emit a webinar click through setWebinarClickListener on delegateScope.
            binding.root.setOnClickListener {
                onWebinarClick(this@GrWebinarSingleItemDelegateAdapter, item, it)
            }
            return binding
        }

        /**
         * Grand round screens show the section title and content separator and return before
         * topSeparator is touched. Other screens hide both, and show topSeparator unless the item
         * sits at listing index 0. For example, index 0 hides it and index 3 shows it.
         */
        private fun setVisibility(model: GrWebinarNestedUiModel) {
            val binding = binding
            if (model.items.firstOrNull()?.screenType == ScreenType.GRAND_ROUND) {
                binding.title.toggleVisibility(true)
                binding.contentSeparatorTop.toggleVisibility(true)
                return
            }
            binding.title.toggleVisibility(false)
            binding.contentSeparatorTop.toggleVisibility(false)
            if (model.items.firstOrNull()?.listingProductItemIndex == 0) {
                binding.topSeparator.toggleVisibility(false)
            } else {
                binding.topSeparator.toggleVisibility(true)
            }
        }

        /**
         * callbacks listeners
         */
        private fun onWebinarClick(
            adapter: GrWebinarSingleItemDelegateAdapter,
            model: GRWebinarUIModel,
            it: View
        ) {
            adapter.setWebinarClickListener(model)
        }

        /**
         * model may be null; it is passed unchanged to emitMediaWebinarClick in a coroutine on the
         * adapter's scope.
         */
        private fun onMediaPlayClick(
            adapter: GrWebinarSingleItemDelegateAdapter,
            model: GRWebinarUIModel?,
            it: View
        ) {
            adapter.delegateScope.launch {
                emitMediaWebinarClick(model, adapter)
            }

        }

        /**
         * Runs upcomingWebinarRegisterEmitter in a coroutine on the adapter's scope for this
         * holder and item.
         */
        private fun onUpcomingNotifyClick(
            viewHolder: ViewHolder,
            model: GRWebinarUIModel,
            adapter: GrWebinarSingleItemDelegateAdapter,
            view: View
        ) {
            adapter.delegateScope.launch {
                viewHolder.upcomingWebinarRegisterEmitter(model, viewHolder, adapter)
            }
        }

        /**
         * The verify analytics event is logged synchronously first, with productType falling back
         * to 0 and a missing webinarId to an empty code. OnMaskButtonClicked is emitted after
         * that.
         */
        private fun onVerifyMaskClick(
            viewHolder: ViewHolder,
            model: GRWebinarUIModel,
            adapter: GrWebinarSingleItemDelegateAdapter,
            view: View
        ) {
            viewHolder.sendAnalyticsVerifyMaskBtnClick(model.productType ?: 0, model.webinarId?.toString() ?: "")
            adapter.delegateScope.launch {
                adapter._uiStates.emit(GRWebinarAdapterViewState.OnMaskButtonClicked)
            }
        }

        /**
         * Builds a CLICK event through SharedHelpers.withScreenAndEntity, passing the current
         * screen name, the entity and VERIFY_NOW, with a BUTTON CTA type. It tags the event with
         * the holder class name for debugging and sends it to the server through
         * AnalyticsManagerPurple.
         */
        private fun sendAnalyticsVerifyMaskBtnClick(entityType: Int, entityCode: String) {
            val eventBuilder = SharedHelpers.withScreenAndEntity(
                AnalyticsEventBuilders.newEventBuilder("CLICK"),
                analyticsUIInfo?.analyticsScreenName.orEmpty(),
                entityType,
                entityCode,
                "VERIFY_NOW"
            ).actionType("CLICK").ctaType("BUTTON")
            val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(eventBuilder)
                .debug(AnalyticsDebug(ViewHolder::class.java.name))
                .build()
            AnalyticsManagerPurple.logEvent(config, binding.root.context)
        }

        /**
         * social bar setup
         */
        fun setSocialButtons(item: GRWebinarUIModel?) {
            val binding = binding
            // A null item leaves the social bar untouched. Options are LIKE, then COMMENT only
            // when commentFlag is true, then REPOST and SHARE. commentFlag true gives four
            // buttons; false or null gives three.
            if (item == null) return
            val socialButtons = binding.socialButtons
            val options = arrayListOf(SocialBarViewOptions.LIKE)
            if (item.commentFlag == true) {
                options.add(SocialBarViewOptions.COMMENT)
            }
            options.add(SocialBarViewOptions.REPOST)
            options.add(SocialBarViewOptions.SHARE)
            socialButtons.initTextViews(*options.toTypedArray())

            socialButtons.setLikeText(item.likeButtonText.title)
            socialButtons.setCommentText(item.commentButtonText.title)
            socialButtons.setShareText(item.shareButtonText.title)
            socialButtons.setRepostText(item.repostButtonText.title)
            socialButtons.setLikedState(item.isLiked)

            // The previous collection is cancelled so a recycled holder keeps one collector, and
            // the new one captures the current item.
            socialBarUiStateJob?.cancel()
            socialBarUiStateJob =
                socialButtons.uiStates.onEach { socialBarViewStates ->
                    socialButtonsStateCollector(socialButtons, item, this@GrWebinarSingleItemDelegateAdapter, socialBarViewStates)
                }.launchIn(delegateScope)
        }

        /**
         * An explicit isMasked of false hides any existing overlay and stops. In every other case,
         * including a null uiModel or maskUiModel, the overlay is created once and reused. Its
         * visibility, texts and verify listener are updated only when a mask model exists.
         */
        private fun setupOverlay(binding: GrWebinarItemLayoutBinding, uiModel: GRWebinarUIModel?) {
            if (uiModel?.maskUiModel?.isMasked == false) {
                overlay?.toggleVisibility(false)
                return
            }
            if (overlay == null) {
                overlay = ViewOverlay<UnlockContentOverlayBinding>().apply {
                    attachTo(binding.root, UnlockContentOverlayBinding::inflate)
                    applyOverlayOn(binding.clWebinarMain)
                }
            }
            if (uiModel != null) {
                val maskUiModel = uiModel.maskUiModel
                if (maskUiModel != null) {
                    overlay?.toggleVisibility(maskUiModel.isMasked)
                    overlay?.getBinding()?.run {
                        btnUnlockContentMask.run {
                            text = SharedHelpers.buttonVisibilityText(maskUiModel, this)?.title ?: ""
                            setOnClickListener {
                                onVerifyMaskClick(this@ViewHolder, uiModel, this@GrWebinarSingleItemDelegateAdapter, it)
                            }
                        }
                        tvUnlockContentMaskTitle.run {
                            text = SharedHelpers.titleVisibilityText(maskUiModel, this)?.title ?: ""
                        }
                    }
                }
            }
        }

        /**
         * Shows the thumbnail and hides the player view without touching the controller; stopping
         * playback is left to the caller.
         */
        fun togglePlayerWhenViewDetached(){
           togglePlayerAndImageView(true)
        }

        /**
         * true shows the preview and removes the player from layout. false hides the preview but
         * keeps its space, then shows the player and calls togglePlayerView(true). Either view may
         * still be null before its stub is inflated, in which case its calls are skipped.
         */
        internal fun togglePlayerAndImageView(showThumbnail: Boolean) {
            if (showThumbnail) {
                mediaPreviewImageView?.makeVisible()
                mediaPlayerView?.makeGone()
            } else {
                mediaPreviewImageView?.makeInvisible()
                mediaPlayerView?.makeVisible()
                mediaPlayerView?.togglePlayerView(true)
            }
        }

        private fun initObservers(binding: GrWebinarItemLayoutBinding) {
            // Holders are recycled and bind() runs again, so the previous collection is cancelled
            // first to keep one collector per holder. playerController is one instance shared by
            // every holder of this adapter. The filter makes only holders that have fetched media
            // react, and an Ended state returns them to the thumbnail.
            flowPlaybackStateJob?.cancel()
            flowPlaybackStateJob = playerController.playbackStateFlow
                .filter { mediaItem != null }
                .onEach { data ->
                    when (data) {
                        PlaybackState.Ended -> togglePlayerAndImageView(true)
                        else -> {}
                    }
                }.launchIn(delegateScope)
        }

        /**
         * Skipped while picture-in-picture is active, with a null answer counting as inactive, so
         * the shared controller keeps its current view. Otherwise the controller is reset and
         * moved onto this holder's player view.
         */
        private fun clearAndSetPlayerView(mediaPlayerView: MediaPlayerView?) {
            if (WebinarPipManager.isPiPActive() != true && mediaPlayerView != null) {
                playerController.reset()
                playerController.clearPlayerView(mediaPlayerView.mediaPlayerView)
                playerController.setPlayerView(mediaPlayerView.mediaPlayerView)
            }
        }

        /**
         * Always loads the banner and shows the thumbnail first. Masked webinars stop there, so no
         * media is fetched. Otherwise the first video anywhere in mediaList is fetched into the
         * shared controller, and the player view is inflated on first use.
         */
        private fun bindMedia(item: GRWebinarUIModel?) {
            val webinarModel = item
            val firstMediaVideoUiModel =
                webinarModel?.mediaList?.filterIsInstance<GRMediaVideoUiModel>()?.firstOrNull()
            mediaPlayerView?.setOnClickListener {
                onMediaPlayClick(this@GrWebinarSingleItemDelegateAdapter, webinarModel, it)
            }
            bindImages(binding, item)
            togglePlayerAndImageView(true)

            if (uiModel?.maskUiModel?.isMasked == true) return
            if (firstMediaVideoUiModel != null) {
                // The stub is inflated only while the cached view is null, so a holder inflates it
                // at most once.
                mediaPlayerView = mediaPlayerView ?: binding.mpWebinarMedia.inflate() as? MediaPlayerView
                clearAndSetPlayerView(mediaPlayerView)
                mediaPlayerView?.let { playerView ->
                    playerView.setMuteToggle(isMuted = !playerController.isMuted)
                    val playerMediaItem = PlayerMediaItem(
                        firstMediaVideoUiModel.id,
                        firstMediaVideoUiModel.fileUrl,
                        PlayerMediaType.VIDEO
                    )
                    // Set before fetch so that the playback collector starts reacting for this
                    // holder.
                    mediaItem = playerMediaItem

                    playerController.fetch(playerMediaItem)
                    // Reapplies the controller's current mute flag to the newly fetched item.
                    playerController.muteToggle(isMuted = playerController.isMuted)

                    playerView.setOnUiStatesChangeCallback(MediaPlayerStateListener(this@GrWebinarSingleItemDelegateAdapter, playerView))

                    playerView.playButton.toggleVisibility(firstMediaVideoUiModel.isNotNull)

                }
            }
        }

        private fun bindImages(binding: GrWebinarItemLayoutBinding?, item: GRWebinarUIModel?) {
            // Inflated once per holder. The image itself is reloaded on every bind, centre-cropped
            // to the view's size, through a fresh ImageLoader from the provider.
            if (mediaPreviewImageView == null) {
                mediaPreviewImageView = binding?.mediaPreviewViewStub?.inflate() as? ImageView
            }
            mediaPreviewImageView?.apply {
                imageLoader.get()
                    .size(ImageSize(this))
                    .requestOptions { centerCrop() }
                    .fetch(item?.banner?.image.orEmpty())
                    .into(this)
            }

        }

        /**
         * Pauses and stops the shared controller, which stops whatever media it holds, then shows
         * the thumbnail.
         */
        fun pauseVideo() {
            playerController.let {
                it.pause()
                it.stop()
            }
            togglePlayerAndImageView(true)
        }

        /**
         * Rebinds media first, which fetches the video into the shared controller and shows the
         * thumbnail. Masked webinars are then paused. Playback starts only when the first
         * mediaList entry is a video. Any other first entry, or an empty or null list, goes to
         * pauseVideo.
         */
        fun playVideo() {
            bindMedia(uiModel)
            if (uiModel?.maskUiModel?.isMasked == true) {
                pauseVideo()
                return
            }
            when(uiModel?.mediaList?.firstOrNull()){
                is GRMediaVideoUiModel->{
                    playerController.play()
                    togglePlayerAndImageView(false)
                }
               else->{
                   pauseVideo()
               }
            }

        }

        /**
         * Partial rebind for MuteStateChanged. It only acts when the item has a video and the
         * player view has been inflated, and then reapplies the controller's mute flag to the
         * player and the toggle. The binding is returned in every case.
         */
        fun bindMuteState(uiModel: GRWebinarUIModel?): GrWebinarItemLayoutBinding {
            uiModel?.let {
                val video = it.mediaList?.filterIsInstance<GRMediaVideoUiModel>()?.firstOrNull()
                if (video != null) {
                    mediaPlayerView?.let {
                        playerController.let {
                            it.muteToggle(  isMuted = playerController.isMuted)
                        }
                        it.setMuteToggle(  isMuted = !playerController.isMuted)

                    }
                }
            }
            return binding
        }

        /**
         * Partial rebind for ChannelStateChanged; a null item leaves the channel profile as it
         * was.
         */
        fun bindChannelState(uiModel: GRWebinarUIModel?, position: Int) {
            uiModel?.let {
                setChannelData(it, position)
            }
        }

        /**
         * Rebuilds the channel profile with the top separator shown and the bottom one hidden. Its
         * action callback captures this item and position for handelPublisherAction.
         */
        private fun setChannelData(it: GRWebinarUIModel, position: Int): GrWebinarItemLayoutBinding {
            val binding = binding
            binding.channelProfile.setupData(
                ChannelProfileViewDataModel(
                    it.channel,
                    it.handler,
                    separator = SeparatorVisibility(
                        topSeparator = true, bottomSeparator = false
                    )
                ).toChannelProfileUiDataModel(),
               imageLoader.get(),
                onActionHandler = { it1 ->
                    handelPublisherAction(it, it1, binding.root.context, position)
                }
                )
            return binding
        }

        /**
         * Used by full binds and by RegisterStateChanged, and a null item changes nothing. For
         * upcoming webinars, a registeredButtonIsRegistered of 0 gives an enabled button with the
         * notification icon and a register click listener. Any other value gives a disabled button
         * with the check icon. Webinars that are not upcoming hide the whole layout.
         */
        fun setUpcomingWebinarData(item: GRWebinarUIModel?, position: Int) {
            item?.run {
                // Upcoming webinar layout with its notify button
                val binding = binding

                if (this.isUpcomingWebinar) {
                    binding.upcomingWebinarLayout.makeVisible()
                    binding.releaseLabel.text = releaseDateLabel.title
                    binding.releaseDate.text = releaseDate.title
                    binding.btnNotifyMe.text = subscribeButtonText.title
                    when (registeredButtonIsRegistered) {
                        0 -> {
                            binding.btnNotifyMe.run {
                                setEnabledBg(true)
                                updateTextDrawableWithDrawableRes(
                                    R.drawable.ic_notification_v2_0
                                )
                                this.setOnClickListener { button ->
                                    onUpcomingNotifyClick(this@ViewHolder, item, this@GrWebinarSingleItemDelegateAdapter, button)
                                }
                            }

                        }
                        else -> {
                            binding.btnNotifyMe.run {
                                setEnabledBg(false)
                                updateTextDrawableWithDrawableRes(
                                    R.drawable.ic_check_v2_0
                                )
                            }

                        }
                    }


                } else {
                    binding.upcomingWebinarLayout.makeGone()
                }
            }
        }
    }
}
