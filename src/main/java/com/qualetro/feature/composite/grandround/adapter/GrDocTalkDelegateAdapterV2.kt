/*
 * Renders one DocTalk card per GrDocTalkNestedUiModel, using the first entry of its items. The
 * card has a header, title, view and episode labels, a mask overlay, a thumbnail or inline video,
 * a social bar with stats, a channel profile, a one-comment preview and a horizontal speciality
 * strip. bindViewHolder either runs the full bind or, for a known ChangePayload, refreshes only
 * the affected part. User actions and view lifecycle are published as events on shared flows,
 * emitted from coroutines in delegateScope, while the two click analytics events are logged
 * directly through AnalyticsManagerPurple. Every holder drives the same injected PlayerController,
 * so a holder reattaches the player view before fetching, and detaching a card pauses and stops
 * the controller.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.obfuscated.SharedHelpers
import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.constants.SocialActionOptions
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeInvisible
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.data.core.util.GRHomeFeedLocalEnums
import com.qualetro.data.core.util.LocalizationManagerProvider
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.domain.composite.cme.GetSpecialityListUseCase
import com.qualetro.domain.composite.cme.model.SpecialityDataModel
import com.qualetro.feature.composite.cme.view.adapters.SpecialityItemDelegateAdapter
import com.qualetro.feature.composite.databinding.GrDoctalkItemLayoutV2Binding
import com.qualetro.feature.composite.databinding.MediaPreviewDoctalkViewStubV2Binding
import com.qualetro.feature.composite.databinding.RecyclerViewViewstubBinding
import com.qualetro.feature.composite.databinding.UnlockContentOverlayBinding
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.extensions.dp
import com.qualetro.feature.composite.grandround.extensions.getSpecialityData
import com.qualetro.feature.composite.grandround.extensions.toAnalyticsDreMetaOrNull
import com.qualetro.feature.composite.grandround.model.ui.GRDocTalkUIModel
import com.qualetro.feature.composite.grandround.model.ui.GRMediaVideoUiModel
import com.qualetro.feature.composite.grandround.model.ui.list.GrDocTalkNestedUiModel
import com.qualetro.feature.composite.grandround.model.ui.list.GrDocTalkNestedUiModel.ChangePayload
import com.qualetro.feature.composite.grandround.states.GRListLifeCycleViewState
import com.qualetro.feature.composite.grandround.states.adapter.GRDocTalkAdapterViewState
import com.qualetro.feature.composite.grandround.states.player.DocTalkVideoPlayerViewState
import com.qualetro.feature.composite.grandround.view.MediaPlayerView
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsDreMeta
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.image.glide.model.ImageSize
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.overlay.ViewOverlay
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem.Payloadable
import com.qualetro.media.player.controller.PlayerController
import com.qualetro.media.player.model.PlayerMediaItem
import com.qualetro.media.player.model.PlayerMediaType
import com.qualetro.util.core.isNull
import com.qualetro.util.core.toBoolean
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
 * Providers are resolved at different times: commentAdapter once per holder at construction, the
 * speciality adapter on every full bind, and the image loader on every image request. Several
 * collaborators (click handlers, state handlers) receive this adapter and reach its internal
 * members.
 */
