/*
 * Renders a repost-style doctalk card inside a delegate-based RecyclerView and turns the card's
 * user actions and lifecycle into events on shared flows. Each bind fills the texts and hashtag
 * link, then the lock overlay, then the thumbnail and video player, then the channel profile, and
 * stores the model last. Every holder shares one PlayerController, and binding a card with a video
 * resets the controller and moves its output to that card's player view, so the most recently
 * bound or played card owns playback. playVideo and pauseVideo read the model stored by bind, so
 * they act only after a bind. All events are emitted from coroutines in delegateScope.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeInvisible
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.atomdesign.component.extensions.setTextOrGoneIfEmpty
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.databinding.GrRepostDoctalkItemLayoutBinding
import com.qualetro.feature.composite.databinding.MediaPreviewDoctalkViewStubBinding
import com.qualetro.feature.composite.databinding.UnlockContentLayoutBinding
import com.qualetro.feature.composite.toGrProductType
import com.qualetro.feature.composite.grandround.analytics.eventtype.ChannelEventType
import com.qualetro.feature.composite.grandround.analytics.eventtype.DoctalkEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.extensions.setupData
import com.qualetro.feature.composite.grandround.extensions.toAnalyticsDreMetaOrNull
import com.qualetro.feature.composite.grandround.model.ChannelProfileViewDataModel
import com.qualetro.feature.composite.grandround.model.SeparatorVisibility
import com.qualetro.feature.composite.grandround.model.toChannelProfileUiDataModel
import com.qualetro.feature.composite.grandround.model.metadata.DoctalkMetaData
import com.qualetro.feature.composite.grandround.model.ui.GRDocTalkUIModel
import com.qualetro.feature.composite.grandround.model.ui.GRMediaVideoUiModel
import com.qualetro.feature.composite.grandround.model.ui.PublisherAction
import com.qualetro.feature.composite.grandround.states.GRListLifeCycleViewState
import com.qualetro.feature.composite.grandround.states.adapter.repost.GRRepostDocTalkAdapterViewState
import com.qualetro.feature.composite.grandround.states.player.DocTalkVideoPlayerViewState
import com.qualetro.feature.composite.grandround.states.player.MediaPlayerViewState
import com.qualetro.feature.composite.grandround.view.MediaPlayerView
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
import com.qualetro.media.player.states.PlaybackState
import com.qualetro.obfuscated.MiscHelpers2
import com.qualetro.obfuscated.UtilityDispatcher
import src.dcapputils.utilities.DCGlobalDataHolder
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * imageLoader is a Provider, and get() is called on each use in bindMediaImage and setChannelData.
 * playerController is one instance reached by every holder this adapter creates.
 */
