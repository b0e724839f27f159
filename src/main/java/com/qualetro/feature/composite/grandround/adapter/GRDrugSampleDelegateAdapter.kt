/*
 * Renders drug sample cards in a RecyclerView through the delegate adapter pattern:
 * createViewHolder inflates the card layout, and bindViewHolder hands each GrDrugSampleUiModel to
 * the holder's bind, which fills text, the logo, visibility, click listeners and an optional
 * unlock overlay. User clicks and window attach/detach events are not handled here; they are
 * emitted from delegateScope into two shared flows that an observer collects. The holder keeps the
 * last bound model in uiModel, which the attach/detach analytics and the overlay button read
 * later, so bind must run before those events to report a real id.
 */
package com.qualetro.feature.composite.grandround.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.databinding.GrDrugSampleLayoutBinding
import com.qualetro.feature.composite.databinding.UnlockContentOverlayBinding
import com.qualetro.feature.composite.grandround.analytics.eventtype.DrugSampleEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.model.metadata.DrugSampleMetaData
import com.qualetro.feature.composite.grandround.model.ui.GrDrugSampleUiModel
import com.qualetro.feature.composite.grandround.states.GRListLifeCycleViewState
import com.qualetro.feature.composite.grandround.states.adapter.GRDrugSampleAdapterViewState
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.image.glide.model.ImageSize
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.overlay.ViewOverlay
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.obfuscated.MiscHelpers2
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.util.core.isEmptyOrNull

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class GRDrugSampleDelegateAdapter @Inject constructor(
    public val imageLoader: ImageLoader
) : DelegateAdapter<GrDrugSampleUiModel, GRDrugSampleDelegateAdapter.ViewHolder>(
    GrDrugSampleUiModel::class.java
) {

    /**
     * Built with default settings, so there is no replay and no extra buffer: emit suspends until
     * current collectors take the value, and with no collector the click event is dropped.
     */
    private val _uiStates = MutableSharedFlow<GRDrugSampleAdapterViewState>()

    public val uiStates: SharedFlow<GRDrugSampleAdapterViewState> = _uiStates.asSharedFlow()

    /**
     * Carries the start/end visibility analytics events, kept apart from the click flow so the two
     * can be collected separately.
     */
    private var _homeFeedLifecycleAnalyticsUiStates = MutableSharedFlow<GRListLifeCycleViewState>()

    public val homeFeedLifecycleAnalyticsUiStates: SharedFlow<GRListLifeCycleViewState> =
        _homeFeedLifecycleAnalyticsUiStates.asSharedFlow()

    /**
     * attachToParent is false because RecyclerView adds the holder's view to the list itself.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = GrDrugSampleLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    /**
     * Payloads and position are ignored, so every partial update still rebinds the whole card.
     */
    override fun bindViewHolder(
        model: GrDrugSampleUiModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        viewHolder.bind(model)
    }

    /**
     * Emits OnStartAnalytics when the card becomes visible. If the holder was never bound, uiModel
     * is null and the id falls back to 0 while the dreMeta fields and entityCode are null.
     */
    override fun onViewAttachedToWindow(viewHolder: ViewHolder) {
        super.onViewAttachedToWindow(viewHolder)
        delegateScope.launch {
            _homeFeedLifecycleAnalyticsUiStates.emit(
                GRListLifeCycleViewState.OnStartAnalytics(
                    GRProductType.DRUG_SAMPLE.id,
                    viewHolder.uiModel?.id ?: 0,
                    dreMetaAlgo = viewHolder.uiModel?.dreMetaAlgo,
                    dreMetaType = viewHolder.uiModel?.dreMetaType,
                    entityType = "DRUG_SAMPLE",
                    entityCode = viewHolder.uiModel?.entityCode
                )
            )

        }
    }

    /**
     * Pairs with the start event using the same product type, id and entity code, but without the
     * dreMeta fields.
     */
    override fun onViewDetachedFromWindow(viewHolder: ViewHolder) {
        super.onViewDetachedFromWindow(viewHolder)
        delegateScope.launch {
            _homeFeedLifecycleAnalyticsUiStates.emit(
                GRListLifeCycleViewState.OnEndAnalytics(
                    GRProductType.DRUG_SAMPLE.id,
                    viewHolder.uiModel?.id ?: 0,
                    entityType = "DRUG_SAMPLE",
                    entityCode = viewHolder.uiModel?.entityCode,
                )
            )

        }
    }


    /**
     * Declared inner so holders can use the adapter's delegateScope and private flows.
     */
    inner class ViewHolder(public val binding: GrDrugSampleLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Created lazily on the first masked bind and reused by later binds of this recycled
         * holder.
         */
        private var overlay: ViewOverlay<UnlockContentOverlayBinding>? = null
        /**
         * Assigned only at the end of bind, so it holds the model currently shown by this holder.
         */
        public var uiModel: GrDrugSampleUiModel? = null
            private set

        /**
         * The screen name falls back to an empty string when analyticsUIInfo is null, and a null
         * entityCode is sent as empty.
         */
        private fun sendAnalyticsVerifyMaskBtnClick(entityType: Int, entityCode: String?) {
            val analyticsEvent = MiscHelpers2.withScreenAndEntity(
                UtilityDispatcher.buildEvent("CLICK"),
                analyticsUIInfo?.analyticsScreenName ?: "",
                entityType,
                entityCode.orEmpty(),
                "VERIFY_NOW"
            )
                .actionType("CLICK")
                .ctaType("BUTTON")
            val config: AnalyticsEventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(analyticsEvent)
                .debug(AnalyticsDebug(ViewHolder::class.java.name))
                .build()
            AnalyticsManagerPurple.logEvent(config, binding.root.context)
        }

        private fun setMaskedLayout(model: GrDrugSampleUiModel) {
            // When overlayVisibility is false, an overlay left from an earlier model is only
            // hidden, and none is created.
            if (!model.overlayVisibility) overlay?.toggleVisibility(false)
            // Only masked models go further; the overlay is built here and then made visible.
            model.takeIf { it.overlayVisibility }?.let { mModel ->

                if (overlay == null) {
                    // attachTo runs before applyOverlayOn, which places the overlay over the main
                    // card container.
                    overlay = ViewOverlay<UnlockContentOverlayBinding>().apply {
                        attachTo(binding.root, UnlockContentOverlayBinding::inflate)
                        applyOverlayOn(binding.clDrugSampleMain)
                    }
                }

                (overlay?.getBinding())?.let { binding ->
                    overlay?.toggleVisibility(true)

                    binding.btnUnlockContentMask.toggleVisibility(mModel.overlayButtonVisibility)
                    binding.tvUnlockContentMaskTitle.toggleVisibility(mModel.overlayTitleVisibility)
                    // The listener is replaced on each bind. It reads uiModel when clicked, not
                    // when bound, so it reports the model shown at click time, or an empty code if
                    // uiModel is still null.
                    binding.btnUnlockContentMask.setOnClickListener {
                        sendAnalyticsVerifyMaskBtnClick(GRProductType.DRUG_SAMPLE.id, uiModel?.id?.toString() ?: "")
                        delegateScope.launch {
                            _uiStates.emit(GRDrugSampleAdapterViewState.OnMaskButtonClicked)
                        }
                    }
                    binding.btnUnlockContentMask.text = mModel.overlayTitle?.title
                    binding.tvUnlockContentMaskTitle.text = mModel.overlayMessage?.title

                }

            }
        }

        /**
         * The whole card and the view button emit the same OnViewDrugButtonClicked event with
         * DRUG_CARD_CLICK. The model is captured at bind time, so rebinding replaces both
         * listeners.
         */
        private fun setOnClickListeners(model: GrDrugSampleUiModel) {
            binding.apply {
                clDrugSampleMain.setOnClickListener {
                    delegateScope.launch {
                        _uiStates.emit(
                            GRDrugSampleAdapterViewState.OnViewDrugButtonClicked(
                                DrugSampleMetaData(
                                    model.id,
                                    DrugSampleEventType.DRUG_CARD_CLICK,
                                    ScreenType.GRAND_ROUND,
                                    GRProductType.DRUG_SAMPLE.id
                                )
                            )
                        )
                    }
                }
                btnDrugSampleViewDrug.setOnClickListener {
                    delegateScope.launch {
                        _uiStates.emit(
                            GRDrugSampleAdapterViewState.OnViewDrugButtonClicked(
                                DrugSampleMetaData(
                                    model.id,
                                    DrugSampleEventType.DRUG_CARD_CLICK,
                                    ScreenType.GRAND_ROUND,
                                    GRProductType.DRUG_SAMPLE.id
                                )
                            )
                        )
                    }
                }
            }
        }

        /**
         * The sub-heading is shown only when its title is non-null and non-empty; for example, a
         * blank subHeading hides the view even though its text was set in bind.
         */
        private fun setViewsVisibility(model: GrDrugSampleUiModel) {
            binding.apply {
                tvDrugSampleLabel.toggleVisibility(model.headerVisibility)
                tvDrugSampleSubHeading.toggleVisibility(!model.subHeading?.title.isNullOrEmpty())
            }
        }


        /**
         * Text is set first, then visibility, listeners and the overlay. uiModel is updated last.
         */
        fun bind(model: GrDrugSampleUiModel) {
            binding.apply {
                tvDrugSampleLabel.text = model.headerTitle.title
                tvDrugSampleHeadingMain.text = model.name?.title
                tvDrugSampleSubHeading.text = model.subHeading?.title
                tvDrugSampleTitle.text = model.salt?.title

                // The salt line is hidden when its title is null or empty and shown otherwise, so
                // a recycled holder never keeps an earlier model's visibility.
                if (model.salt?.title.isEmptyOrNull())
                    tvDrugSampleTitle.toggleVisibility(false)
                else
                    tvDrugSampleTitle.toggleVisibility(true)

                tvDrugSampleSubTitle.text = model.pharmaName?.title
                btnDrugSampleViewDrug.text = model.buttonText?.title
                // The same placeholder drawable is used while loading and on a failed load, sized
                // to the logo view.
                imageLoader
                    .size(ImageSize(ivDrugSampleLogo))
                    .requestOptions {
                        error(R.drawable.ic_drugs_placeholder_v1_5)
                        placeholder(R.drawable.ic_drugs_placeholder_v1_5)
                    }
                    .fetch(model.logo?.image ?: "")
                    .into(ivDrugSampleLogo)
            }
            setViewsVisibility(model)
            setOnClickListeners(model)
            // Runs on every bind, so an overlay from an earlier masked model is hidden again when
            // this model is not masked.
            setMaskedLayout(model)
            // Set after all views are configured, so the attach/detach events and the mask button
            // report this model from here on.
            uiModel = model
        }

    }

}
