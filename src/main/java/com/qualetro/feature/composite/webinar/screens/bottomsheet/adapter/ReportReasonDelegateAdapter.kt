/*
 * Renders one selectable report reason row in a delegate-based RecyclerView and reports taps
 * through a single callback. createViewHolder inflates the row binding, and bindViewHolder either
 * binds fully or, for a SelectionChanged payload, refreshes only the checked state and colours.
 * The adapter keeps no selection state of its own: a tap only forwards the model to the callback.
 * The row changes its look only when the list delivers a model with a different isSelected.
 */
package com.qualetro.feature.composite.webinar.screens.bottomsheet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.databinding.ItemReportReasonBinding
import com.qualetro.feature.composite.webinar.screens.bottomsheet.model.ReportReasonUiModel
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import javax.inject.Inject

/**
 * Delegate adapter for rendering report reason items with radio button styling
 */
class ReportReasonDelegateAdapter @Inject constructor() : DelegateAdapter<ReportReasonUiModel, ReportReasonDelegateAdapter.ViewHolder>(
    ReportReasonUiModel::class.java
) {

    /**
     * Read at click time rather than captured at bind time, so a callback set after rows are bound
     * still receives their taps; while it is null, taps do nothing.
     */
    private var onReasonSelectedCallback: ((ReportReasonUiModel) -> Unit)? = null
    
    // Flow for UI states
    private val _uiStates = MutableSharedFlow<ViewState>()
    /**
     * Read-only view of _uiStates for collectors outside the adapter.
     */
    val uiStates = _uiStates.asSharedFlow()

    /**
     * Sets the callback to be invoked when a reason is selected
     */
    fun setOnReasonSelectedCallback(callback: (ReportReasonUiModel) -> Unit) {
        // Replaces any earlier callback, so only one listener is served at a time.
        onReasonSelectedCallback = callback
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemReportReasonBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun bindViewHolder(
        model: ReportReasonUiModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        // An empty payload list means RecyclerView wants a full bind, as for a newly created or
        // recycled holder.
        if (payloads.isEmpty()) {
            // Full bind - no payload
            viewHolder.bind(model)
        } else {
            // Check if it's a selection change payload
            val payload = payloads.firstOrNull()
            // Only the first payload is inspected; later payloads in the same list are ignored,
            // and an unrecognised first payload falls back to a full bind.
            when (payload) {
                is ReportReasonUiModel.ChangePayload.SelectionChanged -> {
                    // Skips the text and listener setup, so the click listeners keep the model
                    // captured at the last full bind, with the isSelected value from that bind.
                    viewHolder.updateSelection(model)
                }
                else -> {
                    // No specific payload handled, do full rebind
                    viewHolder.bind(model)
                }
            }
        }
    }

    /**
     * Declared inner so its click handlers can read the adapter's callback field.
     */
    inner class ViewHolder(
        private val binding: ItemReportReasonBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(model: ReportReasonUiModel) {
            binding.apply {
                // Set reason text
                tvReason.text = model.title

                // Set radio button selection state
                rbReason.isChecked = model.isSelected

                // Update styling based on selection
                updateSelectionStyling(model)

                // Set click listeners
                optionContainer.setOnClickListener {
                    // The container and the button forward the same model, so a tap on either
                    // reports the same reason.
                    handleSelection(model)
                }

                rbReason.setOnClickListener {
                    handleSelection(model)
                }
            }
        }

        /**
         * Touches only the check state and styling, which makes it cheap enough for selection-only
         * changes.
         */
        fun updateSelection(model: ReportReasonUiModel) {
            binding.apply {
                rbReason.isChecked = model.isSelected
                updateSelectionStyling(model)
            }
        }

        private fun updateSelectionStyling(model: ReportReasonUiModel) {
            binding.apply {
                // Both branches set the drawable and the text colour, so a recycled holder never
                // keeps the previous row's styling.
                if (model.isSelected) {
                    // Selected styling: selected checkbox drawable, green text
                    rbReason.buttonDrawable = ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.ic_checkbox_selected_v2
                    )
                    tvReason.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            com.qualetro.atomdesign.theme.R.color.color_seaweed_green
                        )
                    )
                } else {
                    // Unselected styling: unselected checkbox drawable, grey text
                    rbReason.buttonDrawable = ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.ic_checkbox_unselected_v2
                    )
                    tvReason.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            com.qualetro.atomdesign.theme.R.color.color_grey_700
                        )
                    )
                }
            }
        }

        /**
         * Reports the tap only; the checked state changes when the list rebinds with a new model.
         */
        private fun handleSelection(model: ReportReasonUiModel) {
            // Trigger the selection callback
            onReasonSelectedCallback?.invoke(model)
        }
    }
}
