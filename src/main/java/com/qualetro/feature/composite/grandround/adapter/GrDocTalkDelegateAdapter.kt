/*
 * Renders a DocTalk card inside a delegate-based RecyclerView: title, hashtags, view and episode
 * counts, a thumbnail or inline video, a lock overlay for masked content, a social bar, a
 * publisher row and a one-comment preview. bindViewHolder sends each bind either to a full
 * ViewHolder.bind or, for mute, channel, comment or like payloads, to a narrower rebinder. One
 * PlayerController serves every holder, so the holder that last runs bindMedia owns the player
 * surface, and fetching, playing and rebinding that surface are skipped while any activity is in
 * picture-in-picture mode. Clicks and state changes leave through shared flows and emitter helpers
 * launched in delegateScope, and attach and detach emit start and end analytics.
 */
package com.qualetro.feature.composite.grandround.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.constants.SocialBarViewOptions
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeInvisible
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.atomdesign.component.extensions.setTextOrGoneIfEmpty
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.composite.databinding.GrDoctalkItemLayoutBinding
import com.qualetro.feature.composite.databinding.MediaPreviewDoctalkViewStubBinding
import com.qualetro.feature.composite.databinding.RecyclerViewViewstubBinding
import com.qualetro.feature.composite.databinding.UnlockContentOverlayBinding
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.extensions.setupData
import com.qualetro.feature.composite.grandround.model.ChannelProfileViewDataModel
import com.qualetro.feature.composite.grandround.model.SeparatorVisibility
import com.qualetro.feature.composite.grandround.model.toChannelProfileUiDataModel
import com.qualetro.feature.composite.grandround.model.ui.GRDocTalkUIModel
import com.qualetro.feature.composite.grandround.model.ui.GRMediaVideoUiModel
import com.qualetro.feature.composite.grandround.model.ui.PublisherAction
import com.qualetro.feature.composite.grandround.model.ui.list.GrDocTalkNestedUiModel
import com.qualetro.feature.composite.grandround.states.GRListLifeCycleViewState
import com.qualetro.feature.composite.grandround.states.adapter.GRDocTalkAdapterViewState
import com.qualetro.feature.composite.grandround.states.player.DocTalkVideoPlayerViewState
import com.qualetro.feature.composite.grandround.view.MediaPlayerView
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.AnalyticsUtil
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.extensions.addHashTagLink
import com.qualetro.feature.core.image.glide.model.ImageDiskCacheStrategy
import com.qualetro.feature.core.image.glide.model.ImageSize
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.overlay.ViewOverlay
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.media.player.controller.PlayerController
import com.qualetro.media.player.model.PlayerMediaItem
import com.qualetro.media.player.model.PlayerMediaType
import com.qualetro.obfuscated.MiscHelpers2
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.util.core.isNotNull
import com.qualetro.util.core.isNull
import com.qualetro.util.core.orZero
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import src.dcapputils.utilities.DCGlobalDataHolder

/**
 * All holders created by this adapter use the single injected playerController, while each holder
 * gets its own comment adapter from the provider.
 */
