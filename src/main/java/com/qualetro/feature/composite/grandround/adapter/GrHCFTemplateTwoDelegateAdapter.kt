/*
 * Renders one RecyclerView card for an HCFTemplateTwoUIModel: text fields, a banner image, an
 * optional CTA button and, depending on the content visibility flag, an unlock mask overlay.
 * Clicks and attach/detach callbacks are turned into view states that are emitted on two shared
 * flows from coroutines started in the base adapter's delegateScope. The holder stores the model
 * at the end of every bind, and the mask click and the lifecycle analytics read that stored model.
 * The mask overlay is created once per holder on the first masked bind and then reused across
 * rebinds.
 */
package com.qualetro.feature.composite.grandround.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.R as AtomMR
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.atomdesign.component.extensions.setTextOrGoneIfEmpty
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.feature.composite.databinding.GrHcfTemplateTwoItemBinding
import com.qualetro.feature.composite.databinding.UnlockContentLayoutBinding
import com.qualetro.feature.composite.grandround.analytics.HomeFeedCardScrollType
import com.qualetro.feature.composite.grandround.analytics.eventtype.HcfEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.model.metadata.HCFMetaData
import com.qualetro.feature.composite.grandround.model.ui.HCFTemplateTwoUIModel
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
import com.qualetro.data.composite.grandround.constants.TargetType
import com.qualetro.obfuscated.MiscHelpers2
import com.qualetro.obfuscated.UtilityDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Delegate for HCFTemplateTwoUIModel items; the model class passed to the base constructor is what
 * routes those items to this delegate.
 */
