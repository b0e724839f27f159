/*
 * Binds feed cards described by DxFeedUiModel into a RecyclerView and turns view clicks and
 * nested-list events into states emitted on shared flows. Subclasses supply the coroutine scope,
 * the image loader, localization, the horizontal padding and the providers for the speciality and
 * comment sub-adapters. bindViewHolder either runs a full ViewHolder.bind or, when payloads are
 * present, only the matching partial update methods. Each ViewHolder caches the last bound entity
 * code, specialities and comments so that unchanged sections are not rebuilt. Its long-running
 * collectors are kept as Jobs and replaced on rebind, and onViewRecycled cancels the social-action
 * and comment-state ones. Comment events tied to a comment id the card did not bind are dropped in
 * emitCommentStateIfOwned.
 */
package com.qualetro.feature.composite.dxfeed.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.DxUserView
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.domain.composite.cme.model.SpecialityDataModel
import com.qualetro.feature.composite.cme.model.FilterItemUiModel
import com.qualetro.feature.composite.cme.view.adapters.SpecialityItemDelegateAdapter
import com.qualetro.feature.composite.databinding.DxFeedItemLayoutBinding
import com.qualetro.feature.composite.dxfeed.comment.SingleCommentCardViewState
import com.qualetro.feature.composite.grandround.constants.DxFeedEngagementTags
import com.qualetro.feature.composite.grandround.extensions.bind
import com.qualetro.feature.composite.grandround.extensions.bindEngagementCounts
import com.qualetro.feature.composite.grandround.extensions.bindHeaders
import com.qualetro.feature.composite.grandround.extensions.bindSourceLinks
import com.qualetro.feature.composite.grandround.extensions.setSocialButtons
import com.qualetro.feature.composite.grandround.model.ui.DxFeedUiModel
import com.qualetro.feature.composite.grandround.states.GRListLifeCycleViewState
import com.qualetro.feature.composite.grandround.states.adapter.DxFeedAdapterViewState
import com.qualetro.feature.composite.webinar.adapters.model.WebinarCommentUiModel
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.image.glide.model.ImageSize
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.model.base.toTextUiModel
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.obfuscated.MiscHelpers
import com.qualetro.util.core.isNotNull
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Concrete subclasses implement the abstract hooks below; the two provider hooks are read lazily,
 * so they are first called on first use rather than during construction of this base class.
 */
