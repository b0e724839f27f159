/*
 * Renders a reposted-webinar card in a delegate-based RecyclerView list and turns clicks and
 * attach/detach events into values on shared flows. bindViewHolder chooses between a full bind and
 * a partial rebind based on the first change payload. Each ViewHolder loads a preview image and
 * prepares the shared PlayerController for the first video in the media list. It also sets up the
 * channel, upcoming-registration and mask overlay views, and launches emits in delegateScope when
 * the user clicks. Every holder subscribes once, at creation, to the controller's playback flow,
 * so holders react only while the controller's current item matches their own mediaItem.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeInvisible
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.atomdesign.component.extensions.setTextOrGoneIfEmpty
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.databinding.GrRepostWebinarItemLayoutBinding
import com.qualetro.feature.composite.databinding.UnlockContentLayoutBinding
import com.qualetro.feature.composite.grandround.extensions.setupData
import com.qualetro.feature.composite.grandround.model.ChannelProfileViewDataModel
import com.qualetro.feature.composite.grandround.model.SeparatorVisibility
import com.qualetro.feature.composite.grandround.model.toChannelProfileUiDataModel
import com.qualetro.feature.composite.grandround.model.ui.GRMediaVideoUiModel
import com.qualetro.feature.composite.grandround.model.ui.GRWebinarUIModel
import com.qualetro.feature.composite.grandround.model.ui.PublisherAction
import com.qualetro.feature.composite.grandround.states.GRListLifeCycleViewState
import com.qualetro.feature.composite.grandround.states.adapter.repost.GRRepostWebinarAdapterViewState
import com.qualetro.feature.composite.grandround.states.player.WebinarVideoPlayerViewState
import com.qualetro.feature.composite.grandround.view.MediaPlayerView
import com.qualetro.feature.composite.webinar.utils.WebinarPipManager
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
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
import com.qualetro.obfuscated.MiscHelpers2
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.util.core.isNotNull
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import src.dcapputils.utilities.DCGlobalDataHolder
import javax.inject.Inject
import javax.inject.Provider

/**
 * One PlayerController instance serves every holder, so a reset, pause or stop issued from one
 * holder affects whatever item is currently loaded. The ImageLoader is injected through a
 * Provider, and get() is called each time an image or channel avatar is bound.
 */
