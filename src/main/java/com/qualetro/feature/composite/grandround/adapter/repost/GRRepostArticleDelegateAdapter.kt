/*
 * Draws one reposted-article card in a RecyclerView list and turns the card's taps and its attach
 * and detach into events that other code collects. The adapter inflates one ViewHolder per card,
 * and bind fills in the title, speciality hashtag links, institution, date, bookmark icon, EC
 * header, banner image and channel profile, and covers masked cards with an unlock overlay. Click
 * handlers launch coroutines in delegateScope that emit a GRRepostArticleAdapterViewState to
 * uiStates. Attach and detach emit start and end analytics states to
 * homeFeedLifecycleAnalyticsUiStates. The holder keeps the last bound model in uiModel, so later
 * clicks, partial rebinds and lifecycle events read the current item.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.databinding.GrRepostArticlesWithEcItemLayoutBinding
import com.qualetro.feature.composite.databinding.UnlockContentLayoutBinding
import com.qualetro.feature.composite.grandround.extensions.setupData
import com.qualetro.feature.composite.grandround.model.ChannelProfileViewDataModel
import com.qualetro.feature.composite.grandround.model.SeparatorVisibility
import com.qualetro.feature.composite.grandround.model.toChannelProfileUiDataModel
import com.qualetro.feature.composite.grandround.model.ui.GrArticleUiModel
import com.qualetro.feature.composite.grandround.model.ui.PublisherAction
import com.qualetro.feature.composite.grandround.model.ui.list.GrArticleNestedUiModel
import com.qualetro.feature.composite.grandround.model.metadata.ArticleMetaData
import com.qualetro.feature.composite.grandround.model.metadata.analyticsMiscData
import com.qualetro.feature.composite.grandround.analytics.eventtype.ArticleEventType
import com.qualetro.feature.composite.grandround.analytics.eventtype.ChannelEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.states.GRListLifeCycleViewState
import com.qualetro.feature.composite.grandround.states.adapter.repost.GRRepostArticleAdapterViewState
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
import com.qualetro.obfuscated.MiscHelpers2
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.util.core.convertToHtml
import com.qualetro.util.core.isEmptyOrNull
import com.qualetro.util.core.toBoolean

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * The image loader is taken through a Provider and fetched with get() at each use, once for the
 * banner and once for the channel profile, rather than held as a field.
 */
