/*
 * Renders one card template in a RecyclerView through a delegate adapter and reports clicks and
 * visibility through two shared flows. createViewHolder inflates the item layout, and
 * bindViewHolder hands each model to ViewHolder.bind. bind fills text, images and the CTA, wires
 * the click listeners and sets up an optional lock overlay, and only then stores the model in
 * uiModel. The attach and detach callbacks read that stored model to emit start and end analytics
 * states with a horizontal scroll type. Card, CTA and mask-button clicks launch in delegateScope
 * and emit states to uiStates, and the mask button also logs a server analytics event.
 */
package com.qualetro.feature.composite.grandround.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.atomdesign.component.extensions.setTextOrGoneIfEmpty
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.databinding.GrHcfTemplateOneItemBinding
import com.qualetro.feature.composite.databinding.UnlockContentLayoutBinding
import com.qualetro.feature.composite.grandround.analytics.HomeFeedCardScrollType
import com.qualetro.feature.composite.grandround.analytics.eventtype.HcfEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.model.metadata.HCFMetaData
import com.qualetro.feature.composite.grandround.model.ui.HCFTemplateOneUIModel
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
import com.qualetro.obfuscated.StringHelper
import com.qualetro.obfuscated.UtilityDispatcher
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Holds only the injected image loader and the two flows as shared state; each card's own state
 * lives in its ViewHolder.
 */
