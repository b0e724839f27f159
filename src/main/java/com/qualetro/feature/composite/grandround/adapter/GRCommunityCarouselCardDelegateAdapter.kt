/*
 * Renders a community carousel card inside a delegate-based RecyclerView adapter and turns its
 * taps and window attach/detach events into shared-flow emissions. createViewHolder inflates the
 * binding, and bindViewHolder picks either a full bind or a join-button-only refresh from the
 * first payload. Click listeners emit navigation or join states on uiStates. Attach and detach
 * emit start/end analytics on homeFeedLifecycleAnalyticsUiStates, using the uiModel saved by the
 * most recent full bind.
 */
package com.qualetro.feature.composite.grandround.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.data.composite.grandround.constants.GRNudgeType
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.databinding.GrCommunityPublicCarouselCardBinding
import com.qualetro.feature.composite.grandround.analytics.HomeFeedCardScrollType
import com.qualetro.feature.composite.grandround.analytics.eventtype.CommunityEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.model.metadata.CommunityMetaData
import com.qualetro.feature.composite.grandround.model.ui.GRCommunityCarouselCardUiModel
import com.qualetro.feature.composite.grandround.states.GRListLifeCycleViewState
import com.qualetro.feature.composite.grandround.states.adapter.GRCommunityCarouselCardViewState
import com.qualetro.feature.core.image.glide.model.ImageSize
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class GRCommunityCarouselCardDelegateAdapter @Inject constructor(
    private val imageLoader: ImageLoader) :
    DelegateAdapter<GRCommunityCarouselCardUiModel, GRCommunityCarouselCardDelegateAdapter.ViewHolder>(
        GRCommunityCarouselCardUiModel::class.java
    ) {
    /**
     * Created with no replay and no extra buffer, so an emission with no collector is dropped, and
     * with collectors emit suspends until each has taken it; this is why every emission runs in a
     * launched coroutine rather than on the click thread.
     */
    private val _uiStates = MutableSharedFlow<GRCommunityCarouselCardViewState>()
    val uiStates: SharedFlow<GRCommunityCarouselCardViewState> = _uiStates.asSharedFlow()

    /**
     * Carries paired start/end analytics states, one pair per attach/detach cycle of a card.
     */
    private var _homeFeedLifecycleAnalyticsUiStates = MutableSharedFlow<GRListLifeCycleViewState>()
    val homeFeedLifecycleAnalyticsUiStates: SharedFlow<GRListLifeCycleViewState> =
        _homeFeedLifecycleAnalyticsUiStates.asSharedFlow()

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The single-argument inflate passes no parent, so the root view's layout params are not
        // resolved against the carousel's RecyclerView.
        val itemBinding = GrCommunityPublicCarouselCardBinding.inflate(LayoutInflater.from(parent.context))
        return ViewHolder(itemBinding)
    }

    override fun bindViewHolder(model: GRCommunityCarouselCardUiModel, viewHolder: ViewHolder, payloads: List<DelegateAdapterItem.Payloadable>, position: Int) {
        // Only the first payload is checked. For example, payloads [UpdateRequestType] refresh
        // just the join text and listeners and leave the title, creator and banner as they were,
        // while an empty payload list runs a full bind.
        if (payloads.firstOrNull() is GRCommunityCarouselCardUiModel.ChangePayload.UpdateRequestType){
            viewHolder.bindJoinCta(model, position)
        }else{
            viewHolder.bind(model, position)
        }
}

    inner class ViewHolder(val binding: GrCommunityPublicCarouselCardBinding) : RecyclerView.ViewHolder(binding.root) {

        var uiModel: GRCommunityCarouselCardUiModel? = null

        fun bind(model: GRCommunityCarouselCardUiModel, position: Int) {


            // A null title, name or CTA text sets null text, which clears whatever a recycled
            // holder showed before.
            binding.tvPublicCommunityCardTitle.text = model.title?.title
            binding.tvPublicCommunityCardCreatedBy.text = model.fullName?.title
            binding.btnPublicCommunityCardJoinCommunity.text = model.joinCtaText?.title

            delegateScope.launch {
                // If the media list is null or empty, or the first item has no URL, no image
                // request is made and the placeholder is shown.
                val mediaUrl = model.mediaList?.firstOrNull()?.mediaUrl
                if (mediaUrl != null) {
                    imageLoader.requestOptions {
                        placeholder(R.drawable.bg_community_placeholder_v1_5)
                    }.size(ImageSize(binding.ivCommunityPublicCarouselCardBanner))
                      .fetch(mediaUrl).into(binding.ivCommunityPublicCarouselCardBanner)
                } else {
                    // Goes through the loader before setting the placeholder, because the holder
                    // may be recycled from a card that had a banner.
                    imageLoader.cancelRequestsFor(binding.ivCommunityPublicCarouselCardBanner)
                    binding.ivCommunityPublicCarouselCardBanner.setImageResource(R.drawable.bg_community_placeholder_v1_5)
                }
            }

            // Listeners are re-set on every bind because their lambdas capture model; otherwise a
            // recycled holder would emit the previous card's id.
            setClickListeners(model)

            // Saved only on a full bind and read by the attach/detach analytics; it stays null
            // until the first full bind.
            uiModel = model
        }

        /**
         * Used for request-status changes. It re-sets the listeners so the join tap sends the new
         * joinType, requestType and requestResponse, but it does not update uiModel.
         */
        fun bindJoinCta(model: GRCommunityCarouselCardUiModel, position: Int){
            binding.btnPublicCommunityCardJoinCommunity.text = model.joinCtaText?.title
            setClickListeners(model)
        }

        private fun setClickListeners(model: GRCommunityCarouselCardUiModel) {
            binding
                .apply {
                    // Join CTA: communities already joined open their details, others send a join request
                    btnPublicCommunityCardJoinCommunity
                        .setOnClickListener {
                            // For a card in the my-community carousel, the button opens details
                            // with COMMUNITY_VIEW_CLICK. The early return keeps a single tap from
                            // also emitting JoinBtnClicked.
                            if (model.carouselType == GRNudgeType.MY_COMMUNITY_CAROUSEL) {
                                delegateScope.launch {
                                    _uiStates.emit(
                                        GRCommunityCarouselCardViewState.ViewCommunityDetailsClicked(
                                            metaData = CommunityMetaData(id = model.id, productTypeId = model.productTypeId, eventType = CommunityEventType.COMMUNITY_VIEW_CLICK, screenName = ScreenType.GRAND_ROUND.id)))
                                }
                                return@setOnClickListener
                            }
                            delegateScope.launch {

                                // Passes joinType, requestType and requestResponse through
                                // unchanged, so the collector decides what the join request does.
                                _uiStates.emit(
                                    GRCommunityCarouselCardViewState.JoinBtnClicked(
                                        metaData = CommunityMetaData(id = model.id, productTypeId = model.productTypeId, screenName = ScreenType.GRAND_ROUND.id, joinType = model.joinType, requestType = model.requestType, requestResponse = model.requestResponse)))
                            }
                        }

                    // Tapping the card itself opens the community details
                    root
                        .setOnClickListener {
                            // Emits COMMUNITY_CARD_CLICK, which separates a card tap from the
                            // button's COMMUNITY_VIEW_CLICK for analytics.
                            delegateScope.launch {
                                _uiStates.emit(
                                    GRCommunityCarouselCardViewState.ViewCommunityDetailsClicked(
                                        metaData = CommunityMetaData(id = model.id, productTypeId = model.productTypeId, eventType = CommunityEventType.COMMUNITY_CARD_CLICK, screenName = ScreenType.GRAND_ROUND.id)))
                            }
                        }
                }
        }

    }

    override fun onViewAttachedToWindow(viewHolder: ViewHolder) {
        super.onViewAttachedToWindow(viewHolder)
        delegateScope.launch {
            // If the holder has never been fully bound, the product type id falls back to 0. The
            // first argument is the fixed community product id, converted to Int.
            _homeFeedLifecycleAnalyticsUiStates.emit(GRListLifeCycleViewState.OnStartAnalytics(GRProductType.COMMUNITY.id.toInt(),viewHolder.uiModel?.productTypeId?:0, scrollType = HomeFeedCardScrollType.HORIZONTAL)
        )
        }
    }

    override fun onViewDetachedFromWindow(viewHolder: ViewHolder) {
        super.onViewDetachedFromWindow(viewHolder)
        delegateScope.launch {
            // Mirrors the attach event with the same ids and HORIZONTAL scroll type, so a
            // collector can match each start with its end.
            _homeFeedLifecycleAnalyticsUiStates.emit(GRListLifeCycleViewState.OnEndAnalytics(GRProductType.COMMUNITY.id.toInt(),viewHolder.uiModel?.productTypeId?:0,scrollType = HomeFeedCardScrollType.HORIZONTAL))
        }
    }
}
