/*
 * Binds a horizontally scrolled template-three card: its texts, its banner image and, when the
 * content visibility display is 0, an unlock mask laid over the card. Clicks on the card, its CTA
 * or the mask button are turned into view states emitted on uiStates, and card and CTA clicks
 * carry HCFMetaData for navigation. Attaching and detaching a holder emits start and end
 * impression states on homeFeedLifecycleAnalyticsUiStates, built from the last model bound to that
 * holder. Each ViewHolder keeps its model and a lazily created overlay across rebinds, so
 * setUpOverlay must undo whatever the previous model left shown.
 */
package com.qualetro.feature.composite.grandround.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.atomdesign.component.extensions.setTextOrGoneIfEmpty
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.databinding.GrHcfTemplateThreeItemBinding
import com.qualetro.feature.composite.databinding.UnlockContentLayoutBinding
import com.qualetro.feature.composite.grandround.analytics.HomeFeedCardScrollType
import com.qualetro.feature.composite.grandround.analytics.eventtype.HcfEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.model.metadata.HCFMetaData
import com.qualetro.feature.composite.grandround.model.ui.HCFTemplateThreeUIModel
import com.qualetro.feature.composite.grandround.states.GRListLifeCycleViewState
import com.qualetro.feature.composite.grandround.states.adapter.GrHCFTemplateAdapterViewState
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.image.glide.model.ImageSize
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.overlay.ViewOverlay
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.obfuscated.AnalyticsEventHelper
import com.qualetro.obfuscated.UtilityDispatcher
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * GrHCFTemplateThreeDelegateAdapter
 */
