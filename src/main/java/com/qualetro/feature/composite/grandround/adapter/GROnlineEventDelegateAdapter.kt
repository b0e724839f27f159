/*
 * Shows online event cards in a delegate-driven RecyclerView and turns user actions and row
 * visibility into events on two shared flows. The holder's bind fills the card from a
 * GROnlineEventUiModel, sets up a lock overlay first, then the texts, image, status tags, buttons
 * and click listeners, and records the model last. Clicks launch coroutines in delegateScope that
 * emit adapter view states carrying GREventMetaData for the Grand Round screen. Attach and detach
 * callbacks read the holder's stored model to emit start and end analytics, so they depend on a
 * full bind having run first.
 */
package com.qualetro.feature.composite.grandround.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.databinding.GrOnlineEventLayoutBinding
import com.qualetro.feature.composite.databinding.UnlockContentOverlayBinding
import com.qualetro.feature.composite.grandround.analytics.eventtype.GREventCardAnalyticsEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.model.metadata.GREventMetaData
import com.qualetro.feature.composite.grandround.model.ui.GROnlineEventUiModel
import com.qualetro.feature.composite.grandround.states.GRListLifeCycleViewState
import com.qualetro.feature.composite.grandround.states.adapter.GROnlineEventAdapterViewState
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

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Handles only GROnlineEventUiModel items; the image loader is injected and shared by every holder
 * for the event image and both tag icons.
 */
