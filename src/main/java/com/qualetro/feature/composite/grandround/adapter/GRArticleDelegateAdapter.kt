/*
 * Binds one grand-round article card in a RecyclerView built from delegate adapters. It turns a
 * GrArticleNestedUiModel, whose first item is the article, into the title, speciality, channel
 * header, banner, social bar, a one-comment preview and an unlock overlay. bindViewHolder runs a
 * partial rebind when the first payload is a known ChangePayload and a full bind otherwise. Taps
 * are not handled in place: listeners launch coroutines in delegateScope that hand the model to
 * emit helpers, and the social-bar and comment-adapter state flows are collected per holder
 * through jobs that are cancelled before each relaunch. Attaching or detaching a card emits start
 * or end analytics states built from the model the holder last stored.
 */
package com.qualetro.feature.composite.grandround.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.constants.SocialBarViewOptions
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.composite.databinding.GrArticlesItemLayoutBinding
import com.qualetro.feature.composite.databinding.RecyclerViewViewstubBinding
import com.qualetro.feature.composite.databinding.UnlockContentOverlayBinding
import com.qualetro.feature.composite.grandround.extensions.setupData
import com.qualetro.feature.composite.grandround.model.ChannelProfileViewDataModel
import com.qualetro.feature.composite.grandround.model.SeparatorVisibility
import com.qualetro.feature.composite.grandround.model.toChannelProfileUiDataModel
import com.qualetro.feature.composite.grandround.model.ui.GrArticleUiModel
import com.qualetro.feature.composite.grandround.model.ui.PublisherAction
import com.qualetro.feature.composite.grandround.model.ui.list.GrArticleNestedUiModel
import com.qualetro.feature.composite.grandround.states.GRListLifeCycleViewState
import com.qualetro.feature.composite.grandround.states.adapter.GrArticleAdapterViewState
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
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.obfuscated.MiscHelpers2
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.util.core.convertToHtml
import com.qualetro.util.core.isEmptyOrNull
import com.qualetro.util.core.toBoolean
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job

/**
 * ImageLoader is fetched through its provider on each bind that needs it, while each ViewHolder
 * takes its own comment adapter from the other provider when the holder is created.
 */
