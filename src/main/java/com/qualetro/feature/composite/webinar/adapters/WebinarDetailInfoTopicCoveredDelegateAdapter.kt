/*
 * Shows a titled topics-covered section, with the topic rows drawn by a nested list inside each
 * view holder. Binding sets the title and the holder's local expansion flag from the model.
 * updateList then picks the rows to show, the arrow icon and whether read-more is visible. The
 * arrow flips only the local flag, and tapping the read-more container publishes the title and
 * full topic list through uiStates.
 */
package com.qualetro.feature.composite.webinar.adapters

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.databinding.WebinarDetailInfoTopicCoveredItemDelegateAdapterBinding
import com.qualetro.feature.composite.webinar.adapters.model.TopicCoveredItemUiModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarDetailInfoTopicCoveredUiModel
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class WebinarDetailInfoTopicCoveredDelegateAdapter @Inject constructor(private val topicCoveredDelegateAdapter: TopicsCoveredDelegateAdapter) :
    DelegateAdapter<WebinarDetailInfoTopicCoveredUiModel, WebinarDetailInfoTopicCoveredDelegateAdapter.ViewHolder>(
        WebinarDetailInfoTopicCoveredUiModel::class.java
    ) {

    /**
     * Only this adapter writes to it; collectors see the read-only uiStates view below.
     */
    private val _uiStates = MutableSharedFlow<TopicCoveredAdapterViewState>()
    val uiStates: SharedFlow<TopicCoveredAdapterViewState> = _uiStates.asSharedFlow()

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = WebinarDetailInfoTopicCoveredItemDelegateAdapterBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ViewHolder(binding)
    }

    override fun bindViewHolder(
        model: WebinarDetailInfoTopicCoveredUiModel, viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>, position: Int
    ) {

        viewHolder.bind(model)
    }

    inner class ViewHolder(private val binding: WebinarDetailInfoTopicCoveredItemDelegateAdapterBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Built on first use in bind, one per holder, and every one reuses the single injected
         * topic delegate.
         */
        private val compositeAdapter by lazy {
            CompositeAdapter.Builder()
                .add(topicCoveredDelegateAdapter)
                .build()
        }

        /**
         * Local expansion for this holder. It starts from the model on each bind and changes only
         * on arrow taps, so a rebind discards any toggle.
         */
        private var isExpanded = false

        private fun updateList(fullList: List<TopicCoveredItemUiModel>, modelIsExpanded: Boolean) {
            val maxItems = if (modelIsExpanded) 0 else 2
            // With a collapsed model, five topics show the first two until the arrow sets
            // isExpanded, and then all five.
            val list = if(isExpanded) fullList else fullList.take(maxItems)
            compositeAdapter.submitList(list)
            binding.imgArrow.setImageResource(
                if (isExpanded) R.drawable.ic_chevron_up_v2
                else com.qualetro.atomdesign.component.R.drawable.ic_arrow_down_20dp_2_0
            )
            // Read more stays hidden for an expanded model; otherwise it shows only while the list
            // is cut short.
            return if(modelIsExpanded) {
                binding.readMoreContainer.toggleVisibility(false)
            } else {
                binding.readMoreContainer.toggleVisibility(!isExpanded)
            }
        }

        fun bind(model: WebinarDetailInfoTopicCoveredUiModel) {
            binding.topicCoveredTitle.text = model.title
            // OR-ing keeps the existing paint flags, so repeated binds set the underline only
            // once.
            binding.tvReadMore.paintFlags = binding.tvReadMore.paintFlags or Paint.UNDERLINE_TEXT_FLAG

            // A recycled holder already has its adapter, so the layout manager and adapter are
            // attached only on the first bind.
            if (binding.topicCoveredRecyclerview.adapter == null) {
                binding.topicCoveredRecyclerview.layoutManager =
                    LinearLayoutManager(binding.root.context, LinearLayoutManager.VERTICAL, false)

                binding.topicCoveredRecyclerview.adapter = compositeAdapter
            }
            isExpanded = model.isExpanded
            updateList(model.topicCoveredList, model.isExpanded)


            // Listeners are replaced on every bind, so each click uses the model that is currently
            // bound.
            binding.imgArrow.setOnClickListener {
                isExpanded = !isExpanded
                updateList(model.topicCoveredList, model.isExpanded)
            }

            binding.readMoreContainer.setOnClickListener {
               // emit suspends, so the click listener starts a coroutine to send the event.
               delegateScope.launch {
                   _uiStates.emit(TopicCoveredAdapterViewState.OnReadMoreClicked(model.title, model.topicCoveredList))
               }
            }

        }
    }
}
