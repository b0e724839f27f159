/*
 * Renders one filter-category row in a bottom-sheet list and reports taps on it as events. bind
 * styles the row from the model's isSelected flag by setting its background, title colour and
 * title font. A tap builds FilterMetaData from the bound identifier and the inverted flag, then
 * emits OnCategorySelected through uiStates from a coroutine in delegateScope. The tap does not
 * restyle the row, so its look changes only when a model with a new isSelected value is bound.
 */
package com.qualetro.mychat.ui.filter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.qualetro.atomdesign.theme.R
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.mychat.databinding.FilterCategoryItemLayoutBinding
import com.qualetro.mychat.ui.filter.model.FilterCategoryBottomSheetItemUiModel
import com.qualetro.mychat.ui.filter.states.FilterBottomSheetAdapterViewState
import com.qualetro.mychat.ui.filter.states.FilterMetaData

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class FilterCategoryBottomSheetDelegateAdapter @Inject constructor() :
    DelegateAdapter<FilterCategoryBottomSheetItemUiModel, FilterCategoryBottomSheetDelegateAdapter.ViewHolder>(FilterCategoryBottomSheetItemUiModel::class.java) {

    /**
     * With default settings this flow has no replay and no buffer, so emit suspends until every
     * current collector has taken the state, and a state emitted while nothing collects is lost.
     */
    private val _uiStates = MutableSharedFlow<FilterBottomSheetAdapterViewState>()
    val uiStates = _uiStates.asSharedFlow()

    /**
     * The layout is inflated with attachToParent false because RecyclerView attaches the row
     * itself.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = FilterCategoryItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    /**
     * Payloads are ignored, so every bind, full or partial, restyles the whole row from the model.
     */
    override fun bindViewHolder(
        model: FilterCategoryBottomSheetItemUiModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        viewHolder.bind(model)
    }

    /**
     * The holder is inner so its click handler can reach the adapter's _uiStates and
     * delegateScope.
     */
    inner class ViewHolder(val binding: FilterCategoryItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(model: FilterCategoryBottomSheetItemUiModel) {
            with(binding) {
                tvFilterTitle.text = model.filterTitle
                // Both branches set the same three properties, so a recycled row never keeps the
                // styling of the item it showed before.
                if (model.isSelected) {
                    root.setBackgroundColor(
                        ContextCompat.getColor(
                            root.context,
                            R.color.color_bright_gray
                        )
                    )
                    binding.tvFilterTitle.setTextColor(
                        ContextCompat.getColor(
                            root.context,
                            R.color.color_seaweed_green
                        )
                    )
                    binding.tvFilterTitle.typeface =
                        ResourcesCompat.getFont(root.context, R.font.noto_sans_bold)
                } else {
                    // Unlike the other colours, which come from the imported theme R, white is
                    // taken from the mychat module's own R.
                    root.setBackgroundColor(
                        ContextCompat.getColor(
                            root.context,
                            com.qualetro.mychat.R.color.white
                        )
                    )
                    binding.tvFilterTitle.setTextColor(
                        ContextCompat.getColor(
                            root.context,
                            R.color.color_grey_700
                        )
                    )
                    binding.tvFilterTitle.typeface =
                        ResourcesCompat.getFont(root.context, R.font.noto_sans_regular)
                }
                // The listener is replaced on each bind and captures the model bound at that
                // moment, so a recycled row reports its current item; a model with isSelected
                // false emits FilterMetaData(identifier, true).
                root.setOnClickListener {
                    // Emits the toggled selection state of the tapped category
                    val data = FilterMetaData(model.identifier, !model.isSelected)
                    // emit can suspend, so it is launched as a coroutine rather than called from
                    // the click callback.
                    delegateScope.launch {
                        _uiStates.emit(FilterBottomSheetAdapterViewState.OnCategorySelected(data))
                    }
                }
            }
        }
    }
}