abstract class BaseDxFeedItemDelegateAdapter :
    DelegateAdapter<DxFeedUiModel, BaseDxFeedItemDelegateAdapter.ViewHolder>(
        DxFeedUiModel::class.java,
    ) {
    /**
     * Created with no replay and no extra buffer, so emit suspends until every current collector
     * has received the value; this is why every emission below runs inside a launched coroutine
     * instead of a click handler.
     */
    internal val _uiStates: MutableSharedFlow<DxFeedAdapterViewState> = MutableSharedFlow<DxFeedAdapterViewState>()
    /**
     * Read-only view of _uiStates for outside collectors; values emitted while nobody collects are
     * not replayed.
     */
    val uiStates: SharedFlow<DxFeedAdapterViewState> = _uiStates.asSharedFlow()

    /**
     * Target for the attach and detach analytics emitted from onViewAttachedToWindow and
     * onViewDetachedFromWindow.
     */
    internal val _homeFeedLifecycleAnalyticsUiStates: MutableSharedFlow<GRListLifeCycleViewState> =
        MutableSharedFlow<GRListLifeCycleViewState>()
    /**
     * Declared as var, so the flow that consumers read can be reassigned; by default it is a
     * read-only view of _homeFeedLifecycleAnalyticsUiStates.
     */
    var homeFeedLifecycleAnalyticsUiStates: SharedFlow<GRListLifeCycleViewState> =
        _homeFeedLifecycleAnalyticsUiStates.asSharedFlow()

    /**
     * Called once when each ViewHolder is constructed, and again from bind whenever that holder's
     * current scope is no longer active.
     */
    abstract fun provideDelegateScope(): CoroutineScope

    /**
     * Read through the lazy specialityItemDelegateAdapter; get() is then called on every
     * bindSpecialityView.
     */
    abstract fun provideSpecialityItemDelegateAdapter(): Provider<SpecialityItemDelegateAdapter>

    /**
     * Read through the lazy compositeAdapterManager; each ViewHolder calls get() once, when its
     * comment manager is first needed.
     */
    abstract fun provideCompositeAdapterManager(): Provider<SingleCommentAdapterManager>

    /**
     * Called several times per full bind, for source links, engagement tags and the sponsor
     * avatar, with the item's context.
     */
    abstract fun imageLoader(context: Context): ImageLoader

    /**
     * Called on every bind and on most partial updates, often more than once per call.
     */
    abstract fun localizationManager(context: Context): LocalizationManager

    /**
     * Applied as the start padding of cardContainer on every bind; the container's existing top
     * and bottom padding are kept.
     */
    abstract fun horizontalPaddingStart(context: Context): Int

    abstract fun horizontalPaddingEnd(context: Context): Int

    /**
     * Lazy, so the subclass hook runs on the first speciality bind and not while the base class is
     * being constructed.
     */
    private val specialityItemDelegateAdapter: Provider<SpecialityItemDelegateAdapter> by lazy {
        provideSpecialityItemDelegateAdapter()
    }

    /**
     * Catalogue used to turn speciality codes into display items; while it is empty,
     * getSpecialityData returns an empty list for every card.
     */
    private var cachedSpecialities: List<SpecialityDataModel> = emptyList()

    /**
     * Shared by all holders of this adapter; each holder takes its own manager instance from it.
     */
    internal val compositeAdapterManager: Provider<SingleCommentAdapterManager> by lazy {
        provideCompositeAdapterManager()
    }

    /**
     * Only the reference is replaced. A holder whose entity code and specialities are unchanged
     * skips setupSpecialityRecyclerView's rebind, so it keeps the items it resolved earlier.
     */
    fun setCachedSpecialities(list: List<SpecialityDataModel>) {
        cachedSpecialities = list
    }

    companion object {
        private const val TAG_COMMENT_COLLECTOR = "DxCommentCollector"
    }

    /**
     * attachToParent is false because RecyclerView adds the item view to the parent itself.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding =
            DxFeedItemLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        return ViewHolder(binding)
    }

    override fun bindViewHolder(
        model: DxFeedUiModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int,
    ) {
        // Every payload is applied in order. An empty list or an unrecognised payload falls back
        // to a full bind.
        if (payloads.isNotEmpty()) {
            // Example: payloads [LikeStateChanged, BookmarkStateChanged] run updateLikeState and
            // then updateBookmarkState. An unknown payload runs a full bind in its place, and any
            // payloads after it are still applied.
            for (payload in payloads) when (payload) {
                is DxFeedUiModel.ChangePayload.LikeStateChanged -> {
                    viewHolder.updateLikeState(model)
                }

                is DxFeedUiModel.ChangePayload.BookmarkStateChanged -> {
                    viewHolder.updateBookmarkState(model)
                }

                is DxFeedUiModel.ChangePayload.InlineCommentLikeStateChanged -> {
                    viewHolder.updateInlineCommentLikeState(model)
                }

                is DxFeedUiModel.ChangePayload.CommentStateChanged -> {
                    viewHolder.updateCommentState(model)
                }

                is DxFeedUiModel.ChangePayload.ContentStateChanged -> {
                    viewHolder.updateContentState(model)
                }

                is DxFeedUiModel.ChangePayload.RepostStateChanged -> {
                    viewHolder.updateRepostState(model)
                }

                else -> {
                    viewHolder.bind(model)
                }
            }
            // Returning here keeps a full bind from running after the partial updates.
            return
        }
        viewHolder.bind(model)
    }

    /**
     * The emission is launched so the suspending flow emit never blocks this main-thread callback.
     */
    override fun onViewAttachedToWindow(viewHolder: ViewHolder) {
        super.onViewAttachedToWindow(viewHolder)
        delegateScope.launch {
            emitOnViewAttachedAnalytics(viewHolder)
        }
    }

    override fun onViewDetachedFromWindow(viewHolder: ViewHolder) {
        super.onViewDetachedFromWindow(viewHolder)
        delegateScope?.launch {
            emitOnViewDetachedAnalytics(viewHolder)
        }
    }

    /**
     * Cancels the social-action and comment-state collectors so a recycled holder stops reacting
     * to events of its old card.
     */
    override fun onViewRecycled(viewHolder: ViewHolder) {
        super.onViewRecycled(viewHolder)
        viewHolder.socialActionJob?.cancel()
        viewHolder.singleCommentStateJob?.cancel()
        viewHolder.clearCommentAdapter()
    }

    /**
     * Inner class, so it can reach the adapter's providers, cached specialities and _uiStates.
     */
    inner class ViewHolder(
        private val binding: DxFeedItemLayoutBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Set by bind and by every partial update. emitCommentStateIfOwned reads it when its
         * coroutine runs, so a card click reports the latest model. updateInlineCommentLikeState
         * and updateRepostState read it before overwriting it, to compare old and new values.
         */
        var currentModel: DxFeedUiModel? = null
            internal set
        /**
         * Together with lastBoundSpecialityEntityCode, this is the cache key that
         * setupSpecialityRecyclerView uses to skip rebuilding the speciality row.
         */
        private var lastBoundSpecialities: List<String>? = null
        private var lastBoundSpecialityEntityCode: String? = null
        /**
         * Together with lastBoundCommentEntityCode, this records what setupCommentSection last
         * submitted.
         */
        private var lastBoundComments: List<WebinarCommentUiModel>? = null
        private var lastBoundCommentEntityCode: String? = null

        /**
         * Replaced in bind once it is no longer active, so that listeners and collectors set up
         * afterwards launch into a live scope.
         */
        internal var delegateScope: CoroutineScope = provideDelegateScope()

        /**
         * Collector of the social button bar's states; replaced by setupSocialActionListeners and
         * cancelled in onViewRecycled.
         */
        var socialActionJob: Job? = null

        /**
         * Collector of the comment manager's merged states; started in bind unless the bookmark
         * feed suppresses comments.
         */
        var singleCommentStateJob: Job? = null

        /**
         * Collector of the speciality adapter's states; replaced on each bindSpecialityView.
         */
        private var specialityUiStateJob: Job? = null

        /**
         * A getter, so the condition is evaluated again on every access rather than fixed at
         * construction.
         */
        private val bookmarkFeedSuppressesCommentList: Boolean
            get() = isBookmarkFeedContext()

        /**
         * Filled from binding.userView on the first inflateSponsorChannel call and reused
         * afterwards.
         */
        private var sponsorView: DxUserView? = null

        /**
         * One manager per holder; it creates this holder's comment adapter and the merged flow of
         * comment states.
         */
        private val commentAdapterManagerInstance: SingleCommentAdapterManager by lazy {
            compositeAdapterManager.get()
        }

        private val commentListAdapter: CompositeAdapter by lazy {
            commentAdapterManagerInstance.createCommentAdapter()
        }

        private val commentUiStatesFlow: Flow<ViewState> by lazy {
            commentAdapterManagerInstance.createMergedUiStatesFlow()
        }

        /**
         * Runs while the holder is constructed and forces the lazy manager and comment adapter to
         * be created, so the comment manager provider must be ready by createViewHolder time.
         */
        init {
            binding.commentRecyclerView.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                adapter = commentListAdapter
            }
        }

        /**
         * Order matters: the scope is refreshed first, so that the collectors and listeners set up
         * below launch into a live scope, and currentModel is set before any section reads it.
         */
        fun bind(model: DxFeedUiModel) {
            val binding = this.binding
            if (!delegateScope.isActive) {
                this.delegateScope = provideDelegateScope()
            }
            currentModel = model
            // In the bookmark feed the comment collector is stopped and cleared, and
            // setupCommentSection below also hides the list.
            if (bookmarkFeedSuppressesCommentList) {
                singleCommentStateJob?.cancel()
                singleCommentStateJob = null
            } else {
                startCommentStateCollector()
            }

            val context = binding.root.context
            val horizontalStartPadding = horizontalPaddingStart(context)
            val horizontalEndPadding = horizontalPaddingEnd(context)
            // Reconfigures the sponsor header on every bind so that its texts and listeners belong
            // to the current model.
            inflateSponsorChannel(model, binding.root.context)
            binding.cardContainer.setPadding(
                horizontalStartPadding,
                binding.cardContainer.paddingTop,
                horizontalEndPadding,
                binding.cardContainer.paddingBottom,
            )
            binding.tvTitle.text = model.title
            binding.tvDescription.text = model.content
            binding.bindSourceLinks(imageLoader(binding.root.context), model.sourceLinks, localizationManager(binding.root.context))
            binding.bindEngagementCounts(model, localizationManager(binding.root.context))
            binding.bindHeaders(model) {
                delegateScope.launch {
                    emitBindMoreOptionClicked(this@ViewHolder, model)
                }
            }
            // Only the first two engagement tags are used. For ["a","b","c"], "c" is ignored; for
            // ["a"], the secondary tag is null.
            val specialitiesEngagementTags = model.tags?.engagementTags ?: emptyList()

            val primaryEngagementTag = specialitiesEngagementTags.getOrNull(0)?.let { DxFeedEngagementTags.fromApi(it) }
            val secondaryEngagementTag = specialitiesEngagementTags.getOrNull(1)?.let { DxFeedEngagementTags.fromApi(it) }
            bindEngagementTags(primaryEngagementTag, secondaryEngagementTag, imageLoader(binding.root.context))

            setupSpecialityRecyclerView(model)
            setupCommentSection(model)
            setupClickListeners(model)
        }

        private fun bindEngagementTags(
            primaryInput: DxFeedEngagementTags?,
            secondaryInput: DxFeedEngagementTags?,
            loader: ImageLoader,
        ) {
            val binding = this.binding
            binding.primaryEngTag.bind(primaryInput, loader)
            binding.secondaryEngTag.bind(secondaryInput, loader)
            // The container is hidden only when neither tag is present.
            binding.engagementTagsContainer.visibility =
                if (primaryInput == null && secondaryInput == null) View.GONE else View.VISIBLE
        }

        /**
         * Fills the publisher name, subtitle, publish time and avatar, and rewires the header's
         * listeners for this model.
         */
        private fun inflateSponsorChannel(model: DxFeedUiModel, context: Context) {
            val publisherInput = model.getPublisherInput(localizationManager(context))

            if (sponsorView == null) {
                sponsorView = binding.userView
            }
            sponsorView?.apply {
                // The more-option control on the user view is shown only when the model has no
                // header.
                setMoreOptionVisibility(!model.header.isNotNull)

                setUserName(publisherInput.title)
                setUserSubtitle(publisherInput.subtitle)
                setPublishedAt(publisherInput.timeString)
                // The avatar is loaded at the avatar view's own size, using the sponsor channel
                // request options.
                imageLoader(context).size(ImageSize(getAvatarView()))
                    .requestOptions(SponsorChannelRequestOptions)
                    .fetch(publisherInput.img)
                    .into(getAvatarView())

                // Listeners are reassigned on each bind so that they capture the current model
                // rather than the one from an earlier bind.
                setMoreOptionsClickListener {
                    this@ViewHolder.delegateScope.launch {
                        emitSponsorMoreOptionClicked(this@ViewHolder, model)
                    }
                }
                setViewClickListener { action ->
                    this@ViewHolder.delegateScope.launch {
                        emitSponsorChannelViewClicked(this@ViewHolder, model, action)
                    }
                }

                makeVisible()
            }
        }

        /**
         * Every listener captures the model passed to this bind and launches its emission in the
         * holder's current scope.
         */
        private fun setupClickListeners(model: DxFeedUiModel) {
            binding.apply {
                tvTitle.setOnClickListener {
                    delegateScope.launch {
                        emitTitleClicked(this@ViewHolder, model)
                    }
                }
                tvDescription.setOnClickListener {
                    delegateScope.launch {
                        emitDescriptionClicked(this@ViewHolder, model)
                    }
                }
                cardContainer.setOnClickListener {
                    delegateScope.launch {
                        emitCardClicked(this@ViewHolder, model)
                    }
                }
                // The lambda passed to setSocialButtons calls setupSocialActionListeners, which
                // restarts the collector of the social bar's states.
                setSocialButtons(model, false) { setupSocialActionListeners(model) }
                setupTagsClickListeners(model)
                tvLikeCount.setOnClickListener {
                    delegateScope.launch {
                        emitLikeCountClicked(this@ViewHolder, model)
                    }
                }
                tvCommentCount.setOnClickListener {
                    delegateScope.launch {
                        emitCommentCountClicked(this@ViewHolder, model)
                    }
                }
                sourceContainer.setOnClickListener {
                    delegateScope.launch {
                        emitSourceLinksClicked(this@ViewHolder, model)
                    }
                }
            }
        }

        /**
         * The tag is read from the model when the click happens; if the model has no tag at that
         * index, the click emits nothing.
         */
        private fun setupTagsClickListeners(model: DxFeedUiModel) {
            binding.apply {
                primaryEngTag.root.setOnClickListener {
                    model.tags?.engagementTags?.getOrNull(0)?.let { tag ->
                        delegateScope.launch {
                            emitKeywordTagClick(this@BaseDxFeedItemDelegateAdapter, model, tag)
                        }
                    }
                }
                secondaryEngTag.root.setOnClickListener {
                    model.tags?.engagementTags?.getOrNull(1)?.let { tag ->
                        delegateScope.launch {
                            emitKeywordListTagClick(this@BaseDxFeedItemDelegateAdapter, model, tag)
                        }
                    }
                }
            }
        }

        /**
         * The previous collector is cancelled first, so a rebind leaves only one collector on the
         * social bar's states. A new SocialActionCollector handles each state.
         */
        private fun setupSocialActionListeners(model: DxFeedUiModel) {
            val binding = this.binding
            socialActionJob?.cancel()
            socialActionJob =
                binding.sbvWebinar.uiStates
                    .onEach { state ->
                        SocialActionCollector(this@ViewHolder, model, binding, this@BaseDxFeedItemDelegateAdapter)(state)
                    }.launchIn(delegateScope)
        }

        /**
         * Example: entity "E1" bound with ["c1"] and later bound again with ["c1"] is skipped. If
         * the codes change to ["c1","c2"], the row is rebuilt. The lists are compared with equals.
         */
        private fun setupSpecialityRecyclerView(model: DxFeedUiModel) {
            // Skip re-binding when both the entity and its specialities are unchanged.
            val isSameEntity = model.entityCode == lastBoundSpecialityEntityCode
            val isSameSpecialities = model.tags?.specialities == lastBoundSpecialities
            if (isSameEntity && isSameSpecialities) return
            bindSpecialityView(model)
            // The cache is updated only after a successful rebind, so a skipped call leaves it
            // untouched.
            lastBoundSpecialityEntityCode = model.entityCode
            lastBoundSpecialities = model.tags?.specialities
        }

        /**
         * Submits the card's comments and shows the comment list only when there are comments;
         * in the bookmark feed the list is cleared and hidden.
         */
        private fun setupCommentSection(model: DxFeedUiModel) {
            val binding = this.binding
            if (bookmarkFeedSuppressesCommentList) {
                binding.commentRecyclerView.makeGone()
                commentListAdapter.submitList(emptyList())
                return
            }
            val manager = compositeAdapterManager.get()
            val sameEntity = model.entityCode == lastBoundCommentEntityCode
            val sameComments = sameEntity && commentsVisiblyEqual(model.comments, lastBoundComments)
            // The adapter receives singleCardCommentInput, while the list's visibility below
            // depends on model.comments.
            commentListAdapter.submitList(model.singleCardCommentInput)
            // The last bound entity and comments are recorded after every submit, so the next call
            // compares against this bind.
            lastBoundCommentEntityCode = model.entityCode
            lastBoundComments = model.comments

            if (model.comments.isNotEmpty()) {
                binding.commentRecyclerView.makeVisible()
            } else {
                binding.commentRecyclerView.makeGone()
            }
        }

        /**
         * A new single-delegate CompositeAdapter is built on each call and replaces rvSpeciality's
         * previous adapter and layout manager.
         */
        fun bindSpecialityView(model: DxFeedUiModel) {
            val specialityAdapter = specialityItemDelegateAdapter.get()
            val compositeAdapter = CompositeAdapter.Builder()
                .add(specialityAdapter)
                .build()

            binding.rvSpeciality.apply {
                adapter = compositeAdapter
                layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
            }
            val specialities = getSpecialityData(model.tags?.specialities)
            compositeAdapter.submitList(specialities)

            // Visibility follows the raw speciality codes, not the number of catalogue matches
            // returned by getSpecialityData.
            if (model.tags?.specialities.isNullOrEmpty()) {
                binding.rvSpeciality.makeGone()
            } else {
                binding.rvSpeciality.makeVisible()
            }
            // Re-subscribes to the newly obtained speciality adapter, so its states are tied to
            // this model.
            setupSpecialityClickListener(model, specialityAdapter)
        }

        private fun setupSpecialityClickListener(
            model: DxFeedUiModel,
            specialityItemDelegateAdapter: SpecialityItemDelegateAdapter,
        ) {
            // The previous collection is cancelled first, so a rebind never leaves two collectors
            // on the speciality list's states.
            specialityUiStateJob?.cancel()
            specialityUiStateJob = specialityItemDelegateAdapter.uiStates
                .onEach { state ->
                    handleSpecialityCross(this@BaseDxFeedItemDelegateAdapter, model, state)
                }.launchIn(delegateScope)
        }

        /**
         * Example: with codes ["c1","x","c2","c3"] and a catalogue holding c1, c2 and c3, "x" is
         * dropped and the three matches become [c1, "+2 …"]. Results keep the order of the input
         * codes, and if several catalogue entries share a code, the first one is used.
         */
        fun getSpecialityData(specialities: List<String>?): List<FilterItemUiModel> {
            val allSpecialities = cachedSpecialities
            if (allSpecialities.isEmpty() || specialities.isNullOrEmpty()) return emptyList()
            val matched =
                specialities.mapNotNull { specialityCode ->
                    allSpecialities.firstOrNull { it.code == specialityCode }?.let { speciality ->
                        FilterItemUiModel(
                            id = specialityCode,
                            code = specialityCode,
                            title = speciality.name.orEmpty().toTextUiModel(),
                            image = MiscHelpers.concatStrings(speciality.specialityBaseurl.orEmpty(), speciality.logoUrl.orEmpty()),
                        )
                    }
                }
            // With zero or one match, the list is returned as it is, with no "more" item.
            if (matched.size < 2) return matched
            // Show the first speciality and collapse the rest into a "+N more" item.
            val count = matched.size - 1
            return listOf(
                matched.first(),
                FilterItemUiModel(
                    id = "more_specialities",
                    code = "more_specialities",
                    title = "+$count ${localizationManager(itemView.context).getLocaleString(WebinarLocalEnums.MORE)}".toTextUiModel(),
                    image = null,
                    isViewMore = true,
                ),
            )
        }

        /** Applies the bookmark state and refreshes the engagement counts without a full rebind. */
        fun updateBookmarkState(model: DxFeedUiModel) {
            // Like the other partial updates, this stores the model as currentModel so that later
            // diffs and card-click emissions use it.
            val binding = this.binding
            currentModel = model
            binding.sbvWebinar.setBookmarkState(model.isBookmarked)
            binding.bindEngagementCounts(model, localizationManager(binding.root.context))
        }

        /** Refreshes the engagement counts, the repost state and the comment section. */
        fun updateCommentState(model: DxFeedUiModel) {
            val binding = this.binding
            currentModel = model
            binding.bindEngagementCounts(model, localizationManager(binding.root.context))
            // The repost state is applied only when the model allows reposting; the counts are
            // refreshed either way.
            if (model.actionProperties.canRepost) {
                binding.sbvWebinar.setRepost(model.isWithoutThought)
            }
            setupCommentSection(model)
        }

        /** Refreshes the title and description. */
        fun updateContentState(model: DxFeedUiModel) {
            val binding = this.binding
            currentModel = model
            binding.tvTitle.text = model.title
            binding.tvDescription.text = model.content
        }

        /** Applies inline comment-like mutation */
        fun updateInlineCommentLikeState(model: DxFeedUiModel) {
            val binding = this.binding
            val previousModel = currentModel
            currentModel = model
            // The counts are rebound only when the comment total changed. On a holder with no
            // previous model, the null total never equals the new one, so the counts are rebound.
            if (previousModel?.totalComments != model.totalComments) {
                binding.bindEngagementCounts(model, localizationManager(binding.root.context))
            }
            if (model.actionProperties.canRepost) {
                binding.sbvWebinar.setRepost(model.isWithoutThought)
            }
            // The comment section is always refreshed, because the changed like lives on an inline
            // comment.
            setupCommentSection(model)
        }

        /** Applies the like state and refreshes the engagement counts. */
        fun updateLikeState(model: DxFeedUiModel) {
            val binding = this.binding
            currentModel = model
            // The like state is applied only when the model allows liking; the counts are
            // refreshed either way.
            if (model.actionProperties.canLike) {
                binding.sbvWebinar.setLikedState(model.isLiked)
            }
            binding.bindEngagementCounts(model, localizationManager(binding.root.context))
        }

        /**
         * Refreshes the repost state and engagement counts; also invokes [setupCommentSection] if the comments changed.
         */
        fun updateRepostState(model: DxFeedUiModel) {
            val binding = this.binding
            // The old comments are read before currentModel is overwritten; the lists are compared
            // with equals.
            val previousComments = currentModel?.comments
            val commentsChanged = previousComments != model.comments
            currentModel = model
            binding.bindEngagementCounts(model, localizationManager(binding.root.context))
            if (model.actionProperties.canRepost) {
                binding.sbvWebinar.setRepost(model.isWithoutThought)
            }
            if (commentsChanged) {
                setupCommentSection(model)
            }
        }

        /**
         * Returns false when there is no previous list or the sizes differ; otherwise it compares
         * the lists item by item with equals. For example, [a,b] against [a,c] gives false.
         */
        private fun commentsVisiblyEqual(
            current: List<WebinarCommentUiModel>,
            last: List<WebinarCommentUiModel>?,
        ): Boolean {
            if (last == null) return false
            if (current.size != last.size) return false
            return current.zip(last).all { (a, b) -> a == b }
        }

        /**
         * The previous collector is cancelled first, so each holder keeps only one collector on
         * its comment states; states of other types are ignored.
         */
        private fun startCommentStateCollector() {
            singleCommentStateJob?.cancel()
            singleCommentStateJob =
                commentUiStatesFlow.onEach { state ->
                    if (state is SingleCommentCardViewState) {
                        // Each comment state is handled in its own coroutine in the holder's scope
                        // as it is at that moment, so a slow handler does not hold up the
                        // collector.
                        this.delegateScope.launch { collectCommentState(state) }
                    }
                }.launchIn(delegateScope)
        }

        fun clearCommentAdapter() {
        }

        /**
         * Forwards a comment event only if this card owns it. boundCommentIds, boundModel and
         * boundPosition are supplied by the caller, which ties the event to what was bound at that
         * time.
         */
        internal fun emitCommentStateIfOwned(
            state: SingleCommentCardViewState,
            boundModel: DxFeedUiModel,
            boundCommentIds: Set<String>,
            boundPosition: Int,
        ) {
            // Strictly handle comment-level only: if the state is tied to a concrete `commentId`, require it be owned by this card.
            val candidateId =
                when (state) {
                    is SingleCommentCardViewState.OnLikeClicked -> state.commentId
                    is SingleCommentCardViewState.OnReplyClicked -> state.commentId
                    is SingleCommentCardViewState.OnMoreOptionsClicked -> state.commentId
                    is SingleCommentCardViewState.OnTagUserClicked -> state.commentId
                    is SingleCommentCardViewState.OnContentLinkClicked -> state.commentId
                    is SingleCommentCardViewState.LikeSuccess -> state.commentId
                    is SingleCommentCardViewState.LikeError -> state.commentId
                    is SingleCommentCardViewState.OnEditCommentClicked -> state.commentId
                    is SingleCommentCardViewState.OnDeleteCommentClicked -> state.commentId
                    is SingleCommentCardViewState.OnCardClick -> state.commentId
                    is SingleCommentCardViewState.OnViewEntireDiscussionClick -> state.commentId
                    is SingleCommentCardViewState.OnAutoCommentSuggestionClicked -> state.commentId
                    else -> null
                }

            // A click on the comment card is reported as a click on the card of the currently bound model.
            if (state is SingleCommentCardViewState.OnCardClick) {
                // currentModel is read when the coroutine runs, so the click reports the latest
                // bound model, and nothing is emitted if the holder has no model yet.
                delegateScope.launch {
                    val model = currentModel ?: return@launch
                    this@BaseDxFeedItemDelegateAdapter._uiStates.emit(
                        DxFeedAdapterViewState.OnCardClicked(
                            model.toEntityInfo(),
                            model,
                            adapterPosition,
                            analyticsUIInfo?.sourceScreenName ?: "",
                        ),
                    )
                }
                return
            }

            // Example: with bound ids {"c1","c2"}, OnLikeClicked for "c3" is dropped, LikeSuccess
            // for "c1" is forwarded, and a state without a comment id is forwarded.
            if (candidateId != null && !boundCommentIds.contains(candidateId)) {
                return
            }
            // Forwards the model and position passed in by the caller, not currentModel.
            delegateScope.launch {
                this@BaseDxFeedItemDelegateAdapter.emitOwnedCommentState(
                    boundModel,
                    boundPosition,
                    state,
                )
            }
        }
    }
}