class GrHCFTemplateThreeDelegateAdapter @Inject constructor(val imageLoader: ImageLoader) :
DelegateAdapter<HCFTemplateThreeUIModel, GrHCFTemplateThreeDelegateAdapter.ViewHolder>(HCFTemplateThreeUIModel::class.java) {

    /**
     * The ViewHolder and the companion click handlers emit here through the adapter's
     * delegateScope, and collectors read uiStates. The flow has no replay and no buffer, so
     * anything emitted while nobody is collecting is dropped and not kept for a later collector.
     */
    internal var _uiStates = MutableSharedFlow<GrHCFTemplateAdapterViewState>()
    val uiStates = _uiStates.asSharedFlow()

    /**
     * Carries the impression start and end states from the attach and detach callbacks, and drops
     * them the same way as _uiStates when nobody collects.
     */
    private var _homeFeedLifecycleAnalyticsUiStates =
        MutableSharedFlow<GRListLifeCycleViewState>()
    val homeFeedLifecycleAnalyticsUiStates = _homeFeedLifecycleAnalyticsUiStates.asSharedFlow()

    /**
     * Create view holder
     *
     * @param parent
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewHolder(GrHcfTemplateThreeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * Bind view holder
     *
     * @param model
     * @param viewHolder
     * @param payloads
     */
    override fun bindViewHolder(model: HCFTemplateThreeUIModel, viewHolder: ViewHolder, payloads: List<DelegateAdapterItem.Payloadable>, position: Int) {
        // payloads and position are ignored, so every bind redraws the whole card, the overlay
        // included.
        viewHolder.bind(model)
    }

    override fun onViewAttachedToWindow(viewHolder: ViewHolder) {
        super.onViewAttachedToWindow(viewHolder)

        //start impression for analytics
        delegateScope.launch {
            // RecyclerView binds a holder before attaching it, so uiModel normally holds the shown
            // card; if it is null, both ids fall back to 0. productId is a string, converted here
            // with toInt.
            _homeFeedLifecycleAnalyticsUiStates.emit(
                GRListLifeCycleViewState.OnStartAnalytics(
                    productType = viewHolder.uiModel?.productType ?: 0,
                    productTypeId = viewHolder.uiModel?.productId?.toInt() ?: 0,
                    scrollType = HomeFeedCardScrollType.HORIZONTAL
                )
            )
        }
    }

    override fun onViewDetachedFromWindow(viewHolder: ViewHolder) {
        super.onViewDetachedFromWindow(viewHolder)

        //stop impression for analytics
        delegateScope.launch {
            // Uses the same fields and fallbacks as the start event, so a collector can pair the
            // start and end of one card.
            _homeFeedLifecycleAnalyticsUiStates.emit(
                GRListLifeCycleViewState.OnEndAnalytics(
                    productType = viewHolder.uiModel?.productType ?: 0,
                    productTypeId = viewHolder.uiModel?.productId?.toInt() ?: 0,
                    scrollType = HomeFeedCardScrollType.HORIZONTAL
                )
            )
        }
    }

    /**
     * [ViewHolder]
     *
     * @property binding
     * @see RecyclerView
     */
    inner class ViewHolder(val binding: GrHcfTemplateThreeItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The last model passed to bind. Impression events and the mask button read it when they
         * fire, so they report whatever card is bound at that moment.
         */
        var uiModel: HCFTemplateThreeUIModel? = null

        /**
         * Created by the first bind that needs a mask and reused for every later model bound to
         * this recycled holder.
         */
        private var overlay: ViewOverlay<UnlockContentLayoutBinding>? = null

        /**
         * Send analytics
         *
         * @param entityType
         * @param entityCode
         */
        private fun sendAnalyticsVerifyMaskBtnClick(
            entityType: Int,
            entityCode: String,
        ) {
            // The screen name comes from analyticsUIInfo and is empty when that is null; the
            // entity type and code are the card's productType and productId.
            val builder = AnalyticsEventHelper.withScreenAndEntity(
                UtilityDispatcher.buildEvent("CLICK"),
                analyticsUIInfo?.analyticsScreenName.orEmpty(),
                entityType,
                entityCode,
                "VERIFY_NOW"
            )
                .actionType("CLICK")
                .ctaType("BUTTON")

            // Wraps the property builder in an event config that is marked to be sent to the
            // server and tagged with this holder's class name for debugging.
            val builder1 =
                AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(builder)
                    .debug(AnalyticsDebug(ViewHolder::class.java.name))
                    .build()

            AnalyticsManagerPurple.logEvent(
                config = builder1,
                context = binding.root.context
            )
        }

        private fun setUpOverlay(binding: GrHcfTemplateThreeItemBinding, model: HCFTemplateThreeUIModel) {
            // Runs first on every bind because a recycled holder may still hold an overlay whose
            // mask was shown for an earlier locked card.
            overlay?.getBinding()?.clUnlockContentMaskMain?.toggleVisibility(false)
            // A display of 1 means the content is visible: the badge is reapplied and no overlay
            // is created. A mask shown by an earlier bind is hidden above.
            if (model.info?.channel?.contentVisibility?.display == 1) {
                binding.hcfTemplateThreeBadge.setTextOrGoneIfEmpty(model.info?.badge?.text?.title)
                return
            }

            // Any display other than 1, null included, reaches this point and creates the overlay
            // once. Only 0 shows it, so a null display leaves the mask hidden and keeps the badge
            // set by bind.
            if (overlay == null) {
                overlay = ViewOverlay<UnlockContentLayoutBinding>().apply {
                    // Inflated into cardConstraint and laid over it; this is guarded by the null
                    // check so repeated binds do not stack overlays.
                    attachTo(binding.cardConstraint, UnlockContentLayoutBinding::inflate)
                    applyOverlayOn(binding.cardConstraint)
                }
            }

            if (model.info?.channel?.contentVisibility?.display == 0) {
                overlay?.show()
                overlay?.getBinding()?.apply {
                    // Reverses, for a locked card, the hide done at the top of this method.
                    clUnlockContentMaskMain.toggleVisibility(true)

                    //set cta button info
                    btnUnlockContentMask.toggleVisibility(
                        model.info?.channel?.contentVisibility?.verifyMsg?.title?.isNotEmpty() == true
                    )
                    // The button is hidden when the verifyMsg title is null or empty, and its text
                    // is then set to an empty string.
                    btnUnlockContentMask.text = model.info?.channel?.contentVisibility?.verifyMsg?.title.orEmpty()
                    // The listener is replaced on each locked bind. It logs the click and then
                    // emits OnMaskButtonClicked, which carries no card data.
                    btnUnlockContentMask.setOnClickListener {
                        //send analytics event
                        sendAnalyticsVerifyMaskBtnClick(
                            entityType = uiModel?.productType ?: 0,
                            entityCode = uiModel?.productId.orEmpty()
                        )
                        delegateScope.launch {
                            _uiStates.emit(
                                GrHCFTemplateAdapterViewState.OnMaskButtonClicked
                            )
                        }
                    }

                    //set title
                    tvUnlockContentMaskTitle.toggleVisibility(
                        model.info?.channel?.contentVisibility?.verifyTitle?.title?.isNotEmpty() == true
                    )
                    // Follows the same rule as the button: hidden when the verifyTitle title is
                    // missing or empty, with empty text.
                    tvUnlockContentMaskTitle.text = model.info?.channel?.contentVisibility?.verifyTitle?.title.orEmpty()
                }

                // For a locked card this hides the badge that bind filled just before. For
                // example, display 0 with a badge title "X" ends with the badge gone.
                binding.hcfTemplateThreeBadge.makeGone()
            }
        }

        /**
         * Bind
         *
         * @param model
         */
        fun bind(model: HCFTemplateThreeUIModel) {
            with(binding) {
                hcfTemplateThreeBadge.setTextOrGoneIfEmpty(model.info?.badge?.text?.title)
                hcfTemplateThreeTitle.setTextOrGoneIfEmpty(model.info?.title?.title)
                hcfTemplateThreeDesc.setTextOrGoneIfEmpty(model.info?.impression?.text?.title)
                hcfTemplateThreeAuthorName.setTextOrGoneIfEmpty(model.info?.subtitle?.title)

                // The CTA is shown only when the target text is non-empty; null or empty text
                // hides it, so a recycled holder does not keep the previous card's CTA.
                if (model.info?.target?.text?.isNotEmpty() == true) {
                    hcfTemplateThreeCta.makeVisible()
                    hcfTemplateThreeCta.text = model.info?.target?.text
                } else {
                    hcfTemplateThreeCta.makeGone()
                }

                //set image
                imageLoader.size(ImageSize(binding.hcfTemplateThreeImage)).fetch(model.info?.banner?.image ?: "")
                    .requestOptions {
                        // A missing banner URL is fetched as an empty string, and the same
                        // drawable serves both while loading and on failure.
                        error(R.drawable.image_placeholder_v2_0)
                        placeholder(R.drawable.image_placeholder_v2_0)
                    }
                    .into(binding.hcfTemplateThreeImage)

                // Must run after the badge is set above, so that for a locked card the badge is
                // hidden last.
                setUpOverlay(binding, model)

                // The listener captures this bind's model, so a click reports the card bound when
                // the listener was set.
                root.setOnClickListener {
                    onBindCardClick(model, this@GrHCFTemplateThreeDelegateAdapter, it)
                }

                // Emits the same state type as the card click but with metadata built from the
                // target.
                hcfTemplateThreeCta.setOnClickListener {
                    onBindTargetClick(model, this@GrHCFTemplateThreeDelegateAdapter, it)
                }
            }

            // Assigned last, so during setUpOverlay uiModel still holds the previous model. The
            // mask listener reads it only on click, after this assignment.
            uiModel = model
        }
    }

    /**
     * The handlers take the adapter as a parameter because the companion has no adapter instance
     * of its own.
     */
    companion object {
        /**
         * On bind card click
         *
         * @param model
         * @param delegateAdapter
         * @param v
         */
        private fun onBindCardClick(
            model: HCFTemplateThreeUIModel,
            delegateAdapter: GrHCFTemplateThreeDelegateAdapter,
            v: View,
        ) {
            // Takes id, type and link from cardTarget, fixes template at 3 and passes productType
            // as its decimal string (5 becomes "5"). It also sets the card-click event and the
            // carousel screen id.
            val deeplinkToDestinationMetaData = HCFMetaData(
                id = model.info?.cardTarget?.id,
                template = 3,
                productId = model.productId,
                productType = model.productType.toString(),
                type = model.info?.cardTarget?.type,
                link = model.info?.cardTarget?.url,
                event = HcfEventType.HCF_IN_PRODUCT_CARD_CLICK,
                screenName = ScreenType.HORIZONTAL_CAROUSEL_SCREEN.id
            )

            // Emission is launched in the adapter's delegateScope because emit suspends and a
            // click listener cannot.
            delegateAdapter.delegateScope.launch {
                delegateAdapter._uiStates.emit(
                    GrHCFTemplateAdapterViewState.OnHcfCardNavigateToDestination(
                        deeplinkToDestinationMetaData
                    )
                )
            }
        }

        /**
         * On bind target click
         *
         * @param model
         * @param delegateAdapter
         * @param v
         */
        private fun onBindTargetClick(
            model: HCFTemplateThreeUIModel,
            delegateAdapter: GrHCFTemplateThreeDelegateAdapter,
            v: View,
        ) {
            // Type and link come from target, while id still comes from cardTarget. Unlike the
            // card click, no event or screen name is passed.
            val deeplinkToDestinationMetaData = HCFMetaData(
                id = model.info?.cardTarget?.id,
                template = 3,
                productId = model.productId,
                productType = model.productType.toString(),
                type = model.info?.target?.type?.id,
                link = model.info?.target?.url
            )

            delegateAdapter.delegateScope.launch {
                delegateAdapter._uiStates.emit(
                    GrHCFTemplateAdapterViewState.OnHcfCardNavigateToDestination(
                        deeplinkToDestinationMetaData
                    )
                )
            }
        }
    }
}
