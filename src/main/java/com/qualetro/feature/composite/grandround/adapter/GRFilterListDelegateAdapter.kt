/*
 * Renders each filter chip of a GRFilterUiModel list and reports taps as view states on a shared
 * flow. createViewHolder inflates one row per holder. bindViewHolder looks at the first payload
 * and either restyles the selection in place or does a full bind that sets the title, the styling
 * and the click listener. A tap launches a coroutine in delegateScope that emits OnItemClicked to
 * uiStates, so a collector must subscribe to uiStates to receive taps.
 */
package com.qualetro.feature.composite.grandround.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.theme.R
import com.qualetro.feature.composite.databinding.GrItemFilterBinding
import com.qualetro.feature.composite.grandround.model.ui.GRFilterUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GrFilterListAdapterViewState
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

class GRFilterListDelegateAdapter @Inject constructor() :
    DelegateAdapter<GRFilterUiModel, GRFilterListDelegateAdapter.ViewHolder>(GRFilterUiModel::class.java) {

    /**
     * Created with no replay and no extra buffer, so emit suspends until every current subscriber
     * takes the value, and a tap made while nothing collects is dropped.
     */
    private val _uiStates = MutableSharedFlow<GrFilterListAdapterViewState>()
    val uiStates: SharedFlow<GrFilterListAdapterViewState> = _uiStates.asSharedFlow()

    inner class ViewHolder(val binding: GrItemFilterBinding) : RecyclerView.ViewHolder(binding.root) {
        // Fonts and colours are resolved from the row's context on first use, then reused for
        // every later bind of this holder.
        private val selectedFont: Typeface? by lazy {
            ResourcesCompat.getFont(binding.root.context, R.font.manrope_semi_bold)
        }
        private val unselectedFont: Typeface? by lazy {
            ResourcesCompat.getFont(binding.root.context, R.font.manrope_medium)
        }
        private val selectedTextColor: Int by lazy {
            ContextCompat.getColor(binding.root.context, R.color.color_primary_white)
        }
        private val unSelectedTextColor: Int by lazy {
            ContextCompat.getColor(
                binding.root.context,
                com.qualetro.atomdesign.component.R.color.color_primary_black,
            )
        }

        private fun setTextData(itemData: GRFilterUiModel) {
            // Setting isSelected also lets any state-list drawable or colour on the title follow
            // the selection, alongside the explicit colour and font below.
            binding.grFilterTitle.isSelected = itemData.isSelected
            if (itemData.isSelected) {
                binding.grFilterTitle.setTextColor(selectedTextColor)
                binding.grFilterTitle.typeface = selectedFont
            } else {
                binding.grFilterTitle.setTextColor(unSelectedTextColor)
                binding.grFilterTitle.typeface = unselectedFont
            }
        }

        fun bind(model: GRFilterUiModel, position: Int) {
            binding.grFilterTitle.text = model.title.title
            setTextData(model)
            itemView.setOnClickListener {
                // emit suspends, so it runs in a coroutine rather than directly in the click
                // callback.
                delegateScope.launch {
                    // absoluteAdapterPosition is read at tap time, so it reflects moves since
                    // binding; it is RecyclerView.NO_POSITION if the row has left the adapter.
                    _uiStates.emit(
                        GrFilterListAdapterViewState.OnItemClicked(
                            model.id,
                            absoluteAdapterPosition,
                            model.deeplinkType,
                            model.productType,
                        ),
                    )
                }
            }
        }

        // Restyles only; the click listener keeps the model captured at the last full bind.
        fun updateSelection(model: GRFilterUiModel) {
            setTextData(model)
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(GrItemFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun bindViewHolder(
        model: GRFilterUiModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int,
    ) {
        // A selection-only change refreshes the styling without rebinding the item
        when (payloads.firstOrNull() as? GRFilterUiModel.ChangePayload) {
            is GRFilterUiModel.ChangePayload.FilterSelectionUpdated -> {
                viewHolder.updateSelection(model)
            }
            else -> {
                viewHolder.bind(model, position)
            }
        }
    }
}
