package com.qualetro.feature.composite.grandround.adapter.editorchoice

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.composite.databinding.GrEditorChoiceSingleArticleLayoutBinding
import com.qualetro.feature.composite.databinding.UnlockContentLayoutBinding
import com.qualetro.feature.composite.grandround.analytics.HomeFeedCardScrollType
import com.qualetro.feature.composite.grandround.analytics.eventtype.EditorChoiceEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.model.metadata.EditorChoiceMetaData
import com.qualetro.feature.composite.grandround.model.ui.editorchoice.GREditorChoiceSingleArticleUiModel
import com.qualetro.feature.composite.grandround.states.GRListLifeCycleViewState
import com.qualetro.feature.composite.grandround.states.adapter.GREditorChoiceArticleAdapterViewState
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
import com.qualetro.obfuscated.AnalyticsEventHelpers
import com.qualetro.obfuscated.MiscHelpers2
import com.qualetro.util.core.convertToHtml
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * `GREditorChoiceSingleArticleDelegateAdapter` - Delegate adapter for displaying a single article within an editor's choice section.
 *
 * This adapter manages the display of individual articles in a horizontal list format,
 * handling their visual presentation, user interactions, and associated actions like unlocking content.
 *
 * @param imageLoader An instance of [ImageLoader] for loading images efficiently.
 */
