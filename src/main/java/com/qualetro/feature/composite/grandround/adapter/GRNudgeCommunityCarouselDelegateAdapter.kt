/*
 * Shows a horizontal carousel of community cards as one row of a delegated RecyclerView and passes
 * the carousel's events outward through shared flows. createViewHolder inflates the layout.
 * bindViewHolder then picks either a full bind or a cards-only refresh, based on the first
 * payload. Each ViewHolder wraps its own card delegate adapter in a CompositeAdapter. It forwards
 * that adapter's click and lifecycle-analytics flows into this adapter's three public flows, using
 * coroutines launched in delegateScope. Those coroutines are cancelled and restarted on every full
 * bind.
 */
package com.qualetro.feature.composite.grandround.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.data.composite.grandround.constants.GRNudgeType
import com.qualetro.feature.composite.databinding.GrCommunityPublicCarouselLayoutBinding
import com.qualetro.feature.composite.grandround.model.ui.GRNudgeCommunityCarouselUiModel
import com.qualetro.feature.composite.grandround.states.GRListLifeCycleViewState
import com.qualetro.feature.composite.grandround.states.adapter.GRCommunityCarouselCardViewState
import com.qualetro.feature.composite.grandround.states.adapter.GRCommunityCarouselViewState
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The Provider is asked for a card adapter once per ViewHolder construction, so whether holders
 * share an instance depends on how the Provider is bound.
 */
