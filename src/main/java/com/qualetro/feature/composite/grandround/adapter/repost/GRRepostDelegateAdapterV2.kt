/*
 * Renders a repost card in a feed list, with a header, the author's profile row, expandable post
 * text, a nested list holding the reposted item, a one-comment preview and an optional
 * verification nudge. Each ViewHolder asks every injected provider for its own child delegate
 * adapter, and lazily builds composite adapters from them for the nested repost list and the
 * comment list. A full bind sets up each section in turn, then merges the child adapters' state
 * flows into one collection passed to forwardRepostUiState, and stores the model last. Payload
 * binds refresh only one section. Attach and detach events read that stored model to emit start
 * and end analytics for the card.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.composite.databinding.GrNudgeVerifyGenericType1Binding
import com.qualetro.feature.composite.databinding.GrRepostFeedItemLayoutV2Binding
import com.qualetro.feature.composite.grandround.adapter.GRFeedCommentDelegateAdapter
import com.qualetro.feature.composite.grandround.constants.GRFeedUserProfileNavigation
import com.qualetro.feature.composite.grandround.dialog.RedactionInfoDialog
import com.qualetro.feature.composite.grandround.model.ui.repost.GRProductRepostUiModel
import com.qualetro.feature.composite.grandround.states.GRListLifeCycleViewState
import com.qualetro.feature.composite.webinar.adapters.WebinarListItemDelegateAdapter
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.extensions.addExpandableWithPrefixAndMakeAutoSearchLink
import com.qualetro.feature.core.extensions.addHashTagLink
import com.qualetro.feature.core.extensions.addTaggedLink
import com.qualetro.feature.core.extensions.makeLinks
import com.qualetro.feature.core.extensions.updateExpandableTextWithPrefixAndMakeAutoSearchLink
import com.qualetro.feature.core.image.glide.model.ImageSize
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.util.core.convertToHtml
import src.dcapputils.utilities.DCGlobalDataHolder
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Each ViewHolder calls get() once on every provider when it is constructed, so the child adapters
 * are fields of the holder, not of this delegate.
 */
