/*
 * Shows the options of a filter bottom sheet as RecyclerView rows through the delegate adapter and
 * reports taps as events. bindViewHolder chooses between a full bind and a partial bind using the
 * first change payload. A full bind sets the label, then the text colour and checkbox, then fresh
 * click listeners. A tap flips the row's checkbox view from the model's isSelected and emits
 * OnFilterSelectionUpdated on uiStates.
 */
package com.qualetro.feature.composite.cme.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.cme.model.CmeFilterTypeBottomSheetItemUiModel
import com.qualetro.feature.composite.cme.model.constants.CmeFilterType
import com.qualetro.feature.composite.cme.states.CmeFilterBottomSheetAdapterViewState
import com.qualetro.feature.composite.databinding.CmeFilterTypeItemLayoutBinding
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Handles CmeFilterTypeBottomSheetItemUiModel items, matched by the class token passed to
 * DelegateAdapter, and is injectable with no arguments.
 */
class CmeFilterTypeBottomSheetDelegateAdapter @Inject constructor() :
    DelegateAdapter<CmeFilterTypeBottomSheetItemUiModel, CmeFilterTypeBottomSheetDelegateAdapter.ViewHolder>(
        CmeFilterTypeBottomSheetItemUiModel::class.java,
    ) {

    /**
     * The flow has no replay and no extra buffer. emit suspends until each current collector takes
     * the value, and an event sent while nobody collects is dropped. Callers only get the
     * read-only view below.
     */
    private val _uiStates = MutableSharedFlow<CmeFilterBottomSheetAdapterViewState>()
    val uiStates: SharedFlow<CmeFilterBottomSheetAdapterViewState> = _uiStates.asSharedFlow()
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val binding = CmeFilterTypeItemLayoutBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun bindViewHolder(
        model: CmeFilterTypeBottomSheetItemUiModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        model.filterOption
        // Only the first payload is checked. An empty list, as on a first bind, or any other
        // payload falls through to the full bind.
        when (payloads.firstOrNull()) {
            CmeFilterTypeBottomSheetItemUiModel.ChangePayLoad.SelectedOptionUpdated -> {
                // Refreshes text colour, checkbox and listeners but keeps the current label.
                viewHolder.bindRadioBtn(model)
            }
            CmeFilterTypeBottomSheetItemUiModel.ChangePayLoad.ItemOptionUpdated -> {
                // Only the label changes, so the colour, checkbox and click listeners stay as last
                // bound.
                viewHolder.bindOption(model)
            }

            else -> {
                viewHolder.bind(model)
            }
        }
    }

    inner class ViewHolder(val binding: CmeFilterTypeItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Both colours are resolved once per holder, on first use, from the row's context and then
         * reused on every rebind.
         */
        private val colorPrimaryBlack by lazy { ContextCompat.getColor(
            binding.root.context,
            com.qualetro.atomdesign.theme.R.color.color_seaweed_green
        ) }
        private val colorGrey700 by lazy { ContextCompat.getColor(
            binding.root.context,
            com.qualetro.atomdesign.theme.R.color.color_grey_700
        ) }


        /**
         * Returns true only for WEBINAR_SPECIALITY and WEBINAR_SPEAKERS; null or any other type
         * gives false.
         */
        private fun isWebinarFilterType(filterType:CmeFilterType? = CmeFilterType.SPECIALITY) : Boolean {
            return filterType == CmeFilterType.WEBINAR_SPECIALITY || filterType ==  CmeFilterType.WEBINAR_SPEAKERS
        }
        fun bind(model: CmeFilterTypeBottomSheetItemUiModel) {
            model.filterOption
            binding.tvCmeFilterType.text = model.filterOption
            bindRadioBtn(model)
        }

        /**
         * A selected row gets colorPrimaryBlack text and the teal checked drawable; any other row
         * gets the grey drawable and colorGrey700 text.
         */
        fun bindRadioBtn(model: CmeFilterTypeBottomSheetItemUiModel) {
            if (model.isSelected) {
                binding.tvCmeFilterType.setTextColor(colorPrimaryBlack)
                binding.radioBtn.setButtonDrawable(
                    if (isWebinarFilterType(model.filterType)) R.drawable.check_box_teal_selected_2_0_icon
                    else R.drawable.check_box_teal_selected_2_0_icon
                )
            }
            else{
                binding.radioBtn.setButtonDrawable(
                    if (isWebinarFilterType(model.filterType)) R.drawable.check_box_grey_unselected_2_0_icon
                    else R.drawable.check_box_grey_unselected_2_0_icon
                )
                binding.tvCmeFilterType.setTextColor(colorGrey700)
            }
            // Copies isSelected onto the view, so the state that the emitted event reads starts
            // from the model.
            setRadioButton(model)
            // setOnClickListener replaces the previous listener, so a recycled holder's taps act
            // on the model bound now, not an earlier one.
            setClickListeners(model)
        }

        fun bindOption(model: CmeFilterTypeBottomSheetItemUiModel) {
            binding.tvCmeFilterType.text = model.filterOption
        }

        private fun setRadioButton(model: CmeFilterTypeBottomSheetItemUiModel) {
            binding.radioBtn.isSelected = model.isSelected
            val setDrawable =
                if (model.isSelected) {
                    if (isWebinarFilterType(model.filterType)) R.drawable.check_box_teal_selected_2_0_icon  else R.drawable.check_box_teal_selected_2_0_icon
                } else {
                    if (isWebinarFilterType(model.filterType)) R.drawable.check_box_grey_unselected_2_0_icon
                    else R.drawable.check_box_grey_unselected_2_0_icon
                }
            binding.radioBtn.setButtonDrawable(setDrawable)
        }

        private fun setClickListeners(model: CmeFilterTypeBottomSheetItemUiModel) {
            // The row and the checkbox share one handler, so a tap on either toggles once.
            binding.root.setOnClickListener {
                optionSelected(model)
            }
            binding.radioBtn.setOnClickListener {
                optionSelected(model)
            }
        }

        private fun optionSelected(model: CmeFilterTypeBottomSheetItemUiModel) {
            // The new state is the inverse of the isSelected value of the model captured at bind
            // time, not of the view's current flag.
            if (model.isSelected) {
                binding.radioBtn.isSelected = false
                val drawable = if (isWebinarFilterType(model.filterType)) R.drawable.check_box_grey_unselected_2_0_icon else R.drawable.check_box_grey_unselected_2_0_icon
                binding.radioBtn?.setButtonDrawable(drawable)
            } else {
                binding.radioBtn.isSelected = true
                val drawable = if (isWebinarFilterType(model.filterType)) {
                    R.drawable.check_box_teal_selected_2_0_icon
                } else {
                    R.drawable.check_box_teal_selected_2_0_icon
                }

                binding.radioBtn.setButtonDrawable(drawable)
            }
            // emit suspends, so it runs in delegateScope. For example, a model with isSelected
            // false sets the view to true and emits OnFilterSelectionUpdated(code, true,
            // filterType).
            delegateScope.launch {
                _uiStates.emit(
                    CmeFilterBottomSheetAdapterViewState.OnFilterSelectionUpdated(
                        model.code,
                        binding.radioBtn.isSelected,
                        model.filterType
                    )
                )
            }
        }
    }
}
