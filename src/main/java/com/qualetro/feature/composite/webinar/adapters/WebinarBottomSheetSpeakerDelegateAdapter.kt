/*
 * Shows a collapsible speaker section inside a composite RecyclerView, with a heading, a "view
 * more" row and a nested speaker list driven by the injected SpeakerListItemDelegateAdapter.
 * Clicks on the view-more row, and speaker clicks relayed from the nested adapter, are emitted on
 * uiStates. Each ViewHolder keeps its bound model, an expanded flag and the relay job, so bind
 * must run before a toggle can update the view-more row.
 */
package com.qualetro.feature.composite.webinar.adapters

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.feature.composite.databinding.WebinarBottomSheetSpeakerLayoutBinding
import com.qualetro.feature.composite.webinar.adapters.model.SpeakerListItemUiModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarBottomSheetSpeakerUiModel
import com.qualetro.feature.composite.webinar.adapters.states.SpeakerListItemAdapterViewStates
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.util.core.isNotNull
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class WebinarBottomSheetSpeakerDelegateAdapter @Inject constructor(
    private val speakerListItemDelegateAdapter: SpeakerListItemDelegateAdapter
) : DelegateAdapter<WebinarBottomSheetSpeakerUiModel, WebinarBottomSheetSpeakerDelegateAdapter.ViewHolder>(
    WebinarBottomSheetSpeakerUiModel::class.java
) {
    /**
     * With no replay or buffer, an emission made while nobody collects is dropped, and with
     * collectors present emit suspends until each has received it.
     */
    private val _uiStates = MutableSharedFlow<SpeakerListItemAdapterViewStates>()
    val uiStates: SharedFlow<SpeakerListItemAdapterViewStates> = _uiStates.asSharedFlow()

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = WebinarBottomSheetSpeakerLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun bindViewHolder(
        model: WebinarBottomSheetSpeakerUiModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        viewHolder.bind(model)
    }

    inner class ViewHolder(
        private val binding: WebinarBottomSheetSpeakerLayoutBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * One injected instance serves every ViewHolder of this adapter, so all holders collect
         * the same nested uiStates.
         */
        private val speakerDelegateAdapter = speakerListItemDelegateAdapter

        private var currentModel: WebinarBottomSheetSpeakerUiModel? = null
        private var nestedStatesJob: Job? = null
        /**
         * Kept per holder rather than in the model, so a recycled holder keeps whatever expanded
         * state it last had.
         */
        private var isExpanded = true

        /**
         * Lazy, so each holder builds one CompositeAdapter on its first bind and reuses it
         * afterwards.
         */
        private val compositeAdapter: CompositeAdapter by lazy {
            CompositeAdapter.Builder()
                .add(speakerDelegateAdapter)
                .build()
        }

        fun bind(model: WebinarBottomSheetSpeakerUiModel) {
            currentModel = model

            // Runs on every bind, resetting the layout manager and adapter and restarting the
            // nested state collector.
            initRecyclerView(model.speakerUiModel)

            // The CME variant hides imgArrow, so its list cannot be collapsed from the UI.
            if (model.isFromCme) {
                binding.titleCme.makeVisible()
                binding.topSeparator.makeGone()
                binding.title.makeGone()
                binding.imgArrow.makeGone()
                binding.titleBtmSeparator.makeVisible()
            } else {
                binding.titleCme.makeGone()
                binding.topSeparator.makeVisible()
                binding.title.makeVisible()
                binding.imgArrow.makeVisible()
                binding.titleBtmSeparator.makeGone()
            }
            binding.title.text = model.headingText.title
            binding.titleCme.text = model.headingText.title

            // Needs both conditions; for example, when view-more is enabled but the list is
            // collapsed, the row stays hidden.
            binding.viewAllContainer.toggleVisibility(model.isViewMoreEnabled && isExpanded)
            binding.btnViewMore.text = model.viewMoreText.title
            // OR adds the underline and keeps existing flags, so repeated binds leave the same
            // result.
            binding.btnViewMore.paintFlags = binding.btnViewMore.paintFlags or Paint.UNDERLINE_TEXT_FLAG

            // 180 degrees marks expanded and 0 marks collapsed; bind sets the angle without
            // animating.
            binding.imgArrow.rotation = if (isExpanded) 180f else 0f
            binding.rvSpeaker.toggleVisibility(isExpanded)

            binding.viewAllContainer.setOnClickListener {
                // emit suspends, so it has to be launched in a coroutine.
                delegateScope.launch {
                    _uiStates.emit(SpeakerListItemAdapterViewStates.ViewMoreClicked)
                }
            }

            binding.imgArrow.setOnClickListener {
                toggleSpeakerList()
            }
        }

        private fun initRecyclerView(speakerList: List<SpeakerListItemUiModel>) {
            binding.rvSpeaker.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                adapter = compositeAdapter
                (compositeAdapter as CompositeAdapter).submitList(speakerList)
            }

            observeNestedAdapterUiStates()
        }

        // Forwards clicks from the nested speaker list to this adapter's own states
        private fun observeNestedAdapterUiStates() {
            // Without this cancel, each rebind would add another collector on the shared flow, and
            // one click would then be emitted several times.
            nestedStatesJob?.cancel()
            nestedStatesJob = delegateScope.launch {
                speakerDelegateAdapter.uiStates.collect { state ->
                    when (state) {
                        is SpeakerListItemAdapterViewStates.SpeakerItemClicked -> {

                            state.speaker.name

                            // A click is relayed only if its id is in this holder's current list.
                            // Because the nested adapter is shared, this holds back clicks meant
                            // for speakers in other holders' lists.
                            val parentSpeaker =
                                currentModel?.speakerUiModel?.find { it.id == state.speaker.id }
                            if (parentSpeaker.isNotNull) {
                                state.speaker.name
                                _uiStates.emit(state)
                            }
                        }
                        is SpeakerListItemAdapterViewStates.SpeakerCardClicked -> {
                            state.uuid
                            // Card clicks are forwarded without any filter by holder.
                            _uiStates.emit(state)
                        }

                        else -> Unit
                    }
                }
            }
        }
        private fun toggleSpeakerList() {
            // Flipping this one flag drives the list visibility, the view-more row and the arrow
            // angle together.
            isExpanded = !isExpanded

            binding.rvSpeaker.toggleVisibility(isExpanded)
            // currentModel is null before the first bind, and the view-more row is then left as it
            // is.
            currentModel?.let {
                binding.viewAllContainer.toggleVisibility(it.isViewMoreEnabled && isExpanded)
            }

            // Animate arrow rotation
            val rotation = if (isExpanded) 180f else 0f
            // Animates to an absolute angle over 300 ms, so rapid taps still finish at the angle
            // that matches the final state.
            binding.imgArrow.animate()
                .rotation(rotation)
                .setDuration(300)
                .start()

        }
    }
}
