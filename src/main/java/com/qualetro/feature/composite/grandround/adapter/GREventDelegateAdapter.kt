/*
 * Renders event cards in a delegating RecyclerView adapter and turns user actions on them into
 * view states that collectors read from two shared flows. createViewHolder inflates the card
 * layout, and bindViewHolder either does a full bind or, for a going-state payload, refreshes only
 * the attendee count and going button. A full bind fills texts and the image, sets visibility,
 * shows or hides an unlock overlay for masked content, wires the click listeners and finally
 * records the model on the holder. The attach and detach callbacks read that recorded model to
 * emit start and end analytics states.
 */
package com.qualetro.feature.composite.grandround.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.databinding.GrEventLayoutBinding
import com.qualetro.feature.composite.databinding.UnlockContentOverlayBinding
import com.qualetro.feature.composite.grandround.analytics.eventtype.GREventCardAnalyticsEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.model.metadata.GREventMetaData
import com.qualetro.feature.composite.grandround.model.ui.GREventUiModel
import com.qualetro.feature.composite.grandround.states.GRListLifeCycleViewState
import com.qualetro.feature.composite.grandround.states.adapter.GREventAdapterViewState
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
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The injected image loader is used by every holder's full bind to load the event picture.
 */
class GREventDelegateAdapter @Inject constructor(val imageLoader: ImageLoader) : DelegateAdapter<GREventUiModel, GREventDelegateAdapter.ViewHolder>(
    GREventUiModel::class.java) {

    /**
     * A MutableSharedFlow built with defaults has no replay and no buffer, so each emit suspends
     * until every current subscriber takes the value, and values emitted while nothing collects
     * are lost.
     */
    private val _uiStates = MutableSharedFlow<GREventAdapterViewState>()
    val uiStates = _uiStates.asSharedFlow()

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(
            GrEventLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false))
    }

    override fun bindViewHolder(
        model: GREventUiModel, viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>, position: Int
    ) {
        // Only the first payload is checked. An empty payload list gives null and so a full bind,
        // and any payload other than GoingStateChanged also falls back to a full bind.
        when (payloads.firstOrNull()) {
            is GREventUiModel.ChangePayload.GoingStateChanged -> viewHolder.bindGoingState(model)
            else -> viewHolder.bind(model,position)
        }
    }

    /**
     * Inner, so its listeners can emit into the adapter's flows and use the adapter's
     * delegateScope and image loader.
     */
    inner class ViewHolder(val binding: GrEventLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Assigned only at the end of bind, so it is null until the first full bind, and
         * bindGoingState leaves it unchanged. The adapter's attach and detach analytics read it.
         */
        var uiModel: GREventUiModel? = null
            private set

        /**
         * Held by each holder. It is created and attached on the first bind of this holder whose
         * model is masked or has no mask info, and reused after that.
         */
        private var overlay : ViewOverlay<UnlockContentOverlayBinding>? = null

        /**
         * Certificate and non-certificate cards show opposite sets of controls. With isCertificate
         * true, the earned-credit and view-certificate buttons show while the attendee count and
         * details button hide.
         */
        private fun setViewsVisibility(model: GREventUiModel) {
            binding.run {
                grEventTvEventHeading.toggleVisibility(model.headerTitle.title.isNotBlank())
                grEventBtnEventCmeEarned.toggleVisibility(model.isCertificate)
                grEventTvEventAttendees.toggleVisibility(!model.isCertificate)
                grEventTvEventTag.toggleVisibility(model.isEventEnded)
                grEventBtnEventGoing.toggleVisibility(model.btnEventGoingVisibility)
                grEventBtnEventViewCertificate.toggleVisibility(model.isCertificate)
                grEventBtnEventDetails.toggleVisibility(!model.isCertificate)
            }
        }

        /**
         * The when sends a null model, a null mask model and isMasked true all to the else branch.
         * Only an explicit false skips overlay creation.
         */
        private fun setupOverlay(uiModel: GREventUiModel?) =
            binding.apply {
                when (uiModel?.maskUiModel?.isMasked) {
                    // Unmasked content needs no overlay
                    false -> {
                        // Hides any overlay from an earlier bind and returns the binding from apply.
                        overlay?.toggleVisibility(visible = false)
                        return@apply
                    }
                    else -> {
                        // The overlay is built and laid over the main event container once per
                        // holder, and later binds only update its visibility, texts and listener.
                        if (overlay == null) {
                            overlay = ViewOverlay()
                            overlay!!.attachTo(binding.root, UnlockContentOverlayBinding::inflate)
                            overlay?.applyOverlayOn(binding.clEventOfflineMain)
                        }
                        // Inside this block isMasked is true, because false already returned
                        // above, so the overlay is made visible.
                        uiModel?.maskUiModel?.let { overlayModel ->
                            overlay?.toggleVisibility(visible = overlayModel.isMasked)
                            overlay?.getBinding()?.let { overlayVB ->
                                overlayVB.btnUnlockContentMask.apply {
                                    // A null result from the helper sets an empty label instead of
                                    // keeping the text from the previous bind.
                                    text = MiscHelpers2.buttonVisibilityText(overlayModel,this)?.title ?: ""
                                    // Replaced on each bind, so a click logs and reports the id
                                    // and product type of the latest masked model. The analytics
                                    // call runs first, and the state emit is launched afterwards.
                                    setOnClickListener {
                                        sendAnalyticsVerifyMaskBtnClick(entityType = uiModel.productType, entityCode = uiModel.id.toString())
                                        delegateScope.launch {
                                            _uiStates.emit(GREventAdapterViewState.OnMaskButtonClicked)
                                        }
                                    }
                                }
                                overlayVB.tvUnlockContentMaskTitle.apply {
                                    text = MiscHelpers2.titleVisibilityText(overlayModel,this)?.title ?: ""
                                }
                            }
                        }
                    }
                }
            }

        /**
         * Runs setupOverlay before filling the fields, and assigns uiModel last, after the
         * listeners are set.
         */
        fun bind(model: GREventUiModel, position: Int) = with(binding) {
            setupOverlay(model)
            grEventTvEventHeading.text = model.headerTitle.title
            grEventBtnEventCmeEarned.text = model.creditEarned.title
            grEventTvEventTag.text = model.eventTag
            // The tag background changes only when the model supplies a resource; with none, the
            // view keeps the background it already had.
            model.eventTagBackground?.res?.let {
                grEventTvEventTag.setBackgroundResource(it)
            }
            grEventTvEventName.text = model.eventName
            grEventBtnEventGoing.text = model.btnEventGoingText.title
            grEventBtnEventShare.text = model.btnEventShareText.title
            grEventBtnEventViewCertificate.text = model.btnEventViewCertificate.title
            grEventBtnEventDetails.text = model.btnEventViewDetails.title

            grEventTvEventDate.text = model.eventDate.title
            grEventTvEventMonth.text = model.eventMonth.title

            grEventTvEventLocation.text = model.location.title
            grEventTvEventLocation.toggleVisibility(model.eventLocationVisibility)
            grEventTvEventTime.text = model.eventTime.title

            grEventTvEventCalendar.text = model.eventDays.title
            grEventTvEventCalendar.toggleVisibility(model.eventDaysVisibility)

            grEventTvEventAttendees.text = model.numberOfGoing.title

            // The image is requested only when a path exists. The target size comes from the image
            // view, and the same placeholder drawable is used while loading and on error.
            model.imagePath?.image?.let {
                imageLoader.size(ImageSize(grEventIvEventImage))
                    .requestOptions{
                        placeholder(R.drawable.bg_event_placeholder_v1_5)
                        error(R.drawable.bg_event_placeholder_v1_5)
                    }
                    .fetch(it).into(grEventIvEventImage)
            }
            setViewsVisibility(model)
            // Listeners are reassigned on every full bind, so the model they capture matches the
            // item now shown.
            setOnClickListeners(model, position)
            this@ViewHolder.uiModel = model
        }

        private fun setOnClickListeners(model: GREventUiModel,position: Int) {
            binding.run {
                // The card and the details button send the same state. isCardClicked tells them
                // apart: it is true for the card and false for the button.
                root.setOnClickListener { eventDetailsClicked(model, true) }
                grEventBtnEventDetails.setOnClickListener { eventDetailsClicked(model, false) }
                grEventBtnEventShare.setOnClickListener {
                    delegateScope.launch {
                        _uiStates.emit(GREventAdapterViewState.OnShareClicked(GREventMetaData(
                            productId = model.id,
                            productType = model.productType,
                            event = GREventCardAnalyticsEventType.EVENT_SHARE_CLICK,
                            screenName = ScreenType.GRAND_ROUND.id
                        )))
                    }
                }
                // The position sent is absoluteAdapterPosition, read when the launched coroutine
                // runs rather than the position given to bind. It reflects moves made since
                // binding and can be RecyclerView.NO_POSITION if the holder has been removed.
                grEventBtnEventGoing.setOnClickListener {
                    delegateScope.launch {
                        _uiStates.emit(GREventAdapterViewState.OnMarkGoingClicked(GREventMetaData(
                            productId = model.id,
                            productType = model.productType,
                            event = GREventCardAnalyticsEventType.MARK_GOING_CLICK,
                            screenName = ScreenType.GRAND_ROUND.id),absoluteAdapterPosition)
                        )
                    }
                }
                grEventBtnEventViewCertificate.setOnClickListener {
                    delegateScope.launch {
                        _uiStates.emit(
                            GREventAdapterViewState.OnViewCertificateClicked(model.id)
                        )
                    }
                }
            }
        }

        private fun eventDetailsClicked(model: GREventUiModel, cardClicked: Boolean) {
            delegateScope.launch {
                _uiStates.emit(
                    GREventAdapterViewState.OnViewDetailsButtonClicked(
                        id = model.id,
                        metaData = GREventMetaData(
                            productId = model.id,
                            productType = model.productType,
                            screenName = ScreenType.GRAND_ROUND.id,
                            isCardClicked = cardClicked
                        )
                    )
                )
            }
        }

        /**
         * Partial update for GoingStateChanged payloads. It skips the overlay, image and listeners
         * and does not replace uiModel, so the listeners keep the model captured at the last full
         * bind.
         */
        fun bindGoingState(model: GREventUiModel): Unit = with(binding) {
            grEventTvEventAttendees.text = model.numberOfGoing.title
            grEventBtnEventGoing.toggleVisibility(model.btnEventGoingVisibility)
        }

        /**
         * Builds a click event for the verify button from the current screen name, or an empty one
         * when analyticsUIInfo is absent, plus the entity type and code. It then wraps the event
         * in a config sent to the server, tags it with this holder's class name for debugging, and
         * logs it with the card's context.
         */
        private fun sendAnalyticsVerifyMaskBtnClick(
            entityType: Int,
            entityCode: String
        ) {
            MiscHelpers2.withScreenAndEntity(
                UtilityDispatcher.buildEvent("CLICK"),
                analyticsUIInfo?.analyticsScreenName ?: "",
                entityType,
                entityCode,
                "VERIFY_NOW"
            )
                .actionType("CLICK")
                .ctaType("BUTTON")
                .let { builder ->
                    AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                        .sendToServer(true)
                        .setPropertiesPurple(builder)
                        .debug(AnalyticsDebug(ViewHolder::class.java.name))
                        .build()
                }
                .let {
                    AnalyticsManagerPurple.logEvent(it, binding.root.context)
                }
        }

    }

    /**
     * A separate flow, also without replay, carries visibility analytics, so card action states
     * and lifecycle states can be collected independently.
     */
    private val _homeFeedLifecycleAnalyticsUiStates = MutableSharedFlow<GRListLifeCycleViewState>()
    val homeFeedLifecycleAnalyticsUiStates = _homeFeedLifecycleAnalyticsUiStates.asSharedFlow()

    /**
     * Emitted each time the holder's view enters the window. Before any full bind uiModel is null,
     * so productTypeId becomes 0 and the other model fields are null.
     */
    override fun onViewAttachedToWindow(viewHolder: GREventDelegateAdapter.ViewHolder) {
        super.onViewAttachedToWindow(viewHolder)
        delegateScope.launch {
            _homeFeedLifecycleAnalyticsUiStates.emit(GRListLifeCycleViewState.OnStartAnalytics(
                productType = GRProductType.EVENT.id,
                productTypeId = viewHolder.uiModel?.productType ?: 0,
                dreMetaAlgo = viewHolder.uiModel?.dreMetaAlgo,
                dreMetaType = viewHolder.uiModel?.dreMetaType,
                entityType = "EVENT",
                entityCode = viewHolder.uiModel?.entityCode
            ))
        }
    }

    /**
     * Carries the same identifying fields as the attach event, read from the holder's last fully
     * bound model at the time of detaching.
     */
    override fun onViewDetachedFromWindow(viewHolder: GREventDelegateAdapter.ViewHolder) {
        super.onViewDetachedFromWindow(viewHolder)
        delegateScope.launch {
            _homeFeedLifecycleAnalyticsUiStates.emit(GRListLifeCycleViewState.OnEndAnalytics(
                productType = GRProductType.EVENT.id,
                productTypeId = viewHolder.uiModel?.productType ?: 0,
                entityType = "EVENT",
                entityCode = viewHolder.uiModel?.entityCode,
                dreMetaAlgo = viewHolder.uiModel?.dreMetaAlgo,
                dreMetaType = viewHolder.uiModel?.dreMetaType,
            ))
        }
    }
}