class GrRepostDocTalkDelegateAdapter @Inject constructor(
    private val imageLoader: Provider<ImageLoader>,
    private val playerController: PlayerController
): DelegateAdapter<GRDocTalkUIModel, GrRepostDocTalkDelegateAdapter.ViewHolder>(
    GRDocTalkUIModel::class.java
) {

    /**
     * Carries card clicks, mask-button clicks and channel-follow clicks. With no replay and no
     * buffer, emit suspends until every current collector takes the value, and a value emitted
     * while nothing collects is lost.
     */
    private val _uiStates = MutableSharedFlow<GRRepostDocTalkAdapterViewState>()
    val uiStates = _uiStates.asSharedFlow()

    /**
     * Its only emission is the Ready(false) state at progress 0, sent on a card click just before
     * the controller is reset.
     */
    private val _videoPlayerUiStates = MutableSharedFlow<DocTalkVideoPlayerViewState>()
    var videoPlayerUiStates = _videoPlayerUiStates.asSharedFlow()

    /**
     * Receives one start event per attach and one end event per detach of a holder, for
     * list-visibility analytics.
     */
    private val _homeFeedLifecycleAnalyticsUiStates =
        MutableSharedFlow<GRListLifeCycleViewState>()
    val homeFeedLifecycleAnalyticsUiStates =
        _homeFeedLifecycleAnalyticsUiStates.asSharedFlow()

    /**
     * Being an inner class, the holder reaches the adapter's controller, image loader, scope and
     * flows directly.
     */
    inner class ViewHolder(val binding: GrRepostDoctalkItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        // Inflated from the mpFeedMedia stub the first time a video item is bound, then kept for
        // the holder's life, because a ViewStub can be inflated only once.
        private var mediaPlayerView: MediaPlayerView? = null
        // Created on the first bind that is not explicitly unmasked and reused by every later bind
        // of this holder.
        private var overlay: ViewOverlay<UnlockContentLayoutBinding>? = null
        // Inflated on the first bindMediaImage call, whether or not the item has a video, and
        // reused afterwards.
        private var mediaPreviewImageViewStub: MediaPreviewDoctalkViewStubBinding? = null

        // Null until the first bind; read by playVideo and by the attach and detach analytics in
        // the adapter.
        var uiModel: GRDocTalkUIModel? = null
            private set

        // Set only when bindMedia actually fetches, so a later bind that skips the fetch (masked,
        // no video, or PiP) leaves the earlier item here.
        var mediaItem: PlayerMediaItem? = null

        // uiModel is assigned last, so during the steps above it still holds the previous model;
        // bindMedia therefore works from the model argument. position goes to setChannelData, but
        // the follow click reads absoluteAdapterPosition when it fires.
        fun bind(model: GRDocTalkUIModel, position: Int) {
            binding.run {
                tvRepostDocTalkTitle.text = model.title.title
                tvRepostDocTalkHashtags.apply {
                    text = model.hashtag.title
                    // Joins three parts with "&&": the tag link, the screen name, and the DOCTALK
                    // product id. With no analyticsUIInfo the screen name is empty, so the result
                    // reads tagLink, then "&&&&", then the id.
                    addHashTagLink(
                        model.tagLink +
                                "&&" +
                                this@GrRepostDocTalkDelegateAdapter.analyticsUIInfo?.analyticsScreenName.orEmpty() +
                                "&&" +
                                GRProductType.DOCTALK.id
                    )
                }
                tvRepostDocTalkSubtitle.setTextOrGoneIfEmpty(model.publishedDate.title)
                tvRepostDocTalkWatchCount.setTextOrGoneIfEmpty(model.noOfViews.title)

                // The listener is replaced on each bind, so it always captures the model of the
                // current bind.
                itemView.setOnClickListener {
                    handleItemClick(this@GrRepostDocTalkDelegateAdapter,model, it)
                }
                setupOverlay(binding, model)
                bindMedia(model)
                setChannelData(model, position)
                uiModel = model
            }
        }

        private fun handleItemClick(
            adapter: GrRepostDocTalkDelegateAdapter,
            model: GRDocTalkUIModel,
            view: View
        ) {

            // A null id ends the coroutine before anything is emitted or reset. Otherwise
            // collectors see the player state event before the controller is reset and before the
            // click event.
            adapter.delegateScope.launch {
                val id = model.id ?: return@launch
                adapter._videoPlayerUiStates.emit(
                    DocTalkVideoPlayerViewState.OnPlaybackStateChanged(
                        id.toString(),
                        PlaybackState.Ready(false),
                        0
                    )
                )
                // Resets the shared controller, which stops playback on whichever card currently
                // owns it, not only this one.
                adapter.playerController.reset()
                adapter._uiStates.emit(
                    GRRepostDocTalkAdapterViewState.OnDocTalkClicked(
                        DoctalkMetaData(
                            id,
                            eventType = DoctalkEventType.DOCTALK_CARD_CLICK,
                            screenName = ScreenType.GRAND_ROUND.id
                        )
                    )
                )
            }
        }

        // The thumbnail is prepared and shown first. A masked item or an item without a video
        // stops after that. Otherwise the player is inflated or reused, attached to the controller
        // and, outside PiP, given the video to fetch.
        private fun bindMedia(model: GRDocTalkUIModel?) {
            //image
            val media = model?.mediaList?.filterIsInstance<GRMediaVideoUiModel>()?.firstOrNull()

            bindMediaImage(model)
            // player
            togglePlayerAndImageView(true)
            // This reads the model argument, not the holder's uiModel. A masked item gets the
            // thumbnail but never inflates the player or fetches media.
            if (model?.maskUiModel?.isMasked == true) return

            if (media != null
            ) {
                // If the inflated view is not a MediaPlayerView the cast yields null, and every
                // later call on mediaPlayerView in this holder is skipped.
                mediaPlayerView = mediaPlayerView
                    ?: (binding.mpFeedMedia.inflate() as? MediaPlayerView)
                // Attaching here takes the controller's output away from any other card that held
                // it.
                clearAndSetPlayerView(mediaPlayerView)
                mediaPlayerView?.apply {
                    // The icon gets the inverse of the controller's muted flag, the same
                    // convention the Mute callback uses below.
                    setMuteToggle(!playerController.isMuted)
                    // While any activity is in PiP mode, neither the fetch nor the mute sync runs,
                    // and clearAndSetPlayerView above did nothing either, so the controller is
                    // left as it was.
                    if (!DCGlobalDataHolder.isAnyActivityInPipMode()) {
                        // Fetch  media item
                        playerController.fetch(
                            PlayerMediaItem(
                                id = media.id,
                                url = media.fileUrl,
                                type = PlayerMediaType.VIDEO
                            ).also { this@ViewHolder.mediaItem = it }
                        )
                        // Attach initial mute state
                        playerController.muteToggle(playerController.isMuted)
                    }
                    //attach callback
                    setOnUiStatesChangeCallback { uiStates ->
                        when (uiStates) {
                            is MediaPlayerViewState.Mute -> {
                                // Flips the controller's mute state first and then redraws the
                                // icon from the new value, so the icon follows the controller
                                // rather than the tap. Every other player state is ignored.
                                delegateScope.launch {
                                    // Toggle mute in player
                                    playerController.muteToggle(!playerController.isMuted)
                                    // Update UI
                                    setMuteToggle(!playerController.isMuted)
                                }
                            }
                            is MediaPlayerViewState.PlayWithMediaItem,
                            is MediaPlayerViewState.Play,
                            is MediaPlayerViewState.Prepare,
                            is MediaPlayerViewState.Pause,
                            is MediaPlayerViewState.Stopped,
                            is MediaPlayerViewState.SeekTo,
                            is MediaPlayerViewState.Progress,
                            is MediaPlayerViewState.Duration,
                            is MediaPlayerViewState.OnPlaybackStateChanged,
                            is MediaPlayerViewState.Error,
                            is MediaPlayerViewState.Release -> {
                            }
                            is MediaPlayerViewState.Idle -> {
                            }
                        }
                    }
                }
            }
        }

        // Returns the preview binding, or null when the item has no video; in that case no image
        // is loaded and the duration label keeps its earlier state.
        private fun bindMediaImage(model: GRDocTalkUIModel?): MediaPreviewDoctalkViewStubBinding? {

            // Hides any preview left from an earlier bind before deciding whether this item has a
            // video.
            mediaPreviewImageViewStub?.let { it.root?.makeGone() }
            if(mediaPreviewImageViewStub ==null){
                mediaPreviewImageViewStub =  MediaPreviewDoctalkViewStubBinding.bind(binding.mediaPreviewViewStub.inflate())
            }
            val media = model?.mediaList?.filterIsInstance<GRMediaVideoUiModel>()?.firstOrNull()
            if (media == null) return null
            mediaPreviewImageViewStub?.apply {
                this@GrRepostDocTalkDelegateAdapter.imageLoader
                    .get()
                    .size(ImageSize(imageViewStub))
                    .requestOptions {
                        // The same drawable is used while loading and on failure. A null
                        // background image becomes an empty URL, which is handed to the loader as
                        // is.
                        placeholder(R.drawable.bg_webinar_doctalks_placeholder_v1_5)
                        error(R.drawable.bg_webinar_doctalks_placeholder_v1_5)
                    }
                    .fetch(media.bgImageUrl.image.orEmpty())
                    .into(imageViewStub)
                // The duration label is shown only for a non-empty duration string; otherwise it
                // is hidden so a recycled holder does not show an old value.
                if (media.fileTimeDuration.isNotEmpty()) {
                    tvDoctalkVideoDuration.apply {
                        text = media.fileTimeDuration
                        toggleVisibility(true)
                    }
                } else {
                    tvDoctalkVideoDuration.toggleVisibility(false)
                }

                root.makeVisible()
            }

            return mediaPreviewImageViewStub
        }

        // No-op in PiP. Otherwise the order is reset, then clear, then set, so the controller
        // starts clean before this view becomes its output.
        private fun clearAndSetPlayerView(mediaPlayerView: MediaPlayerView?) {
            if (!DCGlobalDataHolder.isAnyActivityInPipMode())
                mediaPlayerView?.let {
                    playerController.reset()
                    playerController.clearPlayerView(it.mediaPlayerView)
                    playerController.setPlayerView(it.mediaPlayerView)
                }
        }

        private fun setupOverlay(
            binding: GrRepostDoctalkItemLayoutBinding,
            uiModel: GRDocTalkUIModel?
        ) {
            // When a mask model exists and says unmasked, any existing overlay is hidden and nothing
            // more is done. A null mask
            // model still creates the overlay, but the block at 258 then leaves it untouched.
            if (uiModel?.maskUiModel != null && uiModel.maskUiModel?.isMasked == false) {
                overlay?.toggleVisibility(false)
                return
            }
            // The overlay attaches to clRepostDoctalk once; later binds only update its
            // visibility, texts and button listener.
            if (overlay == null) {
                overlay = ViewOverlay<UnlockContentLayoutBinding>().apply {
                    attachTo(binding.clRepostDoctalk, UnlockContentLayoutBinding::inflate)
                    applyOverlayOn(binding.clRepostDoctalk)
                }
            }
            uiModel?.maskUiModel?.let { maskUiModel ->
                overlay?.apply {
                    // The overlay is visible exactly when isMasked is true. Both texts fall back
                    // to empty when the MiscHelpers2 calls return null.
                    toggleVisibility(maskUiModel.isMasked)
                    this.getBinding()?.btnUnlockContentMask?.apply {
                        text =
                            MiscHelpers2.buttonVisibilityText(
                                maskUiModel,
                                this
                            )?.title.orEmpty()

                        // Rebound on each bind so the click always refers to the current model.
                        setOnClickListener {
                            handleOverlayClick(this@ViewHolder, uiModel, this@GrRepostDocTalkDelegateAdapter, it)
                        }
                    }
                    this.getBinding()?.tvUnlockContentMaskTitle?.apply {
                        text  = MiscHelpers2.titleVisibilityText(maskUiModel, this)?.title.orEmpty()
                    }
                }
            }
        }

        // The analytics event is logged synchronously first; the mask-click event, which carries
        // no data, is then emitted from a coroutine.
        private fun handleOverlayClick(
            holder: ViewHolder,
            model: GRDocTalkUIModel,
            adapter: GrRepostDocTalkDelegateAdapter,
            view: View
        ) {
            // A null product type is sent as 0, and a null id as an empty entity code.
            val productType = model.productType ?: 0
            val entityCode = model.id?.toString() ?: ""
            holder.sendAnalyticsVerifyMaskBtnClick(
                entityType = productType,
                entityCode = entityCode
            )
            adapter.delegateScope.launch {
                adapter._uiStates.emit(GRRepostDocTalkAdapterViewState.OnMaskButtonClicked)
            }
        }

        // Builds a CLICK event for the current screen and entity with the "VERIFY_NOW" label,
        // marks it as a button click, and sends it to the server through the purple analytics
        // manager.
        private fun sendAnalyticsVerifyMaskBtnClick(entityType: Int, entityCode: String) {
            val analytics =
                MiscHelpers2
                    .withScreenAndEntity(
                        UtilityDispatcher.buildEvent("CLICK"),
                        analyticsUIInfo?.analyticsScreenName.orEmpty(),
                        entityType,
                        entityCode,
                        "VERIFY_NOW"
                    )
                    .actionType("CLICK")
                    .ctaType("BUTTON")

            // The debug tag is the runtime class name of this holder.
            val debug = AnalyticsDebug(this::class.java.name)
            val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(analytics)
                .debug(debug)
                .build()

            AnalyticsManagerPurple.logEvent(config, binding.root.context)
        }

        // Both separators are turned off. The action handler passes the holder's
        // absoluteAdapterPosition at click time; the position parameter is not used for it.
        private fun setChannelData(
            model: GRDocTalkUIModel,
            position: Int
        ): GrRepostDoctalkItemLayoutBinding {
            return binding.apply {
                cpRepostDocTalkChannelProfile.setupData(
                    model = ChannelProfileViewDataModel(
                        channelModel = model.channelUiModel,
                        handlerModel = model.handlerUiModel,
                        separator = SeparatorVisibility(
                            topSeparator = false, bottomSeparator = false
                        )
                    ).toChannelProfileUiDataModel(),
                    imageLoader = this@GrRepostDocTalkDelegateAdapter.imageLoader.get(),
                    onActionHandler = { actionOn ->
                        handelPublisherAction(model, actionOn,binding.root.context, this@ViewHolder.absoluteAdapterPosition)
                    }
                )
            }
        }

        // Rebuilds only the channel profile for the given model; a null model changes nothing.
        fun bindChannelState(model: GRDocTalkUIModel?,position: Int) {
            model?.let { setChannelData(it,position) }
        }

        //region video player handling
        fun playVideo() {
            // In PiP, neither the player nor the views change.
            if (DCGlobalDataHolder.isAnyActivityInPipMode()) return
            // Rebinding the stored model attaches this card's player view and fetches its video
            // again before play is called, so play starts this card's media.
            bindMedia(uiModel)
            // The first video found anywhere in the list decides whether to play, as in
            // bindMedia.
            val media = uiModel?.mediaList?.filterIsInstance<GRMediaVideoUiModel>()?.firstOrNull()
            // With a video, the controller plays and the player replaces the thumbnail. Without
            // one, the shared controller is paused and stopped, and the thumbnail stays.
            when (media) {
                is GRMediaVideoUiModel ->{
                    playerController.play()
                    togglePlayerAndImageView(false)
                }
                else ->{
                    playerController.pause()
                    playerController.stop()
                    togglePlayerAndImageView(true)
                }
            }
        }

        // Only swaps the views back to the thumbnail; the controller keeps running.
        fun togglePlayerWhenViewDetached(){
            togglePlayerAndImageView(true)
        }

        // In PiP the call is ignored. Otherwise playback on the shared controller is paused and
        // stopped, and the thumbnail is shown again.
        fun pauseVideo() {
            if (DCGlobalDataHolder.isAnyActivityInPipMode()) return
            playerController.pause()
            playerController.stop()
            togglePlayerAndImageView(true)
        }

        // true shows the preview and hides the player; false does the reverse and also turns on
        // the player's own view. Either side may still be null, and then its step is skipped.
        private fun togglePlayerAndImageView(showThumbnail: Boolean) {
            if (showThumbnail) {
                mediaPreviewImageViewStub?.root?.makeVisible()
                mediaPlayerView?.makeInvisible()
                return
            } else {
                mediaPreviewImageViewStub?.root?.makeInvisible()
                mediaPlayerView?.makeVisible()
                mediaPlayerView?.togglePlayerView(true)
            }
        }
    }

    private fun handelPublisherAction(
        model: GRDocTalkUIModel,
        actionOn: PublisherAction?,
        context: Context,
        position: Int,
    )  {
        // Only a channel follow leads to an event; handler taps, channel taps and a null action
        // are ignored.
        when (actionOn) {
            PublisherAction.ChannelFollowAction -> {
                handleChannelFollowClick(model,context,position)
            }

            PublisherAction.HandlerAction -> {}
            PublisherAction.ChannelAction -> {}
            null -> {}
        }
    }

    /**
     * isFollowed is sent as true whatever the channel's current state. A null id becomes -1, and
     * the position is the one read when the click happened.
     */
    private fun handleChannelFollowClick(model: GRDocTalkUIModel, context: Context, position: Int) {
        delegateScope.launch {
            _uiStates.emit(
                GRRepostDocTalkAdapterViewState.OnChannelFollowClicked(
                    DoctalkMetaData(
                        id = model.id ?: -1,
                        position = position,
                        eventType = ChannelEventType.CHANNEL_SUBSCRIBE_CLICK,
                        screenName = ScreenType.GRAND_ROUND.id,
                        productType = model.productType.toGrProductType().id,
                        channel = model.channelUiModel,
                        isFollowed = true,
                        analyticsDreMeta = model.toAnalyticsDreMetaOrNull()
                    )
                )
            )
        }
    }

    /**
     * attachToParent is false because RecyclerView adds the item view to the parent itself.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding =
            GrRepostDoctalkItemLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolder(binding)
    }

    override fun bindViewHolder(
        model: GRDocTalkUIModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
       // Payloads are ignored, so every bind, partial or full, runs the whole bind.
       viewHolder.bind(model,position)
    }

    /**
     * The item id falls back to 0 when the holder has no model yet. entityType is the fixed string
     * "DOCTALK".
     */
    override fun onViewAttachedToWindow(viewHolder: ViewHolder) {
        super.onViewAttachedToWindow(viewHolder)
        delegateScope.launch {
            _homeFeedLifecycleAnalyticsUiStates.emit(
                GRListLifeCycleViewState.OnStartAnalytics(
                    GRProductType.DOCTALK.id,
                    productTypeId = viewHolder.uiModel?.id ?: 0,
                    dreMetaAlgo = viewHolder.uiModel?.dreMetaAlgo,
                    dreMetaType = viewHolder.uiModel?.dreMetaType,
                    entityType = "DOCTALK",
                    entityCode = viewHolder.uiModel?.entityCode,
                )
            )
        }
    }

    /**
     * Sends the same fields as the attach event, so a start and an end for one holder match as
     * long as it was not rebound in between.
     */
    override fun onViewDetachedFromWindow(viewHolder: ViewHolder) {
        super.onViewDetachedFromWindow(viewHolder)
        delegateScope.launch {
            _homeFeedLifecycleAnalyticsUiStates.emit(
                GRListLifeCycleViewState.OnEndAnalytics(
                    GRProductType.DOCTALK.id,
                    productTypeId = viewHolder.uiModel?.id ?: 0,
                    entityType = "DOCTALK",
                    entityCode = viewHolder.uiModel?.entityCode,
                    dreMetaAlgo = viewHolder.uiModel?.dreMetaAlgo,
                    dreMetaType = viewHolder.uiModel?.dreMetaType,
                )
            )
        }
    }



}
