/*
 * Renders one filter sub-category row, with a check-style radio button, in a bottom-sheet list and
 * reports taps as selection events. bind sets the title, picks the title colour and check drawable
 * from isSelected, and then installs click listeners that capture the current model. A tap on the
 * row or on the button first flips the button's selected state and drawable for instant feedback.
 * It then emits OnSubCategorySelected with the identifier and the inverted flag through uiStates.
 * The model itself is never changed here, so the row's final state depends on a later re-bind.
 */
package com.qualetro.mychat.ui.filter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.qualetro.feature.composite.R
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.mychat.databinding.FilterSubCategoryItemLayoutBinding
import com.qualetro.mychat.ui.filter.model.FilterSubCategoryItemUiModel
import com.qualetro.mychat.ui.filter.states.FilterBottomSheetAdapterViewState
import com.qualetro.mychat.ui.filter.states.FilterMetaData

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class FilterSubCategoryBottomSheetDelegateAdapter @Inject constructor() :
    DelegateAdapter<FilterSubCategoryItemUiModel, FilterSubCategoryBottomSheetDelegateAdapter.ViewHolder>(
        FilterSubCategoryItemUiModel::class.java
    ) {

    /**
     * With no replay or buffer, emit waits for every active collector, and events sent while
     * nothing collects are dropped.
     */
    private val _uiStates = MutableSharedFlow<FilterBottomSheetAdapterViewState>()
    val uiStates = _uiStates.asSharedFlow()

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = FilterSubCategoryItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    /**
     * Payloads are ignored, so every bind, full or partial, rebuilds the whole row from the model.
     */
    override fun bindViewHolder(
        model: FilterSubCategoryItemUiModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        viewHolder.bind(model)
    }

    /**
     * The holder is inner so optionSelected can use the adapter's _uiStates and delegateScope.
     */
    inner class ViewHolder(val binding: FilterSubCategoryItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(model: FilterSubCategoryItemUiModel) {
            with(binding) {
                tvCmeFilterType.text = model.filterTitle
                // The check drawable chosen here is set again by setRadioButton, so both steps
                // must pick the same drawable for each state.
                if (model.isSelected) {
                    radioBtn.setButtonDrawable(com.qualetro.feature.composite.R.drawable.check_selected)
                    binding.tvCmeFilterType.setTextColor(
                        ContextCompat.getColor(
                            root.context,
                            com.qualetro.atomdesign.theme.R.color.color_seaweed_green
                        )
                    )
                } else {
                    radioBtn.setButtonDrawable(com.qualetro.atomdesign.component.R.drawable.check_unselected)
                    binding.tvCmeFilterType.setTextColor(
                        ContextCompat.getColor(
                            root.context,
                            com.qualetro.atomdesign.theme.R.color.color_grey_700
                        )
                    )
                }
                // This runs on every bind, so the listeners always capture the model currently
                // shown by this recycled holder.
                bindRadioBtn(model)
            }
        }

        private fun bindRadioBtn(model: FilterSubCategoryItemUiModel) {
            setRadioButton(model)
            setClickListeners(model)
        }

        private fun setRadioButton(model: FilterSubCategoryItemUiModel) {
            // The view's selected state mirrors the model, so state-based styling on the button
            // agrees with the drawable.
            binding.radioBtn.isSelected = model.isSelected
            // The selected drawable comes from the composite module and the unselected one from
            // the atomdesign component module.
            val img =
                if (model.isSelected) com.qualetro.feature.composite.R.drawable.check_selected else com.qualetro.atomdesign.component.R.drawable.check_unselected
            binding.radioBtn.setButtonDrawable(img)
        }

        private fun setClickListeners(model: FilterSubCategoryItemUiModel) {
            binding.let {
                // A clickable button takes its own taps instead of passing them to the root, so
                // both listeners are needed for the whole row to respond.
                it.root.setOnClickListener { optionSelected(model) }
                it.radioBtn.setOnClickListener { optionSelected(model) }
            }
        }

        /**
         * Because the captured model is not updated, a second tap before a re-bind repeats the
         * first: with isSelected false, both taps show the checked drawable and emit true.
         */
        private fun optionSelected(model: FilterSubCategoryItemUiModel) {
            // Shows the toggled state right away, before the selection is emitted
            with(binding.radioBtn) {
                // Only the button is updated here; the title colour changes only when a model with
                // the new flag is bound.
                isSelected = model.isSelected.not()
                setButtonDrawable(
                    if (model.isSelected.not()) com.qualetro.feature.composite.R.drawable.check_selected
                    else com.qualetro.atomdesign.component.R.drawable.check_unselected
                )
            }
            // The FilterMetaData is built inside the coroutine from the captured model, and the
            // launch is needed because emit can suspend.
            delegateScope.launch {
                val data = FilterMetaData(model.identifier, !model.isSelected)
                _uiStates.emit(FilterBottomSheetAdapterViewState.OnSubCategorySelected(data))
            }
        }
    }
}