class GrRepostWebinarDelegateAdapter @Inject constructor(
    private val imageLoader: Provider<ImageLoader>, internal val playerController: PlayerController
) : DelegateAdapter<GRWebinarUIModel, GrRepostWebinarDelegateAdapter.ViewHolder>(GRWebinarUIModel::class.java) {
    /**
     * The mutable flow is internal so that emit helpers in the same module can publish to it,
     * while outside code sees only the read-only uiStates. With no replay or buffer, emit suspends
     * until every current collector has received the value, and a value emitted while nobody
     * collects is dropped.
     */
    internal val _uiStates = MutableSharedFlow<GRRepostWebinarAdapterViewState>()
    val uiStates = _uiStates.asSharedFlow()

    /**
     * This flow carries player view states; it follows the same internal-mutable and
     * public-read-only split as _uiStates.
     */
    internal val _videoPlayerUiStates = MutableSharedFlow<WebinarVideoPlayerViewState>()
    val videoPlayerUiStates = _videoPlayerUiStates.asSharedFlow()


    /**
     * This flow receives the OnStartAnalytics state on attach, alongside whatever emitViewDetached
     * publishes on detach.
     */
    internal val _homeFeedLifecycleAnalyticsUiStates = MutableSharedFlow<GRListLifeCycleViewState>()
    val homeFeedLifecycleAnalyticsUiStates = _homeFeedLifecycleAnalyticsUiStates.asSharedFlow()

    /**
     * attachToRoot is false because RecyclerView adds the item view itself.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding =
            GrRepostWebinarItemLayoutBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun bindViewHolder(
        model: GRWebinarUIModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        // Only the first payload is inspected. An empty list, or a first payload that is not a
        // ChangePayload, falls through to a full bind. For example, payloads [ChannelStateChanged]
        // redraw only the channel profile and leave media and player state untouched.
        when (payloads.firstOrNull() as? GRWebinarUIModel.ChangePayload) {
            is GRWebinarUIModel.ChangePayload.ChannelStateChanged -> {
                viewHolder.bindChannelState(model, position)
            }

            is GRWebinarUIModel.ChangePayload.RegisterStateChanged -> {
                // A registration change redraws only the upcoming block, which updates the notify
                // button without re-fetching video.
                viewHolder.setUpcomingWebinarData(model, position)
            }

            else -> {
                viewHolder.bind(
                    model, position
                )
            }
        }
    }

    override fun onViewAttachedToWindow(viewHolder: ViewHolder) {
        super.onViewAttachedToWindow(viewHolder)
        // uiModel stays null until the first bind, so an attach before binding reports
        // productTypeId 0 and null metadata.
        delegateScope.launch {
            _homeFeedLifecycleAnalyticsUiStates.emit(
                GRListLifeCycleViewState.OnStartAnalytics(
                    productType = GRProductType.WEBINAR.id,
                    productTypeId = viewHolder.uiModel?.webinarId ?: 0,
                    dreMetaAlgo = viewHolder.uiModel?.dreMetaAlgo,
                    dreMetaType = viewHolder.uiModel?.dreMetaType,
                    entityType = "WEBINAR",
                    entityCode = viewHolder.uiModel?.entityCode
                )
            )
        }
    }

    override fun onViewDetachedFromWindow(viewHolder: ViewHolder) {
        super.onViewDetachedFromWindow(viewHolder)
        delegateScope.launch {
            // The holder and the adapter are both passed on, so the detach handling can reach the
            // holder's player view and this adapter's flows.
            emitViewDetached(viewHolder, this@GrRepostWebinarDelegateAdapter)
        }
    }

    /**
     * The class is inner so that it can use playerController, imageLoader, delegateScope and
     * analyticsUIInfo from the adapter.
     */
    inner class ViewHolder(val binding: GrRepostWebinarItemLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * uiModel is written only by bind. The attach analytics and playVideo read it later.
         */
        var uiModel: GRWebinarUIModel? = null
            private set
        /**
         * Its id is what the playback filter compares against. It is set when this holder fetches
         * a video and cleared when the model has none.
         */
        var mediaItem: PlayerMediaItem? = null
        /**
         * The overlay is created on the first masked bind and reused after that, so it is attached
         * to the root only once per holder.
         */
        private var overlay: ViewOverlay<UnlockContentLayoutBinding>? = null
        /**
         * The player and the preview image come from ViewStubs, which can be inflated only once.
         * Keeping the inflated views here lets later binds reuse them instead of calling inflate
         * again.
         */
        internal var mediaPlayerView: MediaPlayerView? = null
        private var mediaPreviewImageView: ImageView? = null

        init {
            // Only playback updates of this holder's media item are handled here
            playerController.playbackStateFlow.filter {
                // The filter is evaluated per emission against the controller's current item. When
                // both ids are null, the update also passes.
                playerController.currentMediaItem?.id == mediaItem?.id
            }.onEach {
                handlePlaybackState(it, this@ViewHolder, this@GrRepostWebinarDelegateAdapter)
            }.launchIn(delegateScope)
        }

        /**
         * uiModel is assigned before the sub-binds run, so any click or analytics that fires
         * afterwards sees this model.
         */
        fun bind(model: GRWebinarUIModel, position: Int) {
            binding.apply {
                uiModel = model
                tvRepostWebinarTitle.text = model.title.title
                tvRepostWebinarHashtags.text = model.hashtag.title
                // The three parts are joined with "&&". For tagLink "abc" and screen name "Feed",
                // the result is "abc&&Feed&&" followed by the WEBINAR id. With no screen name it
                // becomes "abc&&&&" followed by the id.
                val tagLink = "${model.tagLink}&&${analyticsUIInfo?.analyticsScreenName ?: ""}&&${GRProductType.WEBINAR.id}"
                tvRepostWebinarHashtags.addHashTagLink(tagLink)
                tvRepostWebinarWatchCount.setTextOrGoneIfEmpty(model.liveCountText.title)
                bindMedia(model)
                bindImages(model, position)
                setChannelData(model, position)
                setUpcomingWebinarData(model, position)
                setUpOverLay(model)
                setClickListeners(model)
            }
        }

        /**
         * This method is public because the RegisterStateChanged payload path calls it directly,
         * without a full bind.
         */
        fun setUpcomingWebinarData(item: GRWebinarUIModel, position: Int) {
            binding.apply {
                if (item.isUpcomingWebinar) {
                    clUpcomingRepostWebinarLayout.makeVisible()
                    tvRepostWebinarReleaseLabel.setText(item.releaseDateLabel.title)
                    tvRepostWebinarReleaseDate.setText(item.releaseDate.title)
                    btnRepostWebinarNotifyMe.setText(item.subscribeButtonText.title)
                    // 0 means not yet registered. Any other value disables the button and removes
                    // its listener, so a recycled holder does not keep a previous item's register
                    // click.
                    if (item.registeredButtonIsRegistered == 0) {
                        btnRepostWebinarNotifyMe.setEnabledBg(true)
                        btnRepostWebinarNotifyMe.updateTextDrawableWithDrawableRes(R.drawable.ic_notification_v2_0)
                        btnRepostWebinarNotifyMe.setOnClickListener {
                            delegateScope.launch {
                                emitWebinarRegisterClicked(item, this@ViewHolder, this@GrRepostWebinarDelegateAdapter)
                            }
                        }
                    } else {
                        btnRepostWebinarNotifyMe.setEnabledBg(false)
                        btnRepostWebinarNotifyMe.setOnClickListener(null)
                        btnRepostWebinarNotifyMe.updateTextDrawableWithDrawableRes(R.drawable.ic_check_v2_0)
                    }
                } else {
                    // For a webinar that is not upcoming, the whole release and notify block is
                    // hidden.
                    clUpcomingRepostWebinarLayout.makeGone()
                }
            }
        }

        /**
         * Clicks on the media container and on the inflated player both emit the same webinar
         * click.
         */
        private fun bindMedia(model: GRWebinarUIModel): GrRepostWebinarItemLayoutBinding {
            binding?.apply {
                mpRepostWebinarMedia.setOnClickListener {
                    delegateScope.launch {
                        emitMediaWebinarClick(model, this@GrRepostWebinarDelegateAdapter)
                    }
                }
            }
            // The first video entry anywhere in mediaList is taken. A null list, or a list with no
            // video, yields null.
            val videoData = model.mediaList?.filterIsInstance<GRMediaVideoUiModel>()?.firstOrNull()
            bindImages(model, absoluteAdapterPosition)
            // The preview image is shown first, and the player becomes visible only when playVideo
            // runs.
            togglePlayerAndImageView(true)

            if (videoData != null) {
                mediaPlayerView =
                    if (mediaPlayerView == null) binding.mpRepostWebinarMedia.inflate() as? MediaPlayerView else mediaPlayerView
                clearAndSetPlayerView(mediaPlayerView)
                mediaPlayerView?.apply {
                    setMuteToggle(!playerController.isMuted)
                    // While any activity is in picture-in-picture, nothing is fetched and
                    // mediaItem keeps its previous value, which leaves the running
                    // picture-in-picture playback alone.
                    if (!DCGlobalDataHolder.isAnyActivityInPipMode()) {
                        playerController.run {
                            fetch(
                                PlayerMediaItem(id = videoData.id, url = videoData.fileUrl, PlayerMediaType.VIDEO)
                                    .also { this@ViewHolder.mediaItem = it }
                            )
                            muteToggle(playerController.isMuted)
                        }
                    }
                    setOnUiStatesChangeCallback(mediaPlayerViewStateHandler(this@GrRepostWebinarDelegateAdapter, this@apply))
                    playButton.toggleVisibility(videoData.isNotNull)
                    setOnClickListener {
                        delegateScope.launch {
                            emitMediaWebinarClick(model, this@GrRepostWebinarDelegateAdapter)
                        }
                    }
                }
            } else {
                // Clearing the id stops playback updates for other items from passing this
                // holder's filter, unless the controller's current item is also null.
                mediaItem = null
            }
            return binding
        }

        /**
         * The position argument does not affect loading. A missing banner URL is passed as an
         * empty string.
         */
        private fun bindImages(item: GRWebinarUIModel, position: Int) {
            binding?.apply {
                if (mediaPreviewImageView == null) {
                    mediaPreviewImageView = mediaPreviewViewStub.inflate() as? ImageView
                }
                mediaPreviewImageView?.let {
                    imageLoader
                        .get()
                        .requestOptions { centerCrop() }
                        .size(ImageSize(it))
                        .fetch(item.banner.image ?: "")
                        .into(it)
                }

            }
        }

        /**
         * A null result from isPiPActive counts as not active. Otherwise the controller is reset
         * and its surface is detached and re-attached to this holder's player.
         */
        private fun clearAndSetPlayerView(playerView: MediaPlayerView?) {
            if (WebinarPipManager.isPiPActive() != true) playerView?.let {
                playerController.run {
                    reset()
                    clearPlayerView(it.mediaPlayerView)
                    setPlayerView(it.mediaPlayerView)
                }
            }
        }

        /**
         * This logs a VERIFY_NOW button click, which is sent to the server, using the screen name
         * or an empty string when analyticsUIInfo is missing.
         */
        private fun sendAnalyticsVerifyMaskBtnClick(entityTypeId: Int, entityCode: String) {
            AnalyticsManagerPurple.logEvent(
                config = AnalyticsEventConfig.Builder(eventType = PurpleEventType.EVENT).sendToServer(true).setPropertiesPurple(
                    MiscHelpers2.withScreenAndEntity(
                        UtilityDispatcher.buildEvent("CLICK"),
                        analyticsUIInfo?.analyticsScreenName ?: "",
                        entityTypeId,
                        entityCode,
                        "VERIFY_NOW"
                    ).actionType("CLICK").ctaType("BUTTON")
                ).debug(AnalyticsDebug(ViewHolder::class.java.name)).build(), context = binding.root.context
            )
        }

        /**
         * The overlay is created when the mask model is absent or masked. When the model is null,
         * the run block is skipped, so the overlay is attached but its visibility and texts are
         * not set here.
         */
        private fun setUpOverLay(uiModel: GRWebinarUIModel) {
            if (uiModel.maskUiModel == null || uiModel.maskUiModel?.isMasked == true) {
                if (overlay == null) {
                    overlay = ViewOverlay()
                    overlay?.attachTo(binding.root, UnlockContentLayoutBinding::inflate)
                    overlay?.applyOverlayOn(binding.cvRepostWebinarMain)
                }
                uiModel.maskUiModel?.run {
                    overlay?.toggleVisibility(isMasked)
                    val unlockIBinding = overlay?.getBinding()
                    unlockIBinding?.apply {
                        btnUnlockContentMask.apply {
                            text = MiscHelpers2.buttonVisibilityText(this@run, this)?.title ?: ""
                            setOnClickListener {
                                // A missing productType is logged as 0 and a missing webinarId as
                                // an empty string, and the analytics event is sent before the
                                // click emit is launched.
                                sendAnalyticsVerifyMaskBtnClick(uiModel.productType ?: 0, uiModel.webinarId?.toString() ?: "")
                                delegateScope.launch {
                                    emitOverlayMaskClick(this@GrRepostWebinarDelegateAdapter)
                                }
                            }
                        }
                        tvUnlockContentMaskTitle.apply {
                            text = MiscHelpers2.titleVisibilityText(this@run, this)?.title ?: ""
                        }
                    }
                }
            } else {
                // An unmasked item only hides an overlay that already exists; no overlay is
                // created for it.
                overlay?.toggleVisibility(false)
            }
        }

        /**
         * A tap anywhere on the card root emits the generic webinar click for the model bound at
         * that time.
         */
        private fun setClickListeners(model: GRWebinarUIModel) {
            binding.apply {
                root.setOnClickListener {
                    delegateScope.launch {
                        emitClickListenerWebinarClick(model, this@GrRepostWebinarDelegateAdapter)
                    }
                }
            }
        }

        /**
         * Both separators are turned off. The action handler reads absoluteAdapterPosition at
         * click time, so it reports where the item sits when tapped, not where it was bound.
         */
        private fun setChannelData(item: GRWebinarUIModel, position: Int): GrRepostWebinarItemLayoutBinding =
            binding.apply {
                cpRepostChannelProfile.setupData(
                    model = ChannelProfileViewDataModel(
                            channelModel = item.channel,
                            handlerModel = item.handler,
                            separator = SeparatorVisibility(topSeparator = false, bottomSeparator = false)
                        ).toChannelProfileUiDataModel(), imageLoader = imageLoader.get(), onActionHandler = { actionOn ->
                        handelPublisherAction(item, actionOn, binding.root.context, this@ViewHolder.absoluteAdapterPosition)
                    }
                )
            }

        /**
         * A null model is ignored, which keeps the previous channel views on screen.
         */
        fun bindChannelState(model: GRWebinarUIModel?, position: Int) {
            if (model != null)
                setChannelData(model, position)
        }

        /**
         * The shared controller is paused and then stopped, whichever item it holds, and the
         * preview image is shown again.
         */
        fun pauseVideo() {
            playerController.apply {
                pause()
                stop()
            }
            togglePlayerAndImageView(true)
        }

        /**
         * Re-running bindMedia first makes the controller fetch this holder's video before play is
         * called.
         */
        fun playVideo() {
            if (uiModel?.isNotNull == true) {
                bindMedia(uiModel!!)
            }
            // Playback starts only when the very first media entry is a video. For a list of
            // [image, video], bindMedia still fetches the video, but this branch stops the
            // controller and keeps the image shown.
            if (uiModel?.mediaList?.firstOrNull() is GRMediaVideoUiModel) {
                playerController.play()
                togglePlayerAndImageView(false)
            } else {
                playerController.run {
                    pause()
                    stop()
                }
                togglePlayerAndImageView(true)
            }
        }

        fun togglePlayerWhenViewDetached() {
            togglePlayerAndImageView(true)
        }

        /**
         * While the player is visible, the image is made invisible rather than gone, so it keeps
         * its layout space. Showing the image removes the player from layout.
         */
        private fun togglePlayerAndImageView(isImageVisible: Boolean){
            if(isImageVisible){
                mediaPreviewImageView?.makeVisible()
                mediaPlayerView?.makeGone()
            }else{
                mediaPreviewImageView?.makeInvisible()
                mediaPlayerView?.makeVisible()
                mediaPlayerView?.togglePlayerView(true)
            }
        }
    }

    //region handle Publisher Action
    internal fun handelPublisherAction(model: GRWebinarUIModel, actionOn: PublisherAction, context: Context, position: Int) {
        // Only ChannelFollowAction leads to an emit; handler and channel actions do nothing here.
        when (actionOn) {
            PublisherAction.HandlerAction -> {
            }

            PublisherAction.ChannelAction -> {
            }

            PublisherAction.ChannelFollowAction -> {
                handleChannelFollowClick(model, context, position)
            }
        }
    }

    /**
     * The follow emit is launched in delegateScope with the click-time position that
     * setChannelData passed in.
     */
    private fun handleChannelFollowClick(model: GRWebinarUIModel, context: Context, position: Int) {
        delegateScope.launch {
            emitChannelFollowClick(model, context, this@GrRepostWebinarDelegateAdapter, position)
        }
    }
    //endregion
}
