/*
 * Renders an article card as a delegate adapter and emits GrArticleAdapterViewState values for
 * user actions. The adapter creates view holders, chooses each rebind by its first payload, and
 * reports attach and detach as start and end analytics states. Each ViewHolder binds the header,
 * stats line, social bar, channel row, mask overlay, inline last comment and speciality chips from
 * the first item of the nested model, and emits from coroutines in delegateScope. Each
 * flow-collection job is cancelled before its replacement starts. A speciality list fetched by the
 * use case is cached on the adapter and shared by all its holders.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.composite.grandround.analytics.basepropertykey.ArticlePropertyKey
import com.qualetro.feature.composite.grandround.model.metadata.ArticleMetaData
import com.qualetro.feature.composite.grandround.model.ui.GrArticleUiModel
import com.qualetro.feature.core.analytics.AnalyticsProperties
import com.qualetro.feature.core.analytics.BasePropertyKey
import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.qualetro.feature.core.image.glide.model.ImageDiskCacheStrategy
import com.qualetro.atomdesign.component.constants.SocialActionOptions
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.data.core.util.GRHomeFeedLocalEnums
import com.qualetro.data.core.util.LocalizationManagerProvider
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.domain.composite.cme.GetSpecialityListUseCase
import com.qualetro.domain.composite.cme.model.SpecialityDataModel
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.cme.view.adapters.SpecialityItemDelegateAdapter
import com.qualetro.feature.composite.databinding.GrArticlesItemLayoutV1Binding
import com.qualetro.feature.composite.databinding.RecyclerViewViewstubBinding
import com.qualetro.feature.composite.databinding.UnlockContentOverlayBinding
import com.qualetro.feature.composite.grandround.extensions.dp
import com.qualetro.feature.composite.grandround.extensions.getSpecialityData
import com.qualetro.feature.composite.grandround.extensions.toAnalyticsDreMetaOrNull
import com.qualetro.feature.composite.grandround.model.ui.list.GrArticleNestedUiModel
import com.qualetro.feature.composite.grandround.states.GRListLifeCycleViewState
import com.qualetro.feature.composite.grandround.states.adapter.GrArticleAdapterViewState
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
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.obfuscated.SharedHelpers
import com.qualetro.obfuscated.TextHelpers
import com.qualetro.util.core.toBoolean
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import javax.inject.Inject
import javax.inject.Provider

/**
 * Maps [GrArticleUiModel.entitySubType] (or fallback from product type) to a trimmed string for analytics;
 * empty when neither is available.
 */
private fun resolveSubEntityTypeForArticle(model: GrArticleUiModel?): String {
    // Trimming comes before the emptiness check, so a whitespace-only entitySubType counts as
    // absent and falls through to the product-type lookup; e.g. " abc " yields "abc".
    val fromApi = model?.entitySubType?.trim().orEmpty()
    if (fromApi.isNotEmpty()) return fromApi
    // The fallback is the name of the GRProductType constant whose id equals productType. A null
    // model, a null productType, or an id that matches no constant all give an empty string.
    return model?.productType?.toInt()
        ?.let { id -> GRProductType.values().firstOrNull { it.id == id }?.name }
        ?.trim()
        .orEmpty()
}

/** Attaches [ArticlePropertyKey.SUB_ENTITY_TYPE] to existing analytics properties; never null map. */
internal fun ArticleMetaData.withSubEntityTypeAnalytics(model: GrArticleUiModel): ArticleMetaData {
    // The value is put even when it is empty, so the returned metadata always carries the
    // SUB_ENTITY_TYPE key.
    val value = resolveSubEntityTypeForArticle(model)
    // A new property map is filled with any existing entries first, so the receiver's map is left
    // unchanged and an existing SUB_ENTITY_TYPE entry is replaced by the new value.
    val props = AnalyticsProperties<BasePropertyKey, Any>().apply {
        this@withSubEntityTypeAnalytics.analyticsProperties?.let { putAll(it) }
        put(ArticlePropertyKey.SUB_ENTITY_TYPE, value)
    }
    return copy(analyticsProperties = props)
}

/**
 * Items are GrArticleNestedUiModel values, and only the first entry of their items list is
 * rendered. Dependencies arrive as Providers, and get() is called where each one is used: once per
 * holder for the comment adapter, and per bind for the speciality adapter and image loads.
 */
