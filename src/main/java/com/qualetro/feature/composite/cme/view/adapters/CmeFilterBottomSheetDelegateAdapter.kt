/*
 * Shows one filter row in a bottom sheet and reports taps on it as events on a flow. The host
 * adapter calls createViewHolder to inflate a row and bindViewHolder to fill it. bind sets the
 * title, switches between selected and unselected text style, color and background, and installs a
 * click listener. A tap launches a coroutine that emits OnFilterClicked with the row's filter type
 * on uiStates, and a screen collecting that flow handles the event.
 */
package com.qualetro.feature.composite.cme.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.theme.R
import com.qualetro.feature.composite.cme.model.CmeFilterBottomSheetItemUiModel
import com.qualetro.feature.composite.cme.states.CmeFilterBottomSheetAdapterViewState
import com.qualetro.feature.composite.databinding.CmeFilterItemLayoutBinding
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class CmeFilterBottomSheetDelegateAdapter @Inject constructor() :
    DelegateAdapter<CmeFilterBottomSheetItemUiModel, CmeFilterBottomSheetDelegateAdapter.ViewHolder>(
        CmeFilterBottomSheetItemUiModel::class.java
    ) {

    /**
     * Made with no replay and no buffer, so emit suspends until every current collector has taken
     * the click, and a click with no collector is dropped, not stored.
     */
    private var _uiStates: MutableSharedFlow<CmeFilterBottomSheetAdapterViewState> =
        MutableSharedFlow()

    /**
     * Read-only view of the click events, for the screen to collect.
     */
    val uiStates: SharedFlow<CmeFilterBottomSheetAdapterViewState> = _uiStates.asSharedFlow()


    inner class ViewHolder(
        val binding: CmeFilterItemLayoutBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(model: CmeFilterBottomSheetItemUiModel) {
            binding.apply {
                tvCmeFilter.text = model.filterTitle

                // The text appearance is set before the color because a style can carry its own
                // text color, so the explicit setTextColor after it decides the final color in
                // both branches.
                if (model.isSelected) {
                    tvCmeFilter.setTextAppearance(tvCmeFilter.context, R.style.Typography_Quarero_SmallBold)
                    tvCmeFilter.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.color_seaweed_green
                        )
                    )

                } else {
                    tvCmeFilter.setTextAppearance(tvCmeFilter.context, R.style.Typography_Quarero_small_regular)
                    tvCmeFilter.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.color_grey_700
                        )
                    )
                }


                // Both branches set a background, so a recycled row never keeps the selected grey
                // from an item it showed before.
                if (model.isSelected)
                    root.setBackgroundColor(ContextCompat.getColor(root.context, R.color.color_bright_gray))
                else
                    root.setBackgroundColor(ContextCompat.getColor(root.context, R.color.color_primary_white))
                // Each bind replaces the listener, and the new one captures this model, so a tap
                // reports the filter type of the item last bound to the row.
                root.setOnClickListener {
                    // emit is a suspend function and the click callback is not, so the emit runs
                    // in a coroutine launched on delegateScope.
                    delegateScope.launch {
                        _uiStates.emit(
                            CmeFilterBottomSheetAdapterViewState.OnFilterClicked(model.filterType)
                        )
                    }
                }
            }
        }
    }

    /**
     * Inflated with attachToParent false because RecyclerView attaches the row view itself.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val item = CmeFilterItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )

        return ViewHolder(item)
    }

    override fun bindViewHolder(
        model: CmeFilterBottomSheetItemUiModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        // Payloads are ignored, so every update rebinds the whole row.
        viewHolder.bind(model)
    }
}