class GrDocTalkDelegateAdapter @Inject constructor(
    @ActivityContext private val context: Context,
    private val imageLoader: Provider<ImageLoader>,
    internal val playerController: PlayerController,
    private val grFeedCommentDelegateAdapter: Provider<GRFeedCommentDelegateAdapter>
): DelegateAdapter<GrDocTalkNestedUiModel, GrDocTalkDelegateAdapter.ViewHolder>
    (GrDocTalkNestedUiModel::class.java) {

    /**
     * A MutableSharedFlow with no replay and no buffer: emit suspends until every current
     * collector has the value, and a value emitted with no collectors is dropped. Every holder
     * whose social bar is bound collects uiStates, so one emission reaches all of them.
     */
    internal var _uiStates = MutableSharedFlow<GRDocTalkAdapterViewState>()
    val uiStates: SharedFlow<GRDocTalkAdapterViewState> = _uiStates.asSharedFlow()
    private var _videoPlayerUiStates = MutableSharedFlow<DocTalkVideoPlayerViewState>()
    var videoPlayerUiStates: SharedFlow<DocTalkVideoPlayerViewState> = _videoPlayerUiStates.asSharedFlow()

    /**
     * Receives the start and end analytics states emitted from onViewAttachedToWindow and
     * onViewDetachedFromWindow.
     */
    private var _homeFeedLifecycleAnalyticsUiStates = MutableSharedFlow<GRListLifeCycleViewState>()
    val homeFeedLifecycleAnalyticsUiStates: SharedFlow<GRListLifeCycleViewState> =
        _homeFeedLifecycleAnalyticsUiStates.asSharedFlow()

    /**
     * Rebinds the shared controller to this holder's surface in a fixed order: reset, detach from
     * the view, then attach. Does nothing under picture-in-picture or when the player stub has not
     * been inflated yet.
     */
    private fun clearAndSetPlayerView(mediaPlayerView: MediaPlayerView?) {
        if (!DCGlobalDataHolder.isAnyActivityInPipMode() && mediaPlayerView != null) {
            playerController.reset()
            playerController.clearPlayerView(mediaPlayerView.mediaPlayerView)
            playerController.setPlayerView(mediaPlayerView.mediaPlayerView)
        }
    }

    /**
     * Inner, so it can reach the adapter's controller, flows and delegateScope; it also keeps
     * per-card state such as lazily inflated stubs, flow jobs and the item it last bound.
     */
    inner class ViewHolder(
        val binding: GrDoctalkItemLayoutBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Null until the first full bind with a non-empty item list; afterwards updated at the end
         * of bind and in bindCommentList. playVideo and the attach and detach analytics read it.
         */
        var uiModel: GRDocTalkUIModel? = null
            private set
        /**
         * Public so onViewRecycled can remove it; setupOverlay recreates it when it is null.
         */
        var overlay: ViewOverlay<UnlockContentOverlayBinding>? = null
        /**
         * Both are filled from view stubs on first use and kept, because a ViewStub can be
         * inflated only once.
         */
        private var mediaPlayerView: MediaPlayerView? = null
        private var mediaPreviewImageViewStub: MediaPreviewDoctalkViewStubBinding? = null

        private var grCommentsViewStubBinding: RecyclerViewViewstubBinding? = null
        /**
         * Kept so the previous collector can be cancelled before a rebind starts a new one.
         */
        private var socialBarUiStateJob: Job? = null
        private var commentUiStateJob: Job? = null
        /**
         * Holds the last PlayerMediaItem passed to fetch; it is left unchanged when fetch is
         * skipped under picture-in-picture.
         */
        var mediaItem: PlayerMediaItem? = null
        /**
         * Taken from the provider once per holder, so each card's comment preview has its own
         * adapter and its own uiStates flow.
         */
        internal val commentAdapter = grFeedCommentDelegateAdapter.get()
        /**
         * Built on first use and wraps only this holder's commentAdapter.
         */
        private val grCommentsAdapter: CompositeAdapter by lazy {
            CompositeAdapter.Builder().add(commentAdapter).build()
        }

        /**
         * Returns early when the model has no items, which leaves the views and uiModel from the
         * previous bind in place.
         */
        fun bind(model: GrDocTalkNestedUiModel, position: Int) = binding.apply {
            val item = model.items.firstOrNull() ?: return@apply
            tvDocTalkHeading.setText(model.textHighlight)
            tvDocTalkTitle.setText(item.title.title)
            tvDocTalkHashtags.setText(item.hashtag.title)
            // Link format: "<tagLink>&&<screen name>&&<product type>"
            val tagLink = item.tagLink + "&&" + (analyticsUIInfo?.analyticsScreenName ?: "") + "&&" + (item.productType
                ?: GRProductType.DOCTALK.id).toInt()
            // Worked case: tagLink "abc", screen name "Home" and a null productType give
            // "abc&&Home&&" followed by the DOCTALK id; with no screen name the middle part is
            // empty, as in "abc&&&&".
            tvDocTalkHashtags.addHashTagLink(tagLink)
            // The subtitle appears only when isShowTime is set and the published date text is
            // non-empty.
            if (item.isShowTime) {
                tvDocTalkSubtitle.setTextOrGoneIfEmpty(item.publishedDate.title)
            } else {
                tvDocTalkSubtitle.makeGone()
            }
            // Invisible rather than gone, so the row keeps its layout space when there is no view
            // count.
            if (item.viewsCount.isNull) {
                tvSubHeadingDot.makeInvisible()
                tvDocTalkWatchCount.makeInvisible()
            } else {
                tvDocTalkWatchCount.setText(item.noOfViews.title)
                tvDocTalkWatchCount.makeVisible()
            }
            tvDocTalkEpisode.setText(item.episodes?.title)
            tvDocTalkEpisode.toggleVisibility(item.episodes?.title.isNullOrEmpty() != true)
            // The dot's final state is decided here, overriding the earlier branch: it shows only
            // when both a view count and a non-empty episode title exist. A view count with an
            // empty episode title hides it.
            if (item.viewsCount.isNotNull && !item.episodes?.title.isNullOrEmpty()) {
                tvSubHeadingDot.makeVisible()
            }else{
                tvSubHeadingDot.makeGone()
            }

            // Replaced on each bind so the click always carries the model and item of the current
            // bind.
            itemView.setOnClickListener {
                delegateScope.launch {
                    DocTalkCardClickEmitter(this@GrDocTalkDelegateAdapter, model, item)()
                }
            }

            // Overlay first so masked state is in place before media binds; uiModel is assigned
            // last, so while these helpers run the field still holds the previous item.
            setupOverlay(item)
            bindMedia(item)
            setSocialButtons(item)
            setChannelData(item, position)
            setVisibility(item)
            setupComments(item, position)
            uiModel = item
        }

        /**
         * Under picture-in-picture only the thumbnail is restored and the controller is left
         * alone; otherwise the shared controller is paused and then stopped.
         */
        fun pauseVideo() {
            if (DCGlobalDataHolder.isAnyActivityInPipMode()) {
                togglePlayerAndImageView(true)
                return
            }
            playerController.pause()
            playerController.stop()
            togglePlayerAndImageView(true)
        }

        /**
         * Re-runs bindMedia on the stored uiModel, so the shared controller is reset, attached to
         * this holder's surface and fetches this item before play is called.
         */
        fun playVideo() {
            if (DCGlobalDataHolder.isAnyActivityInPipMode()) {
                togglePlayerAndImageView(true)
                return
            }
            bindMedia(uiModel)
            val mediaModel = uiModel?.mediaList?.firstOrNull()
            // Masked content never plays; bindMedia fetched nothing for it.
            if (uiModel?.maskUiModel?.isMasked == true || mediaModel !is GRMediaVideoUiModel || mediaModel.isNull || mediaModel.fileUrl.isEmpty()) {
                playerController.pause()
                playerController.stop()
                togglePlayerAndImageView(true)
                return
            }
            playerController.play()
            togglePlayerAndImageView(false)
        }

        /**
         * Only swaps the views back to the thumbnail; the controller keeps its state.
         */
        fun togglePlayerWhenViewDetached() {
            togglePlayerAndImageView(true)
        }

        /**
         * Every call is null-safe because either stub may not have been inflated yet; showing the
         * player also calls togglePlayerView(true) on it.
         */
        private fun togglePlayerAndImageView(showThumbnail: Boolean) {
            if (showThumbnail) {
                mediaPreviewImageViewStub?.root?.makeVisible()
                mediaPlayerView?.makeInvisible()
            } else {
                mediaPreviewImageViewStub?.root?.makeInvisible()
                mediaPlayerView?.makeVisible()
                mediaPlayerView?.togglePlayerView(true)
            }
        }

        /**
         * Worked cases: on the speciality screen the first item (index 0) hides the top separator,
         * heading and content separator; later items show only the top separator; any other screen
         * shows all three.
         */
        private fun setVisibility(item: GRDocTalkUIModel) {
            with(binding) {
                if (item.screenType == ScreenType.DOCTALK_SPECIALITY) {
                    if (item.listingProductItemIndex == 0) {
                        docTalkTopSeparator.toggleVisibility(false)
                        tvDocTalkHeading.toggleVisibility(false)
                        contentSeparatorTop.toggleVisibility(false)
                    } else {
                        docTalkTopSeparator.toggleVisibility(true)
                        tvDocTalkHeading.toggleVisibility(false)
                        contentSeparatorTop.toggleVisibility(false)
                    }
                } else {
                    docTalkTopSeparator.toggleVisibility(true)
                    tvDocTalkHeading.toggleVisibility(true)
                    contentSeparatorTop.toggleVisibility(true)
                }
            }
        }

        /**
         * Uses the first video in the media list, in any position, for both the background image
         * and the play icon.
         */
        private fun bindImages(model: GRDocTalkUIModel?) = binding.apply {
            val item = model?.mediaList?.filterIsInstance<GRMediaVideoUiModel>()?.firstOrNull()
            val url = item?.bgImageUrl?.image ?: model?.banner
            // Hides any earlier preview; bindMedia shows it again right after this returns.
            mediaPreviewImageViewStub?.root?.makeGone()
            if (mediaPreviewImageViewStub == null) {
                mediaPreviewImageViewStub = MediaPreviewDoctalkViewStubBinding.bind(mediaPreviewViewStub.inflate())
            }

            mediaPreviewImageViewStub?.apply {
                // Loads the video's background image, else the banner, else an empty URL when
                // neither is set.
                imageLoader.get().size(ImageSize(imageViewStub))
                    .requestOptions { diskCacheStrategy(ImageDiskCacheStrategy.ALL) }
                    .fetch(url.orEmpty()).into(imageViewStub)

                if (!model?.totalEpisodes?.title.isNullOrEmpty()) {
                    tvDoctalkEpisode.setText(model?.totalEpisodes?.title)
                    tvDoctalkEpisode.makeVisible()
                } else {
                    tvDoctalkEpisode.makeGone()
                }
                // The play icon shows only when the media list holds a video.
                if (item.isNull) {
                    ivVideoPlay.toggleVisibility(false)
                } else {
                    ivVideoPlay.toggleVisibility(true)
                }
            }
        }

        /**
         * The thumbnail is always bound and shown first; the player stub is touched only for an
         * unmasked item that has a video.
         */
        private fun bindMedia(model: GRDocTalkUIModel?) {
            val item = model?.mediaList?.filterIsInstance<GRMediaVideoUiModel>()?.firstOrNull()
            bindImages(model)
            togglePlayerAndImageView(true)
            // Reads the parameter, not the field. During a full bind the field still holds the
            // previous item.
            if (model?.maskUiModel?.isMasked == true) {
                return
            }
            if (item != null) {
                if (mediaPlayerView == null) {
                    // The safe cast yields null if the inflated view is not a MediaPlayerView, and
                    // the player steps below are then skipped.
                    mediaPlayerView = binding.mpFeedMedia.inflate() as? MediaPlayerView
                }
                clearAndSetPlayerView(mediaPlayerView)
                mediaPlayerView?.let {
                    // The view receives the opposite of the controller's isMuted, and the
                    // controller's current mute value is then passed back to muteToggle after the
                    // fetch.
                    it.setMuteToggle(
                        !playerController.isMuted
                    )
                    if (!DCGlobalDataHolder.isAnyActivityInPipMode()) {
                        playerController.fetch(
                            PlayerMediaItem(
                                item.id,
                                item.fileUrl,
                                PlayerMediaType.VIDEO
                            ).also { playerMediaItem -> mediaItem = playerMediaItem }
                        )
                        playerController.muteToggle(playerController.isMuted)
                    }
                    // The callback is replaced on every bind so player state changes go to a
                    // handler for this view.
                    it.setOnUiStatesChangeCallback(MediaPlayerStateHandler(this@GrDocTalkDelegateAdapter, it))
                }
            }
        }

        /**
         * The publisher row shows only when the publisher isn't hidden and a channel or handler
         * model is present; its action callback carries the adapter position to
         * handelPublisherAction.
         */
        private fun setChannelData(model: GRDocTalkUIModel, position: Int) =
            binding.apply {
                if (!model.hidePublisher && (!model.channelUiModel.isNull || !model.handlerUiModel.isNull)) {
                    grpDocTalkChannelProfile.makeVisible()
                } else {
                    grpDocTalkChannelProfile.makeGone()
                }
                cpDocTalkChannelProfile.setupData(
                    ChannelProfileViewDataModel(
                        model.channelUiModel,
                        model.handlerUiModel,
                        SeparatorVisibility(false, false)
                    ).toChannelProfileUiDataModel(),
                    imageLoader.get()
                ) { action ->
                    handelPublisherAction(model, action, itemView.context, position)
                }
            }

        /**
         * Used by full binds and by the LikeStatusChanged payload. Button order is LIKE, COMMENT
         * if comments are enabled, REPOST only for the DOCTALK product type, then SHARE; for
         * example, a non-DOCTALK item with comments disabled gets LIKE and SHARE.
         */
        fun setSocialButtons(item: GRDocTalkUIModel?) = binding.apply {
            if (item == null) return@apply
            sbDocTalkSocialButtons.apply {
                val options: ArrayList<SocialBarViewOptions> = arrayListOf()
                options.add(SocialBarViewOptions.LIKE)
                if (item.isCommentEnabled)
                    options.add(SocialBarViewOptions.COMMENT)
                val productType = item.productType
                if (productType == GRProductType.DOCTALK.id) {
                    options.add(SocialBarViewOptions.REPOST)
                }
                options.add(SocialBarViewOptions.SHARE)

                initTextViews(*options.toTypedArray())

                setLikeText(item.likeButtonText.title)
                setCommentText(item.commentButtonText.title)
                setShareText(item.shareButtonText.title)
                setRepostText(item.repostButtonText.title)
                setLikedState(item.isLiked)
                // Cancels the previous collector; without this, each rebind would add another
                // collector still holding an older item.
                socialBarUiStateJob?.cancel()
                socialBarUiStateJob = uiStates
                    .onEach { action ->
                        SocialButtonsStateHandler(this@GrDocTalkDelegateAdapter, item, this@ViewHolder, this).handle(action)
                    }
                    .launchIn(delegateScope)
            }
        }

        /**
         * Payload path for channel changes; a null model is ignored.
         */
        fun bindChannelState(model: GRDocTalkUIModel?, position: Int) {
            model?.let {
                setChannelData(it,position)
            }
        }

        /**
         * Payload path for mute changes; acts only when the item has a video and the player view
         * has been inflated, and re-applies the controller's mute state to the view.
         */
        fun bindMuteState(model: GRDocTalkUIModel?) = binding.apply {
            val mediaModel = model?.mediaList?.filterIsInstance<GRMediaVideoUiModel>()?.firstOrNull()
            if (mediaModel != null) {
                mediaPlayerView?.let {
                    playerController.muteToggle(playerController.isMuted)
                    it.setMuteToggle(!playerController.isMuted)
                }
            }
        }

        /**
         * Payload path for comment changes. It updates uiModel but does not resubscribe to comment
         * actions or rebind the view-more click, so those keep the model from the last full bind.
         */
        fun bindCommentList(model: GRDocTalkUIModel?) = binding.apply {
            if (model == null)
                return@apply
            uiModel = model
            // Same one-time stub inflation as setupComments, so whichever runs first creates the
            // list.
            if (grCommentsViewStubBinding == null) {
                grCommentsViewStubBinding = RecyclerViewViewstubBinding.bind(rvDocTalkComments.inflate())
                grCommentsViewStubBinding?.let { vsRVBinding ->
                    vsRVBinding.recyclerView?.let { recyclerView ->
                        if (recyclerView.adapter == null)
                            recyclerView.adapter = grCommentsAdapter

                        if (recyclerView.layoutManager == null) {
                            recyclerView.layoutManager = LinearLayoutManager(binding.root.context)
                        }

                    }

                }
            }

            // Only the first comment is shown: a list of three submits one item, and an empty or
            // null list hides the recycler and the separator above it.
            model.commentList?.take(1)?.let {
                grCommentsAdapter.submitList(it)
            }
            rvDocTalkComments.toggleVisibility(!model.commentList.isNullOrEmpty())
            separatorAboveRvDocTalkComments.toggleVisibility(!model.commentList.isNullOrEmpty())

            // The view-more link and its separator stay hidden on the speciality screen, even when
            // commentViewMoreVisibility is true.
            separatorBelowRvDocTalkComments.toggleVisibility(model.commentViewMoreVisibility && model.screenType != ScreenType.DOCTALK_SPECIALITY)
            tvDocTalkCommentViewMore.toggleVisibility(model.commentViewMoreVisibility && model.screenType != ScreenType.DOCTALK_SPECIALITY)
            // Disabled comments hide all four views, whatever the list holds.
            if (!model.isCommentEnabled){
                rvDocTalkComments.toggleVisibility(false)
                separatorAboveRvDocTalkComments.toggleVisibility(false)
                separatorBelowRvDocTalkComments.toggleVisibility(false)
                tvDocTalkCommentViewMore.toggleVisibility(false)
            }
        }

        /**
         * Full-bind comment setup. It shows only the first comment and forwards the nested comment
         * adapter's actions to this adapter's flow through emitCommentState.
         */
        private fun setupComments(model: GRDocTalkUIModel, position: Int) = binding.apply {

            if (grCommentsViewStubBinding == null) {
                grCommentsViewStubBinding = RecyclerViewViewstubBinding.bind(rvDocTalkComments.inflate())
                grCommentsViewStubBinding?.let { vsRVBinding ->
                    vsRVBinding.recyclerView?.let { recyclerView ->
                        if (recyclerView.adapter == null)
                            recyclerView.adapter = grCommentsAdapter

                        if (recyclerView.layoutManager == null) {
                            recyclerView.layoutManager = LinearLayoutManager(binding.root.context)
                        }

                    }

                }
            }
            // Cancels the earlier forwarding job so comment actions are tied only to the model of
            // this bind.
            commentUiStateJob?.cancel()
            commentUiStateJob = commentAdapter.uiStates.onEach { commentAction ->
                emitCommentState(commentAction, model, this@ViewHolder, this@GrDocTalkDelegateAdapter)
            }.launchIn(delegateScope)
            model.commentList?.let {
                grCommentsAdapter.submitList(it.take(1))
            }
            rvDocTalkComments.toggleVisibility(!model.commentList.isNullOrEmpty())
            separatorAboveRvDocTalkComments.toggleVisibility(!model.commentList.isNullOrEmpty())

            separatorBelowRvDocTalkComments.toggleVisibility(model.commentViewMoreVisibility)
            tvDocTalkCommentViewMore.toggleVisibility(model.commentViewMoreVisibility)
            tvDocTalkCommentViewMore.setText(model.commentViewMoreLabelText.title)
            // The click listener is replaced on each full bind so it emits for the current model.
            tvDocTalkCommentViewMore.setOnClickListener {
                delegateScope.launch {
                    emitViewMoreComment(model, this@ViewHolder, this@GrDocTalkDelegateAdapter)
                }
            }
            if (!model.isCommentEnabled){
                rvDocTalkComments.toggleVisibility(false)
                separatorAboveRvDocTalkComments.toggleVisibility(false)
                separatorBelowRvDocTalkComments.toggleVisibility(false)
                tvDocTalkCommentViewMore.toggleVisibility(false)
            }
            // On the speciality screen the view-more link and its separator are always hidden.
            if (model.screenType == ScreenType.DOCTALK_SPECIALITY) {
                tvDocTalkCommentViewMore.toggleVisibility(false)
                separatorBelowRvDocTalkComments.toggleVisibility(false)
            } else {
                tvDocTalkCommentViewMore.toggleVisibility(model.commentViewMoreVisibility)
                separatorBelowRvDocTalkComments.toggleVisibility(model.commentViewMoreVisibility)
            }
        }

        /**
         * Only an explicit isMasked of false removes the overlay; any other case, including a null
         * mask model, keeps or creates it. A null uiModel returns right after creation.
         */
        private fun setupOverlay(uiModel: GRDocTalkUIModel?) {
            if (uiModel?.maskUiModel?.isMasked == false) {
                overlay?.remove()
                overlay = null
                return
            }
            // Created and attached once and then reused until onViewRecycled or an unmasked bind
            // removes it.
            if (overlay == null) {
                overlay = ViewOverlay<UnlockContentOverlayBinding>().apply {
                    attachTo(this@ViewHolder.binding.root, UnlockContentOverlayBinding::inflate)
                    applyOverlayOn(this@ViewHolder.binding.clDoctalkMain)
                }
            }
            if (uiModel == null) return

            uiModel.maskUiModel?.let { maskUiModel ->
                overlay?.toggleVisibility(maskUiModel.isMasked)
                overlay?.getBinding()?.apply {
                    btnUnlockContentMask.apply {
                        setText(MiscHelpers2.buttonVisibilityText(maskUiModel, this)?.title.orEmpty())
                        // Sends the verify-click analytics first, then launches the emitter in
                        // delegateScope.
                        setOnClickListener {
                            sendAnalyticsVerifyMaskBtnClick(
                                uiModel.productType ?: 0,
                                uiModel.id?.toString() ?: ""
                            )
                            delegateScope.launch {
                                emitMaskButtonClicked(this@GrDocTalkDelegateAdapter)
                            }
                        }
                    }

                    tvUnlockContentMaskTitle.setText(
                        MiscHelpers2.titleVisibilityText(maskUiModel, tvUnlockContentMaskTitle)?.title.orEmpty()
                    )
                }

            }

        }

    }

    /**
     * attachToParent is false because RecyclerView adds the holder's view to the parent itself.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewHolder(
            GrDoctalkItemLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    /**
     * Only the first payload is checked: [LikeStatusChanged, MuteStateChanged] rebinds just the
     * social buttons. An empty list or an unrecognized payload falls through to a full bind.
     */
    override fun bindViewHolder(
        model: GrDocTalkNestedUiModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {

        val payload = payloads.firstOrNull() as? GrDocTalkNestedUiModel.ChangePayload
        if (payload is GrDocTalkNestedUiModel.ChangePayload.MuteStateChanged) {
            viewHolder.bindMuteState(model.items.firstOrNull())
            return
        } else if (payload is GrDocTalkNestedUiModel.ChangePayload.ChannelStateChanged) {
            viewHolder.bindChannelState(model.items.firstOrNull(), position)
            return
        } else if (payload is GrDocTalkNestedUiModel.ChangePayload.CommentStatusChanged) {
            viewHolder.bindCommentList(model.items.firstOrNull())
            return
        } else if (payload is GrDocTalkNestedUiModel.ChangePayload.LikeStatusChanged) {
            viewHolder.setSocialButtons(model.items.firstOrNull())
            return
        }
        viewHolder.bind(model, position)
    }

    /**
     * Launched because emit suspends until collectors receive it. Before any full bind, uiModel is
     * null, so the DOCTALK id and an id of 0 are sent.
     */
    override fun onViewAttachedToWindow(viewHolder: ViewHolder) {
        super.onViewAttachedToWindow(viewHolder)
        delegateScope.launch {
            _homeFeedLifecycleAnalyticsUiStates.emit(
                GRListLifeCycleViewState.OnStartAnalytics(
                    productType = viewHolder.uiModel?.productType ?: GRProductType.DOCTALK.id,
                    productTypeId = viewHolder.uiModel?.id.orZero(),
                    dreMetaAlgo = viewHolder.uiModel?.dreMetaAlgo,
                    dreMetaType = viewHolder.uiModel?.dreMetaType,
                    entityType = "DOCTALK",
                    entityCode = viewHolder.uiModel?.entityCode
                )
            )
        }
    }

    /**
     * Builds the end event from the same fields as the start event, so the two pair up for the
     * same bound item.
     */
    override fun onViewDetachedFromWindow(viewHolder: ViewHolder) {
        super.onViewDetachedFromWindow(viewHolder)
        delegateScope.launch {
            _homeFeedLifecycleAnalyticsUiStates.emit(
                GRListLifeCycleViewState.OnEndAnalytics(
                    productType = viewHolder.uiModel?.productType ?: GRProductType.DOCTALK.id,
                    productTypeId = viewHolder.uiModel?.id.orZero(),
                    dreMetaAlgo = viewHolder.uiModel?.dreMetaAlgo,
                    dreMetaType = viewHolder.uiModel?.dreMetaType,
                    entityType = "DOCTALK",
                    entityCode = viewHolder.uiModel?.entityCode
                )
            )
        }
    }

    /**
     * Drops the overlay so the next bind rebuilds it for the new item; the player and flow jobs
     * are left as they are.
     */
    override fun onViewRecycled(viewHolder: ViewHolder) {
        super.onViewRecycled(viewHolder)
        viewHolder.overlay?.remove()
        viewHolder.overlay = null
    }

    /**
     * Callers pass the item's product type (0 when null) as entityType and its id as entityCode
     * (empty text when null).
     */
    private fun sendAnalyticsVerifyMaskBtnClick(
        entityType: Int,
        entityCode: String,
    ) {
        val properties = MiscHelpers2.withScreenAndEntity(
            UtilityDispatcher.buildEvent("CLICK"),
            analyticsUIInfo?.analyticsScreenName ?: "",
            entityType,
            entityCode,
            "VERIFY_NOW"
        )
            .actionType("CLICK")
            .ctaType("BUTTON")
        val analyticsEventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(properties)
            .debug(AnalyticsDebug(GrDocTalkDelegateAdapter::class.java.name))
            .build()
        AnalyticsManagerPurple.logEvent(analyticsEventConfig, context)
    }

    /**
     * Only a follow click has an effect; channel, handler and any other actions are ignored.
     */
    internal fun handelPublisherAction(
        model: GRDocTalkUIModel,
        actionOn: PublisherAction,
        context: Context,
        position: Int
    ) {
        when (actionOn) {
            PublisherAction.ChannelAction -> Unit
            PublisherAction.HandlerAction -> Unit
            PublisherAction.ChannelFollowAction -> {
                handleChannelFollowClick(model, context, position)
            }
            else -> Unit
        }
    }

    /**
     * Logs the follow-click analytics with the channel as entity and the DocTalk item as
     * sub-entity, then emits the follow event with the adapter position.
     */
    private fun handleChannelFollowClick(
        model: GRDocTalkUIModel,
        context: Context,
        position: Int
    ) {
        AnalyticsUtil.sendAnalyticsChannelFollowClick(
            context, AnalyticsUIInfo(
                analyticsScreenName = analyticsUIInfo?.analyticsScreenName.orEmpty(),
                entityCode = model.channelUiModel?.channelId.toString(),
                entityType = GRProductType.CHANNEL.id.toInt(),
                subEntityType = model.productType,
                subEntityCode = model.id.toString(),
            )
        )
        delegateScope.launch {
            emitChannelFollowClicked(model, position)
        }
    }
}