class GRArticleDelegateAdapter @Inject constructor(
    private val imageLoader: Provider<ImageLoader>,
    private val grFeedCommentDelegateAdapter: Provider<GRFeedCommentDelegateAdapter>
) : DelegateAdapter<GrArticleNestedUiModel,
        GRArticleDelegateAdapter.ViewHolder>(GrArticleNestedUiModel::class.java) {

    private var uiModel: GrArticleNestedUiModel? = null

    /**
     * A MutableSharedFlow built with no arguments has no replay and no buffer. An emit with no
     * active collector is dropped, and an emit with collectors suspends until each one has
     * received the value. uiStates exposes the same stream read-only.
     */
    internal var _uiStates = MutableSharedFlow<GrArticleAdapterViewState>()
    val uiStates: SharedFlow<GrArticleAdapterViewState> = _uiStates.asSharedFlow()

    /**
     * Carries the start and end analytics states from onViewAttachedToWindow and
     * onViewDetachedFromWindow. Because nothing is replayed, a collector that subscribes late
     * misses cards that were already attached.
     */
    private var _homeFeedLifecycleAnalyticsUiStates = MutableSharedFlow<GRListLifeCycleViewState>()

    val homeFeedLifecycleAnalyticsUiStates: SharedFlow<GRListLifeCycleViewState> =
        _homeFeedLifecycleAnalyticsUiStates.asSharedFlow()



    /**
     * Declared inner so that binds can reach the adapter's delegateScope, analyticsUIInfo,
     * imageLoader and emit helpers through this@GRArticleDelegateAdapter.
     */
    inner class ViewHolder(val binding: GrArticlesItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        // Its uiStates are collected in setupComments under commentUiStateJob.
        internal val commentAdapter: GRFeedCommentDelegateAdapter = grFeedCommentDelegateAdapter.get()

        // These hold the collectors started by setupComments and bindSocialOptions. Each is
        // cancelled before a new one is launched, so a rebound holder handles events only with the
        // model from its latest bind.
        private var commentUiStateJob: Job? = null
        private var socialBarUiStateJob: Job? = null

        private var greenGradientShape: Drawable? = null
        private val defaultBgDrawable: Drawable by lazy { DefaultBgDrawable(this)()!! }
        private val grCommentsAdapter: CompositeAdapter by lazy { GrCommentsAdapterProvider(this)() }

        // Set when the comment ViewStub is first inflated. A ViewStub can be inflated only once,
        // so later binds reuse this cached binding instead of inflating again.
        private var grCommentsViewStubBinding: RecyclerViewViewstubBinding? = null
        // Holds the last nested model passed to any bind method. The attach and detach analytics
        // read it, so it must be set before the card reaches the window for those events to carry
        // real ids.
        var uiModel: GrArticleNestedUiModel? = null
            private set

        // Created on demand in setupOverlay and cleared in onViewRecycled, so a recycled holder
        // attaches a fresh overlay on its next bind.
        var overlay: ViewOverlay<UnlockContentOverlayBinding>? = null

        // Fills the text fields, like count, view count, publish date, highlight text and bookmark
        // icon from the article item. The EC card title comes from the nested model rather than
        // the item.
        private fun bindArticle(
            model: GrArticleUiModel,
            data: GrArticleNestedUiModel
        ): GrArticlesItemLayoutBinding {
            return binding.apply {
                grArticleTitle.text = model.title?.title
                // Joins tagLink, the screen name and the article product id with "&&" in that
                // order. addHashTagLink receives this string after the speciality text has been
                // converted from HTML.
                val idText =
                    model.tagLink + "&&" + analyticsUIInfo?.analyticsScreenName.orEmpty() + "&&" + GRProductType.ARTICLE.id
                grArticleSpeciality.apply {
                    text = model.speciality.title.convertToHtml(true)
                    addHashTagLink(idText)
                }
                grArticleChannelType.text = model.institutionName?.title
                // The institution line is hidden when its title is null or empty and shown
                // otherwise.
                if (model.institutionName?.title.isEmptyOrNull()) {
                    grArticleChannelType.makeGone()
                } else {
                    grArticleChannelType.makeVisible()
                }
                grArticleNumberOfLikes.text = model.likeCount?.title
                // The listener uses the clickability flag and id captured at this bind. For that
                // reason bindLikeState replaces it when only like data changes.
                grArticleNumberOfLikes.setOnClickListener {
                    setLikesCountClickListener(model.isLikeCountClickable, model.id)
                }
                grArticleNumberOfViews.text = model.totalViews.title
                grArticleNumberOfDays.text = model.publishDate?.title
                grArticleEcCardTitle.text = data.textHighlight
                // With no drawable resource, the button keeps whatever image the previous bind
                // gave it.
                model.bookmarkDrawable.res?.let { drawableRes ->
                    grArticleBookmarkBtn.setImageResource(drawableRes.toInt())
                }
            }
        }

        // Rebuilds the channel profile header from the item's channel and handler, with the bottom
        // separator turned off.
        private fun bindChannel(
            model: GrArticleUiModel,
            position: Int
        ): GrArticlesItemLayoutBinding {
            return binding.apply {
                channelProfile.setupData(
                    ChannelProfileViewDataModel(
                        model.channel,
                        model.handler, SeparatorVisibility(
                            bottomSeparator = false
                        )
                    ).toChannelProfileUiDataModel(),
                    this@GRArticleDelegateAdapter.imageLoader.get()
                ) { action ->
                    handelPublisherAction(model, action, root.context, position)
                }
            }
        }

        private fun bindEcProduct(model: GrArticleUiModel): GrArticlesItemLayoutBinding {
            return binding.apply {
                // The first bind forces the lazy defaultBgDrawable and keeps it in this field, so
                // later binds skip the lookup.
                if (greenGradientShape == null) {
                    greenGradientShape = defaultBgDrawable
                }
                // The non-EC branch hides the editor title, card title and top separator and
                // clears the background. The background view keeps the visibility set by an
                // earlier bind.
                if (model.isEcProduct.toBoolean()) {
                    ecBackground.makeVisible()
                    grArticleEcCardTitle.makeVisible()
                    grArticleEditorTitle.apply {
                        makeVisible()
                        text = model.ecHeaderHighLightText?.title
                    }
                    grArticleTopSeparator.makeVisible()
                    // A null gradient leaves whatever background ecBackground already has.
                    model.backgroundGradientDrawable?.let {
                        ecBackground.background = it
                    }
                } else {
                    grArticleEditorTitle.makeGone()
                    grArticleEcCardTitle.makeGone()
                    grArticleTopSeparator.makeGone()
                    ecBackground.background = null
                }
            }
        }

        // Loads the banner with the ArticleImagePlaceholder options, sized from the banner view
        // itself, into grArticleBanner.
        private fun bindImageLoaders(model: GrArticleUiModel): GrArticlesItemLayoutBinding {
            return binding.apply {
                imageLoader.get().requestOptions(ArticleImagePlaceholder)
                    .size(ImageSize(grArticleBanner))
                    .fetch(model.banner?.image.orEmpty())
                    .into(grArticleBanner)
            }
        }

        private fun bindOnClickListeners(
            model: GrArticleUiModel, position: Int
        ): GrArticlesItemLayoutBinding {
            return binding.apply {
                // Each listener launches a coroutine in the adapter's delegateScope and passes the
                // model to an emit helper. The tap itself only schedules the work.
                clGrArticlesMain.setOnClickListener {
                    this@GRArticleDelegateAdapter.delegateScope.launch {
                        this@GRArticleDelegateAdapter.emitReferenceCardClick(model, this@GRArticleDelegateAdapter)
                    }
                }
                grArticleBookmarkBtn.setOnClickListener {
                    this@GRArticleDelegateAdapter.delegateScope.launch {
                        this@GRArticleDelegateAdapter.emitBookmarkClick(model, this@ViewHolder, this@GRArticleDelegateAdapter)
                    }
                }
                grArticleMore.setOnClickListener { view ->
                    this@GRArticleDelegateAdapter.delegateScope.launch {
                        this@GRArticleDelegateAdapter.emitMoreOptionsClick(this@GRArticleDelegateAdapter, model, this@ViewHolder, view)
                    }
                }
            }
        }

        // Shows the more button and social bar only when activity is allowed. It rebuilds the
        // bar's buttons, texts and liked state, then restarts collection of the bar's events.
        private fun bindSocialOptions(
            model: GrArticleUiModel,
            position: Int
        ): GrArticlesItemLayoutBinding {
            return binding.apply {
                if (model.isActivityAllowed) {
                    grArticleMore.makeVisible()
                    grArticleSocialButtons.makeVisible()
                    // The buttons are ordered LIKE, then COMMENT when allowed, then REPOST and
                    // SHARE. For example, a card with comments disallowed gets three buttons:
                    // LIKE, REPOST, SHARE.
                    val socialBarViewButtons: MutableList<SocialBarViewOptions> =
                        mutableListOf(SocialBarViewOptions.LIKE)

                    if (model.isCommentAllowed) {
                        socialBarViewButtons.add(SocialBarViewOptions.COMMENT)
                    }

                    socialBarViewButtons.add(SocialBarViewOptions.REPOST)
                    socialBarViewButtons.add(SocialBarViewOptions.SHARE)

                    grArticleSocialButtons.initTextViews(*socialBarViewButtons.toTypedArray())

                    grArticleSocialButtons.apply {
                        setCommentText(model.commentText.title)
                        setShareText(model.shareText.title)
                        setLikeText(model.likeText.title)
                        setRepostText(model.repostText.title)
                        setLikedState(model.isLiked.toBoolean())
                    }

                    // Without this cancel, the previous collector would keep running in
                    // delegateScope and also handle bar events with the old model.
                    socialBarUiStateJob?.cancel()

                    socialBarUiStateJob = grArticleSocialButtons.uiStates.onEach {
                        handleSocialBarState(it, model, this@ViewHolder, this@GRArticleDelegateAdapter)
                    }.launchIn(this@GRArticleDelegateAdapter.delegateScope)
                } else {
                    grArticleMore.makeGone()
                    grArticleSocialButtons.makeGone()
                }
            }
        }

        // Logs a click event that is sent to the server. Its properties come from
        // MiscHelpers2.withScreenAndEntity with the current screen name, the given entity type and
        // code and "VERIFY_NOW", marked as a CLICK on a BUTTON, with this holder's class name as
        // debug info.
        private fun sendAnalyticsVerifyMaskBtnClick(entityType: Int, entityCode: String) {
            AnalyticsManagerPurple.logEvent(
                config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(
                        MiscHelpers2.withScreenAndEntity(
                            UtilityDispatcher.buildEvent("CLICK"),
                            this@GRArticleDelegateAdapter.analyticsUIInfo?.analyticsScreenName.orEmpty(),
                            entityType,
                            entityCode,
                            "VERIFY_NOW"
                        )
                            .actionType("CLICK")
                            .ctaType("BUTTON")
                    ).debug(
                        AnalyticsDebug(className = ViewHolder::class.java.name)
                    ).build(), context = binding.root.context
            )
        }


        // Runs at tap time from the like-count listener. It emits only when the count is
        // clickable; otherwise the tap does nothing.
        private fun setLikesCountClickListener(
            likeCountClickable: Boolean,
            id: Int
        ) {
            if (likeCountClickable) {
                this@GRArticleDelegateAdapter.delegateScope.launch {
                    emitLikesCountClicked(this@GRArticleDelegateAdapter, id)
                }
            }

        }

        // Shows the last comment of the item plus an optional view-more label, inflating the
        // comment stub on first use.
        private fun setupComments(
            model: GrArticleUiModel,
            position: Int
        ): GrArticlesItemLayoutBinding {
            return binding.apply {
                // Only a non-null empty list takes this branch. A null list goes to the else
                // branch, where the isNullOrEmpty checks hide the list and the upper separator.
                if (model.commentList?.isEmpty() == true) {
                    rvArticleComments.toggleVisibility(false)
                    separatorAboveRvArticleComments.toggleVisibility(false)
                    separatorBelowRvArticleComments.toggleVisibility(false)
                    tvArticleCommentViewMore.toggleVisibility(false)
                }
                else{
                    grCommentsViewStubBinding?.root?.makeGone()
                    // The stub is inflated, and its adapter and layout manager are assigned, only
                    // on the first non-empty bind for this holder.
                    if (grCommentsViewStubBinding == null) {
                        val childLayout = rvArticleComments.inflate()
                        grCommentsViewStubBinding = RecyclerViewViewstubBinding.bind(childLayout)
                        grCommentsViewStubBinding?.recyclerView?.apply {
                            // The adapter and layout manager are assigned only if not already set,
                            // so the first assignment stays for the life of the holder.
                            if (adapter == null) {
                                adapter = grCommentsAdapter
                            }
                            if (layoutManager == null) {
                                layoutManager = LinearLayoutManager(binding.root.context)
                            }
                        }
                    }

                    grCommentsViewStubBinding?.root?.makeVisible()


                    // The collector captures this bind's model. Cancelling first keeps events from
                    // being handled twice, once with the stale model.
                    commentUiStateJob?.cancel()
                    commentUiStateJob = commentAdapter.uiStates.onEach {
                        handleCommentState(it, model, this@ViewHolder, this@GRArticleDelegateAdapter)
                    }.launchIn(this@GRArticleDelegateAdapter.delegateScope)

                    // Only the last comment is submitted. For example, a list of three comments
                    // shows just the third.
                    model.commentList?.let {
                        grCommentsAdapter.submitList(it.takeLast(1))
                    }

                    rvArticleComments.toggleVisibility(!model.commentList.isNullOrEmpty())
                    separatorAboveRvArticleComments.toggleVisibility(!model.commentList.isNullOrEmpty())
                    // The lower separator follows the view-more flag rather than the list, so it
                    // appears only together with the view-more label.
                    separatorBelowRvArticleComments.toggleVisibility(model.commentViewMoreVisibility)
                    tvArticleCommentViewMore.apply {
                        toggleVisibility(model.commentViewMoreVisibility)
                        text = model.commentViewMoreLabelText.title

                        setOnClickListener {
                            this@GRArticleDelegateAdapter.delegateScope.launch {
                                emitCommentViewMore(model, this@ViewHolder, this@GRArticleDelegateAdapter)
                            }
                        }
                    }
                }



            }
        }

        // Rebinds for CommentStatusChanged. It stores the model and reruns setupComments for its
        // first item at the holder's current absoluteAdapterPosition. With no items, only uiModel
        // changes.
        fun bindCommentList(nestedUiModel: GrArticleNestedUiModel): GrArticlesItemLayoutBinding {
            return binding.apply {
                uiModel = nestedUiModel
                nestedUiModel.items.firstOrNull()?.let {
                    setupComments(it, absoluteAdapterPosition)
                }
            }
        }

        // Shows or removes the unlock overlay from the item's mask model and sets the overlay's
        // button and title texts.
        private fun setupOverlay(uiModel: GrArticleUiModel?): GrArticlesItemLayoutBinding {
            return binding.apply {
                // Only an explicit isMasked false removes the overlay. A null item or null mask
                // model continues past this check and attaches an overlay if none exists, and the
                // visibility toggle below is skipped.
                if (uiModel?.maskUiModel?.isMasked == false) {
                    overlay?.remove()
                    overlay = null
                    return@apply
                }
                if (overlay == null) {
                    val newOverlay = ViewOverlay<UnlockContentOverlayBinding>()
                    // The overlay is inflated into the root and then placed over clArticleMain.
                    // Both steps run once per holder until the overlay is removed.
                    newOverlay.attachTo(root, UnlockContentOverlayBinding::inflate)
                    newOverlay.applyOverlayOn(clArticleMain)
                    overlay = newOverlay
                }
                if (uiModel != null) {
                    uiModel.maskUiModel?.let { visibilityCriteria ->
                        overlay?.toggleVisibility(visibilityCriteria.isMasked)
                        overlay?.getBinding()?.let { overlayBinding ->
                            with(overlayBinding) {
                                btnUnlockContentMask.text = MiscHelpers2.buttonVisibilityText(
                                    visibilityCriteria,
                                    btnUnlockContentMask
                                )?.title ?: ""
                                // A tap first logs the VERIFY_NOW event, with the product type
                                // falling back to 0 when null, and then launches the mask-button
                                // emission.
                                btnUnlockContentMask.setOnClickListener {
                                    sendAnalyticsVerifyMaskBtnClick(
                                        entityType = uiModel.productType ?: 0,
                                        entityCode = uiModel.productTypeId.toString()
                                    )
                                    this@GRArticleDelegateAdapter.delegateScope.launch {
                                        emitMaskButtonClicked(this@GRArticleDelegateAdapter)
                                    }
                                }
                                tvUnlockContentMaskTitle.text = MiscHelpers2.titleVisibilityText(
                                    visibilityCriteria,
                                    tvUnlockContentMaskTitle
                                )?.title ?: ""
                            }
                        }
                    }
                }
            }
        }

        // Full bind. It stores the model, then sets up the overlay before the content, so masking
        // reflects the new item from the start. The first item must exist, because first() throws
        // on an empty list.
        fun bind(data: GrArticleNestedUiModel, position: Int) {
            uiModel = data
            val model = data.items.first()
            setupOverlay(model)
            // Bookmark cards skip setupComments, so their comment area keeps whatever state the
            // view already had.
            if (!model.isBookmarkCard) {
                setupComments(model, position)
            }
            bindArticle(model, data)
            bindEcProduct(model)
            bindSocialOptions(model, position)
            bindImageLoaders(model)
            bindChannel(model, position)
            bindOnClickListeners(model, position)
        }

        // Rebinds for UpdateAllStates: the channel header, the bookmark icon and the like views,
        // without touching text, banner, comments or overlay.
        fun bindAllStates(data: GrArticleNestedUiModel, position: Int) {
            uiModel = data
            bindChannel(data.items.first(), position)
            bindBookmarkState(data, position)
            bindLikeState(data)
        }

        // Replaces the bookmark icon when the item has a drawable resource, then rebuilds the
        // channel header with the given position.
        fun bindBookmarkState(data: GrArticleNestedUiModel, position: Int): GrArticlesItemLayoutBinding {
            return binding.apply {
                uiModel = data
                with(data.items.first()) {
                    this.bookmarkDrawable.res?.let { drawableRes ->
                        grArticleBookmarkBtn.setImageResource(drawableRes.toInt())
                    }
                    bindChannel(this, position)
                }
            }
        }

        fun bindChannelState(model: GrArticleNestedUiModel, position: Int) {
            uiModel = model
            bindChannel(model.items.first(), position)
        }

        // Updates the like count, liked state and like text. It also replaces the count's click
        // listener so a tap uses the new clickability flag and id.
        fun bindLikeState(data: GrArticleNestedUiModel) {
            uiModel = data
            with(data.items.first()) {
                binding.apply {
                    grArticleNumberOfLikes.text = likeCount?.title
                    grArticleSocialButtons.apply {
                        setLikedState(this@with.isLiked.toBoolean())
                        setLikeText(this@with.likeText.title)
                    }
                    grArticleNumberOfLikes.setOnClickListener {
                        setLikesCountClickListener(this@with.isLikeCountClickable, this@with.id)
                    }
                }
            }
        }
    }

    /**
     * Only the first payload is inspected, and only when it is a ChangePayload. An empty list or
     * any other payload type leads to a full bind. For example, payloads [LikeStateChanged,
     * BookmarkStateChanged] update only the like views.
     */
    override fun bindViewHolder(
        model: GrArticleNestedUiModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        when (payloads.firstOrNull() as? GrArticleNestedUiModel.ChangePayload) {
            is GrArticleNestedUiModel.ChangePayload.BookmarkStateChanged -> {
                viewHolder.bindBookmarkState(model,position)
            }

            is GrArticleNestedUiModel.ChangePayload.ChannelStateChanged -> {
                viewHolder.bindChannelState(model,position)
            }

            is GrArticleNestedUiModel.ChangePayload.LikeStateChanged -> {
                viewHolder.bindLikeState(model)
            }
            is GrArticleNestedUiModel.ChangePayload.UpdateAllStates->{
                viewHolder.bindAllStates(model,position)
            }
            is GrArticleNestedUiModel.ChangePayload.CommentStatusChanged->{
                viewHolder.bindCommentList(model)
            }

            else -> {
                viewHolder.bind(model, position)
            }
        }
    }

    /**
     * The follow analytics are always sent, with the channel as entity and the article as
     * sub-entity. The follow emission is launched only when the item has a channel.
     */
    private fun handleChannelFollowClick(
        model: GrArticleUiModel,
        context: Context,
        position: Int
    ) {
        AnalyticsUtil.sendAnalyticsChannelFollowClick(
            context = context,
            analyticsUIInfo = AnalyticsUIInfo(
                analyticsScreenName = analyticsUIInfo?.analyticsScreenName.orEmpty(),
                entityType = GRProductType.CHANNEL.id,
                entityCode = model.channel?.channelId.toString(),
                subEntityType = model.productType,
                subEntityCode = model.productTypeId.toString()
            )
        )

        model.channel?.let {
            this.delegateScope.launch {
                emitChannelFollowClick(
                    item = model,
                    position = position,
                    adapter = this@GRArticleDelegateAdapter
                )
            }
        }
    }


    /**
     * Inflated with attachToParent false because RecyclerView adds the item view itself.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = GrArticlesItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Reads ids from the holder's last stored model. Before any bind, uiModel is null, so the
     * state carries productTypeId 0 and null meta fields and entity code.
     */
    override fun onViewAttachedToWindow(viewHolder: ViewHolder) {
        super.onViewAttachedToWindow(viewHolder)
        this.delegateScope.launch {
            _homeFeedLifecycleAnalyticsUiStates.emit(
                GRListLifeCycleViewState.OnStartAnalytics(
                    productType = GRProductType.ARTICLE.id,
                    productTypeId = viewHolder.uiModel?.items?.first()?.productTypeId ?: 0,
                    dreMetaAlgo = viewHolder.uiModel?.items?.first()?.dreMetaAlgo,
                    dreMetaType = viewHolder.uiModel?.items?.first()?.dreMetaType,
                    entityType = "ARTICLE",
                    entityCode = viewHolder.uiModel?.items?.first()?.entityCode,
                )
            )
        }
    }

    /**
     * Mirrors the attach event with OnEndAnalytics, using the same fields and the same defaults
     * when no model is stored.
     */
    override fun onViewDetachedFromWindow(viewHolder: ViewHolder) {
        super.onViewDetachedFromWindow(viewHolder)
        this.delegateScope.launch {
            _homeFeedLifecycleAnalyticsUiStates.emit(
                GRListLifeCycleViewState.OnEndAnalytics(
                    productType = GRProductType.ARTICLE.id,
                    productTypeId = viewHolder.uiModel?.items?.first()?.productTypeId ?: 0,
                    dreMetaAlgo = viewHolder.uiModel?.items?.first()?.dreMetaAlgo,
                    dreMetaType = viewHolder.uiModel?.items?.first()?.dreMetaType,
                    entityType = "ARTICLE",
                    entityCode = viewHolder.uiModel?.items?.first()?.entityCode
                )
            )
        }
    }

    /**
     * Dropping the overlay here makes setupOverlay attach a new one when this holder is bound to
     * another item.
     */
    override fun onViewRecycled(viewHolder: ViewHolder) {
        super.onViewRecycled(viewHolder)
        viewHolder.overlay?.remove()
        viewHolder.overlay = null
    }

    /**
     * Only ChannelFollowAction does anything here. Channel, handler and any other actions are
     * ignored by this adapter.
     */
    internal fun handelPublisherAction(
        model: GrArticleUiModel,
        actionOn: PublisherAction,
        context: Context,
        position: Int
    ) {
        when (actionOn) {
            PublisherAction.ChannelAction -> Unit

            PublisherAction.ChannelFollowAction -> {
                handleChannelFollowClick(model, context, position)
            }

            PublisherAction.HandlerAction -> Unit

            else -> Unit
        }
    }


}