class GrDocTalkDelegateAdapterV2 @Inject constructor(
    @param:ActivityContext private val context: Context,
    private val imageLoader: Provider<ImageLoader>,
    internal val playerController: PlayerController,
    private val specialityItemDelegateAdapter: Provider<SpecialityItemDelegateAdapter>,
    private val grFeedCommentDelegateAdapter: Provider<GRFeedCommentDelegateAdapter>,
    internal val getSpecialityListUseCase: GetSpecialityListUseCase,
) : DelegateAdapter<GrDocTalkNestedUiModel, GrDocTalkDelegateAdapterV2.ViewHolder>(
    GrDocTalkNestedUiModel::class.java
) {

    /**
     * Decides how setupSpecialityRecyclerView fills the strip. While false, every full bind
     * launches loadSpecialityList. Once true, binds build the strip from cachedSpecialityList
     * without loading.
     */
    internal var isSpecialityListInitialized = false
    /**
     * Reference list that each item's specialityList is matched against through getSpecialityData.
     * It starts empty, so matching before any load runs against nothing.
     */
    internal var cachedSpecialityList: List<SpecialityDataModel> = emptyList()
    /**
     * Internal so collaborators given this adapter can emit into it. A MutableSharedFlow() with no
     * replay and no buffer suspends emit until every collector has the value, and drops values
     * emitted while nothing collects.
     */
    internal val _uiStates: MutableSharedFlow<GRDocTalkAdapterViewState> = MutableSharedFlow()
    val uiStates: SharedFlow<GRDocTalkAdapterViewState> = _uiStates.asSharedFlow()

    private val _videoPlayerUiStates: MutableSharedFlow<DocTalkVideoPlayerViewState> =
        MutableSharedFlow()
    /**
     * Read-only view of _videoPlayerUiStates. It is declared var, so assigning a new flow would
     * cut consumers off from the private source.
     */
    var videoPlayerUiStates: SharedFlow<DocTalkVideoPlayerViewState> =
        _videoPlayerUiStates.asSharedFlow()

    /**
     * Carries OnStartAnalytics from onViewAttachedToWindow and OnEndAnalytics from
     * onViewDetachedFromWindow, one pair per time a card is shown.
     */
    private val _homeFeedLifecycleAnalyticsUiStates: MutableSharedFlow<GRListLifeCycleViewState> =
        MutableSharedFlow()
    val homeFeedLifecycleAnalyticsUiStates: SharedFlow<GRListLifeCycleViewState> =
        _homeFeedLifecycleAnalyticsUiStates.asSharedFlow()

    /**
     * Nullable with a false default. setFromGrandRoundScreen only ever stores a non-null value.
     */
    var isForGrandRound: Boolean? = false

    fun setFromGrandRoundScreen(isForGrandRound: Boolean) {
        this.isForGrandRound = isForGrandRound
    }

    /**
     * Does nothing while any activity is in picture-in-picture mode, so such a session's player is
     * neither reset nor moved, and does nothing when no player view has been inflated. Otherwise
     * it resets the shared controller, detaches it from the inner view and attaches it again.
     * Whatever another card was playing is dropped before this card fetches.
     */
    private fun clearAndSetPlayerView(mediaPlayerView: MediaPlayerView?) {
        if (!DCGlobalDataHolder.isAnyActivityInPipMode() && mediaPlayerView != null) {
            playerController.reset()
            playerController.clearPlayerView(mediaPlayerView.mediaPlayerView)
            playerController.setPlayerView(mediaPlayerView.mediaPlayerView)
        }
    }

    // Inner ViewHolder class at the end
    private fun handleChannelFollowClick(
        item: GRDocTalkUIModel,
        context: Context, position: Int,
    ) {
        // emitChannelFollowClick suspends, so it is launched in delegateScope and the click
        // listener returns at once. The adapter position captured at bind time goes with the
        // event.
        delegateScope.launch {
            emitChannelFollowClick(item, position)
        }
    }

    /**
     * Logs a server-bound CLICK event for the Verify Now button on the mask overlay. The screen
     * name falls back to an empty string when analyticsUIInfo is null. setupOverlay supplies 0 for
     * a missing product type and an empty entity code for a missing id.
     */
    private fun sendAnalyticsVerifyMaskBtnClick(
        productType: Int,
        entityCode: String,
        meta: AnalyticsDreMeta? = null,
    ) {
        // The injected activity context is used here, not a view's context.
        val context = this.context
        val eventBuilder = EventPurple.Builder()
            .eventName("CLICK")
            .screenName(analyticsUIInfo?.analyticsScreenName ?: "")
            .entityType(productType)
            .entityCode(entityCode)
            .actionOn("VERIFY_NOW")
            .actionType("CLICK")
            .ctaType("BUTTON")
        // DRE fields (algo, type, refKey) are attached only when meta exists and is not
        // effectively empty. Otherwise the event goes out without them.
        val purpleBuilder = if (meta != null && !meta.isEffectivelyEmpty()) {
            eventBuilder.dreMeta(meta.algo, meta.type, meta.refKey)
        } else {
            eventBuilder
        }
        // Sends the event with sendToServer(true). The debug tag is the adapter's class name, so
        // these events can be told apart from those the ViewHolder logs.
        AnalyticsManagerPurple.logEvent(
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true)
                .setPropertiesPurple(purpleBuilder)
                .debug(AnalyticsDebug(GrDocTalkDelegateAdapterV2::class.java.name))
                .build(), context
        )
    }

    /**
     * Creates a new view holder for the delegate.
     *
     * @param parent The parent view group.
     * @return The created view holder.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot must be false because RecyclerView adds the item view itself. Attaching
        // here would give the view a parent twice.
        val itemView = GrDoctalkItemLayoutV2Binding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Each new holder immediately takes its own commentAdapter from the provider, see
        // ViewHolder.commentAdapter.
        return ViewHolder(itemView)
    }

    /**
     * Binds a view holder for the delegate.
     *
     * @param model The data item.
     * @param viewHolder The view holder to bind.
     */
    override fun bindViewHolder(
        model: GrDocTalkNestedUiModel,
        viewHolder: ViewHolder,
        payloads: List<Payloadable>,
        position: Int,
    ) {
        // Only the first payload is examined. An empty list or a payload that is not a
        // ChangePayload gives null and falls through to a full bind. For example, payloads
        // [LikeStatusChanged, CommentStatusChanged] refresh only the social bar and stats.
        val changePayload = payloads.firstOrNull() as? ChangePayload
        // A mute change touches only the player's mute icon and returns before any other binding.
        if (changePayload is ChangePayload.MuteStateChanged) {
            viewHolder.bindMuteState(model.items.firstOrNull())
            return
        }
        // Rebinds the channel profile and its click listeners with the current adapter position.
        // The header and the rest of the card keep their previous state.
        if (changePayload is ChangePayload.ChannelStateChanged) {
            viewHolder.bindChannelState(model.items.firstOrNull(), position)
            return
        }
        // Refreshes the inline comment preview and the stats line. When items is empty,
        // firstOrNull is null and nothing is rebound.
        if (changePayload is ChangePayload.CommentStatusChanged) {
            model.items.firstOrNull()?.let {
                viewHolder.bindCommentList(it)
                viewHolder.setStatsData(it)
            } ?: return
        } else if (changePayload is ChangePayload.LikeStatusChanged) {
            model.items.firstOrNull()?.let {
                viewHolder.setSocialButtons(it)
                viewHolder.setStatsData(it)
            } ?: return
        } else if (changePayload is ChangePayload.RepostStateChanged) {
            model.items.firstOrNull()?.let {
                viewHolder.bindRepostState(it)
            } ?: return
        } else {
            // Runs for a null payload and for any ChangePayload subtype not handled above.
            viewHolder.bind(model, position)
        }

    }

    /**
     * Reports that the card became visible. uiModel is assigned only at the end of a successful
     * full bind. If it is null, productType defaults to DOCTALK's id and the id defaults to 0,
     * while the DRE fields and entity code stay null.
     */
    override fun onViewAttachedToWindow(viewHolder: ViewHolder) {
        super.onViewAttachedToWindow(viewHolder)
        // The uiModel fields are read inside the coroutine when it runs, not at the moment of
        // attachment.
        delegateScope.launch {
            _homeFeedLifecycleAnalyticsUiStates.emit(
                GRListLifeCycleViewState.OnStartAnalytics(
                    productType = viewHolder.uiModel?.productType
                        ?: GRProductType.DOCTALK.id,
                    productTypeId = viewHolder.uiModel?.id ?: 0,
                    dreMetaAlgo = viewHolder.uiModel?.dreMetaAlgo,
                    dreMetaType = viewHolder.uiModel?.dreMetaType,
                    entityType = "DOCTALK",
                    entityCode = viewHolder.uiModel?.entityCode
                )
            )
        }
    }

    /**
     * Mirrors onViewAttachedToWindow with OnEndAnalytics and the same defaults. entityType is
     * always the literal "DOCTALK", whatever productType holds.
     */
    override fun onViewDetachedFromWindow(viewHolder: ViewHolder) {
        super.onViewDetachedFromWindow(viewHolder)
        // Runs synchronously before the analytics launch. pauseVideo pauses and stops the shared
        // controller whether or not this card was the one playing.
        viewHolder.pauseVideo()
        delegateScope.launch {
            _homeFeedLifecycleAnalyticsUiStates.emit(
                GRListLifeCycleViewState.OnEndAnalytics(
                    productType = viewHolder.uiModel?.productType
                        ?: GRProductType.DOCTALK.id,
                    productTypeId = viewHolder.uiModel?.id ?: 0,
                    entityType = "DOCTALK",
                    entityCode = viewHolder.uiModel?.entityCode,
                    dreMetaType = viewHolder.uiModel?.dreMetaType,
                    dreMetaAlgo = viewHolder.uiModel?.dreMetaAlgo
                )
            )
        }
    }

    /**
     * Removing and nulling the overlay here means a recycled holder starts without one.
     * setupOverlay creates a fresh overlay on the next bind whenever the content is masked.
     */
    override fun onViewRecycled(viewHolder: ViewHolder) {
        super.onViewRecycled(viewHolder)
        viewHolder.overlay?.remove()
        viewHolder.overlay = null
    }

    /**
     * Holds per-card view state: lazily inflated ViewStub bindings, the player view, the overlay,
     * and one collector Job for each child flow (social bar, comments, specialities). Each Job is
     * cancelled before a new collector starts, so events from a reused holder are handled with the
     * newly bound item rather than the old one.
     */
    inner class ViewHolder(val binding: GrDoctalkItemLayoutV2Binding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Inflated from the mpFeedMedia stub the first time a video is bound, then reused for
         * later binds of this holder.
         */
        internal var mediaPlayerView: MediaPlayerView? = null
        /**
         * Written only inside this holder: at the end of bind, and by bindCommentList and
         * bindRepostState. The attach/detach analytics and playVideo read it.
         */
        var uiModel: GRDocTalkUIModel? = null
            private set
        /**
         * The item most recently passed to playerController.fetch by bindMedia.
         */
        var mediaItem: PlayerMediaItem? = null
        private var socialBarUiStateJob: Job? = null
        var overlay: ViewOverlay<UnlockContentOverlayBinding>? = null

        /**
         * A ViewStub can be inflated only once; a second inflate throws because the stub has left
         * its parent. Keeping these bindings lets later binds reuse the inflated views.
         */
        private var grCommentsViewStubBinding: RecyclerViewViewstubBinding? = null
        private var mediaPreviewImageViewStub: MediaPreviewDoctalkViewStubV2Binding? = null

        private var commentUiStateJob: Job? = null
        private var specialityUiStateJob: Job? = null
        /**
         * One comment adapter per holder, taken once. setupComments collects its uiStates,
         * replacing the collector on every full bind.
         */
        internal val commentAdapter: GRFeedCommentDelegateAdapter = grFeedCommentDelegateAdapter.get()
        /**
         * Created on first use. suppressDocTalkCommentListOnly also triggers it, because it
         * submits an empty list.
         */
        private val grCommentsAdapter: CompositeAdapter by lazy {
            CommentsAdapterProvider(this)()
        }

        /**
         * Binds the views in this view holder.
         *
         */
        fun bind(model: GrDocTalkNestedUiModel, position: Int): GrDoctalkItemLayoutV2Binding {
            // The apply block returns the binding in every case. When items is empty, return@apply
            // leaves every view as it was last bound and uiModel unchanged.
            return binding.apply {
                val docTalkItem = model.items.firstOrNull() ?: return@apply
                // Setup UI components
                setupCardHeader(model, docTalkItem)
                // The title string comes from the item's title wrapper.
                tvDocTalkTitle.text = docTalkItem.title.title
                when {
                    // A null viewsCount makes the label invisible rather than gone, so the row
                    // keeps its space. Otherwise the text comes from noOfViews, not from
                    // viewsCount.
                    docTalkItem.viewsCount.isNull -> {
                        tvDocTalkWatchCount.makeInvisible()
                    }

                    else -> {
                        tvDocTalkWatchCount.text = docTalkItem.noOfViews.title
                        tvDocTalkWatchCount.makeVisible()
                    }
                }
                // The episode label shows only for a series whose episodes title is non-empty.
                // Non-series cards set it to GONE.
                if (docTalkItem.isSeries) {
                    tvDocTalkEpisode.text = docTalkItem.episodes?.title
                    tvDocTalkEpisode.toggleVisibility(docTalkItem.episodes?.title?.isNotEmpty() == true)
                } else {
                    tvDocTalkEpisode.visibility = View.GONE
                }

                // The listener captures this bind's docTalkItem and model, so a later full bind
                // must replace it, which happens here every time.
                itemView.setOnClickListener {
                    delegateScope.launch {
                        bindCardClick(docTalkItem, this@ViewHolder, this@GrDocTalkDelegateAdapterV2, model)
                    }
                }

                // Bind overlay
                setupOverlay(docTalkItem)

                // Bind media (video player or image)
                bindMedia(docTalkItem)

                // Bind social buttons
                setSocialButtons(docTalkItem)

                // Bind stats data
                setStatsData(docTalkItem)

                // Setup channel data
                setChannelData(docTalkItem, position)

                // Setup comment list
                if (doctalkShouldHideInlineCommentList()) {
                    // Bookmark feeds never show the inline comment preview. Any leftover collector
                    // and list content from an earlier bind is cleared.
                    suppressDocTalkCommentListOnly()
                } else {
                    setupComments(docTalkItem, position)
                }

                // Setup speciality RecyclerView
                setupSpecialityRecyclerView(docTalkItem)

                // Setup click listeners
                bindOnClickListeners(docTalkItem)

                // Set start margin
                val extraInfo = extraInfo
                // extraInfo comes from the adapter's context. Only a paddingStart of exactly 0
                // selects the narrow margin.
                val paddingStart = extraInfo?.paddingStart
                val marginLayoutParams =
                    binding.clGrDoctalkMain.layoutParams as ConstraintLayout.LayoutParams
                // Worked values: paddingStart 0 gives a 16dp start margin, while null, 8 or any
                // other value gives 48dp. The layout params are assigned back so the view requests
                // a new layout.
                if (paddingStart != null && paddingStart == 0) {
                    marginLayoutParams.marginStart = 16.dp(binding.root.context)
                    binding.clGrDoctalkMain.layoutParams = marginLayoutParams
                } else {
                    marginLayoutParams.marginStart = 48.dp(binding.root.context)
                    binding.clGrDoctalkMain.layoutParams = marginLayoutParams
                }
                // Assigned last, so during the bind uiModel still refers to the previous item. The
                // listeners above capture docTalkItem directly instead of reading uiModel.
                uiModel = docTalkItem
            }
        }

        /**
         * Acts only when the item has at least one video and a player view has already been
         * inflated. The icon is set from playerController.isMuted, read after muteToggle is
         * called.
         */
        fun bindMuteState(model: GRDocTalkUIModel?) = binding.apply {

            val videoItem = model?.mediaList?.filterIsInstance<GRMediaVideoUiModel>()?.firstOrNull()
            videoItem?.let {
                mediaPlayerView?.let { playerView ->
                    playerController.muteToggle(playerController.isMuted)
                    playerView.setMuteToggle(!playerController.isMuted)
                }
            }
        }

        /**
         * Leaves the social bar options and its click collector alone. SocialButtonsClick keeps
         * the item captured at the last setSocialButtons call.
         */
        fun bindRepostState(item: GRDocTalkUIModel) = binding.apply {
            uiModel = item
            setStatsData(item)
            sbDocTalkSocialButtons.setRepost(item.isWithoutThought)
        }

        /**
         * Does not recompute the card header, so which of the two more-option buttons is visible
         * stays as the last full bind set it.
         */
        fun bindChannelState(model: GRDocTalkUIModel?, position: Int) {
            // Handle channel state change
            model?.let {
                setChannelData(it, position)
                bindOnClickListeners(it)
            }

        }

        /**
         * Repeats the preview steps of setupComments but does not re-subscribe to commentAdapter,
         * set the view-more text or listener, or apply the DOCTALK_SPECIALITY rule. Those keep
         * their state from the last full bind.
         */
        fun bindCommentList(model: GRDocTalkUIModel?) = binding.apply {
            // Handle comment status change
            model?.let {
                uiModel = it
                if (doctalkShouldHideInlineCommentList()) {
                    suppressDocTalkCommentListOnly()
                    return@apply
                }
                // The stub is inflated at most once per holder. The null check on
                // grCommentsViewStubBinding is what prevents a second inflate.
                val commentViewStub = binding.rvDocTalkComments
                if (grCommentsViewStubBinding == null) {
                    val grCommentsInflatedView = commentViewStub.inflate()
                    grCommentsViewStubBinding = RecyclerViewViewstubBinding.bind(
                        grCommentsInflatedView
                    )
                    grCommentsViewStubBinding?.recyclerView?.apply {
                        if (adapter == null) {
                            adapter = grCommentsAdapter
                        }
                        if (layoutManager == null) {
                            layoutManager = LinearLayoutManager(binding.root.context)
                        }
                    }
                }
                // Only the first comment is previewed. A null commentList submits nothing, so the
                // adapter keeps its previous list, but the view is hidden by the next step.
                it.commentList?.take(1)
                    ?.let { list -> grCommentsAdapter.submitList(list) }

                // ViewStub forwards setVisibility to the view it inflated, which is how visibility
                // changes on rvDocTalkComments reach the comment list.
                binding.rvDocTalkComments
                    .toggleVisibility(!it.commentList.isNullOrEmpty())
                binding.separatorBelowRvDocTalkComments
                    .toggleVisibility(it.commentViewMoreVisibility)
                binding.tvDocTalkCommentViewMore
                    .toggleVisibility(it.commentViewMoreVisibility)
                // Disabled comments override the three visibility settings above, whatever the
                // counts and flags say.
                if (!it.isCommentEnabled) {
                    rvDocTalkComments.toggleVisibility(false)
                    separatorBelowRvDocTalkComments.toggleVisibility(false)
                    tvDocTalkCommentViewMore.toggleVisibility(false)
                }
            }

        }

        /**
         * Three cases. A mask model that reports not masked removes the overlay. A null item or
         * null mask model makes sure an overlay exists but sets no text, listener or visibility. A
         * masked item shows the overlay with its button and title.
         */
        private fun setupOverlay(item: GRDocTalkUIModel?) {
            // Remove the overlay when the content is not masked
            if (item?.maskUiModel?.isMasked == false) {
                overlay?.remove()
                overlay = null
                return
            }

            // Create new overlay if needed
            if (overlay == null) {
                // attachTo inflates the overlay layout into the card root before applyOverlayOn
                // targets clDoctalkMain. The non-null assertions rely on the assignment just
                // above.
                overlay = ViewOverlay()
                overlay!!.attachTo(binding.root, UnlockContentOverlayBinding::inflate)
                overlay!!.applyOverlayOn(binding.clDoctalkMain)
            }
            if (item != null) {
                item.maskUiModel?.let { maskUiModel ->
                    overlay?.toggleVisibility(maskUiModel.isMasked)
                    overlay?.getBinding()?.apply {
                        // SharedHelpers chooses the button text from the mask model. A null result
                        // leaves the button with empty text.
                        btnUnlockContentMask.text =
                            SharedHelpers.buttonVisibilityText(maskUiModel, btnUnlockContentMask)?.title ?: ""
                        // The analytics event is logged synchronously on the click, and the
                        // mask-click event is emitted afterwards in delegateScope.
                        btnUnlockContentMask.setOnClickListener {
                            sendAnalyticsVerifyMaskBtnClick(
                                item.productType ?: 0,
                                item.id?.toString() ?: "",
                                item.toAnalyticsDreMetaOrNull(),
                            )
                            delegateScope.launch {
                                emitMaskButtonClicked()
                            }
                        }
                        tvUnlockContentMaskTitle.text =
                            SharedHelpers.titleVisibilityText(maskUiModel, tvUnlockContentMaskTitle)?.title ?: ""
                    }
                }
            }
        }

        /**
         * Sets up the RecyclerView for the speciality list.
         *
         * @param item The doctalk item.
         */
        private fun setupSpecialityRecyclerView(item: GRDocTalkUIModel) {
            // A new speciality adapter and CompositeAdapter are built on every full bind, and both
            // the adapter and the layout manager of rvSpeciality are replaced each time.
            val specialityAdapter = this@GrDocTalkDelegateAdapterV2.specialityItemDelegateAdapter.get()
            val compositeAdapter = CompositeAdapter.Builder().add(specialityAdapter).build()
            binding.rvSpeciality.apply {
                adapter = compositeAdapter
                layoutManager = LinearLayoutManager(
                    binding.root.context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            }

            // Load speciality list
            if (!this@GrDocTalkDelegateAdapterV2.isSpecialityListInitialized) {
                // Each bind that runs before the flag is set launches its own load and hands it
                // this bind's compositeAdapter and item.
                delegateScope.launch {
                    loadSpecialityList(
                        compositeAdapter, item
                    )

                }
            } else {
                // Builds the chips from item.specialityList matched against the cached list, with
                // isForDetail false as used for feed cards.
                compositeAdapter.submitList(
                    item.specialityList.getSpecialityData(
                        this@GrDocTalkDelegateAdapterV2.cachedSpecialityList,
                        isForDetail = false
                    )
                )
            }

            // The speciality adapter was just replaced, so the old collector is cancelled. Without
            // this, events from the previous adapter would still reach onSpecialityViewState with
            // the previous item.
            specialityUiStateJob?.cancel()
            specialityUiStateJob = specialityAdapter.uiStates.onEach {
                onSpecialityViewState(
                    it, item, this@ViewHolder
                )
            }.launchIn(delegateScope)

            // Show or hide RecyclerView based on data
            if (item.specialityList?.isNotEmpty() == true) {
                binding.rvSpeciality.makeVisible()
            } else {
                binding.rvSpeciality.makeGone()
            }
        }

        /**
         * Sets up the channel profile data.
         *
         * @param item The doctalk item.
         */
        private fun setChannelData(item: GRDocTalkUIModel, position: Int) = binding.apply {
            // Hide channel if either hidePublisher is true or isChannelUiShown is false
            if (item.hidePublisher || !item.isChannelUiShown()) {
                cpDocTalkChannelProfile.toggleVisibility(false)
                return@apply
            }
            cpDocTalkChannelProfile.toggleVisibility(true)
            // The published time is trimmed first. For example, a title of "  " becomes empty and
            // the posted-time slot is hidden even when isShowTime is true.
            val time = item.publishedDate?.title?.trim().orEmpty()
            binding.cpDocTalkChannelProfile.apply {
                setSponsorName(item.channelUiModel?.channelTitle?.title.orEmpty())
                setSponsorSubtitle(
                    "", item.channelUiModel?.channelPoweredByName?.title.orEmpty(),
                    null,
                    if (item.isShowTime && time.isNotEmpty()) time else null,
                    postedTimeVisible = (item.isShowTime && time.isNotEmpty())
                )
                // The follower count is hidden on every card that shows the profile.
                setFollowerCountVisibility(false)
                // A null isSubscribed passes through toBoolean, and the result is used directly as
                // the follow button state.
                setFollowButtonState(isFollowed = item.channelUiModel?.isSubscribed.toBoolean())

                // Load channel logo
                item.channelUiModel?.channelLogo?.image?.let { imagePath ->
                    this@GrDocTalkDelegateAdapterV2.imageLoader.get()
                        .size(ImageSize(sponsorLogoView))
                        .requestOptions(ChannelRequestOptions)
                        .fetch(imagePath)
                        .into(sponsorLogoView)
                }

                // Set click listeners for follow and more options
                tvChannelFollow.setOnClickListener {
                    // Reads the subscription state captured at bind time. After a follow, a
                    // ChannelStateChanged payload calls setChannelData again with the updated
                    // item.
                    if (!item.channelUiModel?.isSubscribed.toBoolean()) {
                        this@GrDocTalkDelegateAdapterV2.handleChannelFollowClick(
                            item, this@ViewHolder.binding.root.context, position
                        )
                    }
                }
                // ChannelMoreOptionsClick is built with the item, holder, clicked view and
                // adapter, then invoked inside delegateScope.
                ivMoreOptions.setOnClickListener { view ->
                    this@GrDocTalkDelegateAdapterV2.delegateScope.launch {
                        ChannelMoreOptionsClick(
                            item,
                            this@ViewHolder,
                            view,
                            this@GrDocTalkDelegateAdapterV2
                        )()
                    }
                }
            }
        }

        /**
         * Sets up the comment list.
         *
         * @param item The doctalk item.
         */
        private fun setupComments(item: GRDocTalkUIModel, position: Int) = binding.apply {
            // Repeats the bookmark-feed check so that every caller of this method gets the same
            // suppression.
            if (doctalkShouldHideInlineCommentList()) {
                suppressDocTalkCommentListOnly()
                return@apply
            }
            val commentViewStub = binding.rvDocTalkComments
            if (grCommentsViewStubBinding == null) {
                val grCommentsInflatedView = commentViewStub.inflate()
                grCommentsViewStubBinding = RecyclerViewViewstubBinding.bind(grCommentsInflatedView)
                grCommentsViewStubBinding?.recyclerView?.apply {
                    if (adapter == null) {
                        adapter = grCommentsAdapter
                    }
                    if (layoutManager == null) {
                        layoutManager = LinearLayoutManager(binding.root.context)
                    }
                }
            }
            // The collector is replaced on every full bind, so CommentStateHandler always receives
            // the item of the current bind.
            commentUiStateJob?.cancel()
            commentUiStateJob = commentAdapter.uiStates.onEach {
                CommentStateHandler(
                    item, this@ViewHolder, this@GrDocTalkDelegateAdapterV2
                ).invoke(it)
            }.launchIn(delegateScope)
            item.commentList?.take(1)?.let { grCommentsAdapter.submitList(it) }
            binding.rvDocTalkComments
                .toggleVisibility(!item.commentList.isNullOrEmpty())
            binding.separatorBelowRvDocTalkComments
                .toggleVisibility(item.commentViewMoreVisibility)
            binding.tvDocTalkCommentViewMore.toggleVisibility(item.commentViewMoreVisibility)
            // Or-ing UNDERLINE_TEXT_FLAG into the existing flags keeps the other paint flags, and
            // repeating it on rebinds changes nothing.
            binding.tvDocTalkCommentViewMore.apply {
                text = item.commentViewMoreLabelText.title
                paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                setOnClickListener {
                    delegateScope.launch {
                        CommentViewMoreEmitter(
                            item,
                            this@ViewHolder,
                            this@GrDocTalkDelegateAdapterV2
                        ).invoke()
                    }
                }
            }
            // Disabled comments hide the list, separator and view-more link.
            if (!item.isCommentEnabled) {
                binding.rvDocTalkComments.toggleVisibility(false)
                binding.separatorBelowRvDocTalkComments.toggleVisibility(false)
                binding.tvDocTalkCommentViewMore.toggleVisibility(false)
            }
            // Runs after the disabled-comments block. On the speciality screen the view-more link
            // and separator always end hidden. Elsewhere they end as commentViewMoreVisibility
            // says.
            if (item.screenType == ScreenType.DOCTALK_SPECIALITY) {
                binding.tvDocTalkCommentViewMore.toggleVisibility(false)
                binding.separatorBelowRvDocTalkComments.toggleVisibility(false)
            } else {
                binding.tvDocTalkCommentViewMore.toggleVisibility(item.commentViewMoreVisibility)
                binding.separatorBelowRvDocTalkComments
                    .toggleVisibility(item.commentViewMoreVisibility)
            }
        }

        /**
         * Sets up the media (image and video).
         *
         * @param item The doctalk item.
         */
        private fun bindMedia(item: GRDocTalkUIModel?) {
            // Only the first video in mediaList is used, whatever its position in the list.
            val doctalkMedia = item?.mediaList
                ?.filterIsInstance<GRMediaVideoUiModel>()?.firstOrNull()
            // The thumbnail is always bound and shown first. A masked item stops here, so no
            // player is inflated, attached or fetched.
            bindImages(item)
            togglePlayerAndImageView(true)
            if (item?.maskUiModel?.isMasked == true) {
                return
            }
            doctalkMedia?.let { video ->
                mediaPlayerView = mediaPlayerView ?: binding.mpFeedMedia.inflate() as? MediaPlayerView
                // Attaching the shared controller to this card's view has to happen before fetch,
                // so the fetched item renders here.
                clearAndSetPlayerView(mediaPlayerView)
                mediaPlayerView?.let { playerView ->
                    playerView.setMuteToggle(!playerController.isMuted)
                    // In picture-in-picture mode the video is not fetched and mediaItem keeps its
                    // old value, but the mute icon and state callback are still set.
                    if (!DCGlobalDataHolder.isAnyActivityInPipMode()) {
                        val playerMediaItem = PlayerMediaItem(
                            id = video.id, url = video.fileUrl, type = PlayerMediaType.VIDEO
                        )
                        mediaItem = playerMediaItem
                        // fetch only prepares the item; playback starts in playVideo through
                        // playerController.play.
                        playerController.fetch(playerMediaItem)
                        playerController.muteToggle(playerController.isMuted)
                    }

                    // Set UI state change callback on Video
                    playerView.setOnUiStatesChangeCallback(
                        MediaPlayerStateHandler(this@GrDocTalkDelegateAdapterV2, playerView)
                    )
                }
            }
        }

        /**
         * Binds the images in this view holder.
         *
         * @param item The doctalk item.
         * @return The item binding.
         */
        private fun bindImages(item: GRDocTalkUIModel?): GrDoctalkItemLayoutV2Binding {
            // Chooses the preview image. A video with a bgImageUrl image uses that thumbnail. No
            // video, or a video without one, falls back to item.banner. If both are null, an empty
            // path is fetched.
            return binding.apply {
                val mediaVideoUiModel =
                    item?.mediaList?.filterIsInstance<GRMediaVideoUiModel>()
                        ?.firstOrNull()
                val thumbnail = mediaVideoUiModel?.bgImageUrl?.image
                val finalBanner: String? =
                    if (mediaVideoUiModel == null || thumbnail == null) {
                        item?.banner
                    } else {
                        thumbnail
                    }

                // Hide the existing preview
                this@ViewHolder.mediaPreviewImageViewStub?.root?.makeGone()

                // Inflate if needed
                if (this@ViewHolder.mediaPreviewImageViewStub == null) {
                    this@ViewHolder.mediaPreviewImageViewStub =
                        MediaPreviewDoctalkViewStubV2Binding.bind(binding.mediaPreviewViewStub.inflate())
                }

                // Load the preview image
                this@ViewHolder.mediaPreviewImageViewStub?.let { previewStub ->
                    val imageView = previewStub.imageViewStub
                    this@GrDocTalkDelegateAdapterV2.imageLoader.get()
                        .size(ImageSize(imageView))
                        .requestOptions(BindImagesRequestOptions)
                        .fetch(finalBanner ?: "")
                        .into(imageView)
                    // The play icon appears only when the item has a video.
                    if (mediaVideoUiModel.isNull) {
                        previewStub.ivVideoPlay.toggleVisibility(false)
                    } else {
                        previewStub.ivVideoPlay.toggleVisibility(true)
                    }
                }
            }
        }

        /**
         * Sets up the social buttons.
         *
         * @param item The doctalk item.
         */
        fun setSocialButtons(item: GRDocTalkUIModel): GrDoctalkItemLayoutV2Binding {
            // Story-posting contexts hide the whole social actions group, and the social bar is
            // neither configured nor given a new collector.
            return binding.apply {
                val info = extraInfo
                if ((info?.isForStoryPosting == true)) {
                    binding.grDoctalkSocialActionsGroup.makeGone()
                } else {
                    binding.sbDocTalkSocialButtons.apply {
                        // Options are added in this order: LIKE, then COMMENT if comments are
                        // enabled, REPOST only for the DOCTALK product type, then SHARE. For
                        // example, disabled comments on a DOCTALK item give LIKE, REPOST, SHARE.
                        val options = arrayListOf(SocialActionOptions.LIKE)
                        if (item.isCommentEnabled) {
                            options.add(SocialActionOptions.COMMENT)
                        }
                        if (item.productType == GRProductType.DOCTALK.id) {
                            options.add(SocialActionOptions.REPOST)
                        }
                        options.add(SocialActionOptions.SHARE)
                        initTextViews(*options.toTypedArray())
                        setLikedState(
                            isLiked = item.isLiked
                        )
                        setRepost(item.isWithoutThought)
                        // The previous collector is cancelled before a new one starts, so
                        // SocialButtonsClick acts on the item passed to this call.
                        socialBarUiStateJob?.cancel()
                        socialBarUiStateJob = this.uiStates.onEach {
                            SocialButtonsClick(
                                this@ViewHolder, this@apply, item, this@GrDocTalkDelegateAdapterV2
                            )(it)
                        }.launchIn(delegateScope)
                    }
                }
            }
        }

        /**
         * Sets up the stats data.
         *
         * @param item The doctalk item.
         */
        fun setStatsData(item: GRDocTalkUIModel) {
            // Null counts are treated as 0 when choosing texts. Singular and plural words come
            // from the localization manager for the root view's context.
            binding.apply {
                val info = extraInfo
                if (info?.isForStoryPosting == true) {
                    binding.grDoctalkSocialActionsGroup.makeGone()
                } else {
                    val context = this.root.context
                    val localizationManager = LocalizationManagerProvider.get(context)
                    // Likes text, worked through. With 0 likes and 2 comments the text is empty.
                    // With 0 likes, no comments or reposts, and comments enabled, it is the
                    // be-first prompt. The same with comments disabled gives the empty-likes line.
                    // 1 like gives "1" plus the singular word, and 5 likes give "5" plus the
                    // plural word.
                    val likesCountText = when (item.likeCount ?: 0) {
                        0 -> when {
                            (item.commentCount ?: 0) > 0 || (item.repostCount
                                ?: 0) > 0 -> ""
                            item.isCommentEnabled -> localizationManager.getLocaleString(WebinarLocalEnums.BE_FIRST_LIKE_COMMENT_NORMAL)
                            else -> localizationManager.getLocaleString(GRHomeFeedLocalEnums.LIKES_LINE_EMPTY)
                        }
                        1 -> "${item.likeCount} ${localizationManager.getLocaleString(GRHomeFeedLocalEnums.LIKE_WORD_SINGULAR)}"

                        else -> "${item.likeCount} ${localizationManager.getLocaleString(GRHomeFeedLocalEnums.LIKES_WORD_PLURAL)}"
                    }

                    // 0 comments give an empty string, 1 gives the singular form, anything else
                    // gives the plural form.
                    val commentsCountText = when (item.commentCount ?: 0) {
                        0 -> ""
                        1 -> "${item.commentCount} ${localizationManager.getLocaleString(GRHomeFeedLocalEnums.COMMENT_WORD_SINGULAR)}"
                        else -> "${item.commentCount} ${localizationManager.getLocaleString(GRHomeFeedLocalEnums.COMMENTS_WORD_PLURAL)}"
                    }
                    val repostCount = item.repostCount ?: 0
                    // Same 0/1/other rule as comments, using the repost words.
                    val repostsCountText = when (repostCount) {
                        0 -> ""
                        1 -> "$repostCount ${localizationManager.getLocaleString(GRHomeFeedLocalEnums.REPOST_WORD_SINGULAR)}"
                        else -> "$repostCount ${localizationManager.getLocaleString(GRHomeFeedLocalEnums.REPOSTS_WORD_PLURAL)}"
                    }

                    binding.apply {
                        // The likes label is shown only when its text is non-empty.
                        grDoctalkNumberOfLikes.toggleVisibility(likesCountText.length > 0)
                        grDoctalkNumberOfLikes.text = likesCountText
                        tvFeedCommentCount.text = commentsCountText
                        // The comment count view follows isCommentEnabled alone, so with 0
                        // comments it is visible but holds an empty string.
                        tvFeedCommentCount.toggleVisibility(item.isCommentEnabled)
                        // The comment separator needs comments enabled and non-empty comment text,
                        // and the next check also requires likes text. For example, empty likes
                        // text with "3 comments" hides the separator.
                        commentView.toggleVisibility(item.isCommentEnabled && commentsCountText.length > 0)
                        // Hide commentView when there is no likes text
                        if (likesCountText.length == 0) {
                            commentView.toggleVisibility(false)
                        }
                        // Show repostView if there is a reposts text AND a likes or comments text
                        // regardless of comment/like enabling
                        repostView.toggleVisibility(
                            repostsCountText.length > 0 && (likesCountText.length > 0 || commentsCountText.length > 0)
                        )
                        tvDoctalkRepostCount.toggleVisibility(repostsCountText.length > 0)
                        tvDoctalkRepostCount.text = repostsCountText

                        // Add click listeners to likesCount and commentsCount
                        grDoctalkNumberOfLikes.setOnClickListener {
                            setLikesCountClickListener(item)
                        }

                        tvFeedCommentCount.setOnClickListener {
                            // Open comments section
                            if (item.isCommentCountClickable) {
                                setCommentsViewMoreClickListener(item)
                            }
                        }
                    }
                }
            }
        }

        /**
         * Sets up the click listeners.
         *
         * @param item The doctalk item.
         */
        private fun bindOnClickListeners(item: GRDocTalkUIModel) =
            binding.apply {
                // The more-options click is emitted in delegateScope with the tapped view, which
                // lets the handler anchor its UI to that view.
                grDoctalkMore.setOnClickListener { view ->
                    delegateScope.launch {
                        emitMoreOptionsClick(
                            item,
                            this@ViewHolder,
                            view,
                            this@GrDocTalkDelegateAdapterV2
                        )
                    }
                }
                // Clicks on the channel profile go to a ChannelItemClickLauncher built for this
                // item.
                cpDocTalkChannelProfile.setViewClickListener(ChannelItemClickLauncher(this@GrDocTalkDelegateAdapterV2, item))
            }

        /**
         * Logs a click event for a comment user in the inline comment section.
         */
        internal fun sendDocTalkCommentSectionBlankPurpleEvent(
            item: GRDocTalkUIModel,
            rawCommentSubEntityCode: String,
        ) {
            // Returns without logging when the comment code is blank or the DocTalk id is null or
            // blank.
            if (rawCommentSubEntityCode.isBlank()) return
            val docTalkIdStr = item.id?.toString() ?: return
            if (docTalkIdStr.isBlank()) return
            val rawCommentId = rawCommentSubEntityCode
            // A blank or null entityCode falls back to the id. For example, id 42 with a blank
            // entityCode logs entity code "42" and legacy_id "42".
            val codeForEntity = item.entityCode?.takeIf { it.isNotBlank() } ?: docTalkIdStr
            // Any exception while building or logging is swallowed, so this event can never throw
            // out of the comment click that triggered it.
            try {
                val builder = EventPurple.Builder()
                    .eventName("CLICK_SUB")
                    .screenName(analyticsUIInfo?.analyticsScreenName ?: "")
                    .entityType(GRProductType.DOCTALK.id)
                    .entityCode(codeForEntity)
                    .actionType("CLICK")
                    .actionOn("COMMENT_USER")
                    .ctaType("CARD")
                    .subEntityType(GRProductType.COMMENT.id)
                    .subEntityCode(rawCommentId)
                    .extra(
                        mapOf("legacy_id" to docTalkIdStr)
                    )
                val meta = item.toAnalyticsDreMetaOrNull()
                val purpleBuilder = if (meta != null && !meta.isEffectivelyEmpty()) {
                    // Unlike the verify-button event, the whole meta object is passed here instead
                    // of its three fields.
                    builder.dreMeta(meta)
                } else {
                    builder
                }
                AnalyticsManagerPurple.logEvent(
                    AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true)
                        .setPropertiesPurple(purpleBuilder)
                        .debug(AnalyticsDebug(ViewHolder::class.java.name))
                        .build(),
                    binding.root.context
                )
            } catch (_: Exception) {
            }
        }

        /**
         * Opens the comments of the doctalk.
         * @param item The doctalk item.
         */
        private fun setCommentsViewMoreClickListener(item: GRDocTalkUIModel) {
            // A null id makes the tap do nothing. Otherwise CommentsViewMoreClick runs with the
            // id, holder, item and adapter.
            val doctalkId = item.id ?: return
            delegateScope.launch {
                CommentsViewMoreClick(
                    doctalkId,
                    this@ViewHolder,
                    item,
                    this@GrDocTalkDelegateAdapterV2
                ).invoke()
            }
        }

        private fun setVisibility(item: GRDocTalkUIModel) {
            // On the speciality screen the top separator is hidden; everywhere else it is shown.
            if (item.screenType == ScreenType.DOCTALK_SPECIALITY) {
                binding.contentSeparatorTop.toggleVisibility(false)
                return
            }
            binding.contentSeparatorTop.toggleVisibility(true)
        }

        /**
         * Sets up card header visibility.
         * @param item The nested UI model containing the header information.
         * @param docTalkItem The actual doctalk item.
         */
        private fun setupCardHeader(
            item: GrDocTalkNestedUiModel,
            docTalkItem: GRDocTalkUIModel
        ) = binding.apply {
            // Handle card header visibility based on content
            if (item.textHighlight.isNullOrEmpty()) {
                // With no highlight text, the heading is removed. If the publisher row is also
                // hidden, the heading becomes INVISIBLE to keep its row, and the separator and the
                // standalone more button show. If the channel row is shown, its built-in more
                // option is used instead. In each case exactly one of the two more buttons is
                // visible.
                tvDocTalkHeading.visibility = View.GONE
                contentSeparatorTop.visibility = View.GONE
                if(docTalkItem.hidePublisher || !docTalkItem.isChannelUiShown()) {
                    tvDocTalkHeading.visibility = View.INVISIBLE
                    contentSeparatorTop.visibility = View.VISIBLE
                    grDoctalkMore.visibility = View.VISIBLE
                    cpDocTalkChannelProfile.setMoreOptionVisibility(false)
                }else {
                    grDoctalkMore.visibility = View.GONE
                    cpDocTalkChannelProfile.setMoreOptionVisibility(true)
                }
            } else {
                // A highlight text shows the heading with the standalone more button and hides the
                // profile's more option.
                tvDocTalkHeading.visibility = View.VISIBLE
                grDoctalkMore.visibility = View.VISIBLE
                contentSeparatorTop.visibility = View.VISIBLE
                cpDocTalkChannelProfile.setMoreOptionVisibility(false)
                tvDocTalkHeading.text = item.textHighlight.orEmpty()
            }
        }

        /**
         * Sets up like count click listener.
         * @param uiModel The UI model containing like information.
         */
        private fun setLikesCountClickListener(uiModel: GRDocTalkUIModel) {
            // Acts only when the like count is clickable and the item has an id.
            if (uiModel.isLikeCountClickable) {
                val like = uiModel.id ?: return
                delegateScope.launch {
                    LikesCountClick(
                        this@GrDocTalkDelegateAdapterV2,
                        like,
                        uiModel
                    )()
                }
            }
        }

        /**
         * Toggles the visibility of the video player and thumbnail.
         * @param showThumbnail Whether to show the thumbnail or the player.
         */
        private fun togglePlayerAndImageView(showThumbnail: Boolean) {
            // makeInvisible is used instead of makeGone, so the hidden view keeps its layout size
            // while the card switches between thumbnail and player.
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
         * Prepares the media player to play the video.
         */
        fun playVideo() {
            // In picture-in-picture mode only the thumbnail is shown, and the controller is left
            // as it is.
            if (DCGlobalDataHolder.isAnyActivityInPipMode()) {
                togglePlayerAndImageView(true)
                return
            }
            // A masked card never plays and keeps the thumbnail.
            if (uiModel?.maskUiModel?.isMasked == true) {
                togglePlayerAndImageView(true)
                return
            }

            // Rebinding the media resets the shared controller, attaches it to this card and
            // fetches before play is called.
            bindMedia(uiModel)
            val item = uiModel?.mediaList?.firstOrNull()
            // Playback starts only when the first media entry itself is a video with a non-empty
            // URL. Otherwise the player view is detached and the controller paused and stopped,
            // leaving the thumbnail.
            if (item is GRMediaVideoUiModel) {
                if (!item.isNull && item.fileUrl.length > 0) {
                    playerController.play()
                    togglePlayerAndImageView(false)
                    return
                }
            }
            mediaPlayerView?.let {
                it.mediaPlayerView?.run {
                    playerController.clearPlayerView(this)
                }
            }
            playerController.pause()
            playerController.stop()
            togglePlayerAndImageView(true)
        }

        /**
         * Stops the video and shows the thumbnail.
         */
        fun pauseVideo() {
            // Same picture-in-picture rule as playVideo. Otherwise it detaches the player view
            // when one exists, pauses and stops the controller, and shows the thumbnail.
            if (DCGlobalDataHolder.isAnyActivityInPipMode()) {
                togglePlayerAndImageView(true)
                return
            }
            mediaPlayerView?.let {
                it.mediaPlayerView?.run {
                    playerController.clearPlayerView(this)
                }
            }
            playerController.pause()
            playerController.stop()
            togglePlayerAndImageView(true)
        }

        /**
         * Shows the thumbnail instead of the video player.
         */
        fun togglePlayerWhenViewDetached() {
            // Only swaps the views; the controller is not paused, stopped or detached.
            togglePlayerAndImageView(true)
        }

        /**
         * Hides the inline comment list and clears its adapter.
         *
         */
        private fun suppressDocTalkCommentListOnly() {
            // Cancels the comment collector, hides both the inflated list and the stub, hides the
            // view-more link and separator, and submits an empty list, which also creates
            // grCommentsAdapter if it did not exist yet.
            commentUiStateJob?.cancel()
            grCommentsViewStubBinding?.root?.makeGone()
            binding.rvDocTalkComments.makeGone()
            binding.tvDocTalkCommentViewMore.makeGone()
            binding.separatorBelowRvDocTalkComments.makeGone()
            grCommentsAdapter.submitList(emptyList())
        }

        /**
         * Checks if the inline comment list is hidden in the current feed context.
         *
         * @return Whether the inline comment list is hidden.
         */

        private fun doctalkShouldHideInlineCommentList(): Boolean =
            this@GrDocTalkDelegateAdapterV2.isBookmarkFeedContext()
    }
}