class GREditorChoiceSingleArticleDelegateAdapter @Inject constructor(
    private val imageLoader: ImageLoader
) : DelegateAdapter<GREditorChoiceSingleArticleUiModel, GREditorChoiceSingleArticleDelegateAdapter.ViewHolder>(GREditorChoiceSingleArticleUiModel::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        val binding = GrEditorChoiceSingleArticleLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun bindViewHolder(
        model: GREditorChoiceSingleArticleUiModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        viewHolder.bind(model, position)
    }

    /**
     * Created with no replay and no buffer, so an event emitted while nothing collects is dropped,
     * and emit suspends until every current collector has taken it.
     */
    private val _uiStates = MutableSharedFlow<GREditorChoiceArticleAdapterViewState>()

    /**
     * A [SharedFlow] that broadcasts UI state changes from the [GREditorChoiceSingleArticleDelegateAdapter].
     *
     * This flow is used to observe events originating from the `GREditorChoiceSingleArticleDelegateAdapter`,
     * such as article card clicks or unlock content button clicks. Observers can react to these state changes
     * to perform appropriate actions.
     */
    val uiStates: SharedFlow<GREditorChoiceArticleAdapterViewState> = _uiStates.asSharedFlow()

    private val _homeFeedLifecycleAnalyticsUiStates = MutableSharedFlow<GRListLifeCycleViewState>()

    /**
     * All events to be emitted should be based on [GRListLifeCycleViewState]
     */
    val homeFeedLifecycleAnalyticsUiStates: SharedFlow<GRListLifeCycleViewState> =
        _homeFeedLifecycleAnalyticsUiStates.asSharedFlow()


    override fun onViewAttachedToWindow(viewHolder: ViewHolder) {
        super.onViewAttachedToWindow(viewHolder)
        delegateScope.launch {
            // Launched on delegateScope so the suspending emit never blocks the attach callback.
            // The id falls back to 0 when the holder has not been bound yet.
            _homeFeedLifecycleAnalyticsUiStates.emit(
                GRListLifeCycleViewState.OnStartAnalytics(
                    GRProductType.ARTICLE.id,
                    viewHolder.uiModel?.id ?: 0,
                    HomeFeedCardScrollType.HORIZONTAL
                )
            )
        }
    }

    override fun onViewDetachedFromWindow(viewHolder: ViewHolder) {
        super.onViewDetachedFromWindow(viewHolder)
        delegateScope.launch {
            // Pairs with the attach event: OnEndAnalytics carries the same product type, id and
            // scroll type, so start and end can be matched per card.
            _homeFeedLifecycleAnalyticsUiStates.emit(
                GRListLifeCycleViewState.OnEndAnalytics(
                    GRProductType.ARTICLE.id,
                    viewHolder.uiModel?.id ?: 0,
                    HomeFeedCardScrollType.HORIZONTAL
                )
            )
        }
    }

    /**
     * ViewHolder for displaying a single Editor's Choice article within the sub list.
     *
     * This ViewHolder is responsible for binding data from a [GREditorChoiceSingleArticleUiModel]
     * to layout. It handles user interactions such as article card clicks
     * and manages the visibility and state of the content mask (e.g., unlocking content).
     *
     * @param [binding] The `GrEditorChoiceSingleArticleLayoutBinding` used to bind views in the layout.
     */
    inner class ViewHolder(
        val binding: GrEditorChoiceSingleArticleLayoutBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        var uiModel: GREditorChoiceSingleArticleUiModel? = null

        private var overlay: ViewOverlay<UnlockContentLayoutBinding>? = null

        private fun sendAnalyticsVerifyMaskBtnClick(entityType: Int, entityCode: String) {
            // The screen name falls back to an empty string. The entity code is the item id as
            // text, e.g. 42 becomes "42".
            val event = MiscHelpers2.withScreenAndEntity(
                AnalyticsEventHelpers.buildEvent("CLICK"),
                analyticsUIInfo?.analyticsScreenName ?: "",
                entityType,
                entityCode,
                "VERIFY_NOW"
            )
                .actionType("CLICK")
                .ctaType("BUTTON")

            AnalyticsManagerPurple.logEvent(
                AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(event)
                    .debug(AnalyticsDebug(ViewHolder::class.java.name))
                    .build(),binding.root.context
            )
        }


        /**
         * Emits a [GREditorChoiceArticleAdapterViewState.OnArticleCardClicked] state to the [_uiStates]
         * shared flow when the article card is clicked and the article has a safe URL.
         */
        private fun setClickListeners(model: GREditorChoiceSingleArticleUiModel) {
            // Replaced on each bind. When safeUrl is null the click emits nothing.
            binding.root.setOnClickListener {
                delegateScope.launch {
                    model.safeUrl?.let { cmaUrl ->
                        _uiStates.emit(
                            GREditorChoiceArticleAdapterViewState.OnArticleCardClicked(
                                metaData = EditorChoiceMetaData(model.id, GRProductType.ARTICLE.id, EditorChoiceEventType.REFERENCE_CARD_CLICK, ScreenType.GRAND_ROUND.id, null, null, null, cmaUrl),
                                parentId = model.id
                            )
                        )
                    }
                }
            }
        }


        private fun setupOverlay(
            binding: GrEditorChoiceSingleArticleLayoutBinding,
            uiModel: GREditorChoiceSingleArticleUiModel?
        ) {

            // Nothing to show when the content is explicitly not masked
            if (uiModel?.maskUiModel?.isMasked == false) {
                // Only an explicit false returns early. A null model, null mask model or null
                // isMasked still reaches the overlay setup below.
                overlay?.toggleVisibility(false)
                return
            }

            // Created once per holder and reused on every rebind, so the overlay layout is
            // inflated and attached a single time even as holders are recycled.
            if (overlay == null) {
                overlay = ViewOverlay<UnlockContentLayoutBinding>().apply {
                    attachTo(binding.clEcSingleArticleMain, UnlockContentLayoutBinding::inflate)
                    applyOverlayOn(binding.clEcSingleArticleMain)
                }
            }

            uiModel?.let { item->
                item.maskUiModel?.let { maskUiModel ->
                    overlay?.toggleVisibility(maskUiModel.isMasked == true)

                    overlay?.getBinding()?.let { unlockMaskBinding->
                        unlockMaskBinding?.apply {
                            val buttonData = MiscHelpers2.buttonVisibilityText(maskUiModel,btnUnlockContentMask)
                            // An empty string is used when the helper returns null, so stale text
                            // from a recycled holder is not left on the button.
                            btnUnlockContentMask.text = buttonData?.title ?: ""
                            // Reassigned on every bind so the click reports the id of the item now
                            // bound, not one from before recycling.
                            btnUnlockContentMask.setOnClickListener {
                                sendAnalyticsVerifyMaskBtnClick(GRProductType.EDITOR_CHOICE.id, item.id.toString())
                                delegateScope.launch {
                                    _uiStates.emit(GREditorChoiceArticleAdapterViewState.OnMaskButtonClicked)
                                }
                            }
                            val mainTitle= MiscHelpers2.titleVisibilityText(maskUiModel,tvUnlockContentMaskTitle)
                            tvUnlockContentMaskTitle.text = mainTitle?.title ?: ""
                        }
                    }
                }
            }
        }

        fun bind(model: GREditorChoiceSingleArticleUiModel, position: Int) = binding.run {
                tvEcArticleHeader.text = model.headerTitle?.title
                tvEcArticleTitle.text = model.articleTitle
                tvEcArticlePublisher.text = model.publicationName?.title
                tvEcArticleTime.text = model.publicationDate?.title
                tvEcArticleTags.text = model.userHashTags.title.convertToHtml(true)
                // The link is three fields joined by "&&": user tag link, screen name (empty when
                // there is no analytics info) and the editor's choice product id, e.g.
                // "L&&S&&<id>".
                tvEcArticleTags.addHashTagLink(model.userTagLink.title + "&&" + (analyticsUIInfo?.analyticsScreenName ?: "") + "&&" + GRProductType.EDITOR_CHOICE.id)
                val bannerImageUrl= model.bannerImageUrl
                // Without a banner URL no request is made and the image view is cleared.
                if (bannerImageUrl != null) {
                    imageLoader.requestOptions{
                        placeholder(com.qualetro.atomdesign.component.R.drawable.image_placeholder_v1_5)
                    }.size(ImageSize(ivEcArticleBanner)).fetch(bannerImageUrl).into(ivEcArticleBanner)
                } else {
                    imageLoader.cancelRequestsFor(ivEcArticleBanner)
                    ivEcArticleBanner.setImageDrawable(null)
                }
                setupOverlay(binding,model)
                setClickListeners(model)
                // Set last, after the views are filled. The attach and detach analytics read this
                // field, so it must always hold the model currently shown.
                uiModel = model
            }



    }


}