class GRArticleDelegateAdapterNew
@Inject
constructor(

    private val imageLoader: Provider<ImageLoader>,
    private val specialityItemDelegateAdapter: Provider<SpecialityItemDelegateAdapter>,
    private val grFeedCommentDelegateAdapter: Provider<GRFeedCommentDelegateAdapter>,
    internal val getSpecialityListUseCase: GetSpecialityListUseCase,
) : DelegateAdapter<GrArticleNestedUiModel, GRArticleDelegateAdapterNew.ViewHolder>(GrArticleNestedUiModel::class.java) {

    // Set to true only after the use case returns a non-empty list. An empty result leaves it
    // false, so the next bind on any holder fetches again.
    internal var isSpecialityListInitialized = false
    private var uiModel: GrArticleNestedUiModel? = null
    // A default MutableSharedFlow has no replay and no buffer. Emit suspends until the current
    // collectors take the value, and values emitted with no collector are dropped. It is internal
    // and mutable so that extension emitters in this module, such as emitChannelFollowClicked, can
    // emit on it.
    internal var _uiStates = MutableSharedFlow<GrArticleAdapterViewState>()
    val uiStates: SharedFlow<GrArticleAdapterViewState> = _uiStates.asSharedFlow()
    // Carries the OnStartAnalytics and OnEndAnalytics states produced when holders attach and
    // detach.
    private var _homeFeedLifecycleAnalyticsUiStates = MutableSharedFlow<GRListLifeCycleViewState>()
    val homeFeedLifecycleAnalyticsUiStates: SharedFlow<GRListLifeCycleViewState> = _homeFeedLifecycleAnalyticsUiStates.asSharedFlow()
    // Speciality catalogue kept from the first non-empty fetch. Later binds map each article's
    // specialityList against it without fetching again.
    internal var cachedSpecialityList: List<SpecialityDataModel> = emptyList()
    // Assigned through setFromGrandRoundScreen.
    var isForGrandRound: Boolean? = false

    // Emits only when the article has a channel. The tap listener in bindChannel has already
    // dropped taps on channels that are already subscribed.
    private fun handleChannelFollowClick(item: GrArticleUiModel, context: Context, position: Int) {
        if (item.channel != null) {
            delegateScope.launch {
                emitChannelFollowClicked(item, position)
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = GrArticlesItemLayoutV1Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }
    fun setFromGrandRoundScreen(value:Boolean){
        isForGrandRound=value
    }

    override fun bindViewHolder(
        model: GrArticleNestedUiModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        // Only the first payload decides the rebind. An empty payload list, or a first payload
        // that is not a ChangePayload, leads to a full bind. E.g. payloads [LikeStateChanged,
        // ChannelStateChanged] refresh only the stats line and the like state.
        val firstItem = payloads.firstOrNull() as? GrArticleNestedUiModel.ChangePayload
        when (firstItem) {
            is GrArticleNestedUiModel.ChangePayload.BookmarkStateChanged -> viewHolder.bindBookmarkState(model,position)
            is GrArticleNestedUiModel.ChangePayload.LikeStateChanged -> viewHolder.bindLikeState(model)
            is GrArticleNestedUiModel.ChangePayload.ChannelStateChanged -> viewHolder.bindChannelState(model,position)
            is GrArticleNestedUiModel.ChangePayload.UpdateAllStates -> viewHolder.bindAllStates(model,position)
            is GrArticleNestedUiModel.ChangePayload.CommentStatusChanged -> viewHolder.bindCommentList(model)
            is GrArticleNestedUiModel.ChangePayload.RepostStateChanged -> viewHolder.bindRepostState(model)
            else -> viewHolder.bind(model,position)
        }
    }

    // Reports the start of a visible period using the ids of the holder's first article. Before
    // any bind, uiModel is null, so productTypeId falls back to 0 and the other ids stay null.
    override fun onViewAttachedToWindow(viewHolder: ViewHolder) {
        super.onViewAttachedToWindow(viewHolder)
        delegateScope.launch {
            _homeFeedLifecycleAnalyticsUiStates.emit(
                GRListLifeCycleViewState.OnStartAnalytics(
                    productType = GRProductType.ARTICLE.id,
                    productTypeId = viewHolder.uiModel?.items?.first()?.productTypeId?:0,
                    dreMetaAlgo = viewHolder.uiModel?.items?.first()?.dreMetaAlgo,
                    dreMetaType = viewHolder.uiModel?.items?.first()?.dreMetaType,
                    entityType = "ARTICLE",
                    entityCode = viewHolder.uiModel?.items?.first()?.entityCode
                )
            )

        }
    }
    // Mirrors the attach event with the same identifiers, so the start and end states of one
    // holder carry matching ids.
    override fun onViewDetachedFromWindow(viewHolder: ViewHolder) {
        super.onViewDetachedFromWindow(viewHolder)
        delegateScope.launch {
            _homeFeedLifecycleAnalyticsUiStates.emit(
                GRListLifeCycleViewState.OnEndAnalytics(
                    productType = GRProductType.ARTICLE.id,
                    productTypeId = viewHolder.uiModel?.items?.first()?.productTypeId?:0 ,
                    entityType = "ARTICLE",
                    entityCode = viewHolder.uiModel?.items?.first()?.entityCode,
                    dreMetaType = viewHolder.uiModel?.items?.first()?.dreMetaType,
                    dreMetaAlgo = viewHolder.uiModel?.items?.first()?.dreMetaAlgo
                )
            )

        }
    }
    // Drops the mask overlay before the holder is reused. On the next bind, setupOverlay attaches
    // a fresh overlay unless the article is explicitly unmasked.
    override fun onViewRecycled(viewHolder: ViewHolder) {
        super.onViewRecycled(viewHolder)
        viewHolder.overlay?.remove()
        viewHolder.overlay = null

    }
    // Holds per-card state: the bound nested model, the mask overlay, the comments stub binding
    // once inflated, and three collection jobs. Every bind path stores uiModel first, so attach
    // and detach analytics read the most recently bound model.
    inner class ViewHolder(val binding: GrArticlesItemLayoutV1Binding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Obtained from the provider when the holder is constructed and reused for every bind.
         * setupComments collects its uiStates.
         */
        private val commentAdapter: GRFeedCommentDelegateAdapter = grFeedCommentDelegateAdapter.get()
        private val defaultBgDrawable: Drawable by lazy {
            AppCompatResources.getDrawable(binding.root.context, R.drawable.rc_bg_unselected)!!
        }
        private var greenGradientShape: Drawable? = null
        var uiModel: GrArticleNestedUiModel? = null
            private set

        /**
         * Public so that the adapter's onViewRecycled can remove it. It is null for an unmasked
         * card and after recycling.
         */
        var overlay: ViewOverlay<UnlockContentOverlayBinding>? = null
        /**
         * Set once the comments stub has been inflated. Later binds reuse it instead of inflating
         * again.
         */
        private var grCommentsViewStubBinding: RecyclerViewViewstubBinding? = null
        /**
         * Each of these jobs is cancelled before a new collection starts, so a rebound holder
         * stops reacting to states tied to the previous article.
         */
        private var commentUiStateJob: Job? = null
        private var socialBarUiStateJob: Job? = null

        private var specialityUiStateJob: Job? = null

        /**
         * Created on first access and kept for the holder's lifetime. It wraps the single comment
         * adapter.
         */
        private val grCommentsAdapter: CompositeAdapter by lazy {
            CompositeAdapter.Builder().add(commentAdapter).build()
        }

        /**
         * Refreshes the channel row, stats line, like state and repost state, and leaves the
         * title, images, overlay and comments alone. The channel row is bound twice and the stats
         * line twice, because bindBookmarkState, bindLikeState and bindRepostState each repeat
         * part of the work.
         */
        fun bindAllStates(data: GrArticleNestedUiModel,position: Int) {
                this.uiModel = data
                bindChannel(data.items.first(),position)
                bindBookmarkState(data,position)
                bindLikeState(data)
                bindRepostState(data)

        }

        /**
         * A bookmark change is shown by rebinding only the channel row. The binding is returned so
         * callers can chain.
         */
        fun bindBookmarkState(data: GrArticleNestedUiModel,position: Int): GrArticlesItemLayoutV1Binding {
            val binding = binding
            this.uiModel = data
            bindChannel(data.items.first(),position)
            return binding
        }

        fun bindChannelState(model: GrArticleNestedUiModel,position: Int){
            this.uiModel = model
        bindChannel(model.items.first(),position)
        }

        /**
         * Also recomputes the stats line, because the like count changes together with the liked
         * flag.
         */
        fun bindLikeState(data: GrArticleNestedUiModel) {
            this.uiModel = data
            val item = data.items.first()
            val binding = binding
                setStatsData(item)
                binding.socialActionView.setLikedState(item.isLiked.toBoolean())
        }
        /**
         * Like bindLikeState, but sets the repost toggle from isWithoutThought, treating null as
         * false.
         */
        fun bindRepostState(data: GrArticleNestedUiModel) {
            this.uiModel = data
            val item = data.items.first()
            val binding = binding
                setStatsData(item)
                binding.socialActionView.setRepost(item.isWithoutThought?:false)
        }

        /**
         * True in a bookmark feed context, as isBookmarkFeedContext reports, or for a bookmark
         * card. In either case the inline comment list is hidden and its collector is stopped.
         */
        private fun articleShouldHideInlineCommentList(model: GrArticleUiModel): Boolean =
            isBookmarkFeedContext() || model.isBookmarkCard

        /**
         * Handles CommentStatusChanged payloads by updating the counts and then either the inline
         * comment or its suppression. No position comes with the payload, so
         * absoluteAdapterPosition is passed on.
         */
        fun bindCommentList(nestedUiModel: GrArticleNestedUiModel): GrArticlesItemLayoutV1Binding {
            val binding = binding
            this.uiModel = nestedUiModel
            // An empty items list stops here, after the model is stored, and leaves the views
            // unchanged.
            val item = nestedUiModel.items.firstOrNull() ?: return binding
            setStatsData(item)
            if (articleShouldHideInlineCommentList(item)) {
                suppressArticleCommentListOnly()
                return binding
            }
            setupComments(item, absoluteAdapterPosition)
            return binding
        }

        /**
         * Full bind: every section of the card is set from the first item, and all click listeners
         * and collection jobs are replaced.
         */
        fun bind(data: GrArticleNestedUiModel, position: Int) {
            uiModel = data
            val model = data.items.first()
            setupOverlay(model)
            if (articleShouldHideInlineCommentList(model)) {
                suppressArticleCommentListOnly()
            } else {
                setupComments(model, position)
            }
            bindArticle(model,data)
            setStatsData(model)
            bindSocialOptions(model,position)
            bindImageLoaders(model)
            bindChannel(model,position)
            bindOnClickListeners(model,position)
            setupSpecialityRecyclerView(model)
            val binding = binding

            // The card inset depends on extraInfo.paddingStart. Exactly 0 gives a 16dp start
            // margin; null or any other value gives 48dp. E.g. paddingStart 8 gives 48dp.
            val paddingStart = extraInfo?.paddingStart
            val layoutParams = binding.clMainArticleCard.layoutParams as ConstraintLayout.LayoutParams
            if (paddingStart != null && paddingStart == 0) {
                layoutParams.marginStart = 16.dp(binding.root.context)
                // Assigning layoutParams back to the view makes it request a new layout with the
                // changed margin.
                binding.clMainArticleCard.layoutParams = layoutParams
            } else {
                layoutParams.marginStart = 48.dp(binding.root.context)
                binding.clMainArticleCard.layoutParams = layoutParams
            }
        }

        /**
         * Each bind builds a fresh speciality adapter and composite adapter, so the collection job
         * below is restarted against the new adapter's uiStates.
         */
        private fun setupSpecialityRecyclerView(model: GrArticleUiModel) {
            val binding = binding
            val specialityAdapter = specialityItemDelegateAdapter.get()
            val compositeAdapter = CompositeAdapter.Builder().add(specialityAdapter).build()

            binding.rvSpeciality.apply {
                adapter = compositeAdapter
                layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
            }
            // Until a non-empty list is cached, the bind fetches once via first() in delegateScope
            // and submits the mapped list when it arrives. After that, the cached list is mapped
            // and submitted at once.
            if (!isSpecialityListInitialized) delegateScope.launch {
                   val list =  getSpecialityListUseCase.execute(Unit).first()
                    isSpecialityListInitialized = list.isNotEmpty()
                    cachedSpecialityList = list
                    model.specialityList.getSpecialityData(list).also {
                        compositeAdapter.submitList(it)
                    }
            }else {
                compositeAdapter.submitList(model.specialityList.getSpecialityData(cachedSpecialityList))
            }

            // handleSpecialityState receives the model captured at this bind.
            specialityUiStateJob?.cancel()
            specialityUiStateJob = specialityAdapter.uiStates.onEach { state ->
                handleSpecialityState(state, model)
            }.launchIn(delegateScope)


            // Visibility follows the article's own specialityList, not the mapped result, so the
            // row is visible while the first fetch is still running.
            if (model.specialityList.isNullOrEmpty()) binding.rvSpeciality.makeGone() else binding.rvSpeciality.makeVisible()


        }

        /**
         * Only an explicit isMasked == false removes the overlay. Otherwise the holder creates one
         * overlay on its root, laid over clArticleMain, and reuses it. Its visibility, button
         * text, title text and tap handler are refreshed from the mask model. With no mask model,
         * the overlay is created but its state is left as it was.
         */
        private fun setupOverlay(item: GrArticleUiModel?): GrArticlesItemLayoutV1Binding {
            val binding = binding

                if (item?.maskUiModel?.isMasked == false) {
                    overlay?.remove()
                    overlay = null
                    return binding
                }

                if (overlay == null) {
                    overlay = ViewOverlay<UnlockContentOverlayBinding>().apply {
                        attachTo(binding.root, UnlockContentOverlayBinding::inflate)
                        applyOverlayOn(binding.clArticleMain)
                    }

                }
                item?.maskUiModel?.let { maskUiModel ->
                    overlay?.toggleVisibility(maskUiModel.isMasked)
                    overlay?.getBinding()?.apply {
                        btnUnlockContentMask.apply {
                            // Button and title texts come from SharedHelpers; a null result shows
                            // an empty string.
                            text = SharedHelpers.buttonVisibilityText(maskUiModel, this)?.title.orEmpty()

                            // A tap first logs the verify-click event directly, then emits the
                            // mask-button state from a coroutine.
                            setOnClickListener {
                                sendAnalyticsVerifyMaskBtnClick(
                                    entityType = item.productType ?: 0,
                                    entityCode = item.productTypeId.toString(),
                                    analyticsDreMeta = item.toAnalyticsDreMetaOrNull(),
                                    article = item
                                )
                                delegateScope.launch {
                                    emitMaskButtonClicked()
                                }
                            }
                        }
                        tvUnlockContentMaskTitle.apply {
                             text = SharedHelpers.titleVisibilityText(maskUiModel, this)?.title.orEmpty()
                        }
                    }
                }

                return binding

        }

        /**
         * Wires the card body and both more-options icons. The header icon and the channel-profile
         * icon both call emitMoreOptionsClick with this holder and the tapped view, so they behave
         * the same whichever one bindArticle shows.
         */
        private fun bindOnClickListeners(item: GrArticleUiModel,position: Int): GrArticlesItemLayoutV1Binding {
            val binding = binding
                binding.clGrArticlesMain.setOnClickListener {
                    delegateScope.launch {
                        emitItemClicked(item)
                    }
                }
                binding.grArticleMore.setOnClickListener { view ->
                    delegateScope.launch {
                        emitMoreOptionsClick(item, this@ViewHolder, view)
                    }
                }
                binding.channelProfile.ivMoreOptions.setOnClickListener { view ->
                    delegateScope.launch {
                        emitMoreOptionsClick(item, this@ViewHolder, view)
                    }
                }

            return binding
        }

        /**
         * When activity is allowed, the options are LIKE, COMMENT (only if comments are allowed),
         * REPOST and SHARE, in that order; e.g. with comments disallowed the bar has three
         * options. Each state from the bar creates a SocialOptionsClickHandler with the item
         * captured at this bind.
         */
        private fun bindSocialOptions(item: GrArticleUiModel, position: Int): GrArticlesItemLayoutV1Binding {
            val binding = binding
                if (item.isActivityAllowed) {
                    binding.socialActionView.makeVisible()
                    binding.socialActionView.apply {
                        initTextViews(
                            *buildList {
                                add(SocialActionOptions.LIKE)
                                if (item.isCommentAllowed) add(SocialActionOptions.COMMENT)
                                add(SocialActionOptions.REPOST)
                                add(SocialActionOptions.SHARE)
                            }.toTypedArray()
                        )
                        setLikedState(item.isLiked.toBoolean())
                        setRepost(item.isWithoutThought?:false)
                        // Cancel previous job
                        socialBarUiStateJob?.cancel()

                        // Start new collection job
                        socialBarUiStateJob = this.uiStates.onEach { state ->
                            SocialOptionsClickHandler(this@ViewHolder, item, this@GRArticleDelegateAdapterNew, binding.socialActionView).invoke(state)
                        }.launchIn(delegateScope)
                    }

                } else {
                    binding.socialActionView.makeGone()
                }

            return binding
        }
        private fun setupComments(
            model: GrArticleUiModel,
            position: Int,
        ): GrArticlesItemLayoutV1Binding {
            val binding = binding
            if (articleShouldHideInlineCommentList(model)) {
                suppressArticleCommentListOnly()
                return binding
            }
            // View-more shows when the flag is set, or when more than one comment is loaded or
            // counted. E.g. one loaded comment with commentCountValue 4 shows it, since only the
            // last comment appears inline.
            val showViewMoreText = model.commentViewMoreVisibility ||
                    (model.commentList?.size ?: 0) > 1 ||
                    (model.commentCountValue ?: 0) > 1
            // An empty (non-null) list hides the list and view-more, then returns before the stub
            // is inflated or a collector starts. A null list continues, so view-more can still
            // appear from the flag or the count.
            if (model.commentList?.isEmpty() == true) {
                with(binding) {
                    rvArticleComments.toggleVisibility(false)
                    tvArticleCommentViewMore.toggleVisibility(false)
                }
                return binding
            }
            grCommentsViewStubBinding?.root?.makeGone()

            // The stub is inflated on first use only and its binding is kept. The adapter and
            // layout manager are set only when missing.
            if (grCommentsViewStubBinding == null) {
                val inflateBinding = RecyclerViewViewstubBinding.bind(binding.rvArticleComments.inflate())
                grCommentsViewStubBinding = inflateBinding
                inflateBinding.recyclerView.apply {

                    if (adapter == null) adapter = grCommentsAdapter
                    if (layoutManager == null) layoutManager = LinearLayoutManager(binding.root.context)
                }
            }
            grCommentsViewStubBinding?.root?.makeVisible()


            // Cancelling the previous job leaves one comment collector per holder, and it uses the
            // current model.
            commentUiStateJob?.cancel()
            commentUiStateJob = commentAdapter.uiStates
                .onEach { state ->
                    handleCommentState(state, model, this@ViewHolder)
                }.launchIn(delegateScope)

            // Only the most recent comment is shown inline; e.g. a list of three submits just the
            // third.
            model.commentList?.let { grCommentsAdapter.submitList(it.takeLast(1)) }
            binding.rvArticleComments.toggleVisibility(!model.commentList.isNullOrEmpty())
            binding.tvArticleCommentViewMore.toggleVisibility(showViewMoreText)
            with(binding.tvArticleCommentViewMore) {

                text = model.commentViewMoreLabelText.title

                // Adds the underline flag while keeping the existing paint flags.
                paintFlags= this.paintFlags  or Paint.UNDERLINE_TEXT_FLAG

                setOnClickListener {
                    delegateScope.launch {
                        emitCommentViewMoreClicked(model, this@ViewHolder)
                    }
                }
            }
            return binding
        }

        /**
         * Launches CommentsViewMoreClickHandler for the item. It is reached from a tap on the
         * comment count when isCommentCountClickable is true.
         */
        private fun setCommentsViewMoreClickListener(item: GrArticleUiModel) {
            delegateScope.launch {
                CommentsViewMoreClickHandler(item, this@ViewHolder, this@GRArticleDelegateAdapterNew).invoke()
            }
        }


        /**
         * Does nothing when the like count is not clickable. The id passed is the article's id.
         */
        private fun setLikesCountClickListener(isLikeClickable: Boolean, id: Int, item: GrArticleUiModel) {
            if (isLikeClickable) {
                delegateScope.launch {
                    emitLikesCountClicked(id, item)
                }
            }
        }

        /**
         * Builds the likes, comments and reposts texts from the counts with localized singular or
         * plural words, then sets their visibility and the separators between them.
         */
        private fun setStatsData(item: GrArticleUiModel) {
            val binding = binding
            with(binding) {
                // The localized words are read from the manager for this view's context on each
                // call.
                val manager = LocalizationManagerProvider.get(binding.root.context)
                var likesCount: String
                val commentCount: String
                val repostCount: String
                val likesCountValue = item.likeCountValue
                // With no likes, the likes text is empty when there are comments or reposts.
                // Otherwise it invites a first like or comment when comments are allowed, or shows
                // the empty-likes line. E.g. likes 0 and comments 2 give an empty likes text.
                if (likesCountValue == 0 || likesCountValue == null) {
                    likesCount =
                        if ((item.commentCountValue ?: 0) > 0 || (item.repostCount ?: 0) > 0) ""
                        else if (item.isCommentAllowed) manager.getLocaleString(WebinarLocalEnums.BE_FIRST_LIKE_COMMENT_NORMAL)
                        else manager.getLocaleString(GRHomeFeedLocalEnums.LIKES_LINE_EMPTY)
                } else if (likesCountValue == 1) {
                    likesCount = SharedHelpers.concatThree(likesCountValue, " ", manager.getLocaleString(GRHomeFeedLocalEnums.LIKE_WORD_SINGULAR))
                } else {
                    likesCount = SharedHelpers.concatThree(likesCountValue, " ", manager.getLocaleString(GRHomeFeedLocalEnums.LIKES_WORD_PLURAL))
                }

                val commentCountValue = item.commentCountValue
                // Null and 0 both give an empty comment text.
                if (commentCountValue == 0 || commentCountValue == null) {
                    commentCount = ""
                } else if (commentCountValue == 1) {
                    commentCount = SharedHelpers.concatThree(commentCountValue, " ", manager.getLocaleString(GRHomeFeedLocalEnums.COMMENT_WORD_SINGULAR))
                } else {
                    commentCount = SharedHelpers.concatThree(commentCountValue, " ", manager.getLocaleString(GRHomeFeedLocalEnums.COMMENTS_WORD_PLURAL))
                }

                // A null repost count is treated as 0.
                val repostCountValue = item.repostCount ?: 0
                if (repostCountValue == 0) {
                    repostCount = ""
                } else if (repostCountValue == 1) {
                    // Reposts use TextHelpers.concat with the same count, space, word layout as
                    // likes and comments.
                    repostCount = TextHelpers.concat(repostCountValue, " ", manager.getLocaleString(GRHomeFeedLocalEnums.REPOST_WORD_SINGULAR))
                } else {
                    repostCount = TextHelpers.concat(repostCountValue, " ", manager.getLocaleString(GRHomeFeedLocalEnums.REPOSTS_WORD_PLURAL))
                }

                grArticleNumberOfLikes.toggleVisibility(likesCount.isNotEmpty())
                grArticleNumberOfLikes.text = likesCount

                tvArticleCommentCount.text = commentCount
                // The comment count stays hidden when comments are disallowed, even if the count
                // is non-zero.
                tvArticleCommentCount.toggleVisibility(item.isCommentAllowed && commentCount.isNotEmpty())
                // The separator between likes and comments shows only when both texts are present;
                // e.g. 5 likes and 0 comments hide it.
                commentView.toggleVisibility(likesCount.isNotEmpty() && commentCount.isNotEmpty())

                // The repost separator needs a repost text plus at least one text before it. E.g.
                // no likes, no comments and 2 reposts show the repost text without a separator.
                repostView.toggleVisibility(repostCount.isNotEmpty()&& (likesCount.isNotEmpty() || commentCount.isNotEmpty()))
                tvArticleRepostCount.toggleVisibility(repostCount.isNotEmpty())
                tvArticleRepostCount.text = repostCount

                // Clickability is checked at tap time against the item captured at this bind.
                grArticleNumberOfLikes.setOnClickListener {
                    setLikesCountClickListener(item.isLikeCountClickable, item.id, item)
                }
                tvArticleCommentCount.setOnClickListener {
                    if (item.isCommentCountClickable) {
                        setCommentsViewMoreClickListener(item)
                    }
                }

            }
        }

        /**
         * Decodes the banner as RGB_565, which uses two bytes per pixel instead of four and has no
         * alpha. A missing banner passes an empty URL to the loader.
         */
        private fun bindImageLoaders(item: GrArticleUiModel): GrArticlesItemLayoutV1Binding {
            val binding = binding
                imageLoader.get()
                    .requestOptions { format(DecodeFormat.PREFER_RGB_565) }
                    .size(ImageSize(binding.grArticleBanner))
                    .fetch(
                        item.banner?.image ?: ""
                    ).into(
                        binding.grArticleBanner
                    )
            return binding
        }

        /**
         * The row shows only when the publisher is not hidden and channel UI is on; otherwise the
         * whole channel profile is hidden.
         */
        private fun bindChannel(item: GrArticleUiModel,itemPosition: Int): GrArticlesItemLayoutV1Binding {
            val binding = binding
                if (!item.hidePublisher && item.isChannelUiShown) {
                    binding.channelProfile.toggleVisibility(true)
                   // A publish date is passed only when isShowTime is set and the trimmed date is
                   // not empty. postedTimeVisible uses the same test.
                   val formattedDate = item.publishDate?.title?.trim() ?: ""
                    with(binding) {

                        channelProfile.apply {

                            setSponsorName(item.channel?.channelTitle?.title.orEmpty())
                            setSponsorSubtitle(
                                subtitle = item.channel?.channelPoweredByName?.title.toString(),

                                postedTime = if (item.isShowTime && formattedDate.isNotEmpty()) formattedDate else null,
                                postedTimeVisible = item.isShowTime && formattedDate.isNotEmpty()
                            )
                            // The follower count is hidden whenever the channel row is shown on an
                            // article card.
                            setFollowerCountVisibility(false)
                            // The logo loads only when a URL exists, with the ALL disk-cache
                            // strategy.
                            item.channel?.channelLogo?.image?.let { logoUrl ->
                                imageLoader.get()
                                    .size(ImageSize(channelProfile.sponsorLogoView))
                                    .requestOptions { diskCacheStrategy(ImageDiskCacheStrategy.ALL) }
                                    .fetch(logoUrl)
                                    .into(channelProfile.sponsorLogoView)
                            }
                            // The follow button state and the tap guard both read isSubscribed, so
                            // a tap on an already-followed channel does nothing.
                            setFollowButtonState(item.channel?.isSubscribed.toBoolean())
                            tvChannelFollow.setOnClickListener {
                                if (!item.channel?.isSubscribed.toBoolean()) {
                                    handleChannelFollowClick(item, binding.root.context, itemPosition)
                                }
                            }
                            // A tap elsewhere on the profile runs ChannelClickAction for this
                            // item.
                            setViewClickListener {
                                ChannelClickAction(this@GRArticleDelegateAdapterNew, item).invoke()
                            }
                        }

                    }

                } else {
                    binding.channelProfile.toggleVisibility(false)

                }

            return binding
        }

        /**
         * In every branch exactly one of the two more-options controls is visible: grArticleMore
         * beside the header title, or the one inside channelProfile. A non-empty textHighlight
         * shows the header with that text. Otherwise the header appears only when hidePublisher is
         * set or isChannelUiShown is false.
         */
        private fun bindArticle(item: GrArticleUiModel, data: GrArticleNestedUiModel): GrArticlesItemLayoutV1Binding {
            val binding = binding
                with(binding) {

                    if (!data.textHighlight.isNullOrEmpty()) {
                        grArticleCardTitle.isVisible = true
                        grArticleMore.isVisible = true
                        grArticleTopSeparator.isVisible = true
                        channelProfile.setMoreOptionVisibility(false)
                        grArticleCardTitle.text = data.textHighlight
                    } else {
                        grArticleCardTitle.isVisible = false
                        grArticleTopSeparator.isVisible = false
                        with(channelProfile) {
                            setMoreOptionVisibility(true) // ✅ visible
                        }
                        if (item.hidePublisher || item.isChannelUiShown == false) {
                            grArticleCardTitle.isVisible = true
                            grArticleTopSeparator.isVisible = true
                            grArticleMore.isVisible = true

                            channelProfile.setMoreOptionVisibility(false) // ✅ hidden
                        } else  {
                            grArticleMore.isVisible = false
                            channelProfile.setMoreOptionVisibility(true)
                        }
                    }
                    // Title and description hide when their text is null or blank.
                    with(grArticleTitle) {
                        text = item.title?.title
                        isVisible = !text.isNullOrBlank()

                    }
                    grArticleTitleDescription.apply {
                        text = item.shortDescription?.title
                        isVisible = !text.isNullOrBlank()

                    }
                    val sourceLink = item.tagLink
                    val analyticsScreenName = analyticsUIInfo?.analyticsScreenName
                    val productType = GRProductType.ARTICLE.id

                    grArticleNumberOfViews.text = item.totalViews.title
                }
            return binding
        }

        /**
         * Logs a CLICK event for the VERIFY_NOW action on the mask button and sends it to the
         * server. A missing screen name is sent as an empty string, and a missing productType as
         * -2 for subEntityType.
         */
        private fun sendAnalyticsVerifyMaskBtnClick(
            entityType: Int,
            entityCode: String,
            analyticsDreMeta: AnalyticsDreMeta? = null,
            article: GrArticleUiModel?
        ) {
            resolveSubEntityTypeForArticle(article)

            val builder =
                SharedHelpers.withScreenAndEntity(
                    EventPurple.Builder()
                        .eventName(
                            "CLICK"
                        ),
                    analyticsUIInfo?.analyticsScreenName
                        ?: "",
                    entityType,
                    entityCode,
                    "VERIFY_NOW"
                ).actionType(
                    "CLICK"
                ).ctaType(
                    "BUTTON"
                ).subEntityType(
                    article?.productType ?: -2
                )

            // The dre meta fields are added only when the meta is present and not effectively
            // empty.
            val pl =
                if (analyticsDreMeta != null && !analyticsDreMeta.isEffectivelyEmpty()) {
                    builder.dreMeta(
                        analyticsDreMeta.algo,
                        analyticsDreMeta.type,
                        analyticsDreMeta.refKey
                    )
                } else {
                    builder
                }

            val eci =
                AnalyticsEventConfig
                    .Builder(
                        PurpleEventType.EVENT
                    )
                    .sendToServer(true)
                    .setPropertiesPurple(
                        pl
                    )
                    .debug(
                        AnalyticsDebug(
                            ViewHolder::class.java.name
                        )
                    )
                    .build()

            AnalyticsManagerPurple.logEvent(
                eci,
                binding.root.context
            )
        }

        /**
         * Logs a CLICK_SUB event for a tap on a comment's user inside the article card, with the
         * comment as the sub entity. Returns without logging when the comment code is blank.
         */
        internal fun sendArticleCommentSectionBlankPurpleEvent(
            item: GrArticleUiModel,
            commentSubEntityCode: String,
        ) {
            if (commentSubEntityCode.isBlank()) {
                return
            }
            val legacyArticleId = item.id.toString()
            // Uses entityCode when it is non-blank, else the numeric id as text; e.g. entityCode
            // null and id 42 send entity code "42" and legacy_id "42".
            val articleEntityCode =
                item.entityCode
                    ?.takeIf {
                        it.isNotBlank()
                    }
                    ?: legacyArticleId
            // Any exception while building or logging the event is caught and ignored, so an
            // analytics failure does not reach the tap handling that called this.
            try {
                val builder =
                    EventPurple.Builder()
                        .eventName(
                            "CLICK_SUB"
                        )
                        .screenName(
                            analyticsUIInfo?.analyticsScreenName
                                ?: ""
                        )
                        .entityType(
                            GRProductType.ARTICLE.id
                        )
                        .entityCode(
                            articleEntityCode
                        )
                        .actionType(
                            "CLICK"
                        )
                        .actionOn(
                            "COMMENT_USER"
                        )
                        .ctaType(
                            "CARD"
                        )
                        .subEntityType(
                            GRProductType.COMMENT.id
                        )
                        .subEntityCode(
                            commentSubEntityCode
                        )
                        .extra(
                            mapOf(
                                "legacy_id" to legacyArticleId,
                            )
                        )
                val articleMeta =
                    item
                        .toAnalyticsDreMetaOrNull()
                val pl =
                    if (
                        articleMeta != null &&
                        !articleMeta.isEffectivelyEmpty()
                    ) {
                        builder.dreMeta(
                            articleMeta
                        )
                    } else {
                        builder
                    }

                AnalyticsManagerPurple.logEvent(
                    AnalyticsEventConfig
                        .Builder(
                            PurpleEventType.EVENT
                        )
                        .sendToServer(true)
                        .setPropertiesPurple(
                            pl
                        )
                        .debug(
                            AnalyticsDebug(
                                ViewHolder::class.java.name
                            )
                        )
                        .build(),
                    binding.root.context
                )
            } catch (_: Exception) {
            }
        }

        /**
         * Hides the inline comment views and stops the comment collector but leaves the counts
         * alone. Submitting the empty list also creates grCommentsAdapter if it was not used yet.
         */
        private fun suppressArticleCommentListOnly() {
            commentUiStateJob?.cancel()
            grCommentsViewStubBinding?.root?.makeGone()
            binding.rvArticleComments.makeGone()
            binding.tvArticleCommentViewMore.makeGone()
            grCommentsAdapter.submitList(emptyList())
        }

}
}