class GRNudgeCommunityCarouselDelegateAdapter @Inject constructor(
    private val grCommunityCarouselCardDelegateAdapter: Provider<GRCommunityCarouselCardDelegateAdapter>,
) : DelegateAdapter<GRNudgeCommunityCarouselUiModel, GRNudgeCommunityCarouselDelegateAdapter.ViewHolder>(
    GRNudgeCommunityCarouselUiModel::class.java,
) {
    /**
     * A MutableSharedFlow built with no arguments has no replay and no buffer, so emit suspends
     * until every current subscriber takes the value, and values emitted while nobody collects are
     * lost.
     */
    private val _uiStates = MutableSharedFlow<GRCommunityCarouselViewState>()
    val uiStates: SharedFlow<GRCommunityCarouselViewState> = _uiStates.asSharedFlow()

    private val _adapterUiSates = MutableSharedFlow<GRCommunityCarouselCardViewState>()
    val adapterUiSates: SharedFlow<GRCommunityCarouselCardViewState> = _adapterUiSates.asSharedFlow()

    private val _homeFeedLifecycleAnalyticsUiStates = MutableSharedFlow<GRListLifeCycleViewState>()
    val homeFeedLifecycleAnalyticsUiStates: SharedFlow<GRListLifeCycleViewState> = _homeFeedLifecycleAnalyticsUiStates.asSharedFlow()

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = GrCommunityPublicCarouselLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun bindViewHolder(
        model: GRNudgeCommunityCarouselUiModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int,
    ) {
        // Only the first payload is inspected; if it is missing or not a ChangePayload the safe
        // cast yields null and the full bind runs. For example, payloads [UpdateCards] refresh
        // only the card list and view-all visibility, leaving texts, listener and collectors as
        // they were.
        when (payloads.firstOrNull() as? GRNudgeCommunityCarouselUiModel.ChangePayload) {
            is GRNudgeCommunityCarouselUiModel.ChangePayload.UpdateCards -> {
                viewHolder.bindRecyclerView(model, position)
            }

            else -> {
                viewHolder.bind(model, position)
            }
        }
    }

    inner class ViewHolder(val binding: GrCommunityPublicCarouselLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Both jobs are kept so a rebind of a recycled holder can cancel the previous forwarding
         * before starting new collectors, keeping one collector per flow per holder.
         */
        private var adapterViewStateJob: Job? = null
        private var homeFeedAnalyticsJob: Job? = null
        internal val communityCarouselCardDelegateAdapter: GRCommunityCarouselCardDelegateAdapter =
            grCommunityCarouselCardDelegateAdapter.get()

        /**
         * Lazy, so the CompositeAdapter is created on first use and always wraps this holder's
         * card adapter.
         */
        private val compositeAdapter: CompositeAdapter by lazy {
            CompositeAdapter.Builder().add(communityCarouselCardDelegateAdapter).build()
        }

        private fun collectAdapterViewStates(
            carouselType: GRNudgeType?,
            position: Int,
        ) {
            adapterViewStateJob?.cancel()
            adapterViewStateJob = delegateScope.launch {
                // Only details and join clicks are forwarded, each re-created with the same
                // metaData; every other card state is dropped here.
                communityCarouselCardDelegateAdapter.uiStates.onEach {
                    if (it is GRCommunityCarouselCardViewState.ViewCommunityDetailsClicked) {
                        _adapterUiSates.emit(GRCommunityCarouselCardViewState.ViewCommunityDetailsClicked(it.metaData))
                    } else if (it is GRCommunityCarouselCardViewState.JoinBtnClicked) {
                        _adapterUiSates.emit(GRCommunityCarouselCardViewState.JoinBtnClicked(it.metaData))
                    }
                }.launchIn(this)
            }

            homeFeedAnalyticsJob?.cancel()
            // Lifecycle analytics states are relayed unchanged, one emit per incoming value.
            homeFeedAnalyticsJob = communityCarouselCardDelegateAdapter.homeFeedLifecycleAnalyticsUiStates.onEach {
                _homeFeedLifecycleAnalyticsUiStates.emit(it)
            }.launchIn(delegateScope)
        }

        private fun setClickListeners(model: GRNudgeCommunityCarouselUiModel, binding: GrCommunityPublicCarouselLayoutBinding) {
            // The listener captures the model from this bind; each full bind replaces it, so
            // clicks report the latest carouselType.
            binding.tvCommunityPublicCarouselViewAll.setOnClickListener {
                delegateScope.launch {
                    // A null carouselType or id reaches the event through orEmpty instead of null.
                    _uiStates.emit(GRCommunityCarouselViewState.ViewAllClicked(model.carouselType?.id.orEmpty()))
                }
            }
        }

        private fun setRecyclerView(
            model: GRNudgeCommunityCarouselUiModel,
            binding: GrCommunityPublicCarouselLayoutBinding,
        ) {
            compositeAdapter.submitList(model.cards)
        }

        private fun setVisibility(
            model: GRNudgeCommunityCarouselUiModel,
            binding: GrCommunityPublicCarouselLayoutBinding,
        ) {
            binding.tvCommunityPublicCarouselViewAll.toggleVisibility(model.isToShowViewAll)
        }

        fun bind(
            model: GRNudgeCommunityCarouselUiModel,
            position: Int,
        ) {
            binding.run {
                // A null layout manager marks the first bind of this holder, so the horizontal
                // manager and adapter are attached once and not reset when the holder is recycled.
                if (rvCommunityPublicCarouselList.layoutManager == null) {
                    rvCommunityPublicCarouselList.layoutManager = LinearLayoutManager(rvCommunityPublicCarouselList.context, LinearLayoutManager.HORIZONTAL, false)
                    rvCommunityPublicCarouselList.adapter = compositeAdapter
                }
                tvCommunityPublicCarouselTitle.text = model.title?.title
                tvCommunityPublicCarouselDescription.text = model.description?.title
                // viewAllText is read without a null check, unlike title and description above.
                tvCommunityPublicCarouselViewAll.setText(model.viewAllText.title)
            }
            // Texts are set before the list and visibility, and collectors restart last, after the
            // click listener is replaced.
            setRecyclerView(model, binding)
            setVisibility(model, binding)
            setClickListeners(model, binding)
            collectAdapterViewStates(model.carouselType, position)
        }

        /**
         * Partial refresh for the UpdateCards payload: only the card list and view-all visibility
         * change, while texts, listener and running collectors stay untouched.
         */
        fun bindRecyclerView(model: GRNudgeCommunityCarouselUiModel, position: Int) {
            binding.apply {
                compositeAdapter.submitList(model.cards)
                setVisibility(model, this)
            }
        }
    }
}
