/*
 * Binds online-event cards in a RecyclerView and reports their button taps as events on a shared
 * flow. The host adapter calls createViewHolder to inflate a card, then bindViewHolder for each
 * position, which hands the model to ViewHolder.bind. Bind fills the banner, both status pills and
 * the text fields, then replaces the click listeners so they hold the current model. Share,
 * mark-going and schedule taps each launch a coroutine on delegateScope that builds a
 * GREventMetaData and emits a matching GREventAdapterViewState on uiStates. Status icons are
 * downloaded on the IO dispatcher and set back on the main thread.
 */
package com.qualetro.feature.composite.grandround.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.databinding.OnlineEventItemLayoutBinding
import com.qualetro.feature.composite.grandround.analytics.eventtype.GREventCardAnalyticsEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.model.metadata.GREventMetaData
import com.qualetro.feature.composite.grandround.model.ui.OnlineEventItemUIModel
import com.qualetro.feature.composite.grandround.states.GRListLifeCycleViewState
import com.qualetro.feature.composite.grandround.states.adapter.GREventAdapterViewState
import com.qualetro.feature.core.image.downloader.ImageDownloader
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class OnlineEventDelegateAdapter @Inject constructor(
    val imageLoader: ImageLoader,
    val imageDownloader: ImageDownloader,
) :
    DelegateAdapter<OnlineEventItemUIModel, OnlineEventDelegateAdapter.ViewHolder>
        (OnlineEventItemUIModel::class.java) {

    /**
     * With no replay and no buffer, each emit suspends until every current collector has taken the
     * state; a state emitted with no collector is lost.
     */
    private val _uiStates = MutableSharedFlow<GREventAdapterViewState>()
    val uiStates = _uiStates.asSharedFlow()

    private val _homeFeedLifecycleAnalyticsUiStates =
        MutableSharedFlow<GRListLifeCycleViewState>()
    val homeFeedLifecycleAnalyticsUiStates =
        _homeFeedLifecycleAnalyticsUiStates.asSharedFlow()

    /**
     * Payloads are ignored, so every bind, partial or full, redraws the whole card.
     */
    override fun bindViewHolder(
        model: OnlineEventItemUIModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        viewHolder.bind(model, position)
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        return ViewHolder(
            OnlineEventItemLayoutBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    inner class ViewHolder(val binding: OnlineEventItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private fun setBanner(model: OnlineEventItemUIModel) {
            // With no image URL no request is made, and the placeholder is set directly.
            val imageUrl = model.bannerUrl.image ?: run {
                // Pending loads for this view are cancelled before the placeholder is set, so a
                // recycled holder's earlier request should not overwrite it.
                imageLoader.cancelRequestsFor(binding.onlineEventIvEventImage)
                binding.onlineEventIvEventImage.setImageResource(R.drawable.bg_event_placeholder_v1_5)
                return
            }
            // The placeholder and the error image are the same drawable, so a failed load looks
            // the same as a card with no URL.
            imageLoader
                .requestOptions {
                    placeholder(R.drawable.bg_event_placeholder_v1_5)
                    error(R.drawable.bg_event_placeholder_v1_5)
                }
                .fetch(imageUrl)
                .into(binding.onlineEventIvEventImage)
        }

        private fun setOnClickListeners(model: OnlineEventItemUIModel, position: Int) {
            binding.run {

                // The whole card and the detail button share one handler.
                itemView.setOnClickListener {
                    eventDetailsClicked(model.eventId)
                }

                this.btnViewDetail.setOnClickListener {
                    eventDetailsClicked(model.eventId)
                }

                this.btnShare.setOnClickListener {
                    delegateScope.launch {

                        // Share, mark-going and schedule each build metadata with the same product
                        // id, product type and screen, and differ only in the analytics event.
                        val eventMetaData = GREventMetaData(
                            productId = model.eventId,
                            productType = GRProductType.EVENT.id.toInt(),
                            event = GREventCardAnalyticsEventType.EVENT_SHARE_CLICK,
                            screenName = ScreenType.EVENT_HOME.id
                        )
                        _uiStates.emit(
                            GREventAdapterViewState.OnShareClicked(
                                eventMetaData
                            )
                        )
                    }
                }

                this.btnMarkedGoing.setOnClickListener {
                    delegateScope.launch {

                        val eventMetaData = GREventMetaData(
                            productId = model.eventId,
                            productType = GRProductType.EVENT.id.toInt(),
                            event = GREventCardAnalyticsEventType.VIEW_SCHEDULE_CLICK,
                            screenName = ScreenType.EVENT_HOME.id
                        )

                        // The position is read when the coroutine runs, not at bind time, so it
                        // follows later moves; it is -1 (NO_POSITION) if the item has been removed
                        // by then.
                        _uiStates.emit(
                            GREventAdapterViewState.OnMarkGoingClicked(
                                metaData = eventMetaData,
                                position = absoluteAdapterPosition
                            )
                        )
                    }
                }

                this.btnSchedule.setOnClickListener {
                    delegateScope.launch {

                        val eventMetaData = GREventMetaData(
                            productId = model.eventId,
                            productType = GRProductType.EVENT.id.toInt(),
                            event = GREventCardAnalyticsEventType.VIEW_SCHEDULE_CLICK,
                            screenName = ScreenType.EVENT_HOME.id
                        )

                        _uiStates.emit(
                            GREventAdapterViewState.OnItineraryClicked(
                                eventMetaData
                            )
                        )
                    }
                }
            }
        }

        // Card and detail-button clicks currently do nothing.
        private fun eventDetailsClicked(eventId: Int) {
        }

        private fun setTagText(model: OnlineEventItemUIModel) {
            binding.eventStatusLayout.run {
                // When the status is hidden, only the layout is gone; its colours, text and icon
                // keep their last values until a later bind shows it again.
                if (model.isShowEventStatus) {
                    makeVisible()
                    // Only the light colour variants are used. Color.parseColor throws
                    // IllegalArgumentException on a malformed string, which would fail the whole
                    // bind.
                    backgroundTintList = ColorStateList.valueOf(
                        Color.parseColor(model.eventStatusBgColor.light)
                    )
                    binding.tagText.setTextColor(
                        Color.parseColor(model.eventStatusFgColor.light)
                    )
                    binding.tagText.text = model.eventStatusText.title
                    val iconUrl = model.eventStatusIconUrl.image.orEmpty()
                    // The URL stored on the icon's tag marks which bind owns the view. For
                    // example, if this holder is bound to URL x and then rebound to URL y before x
                    // finishes downloading, the tag is y and the x drawable is dropped.
                    binding.eventStatusIcon.tag = iconUrl
                    delegateScope.launch(Dispatchers.IO) {
                        val iconDrawable = imageDownloader.fetch(iconUrl).asDrawable()
                        withContext(Dispatchers.Main){
                            // A null drawable that passes this check clears the icon.
                            if (binding.eventStatusIcon.tag == iconUrl) {
                                binding.eventStatusIcon.setImageDrawable(iconDrawable)
                            }
                        }
                    }
                } else makeGone()
            }
        }

        private fun setUserStatus(model: OnlineEventItemUIModel) {
            binding.userStatusLayout.run {
                if (model.isShowUserStatus) {
                    makeVisible()
                    // Colour and text handling match setTagText, with the user-status fields of
                    // the model.
                    backgroundTintList = ColorStateList.valueOf(
                        Color.parseColor(model.userStatusBgColor.light)
                    )
                    binding.userTag.setTextColor(
                        Color.parseColor(model.userStatusFgColor.light)
                    )
                    binding.userTag.text = model.userStatusText.title
                    delegateScope.launch(Dispatchers.IO) {
                        // Unlike the event-status icon, a null drawable leaves the current icon
                        // unchanged because nothing is set on the view.
                        val iconDrawable = imageDownloader.fetch(model.userStatusIconUrl.image.orEmpty()).asDrawable()
                        iconDrawable?.let {
                            withContext(Dispatchers.Main){
                                binding.userStatusIcon.setImageDrawable(iconDrawable)
                            }
                        }

                    }
                } else makeGone()
            }
        }

        fun bind(model: OnlineEventItemUIModel, position: Int) {
            this.binding.run {
                // Banner and status icons start their loads first; the text fields are set
                // directly from each model field's title.
                setBanner(model)
                setTagText(model)
                setUserStatus(model)
                onlineEventTitle.text = model.eventTitle.title
                date.text = model.dateOnlyText.title
                month.text = model.monthOnlyText.title
                timingText.text = model.timeText.title
                locationText.text = model.locationText.title
                noOfGoingText.text = model.attendingNoOfPeople.title
                cmeText.text = model.cmePoints.title
                btnSchedule.text = model.itineraryButtonText.title
                btnViewDetail.text = model.detailsButtonText.title
                btnShare.text = model.shareButtonText.title
            }
            // Listeners are set again on every bind so that their lambdas hold this model's event
            // id rather than the one from an earlier bind.
            setOnClickListeners(model, position)
        }
    }
}