@Suppress("NAME_SHADOWING", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
class GRRepostArticleDelegateAdapter @Inject constructor(
    val imageLoader: Provider<ImageLoader>
) : DelegateAdapter<GrArticleUiModel, GRRepostArticleDelegateAdapter.ViewHolder>(GrArticleUiModel::class.java) {
    /**
     * Both flows use the MutableSharedFlow() defaults of no replay and no extra buffer. So emit
     * suspends until every current collector has taken the value, and a state emitted while
     * nothing collects is dropped, not kept for later collectors.
     */
    private val _uiStates: MutableSharedFlow<GRRepostArticleAdapterViewState> = MutableSharedFlow()
    val uiStates = _uiStates.asSharedFlow()
    /**
     * Kept apart from uiStates so that visibility analytics and user actions can be collected by
     * different consumers.
     */
    private val _homeFeedLifecycleAnalyticsUiStates:MutableSharedFlow<GRListLifeCycleViewState> = MutableSharedFlow()
    val homeFeedLifecycleAnalyticsUiStates=_homeFeedLifecycleAnalyticsUiStates.asSharedFlow()

    /**
     * Inner, so the holder can use the adapter's delegateScope, flows, imageLoader and
     * analyticsUIInfo directly.
     */
    inner class ViewHolder(val binding: GrRepostArticlesWithEcItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // Created lazily on the first masked bind and reused across binds. It is cleared when a
        // bind finds the item unmasked or when the holder is recycled.
        var overlay: ViewOverlay<UnlockContentLayoutBinding>? = null
        // Read later by the bookmark click and by the attach and detach analytics, so it must be
        // set on every bind path, including the partial ones.
        var uiModel: GrArticleUiModel? = null
            private set
        // A full rebind sets every part of the card from data, because a recycled holder may still
        // show the previous item's content.
        fun bind(data: GrArticleUiModel, position: Int) {
            this.uiModel = data
            binding.setupOverlay(data)
            binding.bindArticle(data)
            binding.bindImageLoaders(data)
            binding.bindChannel(data, position)
            binding.bindOnClickListeners(data, position)
        }

        private fun GrRepostArticlesWithEcItemLayoutBinding.setupOverlay(uiModel: GrArticleUiModel?) {
            // An unmasked item needs no overlay
            if (uiModel?.maskUiModel?.isMasked == false) {
                overlay?.remove()
                this@ViewHolder.overlay=null
                return
            }
           // The null check stops repeated binds from stacking a second overlay on
           // clArticleWithEcMain.
           if (overlay==null){
                overlay =
                    ViewOverlay<UnlockContentLayoutBinding>().apply {
                        attachTo(
                            clArticleWithEcMain,
                            UnlockContentLayoutBinding::inflate
                        )
                        applyOverlayOn(clArticleWithEcMain)
                    }
            }
            if (uiModel != null) {
                uiModel.maskUiModel?.let { maskUiModel ->
                    overlay?.toggleVisibility(maskUiModel.isMasked)
                    overlay?.getBinding()?.let {
                        it.btnUnlockContentMask.apply {
                            // The label is the title of the object
                            // MiscHelpers2.buttonVisibilityText returns, or an empty string when
                            // that object or its title is null.
                            setText(MiscHelpers2.buttonVisibilityText(maskUiModel,this)?.title?:"")
                            setOnClickListener {
                                // Falls back to product type 0 and an empty id when the model
                                // lacks them, so the analytics call never gets null.
                                this@ViewHolder.sendAnalyticsVerifyMaskBtnClick(uiModel.productType?:0,uiModel.productTypeId?.toString()?:"")
                                delegateScope.launch {
                                    // Carries no item data, so collectors only learn that some
                                    // mask button was tapped.
                                    _uiStates.emit(GRRepostArticleAdapterViewState.OnMaskButtonClicked)
                                }

                            }
                        }
                        it.tvUnlockContentMaskTitle.apply {
                            setText(MiscHelpers2.titleVisibilityText(maskUiModel,this)?.title?:"")
                        }
                    }
                }
            }


        }
        private fun GrRepostArticlesWithEcItemLayoutBinding.bindArticle(model: GrArticleUiModel) {
            articleItemLayout.grRepostArticleTitle.setText(model.title?.title)
            articleItemLayout.grRepostArticleSpeciality.let {
                it.setText(model.speciality.title.convertToHtml(true))
                // Joins three parts with "&&": the tag link, the screen name and the article
                // product id. With no analyticsUIInfo the middle part is empty, which leaves four
                // ampersands in a row.
                it.addHashTagLink(model.tagLink+"&&"+ (analyticsUIInfo?.analyticsScreenName ?: "")+"&&"+ GRProductType.ARTICLE.id)
            }
            articleItemLayout.grRepostArticleChannelType.let {
                it.setText(model.institutionName?.title)
                // The institution row collapses when its title is null or empty, so no blank line
                // is left in the card.
                if (model.institutionName?.title.isEmptyOrNull()){
                    it.makeGone()
                }else{
                    it.makeVisible()
                }

            }
            articleItemLayout.grRepostArticleNumberOfDays.setText(model.publishDate?.title)
            // The icon is replaced only when a resource is given. Otherwise the image already on
            // the button stays.
            model.bookmarkDrawable.res?.let {
                articleItemLayout.grRepostArticleBookmarkBtn.setImageResource(
                    it
                )
            }
            this.run {
                // The header, its background and the top separator always change visibility
                // together. The header text is set only when they are shown.
                if (model.isEcProduct.toBoolean()) {
                    grArticleEditorTitle.toggleVisibility(true)
                    ecBackground.toggleVisibility(true)
                    separatorTop.toggleVisibility(true)
                    grArticleEditorTitle.setText(model.ecHeaderHighLightText?.title)
                } else {
                    grArticleEditorTitle.toggleVisibility(false)
                    ecBackground.toggleVisibility(false)
                    separatorTop.toggleVisibility(false)
                }

            }
        }

        private fun GrRepostArticlesWithEcItemLayoutBinding.bindChannel(
            model: GrArticleUiModel,
            position: Int
        ) {
            // Both separators are switched off for this card. Publisher actions go to
            // handelPublisherAction with the holder's position read when the action fires, not
            // when the card was bound.
            articleItemLayout.channelProfile.setupData(
                ChannelProfileViewDataModel(
                    model.channel,
                    handlerModel = model.handler,
                    separator = SeparatorVisibility(
                        false,
                        false
                    )
                ).toChannelProfileUiDataModel(), imageLoader.get()
            ) { actionOn ->
                handelPublisherAction(
                    model,
                    actionOn, root.context, this@ViewHolder.absoluteAdapterPosition
                )
            }

        }

        private fun GrRepostArticlesWithEcItemLayoutBinding.bindImageLoaders(data: GrArticleUiModel) {
            // Shows the placeholder while the banner loads and sizes the request from the banner
            // view.
            imageLoader.get().requestOptions {
                placeholder(R.drawable.image_placeholder_v2_0)

            }.size(
                ImageSize(
                    articleItemLayout.grRepostArticleBanner,
                )
            )
                .fetch(data.banner?.image ?: "")
                .into(articleItemLayout.grRepostArticleBanner)
        }

        private fun GrRepostArticlesWithEcItemLayoutBinding.bindOnClickListeners(
            model: GrArticleUiModel,
            position: Int
        ) {
            // The tap on the whole card emits OnItemClicked with article metadata and extra
            // analytics data built from the post type and speciality.
            root.setOnClickListener {
                delegateScope.launch {
                    val mapData = ArticleMetaData(
                        id = model.id,
                        safeUrl = model.safeUrl ?: "",
                        productTypeId = model.productTypeId,
                        eventType = ArticleEventType.REFERENCE_CARD_CLICK,
                        screenName = ScreenType.GRAND_ROUND.id,
                    )
                    _uiStates.emit(
                        GRRepostArticleAdapterViewState.OnItemClicked(
                            mapData.analyticsMiscData(
                                postType = model.clinicalResourceType,
                                speciality = model.speciality.title
                            )
                        )
                    )
                }
            }
            // The tap on the bookmark button emits OnBookmarkClicked. It does not change the icon
            // itself; the icon only changes when bindBookmarkState runs.
            articleItemLayout.grRepostArticleBookmarkBtn.setOnClickListener {
                delegateScope.launch {
                    val mapData = ArticleMetaData(
                        id = model.id,
                        position = this@ViewHolder.absoluteAdapterPosition,
                        isBookmarked = !this@ViewHolder.uiModel?.isBookmarked.toBoolean(),
                        eventType = ArticleEventType.REFERENCE_BOOKMARK_CLICK,
                        screenName = ScreenType.GRAND_ROUND.id,
                    )
                    _uiStates.emit(
                        GRRepostArticleAdapterViewState.OnBookmarkClicked(
                            mapData.analyticsMiscData(
                                postType = model.clinicalResourceType,
                                speciality = model.speciality.title
                            )
                        )
                    )
                }
            }
            // Sends the tapped view itself together with the item id and its current adapter
            // position.
            articleItemLayout.grRepostArticleMore.setOnClickListener { view ->
                delegateScope.launch {
                    val clickEvent =
                        GRRepostArticleAdapterViewState.OnMoreOptionsClick(model.id, this@ViewHolder.absoluteAdapterPosition, view)
                    _uiStates.emit(clickEvent)
                }
            }
        }

        // A partial rebind that only refreshes the channel profile and bookmark state. The model
        // comes from data.items.first(), which throws on an empty list.
        fun bindAllStates(data: GrArticleNestedUiModel,position: Int) {
            this.uiModel = data.items.first()
            binding.bindChannel(data.items.first(),position)
            bindBookmarkState(data,position)
        }
        // Updates uiModel first, so the next bookmark tap toggles from this state. It then swaps
        // the icon and rebuilds the channel profile, which may carry a changed follow state.
        fun bindBookmarkState(data: GrArticleNestedUiModel,position: Int) {
            this.uiModel = data.items.first()
            data.items.first().bookmarkDrawable?.res?.let {
                binding.articleItemLayout.grRepostArticleBookmarkBtn.setImageResource(
                    it
                )
            }

            binding.bindChannel(data.items.first(),position)

        }

        // Builds a CLICK event with the screen name, product type, product id and the "VERIFY_NOW"
        // label, then marks it as a button click.
        private fun sendAnalyticsVerifyMaskBtnClick(productType:Int,productTypeId:String){
            kotlin.run {
                val builder=MiscHelpers2.withScreenAndEntity(
                    UtilityDispatcher.buildEvent("CLICK"),
                    analyticsUIInfo?.analyticsScreenName?:"",productType,productTypeId,"VERIFY_NOW")
                    .actionType("CLICK")
                    .ctaType("BUTTON")
                // The event is logged with sendToServer(true) and tagged for debugging with the
                // holder's class name.
                AnalyticsManagerPurple.logEvent(
                    AnalyticsEventConfig.Builder(
                        PurpleEventType.EVENT
                    ).sendToServer(true).setPropertiesPurple(builder)
                        .debug(AnalyticsDebug(ViewHolder::class.java.name)).build(),binding.root.context)
            }
        }
    }



    /**
     * Routes the channel-profile callbacks. A follow tap goes on to handleChannelFollowClick with
     * the position captured in bindChannel.
     */
    private fun handelPublisherAction(
        model: GrArticleUiModel,
        actionOn: PublisherAction,
        context: Context,
        position: Int
    ) {
        when (actionOn) {
            is PublisherAction.ChannelAction -> {

            }

            PublisherAction.HandlerAction -> {

            }

            PublisherAction.ChannelFollowAction -> handleChannelFollowClick(
                model,
                context,
                position
            )
        }
    }

    private fun handleChannelFollowClick(
        model: GrArticleUiModel,
        context: Context,
        position: Int
    ) {
        // Does nothing when the model has no channel, so no analytics are sent and no state is
        // emitted.
        model.channel?.let {
            delegateScope.launch {
                // The analytics call and the emit run in one coroutine, so the follow analytics
                // are always sent before OnChannelFollowClicked reaches collectors.
                AnalyticsUtil.sendAnalyticsChannelFollowClick(
                    context,
                    AnalyticsUIInfo(
                        analyticsScreenName = analyticsUIInfo?.analyticsScreenName
                            ?: "",
                        entityCode = it.channelId.toString(),
                        subEntityType = model.productType,
                        subEntityCode = model.productTypeId.toString(),
                        entityType = GRProductType.CHANNEL.id
                    )
                )
                // The metadata is built with positional arguments whose meaning follows
                // ArticleMetaData's parameter order: the channel id, the channel product id, the
                // article's product id, the channel, true, and the adapter position.
                _uiStates.emit(
                    GRRepostArticleAdapterViewState.OnChannelFollowClicked(
                        ArticleMetaData(
                            it.channelId,
                            GRProductType.CHANNEL.id,
                            model.productTypeId,
                            it,
                            true,
                            position,
                            eventType = ChannelEventType.CHANNEL_SUBSCRIBE_CLICK,
                            screenName = ScreenType.GRAND_ROUND.id,
                        )
                    )
                )
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The layout is inflated with attachToParent false, because RecyclerView adds the item
        // view itself.
        val binding = GrRepostArticlesWithEcItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    /**
     * Payloads are ignored, so every bind through this path rebuilds the whole card. Partial
     * updates go through bindAllStates and bindBookmarkState instead.
     */
    override fun bindViewHolder(
        model: GrArticleUiModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        viewHolder.bind(model, position)
    }

    /**
     * Emits the start of visibility analytics. The product type is always the article id, and
     * productTypeId falls back to 0 when no model has been bound yet.
     */
    override fun onViewAttachedToWindow(viewHolder: ViewHolder) {
        super.onViewAttachedToWindow(viewHolder)
        delegateScope.launch {
            _homeFeedLifecycleAnalyticsUiStates.emit(
                GRListLifeCycleViewState.OnStartAnalytics(
                    productType = GRProductType.ARTICLE.id,
                    productTypeId = ((viewHolder?.uiModel?.productTypeId)?:0),
                    dreMetaAlgo = viewHolder.uiModel?.dreMetaAlgo,
                    dreMetaType = viewHolder.uiModel?.dreMetaType,
                    entityCode = viewHolder.uiModel?.entityCode,
                    entityType = "ARTICLE"
                ))

        }

    }
    /**
     * The end analytics mirror the start event but leave out the dreMeta fields. Collectors can
     * pair the two events by product type, id and entity code.
     */
    override fun onViewDetachedFromWindow(viewHolder: ViewHolder) {
        super.onViewDetachedFromWindow(viewHolder)
        delegateScope.launch {
            _homeFeedLifecycleAnalyticsUiStates.emit(
                GRListLifeCycleViewState.OnEndAnalytics(
                    productType = GRProductType.ARTICLE.id,
                    productTypeId = ((viewHolder?.uiModel?.productTypeId) ?: 0),
                    entityType = "ARTICLE",
                    entityCode = viewHolder.uiModel?.entityCode
                )
            )


        }
    }

    /**
     * Dropping the overlay here means a recycled holder starts clean. The next bind creates a new
     * overlay only if that item is masked.
     */
    override fun onViewRecycled(viewHolder: ViewHolder) {
        super.onViewRecycled(viewHolder)
        viewHolder.overlay?.remove()
        viewHolder.overlay=null
    }
}