class GROnlineEventDelegateAdapter @Inject constructor(
    val imageLoader: ImageLoader
) : DelegateAdapter<GROnlineEventUiModel, GROnlineEventDelegateAdapter.ViewHolder>(GROnlineEventUiModel::class.java) {

    /**
     * Created with no replay and no extra buffer, so an emission is lost when nothing is
     * collecting, and otherwise emit suspends until every collector has taken it.
     */
    private val _uiStates = MutableSharedFlow<GROnlineEventAdapterViewState>()
    val uiStates: SharedFlow<GROnlineEventAdapterViewState> = _uiStates.asSharedFlow()
    /**
     * Carries row visibility analytics separately from the click states, with the same no-replay,
     * no-buffer behaviour.
     */
    private val _homeFeedLifecycleAnalyticsUiStates =
        MutableSharedFlow<GRListLifeCycleViewState>()
    val homeFeedLifecycleAnalyticsUiStates: SharedFlow<GRListLifeCycleViewState> =
        _homeFeedLifecycleAnalyticsUiStates.asSharedFlow()

    inner class ViewHolder(val binding: GrOnlineEventLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        // Null until the first full bind finishes, because bind assigns it as its last step;
        // bindGoingState does not change it.
        var uiModel: GROnlineEventUiModel? = null
            private set
        // Built lazily on the first bind that needs it and kept for later binds of the same
        // holder.
        private var overlay: ViewOverlay<UnlockContentOverlayBinding>? = null

        private fun onShareClicked(model: GROnlineEventUiModel) {
            delegateScope.launch {
                val event = GREventCardAnalyticsEventType.EVENT_SHARE_CLICK
                val metaData = GREventMetaData(
                    productId = model.id,
                    productType = model.productType,
                    event = event,
                    screenName = ScreenType.GRAND_ROUND.id
                )
                _uiStates.emit(GROnlineEventAdapterViewState.OnShareClicked(metaData))
            }
        }


        private fun onMarkGoingClicked(model: GROnlineEventUiModel) {
            delegateScope.launch {
                val event = GREventCardAnalyticsEventType.MARK_GOING_CLICK
                val metaData = GREventMetaData(
                    productId = model.id,
                    productType = model.productType,
                    event = event,
                    screenName = ScreenType.GRAND_ROUND.id
                )
                // The row position is read when the coroutine runs, not when the button is tapped,
                // and goes out with the metadata.
                _uiStates.emit(GROnlineEventAdapterViewState.OnMarkGoingClicked(metaData, absoluteAdapterPosition))
            }
        }

        private fun onViewItineraryClicked(model: GROnlineEventUiModel) {
            delegateScope.launch {
                val event = GREventCardAnalyticsEventType.VIEW_SCHEDULE_CLICK
                val metaData = GREventMetaData(
                    productId = model.id,
                    productType = model.productType,
                    event = event,
                    screenName = ScreenType.GRAND_ROUND.id
                )
                _uiStates.emit(GROnlineEventAdapterViewState.OnViewItineraryClicked(metaData))
            }
        }

        // The same view-details event is emitted for both the card and the details button; only
        // the flag differs, and the collector decides whether to send click analytics.
        private fun eventDetailsClicked(model: GROnlineEventUiModel, isToSendClickAnalytics: Boolean) {
            delegateScope.launch {
                val event = GREventCardAnalyticsEventType.EVENT_VIEW_DETAILS_CLICK
                val metaData = GREventMetaData(
                    productId = model.id,
                    productType = model.productType,
                    event = event,
                    screenName = ScreenType.GRAND_ROUND.id
                )
                _uiStates.emit(GROnlineEventAdapterViewState.OnViewDetailsButtonClicked(metaData, isToSendClickAnalytics))
            }
        }

        // Exactly one of the two buttons is visible: registered users see the going button, others
        // see the share button.
        private fun setButtonVisibility(model: GROnlineEventUiModel) {
            binding.apply {
                if (!model.isRegistered) {
                    btnEventMarkGoing.toggleVisibility(false)
                    btnEventMarkShare.toggleVisibility(true)
                } else {
                    btnEventMarkGoing.toggleVisibility(true)
                    btnEventMarkShare.toggleVisibility(false)
                }
            }
        }

        // The overlay is set up before any content, and uiModel is assigned only after listeners
        // are attached, so attach analytics see either the previous model or the complete new one.
        fun bind(model: GROnlineEventUiModel, position: Int) {
            setupOverlay(model)

            binding.apply {
                grEventTvEventHeading.text = model.headerTitle.title
                tvEventName.text = model.eventName
                btnEventMarkGoing.text = model.btnEventGoingText.title
                btnEventMarkShare.text = model.btnEventShareText.title
                btnEventItinerary.text = model.btnEventItineraryText.title
                btnEventDetail.text = model.btnEventViewDetails.title
                grEventTvEventDate.text = model.eventDate.title
                grEventTvEventMonth.text = model.eventMonth.title
                tvEventLocation.text = model.location.title
                tvEventTime.text = model.eventTime.title
                tvEventDoctorsAttending.text = model.numberOfGoing.title
                tvEventCmeEarned.text = model.mEarnedCredits
                // An image is requested only when both the path object and its URL are present;
                // the placeholder shows while loading and again if loading fails.
                model.imagePath?.let {
                    it.image?.let { url ->
                        imageLoader.size(ImageSize(grEventIvEventImage))
                            .requestOptions {
                                placeholder(R.drawable.bg_event_placeholder_v1_5)
                                error(R.drawable.bg_event_placeholder_v1_5)
                            }
                            .fetch(url)
                            .into(grEventIvEventImage)
                    }
                }
                // Both tag helpers toggle their views on every bind, so a recycled holder does not
                // keep tags from a previous model.
                setEventStatusTag(model)
                setUserStatusTag(model)
            }
            setButtonVisibility(model)
            setOnClickListeners(model, position)
            this.uiModel = model
        }

        // Partial rebind for a going-state change: only the attendee count, the button pair and
        // the user status tag are refreshed, and the other views, listeners and uiModel stay as
        // the last full bind left them.
        fun bindGoingState(model: GROnlineEventUiModel) {
            binding.apply {
                tvEventDoctorsAttending.text = model.numberOfGoing.title
            }
            setButtonVisibility(model)
            setUserStatusTag(model)
        }

        // The label, background and icon of the event tag are shown or hidden together from one
        // flag.
        private fun setEventStatusTag(model: GROnlineEventUiModel) {
            binding.apply {
                tvEventLive.toggleVisibility(model.isToShowEventTag)
                viewEventTagBg.toggleVisibility(model.isToShowEventTag)
                ivEventTagIcon.toggleVisibility(model.isToShowEventTag)
                if (model.isToShowEventTag) {
                    tvEventLive.text = model.eventTagText.title
                    // Color.parseColor throws IllegalArgumentException for a string it cannot
                    // parse, such as one without a leading '#'.
                    tvEventLive.setTextColor(Color.parseColor(model.eventTagFgColor))
                    // Precondition: the tag background view must have a GradientDrawable
                    // background, or this cast throws; with no colour the drawable keeps its
                    // current fill.
                    model.eventTagBgColor?.let {
                        (viewEventTagBg.background as GradientDrawable).setColor(Color.parseColor(it))
                    }
                    model.eventStateIconUrl?.let {
                        imageLoader.size(ImageSize(ivEventTagIcon))
                            .fetch(it)
                            .into(ivEventTagIcon)
                    }
                }
            }
        }

        // Same pattern as the event tag, except that the text colour is optional too.
        private fun setUserStatusTag(model: GROnlineEventUiModel) {
            binding.apply {
                tvEventAttending.toggleVisibility(model.isToShowUserStatusTag)
                viewEventUserStatusBg.toggleVisibility(model.isToShowUserStatusTag)
                ivEventUserStatusIcon.toggleVisibility(model.isToShowUserStatusTag)
                if (model.isToShowUserStatusTag) {
                    tvEventAttending.text = model.userStatusLabel.title
                    model.userStatusFgColor?.let {
                        tvEventAttending.setTextColor(Color.parseColor(it))
                    }
                    model.userStatusBgColor?.let {
                        (viewEventUserStatusBg.background as GradientDrawable).setColor(Color.parseColor(it))
                    }
                    model.userStatusIconUrl?.let {
                        imageLoader.size(ImageSize(ivEventUserStatusIcon))
                            .fetch(it)
                            .into(ivEventUserStatusIcon)
                    }
                }
            }
        }

        // Listeners are replaced on every full bind, so each one captures the model from the most
        // recent full bind.
        private fun setOnClickListeners(model: GROnlineEventUiModel, position: Int) {
            binding.apply {
                // Tapping the card sends click analytics; the details button does not.
                itemView.setOnClickListener { eventDetailsClicked(model, true) }
                btnEventDetail.setOnClickListener { eventDetailsClicked(model, false) }
                btnEventMarkGoing.setOnClickListener { onMarkGoingClicked(model) }
                btnEventMarkShare.setOnClickListener { onShareClicked(model) }
                btnEventItinerary.setOnClickListener { onViewItineraryClicked(model) }
            }
        }

        // Runs synchronously on the click thread, before the mask state is emitted; the screen
        // name falls back to an empty string when analyticsUIInfo is null.
        private fun sendAnalyticsVerifyMaskBtnClick(productType: Int, id: String) {
            val builder = MiscHelpers2.withScreenAndEntity(
                UtilityDispatcher.buildEvent("CLICK"),
                analyticsUIInfo?.analyticsScreenName ?: "", productType, id, "VERIFY_NOW"
            ).actionType("CLICK").ctaType("BUTTON")
            // Built to be sent to the server, with the holder class name as its debug tag, and
            // logged using the card root's context.
            AnalyticsManagerPurple.logEvent(
                AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true).setPropertiesPurple(builder).debug(AnalyticsDebug(ViewHolder::class.java.name)).build(),
                binding.root.context
            )

        }
        // An absent mask model counts as masked, so the overlay is still created, but its
        // visibility and texts are left as they were. A mask model with isMasked false hides any
        // existing overlay and returns.
        private fun setupOverlay(uiModel: GROnlineEventUiModel?): GrOnlineEventLayoutBinding {
            binding.apply {
                var shouldShow = true
                if(uiModel?.maskUiModel != null) {
                    shouldShow = uiModel.maskUiModel?.isMasked ?: true
                }
                if (!shouldShow) {
                    overlay?.toggleVisibility(false)
                    return binding
                }
                // Attached to the card root and applied over the main content layout only once;
                // later binds reuse the same overlay instead of inflating another.
                if (overlay == null) {
                    overlay = ViewOverlay<UnlockContentOverlayBinding>().apply {
                        this.attachTo(binding.root, UnlockContentOverlayBinding::inflate)
                        this.applyOverlayOn(binding.clEventOnlineMain)
                    }
                }
                // The overlay's texts and listener are set only when a mask model exists. Reaching
                // here with one means isMasked is true, so the overlay is shown.
                if(uiModel?.maskUiModel != null) {
                    overlay?.toggleVisibility(uiModel.maskUiModel!!.isMasked)
                    (overlay?.getBinding())?.apply {
                        btnUnlockContentMask.apply {
                            // An empty label is used when the helper returns null.
                            text = MiscHelpers2.buttonVisibilityText(uiModel.maskUiModel!!, btnUnlockContentMask)?.title ?: ""
                            // One tap first logs the verify analytics directly, then launches the
                            // emission of OnMaskButtonClicked on the click-state flow.
                            setOnClickListener {
                                sendAnalyticsVerifyMaskBtnClick(uiModel.productType, uiModel.id.toString())
                                delegateScope.launch {
                                    _uiStates.emit(GROnlineEventAdapterViewState.OnMaskButtonClicked)
                                }
                            }
                        }
                        tvUnlockContentMaskTitle.text = MiscHelpers2.titleVisibilityText(uiModel.maskUiModel!!, tvUnlockContentMaskTitle)?.title ?: ""
                    }
                }
                // The binding is returned on both paths, but bind ignores the result.
                return binding
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView adds the item view itself.
        val binding = GrOnlineEventLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun bindViewHolder(
        model: GROnlineEventUiModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        // Only the first payload is checked. A GoingStateChanged payload triggers the partial
        // rebind, and an empty list or any other payload type triggers a full bind.
        val payload = payloads.firstOrNull()
        if (payload is GROnlineEventUiModel.ChangePayload.GoingStateChanged) {
            viewHolder.bindGoingState(model)
        } else {
            viewHolder.bind(model, position)
        }
    }

    /**
     * Emits the start of visibility for the row, with product type taken from the EVENT constant.
     * If the holder was never fully bound, the id falls back to 0 and the meta fields are null.
     */
    override fun onViewAttachedToWindow(viewHolder: ViewHolder) {
        super.onViewAttachedToWindow(viewHolder)
        delegateScope.launch {
            _homeFeedLifecycleAnalyticsUiStates.emit(
                GRListLifeCycleViewState.OnStartAnalytics(
                    productType = GRProductType.EVENT.id.toInt(),
                    productTypeId = viewHolder.uiModel?.id ?: 0,
                    dreMetaAlgo = viewHolder.uiModel?.dreMetaAlgo,
                    dreMetaType = viewHolder.uiModel?.dreMetaType,
                    entityType = "EVENT",
                    entityCode = viewHolder.uiModel?.entityCode
                )
            )
        }
    }

    /**
     * The end event mirrors the start event but carries no dreMeta fields, so only the id, entity
     * type and entity code connect the two.
     */
    override fun onViewDetachedFromWindow(viewHolder: ViewHolder) {
        super.onViewDetachedFromWindow(viewHolder)
        delegateScope.launch {
            _homeFeedLifecycleAnalyticsUiStates.emit(
                GRListLifeCycleViewState.OnEndAnalytics(
                    productType = GRProductType.EVENT.id.toInt(),
                    productTypeId = viewHolder.uiModel?.id ?: 0,
                    entityType = "EVENT",
                    entityCode = viewHolder.uiModel?.entityCode
                )
            )
        }
    }
}
