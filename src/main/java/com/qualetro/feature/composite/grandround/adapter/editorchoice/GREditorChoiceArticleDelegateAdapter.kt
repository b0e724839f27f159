/*
 * Renders one editor's-choice article card in a horizontally scrolling feed and reports user
 * actions and visibility as events on two shared flows. The adapter inflates the card, the
 * ViewHolder fills text, hashtags and the banner image, and it adds an unlock overlay when the
 * model is masked. Taps on the card or the overlay's button emit to uiStates. Attach and detach
 * emit start and end analytics events to homeFeedLifecycleAnalyticsUiStates. Every emission runs
 * in a coroutine on the adapter's delegateScope, so collectors receive events asynchronously
 * rather than inside the click or attach callback.
 */
package com.qualetro.feature.composite.grandround.adapter.editorchoice

import com.qualetro.obfuscated.AnalyticsEventBuilders
import com.qualetro.obfuscated.SharedHelpers
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.R
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.composite.databinding.GrEditorChoiceSingleArticleLayoutBinding
import com.qualetro.feature.composite.databinding.UnlockContentLayoutBinding
import com.qualetro.feature.composite.grandround.analytics.HomeFeedCardScrollType
import com.qualetro.feature.composite.grandround.analytics.eventtype.EditorChoiceEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.model.metadata.EditorChoiceMetaData
import com.qualetro.feature.composite.grandround.model.ui.editorchoice.GREditorChoiceArticleUiModel
import com.qualetro.feature.composite.grandround.states.GRListLifeCycleViewState
import com.qualetro.feature.composite.grandround.states.adapter.GREditorChoiceArticleAdapterViewState
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.extensions.addHashTagLink
import com.qualetro.feature.core.image.glide.model.ImageSize
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.overlay.ViewOverlay
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.util.core.convertToHtml
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class GREditorChoiceArticleDelegateAdapter  @Inject constructor(
    private val imageLoader: ImageLoader
)  :  DelegateAdapter<GREditorChoiceArticleUiModel, GREditorChoiceArticleDelegateAdapter.ViewHolder>(GREditorChoiceArticleUiModel::class.java) {

    /**
     * Has no replay and no buffer, so an event emitted while nothing is collecting is dropped, and
     * emit suspends until every active collector has taken the event.
     */
    private val _uiStates = MutableSharedFlow<GREditorChoiceArticleAdapterViewState>()
    val uiStates = _uiStates.asSharedFlow()

    /**
     * Carries start and end events keyed by the model id, with the same no-replay behaviour as
     * uiStates.
     */
    private val _homeFeedLifecycleAnalyticsUiStates = MutableSharedFlow<GRListLifeCycleViewState>()
    val homeFeedLifecycleAnalyticsUiStates = _homeFeedLifecycleAnalyticsUiStates.asSharedFlow()


    inner class ViewHolder(val binding: GrEditorChoiceSingleArticleLayoutBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        // Created lazily on the first masked or mask-less bind, then kept and reused for the
        // holder's whole life across rebinds.
        private var overlay: ViewOverlay<UnlockContentLayoutBinding>? = null
        // Null until the first bind. The attach and detach analytics read it and fall back to id 0
        // while it is null.
        private var uiModel: GREditorChoiceArticleUiModel? = null

        init {
            // Card takes 80% of the screen width
            val screenWidth = Resources.getSystem().displayMetrics.widthPixels
            // Needs the root to already have layout params, which createViewHolder ensures by
            // inflating against the parent. On a 1080 px wide screen the card is 864 px wide.
            val layoutParams = binding.root.layoutParams
            layoutParams.width = (screenWidth * 0.80).toInt()
            binding.root.layoutParams = layoutParams
        }

        fun bind(model: GREditorChoiceArticleUiModel, position: Int) {
            with(binding) {
                tvEcArticleHeader.text = model.headerTitle?.title
                tvEcArticleTitle.text = model.articleTitle
                tvEcArticlePublisher.text = model.publicationName?.title
                tvEcArticleTime.text = model.publicationDate?.title

                tvEcArticleTags.text = model.userHashTags.title.convertToHtml(true)
                // Three fields are joined with "&&": the tag link title, the screen name and the
                // EDITOR_CHOICE product id. The screen name becomes empty when no analytics info
                // is set.
                val hashTagsDataTag = model.userTagLink.title+ "&&" + analyticsUIInfo?.analyticsScreenName.orEmpty() + "&&" + GRProductType.EDITOR_CHOICE.id
                tvEcArticleTags.addHashTagLink(hashTagsDataTag)
                tvEcClinicalCaseLikeViews.text = model.likesAndViewsText?.title
                // Cancelling the old request and clearing the drawable stop a recycled holder from
                // showing the previous card's banner. If bannerImageUrl is null, the image stays
                // empty.
                imageLoader.cancelRequestsFor(ivEcArticleBanner)
                ivEcArticleBanner.setImageDrawable(null)
                model.bannerImageUrl?.let {
                    imageLoader
                            .size(ImageSize(this@with.ivEcArticleBanner))
                            .requestOptions {
                                placeholder(R.drawable.image_placeholder_v1_5)
                            }
                            .fetch(it)
                            .into(binding.ivEcArticleBanner)
                }
                setupOverlay(this,model)
            }
            // Listeners are re-set on every bind, so each one captures the model currently shown
            // rather than one from an earlier bind.
            setClickListeners(model)

            uiModel = model
        }

        private fun setClickListeners(model: GREditorChoiceArticleUiModel) {
            binding.root.setOnClickListener {
                delegateScope.launch {
                    // A card without a safeUrl emits nothing on tap. The metadata uses the ARTICLE
                    // product type, while the hashtag tag uses EDITOR_CHOICE.
                    model.safeUrl?.let { safeUrl ->
                        val analyticsMetaData = EditorChoiceMetaData(
                            id = model.id,
                            productType= GRProductType.ARTICLE.id,
                            eventType = EditorChoiceEventType.REFERENCE_CARD_CLICK,
                            screenName = ScreenType.GRAND_ROUND.id,
                            safeUrl = safeUrl
                        )
                        _uiStates.emit(
                            GREditorChoiceArticleAdapterViewState.OnArticleCardClicked(
                                analyticsMetaData, model.id
                            )
                        )
                    }
                }
            }
        }

        private fun setupOverlay(
            binding: GrEditorChoiceSingleArticleLayoutBinding,
            uiModel: GREditorChoiceArticleUiModel?
        ) {
            // Skip the overlay when the content is known to be unmasked
            if (uiModel?.maskUiModel?.isMasked == false) {
                // Only hides an overlay that already exists. An unmasked card never creates one.
                overlay?.toggleVisibility(false)
                return
            }

            // Create or reuse the overlay
            if (overlay == null) {
                // The overlay is attached to and laid over the same main container, and it is
                // inflated only once per holder.
                overlay = ViewOverlay<UnlockContentLayoutBinding>().apply {
                    attachTo(binding.clEcSingleArticleMain, UnlockContentLayoutBinding::inflate)
                    applyOverlayOn(binding.clEcSingleArticleMain)
                }
            }

            if (uiModel == null) return
            // When maskUiModel is null, the overlay has already been created above, but its
            // visibility and texts are left as they were.
            val maskUiModel = uiModel.maskUiModel ?: return
            // Set alternative text on the overlay
            overlay?.toggleVisibility(maskUiModel.isMasked)
            overlay?.getBinding()?.btnUnlockContentMask?.let { btnUnlockContentMask ->
                val model = SharedHelpers.buttonVisibilityText(maskUiModel, btnUnlockContentMask)
                btnUnlockContentMask.text = model?.title ?: ""
                btnUnlockContentMask.setOnClickListener {
                    // Sends the click analytics synchronously, before the coroutine that emits
                    // OnMaskButtonClicked.
                    sendAnalyticsVerifyMaskBtnClick(GRProductType.EDITOR_CHOICE.id, uiModel.id.toString())
                    delegateScope.launch {
                        _uiStates.emit(GREditorChoiceArticleAdapterViewState.OnMaskButtonClicked)
                    }
                }
            }

            overlay?.getBinding()?.tvUnlockContentMaskTitle?.let { tvUnlockContentMaskTitle ->
                val model = SharedHelpers.titleVisibilityText(maskUiModel, tvUnlockContentMaskTitle)
                tvUnlockContentMaskTitle.text = model?.title ?: ""
            }
        }

        private fun sendAnalyticsVerifyMaskBtnClick(entityType: Int, entityCodes : String) {
            // Combines the screen name, entity type, entity codes and the "VERIFY_NOW" element,
            // then marks the event as a button click.
            val builder =  SharedHelpers.withScreenAndEntity(
                    AnalyticsEventBuilders.newEventBuilder("CLICK"),
                    analyticsUIInfo?.analyticsScreenName.orEmpty(),
                    entityType,
                    entityCodes,
                    "VERIFY_NOW")
                .actionType("CLICK")
                .ctaType("BUTTON")
            // The event is flagged for sending to the server, with the holder's class name
            // attached as debug information.
            val analyticsEventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(builder)
                .debug(AnalyticsDebug(ViewHolder::class.java.name))
                .build()
            // Logs through the root view's context, so it depends on the holder's current view.
            AnalyticsManagerPurple.logEvent(analyticsEventConfig, binding.root.context)
        }

        fun getUiModel(): GREditorChoiceArticleUiModel? {
            return uiModel
        }

    }

    /**
     * Inflates with the parent but does not attach to it, because RecyclerView adds the view
     * itself. Passing the parent still gives the root the layout params that ViewHolder's init
     * resizes.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = GrEditorChoiceSingleArticleLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)

    }

    /**
     * Payloads are ignored, so every bind, partial or not, rebuilds the whole card.
     */
    override fun bindViewHolder(model: GREditorChoiceArticleUiModel, viewHolder: ViewHolder,payloads: List<DelegateAdapterItem.Payloadable>,position: Int) {
        viewHolder.bind(model,position)

    }

    override fun onViewAttachedToWindow(viewHolder: ViewHolder) {
        super.onViewAttachedToWindow(viewHolder)
        /*Detects whether the view is visible*/
        delegateScope.launch {
            // Pairs with the end event in onViewDetachedFromWindow. Both use the ARTICLE type and
            // HORIZONTAL scroll, so one card's visible span is bracketed by the same id.
            _homeFeedLifecycleAnalyticsUiStates.emit(
                GRListLifeCycleViewState.OnStartAnalytics(
                    GRProductType.ARTICLE.id,
                    viewHolder.getUiModel()?.id ?: 0,
                    HomeFeedCardScrollType.HORIZONTAL
                )
            )
        }
    }

    override fun onViewDetachedFromWindow(viewHolder: ViewHolder) {
        super.onViewDetachedFromWindow(viewHolder)
        /*Detects whether the view is no longer visible*/
        delegateScope.launch {
            _homeFeedLifecycleAnalyticsUiStates.emit(
                GRListLifeCycleViewState.OnEndAnalytics(
                    GRProductType.ARTICLE.id,
                    viewHolder.getUiModel()?.id ?: 0,
                    HomeFeedCardScrollType.HORIZONTAL
                )
            )
        }
    }
}