class GrHCFTemplateOneDelegateAdapter @Inject constructor(val imageLoader: ImageLoader) :
    DelegateAdapter<HCFTemplateOneUIModel, GrHCFTemplateOneDelegateAdapter.ViewHolder>(
        HCFTemplateOneUIModel::class.java
    ) {
    /**
     * Created with no replay or buffer, so emit suspends until every current collector takes the
     * state, and a state emitted while nothing collects is dropped rather than kept.
     */
    private val _uiStates = MutableSharedFlow<GrHCFTemplateAdapterViewState>()
    val uiStates = _uiStates.asSharedFlow()

    /**
     * Carries the start and end states from the attach and detach callbacks, with the same
     * no-replay behaviour as uiStates.
     */
    private val _homeFeedLifecycleAnalyticsUiStates = MutableSharedFlow<GRListLifeCycleViewState>()
    val homeFeedLifecycleAnalyticsUiStates = _homeFeedLifecycleAnalyticsUiStates.asSharedFlow()



    /**
     * Passes false for attachToParent because RecyclerView adds the holder's view itself.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewHolder(
            GrHcfTemplateOneItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    /**
     * Payloads and position are ignored, so every bind, partial or full, redraws the whole card.
     */
    override fun bindViewHolder(
        model: HCFTemplateOneUIModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        viewHolder.bind(model)
    }

    /**
     * Reads uiModel, which bind assigns last, so a holder attached before its first bind reports
     * productType 0 and productTypeId 0. productId is parsed with toInt, so only a null model or a
     * null id falls back to 0.
     */
    override fun onViewAttachedToWindow(viewHolder: ViewHolder) {
        super.onViewAttachedToWindow(viewHolder)
        delegateScope.launch {
            _homeFeedLifecycleAnalyticsUiStates.emit(
                GRListLifeCycleViewState.OnStartAnalytics(
                    productType = viewHolder.uiModel?.productType ?: 0,
                    productTypeId = viewHolder.uiModel?.productId?.toInt() ?: 0,
                    scrollType = HomeFeedCardScrollType.HORIZONTAL
                )
            )
        }
    }

    /**
     * Mirrors the attach callback with OnEndAnalytics; because holders are recycled, it reports
     * whichever model was bound most recently.
     */
    override fun onViewDetachedFromWindow(viewHolder: ViewHolder) {
        super.onViewDetachedFromWindow(viewHolder)
        delegateScope.launch {
            _homeFeedLifecycleAnalyticsUiStates.emit(
                GRListLifeCycleViewState.OnEndAnalytics(
                    productType = viewHolder.uiModel?.productType ?: 0,
                    productTypeId = viewHolder.uiModel?.productId?.toInt() ?: 0,
                    scrollType = HomeFeedCardScrollType.HORIZONTAL
                )
            )
        }
    }

    inner class ViewHolder(
        val binding: GrHcfTemplateOneItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Created lazily by setUpOverlay the first time a card without display 1 is bound, then
         * reused across later binds of this holder.
         */
        private  var overlay: ViewOverlay<UnlockContentLayoutBinding>? = null
        /**
         * Written only at the end of bind; the attach and detach callbacks and the mask button
         * handler read it instead of a bind parameter.
         */
        var uiModel: HCFTemplateOneUIModel? = null
            private set

        fun bind(model: HCFTemplateOneUIModel) {

            // The badge may be changed again in setUpOverlay, which hides it on cards whose
            // display is 0.
            binding.hcfTemplateOneBadge.setTextOrGoneIfEmpty(model.info?.badge?.text?.title)
            binding.hcfTemplateOneTitle.setTextOrGoneIfEmpty(model.info?.title?.title)
            binding.hcfTemplateOneDesc.setText(
                model.info?.impression?.text?.title
            )
            // When a label exists, the label plus a trailing space is passed with the creator name
            // to concatStrings; with no label, null is set and the name is not shown.
            binding.hcfTemplateOneAuthorName.setText(
                model.info?.creator?.label?.title?.let {
                    StringHelper.concatStrings(
                        it + " ",
                        model.info?.creator?.name?.title
                    )
                }
            )

             // A missing banner URL becomes an empty string, and the same placeholder drawable is
             // used both while loading and on error.
             imageLoader.size(ImageSize(binding.hcfTemplateOneImage)).fetch(model.info?.banner?.image.orEmpty()).requestOptions {
                placeholder(R.drawable.image_placeholder_v2_0)
                error(R.drawable.image_placeholder_v2_0)
            }.into(binding.hcfTemplateOneImage)


            // Unlike the banner, the author image sets no placeholder or error drawable.
            imageLoader.size(ImageSize(binding.hcfTemplateOneAuthor)).fetch(model.info?.creator?.image?.image.orEmpty())
                .into(binding.hcfTemplateOneAuthor)

            // A null or empty target text hides the CTA; otherwise the text is shown trimmed, so "
            // Read  " displays as "Read".
            if (model.info?.target?.text.isNullOrEmpty()){
                binding.hcfTemplateOneCta.makeGone()
            }else{
                binding.hcfTemplateOneCta.makeVisible()
                binding.hcfTemplateOneCta.setText(
                    model.info?.target?.text?.trim()
                )
            }

            with(binding) {
                with(this@GrHCFTemplateOneDelegateAdapter) {
                    // Whole card opens the card target
                    root.setOnClickListener {
                        // A card click carries the cardTarget type and url plus the click event
                        // and the carousel screen name, and template is fixed at 1.
                        val navigation = HCFMetaData(
                            id = model.info?.cardTarget?.id,
                            template = 1,
                            productId = model.productId,
                            productType = model.productType.toString(),
                            type = model.info?.cardTarget?.type,
                            link = model.info?.cardTarget?.url,
                            event = HcfEventType.HCF_IN_PRODUCT_CARD_CLICK,
                            screenName = ScreenType.HORIZONTAL_CAROUSEL_SCREEN.id)
                        delegateScope.launch {
                            _uiStates.emit(
                                GrHCFTemplateAdapterViewState.OnHcfCardNavigateToDestination(
                                    navigation
                                )
                            )
                        }
                    }
                    // CTA opens the info target
                    hcfTemplateOneCta.setOnClickListener {
                        // Unlike the card click, this uses info.target's type id and url but still
                        // takes the id from cardTarget, and it passes no event or screenName.
                        val navigation = HCFMetaData(
                            id = model.info?.cardTarget?.id,
                            template = 1,
                            productId = model.productId,
                            productType = model.productType.toString(),
                            type = model.info?.target?.type?.id,
                            link = model.info?.target?.url)
                        delegateScope.launch {
                            _uiStates.emit(
                                GrHCFTemplateAdapterViewState.OnHcfCardNavigateToDestination(
                                    navigation
                                )
                            )
                        }
                    }
                }
                // Called on every bind, so a recycled holder's overlay is reset and re-evaluated
                // for the new model.
                setUpOverlay(binding, model)
            }

            uiModel = model
        }

        private fun setUpOverlay(binding: GrHcfTemplateOneItemBinding, model: HCFTemplateOneUIModel) {
            // Hides mask views left from a previously bound model before the new state is chosen;
            // without this, a recycled holder could keep a mask over a card with display 1.
            overlay?.getBinding()?.apply {
                clUnlockContentMaskMain.toggleVisibility(false)
                btnUnlockContentMask.toggleVisibility(false)
            }
            // With display 1, the mask stays hidden from the reset above, and the badge is set
            // again the same way as in bind.
            if(model.info?.channel?.contentVisibility?.display == 1) {
                binding.hcfTemplateOneBadge.setTextOrGoneIfEmpty(model.info?.badge?.text?.title)
            }else{
                // Any display other than 1, including null, creates the overlay once on
                // cardConstraint. Only display 0 below calls show, so null or 2 leaves the mask
                // views hidden and the badge as bind set it.
                if(overlay ==null) {
                    overlay = ViewOverlay<UnlockContentLayoutBinding>().apply {
                        attachTo(
                            parent = binding.cardConstraint,
                            inflate = UnlockContentLayoutBinding::inflate
                        )
                        applyOverlayOn(binding.cardConstraint)
                    }
                }

                if(model.info?.channel?.contentVisibility?.display == 0) {
                    overlay?.show()
                    overlay?.getBinding()?.apply {
                        with(this) {
                            clUnlockContentMaskMain.toggleVisibility(true)
                            // The button shows only for a non-null, non-empty verifyMsg title, and
                            // its text falls back to "" when the title is absent.
                            btnUnlockContentMask.toggleVisibility(
                                model.info?.channel?.contentVisibility?.verifyMsg?.title != null && model.info?.channel?.contentVisibility?.verifyMsg?.title?.isNotEmpty() == true
                            )
                            btnUnlockContentMask.text =
                                model.info?.channel?.contentVisibility?.verifyMsg?.title ?: ""
                            // Reads uiModel rather than model; since bind has finished by click
                            // time, it holds the latest bound model, with 0 and "" used when it is
                            // null.
                            btnUnlockContentMask.setOnClickListener {
                                sendAnalyticsVerifyMaskBtnClick(uiModel?.productType ?: 0, uiModel?.productId ?: "")
                                this@GrHCFTemplateOneDelegateAdapter.delegateScope.launch {
                                    this@GrHCFTemplateOneDelegateAdapter._uiStates.emit(
                                        GrHCFTemplateAdapterViewState.OnMaskButtonClicked
                                    )
                                }
                            }

                            // Visibility checks verifyTitle for null and its title for non-empty,
                            // and the text falls back to "" otherwise.
                            tvUnlockContentMaskTitle.toggleVisibility(
                                model.info?.channel?.contentVisibility?.verifyTitle != null && model.info?.channel?.contentVisibility?.verifyTitle?.title?.isNotEmpty() == true
                            )
                            tvUnlockContentMaskTitle.text =
                                model.info?.channel?.contentVisibility?.verifyTitle?.title ?: ""

                        }
                    }

                    // Cards with display 0 never show the badge, overriding the text bind set
                    // earlier.
                    binding.hcfTemplateOneBadge.makeGone()
                }

            }
        }

        /**
         * Called directly in the click handler, not inside delegateScope. It logs a server-bound
         * event tagged VERIFY_NOW with a CLICK action and a BUTTON CTA type, and the screen name
         * falls back to "" when analyticsUIInfo or its name is null.
         */
        private fun sendAnalyticsVerifyMaskBtnClick(entityType:Int,entityCode : String){
            AnalyticsManagerPurple.logEvent(
                config = AnalyticsEventConfig.Builder(eventType = PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(
                        AnalyticsEventHelper.withScreenAndEntity(
                            UtilityDispatcher.buildEvent("CLICK"),
                            analyticsUIInfo?.analyticsScreenName?:"",
                            entityType,
                            entityCode,
                            "VERIFY_NOW"
                        )
                            .actionType("CLICK")
                            .ctaType("BUTTON")
                    )
                    .debug(AnalyticsDebug(ViewHolder::class.java.name))
                    .build(),
                context = binding.root.context
            )
        }
    }
}