class GrHCFTemplateTwoDelegateAdapter @Inject constructor(
    val imageLoader: ImageLoader
) : DelegateAdapter<HCFTemplateTwoUIModel, GrHCFTemplateTwoDelegateAdapter.ViewHolder>(
    HCFTemplateTwoUIModel::class.java
) {

    /**
     * Has no replay buffer, so a state emitted while nothing collects is dropped. While collectors
     * exist, emit suspends until each one receives the value, which is why every emit runs inside
     * a launched coroutine rather than on the click thread.
     */
    private val _uiStates = MutableSharedFlow<GrHCFTemplateAdapterViewState>()
    val uiStates: SharedFlow<GrHCFTemplateAdapterViewState> = _uiStates.asSharedFlow()

    /**
     * Kept apart from uiStates so visibility analytics (start/end) can be collected without
     * handling click and navigation states.
     */
    private val _homeFeedLifecycleAnalyticsUiStates = MutableSharedFlow<GRListLifeCycleViewState>()
    val homeFeedLifecycleAnalyticsUiStates: SharedFlow<GRListLifeCycleViewState> = _homeFeedLifecycleAnalyticsUiStates.asSharedFlow()


    /**
     * attachToParent is false because RecyclerView adds the item view to the parent itself.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = GrHcfTemplateTwoItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }


    inner class ViewHolder(val binding: GrHcfTemplateTwoItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Stays null until a bind needs the mask; after that the same overlay is shown or hidden
         * on every rebind of this holder.
         */
        private var overlay: ViewOverlay<UnlockContentLayoutBinding>? = null
        /**
         * Assigned only as the last step of bind, so it is null before the first bind and callers
         * fall back to 0 or an empty id.
         */
        var uiModel: HCFTemplateTwoUIModel? = null
            private set

        /**
         * Navigation metadata comes from cardTarget, not target. It is tagged with the in-product
         * card click event type and the horizontal carousel screen id before the navigation state
         * is emitted.
         */
        private fun bindCardClick(model: HCFTemplateTwoUIModel, adapter: GrHCFTemplateTwoDelegateAdapter, view: View) {
            val hcfMetaData = HCFMetaData(
                model.info?.cardTarget?.id,
                2,
                model.productId,
                model.productType.toString(),
                model.info?.cardTarget?.type,
                model.info?.cardTarget?.url,
                HcfEventType.HCF_IN_PRODUCT_CARD_CLICK,
                ScreenType.HORIZONTAL_CAROUSEL_SCREEN.id
            )
            adapter.delegateScope.launch {
                adapter._uiStates.emit(
                    GrHCFTemplateAdapterViewState.OnHcfCardNavigateToDestination(
                        hcfMetaData
                    )
                )
            }
        }

        /**
         * A CONNECT target emits a CTA-click state carrying the holder position so the collector
         * can find the item. Any other type, including a null info, falls back to navigating to
         * cardTarget without the event type and screen id that bindCardClick passes.
         */
        private fun bindCtaClick(adapter: GrHCFTemplateTwoDelegateAdapter, model: HCFTemplateTwoUIModel, holder: ViewHolder, view: View) {
            adapter.delegateScope.launch {
                if (model.info?.target?.type == TargetType.CONNECT) {
                    adapter._uiStates.emit(
                        GrHCFTemplateAdapterViewState.OnHCFTemplateTwoCtaClicked(
                            model,
                            holder.absoluteAdapterPosition
                        )
                    )
                } else {
                    val hcfMetaData = HCFMetaData(
                        model.info?.cardTarget?.id,
                        2,
                        model.productId,
                        model.productType.toString(),
                        model.info?.cardTarget?.type,
                        model.info?.cardTarget?.url
                    )
                    adapter._uiStates.emit(
                        GrHCFTemplateAdapterViewState.OnHcfCardNavigateToDestination(
                            hcfMetaData
                        )
                    )
                }
            }
        }

        /**
         * Logs a CLICK event for the "VERIFY_NOW" button with the adapter's analytics screen name
         * (empty when analyticsUIInfo is null), the given entity type and code, and sendToServer
         * enabled.
         */
        private fun sendAnalyticsVerifyMaskBtnClick(entityType: Int, entityCode: String) {
            val builder = UtilityDispatcher.buildEvent("CLICK")
            val properties = MiscHelpers2.withScreenAndEntity(
                builder,
                this@GrHCFTemplateTwoDelegateAdapter.analyticsUIInfo?.analyticsScreenName.orEmpty(),
                entityType,
                entityCode,
                "VERIFY_NOW"
            )
                .actionType("CLICK")
                .ctaType("BUTTON")
            val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(properties)
                .debug(AnalyticsDebug(this@ViewHolder::class.java.name))
                .build()
            AnalyticsManagerPurple.logEvent(config, binding.root.context)
        }

        /**
         * The existing mask is hidden first so a recycled holder never shows a stale mask. display
         * == 1 restores the badge and returns without creating an overlay. display == 0 shows the
         * mask and hides the badge. Any other value, null included, leaves the mask hidden and the
         * badge as bind set it. Example: a holder that was bound with display 0 and is rebound
         * with display 1 has its mask hidden and its badge text restored.
         */
        private fun setUpOverlay(binding: GrHcfTemplateTwoItemBinding, model: HCFTemplateTwoUIModel) {
            overlay?.getBinding()?.clUnlockContentMaskMain?.toggleVisibility(false)
            if (model.info?.channel?.contentVisibility?.display == 1) {
                binding.hcfTemplateTwoBadge.setTextOrGoneIfEmpty(model.info?.badge?.text?.title)
                return
            }
            if (overlay == null) {
                val newOverlay = ViewOverlay<UnlockContentLayoutBinding>()
                newOverlay.attachTo(
                    binding.cardConstraint,
                    UnlockContentLayoutBinding::inflate
                )
                // The overlay is attached to cardConstraint before it is applied, so its binding
                // exists when it is shown below.
                newOverlay.applyOverlayOn(binding.cardConstraint)
                overlay = newOverlay
            }
            if (model.info?.channel?.contentVisibility?.display == 0) {
                overlay?.show()
                overlay?.getBinding()?.apply {
                    clUnlockContentMaskMain.toggleVisibility(true)
                    // The button is shown only when the verify message title is non-empty, and its
                    // text falls back to "" otherwise.
                    btnUnlockContentMask.toggleVisibility(!model.info?.channel?.contentVisibility?.verifyMsg?.title.isNullOrEmpty())
                    btnUnlockContentMask.text =
                        model.info?.channel?.contentVisibility?.verifyMsg?.title.orEmpty()
                    // The listener is replaced on every masked bind. It reads holder.uiModel when
                    // clicked, not the model of this call.
                    btnUnlockContentMask.setOnClickListener {
                        setUpMaskClick(this@ViewHolder, this@GrHCFTemplateTwoDelegateAdapter, it)
                    }
                    tvUnlockContentMaskTitle.toggleVisibility(!model.info?.channel?.contentVisibility?.verifyTitle?.title.isNullOrEmpty())
                    tvUnlockContentMaskTitle.text =
                        model.info?.channel?.contentVisibility?.verifyTitle?.title.orEmpty()
                }
                // Always hide the badge when masking
                binding.hcfTemplateTwoBadge.makeGone()
            }
        }

        /**
         * The analytics event is sent synchronously before the mask state is queued. Without a
         * bound model, productType 0 and an empty productId are used.
         */
        private fun setUpMaskClick(holder: ViewHolder, adapter: GrHCFTemplateTwoDelegateAdapter, view: View) {
            holder.sendAnalyticsVerifyMaskBtnClick(holder.uiModel?.productType ?: 0, holder.uiModel?.productId ?: "")
            adapter.delegateScope.launch {
                adapter._uiStates.emit(GrHCFTemplateAdapterViewState.OnMaskButtonClicked)
            }
        }

        /**
         * Every visible field is set on each call so a recycled view keeps none of the previous
         * item's content.
         */
        fun bind(model: HCFTemplateTwoUIModel, position: Int) {
            binding.hcfTemplateTwoBadge.setTextOrGoneIfEmpty(model.info?.badge?.text?.title)
            binding.hcfTemplateTwoTitle.setTextOrGoneIfEmpty(model.info?.title?.title)
            binding.hcfTemplateTwoAuthorName.setTextOrGoneIfEmpty(model.info?.subtitle?.title)
            binding.hcfTemplateTwoDesc.setTextOrGoneIfEmpty(model.info?.impression?.text?.title)

            // A missing banner fetches an empty string. Placeholder and error use the same
            // drawable, so a failed load looks the same as a pending one.
            imageLoader
                .size(ImageSize(binding.hcfTemplateTwoImage))
                .fetch(model.info?.banner?.image.orEmpty())
                .requestOptions {
                    placeholder(AtomMR.drawable.ic_default_avatar_2_0)
                    error(AtomMR.drawable.ic_default_avatar_2_0)
                }
                .into(binding.hcfTemplateTwoImage)

            // "1" and "2" make the CTA visible, set its text and set the enabled background.
            // Any other value, including null, hides the CTA.
            when (model.info?.target?.enabled) {
                "1" -> {
                    binding.hcfTemplateTwoCta.makeVisible()
                    binding.hcfTemplateTwoCta.text = model.info?.target?.text
                    binding.hcfTemplateTwoCta.setEnabledBg(true)
                }
                "2" -> {
                    binding.hcfTemplateTwoCta.makeVisible()
                    binding.hcfTemplateTwoCta.text = model.info?.target?.text
                    binding.hcfTemplateTwoCta.setEnabledBg(true)
                }
                else -> {
                    binding.hcfTemplateTwoCta.makeGone()
                }
            }
            // Runs after the badge text is set at the top, because masking must be able to hide
            // that badge afterwards.
            setUpOverlay(binding, model)
            // Both listeners capture this call's model, so a click always acts on the most
            // recently bound item.
            binding.apply {
                root.setOnClickListener {
                    bindCardClick(model,this@GrHCFTemplateTwoDelegateAdapter,it)
                }

                hcfTemplateTwoCta.setOnClickListener {
                    bindCtaClick(this@GrHCFTemplateTwoDelegateAdapter,model,this@ViewHolder,it)
                }
            }
            // Set last, so uiModel holds the model only after all views reflect it.
            uiModel = model
        }


        /**
         * Delegates to bind, so an info-change payload redraws the whole card, overlay and
         * listeners included.
         */
        fun updateInfoUi(
            model: HCFTemplateTwoUIModel,
            position: Int
        ) {
            bind(model, position)
        }
    }


    /**
     * Only the first payload is inspected. An empty list or any other payload type leads to a full
     * bind, which here gives the same result as the info-change branch.
     */
    override fun bindViewHolder(
        model: HCFTemplateTwoUIModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        when (payloads.firstOrNull()) {
            is HCFTemplateTwoUIModel.ChangePayload.InfoStateChanged -> {
                viewHolder.updateInfoUi(model, position)
            }

            else -> {
                viewHolder.bind(model, position)
            }
        }
    }

    /**
     * Uses the last bound model. The productId string is converted with toInt and 0 is used when
     * no model is bound. Example: productType 3 and productId "42" emit OnStartAnalytics(3, 42,
     * HORIZONTAL).
     */
    override fun onViewAttachedToWindow(viewHolder: ViewHolder) {
        super.onViewAttachedToWindow(viewHolder)
        delegateScope.launch {
            _homeFeedLifecycleAnalyticsUiStates.emit(
                GRListLifeCycleViewState.OnStartAnalytics(
                    viewHolder.uiModel?.productType ?: 0,
                    viewHolder.uiModel?.productId?.toInt() ?: 0,
                    HomeFeedCardScrollType.HORIZONTAL
                )
            )
        }
    }

    /**
     * Mirrors onViewAttachedToWindow with OnEndAnalytics, so each attach/detach pair brackets one
     * on-screen period of the card.
     */
    override fun onViewDetachedFromWindow(viewHolder: ViewHolder) {
        super.onViewDetachedFromWindow(viewHolder)
        delegateScope.launch {
            _homeFeedLifecycleAnalyticsUiStates.emit(
                GRListLifeCycleViewState.OnEndAnalytics(
                    viewHolder.uiModel?.productType ?: 0,
                    viewHolder.uiModel?.productId?.toInt() ?: 0,
                    HomeFeedCardScrollType.HORIZONTAL
                )
            )
        }
    }
}