class GRRepostDelegateAdapterV2 @Inject constructor(
        private val imageLoader: Provider<ImageLoader>,
        private val grRepostFeedDelegateAdapter: Provider<GRRepostFeedDelegateAdapter>,
        private val grRepostWebinarDelegateAdapter: Provider<GrRepostWebinarDelegateAdapter>,
        private val grRepostArticleDelegateAdapter: Provider<GRRepostArticleDelegateAdapter>,
        private val grRepostCmeDelegateAdapter: Provider<GrRepostCmeDelegateAdapter>,
        private val grRepostDocTalkDelegateAdapter: Provider<GrRepostDocTalkDelegateAdapter>,
        private val grFeedCommentDelegateAdapter: Provider<GRFeedCommentDelegateAdapter>,
        private val grRepostFeedDeleteDelegateAdapter: Provider<GrRepostFeedDeleteDelegateAdapter>,
        private val webinarListItemDelegateAdapter: Provider<WebinarListItemDelegateAdapter>
) : DelegateAdapter<GRProductRepostUiModel, GRRepostDelegateAdapterV2.ViewHolder>(
        GRProductRepostUiModel::class.java
) {

    /**
     * Created with no replay and no extra buffer, so emit suspends until current collectors take
     * the value, and values emitted while nothing collects are lost.
     */
    internal val _uiStates = MutableSharedFlow<ViewState>()
    val uiStates: SharedFlow<ViewState> = _uiStates.asSharedFlow()

    /**
     * Receives OnStartAnalytics when a card is attached to the window and OnEndAnalytics when it
     * is detached.
     */
    private var _homeFeedLifecycleAnalyticsUiStates = MutableSharedFlow<GRListLifeCycleViewState>()
    var homeFeedLifecycleAnalyticsUiStates: SharedFlow<GRListLifeCycleViewState> =
            _homeFeedLifecycleAnalyticsUiStates.asSharedFlow()

    // ---------------- ViewHolder Management ----------------

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Inflates with attachToRoot false because RecyclerView adds the item view to the parent
        // itself.
        val binding = GrRepostFeedItemLayoutV2Binding.inflate(
                LayoutInflater.from(
                        parent.context
                ), parent, false
        )
        return ViewHolder(binding)
    }

    override fun bindViewHolder(
            model: GRProductRepostUiModel,
            viewHolder: ViewHolder,
            payloads: List<DelegateAdapterItem.Payloadable>,
            position: Int
    ) {
        // Only the first payload is inspected. The safe cast turns an empty payload list, or a
        // payload of another type, into null, which falls to a full bind. For example,
        // [CommentStatusChanged] refreshes only the comment views and leaves the rest of the card
        // as it was.
        when (payloads.firstOrNull() as? GRProductRepostUiModel.ChangePayload) {
            is GRProductRepostUiModel.ChangePayload.RepostStateChanged -> viewHolder.bindRepost(model)
            is GRProductRepostUiModel.ChangePayload.CommentStatusChanged -> viewHolder.bindCommentList(model)
            is GRProductRepostUiModel.ChangePayload.ProfileHighLighterChanged -> viewHolder.bindProfileHighlighter(model)
            else -> viewHolder.bind(model, position)
        }
    }

    /**
     * uiModel is assigned at the end of bind, so a holder attached before any bind reports feedId
     * as 0 and null metadata.
     */
    override fun onViewAttachedToWindow(viewHolder: ViewHolder) {
        super.onViewAttachedToWindow(viewHolder)
        // emit is a suspend call, so it runs in a coroutine launched on delegateScope rather than
        // on the calling thread.
        delegateScope.launch {
            _homeFeedLifecycleAnalyticsUiStates.emit(
                    GRListLifeCycleViewState.OnStartAnalytics(
                            productType = GRProductType.FEED.id,
                            productTypeId = viewHolder.uiModel?.feedId ?: 0,
                            dreMetaAlgo = viewHolder.uiModel?.dreMetaAlgo,
                            dreMetaType = viewHolder.uiModel?.dreMetaType,
                            entityType = "FEED",
                            entityCode = viewHolder.uiModel?.entityCode
                    )
            )
        }
    }

    override fun onViewDetachedFromWindow(viewHolder: ViewHolder) {
        super.onViewDetachedFromWindow(viewHolder)
        // The nested feed adapter is told about the detach first, with the model this holder last
        // stored, and only then is the end event queued.
        viewHolder.repostFeedAdapter.onParentViewDetachedFromWindow(viewHolder.uiModel)
        delegateScope.launch {
            _homeFeedLifecycleAnalyticsUiStates.emit(
                    GRListLifeCycleViewState.OnEndAnalytics(
                            productType = GRProductType.FEED.id,
                            productTypeId = viewHolder.uiModel?.feedId ?: 0,
                            entityType = "FEED",
                            entityCode = viewHolder.uiModel?.entityCode,
                            dreMetaType = viewHolder.uiModel?.dreMetaType,
                            dreMetaAlgo = viewHolder.uiModel?.dreMetaAlgo
                    )
            )
        }
    }

    /**
     * Inner so that it can reach the outer providers, imageLoader, delegateScope and the flows
     * above.
     */
    inner class ViewHolder(
            val binding: GrRepostFeedItemLayoutV2Binding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Holds the merged child-state collection so that the next bind can cancel it before
         * starting a new one.
         */
        private var collectUIStatesJob: Job? = null
        /**
         * Holds the collection of commentAdapter.uiStates started by setupComments, which is
         * cancelled the same way on each rebind.
         */
        private var commentUiStateJob: Job? = null
        private var socialBarUiStateJob: Job? = null
        /**
         * Readable from outside for the analytics and detach handling, but only bind and
         * bindRepost assign it.
         */
        var uiModel: GRProductRepostUiModel? = null
            private set
        /**
         * Stays null until the verify nudge is first needed. A ViewStub can be inflated only once,
         * so the resulting binding is kept and reused.
         */
        private var verifyNudgeViewStubBinding: GrNudgeVerifyGenericType1Binding? = null

        /**
         * Public because the outer onViewDetachedFromWindow calls into it.
         */
        val repostFeedAdapter: GRRepostFeedDelegateAdapter = grRepostFeedDelegateAdapter.get()
        internal val repostWebinarAdapter = grRepostWebinarDelegateAdapter.get()
        internal val repostArticleAdapter = grRepostArticleDelegateAdapter.get()
        internal val repostCmeAdapter = grRepostCmeDelegateAdapter.get()
        internal val repostDocTalkAdapter = grRepostDocTalkDelegateAdapter.get()
        internal val commentAdapter = grFeedCommentDelegateAdapter.get()
        internal val feedDeleteAdapter = grRepostFeedDeleteDelegateAdapter.get()
        internal val webinarListItemAdapter = webinarListItemDelegateAdapter.get()

        /**
         * Built on first access, which is the first bind that reaches the repost list, from the
         * child adapters held by this holder.
         */
        private val grInnerRepostCompositeAdapter: CompositeAdapter by lazy {
            this@ViewHolder.buildInnerRepostCompositeAdapter()
        }
        private val grCommentsAdapter: CompositeAdapter by lazy { this@ViewHolder.buildRepostCommentsAdapter() }

        /**
         * Navigate to profile, community, post more
         */
        private fun navigateUserProfileTo(
                model: GRProductRepostUiModel,
                position: Int,
                dest: GRFeedUserProfileNavigation
        ) {
            // Each destination launches its own emit call with the model and this holder. Any
            // other destination does nothing.
            when (dest) {
                GRFeedUserProfileNavigation.PROFILE -> {
                    delegateScope.launch {
                        emitRepostUserProfileClicked(
                                model,
                                this@ViewHolder
                        )
                    }
                }
                GRFeedUserProfileNavigation.COMMUNITY -> {
                    delegateScope.launch {
                        emitRepostUserCommunityClicked(
                                model,
                                this@ViewHolder
                        )
                    }
                }
                GRFeedUserProfileNavigation.POST_MORE -> {
                    delegateScope.launch {
                        emitRepostUserPostMoreClicked(
                                model,
                                this@ViewHolder
                        )
                    }
                }
                else -> Unit
            }
        }

        /**
         * Without the cancel, a recycled holder would keep forwarding states from the flows of its
         * previous bind as well as the new ones.
         */
        private fun collectUiStates(model: GRProductRepostUiModel, position: Int) {
            // cancel previous collection
            collectUIStatesJob?.cancel()

            // Combines three raw child flows with wrapper flows that also receive the current
            // model, and for some of them this holder, so states can be tied to this card.
            val mergedUIStates = merge(
                    RepostFeedStateFlowV2(this.repostFeedAdapter.uiStates, model, this),
                    this.repostFeedAdapter.imageUiStates,
                    this.repostFeedAdapter.audioPlayerUiStates,

                    RepostWebinarStateFlowV2(this.repostWebinarAdapter.uiStates, model, this),
                    this.repostWebinarAdapter.videoPlayerUiStates,
                    this.repostWebinarAdapter.homeFeedLifecycleAnalyticsUiStates,

                    RepostArticleStateFlowV2(this.repostArticleAdapter.uiStates, this, model),
                    MappedCmeStateFlow(this.repostCmeAdapter.uiStates, model),
                    MappedDocTalkStateFlow(this.repostDocTalkAdapter.uiStates, model),
            )

            // The resulting Job is kept so the next collectUiStates call can cancel it.
            collectUIStatesJob = mergedUIStates.onEach { forwardRepostUiState(it) }.launchIn(delegateScope)
        }

        fun onFeedItemClicked(model: GRProductRepostUiModel) {
            delegateScope.launch { emitFeedItemClicked(model) }
        }

        fun onRepostFeedViewMoreClicked(
                model: GRProductRepostUiModel,
                isContentExpanded: Boolean = false
        ) {
            delegateScope.launch {
                emitRepostFeedViewMoreClicked(
                        model,
                        isContentExpanded
                )
            }
        }

        /**
         * code and url default to empty strings. emitUrlClicked takes code before url, which is
         * the reverse of this method's parameter order.
         */
        fun onUrlClicked(
                parentProductId: String,
                url: String,
                code: String = "",
                commentId: String = ""
        ) {
            delegateScope.launch {
                emitUrlClicked(
                        parentProductId,
                        code,
                        url,
                        commentId
                )
            }
        }

        /**
         * Only a value of true hides the separator. Any other value shows it. Returns the binding
         * so calls can be chained.
         */
        fun setUpTopSeparator(model: GRProductRepostUiModel): GrRepostFeedItemLayoutV2Binding {
            binding.apply {
                val visibility = when (model.removeTopCardSeperator) {
                    true -> View.GONE
                    else -> View.VISIBLE
                }
                topSeparator.visibility = visibility
                return this
            }
        }

        private fun setUpVerifyType(model: GRProductRepostUiModel, position: Int) {
            // Hides the nudge first, so a recycled holder that showed it for an earlier model does
            // not keep it for one that is not a verify type.
            verifyNudgeViewStubBinding?.root?.toggleVisibility(false)

            // The nudge appears only when both flags are true. The stub is inflated on the first
            // such bind only.
            if (model.isVerifyType && model.isUserSame) {
                if (verifyNudgeViewStubBinding == null) {
                    verifyNudgeViewStubBinding = GrNudgeVerifyGenericType1Binding.bind(
                            binding.grFeedVerifyProfileLayout.inflate()
                    )
                }
                verifyNudgeViewStubBinding?.apply {
                    root.toggleVisibility(true)
                    // When a res value is null, that call is skipped and the view keeps whatever
                    // it showed before.
                    model.verifyTypeIcon.res?.let { ivNudgeVerifyGenericCompleteIcon.setImageResource(it) }
                    model.verifyTypeBg.res?.let { root.setBackgroundResource(it) }
                    tvNudgeVerifyGenericDescription.text = model.verifyTypeDesc.title
                    btnNudgeVerifyGenericCompleteNow.text = model.verifyTypeText.title
                    // The listener captures the model and position passed to this bind.
                    btnNudgeVerifyGenericCompleteNow.setOnClickListener {
                        delegateScope.launch {
                            emitVerifyClicked(model, position)
                        }
                    }
                }
            }

        }

        /**
         * Fills the header, counts, tags, content and nested repost list, and sets the click
         * listeners for them. Listeners are replaced on every bind so that they capture the
         * current model.
         */
        private fun setupRepostFeed(
                model: GRProductRepostUiModel,
                adapterPosition: Int
        ): GrRepostFeedItemLayoutV2Binding {
            binding.apply {
                tvRepostFeedHeading.text = model.headerTitle.title
                tvRepostFeedLikesCount.text = model.likes.title
                tvRepostFeedCommentCount.text = model.comments.title
                // The dot shows only when commentList is non-null and has at least one entry.
                tvRepostFeedDot.toggleVisibility(model.commentList?.isNotEmpty() == true)
                tvRepostFeedRepostCount.apply {
                    toggleVisibility(model.repostTextVisibility)
                    text = model.repostText.title
                }

                tvRepostFeedTags.apply {
                    toggleVisibility(model.userHashTags.title.isNotEmpty())
                    text = model.userHashTags.title.convertToHtml(true)
                    // Joins three parts with "&&": the tag link, the screen name and the feed
                    // product id. When analyticsUIInfo is null the middle part is empty, which
                    // gives "link&&&&id".
                    addHashTagLink(
                            "${model.userTagLink.title}&&${analyticsUIInfo?.analyticsScreenName
                                    ?: ""}&&${GRProductType.FEED.id}"
                    )
                }

                tvRepostFeedTaggedUser.apply {
                    toggleVisibility(model.taggedUsers.title.isNotEmpty())
                    text = model.taggedUsers.title.convertToHtml(true)
                    addTaggedLink(model.taggedUsersLink.title)
                }

                tvRepostFeedTaggedUserOthers.apply {
                    toggleVisibility(model.showTaggedUsersOthers)
                    text = model.showTaggedUsersOthersText.title
                }

                // isContentExpanded is stored on the model, so the expanded or collapsed state
                // survives rebinds of the same model object.
                tvRepostFeedContent.apply {
                    text = model.content.title
                    toggleVisibility(text.isNotEmpty())
                    // When collapsed, the text is cut to 4 lines with a suffix that expands it.
                    // When expanded, only the collapse prefix is attached. Each callback flips the
                    // flag on the model and reports the new state.
                    if (!model.isContentExpanded) {
                        addExpandableWithPrefixAndMakeAutoSearchLink(
                                lines = 4,
                                suffixText = model.contentViewMoreText.title,
                                prefixText = model.content.title,
                                suffixCallback = {
                                    // update expand state
                                    model.isContentExpanded = true
                                    onRepostFeedViewMoreClicked(model, model.isContentExpanded)
                                },
                                prefixCallback = {
                                    // update collapse state
                                    model.isContentExpanded = false
                                    onRepostFeedViewMoreClicked(model, model.isContentExpanded)
                                }
                        )
                    } else {
                        updateExpandableTextWithPrefixAndMakeAutoSearchLink(
                                model.content.title,
                                prefixCallback = {
                                    // update collapse state
                                    model.isContentExpanded = false
                                    onRepostFeedViewMoreClicked(model, model.isContentExpanded)
                                }
                        )
                    }
                }

                // Reuses any layout manager and adapter already set on a recycled holder, so each
                // is created once per holder.
                rvRepostBase.apply {
                    layoutManager = this.layoutManager ?: LinearLayoutManager(context)
                    adapter = this.adapter ?: grInnerRepostCompositeAdapter
                    // The list holds at most one item. A null repostContent, or one that is not a
                    // DelegateAdapterItem, is filtered out, and an empty list is submitted, which
                    // clears the nested list.
                    grInnerRepostCompositeAdapter.submitList(listOf(model.repostContent).filterIsInstance<DelegateAdapterItem>())
                }

                root.setOnClickListener { onFeedItemClicked(model) }
                ivHeaderIcon.setOnClickListener {
                    delegateScope.launch {
                        repostFeedHeaderClick(model, this@ViewHolder)
                    }
                }
                // A tap on the profile row's root is routed to repostFeedMoreOptionClick, not to a
                // profile action.
                grRepostFeedUserProfileLayout.root.setOnClickListener {
                    delegateScope.launch {
                        repostFeedMoreOptionClick(model, this@ViewHolder)
                    }
                }
                // The listener is always set, but it only emits when isLikeCountClickable is true.
                tvRepostFeedLikesCount.setOnClickListener {
                    if (model.isLikeCountClickable) {
                        delegateScope.launch { emitLikesCountClicked(model) }
                    }
                }
                return this
            }
        }

        private fun setupSocialShare(
                model: GRProductRepostUiModel,
                adapterPosition: Int
        ): GrRepostFeedItemLayoutV2Binding {
            binding.apply {

                return this
            }
        }

        /**
         * Fills the author row: name links, description, time, connect button, redaction icon,
         * profile picture and the overflow menu.
         */
        private fun setupUserProfile(
                model: GRProductRepostUiModel,
                adapterPosition: Int
        ): GrRepostFeedItemLayoutV2Binding {
            binding.apply {
                grRepostFeedUserProfileLayout.apply {
                    tvProfileName.apply {
                        text = model.userFullName.title
                        // For each triple, the second element (a navigation destination) is
                        // replaced by a click listener. The first and third elements pass through
                        // to makeLinks unchanged. If the property is null, no links are added.
                        model.userFullNameLinkProperties?.map { link ->
                            Triple(
                                    link.first,
                                    View.OnClickListener {
                                        // The position is read when the link is clicked, not when
                                        // it is bound.
                                        navigateUserProfileTo(model, absoluteAdapterPosition, link.second)
                                    }, link.third
                            )
                        }?.toTypedArray()?.let { makeLinks(*it) }
                    }

                    tvProfileDesc.apply {
                        text = model.userDescription.title
                        toggleVisibility(text.isNotEmpty())
                    }
                    tvProfileDescTime.apply {
                        text = model.userDescTime.title
                        toggleVisibility(model.userDescTimeVisibility)
                    }
                    ivProfileConnect.apply {
                        // The two negations cancel, so the button shows exactly when
                        // connectButtonVisibility is true.
                        toggleVisibility(
                                !model.connectButtonVisibility.not()
                        )
                        this.setOnClickListener {
                            delegateScope.launch {
                                userProfileConnectClick(model, this@ViewHolder)
                            }
                        }
                    }


                    ivRedactionContent.apply {
                        toggleVisibility(model.isRedactedContent == true)
                        // The dialog is given the icon view itself.
                        setOnClickListener { RedactionInfoDialog.show(this) }
                    }

                    // Setting Profile image
                    pivProfileMain.apply {
                        // Set verified customization for user profile
                        isVerifiedUser(model.isUserVerified)
                        // The badge is visible whenever customId is non-empty.
                        if (model.customId.isEmpty()) {
                            setBadgeVisibility(false)
                        } else {
                            setBadgeVisibility(true)
                        }
                        showHideRing(model.isStoryAvailable)

                    }
                    // Setting Profile Menu
                    ivProfileMore.apply {
                        toggleVisibility(model.viewMoreVisibility)

                        // This listener passes the clicked view, unlike the others, which pass the
                        // holder.
                        this.setOnClickListener { view ->
                            delegateScope.launch {
                                userProfileViewMoreClick(model, view)
                            }
                        }
                    }
                    pivProfileMain.setOnClickListener {
                        delegateScope.launch {
                            userProfilePicClick(model, this@ViewHolder)
                        }
                    }

                    // The request is sized to the profile view, and a null picture URL is fetched
                    // as an empty string.
                    imageLoader
                            .get()
                            .size(ImageSize(this@ViewHolder.binding.grRepostFeedUserProfileLayout.pivProfileMain))
                            .requestOptions(UserProfilePicRequestOptions(model))
                            .fetch(model.userProfilePic.image ?: "")
                            .into(this@ViewHolder.binding.grRepostFeedUserProfileLayout.pivProfileMain.profileImage)
                    // The whole profile row is hidden when channelVisibilityToggle is true.
                    root.toggleVisibility(!model.channelVisibilityToggle)
                }

                return this
            }
        }

        /**
         * Sections are set up in a fixed order, and state collection starts only after the views
         * are ready. For bookmark cards, setupComments is skipped, so the comment views and the
         * comment collection stay as a previous bind left them.
         */
        fun bind(model: GRProductRepostUiModel, adapterPosition: Int): GrRepostFeedItemLayoutV2Binding =
                binding.apply {
                    setUpTopSeparator(model)
                    setupRepostFeed(model, adapterPosition)
                    setupUserProfile(model, adapterPosition)
                    setupSocialShare(model, adapterPosition)
                    if (!model.isBookmarkCard) setupComments(model, adapterPosition)
                    setUpVerifyType(model, adapterPosition)
                    collectUiStates(model, adapterPosition)
                    this@ViewHolder.uiModel = model
                }

        /**
         * Restarts the comment-state collection with this bind's model, then shows the comment
         * list and its view-more link.
         */
        private fun setupComments(
                model: GRProductRepostUiModel,
                adapterPosition: Int
        ): GrRepostFeedItemLayoutV2Binding {
            binding.apply {
                commentUiStateJob?.cancel()

                // Every state from the comment adapter is passed on together with the current
                // model and this holder.
                commentUiStateJob =
                        commentAdapter.uiStates.onEach { emitCommentState(model, this@ViewHolder, it) }
                                .launchIn(delegateScope)

                model.commentList?.let {


                    rvRepostFeedComments.apply {
                        layoutManager = this.layoutManager ?: LinearLayoutManager(context)
                        adapter = this.adapter ?: grCommentsAdapter
                    }
                    // Only the first comment is shown. For example, a list of three comments still
                    // shows one row, and the view-more link depends only on
                    // commentViewMoreVisibility.
                    grCommentsAdapter.submitList(it.take(1))
                }

                separatorBelowUserActions.toggleVisibility(model.commentList?.isNotEmpty() == true)
                rvRepostFeedComments.toggleVisibility(model.commentList?.isNotEmpty() == true)
                separatorBelowRvComments.toggleVisibility(model.commentViewMoreVisibility)

                tvRepostFeedCommentViewMore.apply {
                    toggleVisibility(model.commentViewMoreVisibility)
                    text = model.commentViewMoreLabelText.title

                    this.setOnClickListener {
                        // Nothing is emitted when feedId is null.
                        model.feedId?.let { feedId ->
                            delegateScope.launch {
                                emitCommentViewMore(model, feedId)
                            }
                        }
                    }
                }

                return this
            }
        }

        /**
         * Updates only the comment-related views for a payload bind. It neither restarts the
         * comment collection nor replaces listeners, so they still hold the model from the last
         * full bind. Unlike setupComments, it also refreshes the dot and the comment count.
         */
        fun bindCommentList(model: GRProductRepostUiModel): GrRepostFeedItemLayoutV2Binding {
            binding.apply {
                model.commentList?.let {
                    // Only the first entry of the list is shown, as in the full bind.
                    grCommentsAdapter.submitList(it.take(1))
                }
                separatorBelowUserActions.toggleVisibility(model.commentList?.isNotEmpty() == true)
                tvRepostFeedDot.toggleVisibility(model.commentList?.isNotEmpty() == true)
                rvRepostFeedComments.toggleVisibility(model.commentList?.isNotEmpty() == true)
                separatorBelowRvComments.toggleVisibility(model.commentViewMoreVisibility)
                tvRepostFeedCommentViewMore.toggleVisibility(model.commentViewMoreVisibility)
                tvRepostFeedCommentCount.text = model.comments.title
                return this
            }
        }

        /**
         * Refreshes the story ring on the profile picture, and on the channel layout when
         * channelUiModel is present, then falls through to bindRepost.
         */
        fun bindProfileHighlighter(model: GRProductRepostUiModel): GrRepostFeedItemLayoutV2Binding {
            return binding.apply {
                grRepostFeedUserProfileLayout.pivProfileMain.apply {
                    showHideRing(model.isStoryAvailable)
                }
                if (model.channelUiModel != null)
                    grRepostFeedUserChannelLayout.apply {
                        imageView.apply {
                        }
                        showHideRing(model.isStoryAvailable)

                    }
                bindRepost(model)
            }
        }

        /**
         * Resubmits the repost content and stores the new model. It does not restart
         * collectUiStates, so the merged flows still carry the model from the last full bind.
         */
        fun bindRepost(model: GRProductRepostUiModel) {
            binding.apply {

                grInnerRepostCompositeAdapter.submitList(listOf(model.repostContent).filterIsInstance<DelegateAdapterItem>())
                setupSocialShare(model, absoluteAdapterPosition)
                this@ViewHolder.uiModel = model

            }
        }

        /**
         * Looks only at the first child of the nested list, since that list holds at most one
         * item. Webinar and doc talk holders are passed the call, and any other holder type, or an
         * empty list, is ignored.
         */
        fun togglePlayerWhenViewDetached() {
            binding.rvRepostBase.let { rvRepostBase ->
                rvRepostBase.getChildAt(0)?.let { childAt ->
                    when (val viewHolder = rvRepostBase.getChildViewHolder(childAt)) {
                        is GrRepostWebinarDelegateAdapter.ViewHolder -> {
                            viewHolder.togglePlayerWhenViewDetached()
                        }
                        is GrRepostDocTalkDelegateAdapter.ViewHolder -> {
                            viewHolder.togglePlayerWhenViewDetached()
                        }
                    }
                }
            }
        }

        fun pauseVideo() {
            // When DCGlobalDataHolder.isAnyActivityInPipMode() returns true, nothing is paused.
            // Otherwise the call goes to the first nested child holder if it is a webinar or doc
            // talk holder.
            if (DCGlobalDataHolder.isAnyActivityInPipMode().not()) {
                binding.rvRepostBase.let { rvRepostBase ->
                    rvRepostBase.getChildAt(0)?.let { childAt ->
                        when (val viewHolder = rvRepostBase.getChildViewHolder(childAt)) {
                            is GrRepostWebinarDelegateAdapter.ViewHolder -> {
                                viewHolder.pauseVideo()
                            }
                            is GrRepostDocTalkDelegateAdapter.ViewHolder -> {
                                viewHolder.pauseVideo()
                            }
                        }
                    }
                }
            }

        }

        fun playVideo() {
            // Uses the same guard and the same first-child lookup as pauseVideo, but starts
            // playback instead.
            if (DCGlobalDataHolder.isAnyActivityInPipMode().not()) {
                binding.rvRepostBase.let { rvRepostBase ->
                    rvRepostBase.getChildAt(0)?.let { childAt ->
                        when (val viewHolder = rvRepostBase.getChildViewHolder(childAt)) {
                            is GrRepostWebinarDelegateAdapter.ViewHolder -> {
                                viewHolder.playVideo()
                            }
                            is GrRepostDocTalkDelegateAdapter.ViewHolder -> {
                                viewHolder.playVideo()
                            }
                        }
                    }
                }
            }

        }

    }
}
